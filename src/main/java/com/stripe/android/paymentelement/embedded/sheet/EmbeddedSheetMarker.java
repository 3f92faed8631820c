/*
 * Declares an empty final class with no fields or methods, whose type can be referenced elsewhere.
 */
package com.stripe.android.paymentelement.embedded.sheet;

public final class EmbeddedSheetMarker {
}
