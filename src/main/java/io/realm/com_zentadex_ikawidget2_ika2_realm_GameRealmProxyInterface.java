/*
 * Declares String accessor pairs for the Game model: a type and key, then rule and mode, each
 * followed by its own key field.
 */
package io.realm;

public interface com_zentadex_ikawidget2_ika2_realm_GameRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);

    String realmGet$key();
    void realmSet$key(String value);

    String realmGet$rule();
    void realmSet$rule(String value);

    String realmGet$ruleKey();
    void realmSet$ruleKey(String value);

    String realmGet$mode();
    void realmSet$mode(String value);

    String realmGet$modeKey();
    void realmSet$modeKey(String value);
}
