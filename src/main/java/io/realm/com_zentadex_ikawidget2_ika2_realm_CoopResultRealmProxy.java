/*
 * Stores CoopResult objects in a Realm database. The proxy subclass has realmGet$/realmSet$
 * accessors that read and write one table row instead of Java fields. Static helpers turn JSON,
 * unmanaged objects and iterators of objects into rows, and turn rows back into unmanaged objects.
 * CoopResultColumnInfo maps the 20 property names to column indexes, and every accessor applies
 * those indexes to the row held in proxyState. Each proxy first gets its Realm, row and column
 * info through realm$injectObjectContext, which reads a thread-local context that the static
 * helpers set just before construction and clear just after. Nested CoopSchedule, Grade, Worker,
 * PlayerType, BossCount and WaveDetail objects are handled by their own proxy classes, and the
 * cache maps passed along make a source object reached twice resolve to one row; jobID is the
 * primary key that decides whether an existing row is reused.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zentadex.ikawidget2.ika2.realm.BossCount;
import com.zentadex.ikawidget2.ika2.realm.WaveDetail;
import com.zentadex.ikawidget2.ika2.realm.Worker;

import io.realm.exceptions.RealmException;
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
 * Extends the CoopResult model, so app code can hold a managed object as a plain CoopResult while
 * every property access goes to the database row. The interface supplies the realmGet$/realmSet$
 * names. The helpers below cast both these proxies and freshly built plain CoopResult objects to
 * that interface.
 */
