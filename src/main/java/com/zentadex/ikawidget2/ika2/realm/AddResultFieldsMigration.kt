/*
 * Adds new fields to the Result and Player classes of a Realm schema during migration and gives
 * every existing object a default value for each one. Each field goes through the private addField
 * extension. It logs the field's name and type, adds the field under the name of the given Kotlin
 * property, and returns the class schema so transform can follow straight away. invoke first
 * checks whether Result already has the udemae field and, if so, returns at once, which skips
 * Player as well. Any class missing from the schema simply has its block skipped.
 */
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
    log(field.name)
    log(type.simpleName)
    // The schema field is named after the property reference, so renaming that Kotlin property
    // changes the name this migration adds.
    addField(field.name, type, *attributes)
    return this
}

/**
 * Because it is a function of RealmSchema, the object can be passed or called wherever such a
 * function is expected, e.g. AddResultFieldsMigration(schema).
 */
internal object AddResultFieldsMigration : (RealmSchema) -> Unit {
    /**
     * Returns early if Result already has udemae, the first field added here, so a schema that has
     * already been migrated is left unchanged.
     */
    override operator fun invoke(it: RealmSchema) {
        // The return inside run leaves invoke itself, so the Player block below is skipped too. If
        // Result is absent, the check passes and the Player fields are still added.
        it[Result::class.java.simpleName]?.run {
            if (hasField(ResultUdemaeProperty.property.name)) {
                return
            }
        }

        // Result以下の修正
        it[Result::class.java.simpleName]?.also {
            // A boxed Int with REQUIRED gives a non-null integer column, and transform then writes
            // 0 into each object already stored.
            it.addField(
                ResultUdemaeProperty.property,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeProperty.property.name, 0)
                }

            // This field has no REQUIRED, so the String column may hold null, but existing objects
            // get an empty string instead.
            it.addField(
                ResultUdemaeNameProperty.property,
                String::class.java
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeNameProperty.property.name, "")
                }

            it.addField(
                ResultUdemaeIsXProperty.property,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeIsXProperty.property.name, false)
                }
            it.addField(
                ResultUdemaeIsReachedProperty.property,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultUdemaeIsReachedProperty.property.name, false)
                }
            it.addField(
                ResultSPlusNumberProperty.property,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultSPlusNumberProperty.property.name, 0)
                }
            it.addField(
                ResultXRankingProperty.property,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultXRankingProperty.property.name, 0)
                }
            // Float columns are filled with 0f, the same zero default the Int fields get.
            it.addField(
                ResultXPowerProperty.property,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultXPowerProperty.property.name, 0f)
                }
            it.addField(
                ResultGachiEstimateXPowerProperty.property,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(ResultGachiEstimateXPowerProperty.property.name, 0f)
                }

        }
        // Player以下の修正
        it[Player::class.java.simpleName]?.also {
            // The Player fields have no check of their own and rely only on the Result guard above
            // to avoid being added twice.
            it.addField(
                PlayerUdemaeIsXProperty.property,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerUdemaeIsXProperty.property.name, false)
                }
            it.addField(
                PlayerUdemaeIsReachedProperty.property,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerUdemaeIsReachedProperty.property.name, false)
                }
            it.addField(
                PlayerIsCrownProperty.property,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(PlayerIsCrownProperty.property.name, false)
                }
        }
    }

}
