/*
 * Holds the property reference Result::rank, so code can read its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val ResultRankProperty = Result::rank
