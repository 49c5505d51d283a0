/*
 * Holds the Fes.myConsecutiveWin property reference, so code can read its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesMyConsecutiveWinProperty = Fes::myConsecutiveWin
