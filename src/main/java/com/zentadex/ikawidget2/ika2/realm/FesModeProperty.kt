/*
 * Keeps the property reference Fes::mode, so code can read its name from it.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesModeProperty = Fes::mode
