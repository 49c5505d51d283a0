// Stand-in for Realm's Java API: DynamicRealm, the untyped instance over the same file's rows by
// class name. It opens without a version check (a missing file is created at the configuration's
// version). createObject and executeTransaction are here so a test can write a file as an older
// app version would have left it.
package io.realm;

import java.io.File;

public class DynamicRealm extends BaseRealm {
    public interface Transaction {
        void execute(DynamicRealm realm);
    }

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration, RealmStore.open(configuration));
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(this, className);
    }

    /** Writes the whole file (rows and schema version) to a new path. */
    public void writeCopyTo(File destination) {
        synchronized (store) {
            store.writeTo(destination);
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.reload();
                throw e;
            }
            store.commitRows();
        }
    }

    public DynamicRealmObject createObject(String className) {
        synchronized (store) {
            return store.createRow(className, false, null);
        }
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        synchronized (store) {
            return store.createRow(className, true, primaryKeyValue);
        }
    }
}
