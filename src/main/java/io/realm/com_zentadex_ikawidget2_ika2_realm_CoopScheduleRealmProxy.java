/*
 * Binds the CoopSchedule model to its stored table: each property read or write goes through the
 * proxy's row instead of a plain Java field. The nested column-info class resolves column indices
 * by name once per schema. The proxy instances themselves read their Realm, row and column info
 * from a per-thread object context, and the callers here set that context just before each
 * construction and clear it afterwards. The static helpers move objects between forms: JSON
 * (object or stream) into stored rows, unmanaged objects copied or merged into a Realm, bulk
 * inserts written straight to native tables, and stored rows detached into plain objects up to a
 * given depth. Identity-keyed caches thread through the recursive helpers so that shared or cyclic
 * CoopStage and CoopWeapon references are stored or copied once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor first checks that its Realm is still valid and then reads or writes the current
 * row using the indices held in columnInfo. The link list wrapper is built lazily and kept in
 * weaponsRealmList.
 */
public class com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy extends com.zentadex.ikawidget2.ika2.realm.CoopSchedule
    implements RealmObjectProxy, com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface {

    /**
     * Holds the column index of each of the five persisted properties. Proxies read these indices
     * on every access, so they must stay in step with the table layout of the schema they came
     * from.
     */
    static final class CoopScheduleColumnInfo extends ColumnInfo {
        /**
         * Filled from the schema by property name in the first constructor, or copied field by
         * field from another instance in copy(ColumnInfo, ColumnInfo).
         */
        long startTimeKeyIndex;
        long startTimeIndex;
        long endTimeIndex;
        long stageIndex;
        long weaponsIndex;

        CoopScheduleColumnInfo(OsSchemaInfo schemaInfo) {
            // Sets aside room for five column entries, one per persisted property registered
            // below.
            super(5);
            // Each addColumnDetails call looks up the named property in this object schema and
            // returns its column index, which is why all five lookups share the same
            // objectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CoopSchedule");
            this.startTimeKeyIndex = addColumnDetails("startTimeKey", "startTimeKey", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.stageIndex = addColumnDetails("stage", "stage", objectSchemaInfo);
            this.weaponsIndex = addColumnDetails("weapons", "weapons", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class handles its shared state and the
         * copy call then transfers the five index fields.
         */
        CoopScheduleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CoopScheduleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoopScheduleColumnInfo src = (CoopScheduleColumnInfo) rawSrc;
            final CoopScheduleColumnInfo dst = (CoopScheduleColumnInfo) rawDst;
            dst.startTimeKeyIndex = src.startTimeKeyIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.stageIndex = src.stageIndex;
            dst.weaponsIndex = src.weaponsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context when the proxy is injected; every getter and setter reads its
     * column indices from here.
     */
    private CoopScheduleColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. Stays null until realm$injectObjectContext runs, and
     * that method returns at once if it is already set, so a proxy is bound to a single row for
     * its whole life.
     */
    private ProxyState<com.zentadex.ikawidget2.ika2.realm.CoopSchedule> proxyState;
    /**
     * Built on the first call to realmGet$weapons and reused afterwards; it wraps the native list
     * rather than holding a copy of its items.
     */
    private RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsRealmList;

    /**
     * Relies on proxyState having been filled already from the per-thread object context read in
     * realm$injectObjectContext. Marking construction finished switches the setters from their
     * default-value path to their normal write path.
     */
    com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard so a second call leaves the existing binding in place instead of rebinding to
        // whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; the static helpers in this class fill it with set(...) right
        // before constructing a proxy and clear it in a finally block, so the values read here
        // belong to that single construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoopScheduleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zentadex.ikawidget2.ika2.realm.CoopSchedule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values steer the setters while construction is still in progress: whether
        // default field values may be written, and which link fields must be left alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$startTimeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeKeyIndex);
    }

    public void realmSet$startTimeKey(long value) {
        // While the proxy is being built the key was already fixed when the row was created, so a
        // value assigned during construction is ignored rather than rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction any change to the primary key is refused, even one that repeats the
        // current value; the validity check runs first so a closed Realm reports that error
        // instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'startTimeKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeIndex);
    }

    /**
     * Construction path: when defaults are not accepted the assignment is dropped, so the row
     * keeps what was written when it was created.
     */
    public void realmSet$startTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the final flag set to true, marking the value as a
            // default; the normal path below writes through the row instead.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal path: a null value stores null in the nullable column, any other value stores the
        // date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    /**
     * Follows the same three cases as realmSet$startTime: ignored during construction without
     * defaults, written as a default during construction, otherwise written directly.
     */
    public void realmSet$endTime(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endTimeIndex, value);
        }
    }

    /**
     * A null link returns null; otherwise the linked row is wrapped as a CoopStage object of the
     * same Realm with no excluded fields.
     */
    public com.zentadex.ikawidget2.ika2.realm.CoopStage realmGet$stage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.zentadex.ikawidget2.ika2.realm.CoopStage.class, proxyState.getRow$realm().getLink(columnInfo.stageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Construction path: skipped when defaults are refused or when "stage" is in the exclude list,
     * which createOrUpdateUsingJsonObject adds whenever the JSON supplies its own stage.
     */
    public void realmSet$stage(com.zentadex.ikawidget2.ika2.realm.CoopStage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stage")) {
                return;
            }
            // An unmanaged CoopStage is first copied into this Realm so that a row index exists to
            // link to; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stageIndex);
            } else {
                // The object is validated before its row index is read and stored as the link
                // target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.stageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Normal path: null clears the link, any other value must pass checkValidObject and is
        // linked by its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stageIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.stageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> realmGet$weapons() {
        proxyState.getRealm$realm().checkIfValid();
        if (weaponsRealmList != null) {
            return weaponsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weaponsIndex);
            weaponsRealmList = new RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon>(com.zentadex.ikawidget2.ika2.realm.CoopWeapon.class, osList, proxyState.getRealm$realm());
            return weaponsRealmList;
        }
    }

    /**
     * During construction the call returns early only when defaults are refused or "weapons" is
     * excluded; otherwise it falls through to the write below after making every item managed.
     */
    public void realmSet$weapons(RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weapons")) {
                return;
            }
            // An unmanaged list is rebuilt: null items and already managed items are kept as they
            // are, while each unmanaged item is copied into this Realm so it has a row index.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> original = value;
                value = new RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon>();
                for (com.zentadex.ikawidget2.ika2.realm.CoopWeapon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here, writing the list into the
        // native link list of this row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weaponsIndex);
        // Same length: each slot is overwritten in place. Example: stored [a, b] and new [b, c]
        // become [b, c] by two setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: the stored list is emptied first, so a null value leaves
            // an empty list rather than keeping the old entries.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appended in source order, so the stored list keeps the order of the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoopSchedule", 5, 0);
        // The three booleans mark startTimeKey as primary key, indexed and required, which is why
        // the key column never holds null.
        builder.addPersistedProperty("startTimeKey", RealmFieldType.INTEGER, true, true, true);
        // Both date properties are neither key, indexed nor required, so they accept null; the
        // setters rely on that when writing null.
        builder.addPersistedProperty("startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.DATE, false, false, false);
        // stage links to a single CoopStage row and weapons to an ordered list of CoopWeapon rows.
        builder.addPersistedLinkProperty("stage", RealmFieldType.OBJECT, "CoopStage");
        builder.addPersistedLinkProperty("weapons", RealmFieldType.LIST, "CoopWeapon");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices for this model from the given schema by property name.
     */
    public static CoopScheduleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoopScheduleColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.zentadex.ikawidget2.ika2.realm.CoopSchedule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link fields the JSON supplies, so the new row does not get default links
        // that would be replaced right away.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.zentadex.ikawidget2.ika2.realm.CoopSchedule obj = null;
        // Update mode: look for an existing row with the same primary key and wrap it in a proxy
        // instead of creating a new one.
        if (update) {
            Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
            long pkColumnIndex = ((CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class)).startTimeKeyIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so no existing row is reused and
            // creation is attempted below.
            if (!json.isNull("startTimeKey")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("startTimeKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy wraps the found row with defaults refused and nothing excluded;
                    // the context is cleared in finally even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class), false, Collections.<String> emptyList());
                    obj = new com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no matching row was found: a new row is created with
        // the key taken from the JSON.
        if (obj == null) {
            if (json.has("stage")) {
                excludeFields.add("stage");
            }
            if (json.has("weapons")) {
                excludeFields.add("weapons");
            }
            // The key field must be present; a missing "startTimeKey" throws
            // IllegalArgumentException, while an explicit JSON null is passed on to
            // createObjectInternal as a null key.
            if (json.has("startTimeKey")) {
                if (json.isNull("startTimeKey")) {
                    obj = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy) realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class, null, true, excludeFields);
                } else {
                    obj = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy) realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class, json.getLong("startTimeKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTimeKey'.");
            }
        }

        // From here on the same code writes fields whether obj wraps an existing row or a newly
        // created one.
        final com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) obj;
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                Object timestamp = json.get("startTime");
                // A string is parsed by JsonUtils.stringToDate; any other value is read as a long
                // taken to be epoch milliseconds. Example: 1500000000000 becomes new
                // Date(1500000000000L).
                if (timestamp instanceof String) {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                Object timestamp = json.get("endTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$endTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$endTime(new Date(json.getLong("endTime")));
                }
            }
        }
        // A non-null stage is created or updated from its nested JSON object first, and the result
        // is then linked.
        if (json.has("stage")) {
            if (json.isNull("stage")) {
                objProxy.realmSet$stage(null);
            } else {
                com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stage"), update);
                objProxy.realmSet$stage(stageObj);
            }
        }
        // A JSON null empties the stored list through realmSet$weapons(null); an array replaces
        // the list entirely.
        if (json.has("weapons")) {
            if (json.isNull("weapons")) {
                objProxy.realmSet$weapons(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's items,
                // in array order, rather than old items plus new ones.
                objProxy.realmGet$weapons().clear();
                JSONArray array = json.getJSONArray("weapons");
                // Each element must be a JSON object; getJSONObject throws JSONException on
                // anything else, leaving the items processed before it in place.
                for (int i = 0; i < array.length(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.CoopWeapon item = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$weapons().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.zentadex.ikawidget2.ika2.realm.CoopSchedule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Tracks whether a non-null startTimeKey was read, since the primitive field cannot show
        // by itself whether it was ever set.
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged instance, so the setters below write ordinary fields and nothing
        // reaches the Realm until copyToRealm at the end.
        final com.zentadex.ikawidget2.ika2.realm.CoopSchedule obj = new com.zentadex.ikawidget2.ika2.realm.CoopSchedule();
        final com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startTimeKey")) {
                // A null key is consumed first so the reader stays positioned, then refused.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTimeKey' to null.");
                } else {
                    objProxy.realmSet$startTimeKey((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$startTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$endTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("stage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stage(null);
                } else {
                    // The nested stage object is read from the same reader by CoopStage's own
                    // stream reader, which leaves the reader after that object.
                    com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stage(stageObj);
                }
            } else if (name.equals("weapons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weapons(null);
                } else {
                    // A fresh empty list is installed first so each element read from the array
                    // can be appended to it.
                    objProxy.realmSet$weapons(new RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zentadex.ikawidget2.ika2.realm.CoopWeapon item = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$weapons().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Values under unknown names are consumed and dropped so the reader reaches the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear anywhere in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTimeKey'.");
        }
        // copyToRealm stores the object together with its stage and weapons and returns the
        // managed copy, which the caller gets instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Makes a managed equivalent of object in this Realm. An object already managed by a Realm at
     * the same path is returned unchanged; a cached copy is reused; otherwise an existing row with
     * the same key is updated when update is true, or a new row is created.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopSchedule copyOrUpdate(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopSchedule object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects bound to some Realm take part in these checks; unmanaged objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects owned by a Realm instance on another thread are refused outright.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored here, so nothing is copied. A
            // managed object from a different path on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice, or through a cycle, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) cachedRealmObject;
        } else {
            com.zentadex.ikawidget2.ika2.realm.CoopSchedule realmObject = null;
            // canUpdate starts as the caller's request and drops to false when no row carries the
            // same key, so the object is then created rather than updated.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
                long pkColumnIndex = ((CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class)).startTimeKeyIndex;
                // The key is read through the model interface, which works for both unmanaged
                // objects and proxies.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The existing row is wrapped in a proxy with defaults refused; the
                        // context is cleared in finally whatever happens.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class), false, Collections.<String> emptyList());
                        realmObject = new com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy();
                        // Cached before update runs, so a link back to this object met during the
                        // update resolves to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // Example: update true with key 42 already stored gives update(...) on that row;
            // update false, or key 42 absent, gives copy(...) into a new row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject, unless the cache already holds its managed copy, and copies
     * every property across, recursing into stage and weapons through copyOrUpdate with the same
     * update flag.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopSchedule copy(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopSchedule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) cachedRealmObject;
        } else {
            // Default values are rejected.
            com.zentadex.ikawidget2.ika2.realm.CoopSchedule realmObject = realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) newObject).realmGet$startTimeKey(), false, Collections.<String>emptyList());
            // Cached straight after the row is created and before the links are copied, so a cycle
            // that leads back to newObject links to this new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) newObject;
            com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface realmObjectCopy = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) realmObject;

            // The dates are copied as they are, null included.
            realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
            realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());

            com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = realmObjectSource.realmGet$stage();
            if (stageObj == null) {
                realmObjectCopy.realmSet$stage(null);
            } else {
                // A stage already copied in this operation is reused; otherwise copyOrUpdate
                // decides between returning, updating or copying it.
                com.zentadex.ikawidget2.ika2.realm.CoopStage cachestage = (com.zentadex.ikawidget2.ika2.realm.CoopStage) cache.get(stageObj);
                if (cachestage != null) {
                    realmObjectCopy.realmSet$stage(cachestage);
                } else {
                    realmObjectCopy.realmSet$stage(com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.copyOrUpdate(realm, stageObj, update, cache));
                }
            }

            // A null source list leaves the new row's list as it was created; a non-null list is
            // cleared and refilled in source order.
            RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = realmObjectSource.realmGet$weapons();
            if (weaponsList != null) {
                RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsRealmList = realmObjectCopy.realmGet$weapons();
                weaponsRealmList.clear();
                for (int i = 0; i < weaponsList.size(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem = weaponsList.get(i);
                    com.zentadex.ikawidget2.ika2.realm.CoopWeapon cacheweapons = (com.zentadex.ikawidget2.ika2.realm.CoopWeapon) cache.get(weaponsItem);
                    if (cacheweapons != null) {
                        weaponsRealmList.add(cacheweapons);
                    } else {
                        // Items not yet in the cache are passed to copyOrUpdate, which may return
                        // an existing row for items already stored in this Realm.
                        weaponsRealmList.add(com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.copyOrUpdate(realm, weaponsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table without building proxies and returns the row
     * index it ends up at. Null dates and a null stage are not written, so those columns keep the
     * values of the new row. Nested stage and weapons are inserted recursively and share the same
     * cache.
     */
    public static long insert(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopSchedule object, Map<RealmModel,Long> cache) {
        // An object already stored in this Realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long tableNativePtr = table.getNativePtr();
        CoopScheduleColumnInfo columnInfo = (CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long pkColumnIndex = columnInfo.startTimeKeyIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row holds the same key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
        } else {
            // A row with this key already exists, so a duplicate primary key exception is thrown
            // and nothing more is written for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written so that nested inserts meeting this object again
        // reuse this row index.
        cache.put(object, rowIndex);

        java.util.Date realmGet$startTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            // Dates are stored as epoch milliseconds from getTime(); the false flag marks the
            // write as an explicit value rather than a default.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        }
        java.util.Date realmGet$endTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }

        com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$stage();
        if (stageObj != null) {
            // A stage already inserted during this operation is reused by row index; otherwise it
            // is inserted and its new index is used.
            Long cacheStage = cache.get(stageObj);
            if (cacheStage == null) {
                cacheStage = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.insert(realm, stageObj, cache);
            }
            // Links by row index of the target row in the CoopStage table.
            Table.nativeSetLink(tableNativePtr, columnInfo.stageIndex, rowIndex, cacheStage, false);
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$weapons();
        if (weaponsList != null) {
            // The list of a freshly created row is appended to item by item, in source order.
            OsList weaponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weaponsIndex);
            for (com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem : weaponsList) {
                Long cacheItemIndexweapons = cache.get(weaponsItem);
                if (cacheItemIndexweapons == null) {
                    cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insert(realm, weaponsItem, cache);
                }
                weaponsOsList.addRow(cacheItemIndexweapons);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects of this type; the table, native pointer and column info
     * are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long tableNativePtr = table.getNativePtr();
        CoopScheduleColumnInfo columnInfo = (CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long pkColumnIndex = columnInfo.startTimeKeyIndex;
        com.zentadex.ikawidget2.ika2.realm.CoopSchedule object = null;
        while (objects.hasNext()) {
            object = (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) objects.next();
            // Objects already in the cache were handled earlier in this operation, perhaps through
            // a link, and are skipped.
            if(!cache.containsKey(object)) {
                // An object already stored in this Realm is only recorded with its existing row
                // index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
                    } else {
                        // As in the single-object insert, an existing row with the same key ends
                        // in a duplicate primary key exception, and objects after it in the
                        // iterator are not processed.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);

                    java.util.Date realmGet$startTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTime();
                    if (realmGet$startTime != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                    }
                    java.util.Date realmGet$endTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$endTime();
                    if (realmGet$endTime != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                    }

                    com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$stage();
                    if (stageObj != null) {
                        Long cacheStage = cache.get(stageObj);
                        if (cacheStage == null) {
                            cacheStage = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.insert(realm, stageObj, cache);
                        }
                        // Writes the link through the Table wrapper instead of the native call
                        // used in the single-object insert; both take the row index of the stage.
                        table.setLink(columnInfo.stageIndex, rowIndex, cacheStage, false);
                    }

                    RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$weapons();
                    if (weaponsList != null) {
                        OsList weaponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weaponsIndex);
                        for (com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem : weaponsList) {
                            Long cacheItemIndexweapons = cache.get(weaponsItem);
                            if (cacheItemIndexweapons == null) {
                                cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insert(realm, weaponsItem, cache);
                            }
                            weaponsOsList.addRow(cacheItemIndexweapons);
                        }
                    }

                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is overwritten instead of refused. Every property
     * is written, so null dates store null, a null stage clears the link, and the weapons list is
     * made to match the source list.
     */
    public static long insertOrUpdate(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopSchedule object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already stored in this Realm is returned by its own row index with no
            // writes.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long tableNativePtr = table.getNativePtr();
        CoopScheduleColumnInfo columnInfo = (CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long pkColumnIndex = columnInfo.startTimeKeyIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
        }
        // Cached before recursing into links, so nested insertOrUpdate calls that reach this
        // object again reuse this row.
        cache.put(object, rowIndex);

        java.util.Date realmGet$startTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            // Writing null explicitly matters here, because an existing row could still hold an
            // old date.
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }

        com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$stage();
        if (stageObj != null) {
            Long cacheStage = cache.get(stageObj);
            if (cacheStage == null) {
                cacheStage = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.insertOrUpdate(realm, stageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stageIndex, rowIndex, cacheStage, false);
        } else {
            // The link is cleared so an updated row does not keep a stage the source object no
            // longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stageIndex, rowIndex);
        }

        // Built before the size check because an existing row may already hold items in its list.
        OsList weaponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weaponsIndex);
        RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$weapons();
        // Equal lengths: slots are overwritten in place. Example: stored 3 items and source 3
        // items gives three setRow calls and no removals.
        if (weaponsList != null && weaponsList.size() == weaponsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objectCount = weaponsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem = weaponsList.get(i);
                Long cacheItemIndexweapons = cache.get(weaponsItem);
                if (cacheItemIndexweapons == null) {
                    cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insertOrUpdate(realm, weaponsItem, cache);
                }
                weaponsOsList.setRow(i, cacheItemIndexweapons);
            }
        } else {
            // Otherwise the list is emptied; a null source list leaves it empty, and a non-null
            // one is appended in order.
            weaponsOsList.removeAll();
            if (weaponsList != null) {
                for (com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem : weaponsList) {
                    Long cacheItemIndexweapons = cache.get(weaponsItem);
                    if (cacheItemIndexweapons == null) {
                        cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insertOrUpdate(realm, weaponsItem, cache);
                    }
                    weaponsOsList.addRow(cacheItemIndexweapons);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate for many objects of this type, with the same per-object steps
     * and a cache shared across the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long tableNativePtr = table.getNativePtr();
        CoopScheduleColumnInfo columnInfo = (CoopScheduleColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class);
        long pkColumnIndex = columnInfo.startTimeKeyIndex;
        com.zentadex.ikawidget2.ika2.realm.CoopSchedule object = null;
        while (objects.hasNext()) {
            object = (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) objects.next();
            // An object already in the cache was written earlier in this operation and is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // Unlike the bulk insert, an existing row with the same key is reused and
                    // overwritten instead of raising an error.
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTimeKey());
                    }
                    cache.put(object, rowIndex);

                    java.util.Date realmGet$startTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$startTime();
                    if (realmGet$startTime != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                    }
                    java.util.Date realmGet$endTime = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$endTime();
                    if (realmGet$endTime != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                    }

                    com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$stage();
                    if (stageObj != null) {
                        Long cacheStage = cache.get(stageObj);
                        if (cacheStage == null) {
                            cacheStage = com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.insertOrUpdate(realm, stageObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.stageIndex, rowIndex, cacheStage, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.stageIndex, rowIndex);
                    }

                    // The same in-place or replace logic as the single-object form, applied to the
                    // list of each row.
                    OsList weaponsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weaponsIndex);
                    RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = ((com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) object).realmGet$weapons();
                    if (weaponsList != null && weaponsList.size() == weaponsOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly.
                        int objectCount = weaponsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem = weaponsList.get(i);
                            Long cacheItemIndexweapons = cache.get(weaponsItem);
                            if (cacheItemIndexweapons == null) {
                                cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insertOrUpdate(realm, weaponsItem, cache);
                            }
                            weaponsOsList.setRow(i, cacheItemIndexweapons);
                        }
                    } else {
                        weaponsOsList.removeAll();
                        if (weaponsList != null) {
                            for (com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem : weaponsList) {
                                Long cacheItemIndexweapons = cache.get(weaponsItem);
                                if (cacheItemIndexweapons == null) {
                                    cacheItemIndexweapons = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.insertOrUpdate(realm, weaponsItem, cache);
                                }
                                weaponsOsList.addRow(cacheItemIndexweapons);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a stored object, following links up to maxDepth levels. Returns
     * null for a null object or when currentDepth has passed maxDepth, so links beyond the limit
     * come out as null.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopSchedule createDetachedCopy(com.zentadex.ikawidget2.ika2.realm.CoopSchedule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the smallest depth at which it was made, so an object
        // reached twice shares one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zentadex.ikawidget2.ika2.realm.CoopSchedule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zentadex.ikawidget2.ika2.realm.CoopSchedule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zentadex.ikawidget2.ika2.realm.CoopSchedule)cachedObject.object;
            }
            unmanagedObject = (com.zentadex.ikawidget2.ika2.realm.CoopSchedule)cachedObject.object;
            // Met at a smaller depth than before, for example depth 1 after depth 2: the same copy
            // is filled again from here so its links reach further, and the new depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface unmanagedCopy = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) unmanagedObject;
        com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface realmSource = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) realmObject;
        // The primary key is copied onto the unmanaged object as well, because it is a plain
        // object that keeps whatever value it is given.
        unmanagedCopy.realmSet$startTimeKey(realmSource.realmGet$startTimeKey());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());

        // Deep copy of stage
        unmanagedCopy.realmSet$stage(com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.createDetachedCopy(realmSource.realmGet$stage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of weapons
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$weapons(null);
        } else {
            RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> managedweaponsList = realmSource.realmGet$weapons();
            RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> unmanagedweaponsList = new RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon>();
            unmanagedCopy.realmSet$weapons(unmanagedweaponsList);
            int nextDepth = currentDepth + 1;
            int size = managedweaponsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the same cache; an item past the limit
                // is added to the list as null.
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon item = com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.createDetachedCopy(managedweaponsList.get(i), nextDepth, maxDepth, cache);
                unmanagedweaponsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed realmObject with every property of newObject and returns
     * realmObject. The primary key is not touched, since the row was found by it. Nested objects
     * go through copyOrUpdate with update forced to true.
     */
    static com.zentadex.ikawidget2.ika2.realm.CoopSchedule update(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopSchedule realmObject, com.zentadex.ikawidget2.ika2.realm.CoopSchedule newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface realmObjectTarget = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) realmObject;
        com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface) newObject;
        // Null dates in the source overwrite stored values with null.
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        com.zentadex.ikawidget2.ika2.realm.CoopStage stageObj = realmObjectSource.realmGet$stage();
        if (stageObj == null) {
            realmObjectTarget.realmSet$stage(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.CoopStage cachestage = (com.zentadex.ikawidget2.ika2.realm.CoopStage) cache.get(stageObj);
            if (cachestage != null) {
                realmObjectTarget.realmSet$stage(cachestage);
            } else {
                realmObjectTarget.realmSet$stage(com_zentadex_ikawidget2_ika2_realm_CoopStageRealmProxy.copyOrUpdate(realm, stageObj, true, cache));
            }
        }
        RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsList = realmObjectSource.realmGet$weapons();
        RealmList<com.zentadex.ikawidget2.ika2.realm.CoopWeapon> weaponsRealmList = realmObjectTarget.realmGet$weapons();
        // Equal lengths: each slot is set in place; otherwise the list is cleared and refilled,
        // and a null source list leaves it empty.
        if (weaponsList != null && weaponsList.size() == weaponsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = weaponsList.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem = weaponsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.CoopWeapon cacheweapons = (com.zentadex.ikawidget2.ika2.realm.CoopWeapon) cache.get(weaponsItem);
                if (cacheweapons != null) {
                    weaponsRealmList.set(i, cacheweapons);
                } else {
                    weaponsRealmList.set(i, com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.copyOrUpdate(realm, weaponsItem, true, cache));
                }
            }
        } else {
            weaponsRealmList.clear();
            if (weaponsList != null) {
                for (int i = 0; i < weaponsList.size(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.CoopWeapon weaponsItem = weaponsList.get(i);
                    com.zentadex.ikawidget2.ika2.realm.CoopWeapon cacheweapons = (com.zentadex.ikawidget2.ika2.realm.CoopWeapon) cache.get(weaponsItem);
                    if (cacheweapons != null) {
                        weaponsRealmList.add(cacheweapons);
                    } else {
                        // Items not already cached are copied or updated before being appended, so
                        // the list can only hold managed objects of this Realm.
                        weaponsRealmList.add(com_zentadex_ikawidget2_ika2_realm_CoopWeaponRealmProxy.copyOrUpdate(realm, weaponsItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed Realm gives this fixed text instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CoopSchedule = proxy[");
        stringBuilder.append("{startTimeKey:");
        stringBuilder.append(realmGet$startTimeKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stage:");
        // Links are shown only by their type name, or "null", so nested objects are not printed.
        stringBuilder.append(realmGet$stage() != null ? "CoopStage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weapons:");
        // The list is shown by its size alone. Example: two weapons give
        // "RealmList<CoopWeapon>[2]".
        stringBuilder.append("RealmList<CoopWeapon>[").append(realmGet$weapons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by xoring its upper half into its lower half.
        // Example: row index 5 has a zero upper half, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Another class, including an unmanaged CoopSchedule, is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy aCoopSchedule = (com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoopSchedule.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoopSchedule.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Indices are compared last, once path and table are known to match, since a row index
        // only has meaning within one table.
        if (proxyState.getRow$realm().getIndex() != aCoopSchedule.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name used for this table in the schema, the same name passed to the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "CoopSchedule";
    }

    /**
     * Exposes the same model name as a constant that other code can read without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CoopSchedule";
    }
}
