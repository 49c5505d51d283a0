/*
 * Realm entity pairing one Skill with an indexed multiply count.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.Index

open class SkillLog: RealmObject() {
    lateinit var skill: Skill

    @Index
    var multiply: Int = 0
}
