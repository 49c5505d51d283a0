/*
 * Holds a reference to Gear's ID property, so its name can be used.
 */
package com.zentadex.ikawidget2.ika2.realm

val GearIdProperty = Gear::ID
