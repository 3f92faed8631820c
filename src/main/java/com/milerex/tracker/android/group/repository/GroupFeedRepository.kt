/*
 * Wraps the group feed, poll vote, high-five, member, announcement, reward, widget, profile and
 * friend calls of the remote API in suspend functions. Each method either builds a string map from
 * its arguments or takes one from the caller. It passes the map through CoroutineApi.defaultParams
 * and sends the result to one endpoint of CoroutineApi.invoke(). The class keeps no state, so the
 * methods can be called in any order. The Retrofit Response comes back as is, with no status or
 * body checks, so callers must handle failed responses themselves.
 */
package com.milerex.tracker.android.group.repository

import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.group.model.GroupMoreMembersModel
import com.milerex.tracker.android.group.model.GroupProfileDetailModel
import com.milerex.tracker.android.group.model.GroupRewardModel
import com.milerex.tracker.android.group.model.GroupWidgetModel
import com.milerex.tracker.android.group.model.PollModel
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.Models.CommonModel as ModelsCommonModel
import retrofit2.Response

class GroupFeedRepository {


    /**
     * Page and limit are sent as strings without checks, so a non-numeric value reaches the server
     * unchanged.
     */
    suspend fun getGroupFeed(groupId: String, page: String, limit: String): Response<GroupFeedModel> {

        val hashMap = hashMapOf<String, String>()

        hashMap["Page"] = page
        hashMap["GroupId"] = groupId
        hashMap["Limit"] = limit

        return CoroutineApi.invoke().groupFeed(CoroutineApi.defaultParams(hashMap))

    }

    /**
     * The caller owns the map and its keys, and nothing here checks that the vote fields are
     * present.
     */
    suspend fun doPoll(hashMap: HashMap<String,String>): Response<PollModel>
    {

        return CoroutineApi.invoke().pollVote(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun hiveFive(hashMap: HashMap<String,String>): Response<ModelsCommonModel>
    {


        return CoroutineApi.invoke().callHighFive(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun moreMembers( gourpId: String): Response<GroupMoreMembersModel> {

        val hashMap = hashMapOf<String, String>()
        hashMap["GroupId"] = gourpId

        return CoroutineApi.invoke().groupMoreMembers(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun getGroupAnnouncements( groupId: String): Response<GroupAnnouncementsModel> {

        val hashMap = hashMapOf<String, String>()
        hashMap["GroupId"] = groupId

        return CoroutineApi.invoke().groupAnnouncements(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun groupReward( hashMap:HashMap<String,String>): Response<GroupRewardModel> {

        return CoroutineApi.invoke().groupReward(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun groupWidgets( gourpId: String ): Response<GroupWidgetModel> {

        val hashMap = hashMapOf<String, String>()
        hashMap["GroupId"] = gourpId

        return CoroutineApi.invoke().getGroupWidgets(CoroutineApi.defaultParams(hashMap))

    }

    /**
     * Returns the CommonModel from the group model package, while hiveFive and addFriends return
     * the utils Models.CommonModel imported as ModelsCommonModel.
     */
    suspend fun updateWidgets( hashMap:HashMap<String,String>): Response<CommonModel> {

        return CoroutineApi.invoke().updateWidgets(CoroutineApi.defaultParams(hashMap))

    }

    suspend fun groupProfileDetails( hashMap:HashMap<String,String>): Response<GroupProfileDetailModel> {

        return CoroutineApi.invoke().groupProfileDetail(CoroutineApi.defaultParams(hashMap))

    }
    suspend fun addFriends( hashMap:HashMap<String,String>): Response<ModelsCommonModel> {

        return CoroutineApi.invoke().addFriends(CoroutineApi.defaultParams(hashMap))

    }
}
