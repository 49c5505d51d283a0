/*
 * Declares Realm accessor pairs for a co-op schedule: start and end times as Dates, a long
 * startTimeKey, one linked CoopStage and a RealmList of CoopWeapon objects.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.CoopStage;
import com.zentadex.ikawidget2.ika2.realm.CoopWeapon;

import java.util.Date;

public interface com_zentadex_ikawidget2_ika2_realm_CoopScheduleRealmProxyInterface {
    public Date realmGet$endTime();

    public void realmSet$endTime(Date value);

    public CoopStage realmGet$stage();

    public void realmSet$stage(CoopStage value);

    public Date realmGet$startTime();

    public void realmSet$startTime(Date value);

    /**
     * This key is a long, held as its own field apart from the startTime Date above.
     */
    public long realmGet$startTimeKey();

    public void realmSet$startTimeKey(long value);

    public RealmList<CoopWeapon> realmGet$weapons();

    public void realmSet$weapons(RealmList<CoopWeapon> value);
}
