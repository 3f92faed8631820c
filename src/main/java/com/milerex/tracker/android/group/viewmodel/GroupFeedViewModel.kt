/*
 * Runs group-related network requests in coroutines tied to the view model's lifetime and
 * publishes each parsed response body through its own LiveData for the screen to observe. Most
 * request methods follow the same path: tell the shared listener the call started, await the
 * matching repository call, then on an exact HTTP 200 call onSuccess and post the body, or
 * otherwise call onFailure. Because the listener is a single shared field, overlapping requests
 * all report through the same callbacks. getGroupFeed posts its result but only reports failure.
 */
package com.milerex.tracker.android.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.group.model.GroupMoreMembersModel
import com.milerex.tracker.android.group.model.GroupProfileDetailModel
import com.milerex.tracker.android.group.model.GroupRewardModel
import com.milerex.tracker.android.group.model.GroupWidgetModel
import com.milerex.tracker.android.group.model.PollModel
import com.milerex.tracker.android.group.repository.GroupFeedRepository
import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.launch

class GroupFeedViewModel  : ViewModel(){

    /**
     * One repository instance serves every request this view model makes.
     */
    private var repository: GroupFeedRepository = GroupFeedRepository()
    /**
     * Each result uses the same pairing: a private mutable holder written here and a read-only
     * getter that observers use.
     */
    private val groupFeed = MutableLiveData<GroupFeedModel>()
    val groupFeedLiveData: LiveData<GroupFeedModel> get() = groupFeed

    private val groupAnnouncements = MutableLiveData<GroupAnnouncementsModel>()
    val groupAnnouncementsLiveData: LiveData<GroupAnnouncementsModel> get() = groupAnnouncements

    private val highFive = MutableLiveData<Models.CommonModel>()
    private val highFiveLiveData: LiveData<Models.CommonModel> get()= highFive

    private val addMembers = MutableLiveData<Models.CommonModel>()
    val addMembersLiveData: LiveData<Models.CommonModel> get()= addMembers

    private val poll = MutableLiveData<PollModel>()
    val pollLiveData: LiveData<PollModel> get()= poll

    /**
     * Nullable so requests still run and post results when no listener is attached; every callback
     * uses a safe call. viewModelScope launches on the main dispatcher, so these callbacks are
     * invoked from there.
     */
    var listener: IGroupListener? = null

    private val moreMembers = MutableLiveData<GroupMoreMembersModel>()
    val moreMembersLiveData: LiveData<GroupMoreMembersModel> get()= moreMembers

    private val groupWidget = MutableLiveData<GroupWidgetModel>()
    val groupWidgetLiveData: LiveData<GroupWidgetModel> get()= groupWidget

    private val commonModel = MutableLiveData<CommonModel>()
    val commonModelLiveData: LiveData<CommonModel> get()= commonModel

    private val groupProfieDetail = MutableLiveData<GroupProfileDetailModel>()
    val groupProfieDetailLiveData: LiveData<GroupProfileDetailModel> get()= groupProfieDetail

    private val groupReward = MutableLiveData<GroupRewardModel>()
    val groupRewardLiveData: LiveData<GroupRewardModel> get()= groupReward


    private val rewardDetails = MutableLiveData<Any>()
    private val rewardDetailsLiveData: LiveData<Any> get()= rewardDetails

    private val scratchData = MutableLiveData<CommonModel>()
    private val scratchLiveData: LiveData<CommonModel> get()= scratchData

