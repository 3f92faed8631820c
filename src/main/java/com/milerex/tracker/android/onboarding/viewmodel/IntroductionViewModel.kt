package com.milerex.tracker.android.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.onboarding.listener.IntroListener
import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel
import com.milerex.tracker.android.onboarding.model.IntroductionModel
import com.milerex.tracker.android.onboarding.repository.IntroductionRepository
import kotlinx.coroutines.launch

/**
 * Loads the onboarding option pages and posts the collected answers.
 */
class IntroductionViewModel : ViewModel() {
    private var listener: IntroListener? = null
    private val repository = IntroductionRepository()

    private val introduction = MutableLiveData<IntroductionModel>()
    val introductionLiveData: LiveData<IntroductionModel> = introduction

    private val introductionContinue = MutableLiveData<IntroductionContinueModel>()
    val introductioContinueLiveData: LiveData<IntroductionContinueModel> = introductionContinue

    fun setListener(listener: IntroListener) {
        this.listener = listener
    }

    fun intro() {
        viewModelScope.launch {
            listener?.onStarted()
            try {
                val result = repository.introduction()
                if (result.isSuccessful) {
                    listener?.onSuccess()
                    result.body()?.let { introduction.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            } catch (e: Exception) {
                listener?.onFailure()
            }
        }
    }

    fun introContinueClick(params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                val result = repository.introductionContinue(params)
                if (result.isSuccessful) {
                    result.body()?.let { introductionContinue.postValue(it) }
                } else {
                    listener?.onFailure()
                }
            } catch (e: Exception) {
                listener?.onFailure()
            }
        }
    }
}
