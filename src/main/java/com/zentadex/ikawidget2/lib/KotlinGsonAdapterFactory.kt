/*
 * Wraps Gson's usual adapter for each eligible type. create checks the type, collects its instance
 * fields once, and returns an adapter that writes through unchanged and patches nulls after each
 * read.
 */
package com.zentadex.ikawidget2.lib

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Modifier

/**
 * Keeps a Kotlin class's default values when the JSON leaves a field out or gives it null: a field
 * that is still null after reading gets the value of a freshly built instance. Only Kotlin classes
 * with a no-argument constructor are handled; everything else goes to Gson's own adapters.
 */
class KotlinGsonAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Metadata marks classes compiled by Kotlin, and returning null lets Gson try its next
        // factory.
        if (!raw.isAnnotationPresent(Metadata::class.java) || Modifier.isAbstract(raw.modifiers)) return null
        val constructor = try {
            // Only a declared no-argument constructor qualifies. Kotlin generates one when, for
            // example, every primary constructor parameter has a default.
            raw.getDeclaredConstructor().also { it.isAccessible = true }
        } catch (e: NoSuchMethodException) {
            return null
        }
        // Only the class's own declared fields are collected, so inherited fields are never
        // backfilled.
        val fields = raw.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }
        // getDelegateAdapter skips this factory, so the delegate does not loop back here.
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

            override fun read(reader: JsonReader): T? {
                // A JSON null yields null without building any defaults.
                val value = delegate.read(reader) ?: return null
                // The default instance is built at most once per read, and only when some field is
                // null. Primitive fields box to non-null values and are never replaced.
                val defaults by lazy { constructor.newInstance() }
                fields.forEach { if (it.get(value) == null) it.set(value, it.get(defaults)) }
                return value
            }
        }
    }
}
