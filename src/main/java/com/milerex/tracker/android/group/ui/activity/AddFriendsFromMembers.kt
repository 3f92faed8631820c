/*
 * Builds the request map for adding friends from a group's members and passes it to the activity's
 * view model.
 */
package com.milerex.tracker.android.group.ui.activity

import com.milerex.tracker.android.UserTokenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addFriendsFromMembers(activity : GroupFeedActivity) {
            val list = HashMap<String, String>()
            // Runs on the IO dispatcher, so the map is filled only after the token returns.
            var token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            list.put("MembersList", token)
            list.put("GroupId", activity.groupId)
            activity.viewModel.addFriends(list)
}
