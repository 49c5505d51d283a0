/*
 * Reads and writes one text file in the app's cache directory, and creates its parent folders at
 * construction. save writes text as given, or turns an object into JSON first. load returns the
 * text, or null when the file is missing or cannot be read. clear deletes the file. Failures are
 * logged rather than thrown, except in the typed load when allowThrow is set.
 */
package com.zentadex.ikawidget2.lib

import android.content.Context
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.extension.gson
import java.io.File

/**
 * ウィジェットデータの入出力を表すクラス
 */
class WidgetData(context: Context, fileName: String)
{
    /** ファイル */
    private val mFile = File(context.cacheDir, fileName)



    /**
     * コンストラクタ
     */
    init
    {
        //  フォルダ生成
        mFile.parentFile.mkdirs()
    }



    /**
     * ファイル読み込み
     */
    fun load() : String?
    {
        try
        {
            //  ファイルがあったら読む
            if (mFile.exists())
            {
                return mFile.readText()
            }
        }
        catch (e : Exception)
        {
            //  例外出力
            log(e)
        }

        // Reached both when the file does not exist and when reading threw.
        return null
    }



    /**
     * ファイル読み込み
     */
    inline private fun <reified T : Any> load(allowThrow : Boolean = false) : T?
    {
        //  読んだファイルのテキスト
        val text : String = load() ?: return null

        try
        {
            return KotlinGson.kson.fromJson(text, T::class.java)
        }
        catch (e : Throwable)
        {
            //  例外出力
            log(e)

            //  もし例外出してほしいのなら投げる
            if (allowThrow)
            {
                // Rethrows the same throwable after logging, so the caller can handle the parse
                // failure.
                throw e
            }

            //  回復不能のとき読み込み失敗とする
            return null
        }
    }



    /**
     * ファイル書き込み
     */
    fun save(text: String) : Boolean
    {
        try
        {
            //  書き込む
            mFile.writeText(text)
            return true
        }
        catch (e : Exception)
        {
            //  例外出力
            log(e)

            return false
        }
    }



    /**
     * ファイル書き込み
     */
    fun save(obj : Any) : Boolean
    {
        //  シリアライズ
        val text : String = obj.gson()

        return save(text)
    }



    /**
     * ファイル削除
     */
    fun clear()
    {
        mFile.delete()
    }
}
