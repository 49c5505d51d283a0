/*
 * A migration function that fills a newly added Gear field by joining each row's kind string and
 * its ID, for rekeying Gear. Both source fields are read by name through Gear's property
 * references.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import kotlin.reflect.KCallable

class GearUniqueIdTransform(
    private val field: KCallable<*>
) : RealmObjectSchema.Function {

    /**
     * ギアのユニークIDを追加する
     */
    override fun apply(realmObject: DynamicRealmObject) {
        // The value is kind followed by ID, e.g. kind "Head" and ID 12 give "Head12". ID is read
        // as a Number and truncated with toInt.
        realmObject.set(
            field.name,
            realmObject.get<String>(Gear::kind.name) +
                realmObject.get<Number>(Gear::ID.name).toInt()
        )
    }

}
