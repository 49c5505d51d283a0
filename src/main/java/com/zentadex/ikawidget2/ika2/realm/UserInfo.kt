/*
 * Plain holder, not a Realm object; the four rule fields start as "?".
 */
package com.zentadex.ikawidget2.ika2.realm

class UserInfo {
    var rank = 0
    var star = 0
    var name = ""
    var image = ""
    var area = "?"
    var yagura = "?"
    var hoko = "?"
    var asari = "?"
}
