/*
 * Supplies a Realm migration function that writes one fixed value into a named field of each
 * object the schema transform visits, plus one type alias per added field. The field is identified
 * by a Kotlin property reference, of which only the name is used.
 */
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
        // field.name is the Kotlin property name, so it has to equal the Realm field name. The
        // same value instance is written into every row.
        realmObject.set(field.name, value)
    }
}

// The transforms MigrateSchemaAction names, one per field it adds.
typealias ResultVersionTransform = DefaultValueTransform<Int>
/**
 * The aliases differ only in their type argument, and each still needs its field and value when it
 * is constructed.
 */
typealias FesUniformBonusTransform = DefaultValueTransform<Float>
typealias ResultRankTransform = DefaultValueTransform<Int>
typealias ResultStarRankTransform = DefaultValueTransform<Int>
typealias ResultFesGradeTransform = DefaultValueTransform<Int>
typealias ResultFesGradeNameTransform = DefaultValueTransform<String>
typealias FesContributionPointTransform = DefaultValueTransform<Int>
typealias FesContributionPointTotalTransform = DefaultValueTransform<Int>
typealias FesMyConsecutiveWinTransform = DefaultValueTransform<Int>
typealias FesOtherConsecutiveWinTransform = DefaultValueTransform<Int>
