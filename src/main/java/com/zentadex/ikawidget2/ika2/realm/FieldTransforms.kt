package com.zentadex.ikawidget2.ika2.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import kotlin.reflect.KCallable

/**
 * Writes one value into a newly added field of every existing row.
 */
class DefaultValueTransform<T>(
    private val field: KCallable<*>,
    private val value: T
) : RealmObjectSchema.Function {
    override fun apply(realmObject: DynamicRealmObject) {
        realmObject.set(field.name, value)
    }
}

// The transforms MigrateSchemaAction names, one per field it adds.
typealias IntFieldTransform14 = DefaultValueTransform<Int>
typealias FloatFieldTransform15 = DefaultValueTransform<Float>
typealias IntFieldTransform16 = DefaultValueTransform<Int>
typealias IntFieldTransform17 = DefaultValueTransform<Int>
typealias IntFieldTransform18 = DefaultValueTransform<Int>
typealias StringFieldTransform19 = DefaultValueTransform<String>
typealias IntFieldTransform20 = DefaultValueTransform<Int>
typealias IntFieldTransform21 = DefaultValueTransform<Int>
typealias IntFieldTransform22 = DefaultValueTransform<Int>
typealias IntFieldTransform23 = DefaultValueTransform<Int>
