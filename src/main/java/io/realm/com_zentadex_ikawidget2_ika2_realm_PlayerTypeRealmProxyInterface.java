/*
 * Declares three String accessor pairs for the PlayerType model: species, style and a key.
 */
package io.realm;

public interface com_zentadex_ikawidget2_ika2_realm_PlayerTypeRealmProxyInterface {
    String realmGet$species();
    void realmSet$species(String value);

    String realmGet$style();
    void realmSet$style(String value);

    String realmGet$key();
    void realmSet$key(String value);
}
