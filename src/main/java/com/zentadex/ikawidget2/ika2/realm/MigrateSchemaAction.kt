/*
 * Builds the schema migration step that a caller runs against a RealmSchema. The returned lambda
 * first passes the new model classes to addClasses, then extends the existing Result and Fes
 * schemas. Each logged field is added through addFieldWithLog and is followed at once by its
 * matching transform, which Realm runs over every existing object of that class, so the transform
 * can see the field just added.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.addClasses

import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import kotlin.reflect.KCallable

fun MigrateSchemaAction(): (schema: RealmSchema) -> Unit {
    val stringClass = String::class.java
    // The boxed Integer and Float classes are used so that only FieldAttribute.REQUIRED decides
    // nullability, and the required fields become non-null columns.
    val intClass = Int::class.javaObjectType
    val floatClass = Float::class.javaObjectType
    // Logs the field name and type name through log(), then adds the field and returns the same
    // schema so that transform can be chained onto it.
    fun RealmObjectSchema.addFieldWithLog(field: KCallable<*>, klass: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        field.name.log()
        klass.simpleName.log()
        this.addField(field.name, klass, *attributes)
        return this
    }

    return {
        it.addClasses(Boss::class, BossCount::class, CoopResult::class, CoopSchedule::class,
                CoopStage::class, CoopWeapon::class, EventType::class, Grade::class, PlayerType::class,
                WaterLevel::class, WaveDetail::class, Worker::class)
        // The !! throws if the schema has no class named after Result's simple name, which stops
        // the migration.
        it.get(Result::class.java.simpleName)!!.let {
            it.addFieldWithLog(ResultVersionProperty, intClass, FieldAttribute.REQUIRED)  .transform(ResultVersionTransform(ResultVersionProperty, 0))
            it.addFieldWithLog(ResultRankProperty, intClass, FieldAttribute.REQUIRED)     .transform(ResultRankTransform(ResultRankProperty, 0))
            it.addFieldWithLog(ResultStarRankProperty, intClass, FieldAttribute.REQUIRED) .transform(ResultStarRankTransform(ResultStarRankProperty, 0))
            it.addFieldWithLog(ResultFesGradeProperty, intClass, FieldAttribute.REQUIRED) .transform(ResultFesGradeTransform(ResultFesGradeProperty, 0))
            // Unlike the four required ints above, this string field is nullable, and its
            // transform gets an empty string rather than 0.
            it.addFieldWithLog(ResultFesGradeNameProperty, stringClass) .transform(ResultFesGradeNameTransform(ResultFesGradeNameProperty, ""))
        }
        it.get(Fes::class.java.simpleName)!!.let {
            // The primary key is dropped before the Fes fields are added. String fields added
            // without REQUIRED are nullable and stay null; the counters and uniformBonus are required.
            it.removePrimaryKey().let {
                it.addField(FesModeProperty.name, String::class.java)
                it.addField(Fes::modeKey.name, String::class.java)
                it.addField(Fes::eventType.name, String::class.java)
                it.addField(Fes::eventTypeName.name, String::class.java)
                it.addField(FesEventTypeMultilineNameProperty.name, String::class.java)
                it.addField(FesEventTypeClassNameProperty.name, String::class.java)
                it.addFieldWithLog(FesContributionPointProperty, intClass, FieldAttribute.REQUIRED)      .transform(FesContributionPointTransform(FesContributionPointProperty, 0))
                it.addFieldWithLog(FesContributionPointTotalProperty, intClass, FieldAttribute.REQUIRED) .transform(FesContributionPointTotalTransform(FesContributionPointTotalProperty, 0))
                it.addFieldWithLog(FesMyConsecutiveWinProperty, intClass, FieldAttribute.REQUIRED)       .transform(FesMyConsecutiveWinTransform(FesMyConsecutiveWinProperty, 0))
                it.addFieldWithLog(FesOtherConsecutiveWinProperty, intClass, FieldAttribute.REQUIRED)    .transform(FesOtherConsecutiveWinTransform(FesOtherConsecutiveWinProperty, 0))
                it.addField(FesMyAnotherNameProperty.name, String::class.java)
                it.addField(FesOtherAnotherNameProperty.name, String::class.java)
                it.addFieldWithLog(FesUniformBonusProperty, floatClass, FieldAttribute.REQUIRED)         .transform(FesUniformBonusTransform(FesUniformBonusProperty, 0.0f))
            }
        }
    }
}
