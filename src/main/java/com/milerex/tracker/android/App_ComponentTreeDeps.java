/*
 * Empty final class with no members or state of its own.
 */
package com.milerex.tracker.android;

public final class App_ComponentTreeDeps {}
