/*
 * Builds Realm schemas by reflection over classes, turning declared fields into value columns,
 * value lists, links and link lists. addClasses creates an empty schema for every given class
 * first and only then adds fields. That way addClassFields can resolve linked types through its
 * getSchema callback, even when the classes refer to each other. The field-adding helpers add a
 * column and then run transform to fill rows that already exist. isMigrateNeeded compares the
 * stored schema version with the configured one.
 */
package com.zentadex.ikawidget2.extension

import com.zentadex.ikawidget.log
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmObjectSchema
import io.realm.RealmQuery
import io.realm.RealmSchema
import io.realm.annotations.Ignore
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.lang.reflect.ParameterizedType
import java.util.Date
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Context that realmCoroutine switches to: the Default pool, with a coroutine name that only
 * labels it for debugging.
 */
val RealmContext = Dispatchers.Default + CoroutineName("realm")

private inline fun <reified T : Any> RealmSchema.addClass(): RealmObjectSchema {
	// Linked types must already have schemas here, otherwise get(it)!! throws
	// NullPointerException.
	return create(T::class.java.simpleName).addClassFields(T::class){ get(it)!! }
}

fun RealmSchema.addClasses(vararg kClass: KClass<*>){
	// First pass only creates empty schemas keyed by simple name, so the second pass can link
	// classes that point to each other or to themselves.
	val classSchemas = kClass.associate {
		it.simpleName to (it to create(it.simpleName!!))
	}
	classSchemas.values.forEach { pair->
		pair.second.addClassFields(pair.first){ schemaName ->
			log(schemaName)
			// schemas created in this call take precedence over existing ones
			classSchemas[schemaName]?.second?:get(schemaName)!!
		}
	}

}

fun RealmObjectSchema.addClassFields(kClass: KClass<*>, getSchema: (String)->RealmObjectSchema): RealmObjectSchema {
	kClass.java.declaredFields.forEach { field ->
		if(field.name != "\$change" && field.name != "serialVersionUID"){
			// Only the first matching annotation is used, so a field carrying two of them gets
			// only one attribute.
			val annotation = field.annotations.firstOrNull {
				it is PrimaryKey || it is Index || it is Ignore
			}
			if(annotation !is Ignore){
				when {
					// Primitives, their boxed (nullable) forms, String and Date map to plain columns;
					// any other non-list type is treated as a linked object.
					field.type.isRealmValueType() -> {
						addField(field.name, field.type)
					}

					field.type == RealmList::class.java -> {
						// Assumes the list is declared with a concrete class argument; otherwise
						// one of these casts throws ClassCastException.
						val genericType = field.genericType as ParameterizedType
						val genClazz = genericType.actualTypeArguments[0] as Class<*>
						// A type argument is never primitive: boxed numbers, String and Date make a
						// list of values, any other class a list of links.
						if (genClazz.isRealmValueType()){
							addRealmListField(field.name, genClazz)
						}else{
							addRealmListField(field.name, getSchema(genClazz.simpleName))
						}
					}

					else -> {
						// For example, a field of type Dog becomes a link to the schema named
						// "Dog".
						addRealmObjectField(field.name, getSchema(field.type.simpleName))
					}
				}
				// Attributes are applied after the column exists, because they refer to it by
				// name.
				when (annotation){
					is PrimaryKey->{
						addPrimaryKey(field.name)
					}
					is Index->{
						addIndex(field.name)
					}
				}
			}
		}

	}
	return this
}

private inline fun <reified T : Any> RealmSchema.schema(): RealmObjectSchema? {
	return get(T::class.java.simpleName)
}


/**
 * Existing objects get defaultValue through transform instead of the column's empty value.
 */
private inline fun <reified T : Any> RealmObjectSchema.addField(field: KCallable<T>, defaultValue:T, vararg attrs: FieldAttribute): RealmObjectSchema {
	log(field.name)
	log(T::class.java.simpleName)
	addField(field.name, T::class.java,*attrs)

	transform { realmObject ->
		realmObject[field.name] = defaultValue
	}
	return this
}

private inline fun <reified T : Any> RealmObjectSchema.addField(field: KCallable<T>, vararg attrs: FieldAttribute): RealmObjectSchema {
	addField(field.name, T::class.java,*attrs)
	transform { realmObject ->
		realmObject.setNull(field.name)
	}
	return this
}

/**
 * Each existing object's new value is computed from that same object, for example derived from
 * older fields.
 */
private inline fun <reified T : Any> RealmObjectSchema.addField(field: KCallable<T>, noinline call: (DynamicRealmObject)->T?, vararg attrs: FieldAttribute): RealmObjectSchema {
	log(field.name)
	log(T::class.java.simpleName)
	addField(field.name, T::class.java ,*attrs)
	transform { realmObject ->
		realmObject[field.name] = call(realmObject)
	}
	return this
}


/** Primitives, their boxed forms, String and Date: the types Realm stores as plain values. */
private fun Class<*>.isRealmValueType(): Boolean =
	kotlin.javaPrimitiveType != null || this == String::class.java || this == Date::class.java

/**
 * These overloads take a property reference and use its name, so Foo::bar targets field "bar".
 */
private fun <T> RealmObjectSchema.hasField(field: KCallable<T>): Boolean {
	return this.hasField(field.name)
}

private fun <T> RealmObjectSchema.renameField(oldName:String, field: KCallable<T>): RealmObjectSchema {
	return this.renameField(oldName, field.name)
}

private fun <T> RealmObjectSchema.addIndex(field: KCallable<T>): RealmObjectSchema {
	return this.addIndex(field.name)
}

private fun <T> RealmObjectSchema.removeIndex(field: KCallable<T>): RealmObjectSchema {
	return this.removeIndex(field.name)
}

private inline fun <reified T: Any> DynamicRealm.where(): RealmQuery<DynamicRealmObject>?{
	return where(T::class.java.simpleName)
}

private operator fun <T> DynamicRealmObject.get(field: KCallable<T>): T?{
	return get(field.name)
}

private operator fun <T> DynamicRealmObject.set(field: KCallable<T>, value:T?){
	return set(field.name, value)
}

fun RealmConfiguration.isMigrateNeeded(): Boolean {
	// Opens the file without running the migration just to read its stored version; use closes it
	// again.
	val currentVersion= DynamicRealm.getInstance(this).use { it.version }
	// Stored version 3 with schemaVersion 4 gives true; equal versions give false.
	return currentVersion < schemaVersion
}
/**
 * The distinct JVM name avoids a clash with the extension, which also compiles to a static method
 * taking one RealmConfiguration.
 */
@JvmName("isMigrateNeeded_2") fun isMigrateNeeded(conf: RealmConfiguration): Boolean = conf.isMigrateNeeded()




/**
 * Suspends the caller until block finishes on RealmContext and returns the block's result.
 */
suspend fun <T: Any?> realmCoroutine(block: suspend CoroutineScope.() -> T): T{
	return withContext(RealmContext, block)
}
