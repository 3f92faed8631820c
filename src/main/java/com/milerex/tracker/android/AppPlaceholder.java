/*
 * Empty final class with no members, so it holds no state and has no behavior.
 */
package com.milerex.tracker.android;

public final class AppPlaceholder {}
