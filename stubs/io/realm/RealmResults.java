// Stand-in for Realm's Java API: RealmResults, the objects a query matched (taken when findAll
// runs), with sort, snapshots and sub-queries.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    /**
     * The list is fixed when findAll runs, unlike Realm's RealmResults, which update themselves
     * after each commit.
     */
    private final List<E> items;

    RealmResults(BaseRealm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    /** New results ordered by the field (a stable sort; nulls first when ascending). */
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                return compareValues(RealmQuery.firstValue(a, fieldName), RealmQuery.firstValue(b, fieldName));
            }
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<>(realm, sorted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return ((Comparable) a).compareTo(b);
    }

    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(realm, new ArrayList<>(items));
    }
}
