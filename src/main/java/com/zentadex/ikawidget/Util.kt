/*
 * Small shared helpers for the widget: density scaling, wrappers that turn exceptions into null,
 * locale lookup, date formatting and parsing, resource and display queries, and numeric utilities.
 * Date patterns come from globalDateTimeFormatString, which combines the device's day, month and
 * year order with a DateTimeElements mask. defaultDateFormat then wraps a pattern in an English
 * SimpleDateFormat set to the default time zone. The Date.string and String.unixdate overloads
 * that take a pattern string or a Context go through that formatter. Many extensions have a
 * @JvmName top-level twin so Java callers get distinct names.
 */
package com.zentadex.ikawidget

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KClass

/**
 * Scales by densityDpi over the 160 dpi baseline and truncates toward zero; for example, 10 at 480
 * dpi gives 30.
 */
fun Int.dp(cont: Context): Int {
    return (cont.resources.displayMetrics.densityDpi.toFloat() * this / DisplayMetrics.DENSITY_DEFAULT).toInt()
}
@JvmName("dp_2") fun dp(n: Int, cont: Context): Int = n.dp(cont)

/**
 * Returns null on any Throwable, so a null produced by f itself can't be told apart from a
 * failure.
 */
inline fun <T> tryBlock(f: () -> T): T ? {
    return try {
        f()
    } catch (e: Throwable) {
        e.log()
        null
    }
}

/**
 * Suspending counterpart with the same null-on-failure result.
 */
suspend inline fun <T> trySuspendBlock(crossinline f: suspend () -> T): T ? {
    return try {
        f()
    } catch (e: Throwable) {
        e.log()
        null
    }
}

fun Context.getDeviceLocale(): Locale {
    // API 24 and later expose a locale list, and its first entry is the primary locale; older
    // releases have only the single locale field.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        return resources.configuration.locales.get(0)
    } else{
        return resources.configuration.locale
    }
}
@JvmName("getDeviceLocale_2") fun getDeviceLocale(context: Context): Locale = context.getDeviceLocale()

private fun defaultDateFormat(format: String): SimpleDateFormat {
    // Month and weekday names are always English here, whatever the device language.
    val ret = SimpleDateFormat(format, Locale.ENGLISH);
    ret.timeZone = TimeZone.getDefault();
    return ret;
}

fun globalDateTimeFormatString(context: Context, elm: DateTimeElements): String {
    // For month-day-year order, SimpleDate (0x1) builds "MM/dd/", trims the slash and adds "(E)",
    // giving "MM/dd(E)"; FullDateTime gives "MM/dd/yyyy(E) HH:mm".
    val dateFormatOrder = android.text.format.DateFormat.getDateFormatOrder(context)
    var ret = ""
    for (f in dateFormatOrder) {
        ret += when(f) {
            'M' -> "MM/"
            'd' -> "dd/"
            'y' -> if (elm.value and 0x100 > 0) "yyyy/" else ""
            else -> ""
        }
    }
    // Removes the slash left after the last date piece.
    ret = ret.take(ret.length-1)
    ret += if (elm.value and 0x1 > 0) "(E)" else ""
    ret += if (elm.value and 0x10 > 0) " HH:mm" else ""
    return ret
}

@JvmName("globalDateTimeFormatString_2") fun Context.globalDateTimeFormatString(elm: DateTimeElements): String = globalDateTimeFormatString(this, elm)

fun globalDateTimeFormat(context: Context, elm: DateTimeElements): SimpleDateFormat {
    return defaultDateFormat(globalDateTimeFormatString(context, elm))
}

fun Date.string(format: String): String {
    return this.string(defaultDateFormat(format))
}

@JvmName("string_2") fun string(date: Date, format: String): String = date.string(format)

fun Date.string(format: DateFormat): String {
    return format.format(this)
}

fun Date.string(context: Context, elm: DateTimeElements): String {
    return this.string(globalDateTimeFormat(context, elm))
}

fun String.unixdate(format: String): Date {
    return this.unixdate(defaultDateFormat(format))
}

