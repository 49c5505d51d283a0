// Stand-in for Realm's Java API: FieldAttribute for RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
