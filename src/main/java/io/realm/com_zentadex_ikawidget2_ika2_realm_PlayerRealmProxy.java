/*
 * Stores and reads Player objects as rows of a Realm table. Each realmGet$/realmSet$ override
 * reads or writes one column of the row held in proxyState, using column keys cached in
 * PlayerColumnInfo. Static helpers bring data into the table by four routes: JSON objects, JSON
 * streams, graph copy (copyOrUpdate and copy), and direct row writes (insert and insertOrUpdate).
 * createDetachedCopy turns a stored row back into a plain Player, down to a chosen depth. The
 * seven link columns (one Weapon, three Gear, three Skills) are handled by calling the matching
 * proxy class of each target type, passing along the same per-operation cache so an object reached
 * twice maps to one row. An instance works only after realm$injectObjectContext has filled
 * columnInfo and proxyState; until the constructor finishes, setters write default values instead
 * of normal edits.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zentadex.ikawidget2.ika2.realm.Gear;
import com.zentadex.ikawidget2.ika2.realm.Player;
import com.zentadex.ikawidget2.ika2.realm.Skills;
import com.zentadex.ikawidget2.ika2.realm.Weapon;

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

/**
 * Managed form of Player. It keeps no field values of its own and sends every accessor to the
 * bound row. Because it extends Player, callers can hold it as a Player while reads and writes go
 * straight to storage, and it also implements the accessor interface that the static helpers cast
 * to.
 */
