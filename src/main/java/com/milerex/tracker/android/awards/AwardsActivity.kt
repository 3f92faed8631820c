/*
 * Shows the user's award sections (badges and certificates) and opens a detail screen for any
 * tapped item. onCreate registers back handling, inflates the layout and observes the loading,
 * data and error LiveData of TrophyViewModel. It then reads the user token on the IO dispatcher
 * and asks the view model for trophies, and results come back only through those observers.
 * deeplinkFlow reads the launch intent into isOpenedFromPush and stayIn, and handleBackNavigation
 * later uses them to choose between relaunching Home and simply finishing. Taps return through
 * onItemClick, since this activity is passed to SectionsAdapter.
 */
package com.milerex.tracker.android.awards

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityAwardsBinding
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwardsActivity : BaseActivity(),OnItemClickListener {

    /**
     * The view model is built lazily on first access through createViewModelFactory; that first
     * access is the observe call in onCreate, so a null API from GetRetrofit throws there because
     * of the !! operator.
     */
    private val viewModel:TrophyViewModel by viewModels{
        createViewModelFactory()
    }

    private lateinit var binding: ActivityAwardsBinding
    private var titleBarName: String = "";
    /**
     * Set only when the activity is launched by a VIEW intent carrying data; read by
     * handleBackNavigation.
     */
    private var isOpenedFromPush = false
    /**
     * Taken from the STAY_IN extra of such an intent; when true, back just finishes instead of
     * relaunching Home.
     */
    private var stayIn = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every back press goes through handleBackNavigation, including those forwarded from
        // imgBack by onBackClicked.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })

        binding = ActivityAwardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handle system window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            applyInsetsPadding(v, insets)

        }

        // Each observer only forwards to a helper; the helpers take the activity as a parameter
        // but act on this instance's binding.
        viewModel.isLoading.observe(this) { isLoading ->
            onLoadingChanged(this@AwardsActivity,isLoading)
        }

        viewModel.trophyData.observe(this) { data ->
            onTrophyDataLoaded(this@AwardsActivity,data)
        }

        viewModel.error.observe(this) { errorMessage ->
            onErrorChanged(this@AwardsActivity,errorMessage)
        }

        // The token is fetched off the main thread, then fetchTrophies runs back on
        // lifecycleScope's main dispatcher with the flag "Y" passed as is.
        lifecycleScope.launch {
            val accessToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            viewModel.fetchTrophies(accessToken,"Y")
        }

        binding.awardsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.awardsRecyclerView.isNestedScrollingEnabled = false
        binding.imgBack.setOnClickListener {
            onBackClicked(this@AwardsActivity, it)
        }

        // Intent reading is wrapped in try/catch, so a failure there is logged and the screen
        // still loads.
        deeplinkFlow()
        
    }

    private fun deeplinkFlow() {
        try {
            intent?.let { intentData ->
                if (intentData.data != null && intentData.action?.equals(Intent.ACTION_VIEW, true) == true) {
                    isOpenedFromPush = true
                    stayIn = intentData.getBooleanExtra("STAY_IN", false)
                }
            }
            cioEvent("statistics",true)


            // A "surpriseleft" extra of any value sets a static flag on StatsActivity, which is
            // state shared outside this class.
            if (intent.hasExtra("surpriseleft")) {
                StatsActivity.issurpriseLeft = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Pads the root by the system-bar insets so content stays clear of the status and navigation
     * bars, and returns the insets unconsumed.
     */
    private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        return insets
    }

    private fun onLoadingChanged(activity: AwardsActivity, isLoading: Boolean) {
        with(activity) {
            binding.progressBarContainer.visibility =
                if (isLoading) View.VISIBLE
                else View.GONE
        }
    }


    /**
     * A null model or a null response returns early with no UI change.
     */
    private fun onTrophyDataLoaded(activity: AwardsActivity, data: SpecialMentionsModel?) {
        val response = data?.response ?: return

        with(activity){
            var descriptionTxt:String = response.description ?: ""
            var titleBarName:String = response.title ?: ""
            // An empty or missing description or title leaves the layout's existing text in place;
            // for example, title "" keeps the default title text.
            if(descriptionTxt?.length.toString().toInt() > 0){
                binding.txtAchievementsDes.text = descriptionTxt
            }
            if(titleBarName?.length.toString().toInt() > 0){
                binding.titleBarNameTxt.text = titleBarName
            }

            val sections = response.sections

            // Null sections keep any previous adapter and show an error toast whose text can be
            // overridden remotely.
            if(sections != null){
                binding.awardsRecyclerView.adapter = SectionsAdapter(sections,activity)
            }else{
                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(
                        activity,
                        "str_error_loading_sections",
                        R.string.str_error_loading_sections
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }



    }

    /**
     * A null message falls back to "something_went_wrong", looked up through RemoteStringHelper
     * with the bundled resource as the default.
     */
    private fun onErrorChanged(activity: AwardsActivity, errorMessage: String?) {
        with(activity){
            Toast.makeText(
                activity,
                errorMessage ?:
                RemoteStringHelper.getString(
                    activity,
                    "something_went_wrong",
                    R.string.something_went_wrong
                ),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    private fun onBackClicked(activity: AwardsActivity, it: View) {

        with(activity){
            onBackPressedDispatcher.onBackPressed()

        }

    }
    /**
     * Called by the viewModels delegate only when the view model has to be created.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {

        val api = GetRetrofit.api()!!
        val repository = TrophyRepository(api)

        return TrophyViewModelFactory(repository)
    }

    private fun handleBackNavigation() {
        // For example, a pushed launch with STAY_IN false opens Home with navigate_to=show_home
        // and a fade, then finishAffinity closes this task's activities. A normal launch, or
        // STAY_IN true, just finishes and returns to the previous screen.
        if (isOpenedFromPush && !stayIn) {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, options.toBundle())
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * Section type "Certificate" sends certificate fields, and any other type sends badge fields.
     * Both share the Description and UnlockTime keys, and the "Certificate" extra is set only for
     * certificates.
     */
    override fun onItemClick(item: SpecialMentionsModel.Response.Section.Item, sectionType: String) {
       val intent = Intent(this,EventDetailActivity::class.java)

        if(sectionType=="Certificate"){
            cioEvent("badgeslanding_certificate")
            intent.putExtra("Certificate",sectionType)
            intent.putExtra("Icon",item.icon)
            intent.putExtra("CertificateName",item.certificateName)
            intent.putExtra("CertificateDate",item.certificateDate)
            intent.putExtra("CertificateDescription",item.certificateDescription)
            intent.putExtra("BottomTxt",item.bottomText)
            // Wrapped in an ArrayList, which is Serializable, so putExtra can carry the list.
            intent.putExtra("HighlightText",ArrayList(item.highlightText))
            intent.putExtra("UnlockTime",item.unlockTime)
            intent.putExtra("Description",item.description)
            intent.putExtra("Title",item.title)

        }else{
            intent.putExtra("id",item.id)
            intent.putExtra("Image",item.image)
            intent.putExtra("BadgeName",item.badgeName)
            intent.putExtra("Description",item.description)
            intent.putExtra("UnlockTime",item.unlockTime)
            intent.putExtra("RepeatText",item.repeatText)
            intent.putExtra("EnableFlag",item.enableFlag)
            intent.putExtra("Message",item.message)
            intent.putExtra("BadgeShareImage",item.badgeShareImage)
            intent.putExtra("TimeMeditate",item.timeMeditate)
            intent.putExtra("RepeatFlag",item.repeatFlag)
            intent.putExtra("LockedText",item.lockedText)
            intent.putExtra("Locations",item.locations)
            intent.putExtra("ShareText",item.shareText)
            intent.putExtra("ShareSubject",item.shareSubject)
        }
        startActivity(intent)
    }
}
