/*
 * Declares getter and setter pairs for a worker record: name, pid, counters, two lists and a
 * special. Each value is read and written only through its own realmGet$ and realmSet$ pair.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.BossCount;
import com.zentadex.ikawidget2.ika2.realm.CoopWeapon;
import com.zentadex.ikawidget2.ika2.realm.Special;

public interface com_zentadex_ikawidget2_ika2_realm_WorkerRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public int realmGet$helpCount();
    public void realmSet$helpCount(int value);
    public int realmGet$deadCount();
    public void realmSet$deadCount(int value);
    public int realmGet$ikuraNum();
    public void realmSet$ikuraNum(int value);
    public int realmGet$goldenIkuraNum();
    public void realmSet$goldenIkuraNum(int value);
    /**
     * Three separate int pairs, suffixed 0 to 2, hold the special counts, and no indexed accessor
     * covers them.
     */
    public int realmGet$specialCount0();
    public void realmSet$specialCount0(int value);
    public int realmGet$specialCount1();
    public void realmSet$specialCount1(int value);
    public int realmGet$specialCount2();
    public void realmSet$specialCount2(int value);
    /**
     * Both list fields are read and replaced whole as RealmList values, and this interface offers
     * no per-item add or remove.
     */
    public RealmList<BossCount> realmGet$bossKillCounts();
    public void realmSet$bossKillCounts(RealmList<BossCount> value);
    public RealmList<CoopWeapon> realmGet$weaponList();
    public void realmSet$weaponList(RealmList<CoopWeapon> value);
    public Special realmGet$special();
    public void realmSet$special(Special value);
}
