// Stand-in for a Realm-generated proxy (Realm's Java API, compile-only): only the statics that the
// committed proxies call. The stand-in never creates proxies, so these bodies are never reached.
package io.realm;

import android.util.JsonReader;

import com.zentadex.ikawidget2.ika2.realm.Gear;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These statics only throw UnsupportedOperationException, unlike Realm's generated proxy, which
 * performs the create, copy and insert; this class also drops RealmObjectProxy and the proxy
 * interface.
 */
public class com_zentadex_ikawidget2_ika2_realm_GearRealmProxy extends Gear {
    public static Gear createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw new UnsupportedOperationException();
    }

    public static Gear createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Gear copyOrUpdate(Realm realm, Gear object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, Gear object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, Gear object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static Gear createDetachedCopy(Gear realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
