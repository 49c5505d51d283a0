/*
 * Opens Realm instances while recording which looper thread holds each, so they can later be
 * closed on their own threads, and migrates a Realm file through a temporary copy. getInstance
 * records each instance under its file path. closeAll closes the instances of one configuration,
 * or all of them. migrate calls closeAll and waits until no instance of the file is open before it
 * copies, migrates and replaces the file.
 */
package com.zentadex.ikawidget2.lib

import android.os.Handler
import android.os.Looper

import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.isMigrateNeeded

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException

import java.io.File

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

object RealmManager {
    private val mRealmInstanceMap = LinkedHashMap<String, MutableList<Pair<Looper, Realm>>>()

    fun getInstance(conf: RealmConfiguration): Realm {
        // A looper is prepared on threads without one, so the instance can be recorded with a
        // Looper and closes can later be posted to it.
        if (Looper.myLooper() == null) Looper.prepare()   //at not Looper Thread

        fun createRealm(): Realm {
            val instance = Realm.getInstance(conf)
            synchronized(mRealmInstanceMap) {
                // Entries of finished threads, and of this thread's closed instances, are dropped.
                mRealmInstanceMap.getOrPut(conf.path) { mutableListOf() }
                    .apply { removeAll { !it.first.thread.isAlive || (it.first == Looper.myLooper() && it.second.isClosed) } }
                    .add(Pair(Looper.myLooper()!!, instance))
            }
            return instance
        }

        // When a migration is needed, the state is logged and this thread's dynamic references are
        // closed before a retry; the retry at 191 sits outside the try, so a second exception
        // reaches the caller.
        try {
            return createRealm()
        } catch (e: RealmMigrationNeededException) {
            val realm = DynamicRealm.getInstance(conf)
            Crashlytics.log("realm ver : ${realm.version}")
            Crashlytics.log("scheme ver : ${conf.schemaVersion}")
            Crashlytics.log("global count : ${Realm.getGlobalInstanceCount(conf)}")
            Crashlytics.log("local count : ${Realm.getLocalInstanceCount(conf)}")
            Crashlytics.log("path : ${e.path}")
            // close every reference held on this thread
            val dynamicRealm = DynamicRealm.getInstance(conf)
            while (!dynamicRealm.isClosed) {
                dynamicRealm.close()
            }
        }
        return createRealm()
    }

    fun closeAll(conf: RealmConfiguration? = null) {
        synchronized(mRealmInstanceMap) {
            fun closeRealmInstances(looper: Looper, realm: Realm) {
                // A Realm instance must be closed on the thread that opened it: at once on this
                // thread (whose looper may never run), else posted to the owning looper.
                val close = Runnable {
                    while (!realm.isClosed) {
                        realm.close()
                    }
                }
                if (looper == Looper.myLooper()) close.run() else Handler(looper).post(close)
            }

            // A conf whose path was never recorded gives null here and falls through to closing
            // every path, as a null conf does.
            val target = conf?.let { mRealmInstanceMap[it.path] }
            if (target != null) {
                target.forEach { closeRealmInstances(it.first, it.second) }
                return
            }

            mRealmInstanceMap.forEach {
                it.value.forEach { closeRealmInstances(it.first, it.second) }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default, so complete is called on a background thread, both when no
     * migration is needed and after the file has been replaced.
     */
    fun migrate(conf: RealmConfiguration, migration: RealmMigration, complete: (()-> Unit)? = null): Deferred<Unit> = GlobalScope.async(Dispatchers.Default) {
        if(!isMigrateNeeded(conf)) { complete?.invoke() ; return@async }

        val origin  = File(conf.path)
        // For a path ending in "default.realm", the copy is "default.realm.migrate" in the same
        // directory.
        val temp    = File("${conf.path}.migrate")

        closeAll(conf)
        // The posted closes run on their own threads: the file is only copied and deleted once
        // they have.
        while (Realm.getGlobalInstanceCount(conf) > 0) delay(10)

        //realm
        log("realm global = ${Realm.getGlobalInstanceCount(conf)}")
        // A leftover copy from an earlier run is removed first, since writeCopyTo needs a target
        // file that does not exist yet.
        temp.delete()
        DynamicRealm.getInstance(conf).use { it.writeCopyTo(temp) }

        //migrate
        val tempConf = RealmConfiguration.Builder()
            .directory(temp.parentFile)
            .name(temp.name)
            .schemaVersion(conf.schemaVersion)
            .migration(migration)
            .build()
        // The migration is applied to the copy only; postMigrate then works on a typed instance of
        // the migrated copy.
        Realm.migrateRealm(tempConf)
        Realm.getInstance(tempConf).use { migration.postMigrate(it) }

        //copy
        Realm.deleteRealm(conf)
        DynamicRealm.getInstance(tempConf).use { it.writeCopyTo(origin) }
        temp.delete()

        complete?.invoke()
    }
}
