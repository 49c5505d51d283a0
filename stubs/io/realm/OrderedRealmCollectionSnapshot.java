// Stand-in for Realm's Java API: OrderedRealmCollectionSnapshot, a fixed list of results that
// knows the Realm it came from.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final List<E> items;

    OrderedRealmCollectionSnapshot(BaseRealm realm, List<E> items) {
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

    public Realm getRealm() {
        return (Realm) realm;
    }
}
