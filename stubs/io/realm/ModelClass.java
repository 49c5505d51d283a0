// Stand-in for Realm's Java API, internal part: what the generated proxies knew about a model class,
// read here by reflection on its declared fields (Kotlin properties are private fields).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelClass {
    private static final Map<Class<?>, ModelClass> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final String name;
    final List<Property> properties = new ArrayList<>();
    final Map<String, Property> byName = new LinkedHashMap<>();
    Property primaryKey;
    private final Constructor<?> constructor;

    /** One stored field: a value column, a link (OBJECT) or a list of links (LIST). */
    static final class Property {
        final Field field;
        final String name;
        final RealmFieldType type;
        /** Model class of an OBJECT or LIST property. */
        final Class<?> target;
        final boolean primaryKey;
        final boolean indexed;

        Property(Field field, RealmFieldType type, Class<?> target) {
            this.field = field;
            this.name = field.getName();
            this.type = type;
            this.target = target;
            this.primaryKey = field.isAnnotationPresent(PrimaryKey.class);
            this.indexed = primaryKey || field.isAnnotationPresent(Index.class);
        }

        Object get(Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Object value) {
            if (value == null && field.getType().isPrimitive()) return;
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        RealmStore.Column column() {
            boolean required = field.getType().isPrimitive();
            return new RealmStore.Column(type, target == null ? null : target.getSimpleName(), null, required, indexed);
        }
    }

    static ModelClass of(Class<?> type) {
        ModelClass model = CACHE.get(type);
        if (model == null) {
            model = new ModelClass(type);
            CACHE.put(type, model);
        }
        return model;
    }

    static boolean isModel(Class<?> type) {
        return RealmModel.class.isAssignableFrom(type) && type != DynamicRealmObject.class;
    }

    private ModelClass(Class<?> type) {
        this.type = type;
        this.name = type.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                Property property = property(field);
                if (property == null) continue;
                field.setAccessible(true);
                properties.add(property);
                byName.put(property.name, property);
                // A second @PrimaryKey field silently replaces the first, unlike Realm, which
                // rejects a class with more than one primary key.
                if (property.primaryKey) primaryKey = property;
            }
        }
        try {
            // A non-public constructor without arguments is accepted here, unlike Realm, which
            // requires a public one.
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(name + " needs a constructor without arguments", e);
        }
    }

    private static Property property(Field field) {
        Class<?> fieldType = field.getType();
        RealmFieldType valueType = valueType(fieldType);
        if (valueType != null) return new Property(field, valueType, null);
        if (fieldType == RealmList.class) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (element instanceof Class && isModel((Class<?>) element)) {
                    return new Property(field, RealmFieldType.LIST, (Class<?>) element);
                }
            }
            return null;
        }
        if (isModel(fieldType)) return new Property(field, RealmFieldType.OBJECT, fieldType);
        return null;
    }

    /** Column type of a value class (primitive or boxed), or null when it is not a value. */
    static RealmFieldType valueType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (t == float.class || t == Float.class) return RealmFieldType.FLOAT;
        if (t == double.class || t == Double.class) return RealmFieldType.DOUBLE;
        if (t == boolean.class || t == Boolean.class) return RealmFieldType.BOOLEAN;
        if (t == String.class) return RealmFieldType.STRING;
        if (t == Date.class) return RealmFieldType.DATE;
        if (t == byte[].class) return RealmFieldType.BINARY;
        return null;
    }

    Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
    }

    /** Value of a property by name, for queries; throws like Realm for an unknown field. */
    static Object value(Object object, String fieldName) {
        if (object instanceof DynamicRealmObject) return ((DynamicRealmObject) object).get(fieldName);
        Property property = of(object.getClass()).byName.get(fieldName);
        if (property == null) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + object.getClass().getSimpleName() + "'.");
        }
        return property.get(object);
    }

    /** A stored value converted to a field's Java type; null when it does not convert. */
    static Object toJava(Object value, Class<?> t) {
        if (value == null) return null;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
            if (t == float.class || t == Float.class) return n.floatValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            return null;
        }
        if (value instanceof Boolean) return t == boolean.class || t == Boolean.class ? value : null;
        if (value instanceof Date) return t == Date.class ? new Date(((Date) value).getTime()) : null;
        if (value instanceof byte[]) return t == byte[].class ? ((byte[]) value).clone() : null;
        return t.isInstance(value) ? value : null;
    }
}
