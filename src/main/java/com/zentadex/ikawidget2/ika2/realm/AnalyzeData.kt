package com.zentadex.ikawidget2.ika2.realm

/**
 * Totals over one set of battles; every field stays zero for an empty set.
 */
class AnalyzeData {
    var count = 0
    var winCnt = 0
    var kill = 0
    var death = 0
    var assist = 0
    var special = 0
    var paint = 0
    //0:レギュラー, 1:ガチ, 2:リーグ, 3:プラべ, 4:フェス
    var modeCounts = Array(5, {i -> 0})
}
