/*
 * Adds short extension functions on RemoteViews, each forwarding to one RemoteViews setter for a
 * view id, so widget layouts can be filled with text, images, click intents and visibility more
 * briefly.
 */
package com.zentadex.ikawidget.extension

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

//ビューに追加
fun RemoteViews.add(viewId: Int, view: RemoteViews) = this.addView(viewId, view)

//テキスト
fun RemoteViews.text(viewId: Int, text: String) = this.setTextViewText(viewId, text)

//画像
fun RemoteViews.image(viewId: Int, image: Bitmap?) = this.setImageViewBitmap(viewId, image)
/**
 * Here the Int is taken as a drawable resource id.
 */
fun RemoteViews.image(viewId: Int, image: Int) = this.setImageViewResource(viewId, image)
fun RemoteViews.image(viewId: Int, image: Uri) = this.setImageViewUri(viewId, image)

//クリック
fun RemoteViews.click(viewId: Int, intent: PendingIntent) = this.setOnClickPendingIntent(viewId, intent)

//表示
fun RemoteViews.visibility(viewId: Int, visibility: Int) = this.setViewVisibility(viewId, visibility)
/**
 * True maps to VISIBLE and false to INVISIBLE, so a hidden view still keeps its space.
 */
fun RemoteViews.visible(viewId: Int, visible: Boolean) = this.setViewVisibility(viewId, if (visible) View.VISIBLE else View.INVISIBLE)
/**
 * The flag is inverted: true hides the view with GONE, freeing its space, and false shows it.
 */
fun RemoteViews.gone(viewId: Int, gone: Boolean) = this.setViewVisibility(viewId, if (gone) View.GONE else View.VISIBLE)
