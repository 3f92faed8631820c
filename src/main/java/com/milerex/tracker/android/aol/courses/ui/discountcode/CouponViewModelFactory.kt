/*
 * Supplies ViewModelProvider with a CouponViewModel built around the given repository.
 */
package com.milerex.tracker.android.aol.courses.ui.discountcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CouponViewModelFactory(
    private val repository: CouponRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every call returns a CouponViewModel, whatever modelClass names.
        return CouponViewModel(repository) as T
    }
}
