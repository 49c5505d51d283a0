/*
 * Adds set operators to Bundle, so that bundle[key] = value calls the matching typed put method.
 * Kotlin picks the overload from the value's static type when the code is compiled. Every
 * parameter is non-null, so a nullable value will not compile here. Writing the same key twice
 * keeps only the last value, because each put replaces the earlier entry.
 */
package com.zentadex.ikawidget2.extension

import android.os.Bundle
import android.os.Parcelable

operator fun Bundle.set(name: String, value: Boolean) {
    putBoolean(name, value)
}

operator fun Bundle.set(name: String, value: Byte) {
    putByte(name, value)
}

operator fun Bundle.set(name: String, value: Char) {
    putChar(name, value)
}

operator fun Bundle.set(name: String, value: Short) {
    putShort(name, value)
}

operator fun Bundle.set(name: String, value: Int) {
    putInt(name, value)
}

operator fun Bundle.set(name: String, value: Long) {
    putLong(name, value)
}

operator fun Bundle.set(name: String, value: Float) {
    putFloat(name, value)
}

operator fun Bundle.set(name: String, value: Double) {
    putDouble(name, value)
}

/**
 * A String argument matches this overload, not the CharSequence one, because String is the more
 * specific type.
 */
operator fun Bundle.set(name: String, value: String) {
    putString(name, value)
}

operator fun Bundle.set(name: String, value: CharSequence) {
    putCharSequence(name, value)
}

operator fun Bundle.set(name: String, value: Parcelable) {
    putParcelable(name, value)
}

/**
 * Kotlin arrays are invariant, so an Array of a Parcelable subtype does not match this overload
 * unless it is typed as Array<Parcelable>.
 */
operator fun Bundle.set(name: String, value: Array<Parcelable>) {
    putParcelableArray(name, value)
}

operator fun Bundle.set(name: String, value: BooleanArray) {
    putBooleanArray(name, value)
}

operator fun Bundle.set(name: String, value: ByteArray) {
    putByteArray(name, value)
}

operator fun Bundle.set(name: String, value: ShortArray) {
    putShortArray(name, value)
}

operator fun Bundle.set(name: String, value: CharArray) {
    putCharArray(name, value)
}

operator fun Bundle.set(name: String, value: IntArray) {
    putIntArray(name, value)
}

operator fun Bundle.set(name: String, value: LongArray) {
    putLongArray(name, value)
}

operator fun Bundle.set(name: String, value: FloatArray) {
    putFloatArray(name, value)
}

operator fun Bundle.set(name: String, value: DoubleArray) {
    putDoubleArray(name, value)
}

operator fun Bundle.set(name: String, value: Array<String>) {
    putStringArray(name, value)
}

/**
 * For the same reason, an Array<String> goes to the String-array overload, not this one.
 */
operator fun Bundle.set(name: String, value: Array<CharSequence>) {
    putCharSequenceArray(name, value)
}

operator fun Bundle.set(name: String, value: Bundle) {
    putBundle(name, value)
}
