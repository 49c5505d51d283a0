/*
 * Shows the detail screen for one battle result, chosen by the "no" extra. The result is read
 * either from the Realm store or from a network fetch parsed into Result, and both paths end in
 * setData. setData fills the rule icon, the meter, the counts, the power rows, one row per player
 * and the per-team averages. Each player row is added at once but filled later in its own launchUI
 * block, which also fetches the profile icon. Names and icons of other players go into
 * mHidableViews, so the hide switch can mask them by swapping text or changing visibility.
 */
package com.zentadex.ikawidget2

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.isGone
import com.zentadex.ikawidget2.extension.gson
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaProfile
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.Player
import com.zentadex.ikawidget2.ika2.realm.Result
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.IkaUtil
import com.zentadex.ikawidget2.view.FontTextView
import com.zentadex.ikawidget2.view.OutlineTextView
import com.google.gson.Gson

import org.json.JSONObject

class DetailResultActivity : AppActivity() {
    private lateinit var mGlide: RequestManager

    /**
     * Principal ID from the "markID" extra; a row whose player matches it gets the otherMark
     * background, unless it is the user's own row, which takes precedence.
     */
    private var mMarkID: String? = null

    // 隠したいと思うviewを登録しておく
    val mHidableViews = ArrayList<View>()
    /**
     * Original text of each masked TextView, keyed by the view's hashCode, so unchecking the
     * switch can put it back; each check overwrites the stored text.
     */
    private val mHideTextMaps = HashMap<Int, String>()

    override fun onCreate() {
        super.onCreate()

        val pref = IkaPref(this)
        setTheme(pref.appTheme)

        // A missing intent or extra yields -1, which finishes the activity before any layout or
        // data is set.
        val no = intent?.getIntExtra("no", -1) ?: -1
        val useRealm = intent?.getBooleanExtra("useRealm", false) ?: false
        mMarkID = intent?.getStringExtra("markID")

        if (no == -1) {
            finish()
            return
        }

        // mGlide must be set before either data path runs, because setData and the player rows
        // load images through it.
        mGlide = GlideApp.with(this)
        setContentView(R.layout.activity_detail_result)

        // The Realm path sets ResultRealm up only when needed, inside the coroutine and before the
        // query.
        if (useRealm) {
            launchUI {
                if (!ResultRealm.isSetup()) {
                    ResultRealm.setup(this@DetailResultActivity)
                }
                setRealmData(pref, no)
            }
        } else {
            setIkaResultData(pref, no)
        }
        // The listener walks mHidableViews as it is at toggle time, so rows filled after the
        // switch is checked stay unmasked until it is toggled again.
        findViewById<Switch>(R.id.hideProfileSwitch).setOnCheckedChangeListener { _, isChecked ->
            for (view in mHidableViews)
                if (view is TextView) {
                    if (isChecked) {
                        // The text is saved before it is replaced, otherwise unchecking would
                        // restore the mask string instead of the name.
                        mHideTextMaps[view.hashCode()] = view.text.toString()
                        view.text = "■■■■■"
                    } else {
                        mHideTextMaps[view.hashCode()]?.let { view.text = it }
                    }
                } else {
                    // Non-text views such as the player icon use INVISIBLE rather than GONE, so
                    // the row keeps its layout while hidden.
                    view.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
                }
        }
    }

    override fun onDestroy() {
        // Drops the references to row views collected during setData.
        mHidableViews.clear()
        super.onDestroy()
    }

    /**
     * Any fetch or parse exception finishes the activity, as setRealmData does.
     */
    private fun setIkaResultData(pref: IkaPref, no: Int) = launchUI {
		try {
			Result().also {
				// The response for battle `no` is fetched as text and must parse as a JSONObject;
				// any failure here reaches the catch.
				val response = IkaBattleResult(pref, no).fetchText()
				it.set(JSONObject(response))
				setData(pref, it)
			}
		} catch (e: Exception) {
			finish()
		}
    }

    /**
     * Reads the stored result for `no` and passes it to setData.
     */
    internal fun setRealmData(pref: IkaPref, no: Int) {
        tryBlock {
            // use closes the BattleResultRealm once the query returns; only the first match is
            // kept.
            BattleResultRealm(this).use {
                it.fillNo(no).fetchWithCopy().firstOrNull()
            }?.let {
                setData(pref, it)
            }
        } ?: finish()
    }

