// Stand-in for Realm's Java API: RealmMigrationNeededException, thrown by Realm.getInstance when the
// file's schema version is below the configuration's and the configuration has no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
