package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import io.realm.RealmSchema

/**
 * Rekeys Gear on a new String uniqueID field, and does nothing when the schema has no Gear class.
 */
internal object GearUniqueIdStep : (RealmSchema) -> Unit {

    private val gearClassName = Gear::class.java.simpleName

    override fun invoke(it: RealmSchema) {
        // The old primary key is removed first, since a class holds one key.
        it.get(gearClassName)?.removePrimaryKey()
            ?.run {
                log(GearUniqueIdProperty.name)
                log(String::class.java.simpleName)
                // existing rows get kind + ID, which is unique as ID was the old key
                addField(GearUniqueIdProperty.name, String::class.java)
                    .transform(GearUniqueIdTransform(GearUniqueIdProperty))
                // The key is added only after every existing row holds a uniqueID value.
                addPrimaryKey(GearUniqueIdProperty.name)
            }
    }
}
