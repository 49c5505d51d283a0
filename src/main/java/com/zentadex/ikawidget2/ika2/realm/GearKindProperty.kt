/*
 * Holds a reference to Gear's kind property, so its name can be used.
 */
package com.zentadex.ikawidget2.ika2.realm

val GearKindProperty = Gear::kind
