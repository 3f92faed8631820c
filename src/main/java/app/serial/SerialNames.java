/*
 * An annotation holding an array of names for a Kotlin property. It is kept at run time, and its
 * empty Java @Target leaves no Java declaration it can be placed on directly.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
public @interface SerialNames {
    String[] names();
}
