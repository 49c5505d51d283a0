/*
 * Builds or unpacks one ZIP file. create passes the block a Creator, which writes files into a new
 * UUID-named folder in the cache directory. Every regular file found in that folder is then stored
 * in the archive under its path relative to the folder. The folder is deleted afterwards. extract
 * writes each entry under the given directory and creates parent folders as needed.
 */
package com.zentadex.ikawidget2.lib

import android.content.Context
import com.zentadex.ikawidget2.extension.zipEntry
import java.io.File
import java.util.UUID
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * ZIP形式の圧縮解凍
 */
class Zip(private val mContext : Context, private val mZipFile : File)
{
    /**
     * 圧縮用データ
     */
    class Creator(context : Context)
    {
        /** 書き込みするディレクトリ */
        val dir : File = File(context.cacheDir, UUID.randomUUID().toString())



        /**
         * ファイル書き込み
         *
         * 既存と同じ名前があった場合、上書きされる
         */
        fun add(name : String, data : ByteArray)
        {
            //  対象ファイル
            val file = File(dir, name)

            //  ディレクトリだけ生成する
            file.parentFile.mkdirs()

            //  書き込み
            file.outputStream().use { it.write(data) }
        }



        /**
         * ファイル書き込み
         *
         * 既存と同じ名前があった場合、上書きされる
         */
        fun add(name : String, file : File)
        {
            //  対象ファイル
            val dstFile = File(dir, name)

            //  ディレクトリだけ生成する
            dstFile.parentFile.mkdirs()

            //  コピー
            file.copyTo(dstFile, true)
        }
    }



    /**
     * 書き込み
     */
    fun create(f : Creator.() -> Unit)
    {
        //  書き込み用データ生成
        val creator = Creator(mContext)

        // The block runs inside the try, so an exception from it or from compression still removes
        // the temporary folder. Example: add("a/b.txt", data) writes <dir>/a/b.txt, which is
        // stored in the archive as a/b.txt.
        try {
            //  書き込む
            f(creator)

            //  書き込み先のファイル郡
            val files = creator.dir.walkTopDown().toList().filter { it.isFile }

            //  書き込み先のファイル名
            val srcFileNames = files.map { it.path }.toTypedArray()

            //  圧縮時のファイル名
            val dstFileNames = srcFileNames.map { it.replaceFirst(creator.dir.path + "/", "") }.toTypedArray()

            //  圧縮
            create(mZipFile.path, srcFileNames, dstFileNames)
        } finally {
            //  圧縮後は削除 (失敗しても)
            creator.dir.deleteRecursively()
        }
    }



    /**
     * 解凍
     */
    fun extract(extractDir : File)
    {
        //  解凍
        extract(mZipFile.path, extractDir.path)
    }



    /**
     * ZIP形式圧縮
     *
     * @param[outPath] 出力ファイルパス
     * @param[srcFileNames] 書き込み先のファイルパス
     * @param[dstFileNames] 圧縮時のファイルパス
     */
    private fun create(outPath : String, srcFileNames : Array<String>, dstFileNames : Array<String>)
    {
        // A fresh output stream replaces any existing archive at this path. srcFileNames and
        // dstFileNames are paired by index, so both arrays must have the same order and length.
        ZipOutputStream(File(outPath).outputStream()).use { zos ->
            srcFileNames.forEachIndexed { i, src -> zos.zipEntry(dstFileNames[i]) { File(src).inputStream().use { it.copyTo(zos) } } }
        }
    }



    /**
     * ZIP形式解凍
     *
     * @param[inPath] 圧縮ファイルのパス
     * @param[extractDir] 解凍先
     */
    private fun extract(inPath : String, extractDir : String)
    {
        ZipInputStream(File(inPath).inputStream()).use { zis ->
            zis.zipEntry { entry ->
                val file = File(extractDir, entry.name)
                // Entry names are joined to extractDir exactly as stored. Directory entries are
                // only created. File entries get their parent folders made first and are then
                // copied from the current entry's stream.
                if (entry.isDirectory) file.mkdirs()
                else { file.parentFile.mkdirs(); file.outputStream().use { zis.copyTo(it) } }
            }
        }
    }
}
