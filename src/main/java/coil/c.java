/*
 * An interface with no methods whose constant a is an anonymous instance, usable wherever a c
 * value is needed.
 */
package coil;

import kotlin.jvm.JvmField;

public interface c {
    @JvmField
    c a = new c() {};
}
