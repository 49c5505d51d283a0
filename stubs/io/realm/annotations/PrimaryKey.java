// Stand-in for Realm's Java API: the @PrimaryKey annotation. RUNTIME retention so the stand-in
// finds the key by reflection; FIELD target only, so Kotlin puts it on the backing field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
