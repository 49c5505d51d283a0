/*
 * Declares getter and setter pairs for a weapon record's six fields, so other code can read and
 * write them through this one interface type.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.Special;
import com.zentadex.ikawidget2.ika2.realm.SubWeapon;

public interface com_zentadex_ikawidget2_ika2_realm_WeaponRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$ID();
    public void realmSet$ID(int value);
    /**
     * Sub and special take other model types rather than plain strings or ints.
     */
    public SubWeapon realmGet$sub();
    public void realmSet$sub(SubWeapon value);
    public Special realmGet$special();
    public void realmSet$special(Special value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
