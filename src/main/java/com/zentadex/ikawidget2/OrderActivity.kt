/*
 * Shows a confirmation dialog for ordering one merchandise item, whose id arrives in the launching
 * intent, and sends the order when the user confirms it. onCreate logs in, fetches the merchandise
 * data, parses it with Gson and picks the item by id. showItem then builds the dialog, choosing a
 * layout with an extra "Old" section when `ordered` is not null, and loads every image from
 * IkaInfo.endpoint plus a path. A missing id, a failed fetch, a cancelled dialog, a pause or a
 * finished order each end the activity.
 */
package com.zentadex.ikawidget2

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaMerchandise
import com.zentadex.ikawidget2.ika2.IkaMerchandiseOrder
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.lib.GlideApp
import com.google.gson.Gson
import kotlinx.coroutines.delay

class OrderActivity : AppActivity() {
    companion object {
        const val ORDER_ID = "id"
    }

    override fun onCreate() {
        super.onCreate()

        // Without the extra, finish() runs and onCreate returns before any network work starts.
        val orderId = intent?.getStringExtra(ORDER_ID)
            ?: return finish()

        // Requested before the coroutine creates any content, because requesting a window feature
        // after content is added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        launchUI {
            val pref = IkaPref(this)
            // the login result is not checked here; a failed login surfaces through the fetch below
            IkaLogin(pref).exec()
            try {
                val task = IkaMerchandise(pref)
                val merchandise = Gson().fromJson(
                    task.fetchText(),
                    IkaMerchandise.Data::class.java
                ).merchandise
                val order = merchandise.items.firstOrNull { it.id == orderId }
                // With no matching id a toast appears and the activity closes, as on an error.
                if (order == null) {
                    Toast.makeText(this, string(R.string.toast_order_not_found), Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    // merchandise.ordered may be null; a non-null value switches the dialog to the
                    // layout that also shows the previously ordered item.
                    showItem(order, merchandise.ordered)
                }
            } catch (e: Exception) {
                // Parse errors and fetch errors both land here, with the message or the
                // exception's class name as the toast text.
                Toast.makeText(this, e.message ?: e.javaClass.simpleName, Toast.LENGTH_LONG).show()
                finish()
            }

        }
    }

    @SuppressLint("InflateParams")
    private fun showItem(request: IkaMerchandise.Item, orderd: IkaMerchandise.Item?) {
        val dialog = Dialog(this)
        // Both layouts must contain the new-item ids used below; only the override layout needs
        // the "Old" ids.
        dialog.setContentView(if (orderd != null) R.layout.dialog_order_override else R.layout.dialog_order)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back or an outside tap cancels the dialog and closes the activity with it.
        dialog.setOnCancelListener {
            finish()
        }

        if (orderd != null) {
            (dialog[R.id.nameOld] as TextView).text = orderd.gear.name
            (dialog[R.id.priceOld] as TextView).text = "G${orderd.price}"
            val rarity = orderd.gear.rarity
            // Indicator i is visible when i <= rarity, so rarity 0 shows one, 2 shows all three,
            // and a negative value shows none.
            listOf(R.id.rarity1Old, R.id.rarity2Old, R.id.rarity3Old).forEachIndexed { i, id ->
                dialog[id].visibility =
                    if (i <= rarity) View.VISIBLE else View.INVISIBLE
            }
            loadItemImg(orderd.gear.img, dialog[R.id.gearOld] as ImageView)
            loadItemImg(orderd.gear.brand.img, dialog[R.id.brandOld] as ImageView)
            loadItemImg(orderd.gear.brand.frequent.img, dialog[R.id.brandSkillOld] as ImageView)
            loadItemImg(orderd.skill.img, dialog[R.id.skillOld] as ImageView)
        }

        (dialog[R.id.name] as TextView).text = request.gear.name
        (dialog[R.id.price] as TextView).text = "G${request.price}"
        val rarity = request.gear.rarity
        listOf(R.id.rarity1, R.id.rarity2, R.id.rarity3).forEachIndexed { i, id ->
            dialog[id].visibility =
                if (i <= rarity) View.VISIBLE else View.INVISIBLE
        }
        loadItemImg(request.gear.img, dialog[R.id.gear] as ImageView)
        loadItemImg(request.gear.brand.img, dialog[R.id.brand] as ImageView)
        loadItemImg(request.gear.brand.frequent.img, dialog[R.id.brandSkill] as ImageView)
        loadItemImg(request.skill.img, dialog[R.id.skill] as ImageView)

        dialog[R.id.order].clicked { _ ->
            launchUI {
                val pref = IkaPref(this)
                // A non-null result from exec is treated as a login failure, so the toast shows
                // and the dialog stays open without ordering.
                IkaLogin(pref).exec()?.let {
                    Toast.makeText(this, it.message ?: it.javaClass.simpleName, Toast.LENGTH_LONG).show()
                    return@launchUI
                }

                val message = try {
                    val task = IkaMerchandiseOrder(pref, request.id, true)
                    // The parsed value is discarded; parsing only makes a malformed response
                    // throw, so its message becomes the toast instead of the success text.
                    Gson().fromJson(
                        task.fetchText(),
                        IkaMerchandiseOrder.Data::class.java
                    )
                    string(R.string.toast_order_complete)
                } catch (e: Exception) {
                    e.message ?: e.javaClass.simpleName
                }
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()

                // Waits one second after the toast before closing, on both success and failure.
                delay(1000)
                finish()
            }
        }

        dialog.show()
    }

    /**
     * The URL is plain string concatenation, so any separator between endpoint and path must
     * already be in one of them.
     */
    private fun loadItemImg(path: String, imageView: ImageView) {
        GlideApp.with(this)
            .load(IkaInfo.endpoint + path)
            .into(imageView)
    }

    override fun onPause() {
        super.onPause()

        // Any pause, including the app going to the background, ends the activity, so the dialog
        // never outlives it.
        finish()
    }
}
