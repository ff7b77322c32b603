/*
 * Stand-in for the Realm Java SDK (io.realm): the field whose value identifies a stored object, so
 * that insertOrUpdate replaces the object with the same key instead of adding another.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
