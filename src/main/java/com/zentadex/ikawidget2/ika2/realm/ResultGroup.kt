package com.zentadex.ikawidget2.ika2.realm

class ResultGroup(no: Int) : GroupData() {
    init{
        // Passes the group number as a string to setFillter during construction.
        setFillter(no.toString())
    }
}
