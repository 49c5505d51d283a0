// Stand-in for Realm's Java API: BaseRealm, what Realm and DynamicRealm share (path, stored schema
// version, open/closed state and instance counts), plus the members the committed proxies name.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm implements Closeable {
    /** Context.getFilesDir() given to Realm.init: the default directory of a configuration. */
    static volatile File applicationFilesDir;

    static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    private static final Map<String, List<BaseRealm>> openInstances = new HashMap<>();

    final long threadId;
    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.store = store;
        synchronized (openInstances) {
            List<BaseRealm> list = openInstances.get(configuration.getPath());
            if (list == null) {
                list = new ArrayList<>();
                openInstances.put(configuration.getPath(), list);
            }
            list.add(this);
        }
    }

    static int instanceCount(RealmConfiguration configuration, boolean thisThreadOnly) {
        synchronized (openInstances) {
            List<BaseRealm> list = openInstances.get(configuration.getPath());
            if (list == null) return 0;
            int count = 0;
            for (BaseRealm realm : list) {
                if (!thisThreadOnly || realm.threadId == Thread.currentThread().getId()) count++;
            }
            return count;
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The schema version stored in the file. */
    public long getVersion() {
        synchronized (store) {
            return store.version;
        }
    }

    public abstract RealmSchema getSchema();

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Closing works from any thread and only the first call counts, unlike Realm, which throws
        // IllegalStateException when an instance is closed from a thread other than the one that
        // opened it.
        if (closed) return;
        closed = true;
        synchronized (openInstances) {
            List<BaseRealm> list = openInstances.get(configuration.getPath());
            if (list != null) list.remove(this);
        }
    }

    // The members below are called only by the committed proxies, which the stand-in never runs.

    protected void checkIfValid() {
        // This always throws, unlike Realm, where it throws IllegalStateException only for a
        // closed instance or a call from the wrong thread.
        throw new UnsupportedOperationException();
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    static final class RealmObjectContext {
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            throw new UnsupportedOperationException();
        }

        BaseRealm getRealm() {
            throw new UnsupportedOperationException();
        }

        Row getRow() {
            throw new UnsupportedOperationException();
        }

        ColumnInfo getColumnInfo() {
            throw new UnsupportedOperationException();
        }

        boolean getAcceptDefaultValue() {
            throw new UnsupportedOperationException();
        }

        List<String> getExcludeFields() {
            throw new UnsupportedOperationException();
        }

        void clear() {
            throw new UnsupportedOperationException();
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
    }
}