public  class com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxy extends Player
  implements RealmObjectProxy, com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface {

    /**
     * Maps each Player property to its column key in the opened schema. Each long field holds the
     * key for the property with the same name minus the Index suffix, and every accessor in the
     * outer class reads one of these fields. The mapping is built once from the schema and then
     * copied into snapshots through the two copy methods.
     */
    static final class PlayerColumnInfo extends ColumnInfo
        {
            /**
             * The first 23 keys belong to scalar columns (strings, ints and booleans). The rest,
             * from weaponIndex on, belong to single-object link columns. Access switches from
             * getString/getLong/getBoolean to getLink/setLink at that point.
             */
            long nameIndex;
            long principalIDIndex;
            long rankIndex;
            long udemaeIndex;
            long udemaeNameIndex;
            long udemaeIsXIndex;
            long udemaeIsReachedIndex;
            long isCrownIndex;
            long sPlusNumberIndex;
            long starRankIndex;
            long killIndex;
            long deathIndex;
            long assistIndex;
            long specialIndex;
            long ratioIndex;
            long allKillIndex;
            long allRatioIndex;
            long sortScoreIndex;
            long paintPointIndex;
            long fesGradeIndex;
            long fesGradeNameIndex;
            long styleIndex;
            long speciesIndex;
            /**
             * Keys from here down point at link columns. Their values are read with isNullLink and
             * getLink, and each stores the row index of a Weapon, Gear or Skills object.
             */
            long weaponIndex;
            long headGearIndex;
            long clothesGearIndex;
            long shoesGearIndex;
            long headSkillsIndex;
            long clothesSkillsIndex;
            long shoesSkillsIndex;

        /**
         * Reserves room for 30 columns, which matches the 30 persisted properties declared in
         * createExpectedObjectSchemaInfo. It then looks each property up in the live schema by
         * name. addColumnDetails records the name-to-key mapping in the base class and returns the
         * key, which is stored in the field of the same name.
         */
        PlayerColumnInfo(OsSchemaInfo schemaInfo)
        {
            super(30);
            // The class name "Player" must match the name given to the schema builder and returned
            // by getSimpleClassName. Otherwise the lookup would target a different entry and the
            // column lookups below would not find these properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Player");
            // Each call passes the property name twice: once as the Java field name and once as
            // the column name. The two are identical for every property here, so no column is
            // renamed in storage.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.principalIDIndex = addColumnDetails("principalID", "principalID", objectSchemaInfo);
            this.rankIndex = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.udemaeIndex = addColumnDetails("udemae", "udemae", objectSchemaInfo);
            this.udemaeNameIndex = addColumnDetails("udemaeName", "udemaeName", objectSchemaInfo);
            this.udemaeIsXIndex = addColumnDetails("udemaeIsX", "udemaeIsX", objectSchemaInfo);
            this.udemaeIsReachedIndex = addColumnDetails("udemaeIsReached", "udemaeIsReached", objectSchemaInfo);
            this.isCrownIndex = addColumnDetails("isCrown", "isCrown", objectSchemaInfo);
            this.sPlusNumberIndex = addColumnDetails("sPlusNumber", "sPlusNumber", objectSchemaInfo);
            this.starRankIndex = addColumnDetails("starRank", "starRank", objectSchemaInfo);
            this.killIndex = addColumnDetails("kill", "kill", objectSchemaInfo);
            this.deathIndex = addColumnDetails("death", "death", objectSchemaInfo);
            this.assistIndex = addColumnDetails("assist", "assist", objectSchemaInfo);
            this.specialIndex = addColumnDetails("special", "special", objectSchemaInfo);
            this.ratioIndex = addColumnDetails("ratio", "ratio", objectSchemaInfo);
            this.allKillIndex = addColumnDetails("allKill", "allKill", objectSchemaInfo);
            this.allRatioIndex = addColumnDetails("allRatio", "allRatio", objectSchemaInfo);
            this.sortScoreIndex = addColumnDetails("sortScore", "sortScore", objectSchemaInfo);
            this.paintPointIndex = addColumnDetails("paintPoint", "paintPoint", objectSchemaInfo);
            this.fesGradeIndex = addColumnDetails("fesGrade", "fesGrade", objectSchemaInfo);
            this.fesGradeNameIndex = addColumnDetails("fesGradeName", "fesGradeName", objectSchemaInfo);
            this.styleIndex = addColumnDetails("style", "style", objectSchemaInfo);
            this.speciesIndex = addColumnDetails("species", "species", objectSchemaInfo);
            this.weaponIndex = addColumnDetails("weapon", "weapon", objectSchemaInfo);
            this.headGearIndex = addColumnDetails("headGear", "headGear", objectSchemaInfo);
            this.clothesGearIndex = addColumnDetails("clothesGear", "clothesGear", objectSchemaInfo);
            this.shoesGearIndex = addColumnDetails("shoesGear", "shoesGear", objectSchemaInfo);
            this.headSkillsIndex = addColumnDetails("headSkills", "headSkills", objectSchemaInfo);
            this.clothesSkillsIndex = addColumnDetails("clothesSkills", "clothesSkills", objectSchemaInfo);
            this.shoesSkillsIndex = addColumnDetails("shoesSkills", "shoesSkills", objectSchemaInfo);
        }

        /**
         * Snapshot constructor. The base class copies its shared state and the mutable flag, then
         * copy(src, this) fills in the 30 key fields that the base class does not know about.
         */
        PlayerColumnInfo(ColumnInfo src, boolean mutable){
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent PlayerColumnInfo with the same keys. The mutable flag decides
         * whether the base class later allows the keys to be replaced, for example when the schema
         * is refreshed.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable){
            return new PlayerColumnInfo(this, mutable);
        }

        /**
         * Copies each key field one by one. Any column added to PlayerColumnInfo must also be
         * added here; a field left out would stay at the Java default of 0 in every snapshot and
         * point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
            // Both arguments must be PlayerColumnInfo instances. A ColumnInfo for another model
            // class would throw ClassCastException here rather than copy the wrong keys.
            final PlayerColumnInfo src = (PlayerColumnInfo) rawSrc;
            final PlayerColumnInfo dst = (PlayerColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.principalIDIndex = src.principalIDIndex;
            dst.rankIndex = src.rankIndex;
            dst.udemaeIndex = src.udemaeIndex;
            dst.udemaeNameIndex = src.udemaeNameIndex;
            dst.udemaeIsXIndex = src.udemaeIsXIndex;
            dst.udemaeIsReachedIndex = src.udemaeIsReachedIndex;
            dst.isCrownIndex = src.isCrownIndex;
            dst.sPlusNumberIndex = src.sPlusNumberIndex;
            dst.starRankIndex = src.starRankIndex;
            dst.killIndex = src.killIndex;
            dst.deathIndex = src.deathIndex;
            dst.assistIndex = src.assistIndex;
            dst.specialIndex = src.specialIndex;
            dst.ratioIndex = src.ratioIndex;
            dst.allKillIndex = src.allKillIndex;
            dst.allRatioIndex = src.allRatioIndex;
            dst.sortScoreIndex = src.sortScoreIndex;
            dst.paintPointIndex = src.paintPointIndex;
            dst.fesGradeIndex = src.fesGradeIndex;
            dst.fesGradeNameIndex = src.fesGradeNameIndex;
            dst.styleIndex = src.styleIndex;
            dst.speciesIndex = src.speciesIndex;
            dst.weaponIndex = src.weaponIndex;
            dst.headGearIndex = src.headGearIndex;
            dst.clothesGearIndex = src.clothesGearIndex;
            dst.shoesGearIndex = src.shoesGearIndex;
            dst.headSkillsIndex = src.headSkillsIndex;
            dst.clothesSkillsIndex = src.clothesSkillsIndex;
            dst.shoesSkillsIndex = src.shoesSkillsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
     * hands out this same object, so the schema description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this object was read from. They are set only in
     * realm$injectObjectContext and are used by every accessor to find its column.
     */
    private PlayerColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag and the default-value settings for
     * this instance. It is null until realm$injectObjectContext runs, and every accessor goes
     * through it.
     */
    private ProxyState<Player> proxyState;

    /**
     * realm$injectObjectContext must already have set proxyState before this body runs. After
     * setConstructionFinished, setters no longer take the default-value path and instead write as
     * normal, checked edits.
     */
    com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxy()
    {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this instance to the row described by the context the caller prepared before
     * constructing it. The early return makes the call idempotent: a second call keeps the first
     * binding and does not replace columnInfo or proxyState.
     */
    @Override
    public void realm$injectObjectContext(){
        if (this.proxyState != null){
            return;
        }
        // The context carries what the object creator decided: which realm and row, whether
        // default values from Player's field initializers may be written, and which link fields to
        // leave alone.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to belong to Player. A ColumnInfo of another
        // class would throw ClassCastException here.
        this.columnInfo = (PlayerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by every setter while the object is still being built. When it is false,
        // initializer writes are dropped so they cannot overwrite the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The list of link field names whose default values must be skipped.
        // createOrUpdateUsingJsonObject fills it with every link key the JSON supplies.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before any row access, so a closed or deleted object throws here instead
     * of reading a detached row. name is an optional string column, so the result may be null.
     */
    @Override
    public String realmGet$name()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Setter with two paths. While the object is being built, the value counts as a default and is
     * written only if the creator accepts defaults; the write is marked as a default. Afterwards
     * it is an ordinary checked edit. In both paths null clears the column, which is allowed
     * because name is optional.
     */
    @Override
    public void realmSet$name(String value)
    {
        // Only true until the constructor calls setConstructionFinished. During that time the only
        // calls come from Player's own field initializers or constructor body.
        if (proxyState.isUnderConstruction())
        {
            // copy() creates objects with defaults turned off, so any value set by an initializer
            // is dropped here. copy then writes the source's real value after construction.
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // The row is read directly, without checkIfValid, because the object is still inside
            // its creation step and the realm was just used to create it.
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // The final true argument flags this write as a default value. This is what
                // separates it from the checked user edit in the other branch.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        // Normal edit path. It throws if the realm is closed, the object was deleted or it is used
        // from the wrong thread, before any write happens.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            // Clears the column instead of storing an empty string. name is declared as an
            // optional string, so null is a valid stored value.
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * principalID is an optional string but is indexed in the schema. It reads like name and
     * returns null when nothing was stored.
     */
    @Override
    public String realmGet$principalID()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.principalIDIndex);
    }

    /**
     * Same two-path setter as realmSet$name. The write also updates the column's search index,
     * because principalID is declared indexed in the schema.
     */
    @Override
    public void realmSet$principalID(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // A null written during construction clears the indexed column as a default write,
                // so an initializer returning null leaves no principalID.
                row.getTable().setNull(columnInfo.principalIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.principalIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.principalIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.principalIDIndex, value);
    }

    /**
     * Values are stored as 64-bit integers and narrowed with a plain cast. A stored value of
     * 4294967301 (2^32 + 5) would read back as 5, because the high 32 bits are dropped.
     */
    @Override
    public int realmGet$rank()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankIndex);
    }

    /**
     * rank is a required, indexed integer. There is no null case, and an int always fits in the
     * long column, so writes cannot overflow.
     */
    @Override
    public void realmSet$rank(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write for rank, used only when the creator accepts defaults, so
            // Player's initial rank becomes the new row's starting value.
            row.getTable().setLong(columnInfo.rankIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary checked write after construction. The int is widened to long without loss.
        proxyState.getRow$realm().setLong(columnInfo.rankIndex, value);
    }

    /**
     * Narrowed from the stored long like realmGet$rank. udemae is also required and indexed, so
     * there is always a number and never a null.
     */
    @Override
    public int realmGet$udemae()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.udemaeIndex);
    }

    /**
     * Two-path integer setter. During construction it writes only when defaults are accepted;
     * afterwards it is an ordinary checked write.
     */
    @Override
    public void realmSet$udemae(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write with the default flag set. It runs only while Player's constructor
            // is still executing.
            row.getTable().setLong(columnInfo.udemaeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.udemaeIndex, value);
    }

    /**
     * Optional string; null comes back as null. toString prints such a null as the text "null".
     */
    @Override
    public String realmGet$udemaeName()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.udemaeNameIndex);
    }

    /**
     * Optional string setter. Null clears the column in both the construction path and the edit
     * path, matching the nullable schema entry.
     */
    @Override
    public void realmSet$udemaeName(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // A null default clears the column and is marked as a default write with the
                // trailing true.
                row.getTable().setNull(columnInfo.udemaeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.udemaeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.udemaeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.udemaeNameIndex, value);
    }

    /**
     * Required boolean read straight from the row. There is no null state to handle, and JSON
     * input that tries to set null is rejected before it reaches here.
     */
    @Override
    public boolean realmGet$udemaeIsX()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.udemaeIsXIndex);
    }

    /**
     * Boolean setter with the usual construction gate. An initializer's value is kept only when
     * the creator accepts defaults.
     */
    @Override
    public void realmSet$udemaeIsX(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write for a boolean column. It does not need the null branch that the string
            // setters have.
            row.getTable().setBoolean(columnInfo.udemaeIsXIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.udemaeIsXIndex, value);
    }

    /**
     * Required boolean read after the validity check, like udemaeIsX.
     */
    @Override
    public boolean realmGet$udemaeIsReached()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.udemaeIsReachedIndex);
    }

    /**
     * Same gated setter shape as udemaeIsX. Only the column key differs.
     */
    @Override
    public void realmSet$udemaeIsReached(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Marked as a default value, so it can be told apart from an edit made after
            // construction.
            row.getTable().setBoolean(columnInfo.udemaeIsReachedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.udemaeIsReachedIndex, value);
    }

    /**
     * Required, non-indexed boolean. checkIfValid first makes reads from a deleted object throw
     * instead of returning a value from a detached row.
     */
    @Override
    public boolean realmGet$isCrown()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCrownIndex);
    }

    /**
     * Boolean setter. When the creator turned defaults off, the early return drops Player's
     * initial value and the row keeps whatever the creator writes later.
     */
    @Override
    public void realmSet$isCrown(boolean value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the initializer's value through the table with the default flag.
            row.getTable().setBoolean(columnInfo.isCrownIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCrownIndex, value);
    }

    /**
     * Required integer, not indexed. It is narrowed from long with the same truncation rule shown
     * on realmGet$rank.
     */
    @Override
    public int realmGet$sPlusNumber()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sPlusNumberIndex);
    }

    /**
     * Integer setter with the construction gate. There is no null handling because the column is
     * required.
     */
    @Override
    public void realmSet$sPlusNumber(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write. The row index comes from the row bound at injection.
            row.getTable().setLong(columnInfo.sPlusNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sPlusNumberIndex, value);
    }

    /**
     * Required, non-indexed integer, narrowed from the stored long.
     */
    @Override
    public int realmGet$starRank()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.starRankIndex);
    }

    /**
     * Two-path integer setter; construction-time writes go through the table with the default
     * flag.
     */
    @Override
    public void realmSet$starRank(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default write used only while the object is being built.
            row.getTable().setLong(columnInfo.starRankIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.starRankIndex, value);
    }

    /**
     * kill is required and indexed. The value is narrowed from long, so only values inside int
     * range survive a round trip unchanged.
     */
    @Override
    public int realmGet$kill()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.killIndex);
    }

    /**
     * Writes kill either as a default during construction or as a checked edit. The search index
     * on the column is updated by the storage layer either way.
     */
    @Override
    public void realmSet$kill(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write of the initializer value into the indexed kill column.
            row.getTable().setLong(columnInfo.killIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.killIndex, value);
    }

    /**
     * Required, non-indexed integer read from the row.
     */
    @Override
    public int realmGet$death()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deathIndex);
    }

    /**
     * Two-path integer setter. Once construction is finished it checks validity and thread first.
     */
    @Override
    public void realmSet$death(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write with the flag that marks it as an initial value.
            row.getTable().setLong(columnInfo.deathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deathIndex, value);
    }

    /**
     * Required integer narrowed from the stored long.
     */
    @Override
    public int realmGet$assist()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assistIndex);
    }

    /**
     * Integer setter following the same construction gate as the other required columns.
     */
    @Override
    public void realmSet$assist(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write; it is skipped entirely when defaults are not accepted.
            row.getTable().setLong(columnInfo.assistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.assistIndex, value);
    }

    /**
     * Required, non-indexed integer column read via getLong and narrowed.
     */
    @Override
    public int realmGet$special()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.specialIndex);
    }

    /**
     * Two-path setter; no null branch because the schema marks the column required.
     */
    @Override
    public void realmSet$special(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Initial-value write during construction only.
            row.getTable().setLong(columnInfo.specialIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.specialIndex, value);
    }

    /**
     * ratio is required and indexed. It is stored as an integer, so any fractional ratio must
     * already be scaled or rounded before it is set.
     */
    @Override
    public int realmGet$ratio()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratioIndex);
    }

    /**
     * Setter for the indexed ratio column. Construction writes are gated by the accept-defaults
     * flag.
     */
    @Override
    public void realmSet$ratio(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write into the indexed column.
            row.getTable().setLong(columnInfo.ratioIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ratioIndex, value);
    }

    /**
     * Required, indexed integer read from the row.
     */
    @Override
    public int realmGet$allKill()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.allKillIndex);
    }

    /**
     * Setter for allKill with the construction gate followed by a checked write.
     */
    @Override
    public void realmSet$allKill(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Initial value written through the table with the default flag.
            row.getTable().setLong(columnInfo.allKillIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allKillIndex, value);
    }

    /**
     * Required, indexed integer; like ratio it holds whole numbers only.
     */
    @Override
    public int realmGet$allRatio()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.allRatioIndex);
    }

    /**
     * Two-path integer setter for allRatio.
     */
    @Override
    public void realmSet$allRatio(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write, only during construction and only when accepted.
            row.getTable().setLong(columnInfo.allRatioIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allRatioIndex, value);
    }

    /**
     * Required, non-indexed integer read after the validity check.
     */
    @Override
    public int realmGet$sortScore()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortScoreIndex);
    }

    /**
     * Integer setter; sortScore has no index, so the write only changes the row.
     */
    @Override
    public void realmSet$sortScore(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Initial-value write during construction.
            row.getTable().setLong(columnInfo.sortScoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortScoreIndex, value);
    }

    /**
     * Required integer narrowed from the stored long.
     */
    @Override
    public int realmGet$paintPoint()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paintPointIndex);
    }

    /**
     * Two-path integer setter for paintPoint.
     */
    @Override
    public void realmSet$paintPoint(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write of the initializer value.
            row.getTable().setLong(columnInfo.paintPointIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paintPointIndex, value);
    }

    /**
     * Required integer column read and narrowed.
     */
    @Override
    public int realmGet$fesGrade()
    {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fesGradeIndex);
    }

    /**
     * Integer setter with the usual construction gate.
     */
    @Override
    public void realmSet$fesGrade(int value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-path write, skipped when the creator turned defaults off.
            row.getTable().setLong(columnInfo.fesGradeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fesGradeIndex, value);
    }

    /**
     * Optional string; returns null when nothing was stored.
     */
    @Override
    public String realmGet$fesGradeName()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fesGradeNameIndex);
    }

    /**
     * Optional string setter; null clears the column on both paths.
     */
    @Override
    public void realmSet$fesGradeName(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // Null default clears the column with the default flag set.
                row.getTable().setNull(columnInfo.fesGradeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fesGradeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.fesGradeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fesGradeNameIndex, value);
    }

    /**
     * Optional string read after the validity check.
     */
    @Override
    public String realmGet$style()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.styleIndex);
    }

    /**
     * String setter; null is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$style(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // A null default clears the column during construction.
                row.getTable().setNull(columnInfo.styleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.styleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.styleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.styleIndex, value);
    }

    /**
     * Optional string column; null comes back unchanged.
     */
    @Override
    public String realmGet$species()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.speciesIndex);
    }

    /**
     * Optional string setter with the construction gate and null handling on both paths.
     */
    @Override
    public void realmSet$species(String value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // Null default clears species while the object is still being built.
                row.getTable().setNull(columnInfo.speciesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.speciesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().setNull(columnInfo.speciesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.speciesIndex, value);
    }

    /**
     * An empty link returns null without loading anything. Otherwise the realm builds a managed
     * Weapon bound to the linked row, with defaults off and nothing excluded, so no initializer in
     * Weapon changes the stored data.
     */
    @Override
    public Weapon realmGet$weapon()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weaponIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Weapon.class, proxyState.getRow$realm().getLink(columnInfo.weaponIndex), false, Collections.<String> emptyList());
    }

    /**
     * Link setter. During construction it drops the value when defaults are refused or when weapon
     * is in the exclude list, and persists an unmanaged default before linking. After construction
     * it links the given managed object, or clears the link on null.
     */
    @Override
    public void realmSet$weapon(Weapon value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // createOrUpdateUsingJsonObject lists weapon here whenever the JSON has that key. This
            // stops Player's initializer from creating a Weapon row that the JSON value would
            // immediately replace.
            if (proxyState.getExcludeFields$realm().contains("weapon"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // A link can only point at a stored row, so an unmanaged default is first
                    // copied into this realm. The cast requires the object to live in a Realm
                    // instance; any other realm type throws ClassCastException.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                // A null default leaves the link empty. nullifyLink is called on the row directly,
                // since there is no target row.
                row.nullifyLink(columnInfo.weaponIndex);
                return;
            }
            // Checks the target against this proxy's state before its row index is used.
            proxyState.checkValidObject(value);
            // The link stores only the target's row index, read from the target's own proxy state.
            // It is marked with the default flag like the other construction-time writes.
            row.getTable().setLink(columnInfo.weaponIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.weaponIndex);
            return;
        }
        // After construction the value is not copied. It must already be a managed object that
        // passes checkValidObject, because the row index is read from its proxy state.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.weaponIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for an empty link. Otherwise it returns a managed Gear for the linked row,
     * built with defaults off and an empty exclude list.
     */
    @Override
    public Gear realmGet$headGear()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headGearIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Gear.class, proxyState.getRow$realm().getLink(columnInfo.headGearIndex), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as realmSet$weapon, applied to the headGear column with Gear targets.
     */
    @Override
    public void realmSet$headGear(Gear value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Skips the initializer's Gear when JSON input will supply headGear, so no extra Gear
            // row is created and then orphaned.
            if (proxyState.getExcludeFields$realm().contains("headGear"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // Persists an unmanaged default Gear so the link has a row index to point at.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.headGearIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the Gear row index as a default-marked link write.
            row.getTable().setLink(columnInfo.headGearIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.headGearIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Ordinary checked link write; the given Gear must already be managed.
        proxyState.getRow$realm().setLink(columnInfo.headGearIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the clothesGear link; empty means null, otherwise a managed Gear for the target row.
     */
    @Override
    public Gear realmGet$clothesGear()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clothesGearIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Gear.class, proxyState.getRow$realm().getLink(columnInfo.clothesGearIndex), false, Collections.<String> emptyList());
    }

    /**
     * Link setter for clothesGear, following the same construction gate, exclude check and copy-in
     * of unmanaged values as the other link setters.
     */
    @Override
    public void realmSet$clothesGear(Gear value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Listed as excluded whenever the JSON object has a clothesGear key, whether its value
            // is null or an object.
            if (proxyState.getExcludeFields$realm().contains("clothesGear"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // Unmanaged defaults are copied into this realm before linking.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.clothesGearIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clothesGearIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            // Null clears the link after construction; the Gear row it pointed at is left in
            // place.
            proxyState.getRow$realm().nullifyLink(columnInfo.clothesGearIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.clothesGearIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the shoesGear link, returning null when it is empty.
     */
    @Override
    public Gear realmGet$shoesGear()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shoesGearIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Gear.class, proxyState.getRow$realm().getLink(columnInfo.shoesGearIndex), false, Collections.<String> emptyList());
    }

    /**
     * Link setter for shoesGear; unmanaged values are copied in only during construction.
     */
    @Override
    public void realmSet$shoesGear(Gear value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Respects the exclude list built by the JSON import.
            if (proxyState.getExcludeFields$realm().contains("shoesGear"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // Copies an unmanaged default Gear into this realm so it has a row.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.shoesGearIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shoesGearIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.shoesGearIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links to an already-managed Gear by its row index.
        proxyState.getRow$realm().setLink(columnInfo.shoesGearIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the headSkills link as a managed Skills object, or null when the link is empty.
     */
    @Override
    public Skills realmGet$headSkills()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headSkillsIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Skills.class, proxyState.getRow$realm().getLink(columnInfo.headSkillsIndex), false, Collections.<String> emptyList());
    }

    /**
     * Link setter for headSkills with Skills targets, following the same rules as the Gear
     * setters.
     */
    @Override
    public void realmSet$headSkills(Skills value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Skipped during construction when JSON input will set headSkills.
            if (proxyState.getExcludeFields$realm().contains("headSkills"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // An unmanaged default Skills is stored first so the link can refer to its
                    // row.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.headSkillsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.headSkillsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.headSkillsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction, links to the given managed Skills by row index.
        proxyState.getRow$realm().setLink(columnInfo.headSkillsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the clothesSkills link; null for an empty link.
     */
    @Override
    public Skills realmGet$clothesSkills()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clothesSkillsIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Skills.class, proxyState.getRow$realm().getLink(columnInfo.clothesSkillsIndex), false, Collections.<String> emptyList());
    }

    /**
     * clothesSkills link setter: construction gate, exclude check, copy-in, then the link write.
     */
    @Override
    public void realmSet$clothesSkills(Skills value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Excluded when the JSON object defines clothesSkills.
            if (proxyState.getExcludeFields$realm().contains("clothesSkills"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // Copies an unmanaged default into this realm before linking.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.clothesSkillsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.clothesSkillsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.clothesSkillsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Checked link write for an already-managed Skills.
        proxyState.getRow$realm().setLink(columnInfo.clothesSkillsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the shoesSkills link, returning null when it is empty.
     */
    @Override
    public Skills realmGet$shoesSkills()
    {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shoesSkillsIndex))
        {
            return null;
        }
        return proxyState.getRealm$realm().get(Skills.class, proxyState.getRow$realm().getLink(columnInfo.shoesSkillsIndex), false, Collections.<String> emptyList());
    }

    /**
     * Last of the seven link setters, with the same rules as the others.
     */
    @Override
    public void realmSet$shoesSkills(Skills value)
    {
        if (proxyState.isUnderConstruction())
        {
            if (!proxyState.getAcceptDefaultValue$realm())
            {
                return;
            }
            // Excluded when JSON will supply shoesSkills.
            if (proxyState.getExcludeFields$realm().contains("shoesSkills"))
            {
                return;
            }
            if (value != null)
            {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged)
                {
                    // An unmanaged default is copied in so it has a row to link to.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null)
            {
                row.nullifyLink(columnInfo.shoesSkillsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shoesSkillsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null)
        {
            proxyState.getRow$realm().nullifyLink(columnInfo.shoesSkillsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the managed target's row index in the shoesSkills column.
        proxyState.getRow$realm().setLink(columnInfo.shoesSkillsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the schema this class expects. The builder gets the class name, 30 persisted
     * properties and 0 computed ones, and then one entry per column in the same order as
     * PlayerColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Player", 30, 0);
        // The three flags are primary key, indexed and required. No property sets the first flag,
        // so Player has no primary key. All string columns are optional, and every integer and
        // boolean column is required.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
            // principalID is the only string column with an index. It stays optional, so several
            // rows may hold null.
            builder.addPersistedProperty("principalID", RealmFieldType.STRING, false, true, false);
            // Integer columns marked indexed here are rank, udemae, kill, ratio, allKill and
            // allRatio. The other integers have no index.
            builder.addPersistedProperty("rank", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("udemae", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("udemaeName", RealmFieldType.STRING, false, false, false);
            // Booleans are required, which is why the JSON importers throw on a null value for
            // them instead of storing null.
            builder.addPersistedProperty("udemaeIsX", RealmFieldType.BOOLEAN, false, false, true);
            builder.addPersistedProperty("udemaeIsReached", RealmFieldType.BOOLEAN, false, false, true);
            builder.addPersistedProperty("isCrown", RealmFieldType.BOOLEAN, false, false, true);
            builder.addPersistedProperty("sPlusNumber", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("starRank", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("kill", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("death", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("assist", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("special", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("ratio", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("allKill", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("allRatio", RealmFieldType.INTEGER, false, true, true);
            builder.addPersistedProperty("sortScore", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("paintPoint", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("fesGrade", RealmFieldType.INTEGER, false, false, true);
            builder.addPersistedProperty("fesGradeName", RealmFieldType.STRING, false, false, false);
            builder.addPersistedProperty("style", RealmFieldType.STRING, false, false, false);
            builder.addPersistedProperty("species", RealmFieldType.STRING, false, false, false);
            // Link properties name their target class. Link columns have no required flag, which
            // is why each link getter can return null.
            builder.addPersistedLinkProperty("weapon", RealmFieldType.OBJECT, "Weapon");
            builder.addPersistedLinkProperty("headGear", RealmFieldType.OBJECT, "Gear");
            builder.addPersistedLinkProperty("clothesGear", RealmFieldType.OBJECT, "Gear");
            builder.addPersistedLinkProperty("shoesGear", RealmFieldType.OBJECT, "Gear");
            builder.addPersistedLinkProperty("headSkills", RealmFieldType.OBJECT, "Skills");
            builder.addPersistedLinkProperty("clothesSkills", RealmFieldType.OBJECT, "Skills");
            builder.addPersistedLinkProperty("shoesSkills", RealmFieldType.OBJECT, "Skills");
        return builder.build();
    }

    /**
     * Returns the shared schema built once at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from an opened schema. The constructor looks up every one of the 30
     * property names in that schema's Player entry.
     */
    public static PlayerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new PlayerColumnInfo(schemaInfo);
    }

    /**
     * Creates one managed Player in realm and fills it from json. Absent keys keep Player's
     * initializer values, a JSON null clears optional fields, and a null for a required field
     * throws IllegalArgumentException. Nested objects are created through the Weapon, Gear and
     * Skills proxies with the same update flag; Player itself is always created as a new row
     * because it has no primary key.
     */
    public static Player createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException
    {
        // Room for seven entries, one per link property. Any link the JSON mentions is excluded
        // from default creation so its initializer value is never stored.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("weapon")) {
            excludeFields.add("weapon");
        }
        if (json.has("headGear")) {
            excludeFields.add("headGear");
        }
        if (json.has("clothesGear")) {
            excludeFields.add("clothesGear");
        }
        if (json.has("shoesGear")) {
            excludeFields.add("shoesGear");
        }
        if (json.has("headSkills")) {
            excludeFields.add("headSkills");
        }
        if (json.has("clothesSkills")) {
            excludeFields.add("clothesSkills");
        }
        if (json.has("shoesSkills")) {
            excludeFields.add("shoesSkills");
        }
        // true lets Player's initializers write defaults into the new row, except for the links
        // named in excludeFields. The JSON values below then overwrite the defaults.
        Player obj = realm.createObjectInternal(Player.class, true, excludeFields);

        // Setters are called through the interface so they run on the managed proxy, whose
        // construction is already finished. Each one is therefore a normal checked write.
        final com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface objProxy =
                (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) obj;
        // Three cases per optional key: missing key leaves the default, JSON null stores null, and
        // any other value is read with getString.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("principalID")) {
            if (json.isNull("principalID")) {
                objProxy.realmSet$principalID(null);
            } else {
                objProxy.realmSet$principalID((String) json.getString("principalID"));
            }
        }
        // Required integer: a JSON null throws here, after the row was created. Whether the partly
        // filled row stays depends on what the caller does with its write transaction.
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
            } else {
                // getInt coerces numbers and numeric strings, so 3.9 would be stored as 3. Values
                // that cannot be converted make org.json throw JSONException.
                objProxy.realmSet$rank((int) json.getInt("rank"));
            }
        }
        if (json.has("udemae")) {
            if (json.isNull("udemae")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'udemae' to null.");
            } else {
                objProxy.realmSet$udemae((int) json.getInt("udemae"));
            }
        }
        if (json.has("udemaeName")) {
            if (json.isNull("udemaeName")) {
                objProxy.realmSet$udemaeName(null);
            } else {
                objProxy.realmSet$udemaeName((String) json.getString("udemaeName"));
            }
        }
        if (json.has("udemaeIsX")) {
            if (json.isNull("udemaeIsX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'udemaeIsX' to null.");
            } else {
                // getBoolean throws JSONException for values it cannot read as a boolean.
                objProxy.realmSet$udemaeIsX((boolean) json.getBoolean("udemaeIsX"));
            }
        }
        if (json.has("udemaeIsReached")) {
            if (json.isNull("udemaeIsReached")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'udemaeIsReached' to null.");
            } else {
                objProxy.realmSet$udemaeIsReached((boolean) json.getBoolean("udemaeIsReached"));
            }
        }
        if (json.has("isCrown")) {
            if (json.isNull("isCrown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCrown' to null.");
            } else {
                objProxy.realmSet$isCrown((boolean) json.getBoolean("isCrown"));
            }
        }
        // Same required-integer rule as rank: a null value throws, and a missing key keeps the
        // default.
        if (json.has("sPlusNumber")) {
            if (json.isNull("sPlusNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sPlusNumber' to null.");
            } else {
                objProxy.realmSet$sPlusNumber((int) json.getInt("sPlusNumber"));
            }
        }
        if (json.has("starRank")) {
            if (json.isNull("starRank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'starRank' to null.");
            } else {
                objProxy.realmSet$starRank((int) json.getInt("starRank"));
            }
        }
        if (json.has("kill")) {
            if (json.isNull("kill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kill' to null.");
            } else {
                objProxy.realmSet$kill((int) json.getInt("kill"));
            }
        }
        if (json.has("death")) {
            if (json.isNull("death")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'death' to null.");
            } else {
                objProxy.realmSet$death((int) json.getInt("death"));
            }
        }
        if (json.has("assist")) {
            if (json.isNull("assist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assist' to null.");
            } else {
                objProxy.realmSet$assist((int) json.getInt("assist"));
            }
        }
        if (json.has("special")) {
            if (json.isNull("special")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'special' to null.");
            } else {
                objProxy.realmSet$special((int) json.getInt("special"));
            }
        }
        if (json.has("ratio")) {
            if (json.isNull("ratio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ratio' to null.");
            } else {
                objProxy.realmSet$ratio((int) json.getInt("ratio"));
            }
        }
        if (json.has("allKill")) {
            if (json.isNull("allKill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allKill' to null.");
            } else {
                objProxy.realmSet$allKill((int) json.getInt("allKill"));
            }
        }
        if (json.has("allRatio")) {
            if (json.isNull("allRatio")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allRatio' to null.");
            } else {
                objProxy.realmSet$allRatio((int) json.getInt("allRatio"));
            }
        }
        if (json.has("sortScore")) {
            if (json.isNull("sortScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortScore' to null.");
            } else {
                objProxy.realmSet$sortScore((int) json.getInt("sortScore"));
            }
        }
        if (json.has("paintPoint")) {
            if (json.isNull("paintPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paintPoint' to null.");
            } else {
                objProxy.realmSet$paintPoint((int) json.getInt("paintPoint"));
            }
        }
        if (json.has("fesGrade")) {
            if (json.isNull("fesGrade")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fesGrade' to null.");
            } else {
                objProxy.realmSet$fesGrade((int) json.getInt("fesGrade"));
            }
        }
        // Optional strings accept an explicit null, which clears the column.
        if (json.has("fesGradeName")) {
            if (json.isNull("fesGradeName")) {
                objProxy.realmSet$fesGradeName(null);
            } else {
                objProxy.realmSet$fesGradeName((String) json.getString("fesGradeName"));
            }
        }
        if (json.has("style")) {
            if (json.isNull("style")) {
                objProxy.realmSet$style(null);
            } else {
                objProxy.realmSet$style((String) json.getString("style"));
            }
        }
        if (json.has("species")) {
            if (json.isNull("species")) {
                objProxy.realmSet$species(null);
            } else {
                objProxy.realmSet$species((String) json.getString("species"));
            }
        }
        // Weapon was excluded above, so the only Weapon linked is the one the JSON describes, or
        // none if the value is null.
        if (json.has("weapon")) {
            if (json.isNull("weapon")) {
                objProxy.realmSet$weapon(null);
            } else {
                // The nested object is created by the Weapon proxy in the same realm with the same
                // update flag. The result is managed, so the setter can link it directly.
                Weapon weaponObj = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weapon"), update);
                objProxy.realmSet$weapon(weaponObj);
            }
        }
        if (json.has("headGear")) {
            if (json.isNull("headGear")) {
                objProxy.realmSet$headGear(null);
            } else {
                // Each Gear slot calls the Gear proxy separately, so three Gear objects in the
                // JSON produce three separate nested calls.
                Gear headGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("headGear"), update);
                objProxy.realmSet$headGear(headGearObj);
            }
        }
        if (json.has("clothesGear")) {
            if (json.isNull("clothesGear")) {
                objProxy.realmSet$clothesGear(null);
            } else {
                Gear clothesGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clothesGear"), update);
                objProxy.realmSet$clothesGear(clothesGearObj);
            }
        }
        if (json.has("shoesGear")) {
            if (json.isNull("shoesGear")) {
                objProxy.realmSet$shoesGear(null);
            } else {
                Gear shoesGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shoesGear"), update);
                objProxy.realmSet$shoesGear(shoesGearObj);
            }
        }
        if (json.has("headSkills")) {
            if (json.isNull("headSkills")) {
                objProxy.realmSet$headSkills(null);
            } else {
                // Skills slots are filled through the Skills proxy the same way.
                Skills headSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("headSkills"), update);
                objProxy.realmSet$headSkills(headSkillsObj);
            }
        }
        if (json.has("clothesSkills")) {
            if (json.isNull("clothesSkills")) {
                objProxy.realmSet$clothesSkills(null);
            } else {
                Skills clothesSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("clothesSkills"), update);
                objProxy.realmSet$clothesSkills(clothesSkillsObj);
            }
        }
        if (json.has("shoesSkills")) {
            if (json.isNull("shoesSkills")) {
                objProxy.realmSet$shoesSkills(null);
            } else {
                Skills shoesSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shoesSkills"), update);
                objProxy.realmSet$shoesSkills(shoesSkillsObj);
            }
        }
        // Returns the managed Player created above, not a copy of it.
        return obj;
    }

    /**
     * android.util.JsonReader first appeared in API level 11, hence the annotation. This method
     * reads one JSON object from a stream into an unmanaged Player and then stores it with
     * copyToRealm.
     */
    @TargetApi(11)
    public static Player createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException
    {
        // A plain Player, not a proxy, so the setters below are Player's own and only set fields.
        // Nothing touches the realm until copyToRealm at the end.
        final Player obj = new Player();
        final com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface objProxy =
                (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object. Keys may come in any order,
        // and when a key appears twice the later value wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // peek checks for null before reading. nextString alone would fail on a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // Consumes the null token so the reader moves on to the next key before the
                    // field is cleared.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("principalID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$principalID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$principalID(null);
                }
            } else if (name.equals("rank")) {
                // The null is skipped before throwing so the reader is not left in the middle of a
                // value, although the exception still ends the import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
                } else {
                    // nextInt fails for values that are not integers or do not fit in an int.
                    objProxy.realmSet$rank((int) reader.nextInt());
                }
            } else if (name.equals("udemae")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'udemae' to null.");
                } else {
                    objProxy.realmSet$udemae((int) reader.nextInt());
                }
            } else if (name.equals("udemaeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$udemaeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$udemaeName(null);
                }
            } else if (name.equals("udemaeIsX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'udemaeIsX' to null.");
                } else {
                    // nextBoolean expects a JSON true or false token.
                    objProxy.realmSet$udemaeIsX((boolean) reader.nextBoolean());
                }
            } else if (name.equals("udemaeIsReached")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'udemaeIsReached' to null.");
                } else {
                    objProxy.realmSet$udemaeIsReached((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCrown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCrown' to null.");
                } else {
                    objProxy.realmSet$isCrown((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sPlusNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sPlusNumber' to null.");
                } else {
                    objProxy.realmSet$sPlusNumber((int) reader.nextInt());
                }
            } else if (name.equals("starRank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'starRank' to null.");
                } else {
                    objProxy.realmSet$starRank((int) reader.nextInt());
                }
            } else if (name.equals("kill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kill' to null.");
                } else {
                    objProxy.realmSet$kill((int) reader.nextInt());
                }
            } else if (name.equals("death")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'death' to null.");
                } else {
                    objProxy.realmSet$death((int) reader.nextInt());
                }
            } else if (name.equals("assist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assist' to null.");
                } else {
                    objProxy.realmSet$assist((int) reader.nextInt());
                }
            } else if (name.equals("special")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'special' to null.");
                } else {
                    objProxy.realmSet$special((int) reader.nextInt());
                }
            } else if (name.equals("ratio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ratio' to null.");
                } else {
                    objProxy.realmSet$ratio((int) reader.nextInt());
                }
            } else if (name.equals("allKill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allKill' to null.");
                } else {
                    objProxy.realmSet$allKill((int) reader.nextInt());
                }
            } else if (name.equals("allRatio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allRatio' to null.");
                } else {
                    objProxy.realmSet$allRatio((int) reader.nextInt());
                }
            } else if (name.equals("sortScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortScore' to null.");
                } else {
                    objProxy.realmSet$sortScore((int) reader.nextInt());
                }
            } else if (name.equals("paintPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paintPoint' to null.");
                } else {
                    objProxy.realmSet$paintPoint((int) reader.nextInt());
                }
            } else if (name.equals("fesGrade")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fesGrade' to null.");
                } else {
                    objProxy.realmSet$fesGrade((int) reader.nextInt());
                }
            } else if (name.equals("fesGradeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fesGradeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fesGradeName(null);
                }
            } else if (name.equals("style")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$style((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$style(null);
                }
            } else if (name.equals("species")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$species((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$species(null);
                }
            } else if (name.equals("weapon")) {
                // An explicit null link is consumed and recorded as no link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weapon(null);
                } else {
                    // The reader is at the start of the nested object. The Weapon proxy reads the
                    // whole object and leaves the reader after it, so the loop can continue with
                    // the next key.
                    Weapon weaponObj = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weapon(weaponObj);
                }
            } else if (name.equals("headGear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headGear(null);
                } else {
                    Gear headGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$headGear(headGearObj);
                }
            } else if (name.equals("clothesGear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clothesGear(null);
                } else {
                    Gear clothesGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$clothesGear(clothesGearObj);
                }
            } else if (name.equals("shoesGear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shoesGear(null);
                } else {
                    Gear shoesGearObj = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shoesGear(shoesGearObj);
                }
            } else if (name.equals("headSkills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headSkills(null);
                } else {
                    Skills headSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$headSkills(headSkillsObj);
                }
            } else if (name.equals("clothesSkills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clothesSkills(null);
                } else {
                    Skills clothesSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$clothesSkills(clothesSkillsObj);
                }
            } else if (name.equals("shoesSkills")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shoesSkills(null);
                } else {
                    Skills shoesSkillsObj = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shoesSkills(shoesSkillsObj);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. The reader must then be at the end of this object, or the
        // call fails.
        reader.endObject();
        // Stores the whole unmanaged graph in one call and returns the managed result; obj itself
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a Player into realm. Objects from a realm on another thread are
     * rejected; objects already stored in a realm with the same path are returned unchanged;
     * objects already copied in this operation come from the cache; everything else goes to copy.
     */
    public static Player copyOrUpdate(Realm realm, Player object, boolean update, Map<RealmModel,RealmObjectProxy> cache)
    {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object bound to a realm on another thread cannot be read from here, so the
            // copy is refused with IllegalArgumentException.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already stored in the target file, so no copy is made.
            // Objects from a realm at a different path are copied.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation. A
        // Player reached again through a link reuses that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Player) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row with defaults turned off, records it in the cache, and then copies
     * all 23 scalar fields and 7 links from the source. The update flag is only passed on to the
     * linked objects' copyOrUpdate.
     */
    public static Player copy(Realm realm, Player newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache)
    {
        // Repeats the cache check so a direct call to copy also reuses an existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Player) cachedRealmObject;
        } else {
            // the new managed object is created without accepting default values
            Player realmObject = realm.createObjectInternal(Player.class, false, Collections.<String>emptyList());
            // The copy is cached before any link is followed. If a link path leads back to this
            // Player, the recursion finds the cache entry instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Player realmObjectSource = newObject;
            Player realmObjectCopy = realmObject;

            com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface realmObjectSourceProxy = (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) realmObjectSource;
            com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface realmObjectCopyProxy = (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) realmObjectCopy;

            // createObjectInternal has returned, so construction is finished and each setter
            // performs a checked write into the new row.
            realmObjectCopyProxy.realmSet$name(realmObjectSourceProxy.realmGet$name());
            realmObjectCopyProxy.realmSet$principalID(realmObjectSourceProxy.realmGet$principalID());
            realmObjectCopyProxy.realmSet$rank(realmObjectSourceProxy.realmGet$rank());
            realmObjectCopyProxy.realmSet$udemae(realmObjectSourceProxy.realmGet$udemae());
            realmObjectCopyProxy.realmSet$udemaeName(realmObjectSourceProxy.realmGet$udemaeName());
            realmObjectCopyProxy.realmSet$udemaeIsX(realmObjectSourceProxy.realmGet$udemaeIsX());
            realmObjectCopyProxy.realmSet$udemaeIsReached(realmObjectSourceProxy.realmGet$udemaeIsReached());
            realmObjectCopyProxy.realmSet$isCrown(realmObjectSourceProxy.realmGet$isCrown());
            realmObjectCopyProxy.realmSet$sPlusNumber(realmObjectSourceProxy.realmGet$sPlusNumber());
            realmObjectCopyProxy.realmSet$starRank(realmObjectSourceProxy.realmGet$starRank());
            realmObjectCopyProxy.realmSet$kill(realmObjectSourceProxy.realmGet$kill());
            realmObjectCopyProxy.realmSet$death(realmObjectSourceProxy.realmGet$death());
            realmObjectCopyProxy.realmSet$assist(realmObjectSourceProxy.realmGet$assist());
            realmObjectCopyProxy.realmSet$special(realmObjectSourceProxy.realmGet$special());
            realmObjectCopyProxy.realmSet$ratio(realmObjectSourceProxy.realmGet$ratio());
            realmObjectCopyProxy.realmSet$allKill(realmObjectSourceProxy.realmGet$allKill());
            realmObjectCopyProxy.realmSet$allRatio(realmObjectSourceProxy.realmGet$allRatio());
            realmObjectCopyProxy.realmSet$sortScore(realmObjectSourceProxy.realmGet$sortScore());
            realmObjectCopyProxy.realmSet$paintPoint(realmObjectSourceProxy.realmGet$paintPoint());
            realmObjectCopyProxy.realmSet$fesGrade(realmObjectSourceProxy.realmGet$fesGrade());
            realmObjectCopyProxy.realmSet$fesGradeName(realmObjectSourceProxy.realmGet$fesGradeName());
            realmObjectCopyProxy.realmSet$style(realmObjectSourceProxy.realmGet$style());
            realmObjectCopyProxy.realmSet$species(realmObjectSourceProxy.realmGet$species());

            // For each link: null clears it, a cached target is reused, and anything else is
            // copied through the target type's copyOrUpdate with the same cache.
            Weapon weaponObj = realmObjectSourceProxy.realmGet$weapon();
            if (weaponObj == null) {
                realmObjectCopyProxy.realmSet$weapon(null);
            } else {
                // The cached value is the managed copy made earlier, so linking to it does not
                // create a second Weapon row.
                Weapon cachedweapon = (Weapon) cache.get(weaponObj);
                if (cachedweapon != null) {
                    realmObjectCopyProxy.realmSet$weapon(cachedweapon);
                } else {
                    // The Weapon proxy decides whether the object needs copying. A Weapon already
                    // stored in this realm comes back unchanged.
                    realmObjectCopyProxy.realmSet$weapon(com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.copyOrUpdate(realm,  weaponObj, update, cache));
        }
}

            Gear headGearObj = realmObjectSourceProxy.realmGet$headGear();
            if (headGearObj == null) {
                realmObjectCopyProxy.realmSet$headGear(null);
            } else {
                // Two Gear slots that refer to the same source object share one cache entry and
                // end up pointing at the same copied row.
                Gear cachedheadGear = (Gear) cache.get(headGearObj);
                if (cachedheadGear != null) {
                    realmObjectCopyProxy.realmSet$headGear(cachedheadGear);
                } else {
                    // Copies or reuses the head Gear through the Gear proxy, which shares this
                    // cache.
                    realmObjectCopyProxy.realmSet$headGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.copyOrUpdate(realm,  headGearObj, update, cache));
        }
}

            Gear clothesGearObj = realmObjectSourceProxy.realmGet$clothesGear();
            if (clothesGearObj == null) {
                realmObjectCopyProxy.realmSet$clothesGear(null);
            } else {
                Gear cachedclothesGear = (Gear) cache.get(clothesGearObj);
                if (cachedclothesGear != null) {
                    realmObjectCopyProxy.realmSet$clothesGear(cachedclothesGear);
                } else {
                    // Same copy-or-reuse step for the clothes Gear slot.
                    realmObjectCopyProxy.realmSet$clothesGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.copyOrUpdate(realm,  clothesGearObj, update, cache));
        }
}

            Gear shoesGearObj = realmObjectSourceProxy.realmGet$shoesGear();
            if (shoesGearObj == null) {
                realmObjectCopyProxy.realmSet$shoesGear(null);
            } else {
                Gear cachedshoesGear = (Gear) cache.get(shoesGearObj);
                if (cachedshoesGear != null) {
                    realmObjectCopyProxy.realmSet$shoesGear(cachedshoesGear);
                } else {
                    // Same copy-or-reuse step for the shoes Gear slot.
                    realmObjectCopyProxy.realmSet$shoesGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.copyOrUpdate(realm,  shoesGearObj, update, cache));
        }
}

            Skills headSkillsObj = realmObjectSourceProxy.realmGet$headSkills();
            if (headSkillsObj == null) {
                realmObjectCopyProxy.realmSet$headSkills(null);
            } else {
                Skills cachedheadSkills = (Skills) cache.get(headSkillsObj);
                if (cachedheadSkills != null) {
                    realmObjectCopyProxy.realmSet$headSkills(cachedheadSkills);
                } else {
                    // Skills links are copied through the Skills proxy with the same cache.
                    realmObjectCopyProxy.realmSet$headSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.copyOrUpdate(realm,  headSkillsObj, update, cache));
        }
}

            Skills clothesSkillsObj = realmObjectSourceProxy.realmGet$clothesSkills();
            if (clothesSkillsObj == null) {
                realmObjectCopyProxy.realmSet$clothesSkills(null);
            } else {
                Skills cachedclothesSkills = (Skills) cache.get(clothesSkillsObj);
                if (cachedclothesSkills != null) {
                    realmObjectCopyProxy.realmSet$clothesSkills(cachedclothesSkills);
                } else {
                    // Copy-or-reuse step for clothesSkills.
                    realmObjectCopyProxy.realmSet$clothesSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.copyOrUpdate(realm,  clothesSkillsObj, update, cache));
        }
}

            Skills shoesSkillsObj = realmObjectSourceProxy.realmGet$shoesSkills();
            if (shoesSkillsObj == null) {
                realmObjectCopyProxy.realmSet$shoesSkills(null);
            } else {
                Skills cachedshoesSkills = (Skills) cache.get(shoesSkillsObj);
                if (cachedshoesSkills != null) {
                    realmObjectCopyProxy.realmSet$shoesSkills(cachedshoesSkills);
                } else {
                    // Copy-or-reuse step for shoesSkills, the last link.
                    realmObjectCopyProxy.realmSet$shoesSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.copyOrUpdate(realm,  shoesSkillsObj, update, cache));
        }
}
// Returns the managed copy; the source object is not modified.
return realmObject;
        }
    }

    /**
     * Writes one Player straight into table cells without building a managed object and returns
     * its row index. Nested objects are inserted first through their own proxies, and the cache
     * maps each written object to its row so shared objects are written once.
     */
    public static long insert(Realm realm, Player object, Map<RealmModel,Long> cache)
    {
        // An object already managed by a realm with this path is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Player.class);
        // The native table pointer is read once and reused for all the static native setters
        // below.
        long tableNativePtr = table.getNativePtr();
        // Takes the column keys from the realm's schema, not from an instance, because the object
        // may be unmanaged.
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        // Creates an empty row first so its index can be cached and used in every cell write
        // below.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before links are followed, so a link chain that leads back to this
        // object reuses this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$name();
        // A null string is not written at all, so the column keeps the value the new row started
        // with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$principalID = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$principalID();
        if (realmGet$principalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalIDIndex, rowIndex, realmGet$principalID, false);
        }
        // Integers are written as longs with the default flag false, so these count as normal
        // values and not initial defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.udemaeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemae(), false);
        String realmGet$udemaeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeName();
        if (realmGet$udemaeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, realmGet$udemaeName, false);
        }
        // Required booleans are always written, since the getter cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsXIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsX(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsReachedIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsReached(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCrownIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$isCrown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sPlusNumberIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sPlusNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.starRankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$starRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.killIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$kill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deathIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$death(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assistIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$assist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$special(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$ratio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allKillIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allKill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allRatioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allRatio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortScoreIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sortScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paintPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$paintPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fesGradeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGrade(), false);
        String realmGet$fesGradeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGradeName();
        if (realmGet$fesGradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, realmGet$fesGradeName, false);
        }
        String realmGet$style = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$style();
        if (realmGet$style != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        }
        String realmGet$species = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$species();
        if (realmGet$species != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speciesIndex, rowIndex, realmGet$species, false);
        }

        // For each non-null link, the target's row comes from the cache or is inserted now, and
        // then the link cell is set. A null link is not written.
        Weapon weaponObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$weapon();
        if (weaponObj != null) {
            Long cacheweapon = cache.get(weaponObj);
            if (cacheweapon == null) {
                // The Weapon proxy's insert adds its row to the same cache and returns the row
                // index.
                cacheweapon = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.insert(realm, weaponObj, cache);
    }
            // Stores the target's row index in the weapon link cell.
            Table.nativeSetLink(tableNativePtr, columnInfo.weaponIndex, rowIndex, cacheweapon, false);
}

        Gear headGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headGear();
        if (headGearObj != null) {
            Long cacheheadGear = cache.get(headGearObj);
            if (cacheheadGear == null) {
                // Inserts the head Gear if it was not written earlier in this operation.
                cacheheadGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, headGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.headGearIndex, rowIndex, cacheheadGear, false);
}

        Gear clothesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesGear();
        if (clothesGearObj != null) {
            Long cacheclothesGear = cache.get(clothesGearObj);
            if (cacheclothesGear == null) {
                // Same insert-or-reuse step for the clothes Gear.
                cacheclothesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, clothesGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothesGearIndex, rowIndex, cacheclothesGear, false);
}

        Gear shoesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesGear();
        if (shoesGearObj != null) {
            Long cacheshoesGear = cache.get(shoesGearObj);
            if (cacheshoesGear == null) {
                // Same insert-or-reuse step for the shoes Gear.
                cacheshoesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, shoesGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesGearIndex, rowIndex, cacheshoesGear, false);
}

        Skills headSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headSkills();
        if (headSkillsObj != null) {
            Long cacheheadSkills = cache.get(headSkillsObj);
            if (cacheheadSkills == null) {
                // Inserts or reuses the head Skills through the Skills proxy.
                cacheheadSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, headSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.headSkillsIndex, rowIndex, cacheheadSkills, false);
}

        Skills clothesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesSkills();
        if (clothesSkillsObj != null) {
            Long cacheclothesSkills = cache.get(clothesSkillsObj);
            if (cacheclothesSkills == null) {
                // Same insert-or-reuse step for clothesSkills.
                cacheclothesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, clothesSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothesSkillsIndex, rowIndex, cacheclothesSkills, false);
}

        Skills shoesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesSkills();
        if (shoesSkillsObj != null) {
            Long cacheshoesSkills = cache.get(shoesSkillsObj);
            if (cacheshoesSkills == null) {
                // Same insert-or-reuse step for shoesSkills.
                cacheshoesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, shoesSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesSkillsIndex, rowIndex, cacheshoesSkills, false);
}
        // The index of the new row; callers linking to this Player use it as the link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column keys are looked up once for all objects,
     * and each object goes through the same cell-by-cell write. Objects already in the cache are
     * skipped, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache)
    {
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        Player object = null;
        while (objects.hasNext()) {
            // Every element must be a Player; any other model type throws ClassCastException here.
            object = (Player) objects.next();
            if(!cache.containsKey(object)) {
                // A Player already stored in this realm's file only records its existing row in
                // the cache, so later links can find it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for each uncached, unmanaged or foreign Player, cached right away so
                // links back to it reuse it.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$name();
                // Null strings are skipped, as in the single-object insert.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$principalID = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$principalID();
                if (realmGet$principalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalIDIndex, rowIndex, realmGet$principalID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.udemaeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemae(), false);
                String realmGet$udemaeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeName();
                if (realmGet$udemaeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, realmGet$udemaeName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsXIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsX(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsReachedIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsReached(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCrownIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$isCrown(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sPlusNumberIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sPlusNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.starRankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$starRank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.killIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$kill(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deathIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$death(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.assistIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$assist(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.specialIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$special(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$ratio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allKillIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allKill(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allRatioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allRatio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortScoreIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sortScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paintPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$paintPoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fesGradeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGrade(), false);
                String realmGet$fesGradeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGradeName();
                if (realmGet$fesGradeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, realmGet$fesGradeName, false);
                }
                String realmGet$style = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$style();
                if (realmGet$style != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
                }
                String realmGet$species = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$species();
                if (realmGet$species != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speciesIndex, rowIndex, realmGet$species, false);
                }

                // Links are resolved the same way as in the single-object insert: cache first,
                // then the target proxy's insert.
                Weapon weaponObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$weapon();
                if (weaponObj != null) {
                    Long cacheweapon = cache.get(weaponObj);
                    if (cacheweapon == null) {
                        cacheweapon = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.insert(realm, weaponObj, cache);
                }
                    // Uses the table instance's setLink instead of the static native call; both
                    // write the link cell with the default flag false.
                    table.setLink(columnInfo.weaponIndex, rowIndex, cacheweapon, false);
                    }

                Gear headGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headGear();
                if (headGearObj != null) {
                    Long cacheheadGear = cache.get(headGearObj);
                    if (cacheheadGear == null) {
                        cacheheadGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, headGearObj, cache);
                }
                    // Writes the head Gear link for this row.
                    table.setLink(columnInfo.headGearIndex, rowIndex, cacheheadGear, false);
                    }

                Gear clothesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesGear();
                if (clothesGearObj != null) {
                    Long cacheclothesGear = cache.get(clothesGearObj);
                    if (cacheclothesGear == null) {
                        cacheclothesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, clothesGearObj, cache);
                }
                    // Writes the clothes Gear link for this row.
                    table.setLink(columnInfo.clothesGearIndex, rowIndex, cacheclothesGear, false);
                    }

                Gear shoesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesGear();
                if (shoesGearObj != null) {
                    Long cacheshoesGear = cache.get(shoesGearObj);
                    if (cacheshoesGear == null) {
                        cacheshoesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insert(realm, shoesGearObj, cache);
                }
                    // Writes the shoes Gear link for this row.
                    table.setLink(columnInfo.shoesGearIndex, rowIndex, cacheshoesGear, false);
                    }

                Skills headSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headSkills();
                if (headSkillsObj != null) {
                    Long cacheheadSkills = cache.get(headSkillsObj);
                    if (cacheheadSkills == null) {
                        cacheheadSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, headSkillsObj, cache);
                }
                    // Writes the head Skills link for this row.
                    table.setLink(columnInfo.headSkillsIndex, rowIndex, cacheheadSkills, false);
                    }

                Skills clothesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesSkills();
                if (clothesSkillsObj != null) {
                    Long cacheclothesSkills = cache.get(clothesSkillsObj);
                    if (cacheclothesSkills == null) {
                        cacheclothesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, clothesSkillsObj, cache);
                }
                    // Writes the clothes Skills link for this row.
                    table.setLink(columnInfo.clothesSkillsIndex, rowIndex, cacheclothesSkills, false);
                    }

                Skills shoesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesSkills();
                if (shoesSkillsObj != null) {
                    Long cacheshoesSkills = cache.get(shoesSkillsObj);
                    if (cacheshoesSkills == null) {
                        cacheshoesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insert(realm, shoesSkillsObj, cache);
                }
                    // Writes the shoes Skills link for this row.
                    table.setLink(columnInfo.shoesSkillsIndex, rowIndex, cacheshoesSkills, false);
                    }
                }
            }
        }

    /**
     * Works like the single-object insert, with two differences: null strings and null links are
     * written explicitly as null, and nested objects go through the targets' insertOrUpdate. A new
     * row is created on every call, as in insert.
     */
    public static long insertOrUpdate(Realm realm, Player object, Map<RealmModel,Long> cache)
    {
        // A Player already managed by a realm with this path keeps its row and is not written
        // again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links so that cycles resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null value is written explicitly as null, so the cell ends up null
            // whatever the row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$principalID = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$principalID();
        if (realmGet$principalID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.principalIDIndex, rowIndex, realmGet$principalID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.principalIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$rank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.udemaeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemae(), false);
        String realmGet$udemaeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeName();
        if (realmGet$udemaeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, realmGet$udemaeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsXIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsX(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsReachedIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsReached(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCrownIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$isCrown(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sPlusNumberIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sPlusNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.starRankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$starRank(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.killIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$kill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deathIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$death(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.assistIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$assist(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.specialIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$special(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ratioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$ratio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allKillIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allKill(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.allRatioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allRatio(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortScoreIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sortScore(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paintPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$paintPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fesGradeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGrade(), false);
        String realmGet$fesGradeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGradeName();
        if (realmGet$fesGradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, realmGet$fesGradeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, false);
        }
        String realmGet$style = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$style();
        if (realmGet$style != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
        }
        String realmGet$species = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$species();
        if (realmGet$species != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speciesIndex, rowIndex, realmGet$species, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speciesIndex, rowIndex, false);
        }

        Weapon weaponObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$weapon();
        if (weaponObj != null) {
            Long cacheweapon = cache.get(weaponObj);
            if (cacheweapon == null) {
                // The Weapon proxy's insertOrUpdate may reuse an existing Weapon row according to
                // its own rules, and returns the row index to link.
                cacheweapon = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.insertOrUpdate(realm, weaponObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.weaponIndex, rowIndex, cacheweapon, false);
        } else {
            // A null link is cleared explicitly instead of being left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weaponIndex, rowIndex);
        }

        Gear headGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headGear();
        if (headGearObj != null) {
            Long cacheheadGear = cache.get(headGearObj);
            if (cacheheadGear == null) {
                // Head Gear goes through the Gear proxy's insertOrUpdate.
                cacheheadGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, headGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.headGearIndex, rowIndex, cacheheadGear, false);
        } else {
            // Clears the head Gear link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headGearIndex, rowIndex);
        }

        Gear clothesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesGear();
        if (clothesGearObj != null) {
            Long cacheclothesGear = cache.get(clothesGearObj);
            if (cacheclothesGear == null) {
                // Same step for the clothes Gear.
                cacheclothesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, clothesGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothesGearIndex, rowIndex, cacheclothesGear, false);
        } else {
            // Clears the clothes Gear link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clothesGearIndex, rowIndex);
        }

        Gear shoesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesGear();
        if (shoesGearObj != null) {
            Long cacheshoesGear = cache.get(shoesGearObj);
            if (cacheshoesGear == null) {
                // Same step for the shoes Gear.
                cacheshoesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, shoesGearObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesGearIndex, rowIndex, cacheshoesGear, false);
        } else {
            // Clears the shoes Gear link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesGearIndex, rowIndex);
        }

        Skills headSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headSkills();
        if (headSkillsObj != null) {
            Long cacheheadSkills = cache.get(headSkillsObj);
            if (cacheheadSkills == null) {
                // Head Skills go through the Skills proxy's insertOrUpdate.
                cacheheadSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, headSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.headSkillsIndex, rowIndex, cacheheadSkills, false);
        } else {
            // Clears the head Skills link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headSkillsIndex, rowIndex);
        }

        Skills clothesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesSkills();
        if (clothesSkillsObj != null) {
            Long cacheclothesSkills = cache.get(clothesSkillsObj);
            if (cacheclothesSkills == null) {
                // Same step for clothesSkills.
                cacheclothesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, clothesSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothesSkillsIndex, rowIndex, cacheclothesSkills, false);
        } else {
            // Clears the clothesSkills link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clothesSkillsIndex, rowIndex);
        }

        Skills shoesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesSkills();
        if (shoesSkillsObj != null) {
            Long cacheshoesSkills = cache.get(shoesSkillsObj);
            if (cacheshoesSkills == null) {
                // Same step for shoesSkills.
                cacheshoesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, shoesSkillsObj, cache);
    }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesSkillsIndex, rowIndex, cacheshoesSkills, false);
        } else {
            // Clears the shoesSkills link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesSkillsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: lookups are shared across the iterator, cached objects are
     * skipped, and each new row gets explicit nulls and cleared links for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache)
    {
        Table table = realm.getTable(Player.class);
        long tableNativePtr = table.getNativePtr();
        PlayerColumnInfo columnInfo = (PlayerColumnInfo) realm.getSchema().getColumnInfo(Player.class);
        Player object = null;
        while (objects.hasNext()) {
            object = (Player) objects.next();
            // Skips objects already written in this operation, including duplicates earlier in the
            // same iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A Player already stored here only records its row and gets no writes.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Writes null explicitly for a missing name, as the single-object
                    // insertOrUpdate does.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$principalID = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$principalID();
                if (realmGet$principalID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.principalIDIndex, rowIndex, realmGet$principalID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.principalIDIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$rank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.udemaeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemae(), false);
                String realmGet$udemaeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeName();
                if (realmGet$udemaeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, realmGet$udemaeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.udemaeNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsXIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsX(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.udemaeIsReachedIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$udemaeIsReached(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCrownIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$isCrown(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sPlusNumberIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sPlusNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.starRankIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$starRank(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.killIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$kill(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deathIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$death(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.assistIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$assist(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.specialIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$special(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.ratioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$ratio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allKillIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allKill(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.allRatioIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$allRatio(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sortScoreIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$sortScore(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paintPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$paintPoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fesGradeIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGrade(), false);
                String realmGet$fesGradeName = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$fesGradeName();
                if (realmGet$fesGradeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, realmGet$fesGradeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fesGradeNameIndex, rowIndex, false);
                }
                String realmGet$style = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$style();
                if (realmGet$style != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.styleIndex, rowIndex, realmGet$style, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.styleIndex, rowIndex, false);
                }
                String realmGet$species = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$species();
                if (realmGet$species != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speciesIndex, rowIndex, realmGet$species, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.speciesIndex, rowIndex, false);
                }

                Weapon weaponObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$weapon();
                if (weaponObj != null) {
                    Long cacheweapon = cache.get(weaponObj);
                    if (cacheweapon == null) {
                        // Weapon targets come from the cache or from the Weapon proxy's
                        // insertOrUpdate.
                        cacheweapon = com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.insertOrUpdate(realm, weaponObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.weaponIndex, rowIndex, cacheweapon, false);
                } else {
                    // No Weapon means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.weaponIndex, rowIndex);
                }

                Gear headGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headGear();
                if (headGearObj != null) {
                    Long cacheheadGear = cache.get(headGearObj);
                    if (cacheheadGear == null) {
                        cacheheadGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, headGearObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headGearIndex, rowIndex, cacheheadGear, false);
                } else {
                    // No head Gear means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headGearIndex, rowIndex);
                }

                Gear clothesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesGear();
                if (clothesGearObj != null) {
                    Long cacheclothesGear = cache.get(clothesGearObj);
                    if (cacheclothesGear == null) {
                        cacheclothesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, clothesGearObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clothesGearIndex, rowIndex, cacheclothesGear, false);
                } else {
                    // No clothes Gear means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clothesGearIndex, rowIndex);
                }

                Gear shoesGearObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesGear();
                if (shoesGearObj != null) {
                    Long cacheshoesGear = cache.get(shoesGearObj);
                    if (cacheshoesGear == null) {
                        cacheshoesGear = com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.insertOrUpdate(realm, shoesGearObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shoesGearIndex, rowIndex, cacheshoesGear, false);
                } else {
                    // No shoes Gear means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesGearIndex, rowIndex);
                }

                Skills headSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$headSkills();
                if (headSkillsObj != null) {
                    Long cacheheadSkills = cache.get(headSkillsObj);
                    if (cacheheadSkills == null) {
                        cacheheadSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, headSkillsObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headSkillsIndex, rowIndex, cacheheadSkills, false);
                } else {
                    // No head Skills means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headSkillsIndex, rowIndex);
                }

                Skills clothesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$clothesSkills();
                if (clothesSkillsObj != null) {
                    Long cacheclothesSkills = cache.get(clothesSkillsObj);
                    if (cacheclothesSkills == null) {
                        cacheclothesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, clothesSkillsObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clothesSkillsIndex, rowIndex, cacheclothesSkills, false);
                } else {
                    // No clothes Skills means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clothesSkillsIndex, rowIndex);
                }

                Skills shoesSkillsObj = ((com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) object).realmGet$shoesSkills();
                if (shoesSkillsObj != null) {
                    Long cacheshoesSkills = cache.get(shoesSkillsObj);
                    if (cacheshoesSkills == null) {
                        cacheshoesSkills = com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.insertOrUpdate(realm, shoesSkillsObj, cache);
                }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shoesSkillsIndex, rowIndex, cacheshoesSkills, false);
                } else {
                    // No shoes Skills means the link cell is cleared.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesSkillsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Player from a managed one, following links down to maxDepth. Linked
     * objects are copied at currentDepth + 1, and the cache remembers the shallowest depth at
     * which each object was copied. With maxDepth 1, this Player (depth 0) and its Weapon (depth
     * 1) are copied, but the Weapon's own links (depth 2) come back null.
     */
    public static Player createDetachedCopy(Player realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
    {
        // Too deep or nothing to copy both give null. The caller stores that null in the parent's
        // link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Player unmanagedObject;
        // First visit: a new plain Player is cached with the current depth before fields are
        // copied, so a cycle back to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new Player();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so its links already reach at least as
            // far; it is returned as is. Example: cached at minDepth 1 and reached again at depth
            // 2, so it is returned without change.
            if (currentDepth >= cachedObject.minDepth) {
                return (Player) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after depth 2. The
            // same object is filled again so its links can go one level deeper, and minDepth
            // becomes the new depth.
            unmanagedObject = (Player) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface unmanagedCopy = (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) unmanagedObject;
        com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface realmSource = (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface) realmObject;
        // Scalar fields are copied through the getters and the plain object's setters; strings
        // keep null where the source has null.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$principalID(realmSource.realmGet$principalID());
        unmanagedCopy.realmSet$rank(realmSource.realmGet$rank());
        unmanagedCopy.realmSet$udemae(realmSource.realmGet$udemae());
        unmanagedCopy.realmSet$udemaeName(realmSource.realmGet$udemaeName());
        unmanagedCopy.realmSet$udemaeIsX(realmSource.realmGet$udemaeIsX());
        unmanagedCopy.realmSet$udemaeIsReached(realmSource.realmGet$udemaeIsReached());
        unmanagedCopy.realmSet$isCrown(realmSource.realmGet$isCrown());
        unmanagedCopy.realmSet$sPlusNumber(realmSource.realmGet$sPlusNumber());
        unmanagedCopy.realmSet$starRank(realmSource.realmGet$starRank());
        unmanagedCopy.realmSet$kill(realmSource.realmGet$kill());
        unmanagedCopy.realmSet$death(realmSource.realmGet$death());
        unmanagedCopy.realmSet$assist(realmSource.realmGet$assist());
        unmanagedCopy.realmSet$special(realmSource.realmGet$special());
        unmanagedCopy.realmSet$ratio(realmSource.realmGet$ratio());
        unmanagedCopy.realmSet$allKill(realmSource.realmGet$allKill());
        unmanagedCopy.realmSet$allRatio(realmSource.realmGet$allRatio());
        unmanagedCopy.realmSet$sortScore(realmSource.realmGet$sortScore());
        unmanagedCopy.realmSet$paintPoint(realmSource.realmGet$paintPoint());
        unmanagedCopy.realmSet$fesGrade(realmSource.realmGet$fesGrade());
        unmanagedCopy.realmSet$fesGradeName(realmSource.realmGet$fesGradeName());
        unmanagedCopy.realmSet$style(realmSource.realmGet$style());
        unmanagedCopy.realmSet$species(realmSource.realmGet$species());

        // Deep copy of weapon
        unmanagedCopy.realmSet$weapon(com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxy.createDetachedCopy(realmSource.realmGet$weapon(), currentDepth + 1, maxDepth, cache));

        // Deep copy of headGear
        unmanagedCopy.realmSet$headGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createDetachedCopy(realmSource.realmGet$headGear(), currentDepth + 1, maxDepth, cache));

        // Deep copy of clothesGear
        unmanagedCopy.realmSet$clothesGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createDetachedCopy(realmSource.realmGet$clothesGear(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shoesGear
        unmanagedCopy.realmSet$shoesGear(com_zentadex_ikawidget2_ika2_realm_GearRealmProxy.createDetachedCopy(realmSource.realmGet$shoesGear(), currentDepth + 1, maxDepth, cache));

        // Deep copy of headSkills
        unmanagedCopy.realmSet$headSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createDetachedCopy(realmSource.realmGet$headSkills(), currentDepth + 1, maxDepth, cache));

        // Deep copy of clothesSkills
        unmanagedCopy.realmSet$clothesSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createDetachedCopy(realmSource.realmGet$clothesSkills(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shoesSkills
        unmanagedCopy.realmSet$shoesSkills(com_zentadex_ikawidget2_ika2_realm_SkillsRealmProxy.createDetachedCopy(realmSource.realmGet$shoesSkills(), currentDepth + 1, maxDepth, cache));


        // Returns the plain object, which is also the one stored in the cache for this source.
        return unmanagedObject;
    }

    /**
     * Builds a one-line description of every column. Optional strings print as "null" when empty,
     * and links print only their type name (Weapon, Gear, Skills) or "null", so linked objects are
     * not expanded. A fresh row with no name would start with "Player = proxy[{name:null},".
     */
    @Override
    public String toString() {
        // An object that is deleted, closed or not bound returns "Invalid object" instead of
        // reading the row, so toString does not throw for those objects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Player = proxy[");
        stringBuilder.append("{name:");
        // The getter runs twice, once for the check and once for the value; each call reads the
        // row again.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{principalID:");
        stringBuilder.append(realmGet$principalID() != null ? realmGet$principalID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{udemae:");
        stringBuilder.append(realmGet$udemae());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{udemaeName:");
        stringBuilder.append(realmGet$udemaeName() != null ? realmGet$udemaeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{udemaeIsX:");
        stringBuilder.append(realmGet$udemaeIsX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{udemaeIsReached:");
        stringBuilder.append(realmGet$udemaeIsReached());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCrown:");
        stringBuilder.append(realmGet$isCrown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sPlusNumber:");
        stringBuilder.append(realmGet$sPlusNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starRank:");
        stringBuilder.append(realmGet$starRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kill:");
        stringBuilder.append(realmGet$kill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{death:");
        stringBuilder.append(realmGet$death());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assist:");
        stringBuilder.append(realmGet$assist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{special:");
        stringBuilder.append(realmGet$special());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratio:");
        stringBuilder.append(realmGet$ratio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allKill:");
        stringBuilder.append(realmGet$allKill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allRatio:");
        stringBuilder.append(realmGet$allRatio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortScore:");
        stringBuilder.append(realmGet$sortScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paintPoint:");
        stringBuilder.append(realmGet$paintPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fesGrade:");
        stringBuilder.append(realmGet$fesGrade());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fesGradeName:");
        stringBuilder.append(realmGet$fesGradeName() != null ? realmGet$fesGradeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{style:");
        stringBuilder.append(realmGet$style() != null ? realmGet$style() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{species:");
        stringBuilder.append(realmGet$species() != null ? realmGet$species() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weapon:");
        // Only checks that the link exists; the Weapon is not printed, so toString never follows
        // links and cannot loop through a cycle.
        stringBuilder.append(realmGet$weapon() != null ? "Weapon" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headGear:");
        stringBuilder.append(realmGet$headGear() != null ? "Gear" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clothesGear:");
        stringBuilder.append(realmGet$clothesGear() != null ? "Gear" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoesGear:");
        stringBuilder.append(realmGet$shoesGear() != null ? "Gear" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headSkills:");
        stringBuilder.append(realmGet$headSkills() != null ? "Skills" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clothesSkills:");
        stringBuilder.append(realmGet$clothesSkills() != null ? "Skills" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoesSkills:");
        stringBuilder.append(realmGet$shoesSkills() != null ? "Skills" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and other proxies reach the row and realm behind a Player they hold,
     * for example to read a link target's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies always produce equal hashes. With a null path and table name and row 5 the
     * result is 31 * (31 * 17) + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name counts as 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing the high half into the low half; for
        // indexes below 2^32 the result is simply the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in realm files with
     * the same path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain Player never equals a proxy, even when their fields
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxy aPlayer = (com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPlayer.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlayer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table have been shown to match.
        if (proxyState.getRow$realm().getIndex() != aPlayer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The model name used in the schema; it must match the "Player" strings in the column info and
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "Player";
    }

    /**
     * Exposes the same internal class name as a constant so code that needs it does not have to
     * load the whole proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Player";
    }
}
