/*
 * Keeps a reference to Result.starRank, so code can use its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val ResultStarRankProperty = Result::starRank
