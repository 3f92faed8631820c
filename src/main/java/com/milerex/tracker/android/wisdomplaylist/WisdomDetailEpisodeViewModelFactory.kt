/*
 * Builds WisdomDetailEpisodeViewModel with the given repository for a ViewModelProvider; any other
 * requested class throws IllegalArgumentException.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo

class WisdomDetailEpisodeViewModelFactory(private val repository: WisdomPlayListRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel supertypes of this class, which the unchecked
        // cast then satisfies.
        if (modelClass.isAssignableFrom(WisdomDetailEpisodeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WisdomDetailEpisodeViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
