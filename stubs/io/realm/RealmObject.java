// Stand-in for Realm's Java API: RealmObject, the base class of the models. It holds no instance
// fields (models go through Gson); which file an object belongs to is kept by the stand-in's store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.isManagedAnywhere(object);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        // This is always true, even after close or deletion, unlike Realm.
        return true;
    }
}
