/*
 * Exposes Fes::contributionPointTotal as a property reference, so its name can be read in code.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesContributionPointTotalProperty = Fes::contributionPointTotal
