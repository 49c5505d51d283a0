// Stand-in for a Realm-generated proxy (Realm's Java API, compile-only): only the statics that the
// committed proxies call. The stand-in never creates proxies, so these bodies are never reached.
package io.realm;

import android.util.JsonReader;

import com.zentadex.ikawidget2.ika2.realm.Worker;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each static throws UnsupportedOperationException, where Realm's generated proxy builds, copies
 * and inserts Worker rows and implements RealmObjectProxy, which this class does not.
 */
public class com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy extends Worker {
    public static Worker createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        throw new UnsupportedOperationException();
    }

    public static Worker createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        throw new UnsupportedOperationException();
    }

    public static Worker copyOrUpdate(Realm realm, Worker object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insert(Realm realm, Worker object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static long insertOrUpdate(Realm realm, Worker object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException();
    }

    public static Worker createDetachedCopy(Worker realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException();
    }
}
