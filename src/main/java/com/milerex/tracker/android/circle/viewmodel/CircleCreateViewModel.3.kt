package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleCreateModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.CircleFriendsModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Holds one LiveData per circle request, each keeping only the latest body. The listener gets
 * onStarted, onSuccess and onFailure for every request through the same callbacks.
 */
class CircleCreateViewModel : ViewModel() {

    /**
     * Declared as var, so another repository can be assigned before a request is made.
     */
    var repository = CircleRespository()

    /**
     * Stays null until onAttachView runs; until then every listener?. call is skipped, while
     * results still reach the LiveData fields.
     */
    var listener: CircleListener? = null

    /**
     * LiveData keeps only the last value, and a new observer receives it right away on
     * subscribing.
     */
    private val circleCreateData = MutableLiveData<CircleCreateModel>()
    private val circleFriendsData = MutableLiveData<CircleFriendsModel>()
    private val circleResetStreakUsersData = MutableLiveData<CircleCommonSuccessModel>()
    private val circleDetails = MutableLiveData<CircleDetailsModel>()
    private val circleLiveEventDelete = MutableLiveData<CircleCommonSuccessModel>()
    private val circleFeed = MutableLiveData<CircleFeedModel>()
    private val circleBoardCollection = MutableLiveData<CircleCollectionModel>()

    /**
     * Replaces any earlier listener. The ViewModel keeps this reference until another call
     * replaces it.
     */
    fun onAttachView(
        listener: CircleListener
    ) {
        this.listener = listener
    }

    fun circleBoardCollection(
        map: HashMap<String, String>,
    ) {
        // Connectivity is checked once, when the call is made. If the network drops afterwards,
        // the request itself fails.
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                // viewModelScope runs on Dispatchers.Main.immediate, so listener callbacks happen
                // on the main thread.
                listener?.onStarted()
                // Suspends here. If the ViewModel is cleared first, the scope is cancelled and
                // none of the callbacks after this line run. An exception thrown by the repository
                // skips both onSuccess and onFailure.
                val response: Response<CircleCollectionModel> =
                    repository.circleBoardCollection(
                        map
                    )
                if (response.isSuccessful) {
                    // isSuccessful accepts 200 to 299, but only 200 counts as success here. A 201
                    // or 204 goes to onFailure.
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            // postValue hands the value to the main thread. If several posts land
                            // before it is dispatched, observers see only the last one.
                            circleBoardCollection.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    /**
     * Unlike the other calls, a null body here triggers onFailure. An offline device also gets
     * onFailure, with no onStarted before it.
     */
    fun circleCreate(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCreateModel> =
                    repository.circleCreate(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleCreateData.postValue(it)
                        } ?: listener?.onFailure()
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    fun circleFriends(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleFriendsModel> =
                    repository.circleFriends(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleFriendsData.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    fun circleResetStreakUsers(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCommonSuccessModel> =
                    repository.circleStreakReset(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleResetStreakUsersData.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    fun circleDetails(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleDetailsModel> =
                    repository.circleDetails(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleDetails.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    fun circleLiveEventDelete(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleCommonSuccessModel> =
                    repository.circleLiveEventDelete(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleLiveEventDelete.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        }
    }

    fun circleFeed(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response: Response<CircleFeedModel> =
                    repository.circleFeed(
                        map
                    )
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        listener?.onSuccess()
                        response.body()?.let {
                            circleFeed.postValue(it)
                        }
                    } else {
                        listener?.onFailure()
                    }
                } else {
                    listener?.onFailure()
                }
            }
        } else
            listener?.onFailure()
    }

    /**
     * These getters return the MutableLiveData itself, so callers can set values as well as
     * observe them.
     */
    fun circleCreateData(): MutableLiveData<CircleCreateModel> =
        circleCreateData

    fun circleFriendsData(): MutableLiveData<CircleFriendsModel> =
        circleFriendsData

    fun circleResetStreakUsersData(): MutableLiveData<CircleCommonSuccessModel> =
        circleResetStreakUsersData

    fun circleDetailsData(): MutableLiveData<CircleDetailsModel> =
        circleDetails

    fun circleLiveEventDeleteData(): MutableLiveData<CircleCommonSuccessModel> =
        circleLiveEventDelete

    fun circleFeedData(): MutableLiveData<CircleFeedModel> =
        circleFeed

    fun circleBoardData(): MutableLiveData<CircleCollectionModel> =
        circleBoardCollection

}
