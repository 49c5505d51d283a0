// Stand-in for the Tray library's net.grandcentrix.tray.core.TrayItem (not served here):
// one stored key and its String value.
package net.grandcentrix.tray.core;

/**
 * Tray's item also holds module and timestamps.
 */
public class TrayItem {
    private final String mKey;
    private final String mValue;

    public TrayItem(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String key() {
        return mKey;
    }

    public String value() {
        return mValue;
    }
}
