// Stand-in for Realm's Java API: RealmObjectSchema, the schema calls a migration makes on one class
// (fields, links, lists, rename, primary key, index, transform over every row).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final RealmStore.ClassData data;

    RealmObjectSchema(RealmStore store, RealmStore.ClassData data) {
        this.store = store;
        this.data = data;
    }

    private RealmStore.Column existing(String fieldName) {
        RealmStore.Column column = data.columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + data.name + "': " + fieldName);
        }
        return column;
    }

    private RealmObjectSchema add(String fieldName, RealmStore.Column column) {
        synchronized (store) {
            if (data.columns.containsKey(fieldName)) {
                throw new IllegalArgumentException("Field already exists in '" + data.name + "': " + fieldName);
            }
            data.columns.put(fieldName, column);
            for (Map<String, Object> row : data.rows.values()) row.put(fieldName, RealmStore.defaultValue(column));
            return this;
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmFieldType type = ModelClass.valueType(fieldType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        boolean primaryKey = attributeList.contains(FieldAttribute.PRIMARY_KEY);
        boolean required = fieldType.isPrimitive() || attributeList.contains(FieldAttribute.REQUIRED);
        add(fieldName, new RealmStore.Column(type, null, null, required,
                primaryKey || attributeList.contains(FieldAttribute.INDEXED)));
        // With PRIMARY_KEY this quietly replaces any primary key the class already has, where
        // Realm's addField throws IllegalStateException because the class already has one.
        if (primaryKey) data.primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new RealmStore.Column(RealmFieldType.OBJECT, objectSchema.data.name, null, false, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new RealmStore.Column(RealmFieldType.LIST, objectSchema.data.name, null, false, false));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        RealmFieldType type = ModelClass.valueType(primitiveType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support primitive lists of this type: " + primitiveType);
        }
        return add(fieldName, new RealmStore.Column(RealmFieldType.LIST, null, type, false, false));
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        synchronized (store) {
            existing(currentFieldName);
            if (data.columns.containsKey(newFieldName)) {
                throw new IllegalArgumentException("Field already exists in '" + data.name + "': " + newFieldName);
            }
            Map<String, RealmStore.Column> columns = new LinkedHashMap<>(data.columns);
            data.columns.clear();
            for (Map.Entry<String, RealmStore.Column> entry : columns.entrySet()) {
                data.columns.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
            }
            for (Map<String, Object> row : data.rows.values()) {
                if (row.containsKey(currentFieldName)) row.put(newFieldName, row.remove(currentFieldName));
            }
            if (currentFieldName.equals(data.primaryKey)) data.primaryKey = newFieldName;
            return this;
        }
    }

    public boolean hasField(String fieldName) {
        synchronized (store) {
            return data.columns.containsKey(fieldName);
        }
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        synchronized (store) {
            RealmStore.Column column = existing(fieldName);
            if (data.primaryKey != null) {
                throw new IllegalStateException("Field '" + data.primaryKey + "' has been already defined as primary key.");
            }
            column.indexed = true;
            data.primaryKey = fieldName;
            return this;
        }
    }

    public RealmObjectSchema removePrimaryKey() {
        synchronized (store) {
            if (data.primaryKey == null) {
                throw new IllegalStateException(data.name + " doesn't have a primary key.");
            }
            data.columns.get(data.primaryKey).indexed = false;
            data.primaryKey = null;
            return this;
        }
    }

    public RealmObjectSchema addIndex(String fieldName) {
        synchronized (store) {
            RealmStore.Column column = existing(fieldName);
            if (column.indexed) throw new IllegalStateException(fieldName + " already has an index.");
            column.indexed = true;
            return this;
        }
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        synchronized (store) {
            RealmStore.Column column = existing(fieldName);
            if (!column.indexed) throw new IllegalStateException("Field is not indexed: " + fieldName);
            column.indexed = false;
            return this;
        }
    }

    public RealmObjectSchema transform(Function function) {
        synchronized (store) {
            for (Long id : new ArrayList<>(data.rows.keySet())) {
                function.apply(new DynamicRealmObject(store, data, id));
            }
            return this;
        }
    }
}
