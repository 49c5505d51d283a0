/*
 * Builds the address for the coop results endpoint and defines Gson-mapped classes that mirror its
 * JSON response. IkaCoopResult supplies the URL to IkaTask, and the nested data classes form a
 * tree: Data holds a list of Job, and each Job nests grade, schedule, wave, boss and player
 * records. Every field carries a SerializedName annotation that ties the Kotlin camelCase name to
 * the snake_case JSON key. All fields are mutable vars with empty or zero defaults.
 */
package com.zentadex.ikawidget2.ika2

import com.google.gson.annotations.SerializedName

/**
 * With no job number the request targets the whole results list; passing one narrows it to that
 * single job. The preference object is handed unchanged to IkaTask.
 */
class IkaCoopResult(pref: IkaPref, private val mJobNum: Int? = null) : IkaTask(pref) {
    /**
     * The let block runs only when mJobNum is non-null. For example, 42 yields
     * ".../api/coop_results/42", while null yields the bare ".../api/coop_results" because the
     * elvis operator falls back to an empty suffix.
     */
    override fun url(): String = "https://app.splatoon2.nintendo.net/api/coop_results" + (mJobNum?.let { "/${it}" } ?: "")

    /**
     * Wraps the top-level "results" array. A response that lacks that key leaves an empty list
     * rather than null.
     */
    data class Data(
        @SerializedName("results")
        var results: List<Job> = listOf()
    )

    /**
     * One finished job. Every constructor parameter has a default, so Kotlin also generates a
     * no-argument constructor; Gson can therefore create the object, and any key missing from the
     * JSON keeps its default. The JSON object keys of boss_counts are strings, and Gson converts
     * them to Int map keys.
     */
    data class Job(
        @SerializedName("boss_counts")
        var bossCounts: Map<Int, MapValue> = mapOf(),
        @SerializedName("danger_rate")
        var dangerRate: Float = 0f,
        @SerializedName("end_time")
        var endTime: Int = 0,
        @SerializedName("grade")
        var grade: Grade = Grade(),
        @SerializedName("grade_point")
        var gradePoint: Int = 0,
        @SerializedName("grade_point_delta")
        var gradePointDelta: Int = 0,
        @SerializedName("job_id")
        var jobId: Int = 0,
        @SerializedName("job_rate")
        var jobRate: Int = 0,
        @SerializedName("job_result")
        var jobResult: JobResult = JobResult(),
        @SerializedName("job_score")
        var jobScore: Int = 0,
        @SerializedName("kuma_point")
        var kumaPoint: Int = 0,
        @SerializedName("my_result")
        var myResult: MyResult = MyResult(),
        @SerializedName("other_results")
        var otherResults: List<OtherResult> = listOf(),
        @SerializedName("play_time")
        var playTime: Int = 0,
        @SerializedName("player_type")
        var playerType: PlayerType = PlayerType(),
        @SerializedName("schedule")
        var schedule: Schedule = Schedule(),
        @SerializedName("start_time")
        var startTime: Int = 0,
        @SerializedName("wave_details")
        var waveDetails: List<WaveDetail> = listOf()
    )

    /**
     * Nested under Job.grade. The id, long_name, name and short_name values are kept as plain
     * strings.
     */
    data class Grade(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("long_name")
        var longName: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("short_name")
        var shortName: String = ""
    )

    /**
     * Typed form of player_type, used only at the Job level.
     */
    data class PlayerType(
        @SerializedName("species")
        var species: String = "",
        @SerializedName("style")
        var style: String = ""
    )

    /**
     * Map value shared by Job.bossCounts and by each player's bossKillCounts. It pairs a Boss with
     * its count.
     */
    data class MapValue(
        @SerializedName("boss")
        var boss: Boss = Boss(),
        @SerializedName("count")
        var count: Int = 0
    )

    /**
     * Identifies a boss by key and display name.
     */
    data class Boss(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("name")
        var name: String = ""
    )

