/*
 * Holds a reference to Fes.eventTypeMultilineName, so its name can be read in code.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesEventTypeMultilineNameProperty = Fes::eventTypeMultilineName
