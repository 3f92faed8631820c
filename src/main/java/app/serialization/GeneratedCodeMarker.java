/*
 * Empty class hidden from Kotlin callers by HIDDEN deprecation; it has no members or behaviour.
 */
package app.serialization;

import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Inserted into generated code and should not be used directly")
public final class GeneratedCodeMarker {
}
