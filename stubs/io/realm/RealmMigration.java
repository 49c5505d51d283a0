// Stand-in for Realm's Java API: the RealmMigration interface, run on a DynamicRealm.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
