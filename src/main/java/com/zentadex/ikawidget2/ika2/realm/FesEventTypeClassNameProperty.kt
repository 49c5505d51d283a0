/*
 * Keeps a property reference to Fes.eventTypeClassName, so code can use its name.
 */
package com.zentadex.ikawidget2.ika2.realm

internal val FesEventTypeClassNameProperty = Fes::eventTypeClassName
