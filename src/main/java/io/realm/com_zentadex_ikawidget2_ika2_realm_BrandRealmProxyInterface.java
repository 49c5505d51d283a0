/*
 * Declares paired Realm accessors for a brand's integer ID, its image and name strings, and its
 * frequentSkill.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.Skill;

public interface com_zentadex_ikawidget2_ika2_realm_BrandRealmProxyInterface {
    public int realmGet$ID();

    public void realmSet$ID(int value);

    /**
     * Returns a link to a separate Skill object, not a plain value.
     */
    public Skill realmGet$frequentSkill();

    public void realmSet$frequentSkill(Skill value);

    public String realmGet$image();

    public void realmSet$image(String value);

    public String realmGet$name();

    public void realmSet$name(String value);
}
