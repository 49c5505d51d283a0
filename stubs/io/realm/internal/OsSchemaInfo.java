// Stand-in for Realm's Java API (io.realm.internal, compile-only): declares what the committed
// proxies in src/main/java/io/realm call. The stand-in never creates proxies, so none of it runs.
package io.realm.internal;

/**
 * Throws; Realm's returns the named class's schema.
 */
public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException();
    }
}
