// Stand-in for Realm's Java API (io.realm.internal, compile-only): declares what the committed
// proxies in src/main/java/io/realm call. The stand-in never creates proxies, so none of it runs.
package io.realm.internal;

/**
 * Every method throws; Realm's OsList reads and edits a row's list column.
 */
public class OsList {
    public OsList(UncheckedRow row, long columnIndex) {
        throw new UnsupportedOperationException();
    }

    public long size() {
        throw new UnsupportedOperationException();
    }

    public void addRow(long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void setRow(long pos, long targetRowIndex) {
        throw new UnsupportedOperationException();
    }

    public void removeAll() {
        throw new UnsupportedOperationException();
    }
}
