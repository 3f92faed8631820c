/*
 * An annotation for classes, kept at run time, that carries one required string named
 * discriminator, which reflection can read.
 */
package app.serial;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ClassDiscriminator {
    String discriminator();
}
