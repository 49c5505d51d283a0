/*
 * Describes a task aimed at the battle results endpoint, plus the Gson-mapped models its JSON is
 * read into. The optional battle number picks between the full results list and a single battle.
 * The nested classes mirror the JSON through @SerializedName keys: BattleList wraps the list, and
 * Battle holds one match with its stage, rule, power estimates and both teams' PlayerResult
 * entries. Every field starts with a default, so a key the JSON omits keeps that default.
 */
package com.zentadex.ikawidget2.ika2

import com.zentadex.ikawidget.max
import com.google.gson.annotations.SerializedName

class IkaBattleResult(
  pref: IkaPref,
  private val mBattleNum: Int? = null
) : IkaTask(pref) {

  /**
   * With no battle number the address ends at /results, and with 123 it becomes /results/123.
   */
  override fun url(): String =
    "https://app.splatoon2.nintendo.net/api/results" +
      (mBattleNum?.let { "/$it" } ?: "")


  class BattleList {
    @SerializedName("results")
    var list: List<Battle> = emptyList()
  }

  class Battle {

    @SerializedName("battle_number")
    var no: String = ""

    @SerializedName("stage")
    var stage: Stage = Stage()

    @SerializedName("game_mode")
    var gameMode: GameMode = GameMode()

    @SerializedName("rule")
    var rule: Rule = Rule()

    @SerializedName("type")
    var type: String = ""

    @SerializedName("start_time")
    var start: Long = 0

    @SerializedName("udemae")
    var udemae: Udemae = Udemae()

    /**
     * This is the only power field that is nullable, so a missing key leaves it null rather than
     * 0.
     */
    @SerializedName("league_point")
    var leaguePower: Float? = null

    @SerializedName("x_power")
    var xPower: Float = 0.0f

    @SerializedName("estimate_gachi_power")
    var gachiPower: Int = 0

    @SerializedName("player_result")
    var playerResult: PlayerResult = PlayerResult()

    /**
     * This holds the raw teammates as parsed, and should be read through myTeamMember. That list
     * puts the player at index 0, keeps only the first three entries here and drops any beyond
     * them.
     */
    @SerializedName("my_team_members")
    var _myTeamMember: List<PlayerResult> = emptyList()

    // The player followed by three teammates, padded with empty results
    val myTeamMember: List<PlayerResult>
      get() = arrayOf(
        playerResult,
        _myTeamMember.getOrElse(0) { PlayerResult() },
        _myTeamMember.getOrElse(1) { PlayerResult() },
        _myTeamMember.getOrElse(2) { PlayerResult() }
      ).asList()

    /**
     * This holds the raw opponents, and otherTeamMember keeps only the first four of them, filling
     * any gap with a blank PlayerResult.
     */
    @SerializedName("other_team_members")
    var _otherTeamMember: List<PlayerResult> = emptyList()

    // Four opponents, padded with empty results
    val otherTeamMember: List<PlayerResult>
      get() = arrayOf(
        _otherTeamMember.getOrElse(0) { PlayerResult() },
        _otherTeamMember.getOrElse(1) { PlayerResult() },
        _otherTeamMember.getOrElse(2) { PlayerResult() },
        _otherTeamMember.getOrElse(3) { PlayerResult() }
      ).asList()

    @SerializedName("my_team_count")
    var myTeamCount: Int = 0

    @SerializedName("other_team_count")
    var otherTeamCount: Int = 0

    @SerializedName("my_team_percentage")
    var myTeamPercentage: Float = 0.0f

    @SerializedName("other_team_percentage")
    var otherTeamPercentage: Float = 0.0f

    @SerializedName("my_team_result")
    var result: BattleResult = BattleResult()

    @SerializedName("my_estimate_fes_power")
    var myFesPower: Int = 0

    @SerializedName("other_estimate_fes_power")
    var otherFesPower: Int = 0

    @SerializedName("my_estimate_league_point")
    var myLeaguePower: Int = 0

    @SerializedName("other_estimate_league_point")
    var otherLeaguePower: Int = 0

    /**
     * Feeds the gachi, fes and league estimates to the imported max helper along with xPower cut
     * by toInt, so 2350.7 becomes 2350. The nullable leaguePower is not included.
     */
    val power: Int
      get() = intArrayOf(
        gachiPower, myFesPower, myLeaguePower, xPower.toInt()
      ).max()
  }

  class Stage {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("image")
    var img: String = ""
  }

  class GameMode {
    @SerializedName("key")
    var key: String = ""
  }

  class Rule {
    @SerializedName("key")
    var key: String = ""
  }

  class PlayerResult {
    @SerializedName("player")
    var player: PlayerInfo = PlayerInfo()

    @SerializedName("sort_score")
    var sort: Int = 0

    @SerializedName("kill_count")
    var kill: Int = 0

    @SerializedName("death_count")
    var death: Int = 0

    @SerializedName("assist_count")
    var assist: Int = 0

    @SerializedName("special_count")
    var special: Int = 0

    @SerializedName("game_paint_point")
    var paint: Int = 0
  }

  class PlayerInfo {
    @SerializedName("principal_id")
    var principalID: String = ""

    /**
     * The default is "-", so the padded empty team slots show that nickname.
     */
    @SerializedName("nickname")
    var name: String = "-"

    @SerializedName("weapon")
    var weapon: Weapon = Weapon()

    @SerializedName("star_rank")
    var starRank: Int = 0

    @SerializedName("udemae")
    var udemae: Udemae = Udemae()

    @SerializedName("player_rank")
    var rank: Int = 0
  }

  class Weapon {
    @SerializedName("image")
    var img: String = ""
  }

  class BattleResult {
    @SerializedName("key")
    var key: String = ""
  }

  class Udemae {
    @SerializedName("name")
    var name: String = ""

    /**
     * This stays null when the JSON has no such key.
     */
    @SerializedName("s_plus_number")
    var sPlus: Int? = null
  }
}
