/*
 * Works like DispatchingFunction0 but takes one argument: invoke casts target and p1 to the types
 * its kind expects and delegates, except in the last branch, which runs inline.
 */
package com.milerex.tracker.android.aol.courses.ui

import androidx.compose.ui.node.t2_2
import androidx.compose.ui.node.u2_2

import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.ui.sheet.GroupEditBottomSheet
import com.milerex.tracker.android.signup.ui.screens.limitNameLength

// Single-argument callback; [kind] selects which target method is invoked.
class DispatchingFunction1(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> CourseListingActivity.onTabSelected(target as CourseListingActivity, p1 as Int)
        1 -> GroupEditBottomSheet.handleDeleteResponse(target as GroupEditBottomSheet, p1 as CommonModel)
        2 -> limitNameLength(p1 as String, target as Function1<Any?, Unit>)
        else -> {
            val state = target as y.f1_2
            val modifierNode = p1 as u2_2
            val element = modifierNode as y.f1_2
            val value = state.B
            // Assigns the value and calls G1 only when the value differs, so an unchanged value
            // costs no further work.
            if (element.p != value) {
                element.p = value
                element.G1()
            }
            // This branch returns SkipSubtreeAndContinueTraversal whether or not the value
            // changed.
            t2_2.SkipSubtreeAndContinueTraversal
        }
    }
}
