/*
 * Backs up and restores a per-account Realm statistics file kept in the app's files directory as
 * "<accountID>.realm". Export zips an info.json holding the account identity together with that
 * file into a temporary archive and streams it out. Import sniffs the leading bytes to choose
 * between that zip format and two older raw formats, checks the data against the logged-in
 * account, then replaces the account's file. Every import path that writes data calls
 * cleanupRealmFile first, which detaches the default Realm configuration and closes open instances
 * before deleting auxiliary files.
 */
package com.zentadex.ikawidget2.ika2

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.extension.gson
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.RealmManager
import com.zentadex.ikawidget2.lib.Zip
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IkaStatsUtil {

    /**
     * Returned instead of thrown; only an IOException becomes IOError, and export can yield only
     * NotLogin, OK or IOError.
     */
    enum class Result {
        OK,
        NotLogin,
        InvalidData,
        InvalidVersion,
        MismatchAccount,
        IOError,
    }

    /**
     * Its 11 characters match the 11-byte header read in the older import format.
     */
    const val Prefix = "ikaWidgetDB"
    const val Ver = 1

    /**
     * Serialized to info.json on export; on import only uniqueID is compared with the current
     * account.
     */
    class Info {
        var backupDate: Double = 0.0
        var uniqueID: String = ""
        var userName: String = ""
        var userImage: String = ""
        var platform: String = "android"
    }

    /**
     * Moves a shared main.realm to the per-account file name when it exists; otherwise nothing
     * changes.
     */
    fun update(ikaPref: IkaPref) {
        val dir = ikaPref.context.filesDir
        val accountFile = File(dir, "${ikaPref.accountID}.realm")
        val mainFile = File(dir, "main.realm")
        if (mainFile.exists()) {
            mainFile.renameTo(accountFile)
        }
    }

    suspend fun importFrom(ikaPref: IkaPref, file: File): Result = file.inputStream().use { importFrom(ikaPref, it) }

    /**
     * Returns NotLogin before reading any bytes when no account ID is set.
     */
    suspend fun importFrom(ikaPref: IkaPref, inputStream: InputStream): Result = withContext(Dispatchers.Default) {
        val accountID = ikaPref.accountID ?: return@withContext Result.NotLogin
        val context = ikaPref.context
        val writeFileName = "$accountID.realm"

        try {
            BufferedInputStream(inputStream).use { bin ->
                bin.mark(128)
                bin.reset()
                // The mark set just above lets each later reset rewind to the first byte, since no
                // branch reads more than 23 bytes before rewinding, within the 128-byte mark
                // limit.
                val signature = ByteArray(4)
                bin.read(signature)
                val ikaxHeader = byteArrayOf(0x50, 0x4b, 0x03, 0x04) // "P", "K", 0x3, 0x4
                if (signature.contentEquals(ikaxHeader)) {
                    // ikax(zip) format
                    bin.reset()
                    val ikaxDir = File(context.filesDir, "ikax")
                    // What an earlier refused import left is removed, so no stale file is read.
                    ikaxDir.deleteRecursively()
                    ikaxDir.mkdirs()
                    val ikaxFile = File(context.filesDir, "restore.ikax")
                    // The whole stream is first written to restore.ikax, and that copy is deleted
                    // once extraction finishes.
                    ikaxFile.outputStream().use { fos -> bin.copyTo(fos) }
                    Zip(context, ikaxFile).extract(ikaxDir)
                    ikaxFile.delete()

                    // check info.json
                    val infoFile = File(ikaxDir, "info.json")
                    if (!infoFile.exists()) return@withContext Result.InvalidData
                    val infoJson = infoFile.readText()
                    // A parse failure is logged and reported as InvalidData rather than thrown.
                    val info = runCatching { KotlinGson.kson.fromJson(infoJson, Info::class.java) }.onFailure { log(it) }.getOrNull() ?: return@withContext Result.InvalidData

                    // check stats.realm
                    val statsFile = File(ikaxDir, "stats.realm")
                    if (!statsFile.exists()) return@withContext Result.InvalidData
                    // Checked after both files exist, so an archive missing a file reports
                    // InvalidData even when it belongs to another account.
                    if (info.uniqueID != ikaPref.account.uniqueID) return@withContext Result.MismatchAccount
                    // A DynamicRealm opens the file without the app's schema classes, so only its
                    // version is read before the instance is closed.
                    val ver = DynamicRealm.getInstance(RealmConfiguration.Builder().directory(statsFile.parentFile).name(statsFile.name).build()).use { realm ->
                        realm.version
                    }
                    // A file newer than the app's schema is refused; for example, file version 5
                    // against schema 4 gives InvalidVersion.
                    if (ver > ResultRealm.realmConfig!!.schemaVersion) return@withContext Result.InvalidVersion

                    cleanupRealmFile(context)

                    // The file is moved out before the extraction directory is deleted below.
                    statsFile.renameTo(File(ikaPref.context.filesDir, writeFileName))

                    ikaxDir.deleteRecursively()
                    return@withContext Result.OK

                } else {
                    // old import format
                    bin.reset()
                    val din = DataInputStream(bin)
                    val headerBytes = ByteArray(11)
                    din.read(headerBytes)
                    val header = String(headerBytes)

                    if (header == Prefix) {
                        // Prefix header followed by version, account ID and realm data
                        val ver = din.readInt()
                        val uniqueIDLen = din.readInt()
                        if (uniqueIDLen < 0) return@withContext Result.InvalidData
                        // A null account ID counts as length 0; for ID "abc" this is 3, and a
                        // stored length of 5 then fails before any buffer of that size is
                        // allocated.
                        val expectedIDLen = ikaPref.account.uniqueID?.toByteArray()?.size ?: 0
                        if (uniqueIDLen != expectedIDLen) {
                            return@withContext if (ver <= 0) Result.InvalidVersion else Result.MismatchAccount
                        }
                        val uniqueIDBytes = ByteArray(uniqueIDLen)
                        din.read(uniqueIDBytes)
                        val uniqueID = String(uniqueIDBytes)

                        if (ver <= 0) return@withContext Result.InvalidVersion
                        if (ikaPref.account.uniqueID != uniqueID) return@withContext Result.MismatchAccount

                        cleanupRealmFile(context)
                        // Copying from bin keeps the position reached through din, because
                        // DataInputStream adds no buffering of its own.
                        context.openFileOutput(writeFileName, Context.MODE_PRIVATE).use { fos ->
                            bin.copyTo(fos, bufferSize = DEFAULT_BUFFER_SIZE)
                        }
                        return@withContext Result.OK
                    } else {
                        // The 23 bytes read here match the length of the application ID string.
                        bin.reset()
                        val appIDBytes = ByteArray(23)
                        bin.read(appIDBytes)
                        val appID = String(appIDBytes)
                        // Everything after this ID string is written out unchanged as the realm
                        // file.
                        if (appID == "com.zentadex.ikawidget2") {
                            // application ID header followed by realm data
                            cleanupRealmFile(context)
                            context.openFileOutput(writeFileName, Context.MODE_PRIVATE).use { fos ->
                                bin.copyTo(fos, bufferSize = DEFAULT_BUFFER_SIZE)
                            }
                            return@withContext Result.OK
                        } else return@withContext Result.InvalidData
                    }
                }
            }
        } catch (e: IOException) {
            // Other exception types are not caught here and reach the caller.
            Crashlytics.log("import exception")
            Crashlytics.logException(e)
            log(e)
            Result.IOError
        }
    }

    /**
     * The file stream is flushed after the export finishes and closed by use.
     */
    suspend fun exportTo(ikaPref: IkaPref, file: File): Result = file.outputStream().use { fos -> exportTo(ikaPref, fos).also { fos.flush() } }

    suspend fun exportTo(ikaPref: IkaPref, outputStream: OutputStream): Result = withContext(Dispatchers.Default) {
        // Here login is judged by the account's unique ID, while import checks the account ID.
        ikaPref.account.uniqueID ?: return@withContext Result.NotLogin
        val context = ikaPref.context
        val accountID = ikaPref.accountID
        val readFileName = "$accountID.realm"

        try {
            // Temporary archive; its bytes are copied to the caller's stream and the file is then
            // removed.
            val zipFile = File(context.filesDir, "backup.ikax")
            Zip(context, zipFile).create {
                val info = Info().also {
                    it.uniqueID = ikaPref.account.uniqueID!!
                    it.userName = ikaPref.account.userName
                    it.userImage = ikaPref.account.userIcon
                    // Milliseconds become fractional seconds, e.g. 1700000000123 gives
                    // 1700000000.123.
                    it.backupDate = System.currentTimeMillis().toDouble() / 1000.0
                }
                val infoData = info.gson().toByteArray()
                add("info.json", infoData)
                add("stats.realm", File(context.filesDir, readFileName))
            }
            zipFile.inputStream().use { it.copyTo(outputStream) }

            zipFile.delete()
            Result.OK
        } catch (e: IOException) {
            Result.IOError
        }
    }

    // Deletes Realm auxiliary files (names containing ".realm.", except ".realm.temp")
    // while the default configuration is detached and all instances are closed.
    internal fun cleanupRealmFile(context: Context) {
        // Without a default configuration nothing is closed or deleted.
        val realmConfig = Realm.getDefaultConfiguration() ?: return
        Realm.removeDefaultConfiguration()
        RealmManager.closeAll()
        context
                .filesDir
                .listFiles()
                .filter { it.name.contains(".realm.") && it.name != ".realm.temp" }
                .forEach { it.deleteRecursively() }
        // The same configuration object captured at the start is set again, so later default Realm
        // use is unchanged.
        Realm.setDefaultConfiguration(realmConfig)
    }
}
