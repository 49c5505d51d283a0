/*
 * Stores the old and new schema versions when Realm calls migrate, so a later call to the public
 * postMigrate can run a data pass on a typed Realm with those same versions. Subclasses override
 * the protected postMigrate.
 */
package com.zentadex.ikawidget2.lib

import android.support.annotation.CallSuper
import io.realm.DynamicRealm
import io.realm.Realm

/**
 * マイグレーションの基底クラス
 */
open class RealmMigration : io.realm.RealmMigration
{
    /** マイグレーション前のバージョン */
    private var mOldVer = 0L

    /** マイグレーション後のバージョン */
    private var mNewVer = 0L



    /**
     * マイグレーション
     */
    @CallSuper
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
    {
        mOldVer = oldVersion
        mNewVer = newVersion
    }



    /**
     * [migrate]完了直後のデータマイグレーション
     */
    fun postMigrate(realm: Realm)
    {
        // Until migrate has run, both stored versions are still 0, so the override receives 0 and
        // 0.
        postMigrate(realm, mOldVer, mNewVer)
    }



    /**
     * [migrate]完了直後のデータマイグレーション
     */
    protected open fun postMigrate(realm: Realm, oldVersion: Long, newVersion: Long)
    {
    }
}
