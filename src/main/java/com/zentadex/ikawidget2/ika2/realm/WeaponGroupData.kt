/*
 * Adds an integer paint point and a float win meter to GroupData.
 */
package com.zentadex.ikawidget2.ika2.realm

class WeaponGroupData : GroupData(){
    var paintPoint = 0
    var winMeter = 0F
}
