/*
 * Declares the accessor pairs for the Gear model: an int rarity and ID, and string identifiers,
 * names and image references. It also holds a link to a Brand object.
 */
package io.realm;

import com.zentadex.ikawidget2.ika2.realm.Brand;

public interface com_zentadex_ikawidget2_ika2_realm_GearRealmProxyInterface {
    int realmGet$rarity();
    void realmSet$rarity(int value);

    String realmGet$uniqueID();
    void realmSet$uniqueID(String value);

    String realmGet$kind();
    void realmSet$kind(String value);

    String realmGet$name();
    void realmSet$name(String value);

    /**
     * Brand is a RealmObject field, so this accessor reads and writes a link to another stored
     * object rather than a plain value.
     */
    Brand realmGet$brand();
    void realmSet$brand(Brand value);

    int realmGet$ID();
    void realmSet$ID(int value);

    String realmGet$image();
    void realmSet$image(String value);

    String realmGet$thumbnail();
    void realmSet$thumbnail(String value);
}
