// Stand-in for Realm's Java API: RealmList, a plain list of model objects (the stand-in's managed
// lists are RealmLists of managed objects).
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    // Called only by the committed proxies, which the stand-in never runs.
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    public boolean isManaged() {
        // This is always false, even for lists read from a Realm, unlike Realm, where those report
        // true.
        return false;
    }
}