fun String.unixdate(format: DateFormat): Date {
    // parse throws ParseException when the text doesn't match the pattern.
    return format.parse(this)
}

fun String.unixdate(context: Context, elm: DateTimeElements): Date {
    return this.unixdate(globalDateTimeFormat(context, elm))
}

/**
 * The receiver is in seconds since the epoch, and Date expects milliseconds; for example, 86400
 * gives one day after the epoch.
 */
fun Long.unixdate(): Date {
    return Date(this * 1000)
}
@JvmName("unixdate_2") fun unixdate(time: Long): Date = time.unixdate()
@JvmName("unixdate_3") fun unixdate(src: String, format: String): Date = src.unixdate(format)

fun Date.truncate(): Date {
    // Shifts to local time by the zone's raw offset, then floors to a whole day by integer
    // division and shifts back. At UTC+9, 02:00 UTC becomes 11:00 local, floors to 00:00, and is
    // returned as 15:00 UTC of the previous day.
    return Date((this.time + TimeZone.getDefault().rawOffset)/(24*60*60*1000)*(24*60*60*1000) - TimeZone.getDefault().rawOffset)
}

fun Context.string(res: Int): String {
    return this.getString(res)
}
@JvmName("string_3") fun string(context: Context, res: Int): String = context.string(res)

fun Context.stringFormat(res: Int, vararg args: Any): String {
    return String.format(this.string(res), *args)
}

fun Context.stringArray(res: Int): Array<String> {
    return this.resources.getStringArray(res)
}

fun Uri.getPath(context: Context): String ? {
    // Queries only the DATA column and reads the first row; returns null when there is no cursor
    // or no rows.
    val projection = arrayOf(MediaStore.Audio.Media.DATA)
    val cursor = context.contentResolver.query(this, projection, null, null, null)
    if (cursor != null) {
        val path = if (cursor.moveToFirst()) cursor.getString(0) else null
        cursor.close()
        return path
    }
    return null
}

inline fun <T : Any> Int.asEnum(t: KClass<T>): T {
    // Indexes the enum constants by ordinal, so an out-of-range Int throws
    // ArrayIndexOutOfBoundsException.
    return t.java.enumConstants[this]
}
private inline fun <reified T : Enum<*>> Int.asEnum(): T {
    return this.asEnum(T::class)
}

fun dispWidth(cont: Context): Int {
    return cont.resources.displayMetrics.widthPixels
}

fun dispHeight(cont: Context): Int {
    return cont.resources.displayMetrics.heightPixels
}

fun statusBarHeight(cont: Context): Int {
    // Returns 0 below Lollipop; otherwise reads the framework's named dimen resource.
    return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) 0 else systemDimensionSize(cont, "status_bar_height")
}

fun navBarHeight(cont: Context): Int {
    return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) 0 else systemDimensionSize(cont, "navigation_bar_height")
}

fun systemDimensionSize(cont: Context, name: String): Int {
    // getIdentifier returns 0 for an unknown name, so a missing resource gives 0 pixels.
    val id = cont.resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) {
        cont.resources.getDimensionPixelSize(id)
    } else 0
}

fun now(): Long {
    return System.currentTimeMillis()
}

fun max(vararg nums: Int): Int {
    // The max() result is null for an empty argument list, and that becomes
    // IllegalArgumentException; the three overloads below behave the same way.
    return nums.max() ?: throw IllegalArgumentException()
}
fun min(vararg nums: Int): Int {
    return nums.min() ?: throw IllegalArgumentException()
}
fun max(vararg nums: Float): Float {
    return nums.max() ?: throw IllegalArgumentException()
}
fun min(vararg nums: Float): Float {
    return nums.min() ?: throw IllegalArgumentException()
}

fun Boolean.toInt() = if (this) 1 else 0

// No-op.
fun Any?.log() {
}
@JvmName("log_2") fun log(x: Any?) = x.log()

// No-op.
fun Throwable.log() {
}

// No-op.
fun Any.fileLog() {
}
