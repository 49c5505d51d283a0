// Stand-in for Realm's Java API, internal part: the storage engine (native on devices). One Realm is
// one JSON file at the configuration's path, holding the schema version, each class's columns and
// its rows. Links are stored as row ids of the target class, lists as arrays of row ids. Typed
// access keeps the model objects themselves as the managed objects and writes them back into the
// rows on commit.
//
// File: {"format": ..., "version": N, "classes": {"Result": {"primaryKey": "no", "nextId": 9,
//   "fields": {"no": {"type": "INTEGER", "required": true, "indexed": true},
//              "stage": {"type": "OBJECT", "target": "Stage"}, "myMembers": {"type": "LIST", "target": "Player"}},
//   "rows": [{"_id": 1, "no": 12, "stage": 3, "myMembers": [4, 5], "startTime": 1546300800000}]}}}
// Dates are epoch milliseconds, byte[] is Base64.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {
    static final String FORMAT = "io.realm stand-in, json 1";

    /**
     * Stores by path, held while some instance uses them; one is reused only while the file on disk
     * is the one it last read or wrote, otherwise the file is read again.
     */
    private static final Map<String, WeakReference<RealmStore>> STORES = new HashMap<>();
    private static final Map<String, Object> PATH_LOCKS = new HashMap<>();

    final File file;
    long version;
    final LinkedHashMap<String, ClassData> classes = new LinkedHashMap<>();
    int transactionDepth;
    /** Identity of the file (inode, size, mtime) as last read or written; null before it exists. */
    private Object stamp;
    /** Guards the file and stamp, apart from the store's own lock that transactions hold. */
    private final Object fileLock = new Object();

    // Typed view: the managed model objects, by class name and row id.
    private final Map<String, LinkedHashMap<Long, Object>> objects = new HashMap<>();
    private final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
    private final Map<String, Map<Object, Object>> primaryKeys = new HashMap<>();

    static final class Column {
        RealmFieldType type;
        /** Class name linked by an OBJECT or LIST column. */
        String target;
        /** Element type of a list of values (target is null then). */
        RealmFieldType valueType;
        boolean required;
        boolean indexed;

        Column(RealmFieldType type, String target, RealmFieldType valueType, boolean required, boolean indexed) {
            this.type = type;
            this.target = target;
            this.valueType = valueType;
            this.required = required;
            this.indexed = indexed;
        }
    }

    static final class ClassData {
        final String name;
        final LinkedHashMap<String, Column> columns = new LinkedHashMap<>();
        String primaryKey;
        long nextId = 1;
        final LinkedHashMap<Long, Map<String, Object>> rows = new LinkedHashMap<>();

        ClassData(String name) {
            this.name = name;
        }
    }

    private RealmStore(File file) {
        this.file = file;
    }

    // region open / delete

    /** The store for the configuration's file: read from disk, or created at the configured version. */
    static RealmStore open(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        synchronized (pathLock(file)) {
            RealmStore current;
            synchronized (STORES) {
                WeakReference<RealmStore> reference = STORES.get(file.getAbsolutePath());
                current = reference == null ? null : reference.get();
            }
            if (current != null && current.isCurrent()) return current;
            RealmStore loaded = new RealmStore(file);
            if (file.exists()) {
                loaded.read();
            } else {
                loaded.version = configuration.getSchemaVersion();
                loaded.write();
            }
            synchronized (STORES) {
                STORES.put(file.getAbsolutePath(), new WeakReference<>(loaded));
            }
            return loaded;
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        synchronized (pathLock(file)) {
            synchronized (STORES) {
                STORES.remove(file.getAbsolutePath());
            }
            return !file.exists() || file.delete();
        }
    }

    /** Serialises opening and deleting one path (never held while waiting for a store's lock). */
    private static Object pathLock(File file) {
        synchronized (STORES) {
            Object lock = PATH_LOCKS.get(file.getAbsolutePath());
            if (lock == null) {
                lock = new Object();
                PATH_LOCKS.put(file.getAbsolutePath(), lock);
            }
            return lock;
        }
    }

    static boolean isManagedAnywhere(Object object) {
        List<WeakReference<RealmStore>> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (WeakReference<RealmStore> reference : stores) {
            RealmStore store = reference.get();
            if (store == null) continue;
            synchronized (store) {
                if (store.ids.containsKey(object)) return true;
            }
        }
        return false;
    }

    // endregion

    // region file

    private static Object stampOf(File file) {
        try {
            BasicFileAttributes a = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
            return Arrays.asList(a.fileKey(), a.size(), a.lastModifiedTime());
        } catch (IOException e) {
            return null;
        }
    }

    private void read() {
        classes.clear();
        clearTyped();
        JsonObject root;
        synchronized (fileLock) {
            stamp = stampOf(file);
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Not a Realm file: " + file, e);
            }
        }
        version = root.get("version").getAsLong();
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("classes").entrySet()) {
            JsonObject json = entry.getValue().getAsJsonObject();
            ClassData data = new ClassData(entry.getKey());
            JsonElement primaryKey = json.get("primaryKey");
            data.primaryKey = primaryKey == null || primaryKey.isJsonNull() ? null : primaryKey.getAsString();
            data.nextId = json.get("nextId").getAsLong();
            for (Map.Entry<String, JsonElement> field : json.getAsJsonObject("fields").entrySet()) {
                JsonObject f = field.getValue().getAsJsonObject();
                data.columns.put(field.getKey(), new Column(
                        RealmFieldType.valueOf(f.get("type").getAsString()),
                        f.has("target") ? f.get("target").getAsString() : null,
                        f.has("valueType") ? RealmFieldType.valueOf(f.get("valueType").getAsString()) : null,
                        f.has("required") && f.get("required").getAsBoolean(),
                        f.has("indexed") && f.get("indexed").getAsBoolean()));
            }
            for (JsonElement element : json.getAsJsonArray("rows")) {
                JsonObject r = element.getAsJsonObject();
                Map<String, Object> row = new HashMap<>();
                for (Map.Entry<String, Column> column : data.columns.entrySet()) {
                    if (r.has(column.getKey())) row.put(column.getKey(), decode(column.getValue(), r.get(column.getKey())));
                }
                data.rows.put(r.get("_id").getAsLong(), row);
            }
            classes.put(data.name, data);
        }
    }

    /** True while the file on disk is the one this store last read or wrote. */
    private boolean isCurrent() {
        synchronized (fileLock) {
            return stamp != null && stamp.equals(stampOf(file));
        }
    }

    /** Writes the rows to the file, unless the file was replaced or deleted since this store read it. */
    void write() {
        synchronized (fileLock) {
            if (!Objects.equals(stamp, stampOf(file))) return;
            writeTo(file);
            stamp = stampOf(file);
        }
    }

    void writeTo(File target) {
        JsonObject root = new JsonObject();
        root.addProperty("format", FORMAT);
        root.addProperty("version", version);
        JsonObject classesJson = new JsonObject();
        for (ClassData data : classes.values()) {
            JsonObject json = new JsonObject();
            json.addProperty("primaryKey", data.primaryKey);
            json.addProperty("nextId", data.nextId);
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, Column> column : data.columns.entrySet()) {
                Column c = column.getValue();
                JsonObject f = new JsonObject();
                f.addProperty("type", c.type.name());
                if (c.target != null) f.addProperty("target", c.target);
                if (c.valueType != null) f.addProperty("valueType", c.valueType.name());
                f.addProperty("required", c.required);
                f.addProperty("indexed", c.indexed);
                fields.add(column.getKey(), f);
            }
            json.add("fields", fields);
            JsonArray rows = new JsonArray();
            for (Map.Entry<Long, Map<String, Object>> row : data.rows.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("_id", row.getKey());
                for (Map.Entry<String, Column> column : data.columns.entrySet()) {
                    r.add(column.getKey(), encode(column.getValue(), row.getValue().get(column.getKey())));
                }
                rows.add(r);
            }
            json.add("rows", rows);
            classesJson.add(data.name, json);
        }
        root.add("classes", classesJson);
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(target), StandardCharsets.UTF_8)) {
            JsonWriter jsonWriter = new JsonWriter(writer);
            new Gson().toJson(root, jsonWriter);
            jsonWriter.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + target, e);
        }
    }

    /** Drops uncommitted changes: re-reads the file, or only the typed view if the file is gone or replaced. */
    void reload() {
        if (isCurrent()) {
            read();
        } else {
            clearTyped();
        }
    }

    private static JsonElement encode(Column column, Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (column.type != RealmFieldType.LIST) return encodeValue(column.type, value);
        JsonArray array = new JsonArray();
        RealmFieldType element = column.valueType != null ? column.valueType : RealmFieldType.OBJECT;
        for (Object item : (List<?>) value) array.add(encodeValue(element, item));
        return array;
    }

    private static JsonElement encodeValue(RealmFieldType type, Object value) {
        if (value == null) return JsonNull.INSTANCE;
        switch (type) {
            case BOOLEAN:
                return new JsonPrimitive((Boolean) value);
            case STRING:
                return new JsonPrimitive((String) value);
            case DATE:
                return new JsonPrimitive(((Date) value).getTime());
            case BINARY:
                return new JsonPrimitive(Base64.getEncoder().encodeToString((byte[]) value));
            default:
                return new JsonPrimitive((Number) value);
        }
    }

    private static Object decode(Column column, JsonElement json) {
        if (column.type != RealmFieldType.LIST) return decodeValue(column.type, json);
        List<Object> list = new ArrayList<>();
        if (json == null || json.isJsonNull()) return list;
        RealmFieldType element = column.valueType != null ? column.valueType : RealmFieldType.OBJECT;
        for (JsonElement item : json.getAsJsonArray()) list.add(decodeValue(element, item));
        return list;
    }

    private static Object decodeValue(RealmFieldType type, JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        switch (type) {
            case INTEGER:
            case OBJECT:
                return json.getAsLong();
            case FLOAT:
                return json.getAsFloat();
            case DOUBLE:
                return json.getAsDouble();
            case BOOLEAN:
                return json.getAsBoolean();
            case DATE:
                return new Date(json.getAsLong());
            case BINARY:
                return Base64.getDecoder().decode(json.getAsString());
            default:
                return json.getAsString();
        }
    }

    // endregion

    // region rows (DynamicRealm and schema)

    /** Value a new row or a new column starts with (Realm's defaults: 0, false, "", empty list or null). */
    static Object defaultValue(Column column) {
        if (column.type == RealmFieldType.LIST) return new ArrayList<Object>();
        if (!column.required) return null;
        switch (column.type) {
            case INTEGER:
                return 0L;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            case DATE:
                return new Date(0);
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    /** A value converted to a column's type (Realm's DynamicRealmObject.set accepts strings for any type). */
    static Object toColumn(RealmFieldType type, Object value) {
        if (value == null) return null;
        // A string for a DATE column is not parsed here and ends in the IllegalArgumentException
        // below, unlike Realm's DynamicRealmObject.set, which also converts date strings.
        if (value instanceof String && type != RealmFieldType.STRING) {
            String s = (String) value;
            switch (type) {
                case INTEGER:
                    return Long.parseLong(s);
                case FLOAT:
                    return Float.parseFloat(s);
                case DOUBLE:
                    return Double.parseDouble(s);
                case BOOLEAN:
                    return Boolean.parseBoolean(s);
                default:
                    break;
            }
        }
        switch (type) {
            case INTEGER:
                if (value instanceof Number) return ((Number) value).longValue();
                break;
            case FLOAT:
                if (value instanceof Number) return ((Number) value).floatValue();
                break;
            case DOUBLE:
                if (value instanceof Number) return ((Number) value).doubleValue();
                break;
            case BOOLEAN:
                if (value instanceof Boolean) return value;
                break;
            case STRING:
                if (value instanceof String) return value;
                break;
            case DATE:
                if (value instanceof Date) return new Date(((Date) value).getTime());
                break;
            case BINARY:
                if (value instanceof byte[]) return ((byte[]) value).clone();
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Value " + value + " does not fit a " + type + " field");
    }

    List<DynamicRealmObject> dynamicRows(String className) {
        List<DynamicRealmObject> list = new ArrayList<>();
        ClassData data = classes.get(className);
        if (data == null) return list;
        for (Long id : data.rows.keySet()) list.add(new DynamicRealmObject(this, data, id));
        return list;
    }

    DynamicRealmObject createRow(String className, boolean withPrimaryKey, Object primaryKeyValue) {
        ClassData data = classes.get(className);
        if (data == null) throw new IllegalArgumentException("Class '" + className + "' does not exist.");
        Map<String, Object> row = new HashMap<>();
        for (Map.Entry<String, Column> column : data.columns.entrySet()) {
            row.put(column.getKey(), defaultValue(column.getValue()));
        }
        long id = data.nextId++;
        data.rows.put(id, row);
        DynamicRealmObject object = new DynamicRealmObject(this, data, id);
        if (withPrimaryKey) object.set(data.primaryKey, primaryKeyValue);
        return object;
    }

    /** Realm checks primary key values for duplicates when a migration ends. */
    void checkPrimaryKeys() {
        for (ClassData data : classes.values()) {
            if (data.primaryKey == null) continue;
            Map<Object, Boolean> seen = new HashMap<>();
            for (Map<String, Object> row : data.rows.values()) {
                if (seen.put(row.get(data.primaryKey), true) != null) {
                    throw new IllegalStateException("Primary key property '" + data.name + "." + data.primaryKey
                            + "' has duplicate values after migration.");
                }
            }
        }
    }

    /** Commit of row changes (DynamicRealm): writes the file; the typed view is rebuilt on next use. */
    void commitRows() {
        write();
        clearTyped();
    }

    // endregion

    // region typed view (Realm)

    void clearTyped() {
        objects.clear();
        ids.clear();
        primaryKeys.clear();
    }

    private LinkedHashMap<Long, Object> objectMap(String className) {
        LinkedHashMap<Long, Object> map = objects.get(className);
        if (map == null) {
            map = new LinkedHashMap<>();
            objects.put(className, map);
        }
        return map;
    }

    /** All managed objects of a model class, in row order (rows added since the last commit last). */
    List<Object> all(ModelClass model) {
        ClassData data = classes.get(model.name);
        List<Object> list = new ArrayList<>();
        if (data != null) {
            for (Long id : data.rows.keySet()) {
                Object object = object(model, data, id);
                if (object != null) list.add(object);
            }
        }
        for (Map.Entry<Long, Object> entry : objectMap(model.name).entrySet()) {
            if (data == null || !data.rows.containsKey(entry.getKey())) list.add(entry.getValue());
        }
        return list;
    }

    /** The managed object of a row, built from the row the first time it is reached. */
    private Object object(ModelClass model, ClassData data, long id) {
        LinkedHashMap<Long, Object> map = objectMap(data.name);
        Object object = map.get(id);
        if (object != null) return object;
        Map<String, Object> row = data.rows.get(id);
        if (row == null) return null;
        object = model.newInstance();
        map.put(id, object);
        ids.put(object, id);
        for (ModelClass.Property property : model.properties) {
            Column column = data.columns.get(property.name);
            if (column == null || column.type != property.type || !row.containsKey(property.name)) continue;
            if (property.target != null && !property.target.getSimpleName().equals(column.target)) continue;
            Object value = row.get(property.name);
            if (property.type == RealmFieldType.OBJECT) {
                property.set(object, value == null ? null : link(property, column, (Long) value));
            } else if (property.type == RealmFieldType.LIST) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    Object target = item == null ? null : link(property, column, (Long) item);
                    if (target != null) list.add(target);
                }
                property.set(object, list);
            } else {
                property.set(object, ModelClass.toJava(value, property.field.getType()));
            }
        }
        return object;
    }

    private Object link(ModelClass.Property property, Column column, long id) {
        ClassData target = classes.get(column.target);
        return target == null ? null : object(ModelClass.of(property.target), target, id);
    }

    /** The class's table, created (or given the model's missing columns) from the model class. */
    private ClassData ensureClass(ModelClass model) {
        ClassData data = classes.get(model.name);
        if (data == null) {
            data = new ClassData(model.name);
            if (model.primaryKey != null) data.primaryKey = model.primaryKey.name;
            classes.put(model.name, data);
        }
        for (ModelClass.Property property : model.properties) {
            Column column = data.columns.get(property.name);
            String target = property.target == null ? null : property.target.getSimpleName();
            if (column == null || column.type != property.type || !Objects.equals(column.target, target)) {
                data.columns.put(property.name, property.column());
                for (Map<String, Object> row : data.rows.values()) row.remove(property.name);
            }
        }
        return data;
    }

    private static Object keyOf(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    private Map<Object, Object> primaryKeyMap(ModelClass model) {
        Map<Object, Object> map = primaryKeys.get(model.name);
        if (map == null) {
            map = new HashMap<>();
            for (Object object : all(model)) map.put(keyOf(model.primaryKey.get(object)), object);
            primaryKeys.put(model.name, map);
        }
        return map;
    }

    /**
     * copyToRealmOrUpdate: the managed counterpart of an object graph. An object whose class has a
     * primary key updates the managed object with that key (all its fields), others become new rows.
     */
    Object copy(Object source, IdentityHashMap<Object, Object> done) {
        if (source == null) return null;
        if (ids.containsKey(source)) return source;
        Object managed = done.get(source);
        if (managed != null) return managed;
        ModelClass model = ModelClass.of(source.getClass());
        ClassData data = ensureClass(model);
        Object key = model.primaryKey == null ? null : keyOf(model.primaryKey.get(source));
        if (model.primaryKey != null) managed = primaryKeyMap(model).get(key);
        if (managed == null) {
            managed = model.newInstance();
            long id = data.nextId++;
            objectMap(model.name).put(id, managed);
            ids.put(managed, id);
            if (model.primaryKey != null) primaryKeyMap(model).put(key, managed);
        }
        done.put(source, managed);
        for (ModelClass.Property property : model.properties) {
            Object value = property.get(source);
            if (property.type == RealmFieldType.OBJECT) {
                property.set(managed, copy(value, done));
            } else if (property.type == RealmFieldType.LIST) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        if (item != null) list.add(copy(item, done));
                    }
                }
                property.set(managed, list);
            } else {
                property.set(managed, ModelClass.toJava(value, property.field.getType()));
            }
        }
        return managed;
    }

    /** copyFromRealm: a detached deep copy; an object reached twice is copied once. */
    Object detach(Object object, IdentityHashMap<Object, Object> done) {
        if (object == null) return null;
        Object copy = done.get(object);
        if (copy != null) return copy;
        ModelClass model = ModelClass.of(object.getClass());
        copy = model.newInstance();
        done.put(object, copy);
        for (ModelClass.Property property : model.properties) {
            Object value = property.get(object);
            if (property.type == RealmFieldType.OBJECT) {
                property.set(copy, detach(value, done));
            } else if (property.type == RealmFieldType.LIST) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) list.add(detach(item, done));
                }
                property.set(copy, list);
            } else {
                property.set(copy, ModelClass.toJava(value, property.field.getType()));
            }
        }
        return copy;
    }

    /**
     * Commit of the typed view: every managed object is written back into its row (an unmanaged
     * object found in a link or list is copied in first), then the file is written.
     */
    void commitTyped() {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        int before;
        do {
            before = ids.size();
            for (String className : new ArrayList<>(objects.keySet())) {
                for (Map.Entry<Long, Object> entry : new ArrayList<>(objects.get(className).entrySet())) {
                    flush(entry.getValue(), entry.getKey(), done);
                }
            }
        } while (ids.size() != before);
        write();
    }

    private void flush(Object object, long id, IdentityHashMap<Object, Object> done) {
        ModelClass model = ModelClass.of(object.getClass());
        ClassData data = ensureClass(model);
        Map<String, Object> row = data.rows.get(id);
        if (row == null) {
            row = new HashMap<>();
            data.rows.put(id, row);
        }
        for (ModelClass.Property property : model.properties) {
            Object value = property.get(object);
            if (property.type == RealmFieldType.OBJECT) {
                Object target = copy(value, done);
                if (target != value) property.set(object, target);
                row.put(property.name, target == null ? null : ids.get(target));
            } else if (property.type == RealmFieldType.LIST) {
                List<Object> links = new ArrayList<>();
                if (value != null) {
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        Object item = list.get(i);
                        if (item == null) continue;
                        Object target = copy(item, done);
                        if (target != item) list.set(i, target);
                        links.add(ids.get(target));
                    }
                }
                row.put(property.name, links);
            } else {
                row.put(property.name, toColumn(property.type, value));
            }
        }
    }

    // endregion
}
