/*
 * Holds the property reference Fes::uniformBonus, so code can use its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesUniformBonusProperty = Fes::uniformBonus
