/*
 * Gives ViewModelProvider a new WisdomPlayListViewModel around the held repository on each create
 * call; a class not assignable from WisdomPlayListViewModel throws IllegalArgumentException.
 */
package com.milerex.tracker.android.wisdomplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo

class WisdomViewModelFactory(private val repository: WisdomPlayListRepo): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WisdomPlayListViewModel::class.java)) {
            return WisdomPlayListViewModel(repository) as T
        }//if
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
