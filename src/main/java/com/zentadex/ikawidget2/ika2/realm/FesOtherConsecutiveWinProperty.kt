/*
 * Exposes Fes::otherConsecutiveWin as a reference, so code can read its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesOtherConsecutiveWinProperty = Fes::otherConsecutiveWin
