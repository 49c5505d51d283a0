package com.zentadex.ikawidget2.ika2.realm

class ResultGroup(no: Int) : GroupData() {
    init{
        // Sets the group number as a string to fillter during construction.
        fillter = no.toString()
    }
}
