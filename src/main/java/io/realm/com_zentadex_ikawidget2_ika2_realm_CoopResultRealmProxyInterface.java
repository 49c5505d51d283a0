/*
 * Declares the Realm accessor pairs for one co-op result: scalar scores and rates, start, end and
 * play times, clear and failure details, and links to other stored objects. The player's own
 * Worker is held apart from the list of other Workers, and wave details and boss counts are held
 * as lists.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.BossCount;
import com.zentadex.ikawidget2.ika2.realm.CoopSchedule;
import com.zentadex.ikawidget2.ika2.realm.Grade;
import com.zentadex.ikawidget2.ika2.realm.PlayerType;
import com.zentadex.ikawidget2.ika2.realm.WaveDetail;
import com.zentadex.ikawidget2.ika2.realm.Worker;

import java.util.Date;

public interface com_zentadex_ikawidget2_ika2_realm_CoopResultRealmProxyInterface {
    public float realmGet$dangerRate();

    public void realmSet$dangerRate(float value);

    public Date realmGet$endTime();

    public void realmSet$endTime(Date value);

    public String realmGet$failureReason();

    public void realmSet$failureReason(String value);

    public int realmGet$failureWave();

    public void realmSet$failureWave(int value);

    /**
     * Grade here, like PlayerType and CoopSchedule below, is a link to another Realm object.
     */
    public Grade realmGet$grade();

    public void realmSet$grade(Grade value);

    public int realmGet$gradePoint();

    public void realmSet$gradePoint(int value);

    public int realmGet$gradePointDelta();

    public void realmSet$gradePointDelta(int value);

    public boolean realmGet$isClear();

    public void realmSet$isClear(boolean value);

    public int realmGet$jobID();

    public void realmSet$jobID(int value);

    public int realmGet$jobRate();

    public void realmSet$jobRate(int value);

    public int realmGet$jobScore();

    public void realmSet$jobScore(int value);

    public int realmGet$kumaPoint();

    public void realmSet$kumaPoint(int value);

    public Worker realmGet$myResult();

    public void realmSet$myResult(Worker value);

    /**
     * Holds zero or more Worker objects as a RealmList, separate from the single Worker returned
     * by realmGet$myResult.
     */
    public RealmList<Worker> realmGet$otherResults();

    public void realmSet$otherResults(RealmList<Worker> value);

    public Date realmGet$playTime();

    public void realmSet$playTime(Date value);

    public PlayerType realmGet$playerType();

    public void realmSet$playerType(PlayerType value);

    public CoopSchedule realmGet$schedule();

    public void realmSet$schedule(CoopSchedule value);

    public Date realmGet$startTime();

    public void realmSet$startTime(Date value);

    public RealmList<WaveDetail> realmGet$waveDetails();

    public void realmSet$waveDetails(RealmList<WaveDetail> value);

    /**
     * This pair is declared without public, but interface members are public anyway, so it is used
     * like every other accessor here.
     */
    RealmList<BossCount> realmGet$bossCounts();

    void realmSet$bossCounts(RealmList<BossCount> value);
}
