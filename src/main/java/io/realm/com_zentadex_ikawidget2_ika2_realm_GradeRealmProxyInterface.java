/*
 * Declares accessor pairs for the Grade model: an int id plus key, short name and long name
 * strings.
 */
package io.realm;

public interface com_zentadex_ikawidget2_ika2_realm_GradeRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int value);

    String realmGet$key();
    void realmSet$key(String value);

    String realmGet$name();
    void realmSet$name(String value);

    String realmGet$longName();
    void realmSet$longName(String value);
}