    /**
     * Fills every part of the screen from one Result; all views looked up here must exist in
     * activity_detail_result.
     */
    internal fun setData(pref: IkaPref, res: Result) {
        val fonts = listOf(
            Typeface.createFromAsset(assets, "ikamodoki.ttf"),
            Typeface.createFromAsset(assets, "Splatfont2.ttf")
        )
        // Only the lowest bit of mode is tested in this method: 9 and 13 have it set and select
        // paint-style output, while 22 and 0 select power-style output. For example, "private"
        // with "turf_war" gives 9, and 9 and 1 = 1.
        val mode = when (res.game.modeKey) {
            "regular" -> 9
            "gachi", "league" -> 22
            "private" -> when (res.game.ruleKey) {
                "turf_war" -> 9
                else -> 22
            }
            "fes_team", "fes_solo" -> 13
            else -> 0
        }
        // An unknown ruleKey passes 0 as the resource; turf_war picks the fes image only when
        // game.type is "fes".
        findViewById<ImageView>(R.id.rule).setImageResource(
            when (res.game.ruleKey) {
                "splat_zones" -> R.drawable.ika_text_area_gachi
                "tower_control" -> R.drawable.ika_text_yagura_gachi
                "rainmaker" -> R.drawable.ika_text_hoko_gachi
                "clam_blitz" -> R.drawable.ika_text_asari_gachi
                "turf_war" -> if (res.game.type == "fes") R.drawable.ika_text_fes else R.drawable.ika_text_nawa
                else -> 0
            }
        )

        // 自チームの割合でメーターを描く
        (res.myCount / (res.myCount + res.otherCount)).let {
            // The value is the own team's share of both counts: 60 against 40 gives 0.6, above
            // 0.5, so the flag is true. Two zero counts give NaN, and the comparison is then
            // false.
            findViewById<ImageView>(R.id.meter).setImageBitmap(IkaImage.meter(this, it, it > 0.5f))
        }

        // In paint modes 48.26 becomes "48.3%"; otherwise 100.0 becomes "100", because toInt
        // truncates.
        val resultCount = if ((mode and 1) > 0) String.format("%.1f%%", res.myCount) else "${res.myCount.toInt()}"
        val otherResultCount = if ((mode and 1) > 0) String.format("%.1f%%", res.otherCount) else "${res.otherCount.toInt()}"
        findViewById<TextView>(R.id.alpha).text = resultCount
        findViewById<TextView>(R.id.bravo).text = otherResultCount
        // Paint modes show the player's paint points; other modes show the power only when it is
        // positive, and an empty string otherwise.
        findViewById<OutlineTextView>(R.id.num).text =
            if ((mode and 1) > 0) "${res.player.paintPoint}p"
            else res.power.let { if (it > 0) "${it.toInt()} Power" else "" }

        val win = res.win
        findViewById<TextView>(R.id.result).text = if (win) "Win" else "Lose"

        findViewById<TextView>(R.id.result).typeface = fonts[0]
        findViewById<TextView>(R.id.alpha).typeface = fonts[1]
        findViewById<TextView>(R.id.bravo).typeface = fonts[1]
        findViewById<OutlineTextView>(R.id.num).typeface = fonts[1]
        // The stage image URL is IkaInfo.endpoint joined directly to the path in res.stage.image.
        mGlide.load(IkaInfo.endpoint + res.stage.image)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .into(findViewById<ImageView>(R.id.stageImg))
        (if (res.udemaeIsX) {
            mapOf(string(R.string.app_detail_ave_x_power) to "${res.gachiEstimateXPower} Power")
        } else {
            when (res.game.modeTypeKey) {
                "league" -> {
                    mapOf(
                        string(R.string.app_detail_max_league_power) to "${res.leagueMaxPoint} Power",
                        string(R.string.app_detail_ally_ave_league_power) to "${res.leagueTeamEstimatePoint} Power",
                        string(R.string.app_detail_enemy_ave_league_power) to "${res.leagueOtherEstimatePoint} Power"
                    )
                }
                "fes" -> res.fes!!.run {
                    // this.mode is the fes object's field, not the local Int mode; the fes mode
                    // type needs res.fes to be non-null here.
                    if (this.mode != null) {
						mapOf(
							string(R.string.app_detail_fes_contribution) to "${contributionPointTotal}(+${contributionPoint})",
							string(R.string.app_detail_fes_event_type) to (eventTypeName ?: "-"),
							string(R.string.app_detail_fes_my_team_name) to (myAnotherName ?: "-"),
							string(R.string.app_detail_ally_ave_fes_power) to "${res.fesTeamEstimatePower} Power",
							string(R.string.app_detail_fes_other_team_name) to (otherAnotherName ?: "-"),
							string(R.string.app_detail_enemy_ave_fes_power) to "${res.fesOtherEstimatePower} Power"
						)
                    } else {
                        mapOf(
                            string(R.string.app_detail_max_fes_power) to "${res.fesMaxPower} Power",
                            string(R.string.app_detail_ally_ave_fes_power) to "${res.fesTeamEstimatePower} Power",
                            string(R.string.app_detail_enemy_ave_fes_power) to "${res.fesOtherEstimatePower} Power"
                        )
                    }
                }
                else -> emptyMap()
            }
        }).also {
            // The info container is cleared first, so running setData again does not stack
            // duplicate rows.
            findViewById<LinearLayout>(R.id.info).removeAllViews()
            it.forEach { entry ->
                LayoutInflater.from(this).inflate(R.layout.list_detail_info, null).apply {
                    (this[R.id.key] as TextView).text = entry.key
                    (this[R.id.value] as TextView).text = entry.value
                }.also {
                    findViewById<LinearLayout>(R.id.info).addView(it)
                }
            }
        }

        // In combat modes the key is sortScore * 100000 + (kill + assist) * 1000 + special;
        // sortScore 3, kill 5, assist 2 and special 4 give 307004. The trailing term adds 1 for
        // the user's own row, which breaks ties in its favour.
        val sort = { me: Player, player: Player ->
            if ((mode and 1) > 0) {
                player.paintPoint * 10
            } else {
                player.sortScore * 100000 + (player.kill + player.assist) * 1000 + player.special
            } + if (me == player) 1 else 0
        }
        val teamMembers = mapOf(
            true to res.myMembers4.sortedByDescending { sort(res.player, it) },
            false to res.otherMembers4.sortedByDescending { sort(res.player, it) }
        )
        // The winning team is listed first: when win is false, the other team (false) matches win,
        // gets key 0 and is drawn on top.
        teamMembers.toList().sortedBy { (isMyTeam, _) -> if (isMyTeam == win) 0 else 1 }.forEach { (isMyTeam, members) ->
            members.forEach { player ->
                // プレイヤー描画
                LayoutInflater.from(this)
                    .inflate(R.layout.list_result_player, null)
                    .also {
                        // Each row is added at once, in sorted order, and its content is filled
                        // later in its own launchUI block, so the order does not depend on when
                        // each fetch finishes.
                        findViewById<LinearLayout>(R.id.players).addView(it)
                    }.also { rootView ->
                        launchUI {
                            (rootView[R.id.teamColor] as ImageView).setImageDrawable(
                                ColorDrawable(
                                    resources.color(
                                        if (isMyTeam) R.color.paintMain else R.color.paintSub
                                    )
                                )
                            )
                            (rootView[R.id.name] as TextView).text = player.name
                            // Profile lookup failures are swallowed, so the row simply keeps no
                            // player icon; Glide falls back to the launcher icon only when the
                            // image load itself fails.
                            try {
                                val task = IkaProfile(pref, player.principalID)
                                val gson = Gson()
                                gson.fromJson(task.fetchText(), IkaProfile.Data::class.java)
                                    .profiles.firstOrNull()?.let { profile ->
                                        mGlide.load(profile.image)
                                            .apply(RequestOptions().error(R.mipmap.ic_launcher))
                                            .into(rootView[R.id.playerIcon] as ImageView)
                                    }
                            } catch (e: Exception) {
                            }
                            (rootView[R.id.rank] as TextView).text = if ((mode and 1) > 0) {
                                // Paint modes show the numeric rank; other modes show udemaeName
                                // with sPlusNumber appended when it is positive, so 3 appends "3"
                                // and 0 appends nothing.
                                player.rank.toString()
                            } else {
                                val plus = player.sPlusNumber.let {
                                    if (it > 0) it.toString() else ""
                                }
                                "${player.udemaeName}$plus"
                            }
                            // Only the user's own kill count goes through aprilKill with the
                            // aprilMode preference; the ratio and kill column below use that
                            // adjusted value.
                            val kill = if (player.principalID == res.player.principalID) {
                                IkaUtil.aprilKill(player.kill, pref.aprilMode)
                            } else player.kill
                            // The kill column shows kills plus assists, with assists in
                            // parentheses: kill 5 and assist 2 give "7(2)".
                            val ratio = IkaUtil.killRate(kill, player.assist, player.death, pref.ratioWithAssist)
                            (rootView[R.id.paint] as TextView).text = "${player.paintPoint}p"
                            (rootView[R.id.kill] as TextView).text = "${kill + player.assist}(${player.assist})"
                            (rootView[R.id.death] as TextView).text = "${player.death}"
                            (rootView[R.id.ratio] as TextView).text = String.format("%.1f", ratio)
                            (rootView[R.id.special] as TextView).text = "${player.special}"
                            mGlide.load(IkaInfo.endpoint + player.weapon.image)
                                .into(rootView[R.id.weapon] as ImageView)
                            // Only other players' name and icon views are registered for hiding,
                            // so the user's own row always stays visible.
                            if (player.principalID != res.player.principalID) {
                                mHidableViews.add(rootView[R.id.name])
                                mHidableViews.add(rootView[R.id.playerIcon])
                            }
                            (rootView[R.id.star] as TextView).text = "★${player.starRank}"
                            rootView[R.id.star].isGone = player.starRank == 0
                            rootView[R.id.crown].isGone = !player.isCrown
                            // Tapping a row opens DetailPlayerActivity with the player serialized
                            // into the "player" extra.
                            rootView.clicked { _ ->
                                Intent(this@DetailResultActivity, DetailPlayerActivity::class.java).apply {
                                    putExtra("player", gson(player))
                                }.also { startActivity(it) }
                            }
                            // The own-row colour is checked first, so a markID equal to the user's
                            // own ID still shows myMark.
                            rootView.background = when {
                                player.principalID == res.player.principalID -> ColorDrawable(resources.color(R.color.myMark))
                                player.principalID == mMarkID -> ColorDrawable(resources.color(R.color.otherMark))
                                else -> ColorDrawable(resources.color(android.R.color.transparent))
                            }
                        }
                    }
            }
        }

        with(findViewById<FontTextView>(R.id.date)) {
            text = res.startTime.string(ResultRealm.dateTimeFormat)
        }
        // Index 0 (myMembersWithPlayer) feeds myTeam and index 1 (otherMembers) feeds otherTeam,
        // paired through forEachIndexed.
        listOf(res.myMembersWithPlayer, res.otherMembers).apply {
            data class Total(
                var assist: Int,
                var kill: Int,
                var death: Int,
                var paint: Int,
                var special: Int
            )
            val myTeam = Total(0, 0, 0, 0, 0)
            val otherTeam = Total(0, 0, 0, 0, 0)
            listOf(myTeam, otherTeam).forEachIndexed { index, total ->
                this[index].forEach {
                    with(total) {
                        assist += it.assist
                        // The team totals use allKill, while the player rows above show kill plus
                        // assist.
                        kill += it.allKill
                        death += it.death
                        special += it.special
                        paint += it.paintPoint
                    }
                }
            }
            // The own-team list includes the player, hence the +1. For example, 3 allies plus the
            // player totalling 20 kills gives 20 / 4, shown as 5.0. An empty otherMembers makes
            // otherTeamSize zero, and the float division then yields NaN or Infinity.
            val myTeamSize = (res.myMembers.size + 1).toFloat()
            val otherTeamSize = res.otherMembers.size.toFloat()
            findViewById<FontTextView>(R.id.myTeamKill).apply {
                // An Int total divided by the Float size gives a float average, printed with one
                // decimal.
                text = String.format("%.1f(%.1f)k", myTeam.kill / myTeamSize, myTeam.assist / myTeamSize)
            }
            findViewById<FontTextView>(R.id.myTeamDeath).apply {
                text = String.format("%.1fd", myTeam.death / myTeamSize)
            }
            findViewById<FontTextView>(R.id.myTeamSpecial).apply {
                text = String.format("%.1fs", myTeam.special / myTeamSize)
            }
            findViewById<FontTextView>(R.id.myTeamPaint).apply {
                text = String.format("%.1fpt", myTeam.paint / myTeamSize)
            }
            findViewById<FontTextView>(R.id.otherTeamKill).apply {
                text = String.format("%.1f(%.1f)k", otherTeam.kill / otherTeamSize, otherTeam.assist / otherTeamSize)
            }
            findViewById<FontTextView>(R.id.otherTeamDeath).apply {
                text = String.format("%.1fd", otherTeam.death / otherTeamSize)
            }
            findViewById<FontTextView>(R.id.otherTeamSpecial).apply {
                text = String.format("%.1fs", otherTeam.special / otherTeamSize)
            }
            findViewById<FontTextView>(R.id.otherTeamPaint).apply {
                text = String.format("%.1fpt", otherTeam.paint / otherTeamSize)
            }
        }
    }


    /**
     * Walks down through every ViewGroup and applies f only to leaf views; a ViewGroup itself is
     * never passed to f.
     */
    private fun setAll(v: View, f: (View) -> Unit) {
        if (v is ViewGroup) {
            (0 until v.childCount).forEach {
                setAll(v.getChildAt(it), f)
            }
        } else f(v)
    }
}
