/*
 * Declares paired Realm accessors for reading and writing a boss's integer id, key and name.
 */
package io.realm;

public interface com_zentadex_ikawidget2_ika2_realm_BossRealmProxyInterface {
    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$key();

    public void realmSet$key(String value);

    public String realmGet$name();

    public void realmSet$name(String value);
}
