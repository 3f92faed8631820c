/*
 * Sends a circle join request through the repository inside viewModelScope. The result is posted
 * to _joinCircleResult, and _isLoading is set to false on every path. A response counts as a
 * success only when its success field equals "Y". Otherwise its messages text, or "Unknown error",
 * becomes the failure.
 */
package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CircleCreateViewModel.joinCircleRequest(circleId: String?,userId: String?,joinCode: String?) {
    viewModelScope.launch {
        // All three values must be non-empty; a rejected call posts its failure and never posts
        // loading as true.
        if (circleId.isNullOrEmpty() || userId.isNullOrEmpty() || joinCode.isNullOrEmpty()) {
            _joinCircleResult.postValue(Result.failure(IllegalArgumentException("Missing required parameters")))
            _isLoading.postValue(false)
            return@launch
        }
        _isLoading.postValue(true)
        try {
            // manualFlag is fixed to "N" here, while joinCircleEmptyRequest takes it from the
            // caller.
            val response = repository.joinCircle(
                circleId = circleId,
                userId = userId,
                joinCode = joinCode,
                manualFlag = "N"
            )
            if (response?.response?.success == "Y") {
                _joinCircleResult.postValue(Result.success(response))
            } else {
                _joinCircleResult.postValue(Result.failure(Exception(response?.response?.messages ?: "Unknown error")))
            }
        } catch (e: Exception) {
            _joinCircleResult.postValue(Result.failure(e))
        } finally {
            _isLoading.postValue(false)
        }
    }
}

fun CircleCreateViewModel.joinCircleEmptyRequest(
    circleId: String?,
    userId: String?,
    joinCode: String?,
    manualFlag: String?,
    ) {

    viewModelScope.launch {
        // Only userId is checked here. A null circleId throws at the !! below and is posted as a
        // failure by the catch, and a null joinCode is sent as an empty string.
        if (userId.isNullOrEmpty()) {
            _joinCircleResult.postValue(Result.failure(IllegalArgumentException("Missing required parameters")))
            _isLoading.postValue(false)
            return@launch
        }
        _isLoading.postValue(true)
        try {
            val response = repository.joinCircle(
                circleId = circleId!!,
                userId = userId,
                joinCode = joinCode ?: "",
                manualFlag = manualFlag
            )
            if (response?.response?.success == "Y") {
                _joinCircleResult.postValue(Result.success(response))
            } else {
                _joinCircleResult.postValue(Result.failure(Exception(response?.response?.messages ?: "Unknown error")))
            }
        } catch (e: Exception) {
            _joinCircleResult.postValue(Result.failure(e))
        } finally {
            _isLoading.postValue(false)
        }
    }
}
