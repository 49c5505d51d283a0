/*
 * Holds a reference to Gear's uniqueID property, so its name can be used.
 */
package com.zentadex.ikawidget2.ika2.realm

val GearUniqueIdProperty = Gear::uniqueID
