// Stand-in for the Tray library's net.grandcentrix.tray.AppPreferences (not served here).
// Like Tray it keeps every value as a String, here in Android's SharedPreferences; a null String
// removes the key, as SharedPreferences does.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Values live in a SharedPreferences file, which Android does not keep in step across processes,
 * where Tray stores them through a ContentProvider for that purpose.
 */
public class AppPreferences {
    private final SharedPreferences mPrefs;

    public AppPreferences(Context context) {
        mPrefs = context.getSharedPreferences("tray", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    /**
     * A value that does not parse throws NumberFormatException here; Tray throws its
     * WrongTypeException.
     */
    public int getInt(String key, int defaultValue) {
        String value = mPrefs.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = mPrefs.getString(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public float getFloat(String key, float defaultValue) {
        String value = mPrefs.getString(key, null);
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = mPrefs.getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean put(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public Collection<TrayItem> getAll() {
        Collection<TrayItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            items.add(new TrayItem(entry.getKey(), (String) entry.getValue()));
        }
        return items;
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public boolean remove(String key) {
        return mPrefs.edit().remove(key).commit();
    }
}
