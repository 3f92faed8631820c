/*
 * Holds one drawer entry's icon, label and optional route.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components

internal data class DrawerItem(val icon: String, val label: String, val route: String?)
