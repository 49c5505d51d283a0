/*
 * Keeps a property reference to Result.fesGradeName, so code can read its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val ResultFesGradeNameProperty = Result::fesGradeName