    /**
     * The map is passed unchanged to the repository; any response body is posted to addMembers.
     */
    fun addFriends(map: HashMap<String, String>) {
        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.addFriends(map)
            // isSuccessful accepts any 2xx code, but the extra check narrows success to exactly
            // 200. For example, a 201 or 204 reply takes the else branch and triggers onFailure.
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()
                // If the body is null, onSuccess has already fired but nothing is posted, so
                // observers keep their previous value.
                response.body()?.let {

                    // postValue hands the value to the main thread asynchronously; if two posts
                    // land before it is delivered, observers see only the later one.
                    addMembers.postValue(response.body())

                }

            } else {

                listener?.onFailure()
            }
        }
    }

    /**
     * Same flow as addFriends, with the result posted to poll.
     */
    fun doPoll(map: HashMap<String, String>) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.doPoll(map)
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                response.body()?.let {

                    poll.postValue(response.body())

                }

            } else {

                listener?.onFailure()
            }
        }
    }

    /**
     * Fetches announcements for one group id and posts them to groupAnnouncements.
     */
    fun getGroupAnnouncements(groupId: String) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.getGroupAnnouncements(groupId)

            if (response.raw().isSuccessful && response.raw().code == 200) {

                listener?.onSuccess()

                response.body()?.let {

                    groupAnnouncements.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }

        }

    }

    /**
     * Unlike the other requests, this one never calls onStarted or onSuccess, so a listener only
     * hears about failures. The page and limit strings are forwarded unchanged.
     */
    fun getGroupFeed(groupId: String, page: String, limit: String) {

        viewModelScope.launch {


            val response = repository.getGroupFeed(groupId, page, limit)

            if (response.raw().isSuccessful && response.raw().code == 200) {

                response.body()?.let {

                    groupFeed.postValue(response.body())

                }

            } else {

                listener?.onFailure()
            }

        }

    }



    /**
     * Posts the repository's moreMembers result for the group to moreMembers.
     */
    fun groupMoreMembers(groupId: String) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.moreMembers(groupId)

            if (response.raw().isSuccessful && response.raw().code == 200) {

                listener?.onSuccess()

                response.body()?.let {

                    moreMembers.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }

        }

    }


    /**
     * Loads the group's widget data into groupWidget; updateWidgets reports its outcome through a
     * different LiveData.
     */
    fun groupWidgets(groupId: String) {


        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.groupWidgets(groupId)

            if (response.raw().isSuccessful && response.raw()
                    .code == 200
            ) {

                listener?.onSuccess()

                response.body()?.let {

                    groupWidget.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }


        }

    }

    /**
     * Sends the map to the repository's groupReward call and posts the result to groupReward.
     */
    fun groupReward(hashMap: HashMap<String, String>) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.groupReward(hashMap)

            if (response.raw().isSuccessful && response.raw()
                    .code == 200
            ) {

                listener?.onSuccess()

                response.body()?.let {

                    groupReward.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }


        }

    }

    /**
     * Posts the result of groupProfileDetails to groupProfieDetail, keeping that spelling.
     */
    fun groupProfile(hashMap: HashMap<String, String>) {

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.groupProfileDetails(hashMap)

            if (response.raw().isSuccessful && response.raw()
                    .code == 200
            ) {

                listener?.onSuccess()

                response.body()?.let {

                    groupProfieDetail.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }


        }
    }

    /**
     * The result goes to commonModel. That holder uses the group model package's CommonModel, not
     * the Models.CommonModel type used by addMembers and highFive.
     */
    fun updateWidgets(hashMap: HashMap<String, String>) {
        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.updateWidgets(hashMap)

            if (response.raw().isSuccessful && response.raw()
                    .code == 200
            ) {

                listener?.onSuccess()

                response.body()?.let {

                    commonModel.postValue(response.body())

                }

            } else {

                listener?.onFailure()

            }


        }

    }

    /**
     * Forwards the map to the repository method hiveFive and posts any body to the highFive
     * holder.
     */
    fun highFive(map: HashMap<String, String>){

        viewModelScope.launch {

            listener?.onStarted()

            val response = repository.hiveFive(map)
            if (response.raw().isSuccessful && response.raw().code == 200) {
                listener?.onSuccess()

                response.body()?.let {

                    highFive.postValue(response.body())

                }

            } else {

                listener?.onFailure()
            }

        }

    }

}
