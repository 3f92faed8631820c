package com.milerex.tracker.android.session

import android.content.BroadcastReceiver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    private lateinit var binding: ActivitySessionScreenBinding
    lateinit var callbackListener: ICallBack
    lateinit var updateBackgroudReceiver: BroadcastReceiver
    private var chrotimeWhenStopped: Long = 0
    private var isChronometerRunnig = true
    val quickStartSongDetailsList: ArrayList<HashMap<String, String>> = java.util.ArrayList()
    private lateinit var timerSlot: MutableList<String>
    private lateinit var selectedTime: String

    companion object

    override fun playPause(playPause: Boolean) {
        println(":// playPause-- $playPause")
        // false means paused: the button offers "play", and the stopped chronometer time is
        // persisted so it can be read back later.
        if (!playPause) {
            binding.txtPlayPause.text = resources.getString(R.string.str_play)
            App.setTaskActive(false)
            getPrefs().chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        } else {
            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
            // Resuming marks the app task active again; the stored stopped time is left in prefs.
            App.setTaskActive(true)
            isChronometerRunnig = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        }
    }

    private fun getMusicDetails() {
        try {
            // With no network, nothing is requested and no HUD is shown.
            if (isNetworkAvailable(this)) {
                // The session start time is stamped before the request is sent, so it is stored
                // even if the call later fails.
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                ProgressHUD.show(this@SessionInProgressActivity)
                L.m("res", "Session Start Time " + getPrefs().sessionStartTime)
                val call = GetRetrofit.api()
                call?.getQuickStartSongs(getPrefs().userToken)?.enqueue(object :
                    Callback<QuickStartMusicModel> {
                    override fun onResponse(
                        call: Call<QuickStartMusicModel>,
                        response: Response<QuickStartMusicModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                // A missing body throws here; the catch below swallows it, so no
                                // adapter is set and only the HUD is hidden.
                                if (model!!.response.success == "Y") {
                                    remindersList = model.response.reminders
                                    for (i in 0 until remindersList.size) {
                                        val songData: HashMap<String, String> = HashMap()
                                        L.print(":// model item " + remindersList[i].backgroundImage)
                                        songData["Id"] = remindersList[i].id
                                        songData["Name"] = remindersList[i].name
                                        songData["Duration"] = remindersList[i].duration
                                        songData["Type"] = remindersList[i].type
                                        songData["Image"] = remindersList[i].image
                                        songData["BackgroundImage"] = remindersList[i].backgroundImage
                                        songData["MusicIcon"] = remindersList[i].musicIcon
                                        songData["SubTitle"] = remindersList[i].subTitle
                                        songData["Url"] = remindersList[i].url
                                        songData["NewSongAddedFlag"] = remindersList[i].newSongAddedFlag
                                        songData["LoopFlag"] = remindersList[i].loopFlag
                                        songData["DurationExceptionFlag"] = remindersList[i].durationExceptionFlag
                                        // Rows are appended to the shared list and nothing here
                                        // clears it, so each successful fetch adds to the rows
                                        // already present.
                                        quickStartSongDetailsList.add(songData)
                                    }
                                }
                                // Built whenever the HTTP call succeeded, even if the success flag
                                // was not "Y", in which case it shows whatever rows the list
                                // already holds.
                                val sessionMusicListAdapter = SessionMusicListAdapter(
                                    quickStartSongDetailsList,
                                    this@SessionInProgressActivity,
                                    callbackListener
                                )
                                // Horizontal, not reversed, so the first fetched item sits at the
                                // start edge.
                                binding.recylerViewMusicDetails.layoutManager = LinearLayoutManager(
                                    this@SessionInProgressActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                binding.recylerViewMusicDetails.itemAnimator = DefaultItemAnimator()
                                binding.recylerViewMusicDetails.adapter = sessionMusicListAdapter
                                // Nested scrolling is turned off so this horizontal list does not
                                // pass its scroll to an enclosing scrolling parent.
                                binding.recylerViewMusicDetails.isNestedScrollingEnabled = false

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Placed after the try/catch so the HUD is hidden even when parsing or
                        // binding the list threw.
                        ProgressHUD.hide()
                    }

                    // Only the HUD is hidden on a transport failure; the list and the RecyclerView
                    // are left as they were.
                    override fun onFailure(call: Call<QuickStartMusicModel>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMeditaionMusic() {
        try {
            if (isNetworkAvailable(this)) {
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                ProgressHUD.show(this@SessionInProgressActivity)
                L.m("res", "Session Start Time " + getPrefs().sessionStartTime)
                val call = GetRetrofit.api()
                call?.getMeditationMusic(getPrefs().userToken)?.enqueue(object :
                    Callback<QuickStartMusicModel> {
                    override fun onResponse(
                        call: Call<QuickStartMusicModel>,
                        response: Response<QuickStartMusicModel>
                    ) {
                        try {
                            // A non-2xx response skips rendering entirely; the HUD is still hidden
                            // below.
                            if (response.isSuccessful) {
                                val model = response.body()
                                // Same flow as getMusicDetails, but with the meditation-music
                                // endpoint; rows go into the same list and the same RecyclerView.
                                if (model!!.response.success == "Y") {
                                    remindersList = model.response.reminders
                                    for (i in 0 until remindersList.size) {
                                        val songData: HashMap<String, String> = HashMap()
                                        L.print(":// model item " + remindersList[i].backgroundImage)
                                        songData["Id"] = remindersList[i].id
                                        songData["Name"] = remindersList[i].name
                                        songData["Duration"] = remindersList[i].duration
                                        songData["Type"] = remindersList[i].type
                                        songData["Image"] = remindersList[i].image
                                        songData["BackgroundImage"] = remindersList[i].backgroundImage
                                        songData["MusicIcon"] = remindersList[i].musicIcon
                                        songData["SubTitle"] = remindersList[i].subTitle
                                        songData["Url"] = remindersList[i].url
                                        songData["NewSongAddedFlag"] = remindersList[i].newSongAddedFlag
                                        songData["LoopFlag"] = remindersList[i].loopFlag
                                        songData["DurationExceptionFlag"] = remindersList[i].durationExceptionFlag
                                        quickStartSongDetailsList.add(songData)
                                    }
                                }
                                val sessionMusicListAdapter = SessionMusicListAdapter(
                                    quickStartSongDetailsList,
                                    this@SessionInProgressActivity,
                                    callbackListener
                                )
                                binding.recylerViewMusicDetails.layoutManager = LinearLayoutManager(
                                    this@SessionInProgressActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                binding.recylerViewMusicDetails.itemAnimator = DefaultItemAnimator()
                                binding.recylerViewMusicDetails.adapter = sessionMusicListAdapter
                                binding.recylerViewMusicDetails.isNestedScrollingEnabled = false

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ProgressHUD.hide()
                    }

                    override fun onFailure(call: Call<QuickStartMusicModel>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Scrolls to the time if it is already a slot, otherwise appends it and scrolls to the end.
    private fun checkAndAdd(time: String) {
        // timerSlot must be initialised before this runs, or the lateinit access throws.
        selectedTime = time
        var shouldAdd = true
        // Only the first matching slot is used; break stops the search, so duplicate entries never
        // shift the scroll target.
        for (i in this.timerSlot.indices) {
            if (selectedTime == timerSlot[i]) {
                shouldAdd = false
                // Without an adapter the list is still checked or extended, but there is no
                // refresh and no scroll.
                if (binding.recyclerViewSelectTime.adapter != null) {
                    binding.recyclerViewSelectTime.adapter?.notifyDataSetChanged()
                    binding.recyclerViewSelectTime.smoothScrollToPosition(i)
                }
                break
            }
        }
        if (shouldAdd) {
            timerSlot.add(selectedTime)
            if (binding.recyclerViewSelectTime.adapter != null) {
                binding.recyclerViewSelectTime.adapter?.notifyDataSetChanged()
                // The new slot is always last. For example, with slots ["5", "10"], "15" is
                // appended at index 2 and the list scrolls to 2, while "10" scrolls to index 1.
                binding.recyclerViewSelectTime.smoothScrollToPosition(timerSlot.size - 1)
            }
        }
    }
}
