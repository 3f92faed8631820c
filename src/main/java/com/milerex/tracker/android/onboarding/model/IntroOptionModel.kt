/*
 * Models one onboarding option page, with its title, event name, a multiple-select flag kept as a
 * string, and its list of selectable entries.
 */
package com.milerex.tracker.android.onboarding.model

import java.util.ArrayList

data class IntroOptionModel (
    private val PageType: String= "",
    val Title: String= "",
    private val ButtonText: String= "",
    val EventName: String= "",
    val MultipleSelect: String= "",
    val List: ArrayList<ListModel> = ArrayList<ListModel>()
){

    /**
     * One selectable entry. isSelected is its only mutable field, so selection can change after
     * the entry is created.
     */
    data class ListModel(
        val Title: String = "",
        val Key: String ="",
        val Description : String = "",
        var isSelected: Boolean = false,
        val Image: String = ""
    )
}
