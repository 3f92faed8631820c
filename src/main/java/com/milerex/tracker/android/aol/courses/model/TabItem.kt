/*
 * Holds one tab's title, an icon per selection state, and a changeable selected flag.
 */
package com.milerex.tracker.android.aol.courses.model

data class TabItem(
    val title: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    var isSelected: Boolean = false
)
