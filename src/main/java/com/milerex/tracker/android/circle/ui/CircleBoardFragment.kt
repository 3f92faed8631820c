/*
 * Declares the package and two string constants visible only within this file.
 */
package com.milerex.tracker.android.circle.ui

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
