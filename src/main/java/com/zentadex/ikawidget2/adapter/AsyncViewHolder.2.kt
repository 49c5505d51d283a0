package com.zentadex.ikawidget2.adapter

/**
 * Item の更新を通知するための関数
 *
 * AsyncViewHolderのみに有効
 *
 * @param callback 各アイテムの更新処理
 */
fun <T : AsyncViewHolder> T.notify(callback: T.() -> Unit) {
    // Runs the callback with this holder as its receiver, through set.
    this.set { callback(this) }
}
