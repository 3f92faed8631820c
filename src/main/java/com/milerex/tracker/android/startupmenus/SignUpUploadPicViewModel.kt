/*
 * Passes the repository's registration call through to the UI: uploadProfile starts a coroutine in
 * viewModelScope, and its Result is posted to uploadResult for observers.
 */
package com.milerex.tracker.android.startupmenus

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.utils.Prefs
import kotlinx.coroutines.launch

class SignUpUploadPicViewModel(private val repository: SignUpUploadPicRepository) : ViewModel() {

    private val _uploadResult = MutableLiveData<Result<String>>()
    val uploadResult: LiveData<Result<String>> = _uploadResult

    fun uploadProfile(
        name: String,
        email: String,
        password: String,
        thePic: Bitmap?,
        googleId: String,
        prefs: Prefs,
        mobile: String?
    ) {
        // The coroutine is cancelled when the ViewModel is cleared, so a result may never be
        // posted.
        viewModelScope.launch {
            try {
                val result = repository.uploadProfile(
                    name, email, password, thePic, googleId, prefs, mobile
                )
                // postValue works from any thread, but if several values are posted before the
                // main thread runs, observers see only the last one.
                _uploadResult.postValue(result)
            } catch (e: Exception) {
                _uploadResult.postValue(Result.failure(e))
            }
        }
    }
}
