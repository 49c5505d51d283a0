/*
 * Backs a WaveDetail with a row of the Realm "WaveDetail" table, so each read and write of its
 * four integer fields and two object links goes straight to that row through column indexes held
 * in WaveDetailColumnInfo. realm$injectObjectContext must supply proxyState and columnInfo from
 * the thread's object context before the constructor body runs, and every accessor then depends on
 * both. The static helpers declare the expected schema and bring data into a Realm in several
 * ways: from a JSONObject, from a streaming JsonReader, by copying an unmanaged object graph, or
 * by writing rows directly with insert and insertOrUpdate. createDetachedCopy goes the other way
 * and builds an unmanaged copy. Each of these walks into WaterLevel and EventType through their
 * own proxies and passes along an identity map, so an object that appears more than once in the
 * graph is handled only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zentadex.ikawidget2.ika2.realm.EventType;
import com.zentadex.ikawidget2.ika2.realm.WaterLevel;
import com.zentadex.ikawidget2.ika2.realm.WaveDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy extends WaveDetail
    implements RealmObjectProxy, com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface {

    /**
     * Records where each WaveDetail field sits in the table. Accessors read these indexes on every
     * call instead of looking columns up by name.
     */
    static final class WaveDetailColumnInfo extends ColumnInfo {
        long ikuraNumIndex;
        long goldenIkuraNumIndex;
        long goldenIkuraPopNumIndex;
        long quotaNumIndex;
        long waterLevelIndex;
        long eventTypeIndex;

        /**
         * Resolves each field's column by name in the "WaveDetail" schema. The 6 passed to super
         * must match the number of addColumnDetails calls that follow. Here the Java field name
         * and the stored column name are the same string.
         */
        WaveDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaveDetail");
            this.ikuraNumIndex = addColumnDetails("ikuraNum", "ikuraNum", objectSchemaInfo);
            this.goldenIkuraNumIndex = addColumnDetails("goldenIkuraNum", "goldenIkuraNum", objectSchemaInfo);
            this.goldenIkuraPopNumIndex = addColumnDetails("goldenIkuraPopNum", "goldenIkuraPopNum", objectSchemaInfo);
            this.quotaNumIndex = addColumnDetails("quotaNum", "quotaNum", objectSchemaInfo);
            this.waterLevelIndex = addColumnDetails("waterLevel", "waterLevel", objectSchemaInfo);
            this.eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with the mutable flag chosen by the caller. The
         * index values themselves are transferred by copy(src, this).
         */
        WaveDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WaveDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be WaveDetailColumnInfo, or the casts throw
         * ClassCastException. Each of the six indexes is copied one by one, so a new column needs
         * a line here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WaveDetailColumnInfo src = (WaveDetailColumnInfo) rawSrc;
            final WaveDetailColumnInfo dst = (WaveDetailColumnInfo) rawDst;
            dst.ikuraNumIndex = src.ikuraNumIndex;
            dst.goldenIkuraNumIndex = src.goldenIkuraNumIndex;
            dst.goldenIkuraPopNumIndex = src.goldenIkuraPopNumIndex;
            dst.quotaNumIndex = src.quotaNumIndex;
            dst.waterLevelIndex = src.waterLevelIndex;
            dst.eventTypeIndex = src.eventTypeIndex;
        }
    }

    /**
     * Built once when the class initializes and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so none may be
     * called before injection.
     */
    private WaveDetailColumnInfo columnInfo;
    private ProxyState<WaveDetail> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException. After it runs, isUnderConstruction no longer takes the setters'
     * default-value branch.
     */
    com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the Realm, target row, column info and construction flags from the thread-local
        // context. The caller that creates the object has to fill this context first, and on the
        // same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WaveDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WaveDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$ikuraNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ikuraNumIndex);
    }

    /**
     * While the object is under construction, a write counts as a field default. It is dropped
     * when defaults are not accepted; otherwise the trailing true marks it as a default write.
     * After construction the write goes straight to the row, once the Realm's validity has been
     * checked.
     */
    public void realmSet$ikuraNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ikuraNumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ikuraNumIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$goldenIkuraNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goldenIkuraNumIndex);
    }

    /**
     * Same construction rules as realmSet$ikuraNum: a default value is skipped when defaults are
     * rejected, and the write is marked as a default when they are accepted.
     */
    public void realmSet$goldenIkuraNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldenIkuraNumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.goldenIkuraNumIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$goldenIkuraPopNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.goldenIkuraPopNumIndex);
    }

    /**
     * Like the other integer setters, a write made during construction is treated as a field
     * default.
     */
    public void realmSet$goldenIkuraPopNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.goldenIkuraPopNumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.goldenIkuraPopNumIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$quotaNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quotaNumIndex);
    }

    /**
     * Same construction-time default handling as the other integer setters.
     */
    public void realmSet$quotaNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quotaNumIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.quotaNumIndex, value);
        }
    }

    /**
     * A null link comes back as null. Otherwise the linked row index is wrapped in a WaterLevel
     * object that belongs to this same Realm.
     */
    public WaterLevel realmGet$waterLevel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.waterLevelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WaterLevel.class, proxyState.getRow$realm().getLink(columnInfo.waterLevelIndex), false, Collections.<String>emptyList());
    }

    /**
     * A link can only point at a row, so an unmanaged value given during construction is first
     * copied into this Realm. The copy happens only in the construction branch; after construction
     * the value goes straight to checkValidObject.
     */
    public void realmSet$waterLevel(WaterLevel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Listed when the JSON object carries its own waterLevel, so that the class's default
            // for the field is not stored only to be overwritten a moment later.
            if (proxyState.getExcludeFields$realm().contains("waterLevel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.waterLevelIndex);
            } else {
                // checkValidObject runs before the cast to RealmObjectProxy, so the row-index
                // lookup only happens for an object it accepted.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.waterLevelIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.waterLevelIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Points the link at the target's row index. The link column's target table is
            // WaterLevel, as the expected schema declares.
            proxyState.getRow$realm().setLink(columnInfo.waterLevelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed EventType for the row the
     * link points at.
     */
    public EventType realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EventType.class, proxyState.getRow$realm().getLink(columnInfo.eventTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$waterLevel for the eventType link, including the exclude-field check,
     * copyToRealm for an unmanaged value, and nullifying the link on null.
     */
    public void realmSet$eventType(EventType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventTypeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.eventTypeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eventTypeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.eventTypeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares 6 persisted properties and no computed ones. The trailing true on each integer
     * marks it as required, which matches the JSON readers rejecting null for these fields. The
     * two link columns name their target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaveDetail", 6, 0);
        builder.addPersistedProperty("ikuraNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goldenIkuraNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goldenIkuraPopNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("quotaNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("waterLevel", RealmFieldType.OBJECT, "WaterLevel");
        builder.addPersistedLinkProperty("eventType", RealmFieldType.OBJECT, "EventType");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the actual schema of an open Realm, not against the expected
     * one.
     */
    public static WaveDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WaveDetailColumnInfo(schemaInfo);
    }

    /**
     * WaveDetail has no primary key, so this always creates a new row. The update flag is only
     * passed on to the linked objects. Example: {"ikuraNum":12,"waterLevel":null} produces a row
     * with ikuraNum 12 and an empty waterLevel link, while every other field keeps the value set
     * during construction.
     */
    public static WaveDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity is 2 because there are exactly two link fields that might be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("waterLevel")) {
            excludeFields.add("waterLevel");
        }
        if (json.has("eventType")) {
            excludeFields.add("eventType");
        }
        // The true lets the class's field defaults be applied, except for links that the JSON
        // supplies itself.
        WaveDetail obj = realm.createObjectInternal(WaveDetail.class, true, excludeFields);
        final com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) obj;
        if (json.has("ikuraNum")) {
            // A key that is present with a null value is rejected, because the column is required.
            // A missing key just leaves the default in place.
            if (json.isNull("ikuraNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ikuraNum' to null.");
            } else {
                objProxy.realmSet$ikuraNum((int) json.getInt("ikuraNum"));
            }
        }
        if (json.has("goldenIkuraNum")) {
            if (json.isNull("goldenIkuraNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldenIkuraNum' to null.");
            } else {
                objProxy.realmSet$goldenIkuraNum((int) json.getInt("goldenIkuraNum"));
            }
        }
        if (json.has("goldenIkuraPopNum")) {
            if (json.isNull("goldenIkuraPopNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goldenIkuraPopNum' to null.");
            } else {
                objProxy.realmSet$goldenIkuraPopNum((int) json.getInt("goldenIkuraPopNum"));
            }
        }
        if (json.has("quotaNum")) {
            if (json.isNull("quotaNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quotaNum' to null.");
            } else {
                objProxy.realmSet$quotaNum((int) json.getInt("quotaNum"));
            }
        }
        if (json.has("waterLevel")) {
            if (json.isNull("waterLevel")) {
                objProxy.realmSet$waterLevel(null);
            } else {
                // The nested JSON is first turned into its own managed object, and that object is
                // then linked.
                WaterLevel waterLevelObj = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("waterLevel"), update);
                objProxy.realmSet$waterLevel(waterLevelObj);
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                objProxy.realmSet$eventType(null);
            } else {
                EventType eventTypeObj = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eventType"), update);
                objProxy.realmSet$eventType(eventTypeObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged WaveDetail while streaming, then copies the whole graph into the Realm in
     * one step at the end. Keys it does not recognize are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WaveDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        WaveDetail obj = new WaveDetail();
        final com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ikuraNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is already past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ikuraNum' to null.");
                } else {
                    objProxy.realmSet$ikuraNum((int) reader.nextInt());
                }
            } else if (name.equals("goldenIkuraNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldenIkuraNum' to null.");
                } else {
                    objProxy.realmSet$goldenIkuraNum((int) reader.nextInt());
                }
            } else if (name.equals("goldenIkuraPopNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goldenIkuraPopNum' to null.");
                } else {
                    objProxy.realmSet$goldenIkuraPopNum((int) reader.nextInt());
                }
            } else if (name.equals("quotaNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quotaNum' to null.");
                } else {
                    objProxy.realmSet$quotaNum((int) reader.nextInt());
                }
            } else if (name.equals("waterLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$waterLevel(null);
                } else {
                    // Reads the nested object from the same reader, so the stream position moves
                    // past the entire waterLevel value.
                    WaterLevel waterLevelObj = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$waterLevel(waterLevelObj);
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventType(null);
                } else {
                    EventType eventTypeObj = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eventType(eventTypeObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed counterpart of the unmanaged object built above, and
        // that counterpart is what callers get.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. One that comes
     * from a Realm on another thread is rejected. Otherwise the cache maps source objects to
     * copies already made, so a source object reached twice is copied only once.
     */
    public static WaveDetail copyOrUpdate(Realm realm, WaveDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WaveDetail) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies the four integers, then for each link either reuses the cached copy or copies the
     * linked object recursively. A null link leaves the copy's link null.
     */
    public static WaveDetail copy(Realm realm, WaveDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WaveDetail) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
            WaveDetail realmObject = realm.createObjectInternal(WaveDetail.class, false, Collections.<String>emptyList());
            // Cached before the links are followed, so a path through the links that returns to
            // this source object resolves to this copy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) newObject;
            com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface realmObjectCopy = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$ikuraNum(realmObjectSource.realmGet$ikuraNum());
            realmObjectCopy.realmSet$goldenIkuraNum(realmObjectSource.realmGet$goldenIkuraNum());
            realmObjectCopy.realmSet$goldenIkuraPopNum(realmObjectSource.realmGet$goldenIkuraPopNum());
            realmObjectCopy.realmSet$quotaNum(realmObjectSource.realmGet$quotaNum());

            WaterLevel waterLevelObj = realmObjectSource.realmGet$waterLevel();
            if (waterLevelObj == null) {
                realmObjectCopy.realmSet$waterLevel(null);
            } else {
                WaterLevel cachewaterLevel = (WaterLevel) cache.get(waterLevelObj);
                if (cachewaterLevel != null) {
                    realmObjectCopy.realmSet$waterLevel(cachewaterLevel);
                } else {
                    realmObjectCopy.realmSet$waterLevel(com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.copyOrUpdate(realm, waterLevelObj, update, cache));
                }
            }

            EventType eventTypeObj = realmObjectSource.realmGet$eventType();
            if (eventTypeObj == null) {
                realmObjectCopy.realmSet$eventType(null);
            } else {
                EventType cacheeventType = (EventType) cache.get(eventTypeObj);
                if (cacheeventType != null) {
                    realmObjectCopy.realmSet$eventType(cacheeventType);
                } else {
                    realmObjectCopy.realmSet$eventType(com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.copyOrUpdate(realm, eventTypeObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes a new row straight into the table, bypassing proxy setters. The ints are written with
     * the default flag set to false. A null link is simply not written. Returns the row index, or
     * the existing index when the object is already managed by this Realm.
     */
    public static long insert(Realm realm, WaveDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WaveDetail.class);
        long tableNativePtr = table.getNativePtr();
        WaveDetailColumnInfo columnInfo = (WaveDetailColumnInfo) realm.getSchema().getColumnInfo(WaveDetail.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the links are followed, so any later reference to this object reuses
        // this row.
        cache.put(object, rowIndex);
        com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objectSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.ikuraNumIndex, rowIndex, objectSource.realmGet$ikuraNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraNumIndex, rowIndex, objectSource.realmGet$goldenIkuraNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraPopNumIndex, rowIndex, objectSource.realmGet$goldenIkuraPopNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quotaNumIndex, rowIndex, objectSource.realmGet$quotaNum(), false);

        WaterLevel waterLevelObj = objectSource.realmGet$waterLevel();
        if (waterLevelObj != null) {
            // The cache holds row indexes. A linked object that has already been inserted, by this
            // call or an earlier one that shares the cache, is linked and not inserted again.
            Long cachewaterLevel = cache.get(waterLevelObj);
            if (cachewaterLevel == null) {
                cachewaterLevel = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.insert(realm, waterLevelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waterLevelIndex, rowIndex, cachewaterLevel, false);
        }

        EventType eventTypeObj = objectSource.realmGet$eventType();
        if (eventTypeObj != null) {
            Long cacheeventType = cache.get(eventTypeObj);
            if (cacheeventType == null) {
                cacheeventType = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.insert(realm, eventTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, cacheeventType, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a sequence of WaveDetail objects, sharing one table handle and one column info for
     * the whole batch. Objects already in the cache, whether repeated in the iterator or inserted
     * earlier through a link, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WaveDetail.class);
        long tableNativePtr = table.getNativePtr();
        WaveDetailColumnInfo columnInfo = (WaveDetailColumnInfo) realm.getSchema().getColumnInfo(WaveDetail.class);
        WaveDetail object = null;
        while (objects.hasNext()) {
            object = (WaveDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this Realm gets no new row. Its existing index is
                // recorded so that later links can find it.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objectSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.ikuraNumIndex, rowIndex, objectSource.realmGet$ikuraNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraNumIndex, rowIndex, objectSource.realmGet$goldenIkuraNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraPopNumIndex, rowIndex, objectSource.realmGet$goldenIkuraPopNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.quotaNumIndex, rowIndex, objectSource.realmGet$quotaNum(), false);

            WaterLevel waterLevelObj = objectSource.realmGet$waterLevel();
            if (waterLevelObj != null) {
                Long cachewaterLevel = cache.get(waterLevelObj);
                if (cachewaterLevel == null) {
                    cachewaterLevel = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.insert(realm, waterLevelObj, cache);
                }
                // Here the link is written through table.setLink, with the row index taken from
                // the cache or from the nested insert.
                table.setLink(columnInfo.waterLevelIndex, rowIndex, cachewaterLevel, false);
            }

            EventType eventTypeObj = objectSource.realmGet$eventType();
            if (eventTypeObj != null) {
                Long cacheeventType = cache.get(eventTypeObj);
                if (cacheeventType == null) {
                    cacheeventType = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.insert(realm, eventTypeObj, cache);
                }
                table.setLink(columnInfo.eventTypeIndex, rowIndex, cacheeventType, false);
            }
        }
    }

    /**
     * Like insert, but it delegates linked objects to their insertOrUpdate and clears a link
     * explicitly when the source has none. With no primary key, a new row is still created for
     * every object that is not already managed here.
     */
    public static long insertOrUpdate(Realm realm, WaveDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(WaveDetail.class);
        long tableNativePtr = table.getNativePtr();
        WaveDetailColumnInfo columnInfo = (WaveDetailColumnInfo) realm.getSchema().getColumnInfo(WaveDetail.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objectSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.ikuraNumIndex, rowIndex, objectSource.realmGet$ikuraNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraNumIndex, rowIndex, objectSource.realmGet$goldenIkuraNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraPopNumIndex, rowIndex, objectSource.realmGet$goldenIkuraPopNum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.quotaNumIndex, rowIndex, objectSource.realmGet$quotaNum(), false);

        WaterLevel waterLevelObj = objectSource.realmGet$waterLevel();
        if (waterLevelObj != null) {
            Long cachewaterLevel = cache.get(waterLevelObj);
            if (cachewaterLevel == null) {
                cachewaterLevel = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.insertOrUpdate(realm, waterLevelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.waterLevelIndex, rowIndex, cachewaterLevel, false);
        } else {
            // Clears the link explicitly when the source has no waterLevel, where insert would
            // just skip the column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.waterLevelIndex, rowIndex);
        }

        EventType eventTypeObj = objectSource.realmGet$eventType();
        if (eventTypeObj != null) {
            Long cacheeventType = cache.get(eventTypeObj);
            if (cacheeventType == null) {
                cacheeventType = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.insertOrUpdate(realm, eventTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, cacheeventType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTypeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It uses the same duplicate-skipping and managed-object
     * shortcuts as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WaveDetail.class);
        long tableNativePtr = table.getNativePtr();
        WaveDetailColumnInfo columnInfo = (WaveDetailColumnInfo) realm.getSchema().getColumnInfo(WaveDetail.class);
        WaveDetail object = null;
        while (objects.hasNext()) {
            object = (WaveDetail) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface objectSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.ikuraNumIndex, rowIndex, objectSource.realmGet$ikuraNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraNumIndex, rowIndex, objectSource.realmGet$goldenIkuraNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.goldenIkuraPopNumIndex, rowIndex, objectSource.realmGet$goldenIkuraPopNum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.quotaNumIndex, rowIndex, objectSource.realmGet$quotaNum(), false);

            WaterLevel waterLevelObj = objectSource.realmGet$waterLevel();
            if (waterLevelObj != null) {
                Long cachewaterLevel = cache.get(waterLevelObj);
                if (cachewaterLevel == null) {
                    cachewaterLevel = com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.insertOrUpdate(realm, waterLevelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.waterLevelIndex, rowIndex, cachewaterLevel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.waterLevelIndex, rowIndex);
            }

            EventType eventTypeObj = objectSource.realmGet$eventType();
            if (eventTypeObj != null) {
                Long cacheeventType = cache.get(eventTypeObj);
                if (cacheeventType == null) {
                    cacheeventType = com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.insertOrUpdate(realm, eventTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, cacheeventType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventTypeIndex, rowIndex);
            }
        }
    }

    /**
     * Depth counts links followed from the first object. Example with maxDepth 1: the root at
     * depth 0 gets its ints copied, its WaterLevel and EventType are copied at depth 1, and any
     * links they hold, at depth 2, become null. Null input or a depth beyond maxDepth returns
     * null.
     */
    public static WaveDetail createDetachedCopy(WaveDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WaveDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WaveDetail();
            // Records the depth at which this object was first reached, so a later visit can tell
            // whether it may reuse the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WaveDetail)cachedObject.object;
            }
            // The object was reached again at a shallower depth, for example depth 1 after depth
            // 2. The same unmanaged instance is filled again so its links go as deep as the new
            // depth allows, and every earlier reference to it still sees the result.
            unmanagedObject = (WaveDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface unmanagedCopy = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) unmanagedObject;
        com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface realmSource = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$ikuraNum(realmSource.realmGet$ikuraNum());
        unmanagedCopy.realmSet$goldenIkuraNum(realmSource.realmGet$goldenIkuraNum());
        unmanagedCopy.realmSet$goldenIkuraPopNum(realmSource.realmGet$goldenIkuraPopNum());
        unmanagedCopy.realmSet$quotaNum(realmSource.realmGet$quotaNum());

        // Deep copy of waterLevel
        unmanagedCopy.realmSet$waterLevel(com_zentadex_ikawidget2_ika2_realm_WaterLevelRealmProxy.createDetachedCopy(realmSource.realmGet$waterLevel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventType
        unmanagedCopy.realmSet$eventType(com_zentadex_ikawidget2_ika2_realm_EventTypeRealmProxy.createDetachedCopy(realmSource.realmGet$eventType(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm returns a fixed string instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WaveDetail = proxy[");
        stringBuilder.append("{ikuraNum:");
        stringBuilder.append(realmGet$ikuraNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldenIkuraNum:");
        stringBuilder.append(realmGet$goldenIkuraNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goldenIkuraPopNum:");
        stringBuilder.append(realmGet$goldenIkuraPopNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quotaNum:");
        stringBuilder.append(realmGet$quotaNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waterLevel:");
        // Linked objects appear only as their type name or "null", so printing never goes deeper
        // into the graph.
        stringBuilder.append(realmGet$waterLevel() != null ? "WaterLevel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? "EventType" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from Realm path, table name and row index, the same three values equals
     * compares, so two proxies for one row hash the same. The row index is folded to 32 bits; for
     * row 5 that term is just 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy aWaveDetail = (com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWaveDetail.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWaveDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path and table are not enough; the row index must also match.
        if (proxyState.getRow$realm().getIndex() != aWaveDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same "WaveDetail" name used for the schema and for the column lookup.
     */
    public static String getSimpleClassName() {
        return "WaveDetail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WaveDetail";
    }
}
