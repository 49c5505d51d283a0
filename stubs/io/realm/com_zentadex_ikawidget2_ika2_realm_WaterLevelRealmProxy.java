// Stand-in for a Realm-generated proxy (Realm's Java API, compile-only): only the statics that the
// committed proxies call. The stand-in never creates proxies, so these bodies are never reached.
package io.realm;

import android.util.JsonReader;

import com.zentadex.ikawidget2.ika2.realm.WaterLevel;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each static throws UnsupportedOperationException, unlike Realm's generated proxy, which creates,
 * copies and writes objects to the Realm; this class implements neither RealmObjectProxy nor the
 * proxy interface.
 */
public class com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy extends WaterLevel {
    public static WaterLevel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw new UnsupportedOperationException();
    }

    public static WaterLevel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static WaterLevel copyOrUpdate(Realm realm, WaterLevel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, WaterLevel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, WaterLevel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static WaterLevel createDetachedCopy(WaterLevel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
