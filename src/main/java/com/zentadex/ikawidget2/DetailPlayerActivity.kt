/*
 * Shows the past battle results in which a given player appeared. The player arrives as a JSON
 * string in the "player" extra. onCreate parses it and shows a placeholder list, then setupPlayer
 * queries the local Realm store by the player's principalID and binds the snapshot. Tapping a
 * result opens DetailResultActivity, and onDestroy closes the Realm behind the snapshot.
 */
package com.zentadex.ikawidget2

import android.content.Intent
import android.support.v7.widget.RecyclerView
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.adapter.DetailPlayerAdapter
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.Player
import com.zentadex.ikawidget2.ika2.realm.Result
import io.realm.OrderedRealmCollectionSnapshot

class DetailPlayerActivity : AppActivity() {
    /**
     * Keeps the query snapshot so its Realm can be closed in onDestroy. It stays null if the
     * activity finished before setupPlayer ran.
     */
    private var mResult: OrderedRealmCollectionSnapshot<Result>? = null

    override fun onCreate() {
        super.onCreate()
        // The theme is set before setContentView so the layout inflates with the user's chosen
        // theme.
        setTheme(IkaPref(this).appTheme)
        // A missing extra closes the activity at once, before anything is inflated.
        val playerStr = intent?.getStringExtra("player") ?: run {
            finish()
            return
        }
        // Malformed JSON is logged and also closes the activity instead of throwing.
        val player = kotlin.runCatching {
            KotlinGson.kson.fromJson(playerStr, Player::class.java)
        }.onFailure {
            log(it)
        }.getOrNull() ?: run {
            finish()
            return
        }
        setContentView(R.layout.activity_detail_player)
        // The empty adapter is a placeholder until setupPlayer attaches the real one.
        findViewById<RecyclerView>(R.id.list).apply {
            adapter = EmptyAdapter(this@DetailPlayerActivity)
        }
        setupPlayer(player)
    }

    override fun onDestroy() {
        super.onDestroy()
        mResult?.let { it.realm.close() }
    }

    private fun setupPlayer(player: Player) {
        val resultSnapshot = BattleResultRealm().fillPrincipalID(player.principalID).fetch()
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = FixedLinearLayoutManager(this@DetailPlayerActivity)
        }
        findViewById<RecyclerView>(R.id.list).apply {
            adapter = DetailPlayerAdapter(this@DetailPlayerActivity).apply {
                fillPlayer = player
                list = resultSnapshot
                // A tapped result opens its detail by number, tells the next screen to read from
                // Realm, and passes this player's principalID as markID.
                itemSelected = { selectResult ->
                    startActivity(Intent(this@DetailPlayerActivity, DetailResultActivity::class.java).apply {
                        putExtra("no", selectResult.no)
                        putExtra("useRealm", true)
                        putExtra("markID", player.principalID)
                    })
                }
            }
        }
        mResult = resultSnapshot
    }
}
