package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.AddFieldTransform
import com.zentadex.ikawidget2.extension.FloatFieldTransform15
import com.zentadex.ikawidget2.extension.IntFieldTransform14
import com.zentadex.ikawidget2.extension.IntFieldTransform16
import com.zentadex.ikawidget2.extension.IntFieldTransform17
import com.zentadex.ikawidget2.extension.IntFieldTransform18
import com.zentadex.ikawidget2.extension.IntFieldTransform20
import com.zentadex.ikawidget2.extension.IntFieldTransform21
import com.zentadex.ikawidget2.extension.IntFieldTransform22
import com.zentadex.ikawidget2.extension.IntFieldTransform23
import com.zentadex.ikawidget2.extension.StringFieldTransform19
import com.zentadex.ikawidget2.extension.addClasses

import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import kotlin.Unit
import kotlin.reflect.KCallable

/**
 * Builds the migration step as a function of the schema; nothing changes until a migration calls
 * the returned lambda.
 */
fun MigrateSchemaAction(): (schema: RealmSchema) -> Unit {
    val k1 = String::class.java
    // Boxed Integer rather than primitive int; with REQUIRED, Realm creates a non-nullable integer
    // field.
    val k2 = Int::class.javaObjectType
    val k3 = Float::class.javaObjectType
    // Logs the property name and Java type before adding, and returns the same schema so a
    // transform can be chained.
    fun RealmObjectSchema.addFieldWithLog(field: KCallable<*>, klass: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        field.name.log()
        klass.simpleName.log()
        this.addField(field.name, klass, *attributes)
        return this
    }

    val k0 = 0
    return {
        // The new model classes are registered before Result and Fes gain their fields.
        it.addClasses(Boss::class, BossCount::class, CoopResult::class, CoopSchedule::class,
                CoopStage::class, CoopWeapon::class, EventType::class, Grade::class, PlayerType::class,
                WaterLevel::class, WaveDetail::class, Worker::class)
        // Throws a NullPointerException if Result is not already in the schema. Each new field
        // goes to a transform with its default, 0 or an empty string.
        it.get(Result::class.java.simpleName)!!.let {
            it.addFieldWithLog(Result::playerType, k2, FieldAttribute.REQUIRED) .transform(IntFieldTransform14(Result::playerType, k0))
            it.addFieldWithLog(Result::schedule, k2, FieldAttribute.REQUIRED)   .transform(IntFieldTransform16(Result::schedule, k0))
            it.addFieldWithLog(Result::stage, k2, FieldAttribute.REQUIRED)      .transform(IntFieldTransform17(Result::stage, k0))
            it.addFieldWithLog(Result::weapon, k2, FieldAttribute.REQUIRED)     .transform(IntFieldTransform18(Result::weapon, k0))
            it.addFieldWithLog(Result::waterLevel, k1) .transform(StringFieldTransform19(Result::waterLevel, ""))
        }
        it.get(Fes::class.java.simpleName)!!.let {
            // The primary key is dropped before the Fes fields are added. String fields added
            // without REQUIRED are nullable; the counters and goldScale are required.
            it.removePrimaryKey().let {
                it.addField(Fes::eventID.name, String::class.java).transform(AddFieldTransform(Fes::eventID))
                it.addField(Fes::modeKey.name, String::class.java).transform(AddFieldTransform(Fes::modeKey))
                it.addField(Fes::eventType.name, String::class.java).transform(AddFieldTransform(Fes::eventType))
                it.addField(Fes::eventTypeName.name, String::class.java).transform(AddFieldTransform(Fes::eventTypeName))
                it.addField(Fes::eventName.name, String::class.java).transform(AddFieldTransform(Fes::eventName))
                it.addField(Fes::eventSubName.name, String::class.java).transform(AddFieldTransform(Fes::eventSubName))
                it.addFieldWithLog(Fes::contribution, k2, FieldAttribute.REQUIRED)       .transform(IntFieldTransform20(Fes::contribution, k0))
                it.addFieldWithLog(Fes::jewelCount, k2, FieldAttribute.REQUIRED)         .transform(IntFieldTransform21(Fes::jewelCount, k0))
                it.addFieldWithLog(Fes::powerEgg, k2, FieldAttribute.REQUIRED)           .transform(IntFieldTransform22(Fes::powerEgg, k0))
                it.addFieldWithLog(Fes::getPowerEgg, k2, FieldAttribute.REQUIRED)        .transform(IntFieldTransform23(Fes::getPowerEgg, k0))
                it.addField(Fes::startTime.name, String::class.java).transform(AddFieldTransform(Fes::startTime))
                it.addField(Fes::endTime.name, String::class.java).transform(AddFieldTransform(Fes::endTime))
                it.addFieldWithLog(Fes::goldScale, k3, FieldAttribute.REQUIRED)          .transform(FloatFieldTransform15(Fes::goldScale, 0.0f))
            }
        }
    }
}
