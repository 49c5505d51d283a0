/*
 * Shows a player's detail screen as a list: the first row is a header with the player's name,
 * profile icon, weapon and gear, and every later row is one battle Result from list.
 * getItemViewType marks position 0 as type 0 and the rest as type 1. onCreateViewHolder maps those
 * types to HeadViewHolder and ListViewHolder, and onBindViewHolder fills whichever holder it gets,
 * from fillPlayer or from list. Images go through one Glide request manager, mostly as relative
 * paths joined to IkaInfo.endpoint. Clicking a result row hands that Result to itemSelected.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.setImageGlideIfNotNull
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaProfile
import com.zentadex.ikawidget2.ika2.realm.Player
import com.zentadex.ikawidget2.ika2.realm.Result
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.IkaUtil
import com.google.gson.Gson

class DetailPlayerAdapter(private val mContext: Context) : RecyclerView.Adapter<DetailPlayerAdapter.ViewHolder>() {

    /**
     * Preferences, Glide and settings are built once from mContext and shared by every bind.
     */
    private val mPref = IkaPref(mContext)
    private val mGlide = GlideApp.with(mContext)
    /**
     * Read once at construction; every later bind uses this same reference for aprilMode and
     * ratioWithAssist.
     */
    private val mSetting = mPref.setting

    /**
     * Assigning fillPlayer or list does not refresh anything by itself; the caller must notify the
     * adapter after changing them.
     */
    var fillPlayer = Player()
    /**
     * Optional; when it is null, clicking a row does nothing.
     */
    var itemSelected: ((Result) -> Unit)? = null
    var list: List<Result> = emptyList()

    override fun getItemViewType(position: Int): Int {

        // Only the first row is the header; every other position is a result row.
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Must match getItemViewType: 0 is the header and 1 is a result row. No other value is
            // produced, so the else branch only guards misuse.
            0 -> HeadViewHolder(mContext)

            1 -> ListViewHolder(mContext)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows it.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            holder.notify {
                launchUI {
                    it.playerName.view.text = fillPlayer.name
                    // The profile fetch and its parse each sit in a try with an empty catch. Any
                    // failure only leaves the icon as it was, and the weapon and gear below still
                    // bind.
                    try {
                        val ikaProfile = IkaProfile(mPref, fillPlayer.principalID)
                        val gson = Gson()
                        val json = ikaProfile.fetchText()
                        try {
                            val data = gson.fromJson(json, IkaProfile.Data::class.java)
                            // Only the first profile is used; if there is none, the icon is not
                            // touched. R.mipmap.ic_launcher is shown when the image load fails.
                            data.profiles.firstOrNull()?.let { profile ->
                                val option = RequestOptions()
                                        .error(R.mipmap.ic_launcher)
                                it.playerIcon.view.setImageGlideIfNotNull(mGlide.load(profile.image).apply(option))

                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }

                    it.weaponName.view.text = fillPlayer.weapon.name
                    // Weapon, sub and special image paths are relative, so each is joined to
                    // IkaInfo.endpoint.
                    it.weaponIcon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + fillPlayer.weapon.image))
                    it.weaponSubIcon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + fillPlayer.weapon.sub.imageA))
                    it.weaponSupecialIcon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + fillPlayer.weapon.special.imageA))

                    // Each equip is destructured into its gear and skills and matched by index to
                    // the header's slots. The header has exactly three slots, so more than three
                    // equips would make it.equips[index] throw.
                    fillPlayer.equips.forEachIndexed { index, (gear, skills) ->
                        val equip = it.equips[index]

                        equip.name.view.text = gear.name
                        equip.icon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + gear.image))
                        equip.mainSkillIcon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + skills.main.image))
                        // Each gear slot has three sub-skill icons. When skills.subs has fewer
                        // entries, the extra icons are skipped and keep whatever they showed
                        // before.
                        equip.subSkillIcon.forEachIndexed { subIndex, skillIcon ->
                            val sub = skills.subs.getOrNull(subIndex)
                            if (sub != null) {
                                skillIcon.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + sub.image))
                            }
                        }
                    }
                }
            }
        }
        if (holder is ListViewHolder) {
            holder.notify {
                // Shifted by one because position 0 is the header.
                val result = list[position -1]

                // 0x01: counts shown as percentages, 0x08: star rank shown instead of udemae
                val percentFlag = 0x01
                val starRankFlag = 0x08
                // These flags decide two things below: the 0x01 bit switches counts to
                // percentages, and the 0x08 bit switches the rank to stars. For example, "regular"
                // gives 0x01 or 0x08 = 0x09, so both apply. "gachi" gives 0x16, which has neither
                // bit set (0x16 and 0x08 = 0), so the udemae and whole counts are shown. Fes modes
                // give 0x0D and unknown modes give 0x00. Other bits are not read in this file.
                val modeFlags = when (result.game.modeKey) {
                    "league" -> 0x16
                    "private" -> if (result.game.ruleKey == "turf_war") percentFlag or starRankFlag else 0x16
                    "gachi" -> 0x16
                    "fes_solo", "fes_team" -> percentFlag or 0x04 or starRankFlag
                    "regular" -> percentFlag or starRankFlag
                    else -> 0x00
                }


                it.no.view.text = result.no.toString()
                // Example: starRank 2 and rank 50 give "★★50". Otherwise the udemae name is shown,
                // followed by latestSPlusNumber only when it is above 0.
                it.rank.view.text = if ((modeFlags and starRankFlag) > 0) {
                    "★".repeat(result.player.starRank) + "${result.player.rank}"
                } else {
                    "${result.latestUdemaeName}${if (result.latestSPlusNumber > 0) result.latestSPlusNumber.toString() else ""}"
                }

                // "private" and "regular" pick an image by mode alone. Other modes pick by rule,
                // using the gachi variant for "gachi" and the league variant for any other mode.
                // "turf_war" outside those two modes uses the fes image, and an unknown rule
                // passes resource id 0.
                it.rule.view.setImageResource(when (result.game.modeKey) {
                    "private" -> R.drawable.ika_text_private
                    "regular" -> R.drawable.ika_text_nawa
                    else ->

                        when (result.game.ruleKey) {

                            "splat_zones" -> when (result.game.modeKey) {
                                "gachi" -> R.drawable.ika_text_area_gachi
                                else -> R.drawable.ika_text_area_league
                            }

                            "tower_control" -> when (result.game.modeKey) {
                                "gachi" -> R.drawable.ika_text_yagura_gachi
                                else -> R.drawable.ika_text_yagura_league
                            }

                            "rainmaker" -> when (result.game.modeKey) {
                                "gachi" -> R.drawable.ika_text_hoko_gachi
                                else -> R.drawable.ika_text_hoko_league
                            }

                            "clam_blitz" -> when (result.game.modeKey) {
                                "gachi" -> R.drawable.ika_text_asari_gachi
                                else -> R.drawable.ika_text_asari_league
                            }

                            "turf_war" -> R.drawable.ika_text_fes
                            else -> 0
                        }
                })


                it.stage.view.text = result.stage.name
                val power = result.power
                // Zero or negative power leaves the field blank.
                it.power.view.text = if (power > 0) "$power Power" else ""


                // This is the share of the player's side: for example, 60 and 40 give 0.6, and the
                // meter is told this side leads because 0.6 > 0.5. If both counts are 0, the
                // division gives NaN, and NaN > 0.5f is false.
                val meterValue = result.myCount / (result.myCount + result.otherCount)

                it.meter.view.setImageBitmap(IkaImage.meter(mContext, meterValue, meterValue > 0.5f))

                // With the percent bit, 62.34 shows as "62.3%"; without it, 5.0 shows as "5".
                if ((modeFlags and percentFlag) > 0) {
                    it.alpha.view.text = String.format("%.1f%%", result.myCount)
                    it.bravo.view.text = String.format("%.1f%%", result.otherCount)
                } else {
                    it.alpha.view.text = String.format("%.0f", result.myCount)
                    it.bravo.view.text = String.format("%.0f", result.otherCount)
                }

                if (result.win) {
                    it.winLose.view.text = "Win"
                    // Win and lose use the paintMain and paintSub colors.
                    it.winLose.view.setTextColor(mContext.resources.color(R.color.paintMain))
                } else {
                    it.winLose.view.text = "Lose"
                    it.winLose.view.setTextColor(mContext.resources.color(R.color.paintSub))
                }

                // Kills go through IkaUtil.aprilKill with aprilMode, and assists are added on top
                // only when ratioWithAssist is set.
                it.kill.view.text = (IkaUtil.aprilKill(result.player.kill, mSetting.aprilMode) + if (mSetting.ratioWithAssist) result.player.assist else 0).toString()
                it.death.view.text = result.player.death.toString()
                // This image is loaded straight into the view, unlike the header's images, which
                // go through setImageGlideIfNotNull.
                mGlide.load(IkaInfo.endpoint + result.player.weapon.thumbnail).into(it.weapon.view)

                // The listener is set again on each bind, so it always reports the result
                // currently bound to this row.
                it.root.clicked {
                    itemSelected?.invoke(result)
                }

            }
        }
    }

    /**
     * A common base lets the adapter hold both row kinds; each subclass passes its own layout to
     * AsyncViewHolder.
     */
    abstract class ViewHolder(context: Context, layout: Int) : AsyncViewHolder(context, layout)

    /**
     * Header row; each field looks up one view of list_player_head through AsyncView and bind.
     */
    class HeadViewHolder(context: Context) : ViewHolder(context, R.layout.list_player_head) {

        val playerIcon = AsyncView<ImageView>(R.id.playerIcon).bind()
        val playerName = AsyncView<TextView>(R.id.playerName).bind()
        val weaponIcon = AsyncView<ImageView>(R.id.weaponIcon).bind()
        val weaponName = AsyncView<TextView>(R.id.weaponName).bind()
        val weaponSubIcon = AsyncView<ImageView>(R.id.weaponSubIcon).bind()
        val weaponSupecialIcon = AsyncView<ImageView>(R.id.weaponSpecialIcon).bind()

        /**
         * Groups the views of one gear slot: icon, name, main skill and three sub-skill icons.
         */
        data class Gear(
                val icon: AsyncView<ImageView>,
                val name: AsyncView<TextView>,
                val mainSkillIcon: AsyncView<ImageView>,
                val subSkillIcon: List<AsyncView<ImageView>>)

        /**
         * Slots 1 to 3 in order; onBindViewHolder indexes them by the position of each equip.
         */
        val equips = listOf(
                Gear(
                        icon = AsyncView<ImageView>(R.id.gearIcon1).bind(),
                        name = AsyncView<TextView>(R.id.gearName1).bind(),
                        mainSkillIcon = AsyncView<ImageView>(R.id.mainIcon1).bind(),
                        subSkillIcon = listOf(
                                AsyncView<ImageView>(R.id.subIcon1_1).bind(),
                                AsyncView<ImageView>(R.id.subIcon1_2).bind(),
                                AsyncView<ImageView>(R.id.subIcon1_3).bind()
                        )
                ),
                Gear(
                        icon = AsyncView<ImageView>(R.id.gearIcon2).bind(),
                        name = AsyncView<TextView>(R.id.gearName2).bind(),
                        mainSkillIcon = AsyncView<ImageView>(R.id.mainIcon2).bind(),
                        subSkillIcon = listOf(
                                AsyncView<ImageView>(R.id.subIcon2_1).bind(),
                                AsyncView<ImageView>(R.id.subIcon2_2).bind(),
                                AsyncView<ImageView>(R.id.subIcon2_3).bind()
                        )
                ),
                Gear(
                        icon = AsyncView<ImageView>(R.id.gearIcon3).bind(),
                        name = AsyncView<TextView>(R.id.gearName3).bind(),
                        mainSkillIcon = AsyncView<ImageView>(R.id.mainIcon3).bind(),
                        subSkillIcon = listOf(
                                AsyncView<ImageView>(R.id.subIcon3_1).bind(),
                                AsyncView<ImageView>(R.id.subIcon3_2).bind(),
                                AsyncView<ImageView>(R.id.subIcon3_3).bind()
                        )
                )

        )


    }

    /**
     * Result row built from list_result; root is the whole item view and receives the click.
     */
    class ListViewHolder(context: Context) : ViewHolder(context, R.layout.list_result) {
        val root = itemView
        val no = AsyncView<TextView>(R.id.no).bind()
        val rank = AsyncView<TextView>(R.id.rank).bind()
        val stage = AsyncView<TextView>(R.id.stage).bind()
        val power = AsyncView<TextView>(R.id.power).bind()
        val result = AsyncView<TextView>(R.id.result).bind()
        val alpha = AsyncView<TextView>(R.id.alpha).bind()
        val bravo = AsyncView<TextView>(R.id.bravo).bind()
        /**
         * Looks up the same R.id.result view as the result field; onBindViewHolder writes the
         * Win/Lose text through winLose.
         */
        val winLose = AsyncView<TextView>(R.id.result).bind()
        val kill = AsyncView<TextView>(R.id.kill).bind()
        val death = AsyncView<TextView>(R.id.death).bind()
        val meter = AsyncView<ImageView>(R.id.meter).bind()
        val rule = AsyncView<ImageView>(R.id.rule).bind()
        val weapon = AsyncView<ImageView>(R.id.weapon).bind()
    }
}
