/*
 * Handles the Retrofit reply for quick-start music. On an HTTP success whose success field is "Y",
 * it stores the reminders on the activity and flattens each one into a string map appended to
 * quickStartSongDetailsList. It then attaches a horizontal adapter to recyclerViewChooseMusic, and
 * it does this on every HTTP success, even when success is not "Y". The progress indicator is
 * hidden on both the response path and the failure path.
 */
package com.milerex.tracker.android.session

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.print
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MusicDetailsCallback(private val activity: SetTimerActivity) :
    Callback<Models.QuickStartMusicModel?> {
    override fun onResponse(
        call: Call<Models.QuickStartMusicModel?>,
        response: Response<Models.QuickStartMusicModel?>
    ) {
        try {
            // Checks the status on the raw response, so a non-2xx reply skips both the list
            // filling and the adapter setup.
            if (response.raw().isSuccessful) {
                // The !! throws when the body is null, and the catch below absorbs it, so no
                // adapter is attached in that case.
                val quickStartMusicModel = response.body()!!
                if (quickStartMusicModel.response.success == "Y") {
                    activity.remindersList = quickStartMusicModel.response.reminders
                    for (i in activity.remindersList.indices) {
                        val dataMap: HashMap<String, String> = HashMap<String, String>()
                        L.print(":// model item " + activity.remindersList[i].backgroundImage)
                        dataMap["Id"] = activity.remindersList[i].id
                        dataMap["Url"] = activity.remindersList[i].url
                        dataMap["Name"] = activity.remindersList[i].name
                        dataMap["Duration"] = activity.remindersList[i].duration
                        dataMap["Type"] = activity.remindersList[i].type
                        dataMap["Image"] = activity.remindersList[i].image
                        dataMap["BackgroundImage"] = activity.remindersList[i].backgroundImage
                        dataMap["MusicIcon"] = activity.remindersList[i].musicIcon
                        dataMap["SubTitle"] = activity.remindersList[i].subTitle
                        dataMap["NewSongAddedFlag"] = activity.remindersList[i].newSongAddedFlag
                        dataMap["LoopFlag"] = activity.remindersList[i].loopFlag
                        dataMap["DurationExceptionFlag"] = activity.remindersList[i].durationExceptionFlag
                        // This appends rather than replaces, so a second successful reply leaves
                        // the earlier entries in place ahead of the new ones.
                        activity.quickStartSongDetailsList.add(dataMap)
                    }
                }
                // The adapter is created as an inner-class instance of the activity and is handed
                // the activity's shared map list.
                val sessionMusicListAdapter: SetTimerActivity.SessionMusicListAdapter =
                    activity.SessionMusicListAdapter(
                        activity.quickStartSongDetailsList,
                        activity,
                        activity.callbackListener
                    )
                activity.binding.recyclerViewChooseMusic.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                activity.binding.recyclerViewChooseMusic.setItemAnimator(DefaultItemAnimator())
                activity.binding.recyclerViewChooseMusic.setAdapter(sessionMusicListAdapter)
                activity.binding.recyclerViewChooseMusic.setNestedScrollingEnabled(false)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // This call sits outside the try, so the indicator is hidden after a success, an HTTP
        // failure or a caught exception.
        ProgressHUD.hide()
    }

    /**
     * Transport or conversion failures only hide the progress indicator, and the lists and the
     * view stay as they were.
     */
    override fun onFailure(call: Call<Models.QuickStartMusicModel?>, t: Throwable) {
        try {
            ProgressHUD.hide()
        } catch (ex: Exception) {
            print(ex)
        }
    }
}
