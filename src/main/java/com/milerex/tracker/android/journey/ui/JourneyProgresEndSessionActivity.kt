/*
 * Shows the end-of-session journey progress screens as a list and sends the user home once they
 * move past the last one. getIntentData reads the launch extras and parses the "response" JSON
 * into JourneyEndSessionModel. It hands the model's non-null progress screens to the adapter on a
 * RecyclerView that uses a no-scroll layout manager. The adapter reports taps back through the
 * JourneyListener methods. A position equal to the number of screens resets the session values and
 * opens Home. Any other position scrolls the list, with currentSet shared between clickItem and
 * selectedItem. Exceptions are caught and either printed or shown as an internet-error toast.
 */
package com.milerex.tracker.android.journey.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyProgresEndSessionBinding
import com.milerex.tracker.android.journey.adapter.JourneyEndSessionAdapter
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast

class JourneyProgresEndSessionActivity : AppCompatActivity(), JourneyListener {
    private var journeyid: String = ""
    private var data: String = ""
    private var selectedData: String = ""
    private var playbackId: String = ""
    private var sessionType: String = ""
    private var journeyEndSessionModel: JourneyEndSessionModel? = null
    private val gson = Gson()
    private var response: String = ""
    private val adapter=JourneyEndSessionAdapter()
    private var journeyDetails: JourneyDetailsModel?=null
    private var currentSet: Int = 0
    private lateinit var binding : ActivityJourneyProgresEndSessionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding= ActivityJourneyProgresEndSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing is on, so only the bottom system-bar inset is applied as padding
        // and the top gets none here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        cioEvent("journey_post_journey",true)

        // getIntentData also attaches the adapter, so it has to run after the binding is inflated
        // and set as the content view.
        getIntentData()
        initViews()
        setAction()
    }

    private fun initViews() {
    }

    private fun setAction() {
    }

    private fun getIntentData() {
        try {
            playbackId=intent.getStringExtra("id")?:""
            sessionType=intent.getStringExtra("type")?:""
            journeyid=intent.getStringExtra("journeyid")?:""
            data=intent.getStringExtra("data")?:""
            response=intent.getStringExtra("response")?:""
            selectedData=intent.getStringExtra("selecteddata")?:""
            println("Response -=-> $response")
            println("journeyid -=-> $journeyid")
            println("playbackId -=-> $playbackId")
            println("selectedData -=-> $selectedData")
            println("data -=-> $data")
            println("sessionType -=-> $sessionType")
            // The check is on the data extra, not on response. An empty data extra leaves the
            // model null. The list setup below then throws, and the catch shows the internet-error
            // toast instead of a list.
            if (data.isNotEmpty()) {
                journeyEndSessionModel=gson.fromJson(response,JourneyEndSessionModel::class.java)
            }
            val layoutManager = NoScrollLinearLayoutManager(
                this /* Context */,
            )

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            // Null entries are dropped before the adapter sees them, and currentSet, still 0 here,
            // is passed as the starting screen.
            adapter.setData(ArrayList(journeyEndSessionModel?.response?.journeyProgressEndScreen!!.filterNotNull()),this,currentSet)

            println("journeyDetails --->data ${journeyDetails?.items}")

        } catch (e: Exception) {
            e.printStackTrace()
            toast(this, RemoteStringHelper.getString(this, "str_internet_error",  R.string.str_internet_error))
        }

    }

    override fun clickItem(pos: Int) {
        try {
            println("clickItem")
         // Screens are numbered 0 to size-1, so a position equal to the size means the last screen
         // was passed. With 3 screens, pos 3 goes home, while pos 0 to 2 scroll to that screen.
         if (pos==journeyEndSessionModel?.response?.journeyProgressEndScreen!!.size){
             resetSessionValues()
             val options = ActivityOptions.makeCustomAnimation(
                 this, android.R.anim.fade_in, android.R.anim.fade_out
             )
             // Create an intent to navigate to the Home activity
             val intent = Intent(this, Home::class.java)
             intent.putExtra("navigate_to", "show_home")
             startActivity(intent, options.toBundle())
             // finishAffinity closes this screen and the activities beneath it in the task that
             // share its affinity, so back from Home does not return into the finished session.
             finishAffinity()
         }
            else{
                // Only clickItem updates currentSet; selectedItem reads it but never changes it.
                currentSet=pos
                binding.recyclerView.scrollToPosition(currentSet)

         }
        }catch (e:Exception){
            e.print()
        }
    }

    override fun selectedItem(item: Any?) {

    }

    override fun selectedItem(set: Int, item: Any?) {
        try {
            println("selectedItem")
            if (set==journeyEndSessionModel?.response?.journeyProgressEndScreen!!.size){
                resetSessionValues()
                val options = ActivityOptions.makeCustomAnimation(
                    this, android.R.anim.fade_in, android.R.anim.fade_out
                )
                // Create an intent to navigate to the Home activity
                val intent = Intent(this, Home::class.java)
                intent.putExtra("navigate_to", "show_home")
                startActivity(intent, options.toBundle())
                finishAffinity()
            }else{
                // This scrolls to the last position stored by clickItem, not to set.
                binding.recyclerView.scrollToPosition(currentSet)
            }
        }catch (e:Exception){
            e.print()
        }
    }

    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    /**
     * Hides any progress HUD still showing and shows the internet-error toast.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this, "str_internet_error",  R.string.str_internet_error))
    }
}
