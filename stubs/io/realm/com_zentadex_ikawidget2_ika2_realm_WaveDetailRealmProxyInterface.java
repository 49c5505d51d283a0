// Stand-in for a Realm-generated proxy interface (Realm's Java API, compile-only), named by the
// committed WaveDetail proxy. The models don't implement it and nothing calls it at run time.
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.EventType;
import com.zentadex.ikawidget2.ika2.realm.WaterLevel;

public interface com_zentadex_ikawidget2_ika2_realm_WaveDetailRealmProxyInterface {
    public int realmGet$ikuraNum();
    public void realmSet$ikuraNum(int value);
    public int realmGet$goldenIkuraNum();
    public void realmSet$goldenIkuraNum(int value);
    public int realmGet$goldenIkuraPopNum();
    public void realmSet$goldenIkuraPopNum(int value);
    public int realmGet$quotaNum();
    public void realmSet$quotaNum(int value);
    public WaterLevel realmGet$waterLevel();
    public void realmSet$waterLevel(WaterLevel value);
    public EventType realmGet$eventType();
    public void realmSet$eventType(EventType value);
}
