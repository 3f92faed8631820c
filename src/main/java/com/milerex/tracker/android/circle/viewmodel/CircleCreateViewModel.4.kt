package com.milerex.tracker.android.circle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.model.CircleCollectionModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleNameValidateModel
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.repository.CircleRespository
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.circle.setGoal.model.SelectedItem
import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.util.HashMap

class CircleCreateViewModel : ViewModel() {
    fun setListener(listener: CircleListener) {
        this.listener = listener
    }

    fun getListener(): CircleListener? {
        return listener
    }

    var repository = CircleRespository()
    private var listener: CircleListener? = null


    /*Start Validate Name*/
    private val circleNameValidateData: MutableLiveData<CircleNameValidateModel> =
        MutableLiveData<CircleNameValidateModel>()

    fun circleValidateName(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            // onStarted is called only inside the launched coroutine, so the offline branch
            // reports onFailure without a preceding onStarted.
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.circleValidatName(map)

                // Success needs both isSuccessful and a code of exactly 200, so any other 2xx code
                // such as 201 or 204 is reported through onFailure. onSuccess fires before the
                // body is checked, so a 200 with a null body calls onSuccess and then onFailure.
                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        circleNameValidateData.postValue(responseData)

                    } else {
                        listener?.onFailure()
                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
    /*End Validate Name*/


    /*Start Create/Update Event*/
    private val circleLiveEventCreateData: MutableLiveData<CreateMeetingResponse> =
        MutableLiveData<CreateMeetingResponse>()

    fun getCircleLiveEventCreateData(): MutableLiveData<CreateMeetingResponse> {
        return circleLiveEventCreateData
    }


    /**
     * Create Circle/Live Event
     * <p/>
     * Creates or updates a circle or live event
     *
     * @param map Request Body details
     * @param image optional file to upload
     * @param isCreate true to create, false to update
     */
    fun createLiveEvent(
        map: HashMap<String, RequestBody>,
        image: MultipartBody.Part?,
        isCreate: Boolean,
    ) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                var response: Response<CreateMeetingResponse?>

                // The same map and image go to either endpoint; isCreate alone picks create or
                // update, and both results post to the same LiveData.
                if (isCreate) {
                    response = repository.createLiveEvent(map, image)
                } else {
                    response = repository.updateLiveEvent(map, image)
                }

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        circleLiveEventCreateData.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
    /*End Create/Update Event*/


    /*Start Circle/Live Event Rewards*/
    private val circleReward =
        MutableLiveData<CircleRewardsModel>()

    fun getCircleReward(): MutableLiveData<CircleRewardsModel> {
        return circleReward
    }

    /**
     * Get Circle Rewards List
     * <p/>
     * This method will help to get all the rewards
     *
     * @param map request parameters
     */
    fun circleRewards(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.circleRewards(map)

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        circleReward.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
    /*End Circle/Live Event Rewards*/


    /*Start Selected Music and all*/
    private val _selectedMusic = MutableLiveData<CircleMusicItem?>()

    fun setSelectedMusicItem(item: CircleMusicItem?) {
        // A null item is allowed and clears the current selection, just as clearSelectedMusic
        // does.
        _selectedMusic.value = item
    }

    // tracks all selected music items
    private val _selectedItems = MutableLiveData<List<SelectedItem>>()
    val selectedItems: LiveData<List<SelectedItem>> = _selectedItems

    fun addSelectedItem(item: SelectedItem) {
        // A fresh list is built and assigned so observers see a new instance rather than an
        // in-place change. Duplicate items are kept, and the first add starts from an empty list
        // because the value is null until then.
        val newList = _selectedItems.value?.toMutableList() ?: mutableListOf()
        newList.add(item)
        // setValue must run on the main thread, unlike the postValue calls used by the network
        // results.
        _selectedItems.value = newList
    }

    // Observe selected music
    fun observeSelectedMusicItem(): LiveData<CircleMusicItem?> {
        return _selectedMusic
    }

    // Clear selection
    fun clearSelectedMusic() {
        _selectedMusic.value = null
        // After clearing, observers get an empty list rather than null, which differs from the
        // state before the first add.
        _selectedItems.value = emptyList()
    }
    /*End Selected Music and all*/


    /*Start Delete Message*/
    private val deleteBoard = MutableLiveData<BoardDeleteResponse>()

    fun getDeleteBoard(): MutableLiveData<BoardDeleteResponse> {
        return deleteBoard
    }

    /**
     * Delete board item
     * <p/>
     * This method will help to delete board
     *
     * @param map request parameters
     */
    fun deleteBoardItem(map: HashMap<String, String>) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.deleteBoardItem(map)

                if (response.raw().isSuccessful && response.raw().code == 200) {
                    listener?.onSuccess()

                    val responseData = response.body()

                    if (responseData != null) {
                        deleteBoard.postValue(responseData)

                    }

                } else {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
    /*End Delete Message*/


    /*Start Circle Tabs*/
    private val collectionTab = MutableLiveData<CircleCollectionModel.Response.Item>()

    fun getCollectionTab(): MutableLiveData<CircleCollectionModel.Response.Item> {
        return collectionTab
    }

    private var collectionTabType = ""

    fun getTabType() = collectionTabType

    fun collectionTabChanged(value: CircleCollectionModel.Response.Item) {

        // The tab type is stored synchronously before postValue, so getTabType returns the new
        // type at once, while observers receive the item later on the main thread. Rapid
        // successive posts may reach observers as only the last value.
        collectionTabType = value.type
        collectionTab.postValue(value)
    }
    /*End Circle Tabs*/


    /*Start Kriya*/

    /*Start Daily Kriya CheckIn */
    private val kriyaCheckIn =
        MutableLiveData<KriyaCheckinModel>()

    fun getKriyaCheckIn(): MutableLiveData<KriyaCheckinModel> {
        return kriyaCheckIn
    }

    /** Kriya Check IN
     * <p/>
     * Kriya check in
     *
     * @param map request parameters
     */
    fun dailyKriyaCheckIn(
        map: HashMap<String, String>,
    ) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                listener?.onStarted()

                // Only the check-in call is wrapped, so an exception thrown by the repository call
                // here becomes onFailure.
                try {
                    val response = repository.dailyKriyaCheckIn(map)

                    if (response.raw().isSuccessful && response.raw().code == 200) {
                        listener?.onSuccess()

                        val responseData = response.body()

                        if (responseData != null) {
                            kriyaCheckIn.postValue(responseData)

                        }

                    } else {
                        listener?.onFailure()
                    }
                } catch (e: Exception) {
                    listener?.onFailure()
                }
            }
        } else {
            listener?.onFailure()
        }
    }
    /*End Daily Kriya CheckIn*/


    /*Start Daily Kriya Close */
    /** Kriya Close
     * <p/>
     * Kriya Close; the response is ignored
     *
     * @param map request parameters
     */
    fun dailyKriyaClose(
        map: HashMap<String, String>,
    ) {

        if (isNetworkAvailable(App.APP_CONTEXT)) {

            viewModelScope.launch {
                // No listener callbacks and no LiveData post happen here; offline the call is
                // skipped without any signal.
                repository.dailyKriyaClose(map)
            }
        }
    }
    /*End Daily Kriya Close*/
    /*End Kriya*/

}