public class com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy extends com.zentadex.ikawidget2.ika2.realm.CoopResult
    implements RealmObjectProxy, com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface {

    /**
     * Holds the column index of each CoopResult property. Each index is looked up by name in the
     * stored schema, so accessors work however the columns are ordered on disk. Proxies receive an
     * instance through the object context, and the helpers get one from realm.getSchema().
     */
    static final class CoopResultColumnInfo extends ColumnInfo {
        /**
         * Each field is the index of the column with the same name. The values come from
         * addColumnDetails and only mean something for the schema they were read from; a copy made
         * with copy(src, dst) carries them over unchanged.
         */
        long jobIDIndex;
        long isClearIndex;
        long failureReasonIndex;
        long failureWaveIndex;
        long dangerRateIndex;
        long scheduleIndex;
        long startTimeIndex;
        long playTimeIndex;
        long endTimeIndex;
        long jobScoreIndex;
        long jobRateIndex;
        long kumaPointIndex;
        long gradeIndex;
        long gradePointIndex;
        long gradePointDeltaIndex;
        long myResultIndex;
        long otherResultsIndex;
        long playerTypeIndex;
        long bossCountsIndex;
        long waveDetailsIndex;

        CoopResultColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 is the number of columns registered below, one per field of this class, and it
            // matches the property count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(20);
            // Fetches the stored description of the CoopResult table. Each addColumnDetails call
            // records a column index under a Java field name (first argument) and a column name
            // (second argument), which are identical for every property here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CoopResult");
            // The jobID index found here is the pkColumnIndex that the JSON, copy and insert
            // helpers search when deciding whether a row with a given key already exists.
            this.jobIDIndex = addColumnDetails("jobID", "jobID", objectSchemaInfo);
            this.isClearIndex = addColumnDetails("isClear", "isClear", objectSchemaInfo);
            this.failureReasonIndex = addColumnDetails("failureReason", "failureReason", objectSchemaInfo);
            this.failureWaveIndex = addColumnDetails("failureWave", "failureWave", objectSchemaInfo);
            this.dangerRateIndex = addColumnDetails("dangerRate", "dangerRate", objectSchemaInfo);
            this.scheduleIndex = addColumnDetails("schedule", "schedule", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.playTimeIndex = addColumnDetails("playTime", "playTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.jobScoreIndex = addColumnDetails("jobScore", "jobScore", objectSchemaInfo);
            this.jobRateIndex = addColumnDetails("jobRate", "jobRate", objectSchemaInfo);
            this.kumaPointIndex = addColumnDetails("kumaPoint", "kumaPoint", objectSchemaInfo);
            this.gradeIndex = addColumnDetails("grade", "grade", objectSchemaInfo);
            this.gradePointIndex = addColumnDetails("gradePoint", "gradePoint", objectSchemaInfo);
            this.gradePointDeltaIndex = addColumnDetails("gradePointDelta", "gradePointDelta", objectSchemaInfo);
            this.myResultIndex = addColumnDetails("myResult", "myResult", objectSchemaInfo);
            this.otherResultsIndex = addColumnDetails("otherResults", "otherResults", objectSchemaInfo);
            this.playerTypeIndex = addColumnDetails("playerType", "playerType", objectSchemaInfo);
            this.bossCountsIndex = addColumnDetails("bossCounts", "bossCounts", objectSchemaInfo);
            this.waveDetailsIndex = addColumnDetails("waveDetails", "waveDetails", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability. The base constructor copies the details it
         * knows about, and copy(src, this) then transfers the twenty index fields declared in this
         * subclass.
         */
        CoopResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CoopResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoopResultColumnInfo src = (CoopResultColumnInfo) rawSrc;
            final CoopResultColumnInfo dst = (CoopResultColumnInfo) rawDst;
            dst.jobIDIndex = src.jobIDIndex;
            dst.isClearIndex = src.isClearIndex;
            dst.failureReasonIndex = src.failureReasonIndex;
            dst.failureWaveIndex = src.failureWaveIndex;
            dst.dangerRateIndex = src.dangerRateIndex;
            dst.scheduleIndex = src.scheduleIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.playTimeIndex = src.playTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.jobScoreIndex = src.jobScoreIndex;
            dst.jobRateIndex = src.jobRateIndex;
            dst.kumaPointIndex = src.kumaPointIndex;
            dst.gradeIndex = src.gradeIndex;
            dst.gradePointIndex = src.gradePointIndex;
            dst.gradePointDeltaIndex = src.gradePointDeltaIndex;
            dst.myResultIndex = src.myResultIndex;
            dst.otherResultsIndex = src.otherResultsIndex;
            dst.playerTypeIndex = src.playerTypeIndex;
            dst.bossCountsIndex = src.bossCountsIndex;
            dst.waveDetailsIndex = src.waveDetailsIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the table layout this class expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for this proxy's table, set in realm$injectObjectContext from the same
     * context that supplies the row.
     */
    private CoopResultColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, hashCode and equals dereference it.
     */
    private ProxyState<com.zentadex.ikawidget2.ika2.realm.CoopResult> proxyState;
    /**
     * Lazily created RealmList views over the three list columns. They are cached so that repeated
     * getter calls on one proxy return the same list object.
     */
    private RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> otherResultsRealmList;
    private RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> bossCountsRealmList;
    private RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> waveDetailsRealmList;

    /**
     * proxyState must already be set when this body runs, or the call below throws
     * NullPointerException, so realm$injectObjectContext has to run first. Marking construction
     * finished switches every setter from its default-value path to normal row writes.
     */
    com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches the proxy to the Realm, row and column info held in the thread-local context that
     * callers fill just before they construct a proxy, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so state that is already attached is never replaced by
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is the only source of state, because the constructor takes no
        // arguments. If the context was not set, the column info and row read here are whatever it
        // last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoopResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zentadex.ikawidget2.ika2.realm.CoopResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide whether setter calls made while construction
        // is unfinished are stored or ignored. Each setter checks these two flags in its
        // isUnderConstruction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the Realm first, so using a proxy whose Realm is no longer valid fails
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$jobID() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column holds a long, and the cast keeps only its low 32 bits. Keys written
        // through the int paths of this class round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobIDIndex);
    }

    /**
     * The primary key is fixed once the row exists. The key is passed to createObjectInternal or
     * createRowWithPrimaryKey, never written through this setter.
     */
    public void realmSet$jobID(int value) {
        // While construction is unfinished, any jobID a setter call provides is dropped silently,
        // because the row already has its key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every call throws RealmException, even when the value equals the
        // stored key. The validity check runs first, so an invalid Realm reports that problem
        // instead.
        throw new RealmException("Primary key field 'jobID' cannot be changed after object was created.");
    }

    public boolean realmGet$isClear() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClearIndex);
    }

    /**
     * The scalar setters all share this shape. During construction, the value is written only if
     * the context accepts default values. After construction, the Realm is checked and the value
     * is written straight to the row.
     */
    public void realmSet$isClear(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Skipping here leaves the row's current value untouched. That matters when a proxy
            // wraps an existing row with acceptDefaultValue false and the model's initial values
            // must not overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This writes through the Table with the row index instead of through the Row, and the
            // trailing true marks the write as a default value rather than a user write.
            row.getTable().setBoolean(columnInfo.isClearIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: any write outside construction goes to the row after the Realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClearIndex, value);
    }

    /**
     * failureReason is the one nullable string column; a null column reads back as null.
     */
    public String realmGet$failureReason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.failureReasonIndex);
    }

    /**
     * A null value is written with setNull and a non-null one with setString, in both the
     * construction path and the normal path. setString is never handed null.
     */
    public void realmSet$failureReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.failureReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.failureReasonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.failureReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.failureReasonIndex, value);
        }
    }

    /**
     * failureWave is stored as a long. The cast narrows it back to int, so a value written through
     * the int setter reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$failureWave() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.failureWaveIndex);
    }

    /**
     * The int argument widens to long without loss for storage; 3, for example, is stored as 3L.
     */
    public void realmSet$failureWave(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.failureWaveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.failureWaveIndex, value);
    }

    /**
     * dangerRate is a required float column, so it never reads as null. A row that was never
     * written holds the column's initial value.
     */
    public float realmGet$dangerRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.dangerRateIndex);
    }

    /**
     * Floats are stored as given here; narrowing from double happens only in the JSON readers,
     * which cast before calling this setter.
     */
    public void realmSet$dangerRate(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.dangerRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.dangerRateIndex, value);
    }

    /**
     * A null link reads as null. Otherwise the linked row index is resolved through the Realm into
     * a managed CoopSchedule, with no excluded fields.
     */
    public com.zentadex.ikawidget2.ika2.realm.CoopSchedule realmGet$schedule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.zentadex.ikawidget2.ika2.realm.CoopSchedule.class, proxyState.getRow$realm().getLink(columnInfo.scheduleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setters add two steps in the construction path. A field listed in excludeFields is
     * skipped, and an unmanaged value is first copied into the Realm so it has a row index to link
     * to.
     */
    public void realmSet$schedule(com.zentadex.ikawidget2.ika2.realm.CoopSchedule value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "schedule" here when its JSON has that key, so a
            // default value set during construction is not written before the JSON value is
            // applied.
            if (proxyState.getExcludeFields$realm().contains("schedule")) {
                return;
            }
            // copyToRealm returns the managed copy, and that copy is what gets linked; the
            // caller's unmanaged object stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleIndex);
            } else {
                proxyState.checkValidObject(value);
                // A link stores the target's row index, read from its proxy state. The cast to
                // RealmObjectProxy is sound only because value is managed by this point.
                row.getTable().setLink(columnInfo.scheduleIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // In the normal path there is no copyToRealm. The value must already pass
        // checkValidObject, and null clears the link with nullifyLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.scheduleIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * isNull is checked first, so a null column yields null instead of a Date.
     */
    public Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeIndex);
    }

    /**
     * Date setters split on null just like failureReason: null goes through setNull, and any other
     * value through setDate.
     */
    public void realmSet$startTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startTimeIndex, value);
        }
    }

    /**
     * Same null handling as startTime. playTime is the only date column marked indexed in the
     * schema.
     */
    public Date realmGet$playTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.playTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.playTimeIndex);
    }

    public void realmSet$playTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.playTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.playTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.playTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.playTimeIndex, value);
        }
    }

    /**
     * All three date columns are nullable, so each getter can return null.
     */
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    public void realmSet$endTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * jobScore, jobRate, kumaPoint, gradePoint and gradePointDelta follow the failureWave pattern:
     * long columns read back as int, with no null state.
     */
    @SuppressWarnings("cast")
    public int realmGet$jobScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobScoreIndex);
    }

    public void realmSet$jobScore(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jobScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.jobScoreIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$jobRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jobRateIndex);
    }

    public void realmSet$jobRate(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jobRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.jobRateIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$kumaPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.kumaPointIndex);
    }

    public void realmSet$kumaPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.kumaPointIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.kumaPointIndex, value);
    }

    /**
     * grade reads like schedule: a null link gives null, and otherwise a managed Grade is built
     * over the linked row.
     */
    public com.zentadex.ikawidget2.ika2.realm.Grade realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.gradeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.zentadex.ikawidget2.ika2.realm.Grade.class, proxyState.getRow$realm().getLink(columnInfo.gradeIndex), false, Collections.<String>emptyList());
    }

    /**
     * The name checked in excludeFields must equal the JSON key that createOrUpdateUsingJsonObject
     * adds, which is "grade" for this field.
     */
    public void realmSet$grade(com.zentadex.ikawidget2.ika2.realm.Grade value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("grade")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.gradeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.gradeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gradeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.gradeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$gradePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradePointIndex);
    }

    public void realmSet$gradePoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gradePointIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gradePointIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$gradePointDelta() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradePointDeltaIndex);
    }

    public void realmSet$gradePointDelta(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.gradePointDeltaIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gradePointDeltaIndex, value);
    }

    /**
     * myResult holds one Worker link, while otherResults holds a list of Worker links in the same
     * Worker table.
     */
    public com.zentadex.ikawidget2.ika2.realm.Worker realmGet$myResult() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.myResultIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.zentadex.ikawidget2.ika2.realm.Worker.class, proxyState.getRow$realm().getLink(columnInfo.myResultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as the schedule setter, applied to the myResult column and the Worker type.
     */
    public void realmSet$myResult(com.zentadex.ikawidget2.ika2.realm.Worker value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("myResult")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.myResultIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.myResultIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.myResultIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.myResultIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The first call wraps the native list column in a RealmList and stores it in
     * otherResultsRealmList. Later calls return that same object.
     */
    public RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> realmGet$otherResults() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (otherResultsRealmList != null) {
            return otherResultsRealmList;
        } else {
            // The RealmList works through this OsList, so adds, sets and clears made on it write
            // to the otherResults column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.otherResultsIndex);
            otherResultsRealmList = new RealmList<com.zentadex.ikawidget2.ika2.realm.Worker>(com.zentadex.ikawidget2.ika2.realm.Worker.class, osList, proxyState.getRealm$realm());
            return otherResultsRealmList;
        }
    }

    /**
     * Unlike the scalar and link setters, the construction branch has no return after its checks.
     * Once a managed list is ready, it falls through to the common write below.
     */
    public void realmSet$otherResults(RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("otherResults")) {
                return;
            }
            // An unmanaged list is rebuilt into a new one. Null items and managed items are kept
            // as they are, and unmanaged items are replaced by their copyToRealm results, so the
            // write below can read a row index for each non-null entry.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> original = value;
                value = new RealmList<com.zentadex.ikawidget2.ika2.realm.Worker>();
                for (com.zentadex.ikawidget2.ika2.realm.Worker item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Shared write path for construction and normal calls; each item must pass
        // checkValidObject before its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.otherResultsIndex);
        // Equal sizes overwrite slot by slot with setRow. Any other size empties the column and
        // appends. Example: 3 stored workers and a new list of 3 give three setRow calls, while a
        // new list of 2 gives removeAll and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with the column emptied, so setting null clears the list
            // rather than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public com.zentadex.ikawidget2.ika2.realm.PlayerType realmGet$playerType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.playerTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.zentadex.ikawidget2.ika2.realm.PlayerType.class, proxyState.getRow$realm().getLink(columnInfo.playerTypeIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$playerType(com.zentadex.ikawidget2.ika2.realm.PlayerType value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("playerType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.playerTypeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.playerTypeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.playerTypeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.playerTypeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same caching rule as otherResults, kept in its own field, bossCountsRealmList.
     */
    public RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> realmGet$bossCounts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bossCountsRealmList != null) {
            return bossCountsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bossCountsIndex);
            bossCountsRealmList = new RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount>(com.zentadex.ikawidget2.ika2.realm.BossCount.class, osList, proxyState.getRealm$realm());
            return bossCountsRealmList;
        }
    }

    /**
     * Identical flow to realmSet$otherResults, with BossCount items and the bossCounts column: the
     * construction branch falls through to the write.
     */
    public void realmSet$bossCounts(RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bossCounts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> original = value;
                value = new RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount>();
                for (com.zentadex.ikawidget2.ika2.realm.BossCount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // The stored list is compared by size with the incoming list to choose between in-place
        // setRow and removeAll followed by addRow.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bossCountsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached per proxy in waveDetailsRealmList, like the other two lists.
     */
    public RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> realmGet$waveDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (waveDetailsRealmList != null) {
            return waveDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waveDetailsIndex);
            waveDetailsRealmList = new RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail>(com.zentadex.ikawidget2.ika2.realm.WaveDetail.class, osList, proxyState.getRealm$realm());
            return waveDetailsRealmList;
        }
    }

    /**
     * Identical flow to the other list setters. null clears the waveDetails column, and a list of
     * equal length is overwritten element by element.
     */
    public void realmSet$waveDetails(RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("waveDetails")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> original = value;
                value = new RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail>();
                for (com.zentadex.ikawidget2.ika2.realm.WaveDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waveDetailsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares 20 persisted properties and 0 computed ones. For addPersistedProperty the three
     * booleans are primary key, indexed and required: jobID is a required, indexed primary key,
     * isClear and playTime are indexed, and failureReason and the three dates are the only
     * nullable scalars.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CoopResult", 20, 0);
        builder.addPersistedProperty("jobID", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("isClear", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("failureReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("failureWave", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("dangerRate", RealmFieldType.FLOAT, false, false, true);
        // Link properties name the table they point to. OBJECT columns hold one row index or null,
        // and LIST columns hold an ordered list of row indexes.
        builder.addPersistedLinkProperty("schedule", RealmFieldType.OBJECT, "CoopSchedule");
        builder.addPersistedProperty("startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("playTime", RealmFieldType.DATE, false, true, false);
        builder.addPersistedProperty("endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("jobScore", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("jobRate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("kumaPoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("grade", RealmFieldType.OBJECT, "Grade");
        builder.addPersistedProperty("gradePoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gradePointDelta", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("myResult", RealmFieldType.OBJECT, "Worker");
        // otherResults and myResult both target the Worker table, one as a list and one as a
        // single link.
        builder.addPersistedLinkProperty("otherResults", RealmFieldType.LIST, "Worker");
        builder.addPersistedLinkProperty("playerType", RealmFieldType.OBJECT, "PlayerType");
        builder.addPersistedLinkProperty("bossCounts", RealmFieldType.LIST, "BossCount");
        builder.addPersistedLinkProperty("waveDetails", RealmFieldType.LIST, "WaveDetail");
        return builder.build();
    }

    /**
     * Returns the instance built once by the static initialiser, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a concrete stored schema. Callers later cast the result back
     * to CoopResultColumnInfo to reach the index fields.
     */
    public static CoopResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoopResultColumnInfo(schemaInfo);
    }

    /**
     * The table name. It equals the name passed to the schema builder and to getObjectSchemaInfo,
     * and the string held by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CoopResult";
    }

    /**
     * Holds the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CoopResult";
    }

    /**
     * Creates or updates a managed CoopResult from a JSONObject. With update true and a matching
     * jobID, the existing row is reused. Otherwise a new row is created with the JSON key. Only
     * keys present in the JSON are written afterwards, so absent keys keep the row's current
     * values or the values set during creation.
     */
    @SuppressWarnings("cast")
    public static com.zentadex.ikawidget2.ika2.realm.CoopResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 is the number of link and list properties, the only names that can be added
        // to this list below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com.zentadex.ikawidget2.ika2.realm.CoopResult obj = null;
        // The search runs only when update is true. With update false, a new object is always
        // created, even if a row with this jobID exists.
        if (update) {
            Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
            CoopResultColumnInfo columnInfo = (CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
            long pkColumnIndex = columnInfo.jobIDIndex;
            long rowIndex = Table.NO_MATCH;
            // A null or missing jobID skips the search, leaving rowIndex at NO_MATCH so the
            // creation path below runs.
            if (!json.isNull("jobID")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("jobID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context. Clearing it in finally
                // keeps a failed construction from leaving stale state for the next object built
                // on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false turns setter calls made during construction into
                    // no-ops, so wrapping an existing row never overwrites stored values with the
                    // model's initial ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link and list keys present in the JSON are excluded from construction-time writes, since
        // the code below sets them anyway. Fields absent from the JSON still receive the model's
        // initial values, because createObjectInternal is told to accept default values.
        if (obj == null) {
            if (json.has("schedule")) {
                excludeFields.add("schedule");
            }
            if (json.has("grade")) {
                excludeFields.add("grade");
            }
            if (json.has("myResult")) {
                excludeFields.add("myResult");
            }
            if (json.has("otherResults")) {
                excludeFields.add("otherResults");
            }
            if (json.has("playerType")) {
                excludeFields.add("playerType");
            }
            if (json.has("bossCounts")) {
                excludeFields.add("bossCounts");
            }
            if (json.has("waveDetails")) {
                excludeFields.add("waveDetails");
            }
            // A jobID that is present but null creates the object with a null primary key. A
            // missing jobID is rejected whether update is true or false.
            if (json.has("jobID")) {
                if (json.isNull("jobID")) {
                    obj = (io.realm.com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy) realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy) realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopResult.class, json.getInt("jobID"), true, excludeFields);
                }
            } else {
                // Without a primary key no object is created, and none of the other keys are read.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jobID'.");
            }
        }

        // obj is now either a proxy over an existing row or a newly created one. Every write below
        // goes through its setters, and so straight to that row.
        final com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) obj;
        // Required scalars: a key mapped to JSON null throws IllegalArgumentException, while a
        // missing key leaves the field untouched.
        if (json.has("isClear")) {
            if (json.isNull("isClear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClear' to null.");
            } else {
                objProxy.realmSet$isClear((boolean) json.getBoolean("isClear"));
            }
        }
        // failureReason is nullable, so JSON null clears the column instead of throwing.
        if (json.has("failureReason")) {
            if (json.isNull("failureReason")) {
                objProxy.realmSet$failureReason(null);
            } else {
                objProxy.realmSet$failureReason((String) json.getString("failureReason"));
            }
        }
        if (json.has("failureWave")) {
            if (json.isNull("failureWave")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'failureWave' to null.");
            } else {
                objProxy.realmSet$failureWave((int) json.getInt("failureWave"));
            }
        }
        if (json.has("dangerRate")) {
            if (json.isNull("dangerRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dangerRate' to null.");
            } else {
                // The number is read as a double and narrowed to float, so 1.1, for example, is
                // stored as the nearest float value rather than exactly 1.1.
                objProxy.realmSet$dangerRate((float) json.getDouble("dangerRate"));
            }
        }
        // Link keys: JSON null clears the link, and an object value is created or updated
        // recursively with the same update flag and then linked.
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                objProxy.realmSet$schedule(null);
            } else {
                // The nested JSON is handled by the CoopSchedule proxy class, which returns the
                // object that is then linked here.
                com.zentadex.ikawidget2.ika2.realm.CoopSchedule scheduleObj = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("schedule"), update);
                objProxy.realmSet$schedule(scheduleObj);
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                // Dates accept a string, parsed by JsonUtils.stringToDate, or a number taken as
                // milliseconds since the epoch.
                Object timestamp = json.get("startTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$startTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A numeric value goes through getLong, so a fractional number is truncated to
                    // whole milliseconds.
                    objProxy.realmSet$startTime(new Date(json.getLong("startTime")));
                }
            }
        }
        if (json.has("playTime")) {
            if (json.isNull("playTime")) {
                objProxy.realmSet$playTime(null);
            } else {
                Object timestamp = json.get("playTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$playTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$playTime(new Date(json.getLong("playTime")));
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
        if (json.has("jobScore")) {
            if (json.isNull("jobScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jobScore' to null.");
            } else {
                objProxy.realmSet$jobScore((int) json.getInt("jobScore"));
            }
        }
        if (json.has("jobRate")) {
            if (json.isNull("jobRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jobRate' to null.");
            } else {
                objProxy.realmSet$jobRate((int) json.getInt("jobRate"));
            }
        }
        if (json.has("kumaPoint")) {
            if (json.isNull("kumaPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kumaPoint' to null.");
            } else {
                objProxy.realmSet$kumaPoint((int) json.getInt("kumaPoint"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                objProxy.realmSet$grade(null);
            } else {
                com.zentadex.ikawidget2.ika2.realm.Grade gradeObj = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("grade"), update);
                objProxy.realmSet$grade(gradeObj);
            }
        }
        if (json.has("gradePoint")) {
            if (json.isNull("gradePoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gradePoint' to null.");
            } else {
                objProxy.realmSet$gradePoint((int) json.getInt("gradePoint"));
            }
        }
        if (json.has("gradePointDelta")) {
            if (json.isNull("gradePointDelta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gradePointDelta' to null.");
            } else {
                objProxy.realmSet$gradePointDelta((int) json.getInt("gradePointDelta"));
            }
        }
        if (json.has("myResult")) {
            if (json.isNull("myResult")) {
                objProxy.realmSet$myResult(null);
            } else {
                com.zentadex.ikawidget2.ika2.realm.Worker myResultObj = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("myResult"), update);
                objProxy.realmSet$myResult(myResultObj);
            }
        }
        // JSON null clears the list through the setter. An array clears the current list and
        // refills it in array order, and an empty array leaves it empty.
        if (json.has("otherResults")) {
            if (json.isNull("otherResults")) {
                objProxy.realmSet$otherResults(null);
            } else {
                // realmGet$otherResults returns the cached managed RealmList, so clear() and each
                // add() write directly to the column.
                objProxy.realmGet$otherResults().clear();
                JSONArray array = json.getJSONArray("otherResults");
                for (int i = 0; i < array.length(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.Worker item = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$otherResults().add(item);
                }
            }
        }
        if (json.has("playerType")) {
            if (json.isNull("playerType")) {
                objProxy.realmSet$playerType(null);
            } else {
                com.zentadex.ikawidget2.ika2.realm.PlayerType playerTypeObj = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("playerType"), update);
                objProxy.realmSet$playerType(playerTypeObj);
            }
        }
        // Same array handling as otherResults, applied to BossCount items.
        if (json.has("bossCounts")) {
            if (json.isNull("bossCounts")) {
                objProxy.realmSet$bossCounts(null);
            } else {
                objProxy.realmGet$bossCounts().clear();
                JSONArray array = json.getJSONArray("bossCounts");
                for (int i = 0; i < array.length(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.BossCount item = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$bossCounts().add(item);
                }
            }
        }
        // Same array handling again for WaveDetail items, each created or updated by the
        // WaveDetail proxy class.
        if (json.has("waveDetails")) {
            if (json.isNull("waveDetails")) {
                objProxy.realmSet$waveDetails(null);
            } else {
                objProxy.realmGet$waveDetails().clear();
                JSONArray array = json.getJSONArray("waveDetails");
                for (int i = 0; i < array.length(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.WaveDetail item = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$waveDetails().add(item);
                }
            }
        }
        // The returned proxy already reflects every write above, because each setter stored its
        // value in the row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged CoopResult and copies it into the Realm with
     * copyToRealm at the end. The reader must be positioned at the object's start and is left just
     * after its end. Keys this class does not know are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.zentadex.ikawidget2.ika2.realm.CoopResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is an ordinary CoopResult, not a proxy, so the setters below only hold values in
        // memory until copyToRealm.
        final com.zentadex.ikawidget2.ika2.realm.CoopResult obj = new com.zentadex.ikawidget2.ika2.realm.CoopResult();
        final com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("jobID")) {
                // For a null token the value is consumed before the exception is thrown, so the
                // reader already stands past that value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jobID' to null.");
                } else {
                    // obj is a plain CoopResult rather than this proxy class, so the proxy rule
                    // that forbids changing the key does not apply here.
                    objProxy.realmSet$jobID((int) reader.nextInt());
                }
                // Records that the key was seen. The check after the loop rejects objects without
                // it only after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isClear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClear' to null.");
                } else {
                    objProxy.realmSet$isClear((boolean) reader.nextBoolean());
                }
            } else if (name.equals("failureReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$failureReason(null);
                } else {
                    objProxy.realmSet$failureReason((String) reader.nextString());
                }
            } else if (name.equals("failureWave")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'failureWave' to null.");
                } else {
                    objProxy.realmSet$failureWave((int) reader.nextInt());
                }
            } else if (name.equals("dangerRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dangerRate' to null.");
                } else {
                    objProxy.realmSet$dangerRate((float) reader.nextDouble());
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$schedule(null);
                } else {
                    // The nested object is read from the same reader by the matching proxy class,
                    // which consumes the whole nested value before this loop continues.
                    com.zentadex.ikawidget2.ika2.realm.CoopSchedule scheduleObj = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$schedule(scheduleObj);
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
                    objProxy.realmSet$startTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("playTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$playTime(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$playTime((Date) JsonUtils.stringToDate(reader.nextString()));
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
                    objProxy.realmSet$endTime((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("jobScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jobScore' to null.");
                } else {
                    objProxy.realmSet$jobScore((int) reader.nextInt());
                }
            } else if (name.equals("jobRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jobRate' to null.");
                } else {
                    objProxy.realmSet$jobRate((int) reader.nextInt());
                }
            } else if (name.equals("kumaPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kumaPoint' to null.");
                } else {
                    objProxy.realmSet$kumaPoint((int) reader.nextInt());
                }
            } else if (name.equals("grade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grade(null);
                } else {
                    com.zentadex.ikawidget2.ika2.realm.Grade gradeObj = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$grade(gradeObj);
                }
            } else if (name.equals("gradePoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gradePoint' to null.");
                } else {
                    objProxy.realmSet$gradePoint((int) reader.nextInt());
                }
            } else if (name.equals("gradePointDelta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gradePointDelta' to null.");
                } else {
                    objProxy.realmSet$gradePointDelta((int) reader.nextInt());
                }
            } else if (name.equals("myResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myResult(null);
                } else {
                    com.zentadex.ikawidget2.ika2.realm.Worker myResultObj = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$myResult(myResultObj);
                }
            } else if (name.equals("otherResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherResults(null);
                } else {
                    // A fresh empty RealmList is installed before the array is read, so an empty
                    // JSON array gives an empty list rather than null.
                    objProxy.realmSet$otherResults(new RealmList<com.zentadex.ikawidget2.ika2.realm.Worker>());
                    // beginArray and endArray bracket the items. Each call to the Worker proxy
                    // consumes one whole nested object, so the loop ends when the array does.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zentadex.ikawidget2.ika2.realm.Worker item = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$otherResults().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("playerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$playerType(null);
                } else {
                    com.zentadex.ikawidget2.ika2.realm.PlayerType playerTypeObj = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$playerType(playerTypeObj);
                }
            } else if (name.equals("bossCounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bossCounts(null);
                } else {
                    objProxy.realmSet$bossCounts(new RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zentadex.ikawidget2.ika2.realm.BossCount item = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bossCounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("waveDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$waveDetails(null);
                } else {
                    objProxy.realmSet$waveDetails(new RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.zentadex.ikawidget2.ika2.realm.WaveDetail item = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$waveDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this class does not know are consumed with skipValue, so unknown fields
                // never stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the key check, so the reader sits past the object even
        // if the check throws.
        reader.endObject();
        // A JSON object without jobID is rejected only after it has been fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jobID'.");
        }
        // copyToRealm persists obj and returns the managed proxy. The unmanaged obj built above is
        // not the object returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed CoopResult for object. An object already managed in the same Realm file is
     * returned as it is, and one already in the cache is reused. Otherwise the existing row is
     * updated, when update is true and the jobID is found, or a new row is created by copy.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopResult copyOrUpdate(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies that carry a Realm go through these checks; unmanaged objects skip straight
        // to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object owned by another thread's Realm is rejected. This check comes before the
            // path check, so even the same file opened on another thread fails.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object already belongs to this Realm and is returned
            // without copying. A managed object from a different file on this thread is copied
            // like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched before the cache lookup but used only in the update branch, where it carries the
        // existing row into the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made for them during this
        // operation, so shared or cyclic references resolve to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zentadex.ikawidget2.ika2.realm.CoopResult) cachedRealmObject;
        }

        com.zentadex.ikawidget2.ika2.realm.CoopResult realmObject = null;
        // canUpdate becomes false when no row has this jobID, so update=true with a new key still
        // creates the row through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
            long pkColumnIndex = ((CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class)).jobIDIndex;
            // The existing row is found by the source object's jobID alone; no other field takes
            // part in the match.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) object).realmGet$jobID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same thread-local pattern as the JSON path. The wrapper is registered in the
                    // cache before update() runs, so a cycle back to this object finds it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the existing row from object, and copy() creates a new one. Both
        // return the managed object.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source jobID and fills every other field from the source
     * getters. The update flag is not used for this row but is passed on to nested copyOrUpdate
     * calls.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopResult copy(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zentadex.ikawidget2.ika2.realm.CoopResult) cachedRealmObject;
        }

        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) newObject;

        // false accepts no default values and nothing is excluded, so the model's initial values
        // are not written; every field is set explicitly below.
        com.zentadex.ikawidget2.ika2.realm.CoopResult realmObject = realm.createObjectInternal(com.zentadex.ikawidget2.ika2.realm.CoopResult.class, realmObjectSource.realmGet$jobID(), false, Collections.<String>emptyList());
        // The new object is registered before any link is followed, so a child that points back to
        // newObject gets this object from the cache instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface realmObjectCopy = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) realmObject;

        // Construction has finished, so these setter calls are ordinary row writes.
        realmObjectCopy.realmSet$isClear(realmObjectSource.realmGet$isClear());
        realmObjectCopy.realmSet$failureReason(realmObjectSource.realmGet$failureReason());
        realmObjectCopy.realmSet$failureWave(realmObjectSource.realmGet$failureWave());
        realmObjectCopy.realmSet$dangerRate(realmObjectSource.realmGet$dangerRate());

        com.zentadex.ikawidget2.ika2.realm.CoopSchedule scheduleObj = realmObjectSource.realmGet$schedule();
        if (scheduleObj == null) {
            realmObjectCopy.realmSet$schedule(null);
        } else {
            // A child already handled in this pass is reused; any other child goes through its own
            // copyOrUpdate with the same cache.
            com.zentadex.ikawidget2.ika2.realm.CoopSchedule cachedscheduleObj = (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) cache.get(scheduleObj);
            if (cachedscheduleObj != null) {
                realmObjectCopy.realmSet$schedule(cachedscheduleObj);
            } else {
                realmObjectCopy.realmSet$schedule(com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.copyOrUpdate(realm, scheduleObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectCopy.realmSet$playTime(realmObjectSource.realmGet$playTime());
        realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectCopy.realmSet$jobScore(realmObjectSource.realmGet$jobScore());
        realmObjectCopy.realmSet$jobRate(realmObjectSource.realmGet$jobRate());
        realmObjectCopy.realmSet$kumaPoint(realmObjectSource.realmGet$kumaPoint());

        com.zentadex.ikawidget2.ika2.realm.Grade gradeObj = realmObjectSource.realmGet$grade();
        if (gradeObj == null) {
            realmObjectCopy.realmSet$grade(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.Grade cachedgradeObj = (com.zentadex.ikawidget2.ika2.realm.Grade) cache.get(gradeObj);
            if (cachedgradeObj != null) {
                realmObjectCopy.realmSet$grade(cachedgradeObj);
            } else {
                realmObjectCopy.realmSet$grade(com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.copyOrUpdate(realm, gradeObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$gradePoint(realmObjectSource.realmGet$gradePoint());
        realmObjectCopy.realmSet$gradePointDelta(realmObjectSource.realmGet$gradePointDelta());

        com.zentadex.ikawidget2.ika2.realm.Worker myResultObj = realmObjectSource.realmGet$myResult();
        if (myResultObj == null) {
            realmObjectCopy.realmSet$myResult(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.Worker cachedmyResultObj = (com.zentadex.ikawidget2.ika2.realm.Worker) cache.get(myResultObj);
            if (cachedmyResultObj != null) {
                realmObjectCopy.realmSet$myResult(cachedmyResultObj);
            } else {
                realmObjectCopy.realmSet$myResult(com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.copyOrUpdate(realm, myResultObj, update, cache));
            }
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> otherResultsList = realmObjectSource.realmGet$otherResults();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and rebuilt in source order.
        if (otherResultsList != null) {
            RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> otherResultsRealmList = realmObjectCopy.realmGet$otherResults();
            otherResultsRealmList.clear();
            // Each item comes from the cache or from copyOrUpdate with this call's update flag, so
            // list items with known keys may update existing rows.
            for (int i = 0; i < otherResultsList.size(); i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker otherResultsItem = otherResultsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.Worker cachedotherResults = (com.zentadex.ikawidget2.ika2.realm.Worker) cache.get(otherResultsItem);
                if (cachedotherResults != null) {
                    otherResultsRealmList.add(cachedotherResults);
                } else {
                    otherResultsRealmList.add(com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.copyOrUpdate(realm, otherResultsList.get(i), update, cache));
                }
            }
        }

        com.zentadex.ikawidget2.ika2.realm.PlayerType playerTypeObj = realmObjectSource.realmGet$playerType();
        if (playerTypeObj == null) {
            realmObjectCopy.realmSet$playerType(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.PlayerType cachedplayerTypeObj = (com.zentadex.ikawidget2.ika2.realm.PlayerType) cache.get(playerTypeObj);
            if (cachedplayerTypeObj != null) {
                realmObjectCopy.realmSet$playerType(cachedplayerTypeObj);
            } else {
                realmObjectCopy.realmSet$playerType(com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.copyOrUpdate(realm, playerTypeObj, update, cache));
            }
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> bossCountsList = realmObjectSource.realmGet$bossCounts();
        if (bossCountsList != null) {
            RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> bossCountsRealmList = realmObjectCopy.realmGet$bossCounts();
            bossCountsRealmList.clear();
            for (int i = 0; i < bossCountsList.size(); i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount bossCountsItem = bossCountsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.BossCount cachedbossCounts = (com.zentadex.ikawidget2.ika2.realm.BossCount) cache.get(bossCountsItem);
                if (cachedbossCounts != null) {
                    bossCountsRealmList.add(cachedbossCounts);
                } else {
                    bossCountsRealmList.add(com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.copyOrUpdate(realm, bossCountsList.get(i), update, cache));
                }
            }
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> waveDetailsList = realmObjectSource.realmGet$waveDetails();
        if (waveDetailsList != null) {
            RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> waveDetailsRealmList = realmObjectCopy.realmGet$waveDetails();
            waveDetailsRealmList.clear();
            for (int i = 0; i < waveDetailsList.size(); i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail waveDetailsItem = waveDetailsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.WaveDetail cachedwaveDetails = (com.zentadex.ikawidget2.ika2.realm.WaveDetail) cache.get(waveDetailsItem);
                if (cachedwaveDetails != null) {
                    waveDetailsRealmList.add(cachedwaveDetails);
                } else {
                    waveDetailsRealmList.add(com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.copyOrUpdate(realm, waveDetailsList.get(i), update, cache));
                }
            }
        }

        // Returns the managed object from createObjectInternal, now fully populated.
        return realmObject;
    }

    /**
     * Writes object into the table through native calls without building proxies and returns its
     * row index. The cache maps each source object already written to its row index. A jobID
     * already present in the table is reported as a duplicate key.
     */
    public static long insert(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopResult object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file returns its existing row index, and nothing
        // is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column info are fetched once and reused for every native write of
        // this row.
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long tableNativePtr = table.getNativePtr();
        CoopResultColumnInfo columnInfo = (CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long pkColumnIndex = columnInfo.jobIDIndex;
        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface object_source_CoopResult = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) object;
        Integer primaryKeyValue = object_source_CoopResult.realmGet$jobID();
        // Looks up an existing row with this jobID; NO_MATCH means the key is free.
        long rowIndex = ((primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_source_CoopResult.realmGet$jobID()) : Table.NO_MATCH);
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row with its key already set, so the key column is
            // never written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_source_CoopResult.realmGet$jobID());
        } else {
            // insert never reuses an existing row. A key that is already taken goes to
            // throwDuplicatePrimaryKeyException instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is written, so a child that refers back to this object links to
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        // The trailing false marks these as regular writes rather than default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClearIndex, rowIndex, object_source_CoopResult.realmGet$isClear(), false);
        String realmGet$failureReason = object_source_CoopResult.realmGet$failureReason();
        // A null is simply not written. The row is new, so skipped nullable columns keep the
        // values a fresh row starts with.
        if (realmGet$failureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, realmGet$failureReason, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.failureWaveIndex, rowIndex, object_source_CoopResult.realmGet$failureWave(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.dangerRateIndex, rowIndex, object_source_CoopResult.realmGet$dangerRate(), false);

        com.zentadex.ikawidget2.ika2.realm.CoopSchedule CoopResult_schedule_source = object_source_CoopResult.realmGet$schedule();
        if (CoopResult_schedule_source != null) {
            // Uses the child's row index from the cache if the child was written earlier in this
            // operation. Otherwise the child is inserted first, and the row index it returns is
            // used.
            Long cache_CoopResult_schedule_source = cache.get(CoopResult_schedule_source);
            if (cache_CoopResult_schedule_source == null) {
                cache_CoopResult_schedule_source = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.insert(realm, CoopResult_schedule_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleIndex, rowIndex, cache_CoopResult_schedule_source, false);
        }

        java.util.Date realmGet$startTime = object_source_CoopResult.realmGet$startTime();
        if (realmGet$startTime != null) {
            // Dates are stored as the millisecond timestamp from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        }
        java.util.Date realmGet$playTime = object_source_CoopResult.realmGet$playTime();
        if (realmGet$playTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.playTimeIndex, rowIndex, realmGet$playTime.getTime(), false);
        }
        java.util.Date realmGet$endTime = object_source_CoopResult.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.jobScoreIndex, rowIndex, object_source_CoopResult.realmGet$jobScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jobRateIndex, rowIndex, object_source_CoopResult.realmGet$jobRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kumaPointIndex, rowIndex, object_source_CoopResult.realmGet$kumaPoint(), false);

        com.zentadex.ikawidget2.ika2.realm.Grade CoopResult_grade_source = object_source_CoopResult.realmGet$grade();
        if (CoopResult_grade_source != null) {
            Long cache_CoopResult_grade_source = cache.get(CoopResult_grade_source);
            if (cache_CoopResult_grade_source == null) {
                cache_CoopResult_grade_source = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.insert(realm, CoopResult_grade_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gradeIndex, rowIndex, cache_CoopResult_grade_source, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gradePointIndex, rowIndex, object_source_CoopResult.realmGet$gradePoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gradePointDeltaIndex, rowIndex, object_source_CoopResult.realmGet$gradePointDelta(), false);

        com.zentadex.ikawidget2.ika2.realm.Worker CoopResult_myResult_source = object_source_CoopResult.realmGet$myResult();
        if (CoopResult_myResult_source != null) {
            Long cache_CoopResult_myResult_source = cache.get(CoopResult_myResult_source);
            if (cache_CoopResult_myResult_source == null) {
                cache_CoopResult_myResult_source = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insert(realm, CoopResult_myResult_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myResultIndex, rowIndex, cache_CoopResult_myResult_source, false);
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> CoopResult_otherResults_source = object_source_CoopResult.realmGet$otherResults();
        if (CoopResult_otherResults_source != null) {
            // Opens the new row's list column natively and appends each item's row index in source
            // order. Items already in the cache are linked, not inserted again.
            OsList CoopResult_otherResults_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.otherResultsIndex);
            for (com.zentadex.ikawidget2.ika2.realm.Worker linkedObject : CoopResult_otherResults_source) {
                Long cache_otherResults = cache.get(linkedObject);
                if (cache_otherResults == null) {
                    cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insert(realm, linkedObject, cache);
                }
                CoopResult_otherResults_nativeLinkList.addRow(cache_otherResults);
            }
        }

        com.zentadex.ikawidget2.ika2.realm.PlayerType CoopResult_playerType_source = object_source_CoopResult.realmGet$playerType();
        if (CoopResult_playerType_source != null) {
            Long cache_CoopResult_playerType_source = cache.get(CoopResult_playerType_source);
            if (cache_CoopResult_playerType_source == null) {
                cache_CoopResult_playerType_source = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.insert(realm, CoopResult_playerType_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerTypeIndex, rowIndex, cache_CoopResult_playerType_source, false);
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> CoopResult_bossCounts_source = object_source_CoopResult.realmGet$bossCounts();
        if (CoopResult_bossCounts_source != null) {
            OsList CoopResult_bossCounts_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bossCountsIndex);
            for (com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject : CoopResult_bossCounts_source) {
                Long cache_bossCounts = cache.get(linkedObject);
                if (cache_bossCounts == null) {
                    cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insert(realm, linkedObject, cache);
                }
                CoopResult_bossCounts_nativeLinkList.addRow(cache_bossCounts);
            }
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> CoopResult_waveDetails_source = object_source_CoopResult.realmGet$waveDetails();
        if (CoopResult_waveDetails_source != null) {
            OsList CoopResult_waveDetails_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waveDetailsIndex);
            for (com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject : CoopResult_waveDetails_source) {
                Long cache_waveDetails = cache.get(linkedObject);
                if (cache_waveDetails == null) {
                    cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insert(realm, linkedObject, cache);
                }
                CoopResult_waveDetails_nativeLinkList.addRow(cache_waveDetails);
            }
        }
        // The row index returned here is also the value cached for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once for all objects.
     * Objects already in the cache are skipped, and managed objects of this Realm only have their
     * row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long tableNativePtr = table.getNativePtr();
        CoopResultColumnInfo columnInfo = (CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long pkColumnIndex = columnInfo.jobIDIndex;
        com.zentadex.ikawidget2.ika2.realm.CoopResult object = null;
        while (objects.hasNext()) {
            object = (com.zentadex.ikawidget2.ika2.realm.CoopResult) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already written as another object's child, is written once.
            if(!cache.containsKey(object)) {
                // Managed objects of this file are cached under their own row index and written
                // nowhere, just as the single-object insert returns early.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface object_source_CoopResult = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) object;
                Integer primaryKeyValue = object_source_CoopResult.realmGet$jobID();
                // Each object is looked up by its own jobID. An object whose key is already in the
                // table goes to the duplicate-key exception, as in the single-object form.
                long rowIndex = ((primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_source_CoopResult.realmGet$jobID()) : Table.NO_MATCH);
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_source_CoopResult.realmGet$jobID());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClearIndex, rowIndex, object_source_CoopResult.realmGet$isClear(), false);
                String realmGet$failureReason = object_source_CoopResult.realmGet$failureReason();
                if (realmGet$failureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, realmGet$failureReason, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.failureWaveIndex, rowIndex, object_source_CoopResult.realmGet$failureWave(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.dangerRateIndex, rowIndex, object_source_CoopResult.realmGet$dangerRate(), false);

                com.zentadex.ikawidget2.ika2.realm.CoopSchedule CoopResult_schedule_source = object_source_CoopResult.realmGet$schedule();
                if (CoopResult_schedule_source != null) {
                    Long cache_CoopResult_schedule_source = cache.get(CoopResult_schedule_source);
                    if (cache_CoopResult_schedule_source == null) {
                        cache_CoopResult_schedule_source = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.insert(realm, CoopResult_schedule_source, cache);
                    }
                    // Links are set with table.setLink here rather than the static native call of
                    // the single-object form. Both take the link column, the row and the target
                    // row index.
                    table.setLink(columnInfo.scheduleIndex, rowIndex, cache_CoopResult_schedule_source, false);
                }

                java.util.Date realmGet$startTime = object_source_CoopResult.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                }
                java.util.Date realmGet$playTime = object_source_CoopResult.realmGet$playTime();
                if (realmGet$playTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.playTimeIndex, rowIndex, realmGet$playTime.getTime(), false);
                }
                java.util.Date realmGet$endTime = object_source_CoopResult.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.jobScoreIndex, rowIndex, object_source_CoopResult.realmGet$jobScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jobRateIndex, rowIndex, object_source_CoopResult.realmGet$jobRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kumaPointIndex, rowIndex, object_source_CoopResult.realmGet$kumaPoint(), false);

                com.zentadex.ikawidget2.ika2.realm.Grade CoopResult_grade_source = object_source_CoopResult.realmGet$grade();
                if (CoopResult_grade_source != null) {
                    Long cache_CoopResult_grade_source = cache.get(CoopResult_grade_source);
                    if (cache_CoopResult_grade_source == null) {
                        cache_CoopResult_grade_source = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.insert(realm, CoopResult_grade_source, cache);
                    }
                    table.setLink(columnInfo.gradeIndex, rowIndex, cache_CoopResult_grade_source, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gradePointIndex, rowIndex, object_source_CoopResult.realmGet$gradePoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gradePointDeltaIndex, rowIndex, object_source_CoopResult.realmGet$gradePointDelta(), false);

                com.zentadex.ikawidget2.ika2.realm.Worker CoopResult_myResult_source = object_source_CoopResult.realmGet$myResult();
                if (CoopResult_myResult_source != null) {
                    Long cache_CoopResult_myResult_source = cache.get(CoopResult_myResult_source);
                    if (cache_CoopResult_myResult_source == null) {
                        cache_CoopResult_myResult_source = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insert(realm, CoopResult_myResult_source, cache);
                    }
                    table.setLink(columnInfo.myResultIndex, rowIndex, cache_CoopResult_myResult_source, false);
                }

                RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> CoopResult_otherResults_source = object_source_CoopResult.realmGet$otherResults();
                if (CoopResult_otherResults_source != null) {
                    OsList CoopResult_otherResults_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.otherResultsIndex);
                    for (com.zentadex.ikawidget2.ika2.realm.Worker linkedObject : CoopResult_otherResults_source) {
                        Long cache_otherResults = cache.get(linkedObject);
                        if (cache_otherResults == null) {
                            cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insert(realm, linkedObject, cache);
                        }
                        CoopResult_otherResults_nativeLinkList.addRow(cache_otherResults);
                    }
                }

                com.zentadex.ikawidget2.ika2.realm.PlayerType CoopResult_playerType_source = object_source_CoopResult.realmGet$playerType();
                if (CoopResult_playerType_source != null) {
                    Long cache_CoopResult_playerType_source = cache.get(CoopResult_playerType_source);
                    if (cache_CoopResult_playerType_source == null) {
                        cache_CoopResult_playerType_source = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.insert(realm, CoopResult_playerType_source, cache);
                    }
                    table.setLink(columnInfo.playerTypeIndex, rowIndex, cache_CoopResult_playerType_source, false);
                }

                RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> CoopResult_bossCounts_source = object_source_CoopResult.realmGet$bossCounts();
                if (CoopResult_bossCounts_source != null) {
                    OsList CoopResult_bossCounts_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bossCountsIndex);
                    for (com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject : CoopResult_bossCounts_source) {
                        Long cache_bossCounts = cache.get(linkedObject);
                        if (cache_bossCounts == null) {
                            cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insert(realm, linkedObject, cache);
                        }
                        CoopResult_bossCounts_nativeLinkList.addRow(cache_bossCounts);
                    }
                }

                RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> CoopResult_waveDetails_source = object_source_CoopResult.realmGet$waveDetails();
                if (CoopResult_waveDetails_source != null) {
                    OsList CoopResult_waveDetails_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waveDetailsIndex);
                    for (com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject : CoopResult_waveDetails_source) {
                        Long cache_waveDetails = cache.get(linkedObject);
                        if (cache_waveDetails == null) {
                            cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insert(realm, linkedObject, cache);
                        }
                        CoopResult_waveDetails_nativeLinkList.addRow(cache_waveDetails);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same jobID is overwritten instead of rejected. The
     * row may hold old data, so null values are written explicitly and absent links are cleared.
     */
    public static long insertOrUpdate(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long tableNativePtr = table.getNativePtr();
        CoopResultColumnInfo columnInfo = (CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long pkColumnIndex = columnInfo.jobIDIndex;
        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface object_source_CoopResult = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) object;
        Integer primaryKeyValue = object_source_CoopResult.realmGet$jobID();
        long rowIndex = ((primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_source_CoopResult.realmGet$jobID()) : Table.NO_MATCH);
        // There is no else branch: a found row is simply reused and then overwritten field by
        // field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_source_CoopResult.realmGet$jobID());
        }
        // Cached before links are written, so cycles through this object link to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClearIndex, rowIndex, object_source_CoopResult.realmGet$isClear(), false);
        String realmGet$failureReason = object_source_CoopResult.realmGet$failureReason();
        if (realmGet$failureReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, realmGet$failureReason, false);
        } else {
            // An explicit null clears any old string an existing row may hold. insert can skip
            // this step only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.failureWaveIndex, rowIndex, object_source_CoopResult.realmGet$failureWave(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.dangerRateIndex, rowIndex, object_source_CoopResult.realmGet$dangerRate(), false);

        com.zentadex.ikawidget2.ika2.realm.CoopSchedule CoopResult_schedule_source = object_source_CoopResult.realmGet$schedule();
        if (CoopResult_schedule_source != null) {
            Long cache_CoopResult_schedule_source = cache.get(CoopResult_schedule_source);
            if (cache_CoopResult_schedule_source == null) {
                cache_CoopResult_schedule_source = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.insertOrUpdate(realm, CoopResult_schedule_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleIndex, rowIndex, cache_CoopResult_schedule_source, false);
        } else {
            // Clears an old link when the source has no schedule, so a reused row does not keep
            // its previous target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleIndex, rowIndex);
        }

        java.util.Date realmGet$startTime = object_source_CoopResult.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            // Each date is nulled explicitly when the source has none, for the same reason as
            // failureReason.
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$playTime = object_source_CoopResult.realmGet$playTime();
        if (realmGet$playTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.playTimeIndex, rowIndex, realmGet$playTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endTime = object_source_CoopResult.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.jobScoreIndex, rowIndex, object_source_CoopResult.realmGet$jobScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jobRateIndex, rowIndex, object_source_CoopResult.realmGet$jobRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kumaPointIndex, rowIndex, object_source_CoopResult.realmGet$kumaPoint(), false);

        com.zentadex.ikawidget2.ika2.realm.Grade CoopResult_grade_source = object_source_CoopResult.realmGet$grade();
        if (CoopResult_grade_source != null) {
            Long cache_CoopResult_grade_source = cache.get(CoopResult_grade_source);
            if (cache_CoopResult_grade_source == null) {
                cache_CoopResult_grade_source = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.insertOrUpdate(realm, CoopResult_grade_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gradeIndex, rowIndex, cache_CoopResult_grade_source, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gradeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gradePointIndex, rowIndex, object_source_CoopResult.realmGet$gradePoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gradePointDeltaIndex, rowIndex, object_source_CoopResult.realmGet$gradePointDelta(), false);

        com.zentadex.ikawidget2.ika2.realm.Worker CoopResult_myResult_source = object_source_CoopResult.realmGet$myResult();
        if (CoopResult_myResult_source != null) {
            Long cache_CoopResult_myResult_source = cache.get(CoopResult_myResult_source);
            if (cache_CoopResult_myResult_source == null) {
                cache_CoopResult_myResult_source = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, CoopResult_myResult_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myResultIndex, rowIndex, cache_CoopResult_myResult_source, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myResultIndex, rowIndex);
        }

        // The target row's native list is opened before sizes are compared. Equal sizes update
        // each slot in place with setRow, different sizes clear the list and append, and a null
        // source list clears the column.
        OsList CoopResult_otherResults_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.otherResultsIndex);
        RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> CoopResult_otherResults_source = object_source_CoopResult.realmGet$otherResults();
        if (CoopResult_otherResults_source != null && CoopResult_otherResults_source.size() == CoopResult_otherResults_nativeLinkList.size()) {
            int objectCount = CoopResult_otherResults_source.size();
            for (int i = 0; i < objectCount; i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker linkedObject = CoopResult_otherResults_source.get(i);
                Long cache_otherResults = cache.get(linkedObject);
                if (cache_otherResults == null) {
                    cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                CoopResult_otherResults_nativeLinkList.setRow(i, cache_otherResults);
            }
        } else {
            CoopResult_otherResults_nativeLinkList.removeAll();
            if (CoopResult_otherResults_source != null) {
                for (com.zentadex.ikawidget2.ika2.realm.Worker linkedObject : CoopResult_otherResults_source) {
                    Long cache_otherResults = cache.get(linkedObject);
                    if (cache_otherResults == null) {
                        cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    CoopResult_otherResults_nativeLinkList.addRow(cache_otherResults);
                }
            }
        }

        com.zentadex.ikawidget2.ika2.realm.PlayerType CoopResult_playerType_source = object_source_CoopResult.realmGet$playerType();
        if (CoopResult_playerType_source != null) {
            Long cache_CoopResult_playerType_source = cache.get(CoopResult_playerType_source);
            if (cache_CoopResult_playerType_source == null) {
                cache_CoopResult_playerType_source = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.insertOrUpdate(realm, CoopResult_playerType_source, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.playerTypeIndex, rowIndex, cache_CoopResult_playerType_source, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playerTypeIndex, rowIndex);
        }

        OsList CoopResult_bossCounts_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bossCountsIndex);
        RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> CoopResult_bossCounts_source = object_source_CoopResult.realmGet$bossCounts();
        // For example, with 4 stored bossCounts and 4 new ones, indexes 0 to 3 are overwritten;
        // with 5 new ones, all 4 are removed and 5 are appended.
        if (CoopResult_bossCounts_source != null && CoopResult_bossCounts_source.size() == CoopResult_bossCounts_nativeLinkList.size()) {
            int objectCount = CoopResult_bossCounts_source.size();
            for (int i = 0; i < objectCount; i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject = CoopResult_bossCounts_source.get(i);
                Long cache_bossCounts = cache.get(linkedObject);
                if (cache_bossCounts == null) {
                    cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                CoopResult_bossCounts_nativeLinkList.setRow(i, cache_bossCounts);
            }
        } else {
            CoopResult_bossCounts_nativeLinkList.removeAll();
            if (CoopResult_bossCounts_source != null) {
                for (com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject : CoopResult_bossCounts_source) {
                    Long cache_bossCounts = cache.get(linkedObject);
                    if (cache_bossCounts == null) {
                        cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    CoopResult_bossCounts_nativeLinkList.addRow(cache_bossCounts);
                }
            }
        }

        OsList CoopResult_waveDetails_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waveDetailsIndex);
        RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> CoopResult_waveDetails_source = object_source_CoopResult.realmGet$waveDetails();
        if (CoopResult_waveDetails_source != null && CoopResult_waveDetails_source.size() == CoopResult_waveDetails_nativeLinkList.size()) {
            int objectCount = CoopResult_waveDetails_source.size();
            for (int i = 0; i < objectCount; i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject = CoopResult_waveDetails_source.get(i);
                Long cache_waveDetails = cache.get(linkedObject);
                if (cache_waveDetails == null) {
                    cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                CoopResult_waveDetails_nativeLinkList.setRow(i, cache_waveDetails);
            }
        } else {
            CoopResult_waveDetails_nativeLinkList.removeAll();
            if (CoopResult_waveDetails_source != null) {
                for (com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject : CoopResult_waveDetails_source) {
                    Long cache_waveDetails = cache.get(linkedObject);
                    if (cache_waveDetails == null) {
                        cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    CoopResult_waveDetails_nativeLinkList.addRow(cache_waveDetails);
                }
            }
        }
        // The returned index is the reused row when the key existed, or the new row otherwise.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and every other
     * object is written with the same overwrite rules as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long tableNativePtr = table.getNativePtr();
        CoopResultColumnInfo columnInfo = (CoopResultColumnInfo) realm.getSchema().getColumnInfo(com.zentadex.ikawidget2.ika2.realm.CoopResult.class);
        long pkColumnIndex = columnInfo.jobIDIndex;
        com.zentadex.ikawidget2.ika2.realm.CoopResult object = null;
        while (objects.hasNext()) {
            object = (com.zentadex.ikawidget2.ika2.realm.CoopResult) objects.next();
            // An object listed twice is written only on its first appearance; the second
            // appearance finds it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface object_source_CoopResult = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) object;
                Integer primaryKeyValue = object_source_CoopResult.realmGet$jobID();
                long rowIndex = ((primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_source_CoopResult.realmGet$jobID()) : Table.NO_MATCH);
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_source_CoopResult.realmGet$jobID());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClearIndex, rowIndex, object_source_CoopResult.realmGet$isClear(), false);
                String realmGet$failureReason = object_source_CoopResult.realmGet$failureReason();
                if (realmGet$failureReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, realmGet$failureReason, false);
                } else {
                    // Explicit nulls again, since any object in the batch may land on an existing
                    // row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.failureReasonIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.failureWaveIndex, rowIndex, object_source_CoopResult.realmGet$failureWave(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.dangerRateIndex, rowIndex, object_source_CoopResult.realmGet$dangerRate(), false);

                com.zentadex.ikawidget2.ika2.realm.CoopSchedule CoopResult_schedule_source = object_source_CoopResult.realmGet$schedule();
                if (CoopResult_schedule_source != null) {
                    Long cache_CoopResult_schedule_source = cache.get(CoopResult_schedule_source);
                    if (cache_CoopResult_schedule_source == null) {
                        cache_CoopResult_schedule_source = com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.insertOrUpdate(realm, CoopResult_schedule_source, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scheduleIndex, rowIndex, cache_CoopResult_schedule_source, false);
                } else {
                    // A missing source link clears the stored link of a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleIndex, rowIndex);
                }

                java.util.Date realmGet$startTime = object_source_CoopResult.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$playTime = object_source_CoopResult.realmGet$playTime();
                if (realmGet$playTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.playTimeIndex, rowIndex, realmGet$playTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.playTimeIndex, rowIndex, false);
                }
                java.util.Date realmGet$endTime = object_source_CoopResult.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.jobScoreIndex, rowIndex, object_source_CoopResult.realmGet$jobScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jobRateIndex, rowIndex, object_source_CoopResult.realmGet$jobRate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kumaPointIndex, rowIndex, object_source_CoopResult.realmGet$kumaPoint(), false);

                com.zentadex.ikawidget2.ika2.realm.Grade CoopResult_grade_source = object_source_CoopResult.realmGet$grade();
                if (CoopResult_grade_source != null) {
                    Long cache_CoopResult_grade_source = cache.get(CoopResult_grade_source);
                    if (cache_CoopResult_grade_source == null) {
                        cache_CoopResult_grade_source = com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.insertOrUpdate(realm, CoopResult_grade_source, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.gradeIndex, rowIndex, cache_CoopResult_grade_source, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.gradeIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.gradePointIndex, rowIndex, object_source_CoopResult.realmGet$gradePoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.gradePointDeltaIndex, rowIndex, object_source_CoopResult.realmGet$gradePointDelta(), false);

                com.zentadex.ikawidget2.ika2.realm.Worker CoopResult_myResult_source = object_source_CoopResult.realmGet$myResult();
                if (CoopResult_myResult_source != null) {
                    Long cache_CoopResult_myResult_source = cache.get(CoopResult_myResult_source);
                    if (cache_CoopResult_myResult_source == null) {
                        cache_CoopResult_myResult_source = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, CoopResult_myResult_source, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myResultIndex, rowIndex, cache_CoopResult_myResult_source, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.myResultIndex, rowIndex);
                }

                // Each object's list columns follow the same rule: in-place setRow for equal
                // sizes, and removeAll followed by addRow otherwise.
                OsList CoopResult_otherResults_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.otherResultsIndex);
                RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> CoopResult_otherResults_source = object_source_CoopResult.realmGet$otherResults();
                if (CoopResult_otherResults_source != null && CoopResult_otherResults_source.size() == CoopResult_otherResults_nativeLinkList.size()) {
                    int objectCount = CoopResult_otherResults_source.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zentadex.ikawidget2.ika2.realm.Worker linkedObject = CoopResult_otherResults_source.get(i);
                        Long cache_otherResults = cache.get(linkedObject);
                        if (cache_otherResults == null) {
                            cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        CoopResult_otherResults_nativeLinkList.setRow(i, cache_otherResults);
                    }
                } else {
                    CoopResult_otherResults_nativeLinkList.removeAll();
                    if (CoopResult_otherResults_source != null) {
                        for (com.zentadex.ikawidget2.ika2.realm.Worker linkedObject : CoopResult_otherResults_source) {
                            Long cache_otherResults = cache.get(linkedObject);
                            if (cache_otherResults == null) {
                                cache_otherResults = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            CoopResult_otherResults_nativeLinkList.addRow(cache_otherResults);
                        }
                    }
                }

                com.zentadex.ikawidget2.ika2.realm.PlayerType CoopResult_playerType_source = object_source_CoopResult.realmGet$playerType();
                if (CoopResult_playerType_source != null) {
                    Long cache_CoopResult_playerType_source = cache.get(CoopResult_playerType_source);
                    if (cache_CoopResult_playerType_source == null) {
                        cache_CoopResult_playerType_source = com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.insertOrUpdate(realm, CoopResult_playerType_source, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.playerTypeIndex, rowIndex, cache_CoopResult_playerType_source, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.playerTypeIndex, rowIndex);
                }

                OsList CoopResult_bossCounts_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bossCountsIndex);
                RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> CoopResult_bossCounts_source = object_source_CoopResult.realmGet$bossCounts();
                if (CoopResult_bossCounts_source != null && CoopResult_bossCounts_source.size() == CoopResult_bossCounts_nativeLinkList.size()) {
                    int objectCount = CoopResult_bossCounts_source.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject = CoopResult_bossCounts_source.get(i);
                        Long cache_bossCounts = cache.get(linkedObject);
                        if (cache_bossCounts == null) {
                            cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        CoopResult_bossCounts_nativeLinkList.setRow(i, cache_bossCounts);
                    }
                } else {
                    CoopResult_bossCounts_nativeLinkList.removeAll();
                    if (CoopResult_bossCounts_source != null) {
                        for (com.zentadex.ikawidget2.ika2.realm.BossCount linkedObject : CoopResult_bossCounts_source) {
                            Long cache_bossCounts = cache.get(linkedObject);
                            if (cache_bossCounts == null) {
                                cache_bossCounts = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            CoopResult_bossCounts_nativeLinkList.addRow(cache_bossCounts);
                        }
                    }
                }

                OsList CoopResult_waveDetails_nativeLinkList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waveDetailsIndex);
                RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> CoopResult_waveDetails_source = object_source_CoopResult.realmGet$waveDetails();
                if (CoopResult_waveDetails_source != null && CoopResult_waveDetails_source.size() == CoopResult_waveDetails_nativeLinkList.size()) {
                    int objectCount = CoopResult_waveDetails_source.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject = CoopResult_waveDetails_source.get(i);
                        Long cache_waveDetails = cache.get(linkedObject);
                        if (cache_waveDetails == null) {
                            cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                        }
                        CoopResult_waveDetails_nativeLinkList.setRow(i, cache_waveDetails);
                    }
                } else {
                    CoopResult_waveDetails_nativeLinkList.removeAll();
                    if (CoopResult_waveDetails_source != null) {
                        for (com.zentadex.ikawidget2.ika2.realm.WaveDetail linkedObject : CoopResult_waveDetails_source) {
                            Long cache_waveDetails = cache.get(linkedObject);
                            if (cache_waveDetails == null) {
                                cache_waveDetails = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                            }
                            CoopResult_waveDetails_nativeLinkList.addRow(cache_waveDetails);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged CoopResult holding the values of a managed one and follows links up to
     * maxDepth levels. The cache maps each managed object to its copy and to the shallowest depth
     * at which it was copied.
     */
    public static com.zentadex.ikawidget2.ika2.realm.CoopResult createDetachedCopy(com.zentadex.ikawidget2.ika2.realm.CoopResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, the result is null, so links past the limit
        // become null fields in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this managed object was already detached during this operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zentadex.ikawidget2.ika2.realm.CoopResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.zentadex.ikawidget2.ika2.realm.CoopResult();
            // A new copy is recorded with its depth before its fields are filled, so a cycle back
            // to this object returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object copied at the same or a shallower depth is reused as it is. One reached
            // now at a shallower depth is refilled. Example: first copied at depth 2 with maxDepth
            // 2, its links were null; reached again at depth 1, minDepth becomes 1 and its links
            // are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zentadex.ikawidget2.ika2.realm.CoopResult) cachedObject.object;
            }

            unmanagedObject = (com.zentadex.ikawidget2.ika2.realm.CoopResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface unmanagedCopy = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) unmanagedObject;
        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface realmSource = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) realmObject;

        // unmanagedCopy is a plain CoopResult, so the throwing realmSet$jobID of this proxy is not
        // involved.
        unmanagedCopy.realmSet$jobID(realmSource.realmGet$jobID());
        unmanagedCopy.realmSet$isClear(realmSource.realmGet$isClear());
        unmanagedCopy.realmSet$failureReason(realmSource.realmGet$failureReason());
        unmanagedCopy.realmSet$failureWave(realmSource.realmGet$failureWave());
        unmanagedCopy.realmSet$dangerRate(realmSource.realmGet$dangerRate());

        // Deep copy of schedule
        unmanagedCopy.realmSet$schedule(com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.createDetachedCopy(realmSource.realmGet$schedule(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$playTime(realmSource.realmGet$playTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$jobScore(realmSource.realmGet$jobScore());
        unmanagedCopy.realmSet$jobRate(realmSource.realmGet$jobRate());
        unmanagedCopy.realmSet$kumaPoint(realmSource.realmGet$kumaPoint());

        // Deep copy of grade
        unmanagedCopy.realmSet$grade(com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.createDetachedCopy(realmSource.realmGet$grade(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$gradePoint(realmSource.realmGet$gradePoint());
        unmanagedCopy.realmSet$gradePointDelta(realmSource.realmGet$gradePointDelta());

        // Deep copy of myResult
        unmanagedCopy.realmSet$myResult(com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createDetachedCopy(realmSource.realmGet$myResult(), currentDepth + 1, maxDepth, cache));

        // Deep copy of otherResults
        if (currentDepth == maxDepth) {
            // At the depth limit, list fields become null rather than empty lists, in line with
            // the null single links past the limit.
            unmanagedCopy.realmSet$otherResults(null);
        } else {
            RealmList<Worker> managedotherResultsList = realmSource.realmGet$otherResults();
            RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> unmanagedotherResultsList = new RealmList<com.zentadex.ikawidget2.ika2.realm.Worker>();
            // The new list is attached before its items are copied. Items are copied at
            // currentDepth + 1, which never exceeds maxDepth in this branch.
            unmanagedCopy.realmSet$otherResults(unmanagedotherResultsList);
            int nextDepth = currentDepth + 1;
            int size = managedotherResultsList.size();
            for (int i = 0; i < size; i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker item = com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.createDetachedCopy(managedotherResultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedotherResultsList.add(item);
            }
        }

        // Deep copy of playerType
        unmanagedCopy.realmSet$playerType(com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.createDetachedCopy(realmSource.realmGet$playerType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bossCounts
        if (currentDepth == maxDepth) {
            // Same depth rule for bossCounts: null at the limit, a one-level-deeper copy of each
            // item otherwise.
            unmanagedCopy.realmSet$bossCounts(null);
        } else {
            RealmList<BossCount> managedbossCountsList = realmSource.realmGet$bossCounts();
            RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> unmanagedbossCountsList = new RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount>();
            unmanagedCopy.realmSet$bossCounts(unmanagedbossCountsList);
            int nextDepth = currentDepth + 1;
            int size = managedbossCountsList.size();
            for (int i = 0; i < size; i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount item = com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.createDetachedCopy(managedbossCountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbossCountsList.add(item);
            }
        }

        // Deep copy of waveDetails
        if (currentDepth == maxDepth) {
            // Same depth rule for waveDetails.
            unmanagedCopy.realmSet$waveDetails(null);
        } else {
            RealmList<WaveDetail> managedwaveDetailsList = realmSource.realmGet$waveDetails();
            RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> unmanagedwaveDetailsList = new RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail>();
            unmanagedCopy.realmSet$waveDetails(unmanagedwaveDetailsList);
            int nextDepth = currentDepth + 1;
            int size = managedwaveDetailsList.size();
            for (int i = 0; i < size; i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail item = com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.createDetachedCopy(managedwaveDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwaveDetailsList.add(item);
            }
        }

        // Returns the copy, which may be a refilled copy from the cache rather than a new object.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the existing managed realmObject with newObject's values.
     * Nested objects come from the cache or from copyOrUpdate with update forced to true, so
     * children with existing keys are updated as well.
     */
    static com.zentadex.ikawidget2.ika2.realm.CoopResult update(Realm realm, com.zentadex.ikawidget2.ika2.realm.CoopResult realmObject, com.zentadex.ikawidget2.ika2.realm.CoopResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface realmObjectTarget = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) realmObject;
        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface) newObject;
        // The target is a managed proxy past construction, so each call is a normal row write;
        // jobID is left as it is.
        realmObjectTarget.realmSet$isClear(realmObjectSource.realmGet$isClear());
        realmObjectTarget.realmSet$failureReason(realmObjectSource.realmGet$failureReason());
        realmObjectTarget.realmSet$failureWave(realmObjectSource.realmGet$failureWave());
        realmObjectTarget.realmSet$dangerRate(realmObjectSource.realmGet$dangerRate());
        com.zentadex.ikawidget2.ika2.realm.CoopSchedule scheduleObj = realmObjectSource.realmGet$schedule();
        if (scheduleObj == null) {
            realmObjectTarget.realmSet$schedule(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.CoopSchedule cachescheduleObj = (com.zentadex.ikawidget2.ika2.realm.CoopSchedule) cache.get(scheduleObj);
            if (cachescheduleObj != null) {
                realmObjectTarget.realmSet$schedule(cachescheduleObj);
            } else {
                // update is passed as true regardless of the caller, since this method runs only
                // on the update path.
                realmObjectTarget.realmSet$schedule(com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxy.copyOrUpdate(realm, scheduleObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$playTime(realmObjectSource.realmGet$playTime());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectTarget.realmSet$jobScore(realmObjectSource.realmGet$jobScore());
        realmObjectTarget.realmSet$jobRate(realmObjectSource.realmGet$jobRate());
        realmObjectTarget.realmSet$kumaPoint(realmObjectSource.realmGet$kumaPoint());
        com.zentadex.ikawidget2.ika2.realm.Grade gradeObj = realmObjectSource.realmGet$grade();
        if (gradeObj == null) {
            realmObjectTarget.realmSet$grade(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.Grade cachegradeObj = (com.zentadex.ikawidget2.ika2.realm.Grade) cache.get(gradeObj);
            if (cachegradeObj != null) {
                realmObjectTarget.realmSet$grade(cachegradeObj);
            } else {
                realmObjectTarget.realmSet$grade(com_zentadex_ikawidget2_ika2_realm_GradeRealmProxy.copyOrUpdate(realm, gradeObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$gradePoint(realmObjectSource.realmGet$gradePoint());
        realmObjectTarget.realmSet$gradePointDelta(realmObjectSource.realmGet$gradePointDelta());
        com.zentadex.ikawidget2.ika2.realm.Worker myResultObj = realmObjectSource.realmGet$myResult();
        if (myResultObj == null) {
            realmObjectTarget.realmSet$myResult(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.Worker cachemyResultObj = (com.zentadex.ikawidget2.ika2.realm.Worker) cache.get(myResultObj);
            if (cachemyResultObj != null) {
                realmObjectTarget.realmSet$myResult(cachemyResultObj);
            } else {
                realmObjectTarget.realmSet$myResult(com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.copyOrUpdate(realm, myResultObj, true, cache));
            }
        }
        // Unlike copy, a null source list clears the target list here, because it takes the clear
        // branch with nothing to add.
        RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> otherResultsList = realmObjectSource.realmGet$otherResults();
        RealmList<com.zentadex.ikawidget2.ika2.realm.Worker> otherResultsRealmList = realmObjectTarget.realmGet$otherResults();
        if (otherResultsList != null && otherResultsList.size() == otherResultsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = otherResultsList.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.Worker otherResultsItem = otherResultsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.Worker cacheotherResults = (com.zentadex.ikawidget2.ika2.realm.Worker) cache.get(otherResultsItem);
                if (cacheotherResults != null) {
                    otherResultsRealmList.set(i, cacheotherResults);
                } else {
                    otherResultsRealmList.set(i, com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.copyOrUpdate(realm, otherResultsList.get(i), true, cache));
                }
            }
        } else {
            // Otherwise we have to start from scratch by removing old objects and only then add new ones
            otherResultsRealmList.clear();
            // After clearing, each item is re-added in source order, taken from the cache or from
            // copyOrUpdate.
            if (otherResultsList != null) {
                for (int i = 0; i < otherResultsList.size(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.Worker otherResultsItem = otherResultsList.get(i);
                    com.zentadex.ikawidget2.ika2.realm.Worker cacheotherResults = (com.zentadex.ikawidget2.ika2.realm.Worker) cache.get(otherResultsItem);
                    if (cacheotherResults != null) {
                        otherResultsRealmList.add(cacheotherResults);
                    } else {
                        otherResultsRealmList.add(com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxy.copyOrUpdate(realm, otherResultsList.get(i), true, cache));
                    }
                }
            }
        }

        com.zentadex.ikawidget2.ika2.realm.PlayerType playerTypeObj = realmObjectSource.realmGet$playerType();
        if (playerTypeObj == null) {
            realmObjectTarget.realmSet$playerType(null);
        } else {
            com.zentadex.ikawidget2.ika2.realm.PlayerType cacheplayerTypeObj = (com.zentadex.ikawidget2.ika2.realm.PlayerType) cache.get(playerTypeObj);
            if (cacheplayerTypeObj != null) {
                realmObjectTarget.realmSet$playerType(cacheplayerTypeObj);
            } else {
                realmObjectTarget.realmSet$playerType(com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxy.copyOrUpdate(realm, playerTypeObj, true, cache));
            }
        }
        RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> bossCountsList = realmObjectSource.realmGet$bossCounts();
        RealmList<com.zentadex.ikawidget2.ika2.realm.BossCount> bossCountsRealmList = realmObjectTarget.realmGet$bossCounts();
        if (bossCountsList != null && bossCountsList.size() == bossCountsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = bossCountsList.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.BossCount bossCountsItem = bossCountsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.BossCount cachebossCounts = (com.zentadex.ikawidget2.ika2.realm.BossCount) cache.get(bossCountsItem);
                if (cachebossCounts != null) {
                    bossCountsRealmList.set(i, cachebossCounts);
                } else {
                    bossCountsRealmList.set(i, com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.copyOrUpdate(realm, bossCountsList.get(i), true, cache));
                }
            }
        } else {
            // Otherwise we have to start from scratch by removing old objects and only then add new ones
            bossCountsRealmList.clear();
            if (bossCountsList != null) {
                for (int i = 0; i < bossCountsList.size(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.BossCount bossCountsItem = bossCountsList.get(i);
                    com.zentadex.ikawidget2.ika2.realm.BossCount cachebossCounts = (com.zentadex.ikawidget2.ika2.realm.BossCount) cache.get(bossCountsItem);
                    if (cachebossCounts != null) {
                        bossCountsRealmList.add(cachebossCounts);
                    } else {
                        bossCountsRealmList.add(com_zentadex_ikawidget2_ika2_realm_BossCountRealmProxy.copyOrUpdate(realm, bossCountsList.get(i), true, cache));
                    }
                }
            }
        }

        RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> waveDetailsList = realmObjectSource.realmGet$waveDetails();
        RealmList<com.zentadex.ikawidget2.ika2.realm.WaveDetail> waveDetailsRealmList = realmObjectTarget.realmGet$waveDetails();
        if (waveDetailsList != null && waveDetailsList.size() == waveDetailsRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = waveDetailsList.size();
            for (int i = 0; i < objects; i++) {
                com.zentadex.ikawidget2.ika2.realm.WaveDetail waveDetailsItem = waveDetailsList.get(i);
                com.zentadex.ikawidget2.ika2.realm.WaveDetail cachewaveDetails = (com.zentadex.ikawidget2.ika2.realm.WaveDetail) cache.get(waveDetailsItem);
                if (cachewaveDetails != null) {
                    waveDetailsRealmList.set(i, cachewaveDetails);
                } else {
                    waveDetailsRealmList.set(i, com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.copyOrUpdate(realm, waveDetailsList.get(i), true, cache));
                }
            }
        } else {
            // Otherwise we have to start from scratch by removing old objects and only then add new ones
            waveDetailsRealmList.clear();
            if (waveDetailsList != null) {
                for (int i = 0; i < waveDetailsList.size(); i++) {
                    com.zentadex.ikawidget2.ika2.realm.WaveDetail waveDetailsItem = waveDetailsList.get(i);
                    com.zentadex.ikawidget2.ika2.realm.WaveDetail cachewaveDetails = (com.zentadex.ikawidget2.ika2.realm.WaveDetail) cache.get(waveDetailsItem);
                    if (cachewaveDetails != null) {
                        waveDetailsRealmList.add(cachewaveDetails);
                    } else {
                        waveDetailsRealmList.add(com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxy.copyOrUpdate(realm, waveDetailsList.get(i), true, cache));
                    }
                }
            }
        }

        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints a fixed text instead of
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CoopResult = proxy[{jobID:7},{isClear:true},...]. Links print
        // only their class name or null, and lists print only their size.
        StringBuilder stringBuilder = new StringBuilder("CoopResult = proxy[");
        stringBuilder.append("{jobID:");
        stringBuilder.append(realmGet$jobID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClear:");
        stringBuilder.append(realmGet$isClear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failureReason:");
        stringBuilder.append(realmGet$failureReason() != null ? realmGet$failureReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failureWave:");
        stringBuilder.append(realmGet$failureWave());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dangerRate:");
        stringBuilder.append(realmGet$dangerRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append(realmGet$schedule() != null ? "CoopSchedule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playTime:");
        stringBuilder.append(realmGet$playTime() != null ? realmGet$playTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobScore:");
        stringBuilder.append(realmGet$jobScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobRate:");
        stringBuilder.append(realmGet$jobRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kumaPoint:");
        stringBuilder.append(realmGet$kumaPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grade:");
        stringBuilder.append(realmGet$grade() != null ? "Grade" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradePoint:");
        stringBuilder.append(realmGet$gradePoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradePointDelta:");
        stringBuilder.append(realmGet$gradePointDelta());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myResult:");
        stringBuilder.append(realmGet$myResult() != null ? "Worker" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherResults:");
        // Lists are read through the getters, so printing builds and caches the RealmList wrappers
        // if they were not created yet.
        stringBuilder.append("RealmList<Worker>[").append(realmGet$otherResults().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playerType:");
        stringBuilder.append(realmGet$playerType() != null ? "PlayerType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bossCounts:");
        stringBuilder.append("RealmList<BossCount>[").append(realmGet$bossCounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waveDetails:");
        stringBuilder.append("RealmList<WaveDetail>[").append(realmGet$waveDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers here and in other proxies read the owning Realm and row index of any
     * managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is the Realm file path, the table name and the row index, not the field values,
        // so two proxies over the same row hash alike even if created separately.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor folds the 64-bit index into 32 bits. Example: rowIndex 5 gives 5 ^ 0 = 5 as this
        // term.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another proxy of exactly this class over the same path, table and row
        // index; a plain CoopResult with the same values is never equal.
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass of this proxy never equals
        // it.
        if (o == null || getClass() != o.getClass()) return false;

        com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy aCoopResult = (com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoopResult.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, and one null path against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoopResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object, even if every field
        // matches.
        if (proxyState.getRow$realm().getIndex() != aCoopResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
