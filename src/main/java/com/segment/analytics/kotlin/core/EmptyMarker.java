/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.segment.analytics.kotlin.core;

public final class EmptyMarker {}
