/*
 * Supplies LiteConnectivityViewModel, built with the given observer, to a ViewModelProvider and
 * throws for any other requested class.
 */
package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.litehome.network.LiteConnectivityObserver

class LiteConnectivityViewModelFactory(
    private val observer: LiteConnectivityObserver
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for LiteConnectivityViewModel and for any of its supertypes, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LiteConnectivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LiteConnectivityViewModel(observer) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
