/*
 * Plain holder, not a RealmObject, for a group's title, image and analysis.
 */
package com.zentadex.ikawidget2.ika2.realm

open class GroupData {
    var title: String = ""
    var image: String = ""
    var analyze: AnalyzeData = AnalyzeData()
    var fillter: String = ""
}
