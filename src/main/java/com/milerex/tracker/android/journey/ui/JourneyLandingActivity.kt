package com.milerex.tracker.android.journey.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityJourneyLandingBinding
import com.milerex.tracker.android.journey.data.JoinJourneyModel
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

/**
 * Entry screen of a journey the user has not joined yet: its title, description and banner, and a
 * join button. A joined journey (JoinFlag "Y") opens its details; otherwise the join call runs and
 * its success opens the start sheet with the landing data, which leads to the intro questions.
 */
class JourneyLandingActivity : BaseActivity(), JourneyListener {

    private lateinit var binding: ActivityJourneyLandingBinding
    val viewModel: JourneyViewModel by viewModels()
    private var journeyid = ""
    private var landingModel: JourneyLandingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            onApplyWindowInsets(view, insets)
        }
        cioEvent("journey_landing", true)
        journeyid = intent.getStringExtra("id") ?: ""
        viewModel.listener = this
        viewModel.journeyLandingListLiveData.observe(this) { onJourneyLoaded(this, it) }
        viewModel.joinJourneyLiveData.observe(this) { onJoinResponse(this, it) }
        binding.imgClose.setOnClickListener { onBackButtonClicked(this, it) }
        binding.txtButton.setOnClickListener { onJoinButtonClicked(this, it) }
        val params = HashMap<String, String>()
        params["JourneyId"] = journeyid
        viewModel.getJourneyLanding(params)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
    }

    override fun clickItem(pos: Int) {
    }

    override fun selectedItem(item: Any?) {
    }

    override fun selectedItem(set: Int, item: Any?) {
    }

    companion object {

        @JvmStatic
        fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            return insets
        }

        @JvmStatic
        fun onJourneyLoaded(activity: JourneyLandingActivity, result: JourneyLandingModel) {
            val item = result.response?.items ?: return
            activity.landingModel = result
            activity.binding.txtPageTitle.text = item.title
            activity.binding.txtTitle.text = item.title
            activity.binding.txtDescription.text = item.description
            activity.binding.txtButton.text = item.joinButtonText
            activity.binding.llButtonLayer.visible()
            if (!item.imageUrl.isNullOrEmpty()) load(activity.binding.imgTopBanner, item.imageUrl)
        }

        @JvmStatic
        fun onJoinButtonClicked(activity: JourneyLandingActivity, view: View) {
            val item = activity.landingModel?.response?.items ?: return
            cioEvent("journey_landing_join", true)
            if (item.joinFlag.equals("Y", ignoreCase = true)) {
                activity.startActivity(
                    Intent(activity, JourneyDetailsActivity::class.java).putExtra("id", activity.journeyid)
                )
                activity.finish()
            } else {
                val params = HashMap<String, String>()
                params["JourneyId"] = activity.journeyid
                activity.viewModel.joinJourney(params)
            }
        }

        @JvmStatic
        fun onJoinResponse(activity: JourneyLandingActivity, result: JoinJourneyModel) {
            if (result.response.success != "Y") {
                toast(activity, result.response.message)
                return
            }
            val item = activity.landingModel?.response?.items
            if (item?.questionAnswers.isNullOrEmpty()) {
                activity.startActivity(
                    Intent(activity, JourneyDetailsActivity::class.java).putExtra("id", activity.journeyid)
                )
                activity.finish()
            } else {
                val sheet = JourneyStartBottomSheetDialog()
                sheet.arguments = Bundle().apply { putString("data", Gson().toJson(activity.landingModel)) }
                sheet.show(activity.supportFragmentManager, "JourneyStartBottomSheetDialog")
            }
        }

        @JvmStatic
        fun onBackButtonClicked(activity: JourneyLandingActivity, view: View) {
            activity.finish()
        }
    }
}
