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

@Suppress("ClassName")
internal object AddResultFieldsMigration : (RealmSchema) -> Unit {
    /**
     * Returns early if Result already has AddedResultField1, so a schema that has already been
     * migrated is left unchanged.
     */
    override operator fun invoke(it: RealmSchema) {
        it[Result::class.java.simpleName]?.run {
            if (hasField(AddedResultField1.name)) {
                return
            }
        }

        // Result以下の修正
        it[Result::class.java.simpleName]?.also {
            // Boxed types with REQUIRED give non-null columns. Each transform then writes a
            // default (0, false or 0f) into every existing row.
            it.addField(
                AddedResultField2,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField2.name, 0)
                }

            // This field has no REQUIRED attribute, so the column is nullable, but existing rows
            // get "" rather than null.
            it.addField(
                AddedResultField3,
                String::class.java
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField3.name, "")
                }

            it.addField(
                AddedResultField4,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField4.name, false)
                }
            it.addField(
                AddedResultField5,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField5.name, false)
                }
            it.addField(
                AddedResultField6,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField6.name, 0)
                }
            it.addField(
                AddedResultField7,
                Int::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField7.name, 0)
                }
            it.addField(
                AddedResultField8,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField8.name, 0f)
                }
            it.addField(
                AddedResultField9,
                Float::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField9.name, 0f)
                }

        }
        // Player以下の修正
        it[Player::class.java.simpleName]?.also {
            // The Player fields are added whenever a Player schema exists, even if Result is
            // missing.
            it.addField(
                AddedResultField10,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField10.name, false)
                }
            it.addField(
                AddedResultField11,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField11.name, false)
                }
            it.addField(
                AddedResultField12,
                Boolean::class.javaObjectType,
                FieldAttribute.REQUIRED
            )
                .transform { realmObject ->
                    realmObject.set(AddedResultField12.name, false)
                }
        }
    }

}
