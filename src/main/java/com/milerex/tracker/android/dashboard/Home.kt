package com.milerex.tracker.android.dashboard

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.mediaPlayer.SessionMusicListAdapter
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MenuListModel
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Home{


    /**
     * Replaced wholesale by each successful response, never appended to.
     */
    var remindersList = ArrayList<QuickStartMusicModel.Response.Reminder>();


    /**
     * Ends the playlist session with AutoCompleteFlag "Y". The blocking post runs on the IO
     * dispatcher; any exception there counts as failure, and the body is parsed only on success.
     */
    private suspend fun foreEndOnAutoCompleteOn2(duration: Int, subscribedUser: String) {
        val res = Ref.ObjectRef<String?>()
        val success = withContext(Dispatchers.IO) {
            try {
                val url = "https://api.example/v3/public/session/endautocompletesession"
                val nameValuePairs = hashMapOf(
                    "UserId" to prefs.userToken,
                    "Duration" to duration.toString(),
                    "PlaylistSessionId" to beginSessionPref.getString("PlaylistSessionId", "")!!,
                    "AutoCompleteFlag" to "Y",
                    "SubscribedUser" to subscribedUser,
                )
                res.element = PostHelper().performPostCall(url, nameValuePairs, applicationContext)
                L.m(
                    "res",
                    "res fore end when auto complete is Y res " + res.element!!
                )
                // A null response already throws at the log line above and lands in the catch, so
                // this is reached only with a non-null body.
                res.element != null
            } catch (e: Exception) {
                false
            }
        }
        if (success) {
            try {
                val jObj = JSONObject(res.element!!)
                val secondobj= jObj.getJSONObject("response")
                 val status = secondobj.getString("success")

                (status== "Y")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the raw body into dataregResponse for the caller to parse. Returns true only for a
     * non-null body; a null Duration or any post error returns false.
     */
    private suspend fun playlistAutoCompleteSuccess(
        Duration: String?,
        SubscribedUser: String,
        dataregResponse: Ref.ObjectRef<String?>
    ): Boolean {
        var success: Boolean
        try {
            val nameValuePairs: HashMap<String, String> = HashMap()
            nameValuePairs["UserId"] = prefs.userToken
            nameValuePairs["Duration"] = Duration!!
            nameValuePairs["SessionId"] = beginSessionPref.getString("SessionId", "")!!
            nameValuePairs["SubscribedUser"] = SubscribedUser
            nameValuePairs["PlaylistSessionId"] =
                beginSessionPref.getString("PlaylistSessionId", "")!!
            val url = "https://api.example/v3/public/session/endautocompletesession"
            dataregResponse.element = PostHelper().performPostCall(
                url,
                nameValuePairs,
                applicationContext
            )
            L.m(
                "res",
                "res AutocompleteOn  res " + dataregResponse.element!!
            )
            // As above, a null body throws at the log line first, so failure comes from the catch.
            success = dataregResponse.element != null
        } catch (e: Exception) {
            success = false
            e.printStackTrace()
        }
        return success
    }

    private suspend fun fetchMusicToken(): String =
        UserTokenHelper.fetchUserToken()


    private inner class MusicDetailsCallback : Callback<QuickStartMusicModel> {
        override fun onResponse(
            call: Call<QuickStartMusicModel>,
            response: Response<QuickStartMusicModel>
        ) {
            try {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    if (model.response.success == "Y") {
                        remindersList = model.response.reminders
                        // Cleared before refilling, so a repeated response does not duplicate
                        // entries; maps keep the response order.
                        quickStartSongDetailsList.clear()
                        for (i in remindersList.indices) {
                            val songDetailsJsonObject = HashMap<String, String>()

                            L.print(
                                ":// model item " + remindersList[i].backgroundImage
                            )
                            val reminder = remindersList[i]
                            songDetailsJsonObject["Id"] = reminder.id
                            songDetailsJsonObject["Name"] = reminder.name
                            songDetailsJsonObject["Duration"] = reminder.duration
                            songDetailsJsonObject["Type"] = reminder.type
                            songDetailsJsonObject["Image"] = reminder.image
                            songDetailsJsonObject["BackgroundImage"] = reminder.backgroundImage
                            songDetailsJsonObject["MusicIcon"] = reminder.musicIcon
                            songDetailsJsonObject["SubTitle"] = reminder.subTitle
                            songDetailsJsonObject["Url"] = reminder.url
                            songDetailsJsonObject["NewSongAddedFlag"] = reminder.newSongAddedFlag
                            songDetailsJsonObject["LoopFlag"] = reminder.loopFlag
                            songDetailsJsonObject["DurationExceptionFlag"] =
                                reminder.durationExceptionFlag

                            quickStartSongDetailsList.add(songDetailsJsonObject)
                        }
                    }

                    // Runs even when success is not "Y"; the list is then left uncleared and shows
                    // its earlier contents.
                    val sessionMusicListAdapter = SessionMusicListAdapter(
                        quickStartSongDetailsList,
                        this@Home,
                        callbackListener
                    )
                    binding.includedHome.includeMedia.recylerViewMusicDetails.layoutManager =
                        LinearLayoutManager(this@Home, RecyclerView.HORIZONTAL, false)
                    binding.includedHome.includeMedia.recylerViewMusicDetails.itemAnimator =
                        DefaultItemAnimator()
                    binding.includedHome.includeMedia.recylerViewMusicDetails.adapter =
                        sessionMusicListAdapter
                    // Turned off so the horizontal list does not take part in an enclosing scroll.
                    binding.includedHome.includeMedia.recylerViewMusicDetails.isNestedScrollingEnabled =
                        false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Hides the HUD whatever the outcome, including a thrown exception above.
            ProgressHUD.hide()
        }

        // A failed call only hides the HUD; the list keeps its current contents.
        override fun onFailure(call: Call<QuickStartMusicModel>, t: Throwable) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                print(e)
            }
        }
    }




    /**
     * A Gson or preference error is held in the returned Result instead of thrown.
     */
    private suspend fun saveDashboardMenuList(models: MenuListModel.ResponseModel) = runCatching {
        val json = Gson().toJson(models)
        prefs.dashboardMenuList = json
    }

    /**
     * Null when the stored JSON does not parse.
     */
    private suspend fun loadMenuModels() : MenuListModel.ResponseModel? = runCatching {
        Gson().fromJson(prefs.dashboardMenuList, MenuListModel.ResponseModel::class.java)
    }.getOrNull()



}
