/*
 * Builds RedeemViewModel with the given repository for ViewModelProvider. A requested class that
 * RedeemViewModel cannot be assigned to gets an IllegalArgumentException.
 */
package com.milerex.tracker.android.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RedeemViewModelFactory(
    private val repository: RedeemRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for supertypes such as ViewModel itself, which then receive
        // a RedeemViewModel.
        if (modelClass.isAssignableFrom(RedeemViewModel::class.java)) {
            return RedeemViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
