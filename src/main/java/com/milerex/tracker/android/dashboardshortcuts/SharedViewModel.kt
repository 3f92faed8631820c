/*
 * Holds a search keyword as LiveData for observers; setSearchKeyword assigns its value directly,
 * so it must be called on the main thread.
 */
package com.milerex.tracker.android.dashboardshortcuts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    private val _searchKeyword = MutableLiveData<String>()
    val searchKeyword: LiveData<String>
        get() = _searchKeyword
    fun setSearchKeyword(keyword: String) {
        _searchKeyword.value = keyword
    }
}
