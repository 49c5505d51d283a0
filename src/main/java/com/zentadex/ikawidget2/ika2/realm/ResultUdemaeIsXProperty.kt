/*
 * Creates Result's udemaeIsX reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::udemaeIsX as its value.
 */
internal object ResultUdemaeIsXProperty {
    val property = Result::udemaeIsX
}
