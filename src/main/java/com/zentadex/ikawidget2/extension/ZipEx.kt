/*
 * Writes one named zip entry around a lambda, and hands each remaining input entry to a callback
 * until nextEntry returns null.
 */
package com.zentadex.ikawidget2.extension

import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

fun ZipOutputStream.zipEntry(name: String, f: () -> Unit) {
    putNextEntry(ZipEntry(name))
    f.invoke()
    closeEntry()
}

fun ZipInputStream.zipEntry(f: (ZipEntry) -> Unit) {

    var entry: ZipEntry?
    do {
        entry = nextEntry
        if (entry == null) {
            break
        }
        f(entry)
    } while (entry != null)
}
