/*
 * Gson-mapped classes for a group-details reply: the outer envelope carries timezone strings and a
 * JoinedFlag beside a nested Response. The Response holds the group's name, image, description,
 * counts and share link, plus a Details list with one entry per member. All values are parsed as
 * strings, including counts and flags.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

//Group Details model
data class GroupDetailsModel(
  val Timezone: String,
  val Tz: String,
  val meta: String,
  val response: Response,
  @SerializedName("JoinedFlag") val joinedFlag: String,
  val server_current_time: String
) {

  /**
   * The JSON key DeleteMesssage is spelled with three s's, and the property matches it, so
   * correcting either spelling alone stops the value from being read.
   */
  data class Response(
    @SerializedName("Details") val details: List<Detail>,
    @SerializedName("GroupId") val groupId: String,
    @SerializedName("MediaId") val mediaId: String,
    @SerializedName("GroupImage") val groupImage: String,
    @SerializedName("GroupName") val groupName: String,
    @SerializedName("MembersCount") val membersCount: String,
    @SerializedName("GroupDesc") val groupDesc: String,
    @SerializedName("DeleteMesssage") val deleteMesssage: String,
    @SerializedName("Owner") val owner: String,
    @SerializedName("ShareLink") val shareLink: String,
    val success: String
  ) {
    /**
     * Owner appears both on each member entry and on the enclosing Response.
     */
    data class Detail(
      @SerializedName("Id") val id: String,
      @SerializedName("LastSeen") val lastSeen: String,
      @SerializedName("Name") val name: String,
      @SerializedName("Owner") val owner: String,
      @SerializedName("ProfileImage") val profileImage: String
    )
  }
}
