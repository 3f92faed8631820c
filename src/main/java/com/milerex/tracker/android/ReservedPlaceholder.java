/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.milerex.tracker.android;

public final class ReservedPlaceholder {
}
