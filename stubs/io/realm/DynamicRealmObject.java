// Stand-in for Realm's Java API: DynamicRealmObject, one row read and written by field name.
// get returns integers as Long, links as DynamicRealmObject and lists as RealmList; set converts
// the value to the column's type.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {
    private final RealmStore store;
    private final RealmStore.ClassData data;
    private final long id;

    DynamicRealmObject(RealmStore store, RealmStore.ClassData data, long id) {
        this.store = store;
        this.data = data;
        this.id = id;
    }

    private RealmStore.Column column(String fieldName) {
        RealmStore.Column column = data.columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName + " in class " + data.name);
        }
        return column;
    }

    private Map<String, Object> row() {
        return data.rows.get(id);
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        synchronized (store) {
            RealmStore.Column column = column(fieldName);
            Object value = row().get(fieldName);
            if (value == null) return null;
            switch (column.type) {
                case OBJECT:
                    return (E) new DynamicRealmObject(store, store.classes.get(column.target), (Long) value);
                case LIST: {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (List<?>) value) {
                        list.add(column.target == null ? item
                                : new DynamicRealmObject(store, store.classes.get(column.target), (Long) item));
                    }
                    return (E) list;
                }
                case DATE:
                    return (E) new Date(((Date) value).getTime());
                case BINARY:
                    return (E) ((byte[]) value).clone();
                default:
                    return (E) value;
            }
        }
    }

    public void set(String fieldName, Object value) {
        synchronized (store) {
            RealmStore.Column column = column(fieldName);
            Object stored;
            // A null is stored here even in a required column, unlike Realm, which throws
            // IllegalArgumentException for that, and no write transaction is checked.
            if (value == null) {
                stored = column.type == RealmFieldType.LIST ? new ArrayList<Object>() : null;
            } else if (column.type == RealmFieldType.OBJECT) {
                stored = ((DynamicRealmObject) value).id;
            } else if (column.type == RealmFieldType.LIST) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(column.target == null ? RealmStore.toColumn(column.valueType, item) : ((DynamicRealmObject) item).id);
                }
                stored = list;
            } else {
                stored = RealmStore.toColumn(column.type, value);
            }
            row().put(fieldName, stored);
        }
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }
}
