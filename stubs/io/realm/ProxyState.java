// Stand-in for Realm's Java API (compile-only): ProxyState, named by the committed proxies. The
// stand-in never creates proxies, so nothing here runs.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {
        // This always throws, unlike Realm's ProxyState, whose constructor records the model.
        throw new UnsupportedOperationException();
    }

    BaseRealm getRealm$realm() {
        throw new UnsupportedOperationException();
    }

    void setRealm$realm(BaseRealm realm) {
        throw new UnsupportedOperationException();
    }

    Row getRow$realm() {
        throw new UnsupportedOperationException();
    }

    void setRow$realm(Row row) {
        throw new UnsupportedOperationException();
    }

    boolean getAcceptDefaultValue$realm() {
        throw new UnsupportedOperationException();
    }

    void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        throw new UnsupportedOperationException();
    }

    List<String> getExcludeFields$realm() {
        throw new UnsupportedOperationException();
    }

    void setExcludeFields$realm(List<String> excludeFields) {
        throw new UnsupportedOperationException();
    }

    public boolean isUnderConstruction() {
        throw new UnsupportedOperationException();
    }

    public void setConstructionFinished() {
        throw new UnsupportedOperationException();
    }

    public void checkValidObject(RealmModel value) {
        throw new UnsupportedOperationException();
    }
}
