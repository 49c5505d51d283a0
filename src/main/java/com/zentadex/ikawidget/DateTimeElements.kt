/*
 * Each value is a bit mask: 0x100 adds the year, 0x10 the time, 0x1 the weekday.
 */
package com.zentadex.ikawidget

enum class DateTimeElements(val value: Int) {
    FullDateTime(0x111),
    FullDate(0x101),
    SimpleDateTime(0x11),
    SimpleDateTimeWithoutWeekDay(0x10),
    SimpleDate(0x1);
}
