/*
 * Callback contract: optionSelected receives the chosen OptionsSelectModel item.
 */
package com.milerex.tracker.android.onboarding.listener

import com.milerex.tracker.android.onboarding.model.OptionsSelectModel

interface IOptionSelectClickListener {
    fun optionSelected(item: OptionsSelectModel)
}
