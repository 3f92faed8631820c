package com.milerex.tracker.android.dashboard

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.activity.BannerActivity
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.adapter.CircleStreakClickListener
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.aol.courses.ui.CoursesMenuClickHandler
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.treeplanting.ui.TreePlantingLandingBottomSheet
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.logout
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    internal var _binding: FragmentHomePageBinding? = null

    private var notificationCount: String? = null

    companion object {
        /**
         * Shared across all instances of this fragment.
         */
        var selectedItem = ""
        val REQUEST_CODE = 10
    }
    /**
     * Hash of the cached response last rendered; null until the first render.
     */
    private var lastRenderedCacheHash: Int? = null
    /**
     * Set once the switch to the lite dashboard has started in this instance.
     */
    private var basicSwitchRequested = false
    private var loadDataForUIJob: kotlinx.coroutines.Job? = null

    // Renders the dashboard from the cached response, then loads the home screen blocks.
    private fun loadDataForUI(showInterstitialPopup: Boolean = true, isKriyaEnableReload: Boolean = false) {
        // Rendering needs both the view binding and an attached fragment.
        if (_binding == null || !isAdded) return
        var response: JSONObject
        // A failure reading the cached response returns without rendering anything.
        val dashboardCacheData: String = try {
            prefs.dashboardCacheData
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val cacheHash = dashboardCacheData.hashCode()
        // The same cached response was already rendered
        if (!showInterstitialPopup && dashboardCacheData.isNotEmpty() && lastRenderedCacheHash != null && cacheHash == lastRenderedCacheHash) {
            gone(tv_quotes)
            visible(nested_scroll_view)
            return
        }
        // The hash is stored before parsing. A later call with showInterstitialPopup false and the
        // same cache is skipped even if this render returned early or failed.
        lastRenderedCacheHash = cacheHash

        var triggerItem: JSONArray = JSONArray()
        if (dashboardCacheData.isNotEmpty()) {
            visible(nested_scroll_view)
            gone(tv_quotes)
            var monthlyChallenges = false
            try {
                // Re-reads the preference rather than using dashboardCacheData. A response without
                // "response" returns before any block is rendered.
                response = JSONObject(prefs.dashboardCacheData).optJSONObject("response") ?: return

                // Maps the trimmed, lowercased selected_id: "advanced" gives "Y" and "basic" gives
                // "N", so " Basic " also gives "N". Any other value gives null and leaves the mode
                // unchanged.
                val resolvedUserMode = response.optJSONObject("theme")
                    ?.optString("selected_id")
                    ?.trim()
                    ?.lowercase()
                    ?.let { selectedId ->
                        when (selectedId) {
                            "advanced" -> "Y"
                            "basic" -> "N"
                            else -> null
                        }
                    }
                if (resolvedUserMode != null) {
                    // While the one-time suppression flag is set, the server theme is ignored. The
                    // flag clears only once the server value matches the local isAdvanced; for
                    // example, local "N" and server "Y" stay suppressed.
                    if (prefs.suppressServerThemeSwitchOnce) {
                        if (resolvedUserMode.equals(prefs.isAdvanced, true)) {
                            prefs.suppressServerThemeSwitchOnce = false
                        }
                    } else {
                        prefs.isAdvanced = resolvedUserMode
                        // basicSwitchRequested limits the switch to the lite dashboard to once per
                        // fragment instance. The return also skips loadDataForUI6.
                        if (resolvedUserMode == "N" && !basicSwitchRequested) {
                            basicSwitchRequested = true
                            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                            startActivity(Intent(requireActivity(), LiteDashboardActivity::class.java))
                            return
                        }
                    }
                }

                if (response.has("UpdateBanner")){
                    var bannerResponse = response.get("UpdateBanner").toString()
                    var bannerObjects = JSONObject(bannerResponse)
                    // getString throws if MultipleTimeDisplay or Id is missing, and the outer
                    // catch then clears the cache. With "Y" the banner opens on every render;
                    // otherwise it opens only while Id differs from the stored bannerID.
                    if(bannerObjects.getString("MultipleTimeDisplay") == "Y"){
                        startActivity(Intent(context, BannerActivity::class.java).putExtra("UpdateBanner",bannerResponse))
                    }else{
                        if(bannerObjects.getString("Id") != prefs.bannerID){
                            startActivity(Intent(context, BannerActivity::class.java).putExtra("UpdateBanner",bannerResponse))
                        }
                    }
                }
                if (response.has("AndroidHeaderText")) {
                    binding.txtGreetings.text = response.get("AndroidHeaderText").toString()
                }

                // Show interstitial popup if conditions are met
                if(showInterstitialPopup) {
                    if (response.has("InterstitialPopup")){
                        val popupResponse = response.get("InterstitialPopup").toString()
                        try {
                            val interstitialPopupData = com.google.gson.Gson().fromJson(popupResponse, com.milerex.tracker.android.dashboard.model.InterstitialPopup::class.java)
                            if (isAdded && activity != null && !isDetached) {
                                val popup = InterstitialPopupDialog.newInstance(requireContext(), interstitialPopupData!!, "")
                                InterstitialPopupDialog.showSafely(popup, parentFragmentManager, "interstitial_popup")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
                        }
                    }
                }

                // Show daily kriya check-in popup when the shared gate allows it.
                try {
                    val shouldShowKriyaPopup = KriyaPopupGate.shouldShow(
                        hasDailyKriyaCheckinInResponse = response.has("DailyKriyaCheckin"),
                        showInterstitialPopup = showInterstitialPopup,
                        isKriyaEnableReload = isKriyaEnableReload
                    )
                    println("DailyKriyaCheckin-Gate: shouldShow=$shouldShowKriyaPopup")
                    if (!shouldShowKriyaPopup) {
                        println("DailyKriyaCheckin-Skip: showInterstitialPopup=$showInterstitialPopup," +
                            " isKriyaEnableReload=$isKriyaEnableReload")
                        println("DailyKriyaCheckin-Keys: ${response.keys().asSequence().joinToString(", ")}")
                    }
                    if (shouldShowKriyaPopup) {
                        val dailyKriyaPopupResponse = response.get("DailyKriyaCheckin").toString()
                        println("DailyKriyaCheckin-Parsing: showInterstitialPopup=$showInterstitialPopup, isKriyaEnableReload=$isKriyaEnableReload, response=$dailyKriyaPopupResponse")
                        try {
                            println("DailyKriyaCheckin-Parse: start")
                            val dailyKriyaPopupData = com.google.gson.Gson().fromJson(dailyKriyaPopupResponse, com.milerex.tracker.android.dashboard.model.InterstitialPopup::class.java)
                            println("DailyKriyaCheckin-Parsed: type=${dailyKriyaPopupData?.type}")
                            println("DailyKriyaCheckin-Check1: isAdded=$isAdded, activity=$activity, isDetached=$isDetached")
                            if (isAdded && activity != null && !isDetached) {
                                println("DailyKriyaCheckin-Check2: Showing dialog")
                                // Unlike the interstitial, this popup passes "Y" and this fragment
                                // as its callback.
                                val popup = InterstitialPopupDialog.newInstance(requireContext(), dailyKriyaPopupData!!, "", "Y",this)
                                InterstitialPopupDialog.showSafely(popup, parentFragmentManager,"daily_kriya_popup")
                                println("DailyKriyaCheckin-Shown")
                            } else {
                                println("DailyKriyaCheckin-Skipped: Conditions not met")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("DailyKriyaCheckin", "Failed to parse DailyKriyaCheckin: ${e.message}")
                            println("DailyKriyaCheckin-ParseError: ${e.message}")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("DailyKriyaCheckin-Error: ${e.message}")
                }

                if(response.has("ProfileName")){
                    prefs.profileName = response.get("ProfileName").toString()
                    // get throws if any of these keys is absent, which aborts the whole parse and
                    // clears the cache. These offline ids are overwritten again further down when
                    // HomeScreen is present.
                    prefs.offlineOfferingId = response.get("OfflineOfferingId").toString()
                    prefs.offlineEntitlementId = response.get("OfflineEntitlementId").toString()
                    prefs.offlineOfferingMessage = response.get("OfflineOfferingMessage").toString()
                    binding.txtName.text = response.get("ProfileName").toString()
                    binding.txtProfileText.text = response.get("ProfileName").toString()
                    if (response.has("StopAppOpenPurchasePopup")) {
                        prefs.stopAppOpenPurchasePopup = response.getString("StopAppOpenPurchasePopup")
                    }
                    if(response.has("EntitlementId")){
                        prefs.hasSubscriptionId = response.getString("EntitlementId")
                    }
                    // profile
                    val calendar = Calendar.getInstance()
                    // Compares only the day of the month (1 to 31). A click on the 5th also
                    // matches the 5th of any later month.
                    if(prefs.profileClicked == calendar.get(Calendar.DATE).toString()){
                        gone(binding.txtNewTag)
                        binding.imgProfileBorder.setImageResource(R.drawable.ic_profile_border)
                    }else{
                        binding.txtNewTag.text = RemoteStringHelper.getString(binding.txtNewTag.context, "str_new", R.string.str_new)
                        visible(binding.txtNewTag)
                        val rotate=AnimationUtils.loadAnimation(requireContext(), R.anim.rotation)
                        binding.imgProfileBorder.startAnimation(rotate)
                    }
                    // Tree planting campaign popup
                    if (response.has("ShowTreePopup") && response.getString("ShowTreePopup").equals("Y", ignoreCase = true) && prefs.showTreeCampaign) {
                        // Showing a dialog after the activity state is saved would throw when the
                        // transaction commits, so the sheet is skipped then.
                        if (!requireActivity().supportFragmentManager.isStateSaved) {
                            val trendsFragment = TreePlantingLandingBottomSheet()
                            trendsFragment.arguments = Bundle()
                            trendsFragment.show(requireActivity().supportFragmentManager, trendsFragment.tag)
                        }
                    }
                    binding.rlProfile.setOnClickListener(CircleStreakClickListener(1,calendar,this))
                    // get throws if ProfileImage is absent. An empty value falls back to the text
                    // placeholder.
                    if(response.get("ProfileImage").toString().isNotEmpty()){
                        gone(binding.txtProfileText)
                        load(binding.imgProfileImage, response.get("ProfileImage").toString())
                    }else{
                        visible(binding.txtProfileText)
                    }
                }

                if(response.has("HomeScreen")){
                    // HomeScreen may arrive as a string holding a JSON array rather than an array.
                    // In that case it is parsed from its text.
                    if(response.optJSONArray("HomeScreen") == null){
                        triggerItem = JSONArray(response.get("HomeScreen").toString())
                    }else{
                        triggerItem = response.optJSONArray("HomeScreen")
                    }

                    binding.rlGreedings.setOnClickListener(DashboardOrSignUpClickListener(this,0))
                    // A missing key here stops only the rest of this inner block. Fields set
                    // before the missing key keep their new values, and the steps after it,
                    // including the deactivation redirect, are skipped.
                    try {
                        prefs.deActivatedFlag = response.get("DeActivatedFlag").toString()
                        val txtConfirmTitleFromDB = response.get("ConfirmationTitle").toString()
                        val txtConfirmDesFromDB = response.get("ConfirmationText").toString()
                        prefs.fTQ_HeartRateBolFlag = response.get("HeartRateDisplay").toString() == "Y"
                        prefs.fTQ_StateOfMindBolFlag = response.get("StateofMindDisplay").toString() == "Y"
                        prefs.deleteAccountSet = response.get("DeleteAccountSet").toString()

                        if(cardViewConfirmation!=null){
                            if(txtConfirmTitleFromDB.isNotEmpty()){
                                txtConfirmTitle.text = txtConfirmTitleFromDB
                                txtConfirmDes.text = txtConfirmDesFromDB
                                visible(cardViewConfirmation)
                                imgCloseIcon.setOnClickListener(CoursesMenuClickHandler(this,1))
                            }
                        }
                        try {
                            // A missing bucket or key here does not stop the rest of the block.
                            prefs.articlesAwsBucketName = response.get("BucketName").toString()
                            prefs.articlesAwsAccesskey = response.get("Accesskey").toString()
                            prefs.articlesAwsSecretKey = response.get("SecretKey").toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Opens AccountDisableActivity and finishes the host activity. Parsing in
                        // this method still continues afterwards.
                        if(prefs.deActivatedFlag == "Y"){
                            startActivity(Intent(context,AccountDisableActivity::class.java))
                            requireActivity().finish()
                        }
                        notificationCount =  response.get("NotificationCount").toString()
                        if(notificationCount!!.isNotEmpty()){
                            if(notificationCount!=null) {
                                println("not_notl:" + notificationCount)
                            }
                        }
                        // Only the exact string "0" hides the badge. Any other value, including an
                        // empty string, is shown as the count.
                        if (notificationCount != "0") {
                            visible(tvNotificationCount)
                            tvNotificationCount.text = notificationCount
                        }else {
                            gone(tvNotificationCount)
                        }
                        layNotificationCount.setOnClickListener(
                            DashboardMultiClickListener(
                                this,
                                0
                            ))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    triggerBlockDetailsItem = ArrayList()
                    // Each of these reads re-parses the cached JSON and uses getString, which
                    // throws on a missing key. That aborts the rest of the parse and clears the
                    // cache.
                    prefs.emailId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("UserEmail")
                    prefs.trialUserFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TrialUserFlag")
                    prefs.statsDisableFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("StatsDisableFlag")
                    prefs.timerDisableFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TimerDisableFlag")
                    prefs.trialExpiredFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("TrialExpiredFlag")
                    prefs.profileFeatureDisable = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ProfileFeatureDisable")
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("UserPhoneNumber")){
                        prefs.mobileNumber = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("UserPhoneNumber")
                    }
                    println("mobileNumber: "+prefs.mobileNumber)
                    // A ThemeType that differs from the stored theme, ignoring case, restarts Home
                    // in a fresh task.
                    if(!JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ThemeType").equals(prefs.selectedTheme, true)){
                        prefs.selectedTheme = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ThemeType")
                        var intent = Intent(requireContext(), Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    println("purchase:${prefs.purchaseFlag}")
                    // Web subscriptions take precedence. A SubscriptionFlag other than "Y" or "N"
                    // leaves otherPlatformSubscription as it was.
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("WebSubscriptionFlag") == "Y" ){
                        prefs.webSubscription = true
                        prefs.purchasedProductId = "108"
                        println("purchase:${prefs.webSubscription}")
                    }else{
                        prefs.webSubscription = false
                        val subscriptionFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionFlag")
                        val subscriptionStatus = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionStatus")
                        if(subscriptionFlag == "Y"){
                            prefs.otherPlatformSubscription = true
                            // Any status other than "MONTHLY" falls through to the second product
                            // id.
                            if(subscriptionStatus =="MONTHLY"){
                                prefs.purchasedProductId = "10813"
                            }else{
                                prefs.purchasedProductId = "108002"
                            }

                        }else if(subscriptionFlag == "N"){
                            prefs.otherPlatformSubscription = false
                        }

                    }
                    prefs.commonAutoCompleteSession = JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("AutoCompleteEnable") &&
                            JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("AutoCompleteEnable").equals("Y",ignoreCase = true)


                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("ReferalNotification")){
                        if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ReferalNotification").isNotEmpty()){
                            prefs.referalNotification = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("ReferalNotification").equals("Y",ignoreCase = true)
                        }
                    }

                    prefs.subscriptionHideFlag = JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("SubscriptionHideFlag") &&
                           JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("SubscriptionHideFlag").equals("Y",ignoreCase = true)

                    // An absent key resets the value to an empty string, replacing what was stored
                    // above.
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("OfflineOfferingId")){
                        prefs.offlineOfferingId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("OfflineOfferingId")
                    }else{
                        prefs.offlineOfferingId = ""
                    }
                    if(JSONObject(prefs.dashboardCacheData).getJSONObject("response").has("OfflineEntitlementId")){
                        prefs.offlineEntitlementId = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("OfflineEntitlementId")
                    }else{
                        prefs.offlineEntitlementId = ""
                    }
                    // Unpurchased users have the state-of-mind flag forced off unless
                    // trialUserFlag or profileFeatureDisable is "N".
                    if(!prefs.purchaseFlag){
                        if (!prefs.trialUserFlag.equals("N", true) && !prefs.profileFeatureDisable.equals("N", true)) {
                            prefs.fTQ_StateOfMindBolFlag = false
                        }
                    }

                    prefs.privacy = JSONObject(prefs.dashboardCacheData).getJSONObject("response").getString("PrivacySetting")
                } else if(response.has("LogOffFlag") && response.getString("LogOffFlag").equals("Y",ignoreCase = true)){
                    println("LogOffFlag====> Y")
                    toast(this,response.getString("Reason"))

                    logout(App.APP_CONTEXT)
                }

                val lastsynch = response.get("AndroidCacheDate")
                // The result is unused, but get throws if LastCacheDateTxt is missing, so its
                // absence aborts the parse.
                response.get("LastCacheDateTxt")

                val c = Calendar.getInstance()
                // Today is formatted with the default locale as a short month name, a two-digit
                // day and a four-digit year. This string must match AndroidCacheDate exactly, or a
                // refresh starts.
                val df = SimpleDateFormat("MMM dd yyyy")
                val strDate = df.format(c.time)
                if(strDate!=lastsynch.toString()) {
                    // The step taking the cache directory runs on the IO dispatcher.
                    // loadHomeScreen then runs back on the lifecycle scope's main thread.
                    lifecycleScope.launch {
                        val cacheDir = App.APP_CONTEXT.cacheDir
                        withContext(Dispatchers.IO) {
                            loadDataForUI5Step(cacheDir)
                        }
                        loadHomeScreen()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                // Clears the cache only if it still holds the string read at the start, so a newer
                // response saved while this method ran is not wiped by an error in the older one.
                if(dashboardCacheData == prefs.dashboardCacheData){
                    prefs.dashboardCacheData = ""
                }
            }

            // Cancels the previous render job and empties the container first, so blocks from two
            // renders are not stacked. This also runs after a caught parse error, with whatever
            // triggerItem holds by then, possibly empty.
            loadDataForUIJob?.cancel()
            layoutContainer.removeAllViews()
            loadDataForUIJob = lifecycleScope.launch(Dispatchers.Main) {
                loadDataForUI6(triggerItem, this@DashboardFragment, monthlyChallenges)
            }

        }
    }
}
