// Stand-in for Realm's Java API: the Sort order enum.
package io.realm;

/**
 * Unlike Realm's Sort, this stub has no getValue() method.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
