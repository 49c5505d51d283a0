/*
 * Exposes the property reference Fes::contributionPoint, so code can read its name without a
 * string literal.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesContributionPointProperty = Fes::contributionPoint
