/*
 * Keeps a property reference to Fes.otherAnotherName, so code can use its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesOtherAnotherNameProperty = Fes::otherAnotherName
