/*
 * Holds one option's drawable, title and selection flag, all mutable and defaulted.
 */
package com.milerex.tracker.android.onboarding.model

class OptionsSelectModel(
    var drawable : Int = 0,
    var title : String = "",
    var isSelected : Boolean = false
) {
}
