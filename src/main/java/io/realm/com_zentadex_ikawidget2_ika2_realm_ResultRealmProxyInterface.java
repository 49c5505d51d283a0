/*
 * Declares the accessor pairs Realm uses for the Result model, the widest record here. It links to
 * one Game, one Player, one Fes and one Stage. It holds two ordered RealmList collections of
 * Player for the two teams and one of SkillLog. Most other fields are float or int scores and
 * estimates, and the start time is kept as a java.util.Date. Several grade fields repeat those on
 * Player but are stored independently.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.Fes;
import com.zentadex.ikawidget2.ika2.realm.Game;
import com.zentadex.ikawidget2.ika2.realm.Player;
import com.zentadex.ikawidget2.ika2.realm.SkillLog;
import com.zentadex.ikawidget2.ika2.realm.Stage;

import java.util.Date;

public interface com_zentadex_ikawidget2_ika2_realm_ResultRealmProxyInterface {
    int realmGet$no();
    void realmSet$no(int value);

    int realmGet$version();
    void realmSet$version(int value);

    /**
     * Game, Player, Fes and Stage are RealmObject links, so these getters return the linked stored
     * objects.
     */
    Game realmGet$game();
    void realmSet$game(Game value);

    Player realmGet$player();
    void realmSet$player(Player value);

    boolean realmGet$win();
    void realmSet$win(boolean value);

    Fes realmGet$fes();
    void realmSet$fes(Fes value);

    /**
     * The start time is a java.util.Date, which Realm supports directly as a field type.
     */
    Date realmGet$startTime();
    void realmSet$startTime(Date value);

    float realmGet$elapsedTime();
    void realmSet$elapsedTime(float value);

    Stage realmGet$stage();
    void realmSet$stage(Stage value);

    /**
     * Scores and estimates are stored as float, while points, grades and ranks are stored as int.
     */
    float realmGet$myCount();
    void realmSet$myCount(float value);

    float realmGet$otherCount();
    void realmSet$otherCount(float value);

    float realmGet$winMeter();
    void realmSet$winMeter(float value);

    float realmGet$xPower();
    void realmSet$xPower(float value);

    float realmGet$leaguePoint();
    void realmSet$leaguePoint(float value);

    float realmGet$leagueMaxPoint();
    void realmSet$leagueMaxPoint(float value);

    float realmGet$leagueTeamEstimatePoint();
    void realmSet$leagueTeamEstimatePoint(float value);

    float realmGet$leagueOtherEstimatePoint();
    void realmSet$leagueOtherEstimatePoint(float value);

    /**
     * myMembers and otherMembers are RealmList<Player> fields: ordered lists of links, separate
     * from the single player link above.
     */
    RealmList<Player> realmGet$myMembers();
    void realmSet$myMembers(RealmList<Player> value);

    RealmList<Player> realmGet$otherMembers();
    void realmSet$otherMembers(RealmList<Player> value);

    int realmGet$fesPoint();
    void realmSet$fesPoint(int value);

    float realmGet$fesPower();
    void realmSet$fesPower(float value);

    float realmGet$fesMaxPower();
    void realmSet$fesMaxPower(float value);

    float realmGet$fesTeamEstimatePower();
    void realmSet$fesTeamEstimatePower(float value);

    float realmGet$fesOtherEstimatePower();
    void realmSet$fesOtherEstimatePower(float value);

    /**
     * These grade fields repeat the ones on Player but belong to the Result record, so changing
     * one copy does not change the other.
     */
    int realmGet$fesGrade();
    void realmSet$fesGrade(int value);

    int realmGet$udemae();
    void realmSet$udemae(int value);

    boolean realmGet$udemaeIsX();
    void realmSet$udemaeIsX(boolean value);

    boolean realmGet$udemaeIsReached();
    void realmSet$udemaeIsReached(boolean value);

    String realmGet$fesGradeName();
    void realmSet$fesGradeName(String value);

    String realmGet$udemaeName();
    void realmSet$udemaeName(String value);

    int realmGet$starRank();
    void realmSet$starRank(int value);

    /**
     * skillLogs is a RealmList of SkillLog links, so the setter swaps in the whole list value at
     * once.
     */
    RealmList<SkillLog> realmGet$skillLogs();
    void realmSet$skillLogs(RealmList<SkillLog> value);

    float realmGet$gachiEstimatePower();
    void realmSet$gachiEstimatePower(float value);

    float realmGet$gachiEstimateXPower();
    void realmSet$gachiEstimateXPower(float value);

    int realmGet$rank();
    void realmSet$rank(int value);

    int realmGet$xRanking();
    void realmSet$xRanking(int value);

    int realmGet$sPlusNumber();
    void realmSet$sPlusNumber(int value);

    int realmGet$weaponPaintPoint();
    void realmSet$weaponPaintPoint(int value);
}
