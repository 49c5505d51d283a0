// Stand-in for Realm's Java API: io.realm.exceptions.RealmException (thrown by the committed proxies).
package io.realm.exceptions;

/**
 * Only the message constructor; Realm's also takes a cause.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
