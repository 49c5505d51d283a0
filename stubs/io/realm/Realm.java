// Stand-in for Realm's Java API: Realm, the typed instance. The models themselves are the managed
// objects; copyToRealmOrUpdate upserts a graph by @PrimaryKey, executeTransaction commits to the
// file, and getInstance checks the file's schema version against the configuration's (migrating
// through a DynamicRealm when the configuration has a migration).
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {
    private static volatile RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /** Records the files dir as the default directory and installs a default configuration. */
    public static void init(Context context) {
        applicationFilesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            // A file at a higher version than the configuration's opens without error here, unlike
            // Realm, which throws IllegalArgumentException.
            if (store.version < configuration.getSchemaVersion()) {
                if (configuration.getMigration() == null) {
                    throw new RealmMigrationNeededException(configuration.getPath(), "Realm on disk need to migrate from v"
                            + store.version + " to v" + configuration.getSchemaVersion());
                }
                migrate(store, configuration);
            }
            return new Realm(configuration, store);
        }
    }

    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        if (!new File(configuration.getPath()).exists()) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.getPath());
        }
        if (configuration.getMigration() == null) {
            throw new RealmMigrationNeededException(configuration.getPath(), "RealmMigration must be provided.");
        }
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            if (store.version < configuration.getSchemaVersion()) migrate(store, configuration);
        }
    }

    /** Runs the configuration's migration on the file's rows, then stores the new version. */
    private static void migrate(RealmStore store, RealmConfiguration configuration) {
        DynamicRealm realm = new DynamicRealm(configuration, store);
        try {
            configuration.getMigration().migrate(realm, store.version, configuration.getSchemaVersion());
            store.checkPrimaryKeys();
            store.version = configuration.getSchemaVersion();
            store.commitRows();
        } catch (RuntimeException | Error e) {
            store.reload();
            throw e;
        } finally {
            realm.close();
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    /** Rewrites the file from its rows. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        if (!new File(configuration.getPath()).exists()) return false;
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            store.write();
        }
        return true;
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return instanceCount(configuration, false);
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return instanceCount(configuration, true);
    }

    @Override
    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the block and commits to the file; if it throws, the changes are dropped and it rethrows. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // A call inside another transaction is not refused here, unlike Realm, which throws
            // IllegalStateException for nested transactions.
            store.transactionDepth++;
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.transactionDepth--;
                store.reload();
                throw e;
            }
            store.transactionDepth--;
            store.commitTyped();
        }
    }

    /** The managed copy of the object graph (see RealmStore.copy); written at once outside a transaction. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            E managed = (E) store.copy(object, new IdentityHashMap<>());
            // A call outside a transaction is accepted here, unlike Realm, which throws
            // IllegalStateException.
            if (store.transactionDepth == 0) store.commitTyped();
            return managed;
        }
    }

    /** Detached deep copies that stay usable after close(). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        synchronized (store) {
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            List<E> list = new ArrayList<>();
            for (E object : realmObjects) list.add((E) store.detach(object, done));
            return list;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <E extends RealmModel> List<E> all(Class<E> clazz) {
        synchronized (store) {
            return (List) store.all(ModelClass.of(clazz));
        }
    }

    // The members below are called only by the committed proxies, which the stand-in never runs.

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException();
    }
}
