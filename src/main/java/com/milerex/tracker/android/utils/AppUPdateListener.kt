/*
 * Declares an empty class with no members, state or behavior.
 */
package com.milerex.tracker.android.utils

class AppUPdateListener
