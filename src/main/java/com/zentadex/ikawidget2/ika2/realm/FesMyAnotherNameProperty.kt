/*
 * Exposes Fes::myAnotherName as a property reference, so code can use its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesMyAnotherNameProperty = Fes::myAnotherName
