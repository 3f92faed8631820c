/*
 * An exception with a required message and an optional, settable error category.
 */
package com.milerex.tracker.android.utils

class ApplicationException(override val message: String) : Throwable() {
    enum class Type {
        NO_INTERNET, NO_DATA, VALIDATION
    }

    var type: Type? = null
}
