/*
 * Declares the accessor pairs Realm uses for the Player model. The model links to one Weapon and
 * to three gear slots: head, clothes and shoes. Each slot has its own Gear link and its own Skills
 * link. The rest are flags, identity strings, int statistics and grade values that have matching
 * name strings.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.Gear;
import com.zentadex.ikawidget2.ika2.realm.Skills;
import com.zentadex.ikawidget2.ika2.realm.Weapon;

public interface com_zentadex_ikawidget2_ika2_realm_PlayerRealmProxyInterface {
    boolean realmGet$isCrown();
    void realmSet$isCrown(boolean value);

    /**
     * Weapon, Gear and Skills are RealmObject types, so these accessors exchange links to stored
     * objects.
     */
    Weapon realmGet$weapon();
    void realmSet$weapon(Weapon value);

    /**
     * Each slot pairs one Gear link with one Skills link, so replacing a slot's gear leaves its
     * skills link unchanged unless its own setter is also called.
     */
    Gear realmGet$headGear();
    void realmSet$headGear(Gear value);

    Skills realmGet$headSkills();
    void realmSet$headSkills(Skills value);

    Gear realmGet$clothesGear();
    void realmSet$clothesGear(Gear value);

    Skills realmGet$clothesSkills();
    void realmSet$clothesSkills(Skills value);

    Gear realmGet$shoesGear();
    void realmSet$shoesGear(Gear value);

    Skills realmGet$shoesSkills();
    void realmSet$shoesSkills(Skills value);

    /**
     * Two boolean udemae flags sit beside the int udemae and its name string, and each has its own
     * setter.
     */
    boolean realmGet$udemaeIsX();
    void realmSet$udemaeIsX(boolean value);

    boolean realmGet$udemaeIsReached();
    void realmSet$udemaeIsReached(boolean value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$principalID();
    void realmSet$principalID(String value);

    String realmGet$species();
    void realmSet$species(String value);

    String realmGet$style();
    void realmSet$style(String value);

    int realmGet$kill();
    void realmSet$kill(int value);

    int realmGet$death();
    void realmSet$death(int value);

    int realmGet$assist();
    void realmSet$assist(int value);

    int realmGet$special();
    void realmSet$special(int value);

    int realmGet$starRank();
    void realmSet$starRank(int value);

    int realmGet$allKill();
    void realmSet$allKill(int value);

    int realmGet$allRatio();
    void realmSet$allRatio(int value);

    int realmGet$ratio();
    void realmSet$ratio(int value);

    int realmGet$rank();
    void realmSet$rank(int value);

    int realmGet$paintPoint();
    void realmSet$paintPoint(int value);

    /**
     * The numeric grades and their name strings are separate fields, so one can be changed without
     * the other.
     */
    int realmGet$fesGrade();
    void realmSet$fesGrade(int value);

    int realmGet$udemae();
    void realmSet$udemae(int value);

    String realmGet$fesGradeName();
    void realmSet$fesGradeName(String value);

    String realmGet$udemaeName();
    void realmSet$udemaeName(String value);

    int realmGet$sortScore();
    void realmSet$sortScore(int value);

    int realmGet$sPlusNumber();
    void realmSet$sPlusNumber(int value);
}
