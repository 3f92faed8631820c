/*
 * Declares a callback that receives the intro option list item a user selected.
 */
package com.milerex.tracker.android.onboarding.listener

import com.milerex.tracker.android.onboarding.model.IntroductionModel.Response.Detail.IntroOptionModel.ListModel

interface IntroOptionSelectClickListener {
    fun introOptionSelected(item: ListModel)
}
