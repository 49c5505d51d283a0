/*
 * Opens a per-account Realm database and gives subclasses a typed layer over one RealmObject
 * class: JSON in, sorted results out. The companion's setup builds the shared configuration and
 * starts migration. Each instance then opens its Realm from that config in init, and runs setup
 * itself if no config exists yet. An instance owns its Realm, so it must be closed.
 */
package com.zentadex.ikawidget2.ika2.realm

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.lib.RealmManager

import io.realm.OrderedRealmCollectionSnapshot
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import java.io.Closeable
import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.json.JSONObject

abstract class ResultRealm<T>(clazz: Class<T>, context: Context? = null): Closeable
        where T:RealmObject, T:IRootRealmObject {

    companion object {
        var dateFormat = ""
        var dateTimeFormat = ""

        fun isSetup() = realmConfig != null

        /**
         * Returns null and leaves realmConfig unchanged when not logged in. The config is assigned
         * before migration starts, so isSetup is already true while the returned migration job
         * runs.
         */
        fun setup(ikaPref: IkaPref, migrationSkip: Boolean = false): Job? {
            if(!ikaPref.login) return null

            realmLog.add("setup")

            // Each account gets its own database file, named after its accountID, in the app's
            // files directory.
            val file = File(ikaPref.context.filesDir, "${ikaPref.accountID}.realm")
            val config = RealmConfiguration.Builder()
                    .directory(file.parentFile)
                    .name(file.name)
                    .schemaVersion(7)

                    .build()

            realmConfig = config

            return if(migrationSkip)    null
            else                        RealmManager.migrate(config, ResultMigration(ikaPref.context))
        }

        var realmConfig: RealmConfiguration? = null
        var safetyContext = WeakReference<Context>(null)
        var realmLog: MutableList<String> = ArrayList()

        /**
         * Runs on the main thread and shows a non-cancelable dialog while the migration job is
         * joined. join suspends rather than blocks, so the UI keeps drawing.
         */
        suspend fun setup(activity: Activity) {
            withContext(Dispatchers.Main) {
                val job = setup(IkaPref(activity))
                if(job != null) {
                    val dialog = Dialog(activity).also {
                        it.setContentView(R.layout.dialog_update)
                        it.setCancelable(false)
                    }

                    tryBlock { dialog.show() }
                    job.join()
                    dialog.dismiss()
                }

                "setup realm".log()
            }
        }
    }

    /** 結果 */
    protected var mResult: RealmResults<T>? = null

    protected val mClass = clazz
    protected val mRealm: Realm
    protected val mQuery: RealmQuery<T>

    /** 並べ替えするときに使うフィールド */
    protected abstract val sortID: String

    init {
        // If no config exists, the error and the collected setup log go to Crashlytics, and setup
        // runs with the given context or safetyContext. When neither is available, or setup leaves
        // the config null (not logged in), construction throws.
        mRealm = RealmManager.getInstance(realmConfig ?: run {
            val e = IllegalStateException("null config access from $context")
            val c = context ?: safetyContext.get() ?: throw e
            realmLog.forEach { Crashlytics.log(it) }
            Crashlytics.logException(e)
            setup(IkaPref(c), false)
            realmConfig ?: throw NullPointerException()
        })
        // mResult is still null at this point, so the query always starts from every object of
        // clazz.
        mQuery = mResult?.where() ?: mRealm.where(clazz)
    }

    /** JSON文字列から結果を保存 */
    fun insert(src: String) {
        val json = JSONObject(src)
        mRealm.executeTransaction {
            // Needs a public no-arg constructor. copyToRealmOrUpdate replaces any stored object
            // with the same primary key.
            val obj = mClass.newInstance()
            obj.set(json)
            it.copyToRealmOrUpdate(obj)
        }
    }

    // Newest first by sortID. The snapshot does not change when later writes touch the data.
    fun fetch(): OrderedRealmCollectionSnapshot<T> {
        return mQuery
                .findAll()
                .sort(sortID, Sort.DESCENDING)
                .createSnapshot()
    }

    // Detached copies that stay usable after close.
    fun fetchWithCopy(): List<T> {
        return mRealm.copyFromRealm(fetch())
    }

    // For example, cnt 3 gives the three entries with the highest sortID. A negative cnt throws.
    fun latestData(cnt: Int): List<T> {
        return fetch().take(cnt)
    }

    override fun close() {
        if(!mRealm.isClosed) {
            mRealm.close()
        }
    }
}
