/*
 * Data for one shortcut row; all five fields default to empty text, so no argument is required.
 */
package com.milerex.tracker.android.widgets.model

data class ShortcutModel(
    val name: String = "",
    val image: String = "",
    val id :String = "",
    val type:String =  "",
    val linkUrl : String=  ""
)
