package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import kotlin.reflect.KCallable

/**
 * Logs the field name and type, then adds the field to the schema.
 * Returns the receiver so that further fields can be chained.
 */
private fun RealmObjectSchema.addField(
    field: KCallable<*>,
    type: Class<*>,
    vararg attributes: FieldAttribute
): RealmObjectSchema {
    // Both the property name and the Java type are logged before the field is added, so a failing
    // add can be traced to the exact field and type.
    log(field.name)
    log(type.simpleName)
    addField(field.name, type, *attributes)
    return this
}

internal object AddResultFieldsMigration : (RealmSchema) -> Unit {
    /**
     * Returns early if Result already has AddedFieldsMarker, so a schema that has already been
     * migrated is left unchanged.
     */
    override operator fun invoke(it: RealmSchema) {
        it[Result::class.java.simpleName]?.run {
            if (hasField(AddedFieldsMarker.name)) {
                return
            }
        }

        // Result以下の修正
        it[Result::class.java.simpleName]?.also {
            // Boxed types with REQUIRED give non-null columns. Each transform then writes a
            // default (0, false or 0f) into every existing row.
            it.addField(
                ResultUdemaeField,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeField.name, 0)
                }

            // This field has no REQUIRED attribute, so the column is nullable, but existing rows
            // get "" rather than null.
            it.addField(
                ResultUdemaeNameField,
                String::class.java
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeNameField.name, "")
                }

            it.addField(
                ResultUdemaeIsXField,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeIsXField.name, false)
                }
            it.addField(
                ResultUdemaeIsReachedField,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeIsReachedField.name, false)
                }
            it.addField(
                ResultSPlusNumberField,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultSPlusNumberField.name, 0)
                }
            it.addField(
                ResultXRankingField,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultXRankingField.name, 0)
                }
            it.addField(
                ResultXPowerField,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultXPowerField.name, 0f)
                }
            it.addField(
                ResultGachiEstimateXPowerField,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultGachiEstimateXPowerField.name, 0f)
                }

        }
        // Player以下の修正
        it[Player::class.java.simpleName]?.also {
            // The Player fields are added whenever a Player schema exists, even if Result is
            // missing.
            it.addField(
                PlayerUdemaeIsXField,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerUdemaeIsXField.name, false)
                }
            it.addField(
                PlayerUdemaeIsReachedField,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerUdemaeIsReachedField.name, false)
                }
            it.addField(
                PlayerIsCrownField,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerIsCrownField.name, false)
                }
        }
    }

}
