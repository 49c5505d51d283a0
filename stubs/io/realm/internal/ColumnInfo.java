// Stand-in for Realm's Java API (io.realm.internal, compile-only): declares what the committed
// proxies in src/main/java/io/realm call. The stand-in never creates proxies, so none of it runs.
package io.realm.internal;

/**
 * Constructors keep nothing; Realm's build the column map.
 */
public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
