/*
 * Declares the accessor pairs that Realm uses to read and write each persisted field of the Fes
 * model. Each field has one getter and one setter of the same type. Most fields come in mirrored
 * sets, with "my" for one side and "other" for the opposing side: a theme, its key, three color
 * channels, a consecutive-win count and another name. The remaining fields describe the event type
 * and mode, each with a separate key field.
 */
package io.realm;

public interface com_zentadex_ikawidget2_ika2_realm_FesRealmProxyInterface {
    int realmGet$ID();
    void realmSet$ID(int value);

    String realmGet$eventTypeName();
    void realmSet$eventTypeName(String value);

    String realmGet$eventTypeClassName();
    void realmSet$eventTypeClassName(String value);

    String realmGet$eventTypeMultilineName();
    void realmSet$eventTypeMultilineName(String value);

    String realmGet$eventType();
    void realmSet$eventType(String value);

    String realmGet$mode();
    void realmSet$mode(String value);

    String realmGet$modeKey();
    void realmSet$modeKey(String value);

    float realmGet$uniformBonus();
    void realmSet$uniformBonus(float value);

    /**
     * Theme text and theme key are separate fields with separate setters, so both setters are
     * needed when the theme changes.
     */
    String realmGet$myTheme();
    void realmSet$myTheme(String value);

    String realmGet$myThemeKey();
    void realmSet$myThemeKey(String value);

    /**
     * The color is kept as three separate float channels rather than one value, so replacing it
     * takes three setter calls, one per channel.
     */
    float realmGet$myColorR();
    void realmSet$myColorR(float value);

    float realmGet$myColorG();
    void realmSet$myColorG(float value);

    float realmGet$myColorB();
    void realmSet$myColorB(float value);

    int realmGet$contributionPoint();
    void realmSet$contributionPoint(int value);

    int realmGet$contributionPointTotal();
    void realmSet$contributionPointTotal(int value);

    int realmGet$myConsecutiveWin();
    void realmSet$myConsecutiveWin(int value);

    String realmGet$myAnotherName();
    void realmSet$myAnotherName(String value);

    String realmGet$otherTheme();
    void realmSet$otherTheme(String value);

    String realmGet$otherThemeKey();
    void realmSet$otherThemeKey(String value);

    /**
     * These channels match the my-side color channels but are stored independently.
     */
    float realmGet$otherColorR();
    void realmSet$otherColorR(float value);

    float realmGet$otherColorG();
    void realmSet$otherColorG(float value);

    float realmGet$otherColorB();
    void realmSet$otherColorB(float value);

    int realmGet$otherConsecutiveWin();
    void realmSet$otherConsecutiveWin(int value);

    String realmGet$otherAnotherName();
    void realmSet$otherAnotherName(String value);
}
