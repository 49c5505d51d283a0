// Stand-in for Realm's Java API: RealmSchema, the classes of one Realm file by name (get, create).
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        synchronized (store) {
            RealmStore.ClassData data = store.classes.get(className);
            return data == null ? null : new RealmObjectSchema(store, data);
        }
    }

    public RealmObjectSchema create(String className) {
        synchronized (store) {
            if (store.classes.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            RealmStore.ClassData data = new RealmStore.ClassData(className);
            store.classes.put(className, data);
            return new RealmObjectSchema(store, data);
        }
    }

    // Called only by the committed proxies, which the stand-in never runs.
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        // Realm returns the class's column info here; this stub always throws.
        throw new UnsupportedOperationException();
    }
}
