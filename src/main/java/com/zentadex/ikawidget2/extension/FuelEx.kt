/*
 * Unwraps Fuel results and, on failure, falls back to the error response body so callers can read
 * server error payloads; only an empty body rethrows the FuelError.
 */
package com.zentadex.ikawidget2.extension

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import java.nio.charset.Charset

fun Result<ByteArray, FuelError>.data(): ByteArray {
    try {
        return this.get()
    } catch (e: FuelError) {
        // エラー時はエラーレスポンスの中身を返す。中身が無ければそのまま投げる
        val bytes = e.errorData
        if (bytes.isEmpty()) {
            throw e
        }
        return bytes
    }
}

fun Result<String, FuelError>.data(c: Charset = Charsets.UTF_8): String {
    try {
        return this.get()
    } catch (e: FuelError) {
        // エラー時はエラーレスポンスの中身を返す。中身が無ければそのまま投げる
        val str = e.errorData.toString(c)
        if (str.isEmpty()) {
            throw e
        }
        return str
    }
}
