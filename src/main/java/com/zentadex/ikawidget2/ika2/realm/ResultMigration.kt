/*
 * Upgrades the stored results in two phases: migrate applies schema steps to the dynamic realm,
 * then postMigrate runs data steps on the typed realm. Both walk the versions from oldVersion+1
 * through newVersion in order and run only the steps registered for them.
 */
package com.zentadex.ikawidget2.ika2.realm

import android.content.Context
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.lib.RealmMigration
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmSchema
import org.json.JSONObject
import java.io.File

class ResultMigration(private val mContext: Context) : RealmMigration() {
    private var mOldVersion: Long = 0
    private var mNewVersion: Long = 0
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        super.migrate(realm, oldVersion, newVersion)
        /*
        バージョンが上がったらここも修正する！！
         */
        val schema = realm.schema

        // Keyed by target version, so going from 3 to 7 runs steps 4, 5 and 7 and skips 6.
        val migrations: HashMap<Long, (RealmSchema.() -> Unit)> = HashMap()
        migrations[2L] = migrateTo2
        migrations[3L] = migrateTo3
        migrations[4L] = migrateTo4
        migrations[5L] = migrateTo5
        migrations[7L] = migrateTo7

        // An exception is logged, not rethrown, and the later steps do not run.
        try {
            for (i: Long in (oldVersion + 1)..newVersion) {
                migrations[i]?.invoke(schema)
            }
        } catch (e: Exception) {
            log(e)
        }
        mOldVersion = oldVersion
        mNewVersion = newVersion
    }

    override fun postMigrate(realm: Realm, oldVersion: Long, newVersion: Long) {
        val migrations: HashMap<Long, Realm.() -> Unit> = HashMap()
        migrations[2L] = {
            //ver2へのマイグレーション時にファイルに保存されたResultをRealmへ取り込み、ファイルを削除
            val dir = File(mContext.filesDir, "x")
            if (dir.exists()) {
                // Each file holds one JSON result, imported in its own transaction; the directory
                // is deleted after all files are read.
                dir.listFiles().forEach {
                    val json = JSONObject(it.readText())
                    executeTransaction(ResultMigrationTransaction(json))
                }
                dir.deleteRecursively()
            }
        }
        // postMigrateTo4 is called here, while the map is built, and the lambda it returns is the
        // version 4 step.
        migrations[4L] = postMigrateTo4(realm)
        for (i: Long in (oldVersion + 1)..newVersion) {
            migrations[i]?.invoke(realm)
        }
    }

    /**
     * Every ResultMigration compares equal to every other, and hashCode uses the class to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ResultMigration) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return ResultMigration::class.hashCode()
    }

}
