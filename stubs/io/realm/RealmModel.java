// Stand-in for Realm's Java API: the RealmModel marker interface.
package io.realm;

public interface RealmModel {
}
