/*
 * Binds the Fes model to a Realm table of 24 columns, so that each field is read from and written
 * to a database row instead of a Java field. The nested column-info class turns each field name
 * into a column key. The realmGet$ and realmSet$ accessors pass those keys to the Row or Table of
 * the current object. A proxy gets its Realm, row and column info from realm$injectObjectContext,
 * and its setters act differently while the object is still being constructed and afterwards.
 * Static helpers build the expected schema, create rows from JSON, copy or bulk-insert plain
 * objects through identity caches, and make detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.zentadex.ikawidget2.ika2.realm.Fes;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Fes that implements both the general proxy contract and the Fes accessor interface.
 * The static helpers cast objects to that interface, so the same calls work on a plain Fes and on
 * a row-backed proxy. Equality and hashing depend on which row the proxy points at, not on field
 * values.
 */
public class com_zentadex_ikawidget2_ika2_realm_FesRealmProxy extends Fes
    implements RealmObjectProxy, com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface {

    /**
     * Holds the column key of each of the 24 persisted fields, resolved once per schema. Every
     * accessor and bulk writer passes these keys to Row or Table calls, so each ...Index field
     * must match the column named for it in the constructor, or values land in another column.
     */
    static final class FesColumnInfo extends ColumnInfo {
        /**
         * Key of the ID integer column. Like every field below, it stays 0 until a constructor or
         * copy assigns it.
         */
        long IDIndex;
        long myThemeIndex;
        long myThemeKeyIndex;
        long otherThemeIndex;
        long otherThemeKeyIndex;
        /**
         * The six colour fields here and uniformBonus are the float columns of the schema. All of
         * them are declared required.
         */
        long myColorRIndex;
        long myColorGIndex;
        long myColorBIndex;
        long otherColorRIndex;
        long otherColorGIndex;
        long otherColorBIndex;
        long modeIndex;
        long modeKeyIndex;
        long eventTypeIndex;
        long eventTypeNameIndex;
        long eventTypeMultilineNameIndex;
        long eventTypeClassNameIndex;
        /**
         * Keys of the four integer counters. The accessors read these columns as long and narrow
         * the value to int.
         */
        long contributionPointIndex;
        long contributionPointTotalIndex;
        long myConsecutiveWinIndex;
        long otherConsecutiveWinIndex;
        /**
         * The two name fields here are nullable String columns, handled like the theme and
         * event-type strings above.
         */
        long myAnotherNameIndex;
        long otherAnotherNameIndex;
        long uniformBonusIndex;

        /**
         * Resolves every key from the live schema. super(24) sizes the base for exactly 24
         * columns, which matches the 24 addColumnDetails calls below. Adding a column means
         * changing this count as well.
         */
        FesColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The schema must contain a class named "Fes", which the expected schema below
            // declares. The lookups that follow read their column details from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Fes");
            // Each call records the Java field name and the stored column name, identical for
            // every field here, and returns the key kept in the matching field.
            this.IDIndex = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.myThemeIndex = addColumnDetails("myTheme", "myTheme", objectSchemaInfo);
            this.myThemeKeyIndex = addColumnDetails("myThemeKey", "myThemeKey", objectSchemaInfo);
            this.otherThemeIndex = addColumnDetails("otherTheme", "otherTheme", objectSchemaInfo);
            this.otherThemeKeyIndex = addColumnDetails("otherThemeKey", "otherThemeKey", objectSchemaInfo);
            this.myColorRIndex = addColumnDetails("myColorR", "myColorR", objectSchemaInfo);
            this.myColorGIndex = addColumnDetails("myColorG", "myColorG", objectSchemaInfo);
            this.myColorBIndex = addColumnDetails("myColorB", "myColorB", objectSchemaInfo);
            this.otherColorRIndex = addColumnDetails("otherColorR", "otherColorR", objectSchemaInfo);
            this.otherColorGIndex = addColumnDetails("otherColorG", "otherColorG", objectSchemaInfo);
            this.otherColorBIndex = addColumnDetails("otherColorB", "otherColorB", objectSchemaInfo);
            this.modeIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
            this.modeKeyIndex = addColumnDetails("modeKey", "modeKey", objectSchemaInfo);
            this.eventTypeIndex = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.eventTypeNameIndex = addColumnDetails("eventTypeName", "eventTypeName", objectSchemaInfo);
            this.eventTypeMultilineNameIndex = addColumnDetails("eventTypeMultilineName", "eventTypeMultilineName", objectSchemaInfo);
            this.eventTypeClassNameIndex = addColumnDetails("eventTypeClassName", "eventTypeClassName", objectSchemaInfo);
            this.contributionPointIndex = addColumnDetails("contributionPoint", "contributionPoint", objectSchemaInfo);
            this.contributionPointTotalIndex = addColumnDetails("contributionPointTotal", "contributionPointTotal", objectSchemaInfo);
            this.myConsecutiveWinIndex = addColumnDetails("myConsecutiveWin", "myConsecutiveWin", objectSchemaInfo);
            this.otherConsecutiveWinIndex = addColumnDetails("otherConsecutiveWin", "otherConsecutiveWin", objectSchemaInfo);
            this.myAnotherNameIndex = addColumnDetails("myAnotherName", "myAnotherName", objectSchemaInfo);
            this.otherAnotherNameIndex = addColumnDetails("otherAnotherName", "otherAnotherName", objectSchemaInfo);
            this.uniformBonusIndex = addColumnDetails("uniformBonus", "uniformBonus", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability. The base constructor
         * only knows its own state, so copy(src, this) has to carry the 24 subclass keys across
         * afterwards.
         */
        FesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Hook the base class uses to duplicate this info. It goes through the copy constructor,
         * so the field-by-field transfer lives only in copy(ColumnInfo, ColumnInfo).
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FesColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of rawDst with the one in rawSrc. Both must really be
         * FesColumnInfo, or the casts throw ClassCastException. A field added to the class but not
         * listed here keeps its default 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts come first, so a wrong argument type fails before any key is changed.
            final FesColumnInfo src = (FesColumnInfo) rawSrc;
            final FesColumnInfo dst = (FesColumnInfo) rawDst;
            dst.IDIndex = src.IDIndex;
            dst.myThemeIndex = src.myThemeIndex;
            dst.myThemeKeyIndex = src.myThemeKeyIndex;
            dst.otherThemeIndex = src.otherThemeIndex;
            dst.otherThemeKeyIndex = src.otherThemeKeyIndex;
            dst.myColorRIndex = src.myColorRIndex;
            dst.myColorGIndex = src.myColorGIndex;
            dst.myColorBIndex = src.myColorBIndex;
            dst.otherColorRIndex = src.otherColorRIndex;
            dst.otherColorGIndex = src.otherColorGIndex;
            dst.otherColorBIndex = src.otherColorBIndex;
            dst.modeIndex = src.modeIndex;
            dst.modeKeyIndex = src.modeKeyIndex;
            dst.eventTypeIndex = src.eventTypeIndex;
            dst.eventTypeNameIndex = src.eventTypeNameIndex;
            dst.eventTypeMultilineNameIndex = src.eventTypeMultilineNameIndex;
            dst.eventTypeClassNameIndex = src.eventTypeClassNameIndex;
            dst.contributionPointIndex = src.contributionPointIndex;
            dst.contributionPointTotalIndex = src.contributionPointTotalIndex;
            dst.myConsecutiveWinIndex = src.myConsecutiveWinIndex;
            dst.otherConsecutiveWinIndex = src.otherConsecutiveWinIndex;
            dst.myAnotherNameIndex = src.myAnotherNameIndex;
            dst.otherAnotherNameIndex = src.otherAnotherNameIndex;
            dst.uniformBonusIndex = src.uniformBonusIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy lives in. They are set only by realm$injectObjectContext
     * and used by every accessor to address columns.
     */
    private FesColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded fields. It is null
     * until realm$injectObjectContext fills it, and that method uses the null to inject only once.
     */
    private ProxyState<Fes> proxyState;

    /**
     * Neither field has an initializer, so values stored in them before this body runs are kept.
     * The body dereferences proxyState, so it must already be set. After setConstructionFinished,
     * the setters stop taking their under-construction branch.
     */
    com_zentadex_ikawidget2_ika2_realm_FesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the context held in BaseRealm.objectContext: the Realm,
     * the row, whether defaults are accepted, and the excluded fields. The early return keeps a
     * second call from replacing the state of a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context must have been prepared for this object. Its column info is cast to
        // FesColumnInfo, which fails with ClassCastException if it belongs to another model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (FesColumnInfo) context.getColumnInfo();
        // The ProxyState is created with this proxy as its owner and then filled step by step from
        // the same context object, so all four values describe one object.
        proxyState = new ProxyState<Fes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IDIndex);
    }

    @Override
    public void realmSet$ID(int value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // assignments made by Fes field initializers take this branch.
        if (proxyState.isUnderConstruction()) {
            // copy creates its target with acceptDefaultValue false, so during that construction
            // this return discards the assignment and the row keeps its initial value until copy
            // sets the field itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            // Writing through the table with the row's index allows the trailing true, which marks
            // the value as a default rather than an ordinary change.
            row$realm.getTable().setLong(columnInfo.IDIndex, row$realm.getIndex(), value, true);
            return;
        }

        // Outside construction every write checks the Realm first, so a call on an unusable
        // instance fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.IDIndex, (long) value);
    }

    @Override
    public String realmGet$myTheme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.myThemeIndex);
    }

    @Override
    public void realmSet$myTheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            // A null default during construction still clears the column, and it is flagged as a
            // default through the final true argument.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.myThemeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.myThemeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column. createOrUpdateUsingJsonObject comes here
        // when its JSON holds an explicit null for myTheme.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.myThemeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.myThemeIndex, value);
    }

    @Override
    public String realmGet$myThemeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.myThemeKeyIndex);
    }

    @Override
    public void realmSet$myThemeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.myThemeKeyIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.myThemeKeyIndex, row$realm.getIndex(), value, true);
            return;
        }

        // checkIfValid comes before any of the writes below, so neither the null nor the string
        // branch runs on an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.myThemeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.myThemeKeyIndex, value);
    }

    @Override
    public String realmGet$otherTheme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherThemeIndex);
    }

    @Override
    public void realmSet$otherTheme(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.otherThemeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.otherThemeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherThemeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherThemeIndex, value);
    }

    @Override
    public String realmGet$otherThemeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherThemeKeyIndex);
    }

    @Override
    public void realmSet$otherThemeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.otherThemeKeyIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.otherThemeKeyIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherThemeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherThemeKeyIndex, value);
    }

    @Override
    public float realmGet$myColorR() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.myColorRIndex);
    }

    @Override
    public void realmSet$myColorR(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.myColorRIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.myColorRIndex, (float) value);
    }

    @Override
    public float realmGet$myColorG() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.myColorGIndex);
    }

    @Override
    public void realmSet$myColorG(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.myColorGIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.myColorGIndex, (float) value);
    }

    @Override
    public float realmGet$myColorB() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.myColorBIndex);
    }

    @Override
    public void realmSet$myColorB(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.myColorBIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.myColorBIndex, (float) value);
    }

    @Override
    public float realmGet$otherColorR() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.otherColorRIndex);
    }

    @Override
    public void realmSet$otherColorR(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.otherColorRIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.otherColorRIndex, (float) value);
    }

    @Override
    public float realmGet$otherColorG() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.otherColorGIndex);
    }

    @Override
    public void realmSet$otherColorG(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.otherColorGIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.otherColorGIndex, (float) value);
    }

    @Override
    public float realmGet$otherColorB() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.otherColorBIndex);
    }

    @Override
    public void realmSet$otherColorB(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.otherColorBIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.otherColorBIndex, (float) value);
    }

    @Override
    public String realmGet$mode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modeIndex);
    }

    @Override
    public void realmSet$mode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.modeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.modeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeIndex, value);
    }

    @Override
    public String realmGet$modeKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modeKeyIndex);
    }

    @Override
    public void realmSet$modeKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.modeKeyIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.modeKeyIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeKeyIndex, value);
    }

    @Override
    public String realmGet$eventType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeIndex);
    }

    @Override
    public void realmSet$eventType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventTypeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eventTypeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeIndex, value);
    }

    @Override
    public String realmGet$eventTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeNameIndex);
    }

    @Override
    public void realmSet$eventTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventTypeNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eventTypeNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeNameIndex, value);
    }

    @Override
    public String realmGet$eventTypeMultilineName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeMultilineNameIndex);
    }

    @Override
    public void realmSet$eventTypeMultilineName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventTypeMultilineNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eventTypeMultilineNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeMultilineNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeMultilineNameIndex, value);
    }

    @Override
    public String realmGet$eventTypeClassName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeClassNameIndex);
    }

    @Override
    public void realmSet$eventTypeClassName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eventTypeClassNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eventTypeClassNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeClassNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeClassNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$contributionPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contributionPointIndex);
    }

    @Override
    public void realmSet$contributionPoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.contributionPointIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contributionPointIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$contributionPointTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.contributionPointTotalIndex);
    }

    @Override
    public void realmSet$contributionPointTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.contributionPointTotalIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.contributionPointTotalIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$myConsecutiveWin() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.myConsecutiveWinIndex);
    }

    @Override
    public void realmSet$myConsecutiveWin(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.myConsecutiveWinIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.myConsecutiveWinIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$otherConsecutiveWin() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.otherConsecutiveWinIndex);
    }

    @Override
    public void realmSet$otherConsecutiveWin(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.otherConsecutiveWinIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.otherConsecutiveWinIndex, (long) value);
    }

    @Override
    public String realmGet$myAnotherName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.myAnotherNameIndex);
    }

    @Override
    public void realmSet$myAnotherName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.myAnotherNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.myAnotherNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.myAnotherNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.myAnotherNameIndex, value);
    }

    @Override
    public String realmGet$otherAnotherName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otherAnotherNameIndex);
    }

    @Override
    public void realmSet$otherAnotherName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.otherAnotherNameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.otherAnotherNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherAnotherNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherAnotherNameIndex, value);
    }

    @Override
    public float realmGet$uniformBonus() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.uniformBonusIndex);
    }

    @Override
    public void realmSet$uniformBonus(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
          }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setFloat(columnInfo.uniformBonusIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.uniformBonusIndex, (float) value);
    }

    /**
     * Describes the columns this class expects. Builder("Fes", 24, 0) is sized for 24 persisted
     * and 0 computed properties. In each addPersistedProperty call the three booleans mark primary
     * key, indexed and required. No column is a primary key or indexed. The 5 int and 7 float
     * columns are required, and the 12 String columns are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Fes", 24, 0);
        // ID is a plain required integer, not a primary key. Duplicate IDs are therefore accepted,
        // and the update helpers cannot find an existing row by it.
        builder.addPersistedProperty("ID", RealmFieldType.INTEGER, false, false, true);
        // The trailing false makes this String column nullable, which is why the setters above
        // accept null for it.
        builder.addPersistedProperty("myTheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("myThemeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherTheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherThemeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("myColorR", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("myColorG", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("myColorB", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("otherColorR", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("otherColorG", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("otherColorB", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("modeKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventTypeMultilineName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eventTypeClassName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contributionPoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("contributionPointTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("myConsecutiveWin", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("otherConsecutiveWin", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("myAnotherName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("otherAnotherName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uniformBonus", RealmFieldType.FLOAT, false, false, true);
        // The 24 properties added here must match the 24 columns FesColumnInfo looks up by name,
        // or key lookups for the unmatched names cannot succeed.
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded. Callers share it rather than
     * receiving a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for a given schema. Each Realm's schema gets its own keys, and proxies
     * for that Realm receive them at injection.
     */
    public static FesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FesColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed Fes and copies into it each key present in json. Keys absent from the JSON
     * leave the values the object had at creation. For a required column an explicit null throws
     * IllegalArgumentException. For a String column it stores null.
     */
    public static Fes createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObjectInternal creates the row at once with acceptDefaultValue true, so Fes field
        // defaults are kept. Because construction has finished by the time it returns, every
        // setter below takes its normal write path.
        Fes obj = realm.createObjectInternal(Fes.class, true, Collections.<String>emptyList());

        // Writes go through the accessor interface, so each value reaches the row through the same
        // setters ordinary code uses.
        final com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) obj;
        // has() is tested before isNull(). A missing ID is skipped, while a present null throws.
        // Fields already handled stay written on the created row, and those after it are not read.
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ID' to null.");
            } else {
                // getInt also accepts numeric strings, so "7" stores 7, and it truncates
                // fractions, so 7.9 stores 7.
                objProxy.realmSet$ID((int) json.getInt("ID"));
            }
        }
        // getString turns a non-string value into its text, so {"myTheme": 5} stores "5".
        if (json.has("myTheme")) {
            if (json.isNull("myTheme")) {
                objProxy.realmSet$myTheme(null);
            } else {
                objProxy.realmSet$myTheme((String) json.getString("myTheme"));
            }
        }
        if (json.has("myThemeKey")) {
            if (json.isNull("myThemeKey")) {
                objProxy.realmSet$myThemeKey(null);
            } else {
                objProxy.realmSet$myThemeKey((String) json.getString("myThemeKey"));
            }
        }
        if (json.has("otherTheme")) {
            if (json.isNull("otherTheme")) {
                objProxy.realmSet$otherTheme(null);
            } else {
                objProxy.realmSet$otherTheme((String) json.getString("otherTheme"));
            }
        }
        if (json.has("otherThemeKey")) {
            if (json.isNull("otherThemeKey")) {
                objProxy.realmSet$otherThemeKey(null);
            } else {
                objProxy.realmSet$otherThemeKey((String) json.getString("otherThemeKey"));
            }
        }
        // getDouble is narrowed to float before the write. 0.1 becomes 0.1f, about 0.100000001.
        if (json.has("myColorR")) {
            if (json.isNull("myColorR")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myColorR' to null.");
            } else {
                objProxy.realmSet$myColorR((float) json.getDouble("myColorR"));
            }
        }
        if (json.has("myColorG")) {
            if (json.isNull("myColorG")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myColorG' to null.");
            } else {
                objProxy.realmSet$myColorG((float) json.getDouble("myColorG"));
            }
        }
        if (json.has("myColorB")) {
            if (json.isNull("myColorB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myColorB' to null.");
            } else {
                objProxy.realmSet$myColorB((float) json.getDouble("myColorB"));
            }
        }
        if (json.has("otherColorR")) {
            if (json.isNull("otherColorR")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorR' to null.");
            } else {
                objProxy.realmSet$otherColorR((float) json.getDouble("otherColorR"));
            }
        }
        if (json.has("otherColorG")) {
            if (json.isNull("otherColorG")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorG' to null.");
            } else {
                objProxy.realmSet$otherColorG((float) json.getDouble("otherColorG"));
            }
        }
        if (json.has("otherColorB")) {
            if (json.isNull("otherColorB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorB' to null.");
            } else {
                objProxy.realmSet$otherColorB((float) json.getDouble("otherColorB"));
            }
        }
        // The string fields from here on are handled exactly like myTheme: a present null clears
        // the column and a missing key leaves it as created.
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                objProxy.realmSet$mode(null);
            } else {
                objProxy.realmSet$mode((String) json.getString("mode"));
            }
        }
        if (json.has("modeKey")) {
            if (json.isNull("modeKey")) {
                objProxy.realmSet$modeKey(null);
            } else {
                objProxy.realmSet$modeKey((String) json.getString("modeKey"));
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                objProxy.realmSet$eventType(null);
            } else {
                objProxy.realmSet$eventType((String) json.getString("eventType"));
            }
        }
        if (json.has("eventTypeName")) {
            if (json.isNull("eventTypeName")) {
                objProxy.realmSet$eventTypeName(null);
            } else {
                objProxy.realmSet$eventTypeName((String) json.getString("eventTypeName"));
            }
        }
        if (json.has("eventTypeMultilineName")) {
            if (json.isNull("eventTypeMultilineName")) {
                objProxy.realmSet$eventTypeMultilineName(null);
            } else {
                objProxy.realmSet$eventTypeMultilineName((String) json.getString("eventTypeMultilineName"));
            }
        }
        if (json.has("eventTypeClassName")) {
            if (json.isNull("eventTypeClassName")) {
                objProxy.realmSet$eventTypeClassName(null);
            } else {
                objProxy.realmSet$eventTypeClassName((String) json.getString("eventTypeClassName"));
            }
        }
        // The four counters follow the ID pattern: a present null throws, and a value is read with
        // getInt and stored as int.
        if (json.has("contributionPoint")) {
            if (json.isNull("contributionPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contributionPoint' to null.");
            } else {
                objProxy.realmSet$contributionPoint((int) json.getInt("contributionPoint"));
            }
        }
        if (json.has("contributionPointTotal")) {
            if (json.isNull("contributionPointTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contributionPointTotal' to null.");
            } else {
                objProxy.realmSet$contributionPointTotal((int) json.getInt("contributionPointTotal"));
            }
        }
        if (json.has("myConsecutiveWin")) {
            if (json.isNull("myConsecutiveWin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myConsecutiveWin' to null.");
            } else {
                objProxy.realmSet$myConsecutiveWin((int) json.getInt("myConsecutiveWin"));
            }
        }
        if (json.has("otherConsecutiveWin")) {
            if (json.isNull("otherConsecutiveWin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'otherConsecutiveWin' to null.");
            } else {
                objProxy.realmSet$otherConsecutiveWin((int) json.getInt("otherConsecutiveWin"));
            }
        }
        if (json.has("myAnotherName")) {
            if (json.isNull("myAnotherName")) {
                objProxy.realmSet$myAnotherName(null);
            } else {
                objProxy.realmSet$myAnotherName((String) json.getString("myAnotherName"));
            }
        }
        if (json.has("otherAnotherName")) {
            if (json.isNull("otherAnotherName")) {
                objProxy.realmSet$otherAnotherName(null);
            } else {
                objProxy.realmSet$otherAnotherName((String) json.getString("otherAnotherName"));
            }
        }
        // uniformBonus is the last key checked. A JSON null here throws after every other field
        // has already been written.
        if (json.has("uniformBonus")) {
            if (json.isNull("uniformBonus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniformBonus' to null.");
            } else {
                objProxy.realmSet$uniformBonus((float) json.getDouble("uniformBonus"));
            }
        }
        // Returns the managed object. The caller receives the proxy, not a plain Fes.
        return obj;
    }

    /**
     * Parses one JSON object from the reader into a new plain Fes, then copies it into the Realm
     * with copyToRealm. No row exists until the whole object has been read. Null in a required
     * field throws IllegalArgumentException before anything is written.
     */
    @TargetApi(11)
    public static Fes createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Fes collects the values first, and the final copyToRealm call creates the row in
        // one step.
        final Fes obj = new Fes();
        final com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface objProxy = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. beginObject and endObject
        // bracket exactly one object.
        reader.beginObject();
        // Names are matched in any order. If a name appears twice, the later value wins, since
        // each branch simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // peek() tells a JSON null apart from a value before anything is consumed. The
                // null is then consumed with skipValue, so the reader moves past it before the
                // throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ID' to null.");
                } else {
                    // nextInt accepts an int written as a number or as a numeric string, and
                    // throws for values such as 2.5 that are not an exact int.
                    objProxy.realmSet$ID((int) reader.nextInt());
                }
            } else if (name.equals("myTheme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myTheme(null);
                } else {
                    // nextString returns the text of strings and also of numbers, so 12 in the
                    // input becomes "12".
                    objProxy.realmSet$myTheme((String) reader.nextString());
                }
            } else if (name.equals("myThemeKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myThemeKey(null);
                } else {
                    objProxy.realmSet$myThemeKey((String) reader.nextString());
                }
            } else if (name.equals("otherTheme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherTheme(null);
                } else {
                    objProxy.realmSet$otherTheme((String) reader.nextString());
                }
            } else if (name.equals("otherThemeKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherThemeKey(null);
                } else {
                    objProxy.realmSet$otherThemeKey((String) reader.nextString());
                }
            } else if (name.equals("myColorR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myColorR' to null.");
                } else {
                    // nextDouble reads the number, which is then narrowed to float like in the
                    // JSONObject path.
                    objProxy.realmSet$myColorR((float) reader.nextDouble());
                }
            } else if (name.equals("myColorG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myColorG' to null.");
                } else {
                    objProxy.realmSet$myColorG((float) reader.nextDouble());
                }
            } else if (name.equals("myColorB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myColorB' to null.");
                } else {
                    objProxy.realmSet$myColorB((float) reader.nextDouble());
                }
            } else if (name.equals("otherColorR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorR' to null.");
                } else {
                    objProxy.realmSet$otherColorR((float) reader.nextDouble());
                }
            } else if (name.equals("otherColorG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorG' to null.");
                } else {
                    objProxy.realmSet$otherColorG((float) reader.nextDouble());
                }
            } else if (name.equals("otherColorB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherColorB' to null.");
                } else {
                    objProxy.realmSet$otherColorB((float) reader.nextDouble());
                }
            } else if (name.equals("mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mode(null);
                } else {
                    objProxy.realmSet$mode((String) reader.nextString());
                }
            } else if (name.equals("modeKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modeKey(null);
                } else {
                    objProxy.realmSet$modeKey((String) reader.nextString());
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventType(null);
                } else {
                    objProxy.realmSet$eventType((String) reader.nextString());
                }
            } else if (name.equals("eventTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeName(null);
                } else {
                    objProxy.realmSet$eventTypeName((String) reader.nextString());
                }
            } else if (name.equals("eventTypeMultilineName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeMultilineName(null);
                } else {
                    objProxy.realmSet$eventTypeMultilineName((String) reader.nextString());
                }
            } else if (name.equals("eventTypeClassName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeClassName(null);
                } else {
                    objProxy.realmSet$eventTypeClassName((String) reader.nextString());
                }
            } else if (name.equals("contributionPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contributionPoint' to null.");
                } else {
                    // The integer counters use nextInt as ID does, so a fractional value fails
                    // here instead of being truncated.
                    objProxy.realmSet$contributionPoint((int) reader.nextInt());
                }
            } else if (name.equals("contributionPointTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'contributionPointTotal' to null.");
                } else {
                    objProxy.realmSet$contributionPointTotal((int) reader.nextInt());
                }
            } else if (name.equals("myConsecutiveWin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myConsecutiveWin' to null.");
                } else {
                    objProxy.realmSet$myConsecutiveWin((int) reader.nextInt());
                }
            } else if (name.equals("otherConsecutiveWin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'otherConsecutiveWin' to null.");
                } else {
                    objProxy.realmSet$otherConsecutiveWin((int) reader.nextInt());
                }
            } else if (name.equals("myAnotherName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myAnotherName(null);
                } else {
                    objProxy.realmSet$myAnotherName((String) reader.nextString());
                }
            } else if (name.equals("otherAnotherName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$otherAnotherName(null);
                } else {
                    objProxy.realmSet$otherAnotherName((String) reader.nextString());
                }
            } else if (name.equals("uniformBonus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uniformBonus' to null.");
                } else {
                    objProxy.realmSet$uniformBonus((float) reader.nextDouble());
                }
            } else {
                // Unknown names are consumed with skipValue, including any nested object or array,
                // so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace, which holds once hasNext has
        // returned false.
        reader.endObject();
        // copyToRealm writes every field of the plain object, so fields absent from the JSON get
        // the values the Fes constructor gave them.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object that belongs to realm for the given source. A proxy already in a Realm at
     * the same path is returned unchanged. A proxy from another thread is rejected. Otherwise a
     * cached copy from this run is reused, or copy creates a new one.
     */
    public static Fes copyOrUpdate(Realm realm, Fes object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm. A plain Fes always goes on to the cache and
        // copy steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy bound to a Realm on another thread throws IllegalArgumentException
                // instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored and no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already created for it during this call,
        // so a source seen twice yields one row.
        RealmObjectProxy cacheObject =
            (RealmObjectProxy) cache.get(object);
        if (cacheObject != null) {
            return (Fes) cacheObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row for newObject and copies all 24 fields across. It first checks the
     * cache, so repeated sources are copied only once.
     */
    public static Fes copy(Realm realm, Fes newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Fes) cachedRealmObject;
        } else {
            // The new object is created with acceptDefaultValue false, so Fes field defaults are
            // skipped and every column gets its value from the source below.
            Fes realmObject = realm.createObjectInternal(Fes.class, false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so a nested lookup of the
            // same source during the copy would find this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface realmObjectSource = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) newObject;
            com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface realmObjectCopy = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) realmObject;
            // Each line reads one field from the source through the interface, which works for
            // both a plain Fes and a proxy from another Realm, and writes it into the new row.
            realmObjectCopy.realmSet$ID(realmObjectSource.realmGet$ID());
            realmObjectCopy.realmSet$myTheme(realmObjectSource.realmGet$myTheme());
            realmObjectCopy.realmSet$myThemeKey(realmObjectSource.realmGet$myThemeKey());
            realmObjectCopy.realmSet$otherTheme(realmObjectSource.realmGet$otherTheme());
            realmObjectCopy.realmSet$otherThemeKey(realmObjectSource.realmGet$otherThemeKey());
            realmObjectCopy.realmSet$myColorR(realmObjectSource.realmGet$myColorR());
            realmObjectCopy.realmSet$myColorG(realmObjectSource.realmGet$myColorG());
            realmObjectCopy.realmSet$myColorB(realmObjectSource.realmGet$myColorB());
            realmObjectCopy.realmSet$otherColorR(realmObjectSource.realmGet$otherColorR());
            realmObjectCopy.realmSet$otherColorG(realmObjectSource.realmGet$otherColorG());
            realmObjectCopy.realmSet$otherColorB(realmObjectSource.realmGet$otherColorB());
            realmObjectCopy.realmSet$mode(realmObjectSource.realmGet$mode());
            realmObjectCopy.realmSet$modeKey(realmObjectSource.realmGet$modeKey());
            realmObjectCopy.realmSet$eventType(realmObjectSource.realmGet$eventType());
            realmObjectCopy.realmSet$eventTypeName(realmObjectSource.realmGet$eventTypeName());
            realmObjectCopy.realmSet$eventTypeMultilineName(realmObjectSource.realmGet$eventTypeMultilineName());
            realmObjectCopy.realmSet$eventTypeClassName(realmObjectSource.realmGet$eventTypeClassName());
            realmObjectCopy.realmSet$contributionPoint(realmObjectSource.realmGet$contributionPoint());
            realmObjectCopy.realmSet$contributionPointTotal(realmObjectSource.realmGet$contributionPointTotal());
            realmObjectCopy.realmSet$myConsecutiveWin(realmObjectSource.realmGet$myConsecutiveWin());
            realmObjectCopy.realmSet$otherConsecutiveWin(realmObjectSource.realmGet$otherConsecutiveWin());
            realmObjectCopy.realmSet$myAnotherName(realmObjectSource.realmGet$myAnotherName());
            realmObjectCopy.realmSet$otherAnotherName(realmObjectSource.realmGet$otherAnotherName());
            realmObjectCopy.realmSet$uniformBonus(realmObjectSource.realmGet$uniformBonus());
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls and returns the row index. A
     * proxy already stored in this Realm is not written again, and its existing index is returned.
     */
    public static long insert(Realm realm, Fes object, Map<RealmModel, Long> cache) {
        // All three conditions are checked in order: a plain Fes, or a proxy with no Realm, falls
        // through to create a row, and so does a proxy from a Realm at another path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column keys are fetched once and reused for every
        // native write below.
        Table table = realm.getTable(Fes.class);
        long tableNativePtr = table.getNativePtr();
        FesColumnInfo columnInfo = (FesColumnInfo) realm.getSchema().getColumnInfo(Fes.class);
        // The row is created empty before any value is set, so its index is known and can be
        // cached first.
        long rowIndex = OsObject.createRow(table);
        // Caching the index before the writes means the index is already recorded for this object
        // if a write below throws.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.IDIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$ID(), false);
        // Each String is read once into a local, and only a non-null value is written. A null
        // leaves the new row's column as it was created.
        String realmGet$myTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myTheme();
        if (realmGet$myTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myThemeIndex, rowIndex, realmGet$myTheme, false);
        }
        String realmGet$myThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myThemeKey();
        if (realmGet$myThemeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, realmGet$myThemeKey, false);
        }
        String realmGet$otherTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherTheme();
        if (realmGet$otherTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, realmGet$otherTheme, false);
        }
        String realmGet$otherThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherThemeKey();
        if (realmGet$otherThemeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, realmGet$otherThemeKey, false);
        }
        // Float and integer columns are written unconditionally because primitive fields always
        // carry a value, 0 when never assigned.
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorR(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorG(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorB(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorR(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorG(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorB(), false);
        String realmGet$mode = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        }
        String realmGet$modeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$modeKey();
        if (realmGet$modeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, realmGet$modeKey, false);
        }
        String realmGet$eventType = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        }
        String realmGet$eventTypeName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeName();
        if (realmGet$eventTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
        }
        String realmGet$eventTypeMultilineName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeMultilineName();
        if (realmGet$eventTypeMultilineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, realmGet$eventTypeMultilineName, false);
        }
        String realmGet$eventTypeClassName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeClassName();
        if (realmGet$eventTypeClassName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, realmGet$eventTypeClassName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointTotalIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPointTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myConsecutiveWin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherConsecutiveWin(), false);
        String realmGet$myAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myAnotherName();
        if (realmGet$myAnotherName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, realmGet$myAnotherName, false);
        }
        String realmGet$otherAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherAnotherName();
        if (realmGet$otherAnotherName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, realmGet$otherAnotherName, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.uniformBonusIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$uniformBonus(), false);
        // Returns the index of the row just created, which is also the value stored in the cache
        // for this object.
        return rowIndex;
    }

    /**
     * Bulk variant of insert. It looks up the table and keys once for the whole iterator, then
     * creates a row for each object not yet in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Fes.class);
        long tableNativePtr = table.getNativePtr();
        FesColumnInfo columnInfo = (FesColumnInfo) realm.getSchema().getColumnInfo(Fes.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to Fes, so an iterator holding another model type throws
            // ClassCastException at that element.
            object = (Fes) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is inserted
            // only once.
            if(!cache.containsKey(object)) {
                // A proxy already stored in this Realm only has its existing row index recorded,
                // and continue moves on without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // As in the single-object insert, the row is created and cached before its fields
                // are written, and null Strings are left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.IDIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$ID(), false);
                String realmGet$myTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myTheme();
                if (realmGet$myTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myThemeIndex, rowIndex, realmGet$myTheme, false);
                }
                String realmGet$myThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myThemeKey();
                if (realmGet$myThemeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, realmGet$myThemeKey, false);
                }
                String realmGet$otherTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherTheme();
                if (realmGet$otherTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, realmGet$otherTheme, false);
                }
                String realmGet$otherThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherThemeKey();
                if (realmGet$otherThemeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, realmGet$otherThemeKey, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorR(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorG(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorB(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorR(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorG(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorB(), false);
                String realmGet$mode = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
                }
                String realmGet$modeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$modeKey();
                if (realmGet$modeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, realmGet$modeKey, false);
                }
                String realmGet$eventType = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
                }
                String realmGet$eventTypeName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeName();
                if (realmGet$eventTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
                }
                String realmGet$eventTypeMultilineName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeMultilineName();
                if (realmGet$eventTypeMultilineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, realmGet$eventTypeMultilineName, false);
                }
                String realmGet$eventTypeClassName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeClassName();
                if (realmGet$eventTypeClassName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, realmGet$eventTypeClassName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointTotalIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPointTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myConsecutiveWin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.otherConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherConsecutiveWin(), false);
                String realmGet$myAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myAnotherName();
                if (realmGet$myAnotherName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, realmGet$myAnotherName, false);
                }
                String realmGet$otherAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherAnotherName();
                if (realmGet$otherAnotherName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, realmGet$otherAnotherName, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.uniformBonusIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$uniformBonus(), false);
            }
        }
    }

    /**
     * Despite the name, it creates a new row for any object not already stored in this Realm. Fes
     * has no primary key here, so no existing row can be matched. It differs from insert in
     * writing null explicitly for null Strings.
     */
    public static long insertOrUpdate(Realm realm, Fes object, Map<RealmModel, Long> cache) {
        // A proxy already stored in this Realm returns its own index and nothing is overwritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Fes.class);
        long tableNativePtr = table.getNativePtr();
        FesColumnInfo columnInfo = (FesColumnInfo) realm.getSchema().getColumnInfo(Fes.class);
        // A fresh row is created every time, so calling this twice with the same plain object
        // yields two rows unless the caller reuses the cache.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.IDIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$ID(), false);
        String realmGet$myTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myTheme();
        if (realmGet$myTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myThemeIndex, rowIndex, realmGet$myTheme, false);
        } else {
            // Unlike insert, a null String is written as an explicit null, so the column ends up
            // null even if the new row started with another value.
            Table.nativeSetNull(tableNativePtr, columnInfo.myThemeIndex, rowIndex, false);
        }
        String realmGet$myThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myThemeKey();
        if (realmGet$myThemeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, realmGet$myThemeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, false);
        }
        String realmGet$otherTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherTheme();
        if (realmGet$otherTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, realmGet$otherTheme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, false);
        }
        String realmGet$otherThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherThemeKey();
        if (realmGet$otherThemeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, realmGet$otherThemeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorR(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorG(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.myColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorB(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorR(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorG(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorB(), false);
        String realmGet$mode = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        String realmGet$modeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$modeKey();
        if (realmGet$modeKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, realmGet$modeKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, false);
        }
        String realmGet$eventType = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
        }
        String realmGet$eventTypeName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeName();
        if (realmGet$eventTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, false);
        }
        String realmGet$eventTypeMultilineName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeMultilineName();
        if (realmGet$eventTypeMultilineName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, realmGet$eventTypeMultilineName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, false);
        }
        String realmGet$eventTypeClassName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeClassName();
        if (realmGet$eventTypeClassName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, realmGet$eventTypeClassName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPoint(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointTotalIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPointTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myConsecutiveWin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.otherConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherConsecutiveWin(), false);
        String realmGet$myAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myAnotherName();
        if (realmGet$myAnotherName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, realmGet$myAnotherName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, false);
        }
        String realmGet$otherAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherAnotherName();
        if (realmGet$otherAnotherName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, realmGet$otherAnotherName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.uniformBonusIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$uniformBonus(), false);
        // Returns the new row's index, the same value recorded in the cache.
        return rowIndex;
    }

    /**
     * Bulk variant of insertOrUpdate: one table lookup, then per object either its existing index,
     * a skip for cached objects, or a new row with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Fes.class);
        long tableNativePtr = table.getNativePtr();
        FesColumnInfo columnInfo = (FesColumnInfo) realm.getSchema().getColumnInfo(Fes.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (Fes) objects.next();
            // The cache check makes each distinct object count once even if the iterator yields it
            // several times.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.IDIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$ID(), false);
                String realmGet$myTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myTheme();
                if (realmGet$myTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myThemeIndex, rowIndex, realmGet$myTheme, false);
                } else {
                    // Nulls are written explicitly here as well, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.myThemeIndex, rowIndex, false);
                }
                String realmGet$myThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myThemeKey();
                if (realmGet$myThemeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, realmGet$myThemeKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.myThemeKeyIndex, rowIndex, false);
                }
                String realmGet$otherTheme = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherTheme();
                if (realmGet$otherTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, realmGet$otherTheme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherThemeIndex, rowIndex, false);
                }
                String realmGet$otherThemeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherThemeKey();
                if (realmGet$otherThemeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, realmGet$otherThemeKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherThemeKeyIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorR(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorG(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.myColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myColorB(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorRIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorR(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorGIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorG(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.otherColorBIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherColorB(), false);
                String realmGet$mode = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
                }
                String realmGet$modeKey = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$modeKey();
                if (realmGet$modeKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, realmGet$modeKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modeKeyIndex, rowIndex, false);
                }
                String realmGet$eventType = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, realmGet$eventType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIndex, rowIndex, false);
                }
                String realmGet$eventTypeName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeName();
                if (realmGet$eventTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, false);
                }
                String realmGet$eventTypeMultilineName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeMultilineName();
                if (realmGet$eventTypeMultilineName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, realmGet$eventTypeMultilineName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeMultilineNameIndex, rowIndex, false);
                }
                String realmGet$eventTypeClassName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$eventTypeClassName();
                if (realmGet$eventTypeClassName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, realmGet$eventTypeClassName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeClassNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPoint(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.contributionPointTotalIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$contributionPointTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myConsecutiveWin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.otherConsecutiveWinIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherConsecutiveWin(), false);
                String realmGet$myAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$myAnotherName();
                if (realmGet$myAnotherName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, realmGet$myAnotherName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.myAnotherNameIndex, rowIndex, false);
                }
                String realmGet$otherAnotherName = ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$otherAnotherName();
                if (realmGet$otherAnotherName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, realmGet$otherAnotherName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherAnotherNameIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.uniformBonusIndex, rowIndex, ((com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) object).realmGet$uniformBonus(), false);
            }
        }
    }

    /**
     * Builds a plain Fes holding the current values of realmObject. Results return null past
     * maxDepth or for a null input. The cache stores each copy with the shallowest depth at which
     * it was made, so a copy reached again at a shallower depth is refilled instead of duplicated.
     */
    public static Fes createDetachedCopy(Fes realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies, and a call at depth 1 returns
        // null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so the same row proxy always maps to
        // one plain copy per call tree.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Fes unmanagedObject;
        // First visit: a new plain Fes is created and cached with its depth before any field is
        // read.
        if (cachedObject == null) {
            unmanagedObject = new Fes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else  {
            // Reached again at the same or a greater depth, the earlier copy is complete enough
            // and is returned as is. If it was first made at depth 2 and is now reached at depth
            // 1, the next branch refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Fes) cachedObject.object;
            } else {
                unmanagedObject = (Fes) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Both sides are used through the accessor interface. The copy is plain, so its setters
        // store field values, and the source is a proxy whose getters read the row.
        com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface unmanagedCopy = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) unmanagedObject;
        com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface realmSource = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$myTheme(realmSource.realmGet$myTheme());
        unmanagedCopy.realmSet$myThemeKey(realmSource.realmGet$myThemeKey());
        unmanagedCopy.realmSet$otherTheme(realmSource.realmGet$otherTheme());
        unmanagedCopy.realmSet$otherThemeKey(realmSource.realmGet$otherThemeKey());
        unmanagedCopy.realmSet$myColorR(realmSource.realmGet$myColorR());
        unmanagedCopy.realmSet$myColorG(realmSource.realmGet$myColorG());
        unmanagedCopy.realmSet$myColorB(realmSource.realmGet$myColorB());
        unmanagedCopy.realmSet$otherColorR(realmSource.realmGet$otherColorR());
        unmanagedCopy.realmSet$otherColorG(realmSource.realmGet$otherColorG());
        unmanagedCopy.realmSet$otherColorB(realmSource.realmGet$otherColorB());
        unmanagedCopy.realmSet$mode(realmSource.realmGet$mode());
        unmanagedCopy.realmSet$modeKey(realmSource.realmGet$modeKey());
        unmanagedCopy.realmSet$eventType(realmSource.realmGet$eventType());
        unmanagedCopy.realmSet$eventTypeName(realmSource.realmGet$eventTypeName());
        unmanagedCopy.realmSet$eventTypeMultilineName(realmSource.realmGet$eventTypeMultilineName());
        unmanagedCopy.realmSet$eventTypeClassName(realmSource.realmGet$eventTypeClassName());
        unmanagedCopy.realmSet$contributionPoint(realmSource.realmGet$contributionPoint());
        unmanagedCopy.realmSet$contributionPointTotal(realmSource.realmGet$contributionPointTotal());
        unmanagedCopy.realmSet$myConsecutiveWin(realmSource.realmGet$myConsecutiveWin());
        unmanagedCopy.realmSet$otherConsecutiveWin(realmSource.realmGet$otherConsecutiveWin());
        unmanagedCopy.realmSet$myAnotherName(realmSource.realmGet$myAnotherName());
        unmanagedCopy.realmSet$otherAnotherName(realmSource.realmGet$otherAnotherName());
        unmanagedCopy.realmSet$uniformBonus(realmSource.realmGet$uniformBonus());

        // Returns the plain copy, which is no longer tied to the row: later row changes do not
        // reach it.
        return unmanagedObject;
    }

    /**
     * Renders every field in schema order as {name:value} pairs inside "Fes = proxy[...]", for
     * example "Fes = proxy[{ID:3},{myTheme:null},...]". A proxy whose object is no longer valid
     * yields "Invalid object" instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first, so the getters below, which call checkIfValid, do not
        // throw for a deleted object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Pieces are appended one by one, with a comma between pairs and none after the last.
        StringBuilder stringBuilder = new StringBuilder("Fes = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$ID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTheme:");
        // Null Strings are shown as the text null. The getter is called once for the test and
        // again for the value.
        stringBuilder.append(realmGet$myTheme() != null ? realmGet$myTheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myThemeKey:");
        stringBuilder.append(realmGet$myThemeKey() != null ? realmGet$myThemeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherTheme:");
        stringBuilder.append(realmGet$otherTheme() != null ? realmGet$otherTheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherThemeKey:");
        stringBuilder.append(realmGet$otherThemeKey() != null ? realmGet$otherThemeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myColorR:");
        stringBuilder.append(realmGet$myColorR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myColorG:");
        stringBuilder.append(realmGet$myColorG());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myColorB:");
        stringBuilder.append(realmGet$myColorB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherColorR:");
        stringBuilder.append(realmGet$otherColorR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherColorG:");
        stringBuilder.append(realmGet$otherColorG());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherColorB:");
        stringBuilder.append(realmGet$otherColorB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(realmGet$mode() != null ? realmGet$mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modeKey:");
        stringBuilder.append(realmGet$modeKey() != null ? realmGet$modeKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventType:");
        stringBuilder.append(realmGet$eventType() != null ? realmGet$eventType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeName:");
        stringBuilder.append(realmGet$eventTypeName() != null ? realmGet$eventTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeMultilineName:");
        stringBuilder.append(realmGet$eventTypeMultilineName() != null ? realmGet$eventTypeMultilineName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeClassName:");
        stringBuilder.append(realmGet$eventTypeClassName() != null ? realmGet$eventTypeClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contributionPoint:");
        stringBuilder.append(realmGet$contributionPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contributionPointTotal:");
        stringBuilder.append(realmGet$contributionPointTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myConsecutiveWin:");
        stringBuilder.append(realmGet$myConsecutiveWin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherConsecutiveWin:");
        stringBuilder.append(realmGet$otherConsecutiveWin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myAnotherName:");
        stringBuilder.append(realmGet$myAnotherName() != null ? realmGet$myAnotherName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherAnotherName:");
        stringBuilder.append(realmGet$otherAnotherName() != null ? realmGet$otherAnotherName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniformBonus:");
        stringBuilder.append(realmGet$uniformBonus());
        stringBuilder.append("}");
        // The closing bracket follows the last pair directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to compare Realm paths and
     * read row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17 and 31
     * multipliers. Two proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // Reading the path and row needs proxyState to be set, so this works only on an injected
        // proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // For the index, rowIndex ^ (rowIndex >>> 32) folds the high half into the low half. Row 5
        // contributes 5, since its high half is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The cast to int keeps the low 32 bits after folding, so indexes above 2^32 still affect
        // the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index.
     * This matches hashCode, which hashes the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain Fes never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_zentadex_ikawidget2_ika2_realm_FesRealmProxy aFes = (com_zentadex_ikawidget2_ika2_realm_FesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFes.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFes.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table agree. Together the three identify
        // one row in one file.
        if (proxyState.getRow$realm().getIndex() != aFes.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name under which this model's class is known to the schema. It equals the "Fes" used for the
     * object schema and the column lookups.
     */
    public static String getSimpleClassName() {
        return "Fes";
    }

    /**
     * Holds the same class name as a compile-time constant for code that needs it without calling
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Fes";
    }
}
