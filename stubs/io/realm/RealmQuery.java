// Stand-in for Realm's Java API: RealmQuery. Each call adds a condition to this query; findAll,
// count and the date aggregates evaluate all of them on the current objects. A field may be a path
// through links ("player.weapon.ID") and lists ("myMembers.principalID": any element matches).
// Conditions are ANDed; or() starts an alternative inside the current group.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmQuery<E> {
    private interface Test {
        boolean test(Object value);
    }

    private interface Node {
        boolean matches(Object object);
    }

    private static final class Condition implements Node {
        final String[] path;
        final Test test;

        Condition(String fieldName, Test test) {
            this.path = fieldName.split("\\.");
            this.test = test;
        }

        @Override
        public boolean matches(Object object) {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            for (Object value : values) {
                if (test.test(value)) return true;
            }
            return false;
        }
    }

    private static final class Group implements Node {
        final Group parent;
        final List<List<Node>> alternatives = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            alternatives.add(new ArrayList<Node>());
        }

        @Override
        public boolean matches(Object object) {
            for (List<Node> alternative : alternatives) {
                boolean all = true;
                for (Node node : alternative) {
                    if (!node.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            return false;
        }
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final String className;
    private final List<E> base;
    private final Group root = new Group(null);
    private Group current = root;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = null;
        this.base = null;
    }

    RealmQuery(DynamicRealm realm, String className) {
        this.realm = realm;
        this.clazz = null;
        this.className = className;
        this.base = null;
    }

    RealmQuery(RealmResults<E> results) {
        this.realm = results.realm;
        this.clazz = null;
        this.className = null;
        this.base = new ArrayList<>(results);
    }

    /** The values at the end of a field path; a list contributes each of its elements. */
    static void collect(Object object, String[] path, int index, List<Object> out) {
        if (object == null) return;
        if (index == path.length) {
            if (object instanceof List) {
                out.addAll((List<?>) object);
            } else {
                out.add(object);
            }
            return;
        }
        if (object instanceof List) {
            for (Object item : (List<?>) object) collect(item, path, index, out);
            return;
        }
        collect(ModelClass.value(object, path[index]), path, index + 1, out);
    }

    static Object firstValue(Object object, String fieldName) {
        List<Object> values = new ArrayList<>();
        collect(object, fieldName.split("\\."), 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * The field's type is not checked when a condition is added, so equalTo on a field of another
     * type just never matches; Realm throws IllegalArgumentException when such a condition is
     * added.
     */
    private RealmQuery<E> add(String fieldName, Test test) {
        List<Node> alternative = current.alternatives.get(current.alternatives.size() - 1);
        alternative.add(new Condition(fieldName, test));
        return this;
    }

    private static boolean sameNumber(Object value, Number number) {
        if (!(value instanceof Number) || number == null) return value == null && number == null;
        Number n = (Number) value;
        if (n instanceof Float || n instanceof Double) return n.doubleValue() == number.doubleValue();
        return n.longValue() == number.longValue();
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group(current);
        current.alternatives.get(current.alternatives.size() - 1).add(group);
        current = group;
        return this;
    }

    public RealmQuery<E> endGroup() {
        current = current.parent;
        return this;
    }

    public RealmQuery<E> or() {
        current.alternatives.add(new ArrayList<Node>());
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return value == null ? v == null : value.equals(v);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return sameNumber(v, value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return value == null ? v == null : value.equals(v);
            }
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        beginGroup().equalTo(fieldName, values[0]);
        for (int i = 1; i < values.length; i++) or().equalTo(fieldName, values[i]);
        return endGroup();
    }

    /** Dates from..to, both inclusive. */
    public RealmQuery<E> between(String fieldName, final Date from, final Date to) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return v instanceof Date && !((Date) v).before(from) && !((Date) v).after(to);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object v) {
                return v instanceof String && ((String) v).startsWith(value);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> source;
        if (base != null) {
            source = base;
        } else if (clazz != null) {
            source = ((Realm) realm).all((Class) clazz);
        } else {
            synchronized (realm.store) {
                source = (List<E>) realm.store.dynamicRows(className);
            }
        }
        List<E> matched = new ArrayList<>();
        for (E object : source) {
            if (root.matches(object)) matched.add(object);
        }
        return new RealmResults<>(realm, matched);
    }

    public long count() {
        return findAll().size();
    }

    public Date maximumDate(String fieldName) {
        return extremeDate(fieldName, true);
    }

    public Date minimumDate(String fieldName) {
        return extremeDate(fieldName, false);
    }

    private Date extremeDate(String fieldName, boolean maximum) {
        Date result = null;
        String[] path = fieldName.split("\\.");
        for (E object : findAll()) {
            List<Object> values = new ArrayList<>();
            collect(object, path, 0, values);
            for (Object value : values) {
                if (!(value instanceof Date)) continue;
                Date date = (Date) value;
                if (result == null || (maximum ? date.after(result) : date.before(result))) result = date;
            }
        }
        return result == null ? null : new Date(result.getTime());
    }
}
