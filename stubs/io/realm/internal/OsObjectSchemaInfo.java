// Stand-in for Realm's Java API (io.realm.internal, compile-only): declares what the committed
// proxies in src/main/java/io/realm call. The stand-in never creates proxies, so none of it runs.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Builder ignores its arguments and builds an empty info; Realm's records each property.
 */
public class OsObjectSchemaInfo {
    public static class Builder {
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
