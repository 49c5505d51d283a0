/*
 * Stores one co-op job result as a Realm object and fills it from a JSON object through set. Plain
 * fields are read straight from keys. Nested objects go to the set methods of child objects that
 * were created empty with the record and are changed in place. Arrays and the boss_counts map
 * become new child objects appended to the RealmLists, which set never clears. Each read uses a
 * getter that throws JSONException when a key is missing, so a partial payload stops set part way
 * through.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget2.extension.forEach
import com.zentadex.ikawidget2.extension.getFloat
import com.zentadex.ikawidget2.extension.getPathBoolean
import com.zentadex.ikawidget2.extension.getPathInt
import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * SalmonRunJob
 */
open class CoopResult : RealmObject(), IRootRealmObject {

    /**
     * ジョブID
     */
    @PrimaryKey
    open var jobID : Int = 0

    /**
     * クリアしたかどうか
     */
    @Index
    open var isClear : Boolean = false

    /**
     * 失敗した理由
     */
    open var failureReason : String = ""

    /**
     * 失敗したウェーブ
     */
    open var failureWave : Int = 0

    /**
     * スケジュール
     */
    open var schedule : CoopSchedule = CoopSchedule()

    open var dangerRate : Float = 0.0f

    open var jobScore : Int = 0

    open var kumaPoint : Int = 0

    /**
     * ランク
     */
    open var grade : Grade = Grade()

    /**
     * ランクポイント
     */
    open var gradePoint : Int = 0

    /**
     * ランクポイントの増減
     */
    open var gradePointDelta : Int = 0

    /**
     * 自分のジョブでの戦績
     */
    open var myResult : Worker = Worker()

    /**
     * 自分以外の戦績
     */
    open var otherResults : RealmList<Worker> = RealmList()

    open var jobRate : Int = 0

    /**
     * プレイヤーのタイプ
     */
    open var playerType : PlayerType = PlayerType()

    /**
     * 戦ったボスの回数
     */
    open var bossCounts : RealmList<BossCount> = RealmList()

    /**
     * 各ウェーブの情報
     */
    open var waveDetails : RealmList<WaveDetail> = RealmList()

    /**
     * 開始時間
     */
    open var startTime : Date = Date()

    /**
     * プレイした時間
     */
    @Index
    open var playTime : Date = Date()

    /**
     * 終了時間
     */
    open var endTime : Date = Date()

    /**
     * データをセットする
     * @param json JSONObject
     * @throws JSONException エラー
     */
    override fun set(json: JSONObject) {
        // job_id is read as a string and then parsed, so a non-numeric value throws
        // NumberFormatException.
        jobID = json.getString("job_id").toInt()
        isClear = json.getPathBoolean("job_result.is_clear")
        // On a cleared job the failure fields are not read and keep their defaults of "" and 0.
        if(!isClear) {
            failureReason = json.getPathString("job_result.failure_reason")
            failureWave = json.getPathInt("job_result.failure_wave")
        }

        dangerRate = json.getFloat("danger_rate")
        schedule.set(json.getJSONObject("schedule"))
        // All three times are JSON longs turned into Date values by unixdate.
        startTime = json.getLong("start_time").unixdate()
        playTime = json.getLong("play_time").unixdate()
        endTime = json.getLong("end_time").unixdate()
        jobScore = json.getInt("job_score")
        jobRate = json.getInt("job_rate")
        kumaPoint = json.getInt("kuma_point")
        gradePoint = json.getInt("grade_point")
        gradePointDelta = json.getInt("grade_point_delta")
        myResult.set(json.getJSONObject("my_result"))
        // The forEach extension passes the array and an index, and each element becomes a new
        // Worker appended in array order.
        json.getJSONArray("other_results").forEach { data, index ->
            otherResults.add(Worker().also {
                it.set(data.getJSONObject(index))
            })
        }
        playerType.set(json.getJSONObject("player_type"))
        // grade.set needs playerType.style, so playerType must be filled first or grade would get
        // the default style.
        grade.set(json.getJSONObject("grade"), playerType.style)
        // boss_counts のキーはボスのID
        json.getJSONObject("boss_counts").forEach { data, key ->
            bossCounts.add(BossCount().also {
                // Each map key is parsed to Int, so a non-numeric key throws
                // NumberFormatException.
                it.set(data.getJSONObject(key), key.toInt())
            })
        }
        // Each wave entry is appended in array order.
        json.getJSONArray("wave_details").forEach { data, index ->
            waveDetails.add(WaveDetail().also {
                it.set(data.getJSONObject(index))
            })
        }
    }
}