    /**
     * One entry per wave in Job.waveDetails. It holds that wave's counts and quota together with
     * its event and water level.
     */
    data class WaveDetail(
        @SerializedName("event_type")
        var eventType: EventType = EventType(),
        @SerializedName("golden_ikura_num")
        var goldenIkuraNum: Int = 0,
        @SerializedName("golden_ikura_pop_num")
        var goldenIkuraPopNum: Int = 0,
        @SerializedName("ikura_num")
        var ikuraNum: Int = 0,
        @SerializedName("quota_num")
        var quotaNum: Int = 0,
        @SerializedName("water_level")
        var waterLevel: WaterLevel = WaterLevel()
    )

    /**
     * Key and name pair describing a wave's event.
     */
    data class EventType(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("name")
        var name: String = ""
    )

    /**
     * Key and name pair describing a wave's water level.
     */
    data class WaterLevel(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("name")
        var name: String = ""
    )

    /**
     * Mirrors MyResult field for field, but for each other player in the job. Here player_type is
     * declared as Any, so Gson fills it with its generic form of the JSON (maps, lists or
     * primitives) rather than with PlayerType.
     */
    data class OtherResult(
        @SerializedName("boss_kill_counts")
        var bossKillCounts: Map<Int, MapValue> = mapOf(),
        @SerializedName("dead_count")
        var deadCount: Int = 0,
        @SerializedName("golden_ikura_num")
        var goldenIkuraNum: Int = 0,
        @SerializedName("help_count")
        var helpCount: Int = 0,
        @SerializedName("ikura_num")
        var ikuraNum: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("pid")
        var pid: String = "",
        @SerializedName("player_type")
        var playerType: Any = Any(),
        @SerializedName("special")
        var special: Special = Special(),
        @SerializedName("special_counts")
        var specialCounts: List<Int> = listOf(),
        @SerializedName("weapon_list")
        var weaponList: List<WeaponPack> = listOf()
    )

    /**
     * Pairs an id with a Weapon. Both the players' weapon lists and the schedule's weapons use it.
     */
    data class WeaponPack(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("weapon")
        var weapon: Weapon = Weapon()
    )

    /**
     * Image and thumbnail are kept as the strings the JSON supplies.
     */
    data class Weapon(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("thumbnail")
        var thumbnail: String = ""
    )

    /**
     * The special held by a player, with two image strings.
     */
    data class Special(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("image_a")
        var imageA: String = "",
        @SerializedName("image_b")
        var imageB: String = "",
        @SerializedName("name")
        var name: String = ""
    )

    /**
     * The rotation the job belongs to, with its own start and end times, its stage and its weapon
     * set.
     */
    data class Schedule(
        @SerializedName("end_time")
        var endTime: Int = 0,
        @SerializedName("stage")
        var stage: Stage = Stage(),
        @SerializedName("start_time")
        var startTime: Int = 0,
        @SerializedName("weapons")
        var weapons: List<WeaponPack> = listOf()
    )

    /**
     * Stage name and image string.
     */
    data class Stage(
        @SerializedName("image")
        var image: String = "",
        @SerializedName("name")
        var name: String = ""
    )

    /**
     * Same layout as OtherResult, but for the requesting player. It also types player_type as Any.
     */
    data class MyResult(
        @SerializedName("boss_kill_counts")
        var bossKillCounts: Map<Int, MapValue> = mapOf(),
        @SerializedName("dead_count")
        var deadCount: Int = 0,
        @SerializedName("golden_ikura_num")
        var goldenIkuraNum: Int = 0,
        @SerializedName("help_count")
        var helpCount: Int = 0,
        @SerializedName("ikura_num")
        var ikuraNum: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("pid")
        var pid: String = "",
        @SerializedName("player_type")
        var playerType: Any = Any(),
        @SerializedName("special")
        var special: Special = Special(),
        @SerializedName("special_counts")
        var specialCounts: List<Int> = listOf(),
        @SerializedName("weapon_list")
        var weaponList: List<WeaponPack> = listOf()
    )

    /**
     * Defaults read as not cleared, with failure wave 0 and an empty reason, whenever these keys
     * are absent.
     */
    data class JobResult(
        @SerializedName("failure_reason")
        var failureReason: String = "",
        @SerializedName("failure_wave")
        var failureWave: Int = 0,
        @SerializedName("is_clear")
        var isClear: Boolean = false
    )
}
