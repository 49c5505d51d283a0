/*
 * Holds the base address that IkaMerchandise prepends to its shop path.
 */
package com.zentadex.ikawidget2.ika2

object IkaInfo {

    val endpoint = "https://app.splatoon2.nintendo.net"
}
