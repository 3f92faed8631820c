/*
 * Turns a badge's enable flag, repeat flag and optional unlock date into five LiveData values that
 * a screen observes to decide which buttons, layouts and description text to show. Each value is
 * held in a private MutableLiveData and exposed read-only, and updateUI is the only writer. It
 * sets them through value, which LiveData requires to happen on the main thread.
 */
package com.milerex.tracker.android.awards.eventdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

class EventViewModel : ViewModel() {

    private val _showShareButton = MutableLiveData<Boolean>()
    val showShareButton: LiveData<Boolean> = _showShareButton

    private val _showCloseButton = MutableLiveData<Boolean>()
    val showCloseButton: LiveData<Boolean> = _showCloseButton

    private val _showUnlockedLayout = MutableLiveData<Boolean>()
    val showUnlockedLayout: LiveData<Boolean> = _showUnlockedLayout

    private val _showUnlockDescription = MutableLiveData<Boolean>()
    val showUnlockDescription: LiveData<Boolean> = _showUnlockDescription

    private val _unlockDescriptionText = MutableLiveData<String>()
    val unlockDescriptionText: LiveData<String> = _unlockDescriptionText

    /**
     * With enableFlag "Y" and repeatFlag "Y" the unlocked layout shows with empty text. With
     * enableFlag "Y" and any other repeatFlag the description shows, built from the unlocked
     * string, a space and the date; a null date leaves a trailing space.
     */
    fun updateUI(enableFlag: String,repeatFlag:String,unlockedDate:String?) {
        // Set first so the locked branch below can switch the close button off again.
        _showCloseButton.value = true
        if(enableFlag == "Y"){
            _showShareButton.value = true
            if(repeatFlag == "Y"){
                _showUnlockedLayout.value = true
                _showUnlockDescription.value = false
                _unlockDescriptionText.value = ""
            }else {
                _showUnlockedLayout.value = false
                _showUnlockDescription.value = true
                _unlockDescriptionText.value =
                    RemoteStringHelper.getString(App.APP_CONTEXT,"you_ve_unlocked_the_badge_on",R.string.you_ve_unlocked_the_badge_on) + " " +unlockedDate.orEmpty()
            }
        } else{
            // An empty enableFlag skips this block, so only the close button changes and the other
            // values keep whatever an earlier call set.
            if(enableFlag.isNotEmpty()) {
                _showCloseButton.value = false
                _showShareButton.value = false
                _showUnlockedLayout.value = false
                _showUnlockDescription.value = true
                _unlockDescriptionText.value =
                    RemoteStringHelper.getString(App.APP_CONTEXT,"you_haven_t_unlocked_the_badge_yet",R.string.you_haven_t_unlocked_the_badge_yet)
            }
        }
    }
}
