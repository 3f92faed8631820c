/*
 * Exception with a fixed message stating that the mobile number already exists.
 */
package com.milerex.tracker.android.signup.data

class MobileExistsException : Exception("Mobile number already exists")
