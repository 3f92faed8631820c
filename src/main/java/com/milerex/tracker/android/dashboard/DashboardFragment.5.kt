package com.milerex.tracker.android.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.Utility
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.network.HomepageRetroRequest
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.profile.ui.StoryBoardActivity
import com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.alertDialogTheme
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragment : BaseFragment(),
    ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {
    /**
     * While this is true, navigableHostOrNull returns null, which blocks any further navigation
     * through it.
     */
    private var isOpeningUpcomingEvents = false

    companion object {
        private fun onProfileQuotesClick(calendar: Calendar, fragment: DashboardFragment, view: View) {
            // Stores the current day of month as a string, for example "7" on the seventh. It then
            // hides the new tag, resets the profile border and stops its animation before opening
            // the storyboard.
            prefs.profileClicked = "" + calendar[Calendar.DAY_OF_MONTH]
            gone(fragment.binding.txtNewTag)
            fragment.binding.imgProfileBorder
                .setImageResource(R.drawable.ic_profile_border)
            fragment.binding.imgProfileBorder.animate().cancel()
            cioEvent("dashboard_profileimage_quotes", false)
            fragment.gotoActivity(StoryBoardActivity::class)
        }

        /**
         * Does the same as onProfileQuotesClick, except that it reads the current date itself and
         * logs the event before updating prefs.
         */
        private fun onProfileImageClick(fragment: DashboardFragment, view: View) {
            val calendar = Calendar.getInstance()
            cioEvent("dashboard_profileimage_quotes", false)
            prefs.profileClicked = "" + calendar[Calendar.DAY_OF_MONTH]
            gone(fragment.binding.txtNewTag)
            fragment.binding.imgProfileBorder
                .setImageResource(R.drawable.ic_profile_border)
            fragment.binding.imgProfileBorder.animate().cancel()
            fragment.gotoActivity(StoryBoardActivity::class)
        }

        private fun onConfirmationCloseClick(fragment: DashboardFragment, view: View) {
            // Only hides the confirmation card; no other state is changed.
            gone(fragment.cardViewConfirmation)
        }

        private fun onNotificationsClick(fragment: DashboardFragment, view: View) {
            cioEvent("dashboard_notifications", false)
            // Uses requireContext, which throws if the fragment is not attached when the click
            // arrives.
            val intent = Intent(fragment.requireContext(), MessagesList::class.java)
            fragment.requireContext().startActivity(intent)
        }

        private fun handleHomeTokensConfirm(language: String, fragment: DashboardFragment, di: DialogInterface, i: Int) {
            // The prompt is marked as seen before the language is applied, so a reload triggered
            // by setSettingsLang cannot show the prompt again.
            prefs.isLangPopup = true
            prefs.sattvaLanguage = language
            di.dismiss()
            fragment.setSettingsLang(language)
        }

        /**
         * Declining keeps the current language and still marks the prompt as seen.
         */
        private fun handleHomeTokensDialogDismiss(di: DialogInterface, i: Int) {
            di.cancel()
            prefs.isLangPopup = true
        }

        private fun onOfflineQuickStartClick(fragment: DashboardFragment, view: View) {
            fragment.quickStart()
        }

        private fun onOfflineSetTimerClick(fragment: DashboardFragment, view: View) {
            fragment.setTimer()
        }

        private fun onOfflineGuidedClick(fragment: DashboardFragment, view: View) {
            fragment.guidedMeditations()
        }

        private fun onOfflineSoundsClick(fragment: DashboardFragment, view: View) {
            fragment.sounds()
        }
    }

    // Line that tags the given tour key
    private fun markerLine(key: String): String {
        return "#SATTVA_TOUR_KEY=$key"
    }

    /**
     * Returns the host activity only when navigation is allowed. It returns null while upcoming
     * events are being opened, and also when the fragment is detached or the activity is finishing
     * or destroyed.
     */
    private fun navigableHostOrNull(): FragmentActivity? {
        if (isOpeningUpcomingEvents) return null
        val act = activity ?: return null
        if (!isAdded || act.isFinishing || act.isDestroyed) return null
        return act
    }

    private fun loadHomeScreenWithTokens(isKriyaEnableReload: Boolean, userId: String?, phraseToken: String?) {
        // Nothing happens if the fragment is detached or has no activity, because the dialog and
        // request need a live context.
        if (isAdded && activity != null) {
            // The language comes from Utility.locale when it is available. It falls back to the
            // default locale when that locale or its language is null, or when reading it throws.
            val language: String = try {
                val locale = Utility.locale
                if (locale != null) {
                    locale.language ?: Locale.getDefault().language
                } else {
                    Locale.getDefault().language
                }
            } catch (e: Exception) {
                Locale.getDefault().language
            }
            // Hindi devices get a one-time prompt to switch the app language
            if (!prefs.isLangPopup && language == "hi") {
                val builder = AlertDialog.Builder(requireActivity(), alertDialogTheme)
                val remoteHindiPopupMessage = RemoteStringHelper.getString(
                    requireContext(), "str_lang_hindi_option", R.string.str_lang_hindi_option
                )
                val alertController = builder.a
                alertController.f = remoteHindiPopupMessage
                alertController.l = false
                builder.d(
                    RemoteStringHelper.getString(
                        requireContext(), "str_yes_hindi_default", R.string.str_yes_hindi_default
                    ),
                    DialogInterface.OnClickListener { di, i -> handleHomeTokensConfirm(language, this, di, i) }
                )
                builder.c(
                    RemoteStringHelper.getString(
                        requireContext(), "str_no_hindi_default", R.string.str_no_hindi_default
                    ),
                    DialogInterface.OnClickListener { di, i -> handleHomeTokensDialogDismiss(di, i) }
                )
                val langAlertDialog = builder.create()
                // The prompt appears only when the device language differs from the stored app
                // language. In that case this returns without requesting the dashboard, and the
                // dialog's buttons take over. If the stored language already equals the device
                // language, the dialog is built but never shown, and loading continues below.
                if (language != prefs.sattvaLanguage) {
                    langAlertDialog.show()
                    return
                }

                // User already made language choice, proceed with API call
                try {
                    L.m("res-0", "LoadHomeScreen - making API call")
                    visible(tv_quotes)
                    // The quote placeholder stays visible until a response or a failure swaps the
                    // content view back in.
                    gone(nested_scroll_view)
                    val request = RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
                    val mHashMap = HashMap<String, String?>()
                    val calendar = Calendar.getInstance()
                    // No Locale is passed, so month names follow the device's default locale. The
                    // pattern gives an abbreviated month, a two-digit day and a four-digit year.
                    val formatter = SimpleDateFormat("MMM dd yyyy")
                    val dateString = formatter.format(calendar.time).toString()
                    val subscribedFlag = if (prefs.purchaseFlag) "Y" else "N"
                    L.m("Select language--0", prefs.sattvaLanguage ?: "")
                    
                    // Unlike the request built in the other branch, this one sends neither
                    // CircleFlag nor PushNotificationStatus.
                    mHashMap["InnerVersionFlag"] = "Y"
                    mHashMap["AppVersion"] = "9.9.6"
                    mHashMap["Latitude"] = prefs.latitude
                    mHashMap["DeviceId"] = DeviceId()
                    // Values from userId, phraseToken and several prefs may be null, which the map
                    // type allows. Language and CountryCode fall back to an empty string instead.
                    mHashMap["UserId"] = userId
                    mHashMap["Platform"] = "Android"
                    mHashMap["Language"] = prefs.sattvaLanguage ?: ""
                    mHashMap["Longitude"] = prefs.longitude
                    mHashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
                    mHashMap["DeviceOffset"] = getDeviceOffset().toString()
                    mHashMap["OrderChangeFlag"] = "Y"
                    mHashMap["SubscribedFlag"] = subscribedFlag
                    mHashMap["UpdatedDashboard"] = "Y"
                    mHashMap["UpdatedVersionFlag"] = "Y"
                    mHashMap["AdvertiserId"] = App.GOOGLE_ADID
                    mHashMap["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
                    mHashMap["PushToken"] = prefs.FCMPushToken
                    mHashMap["PhraseToken"] = phraseToken
                    mHashMap["Date"] = dateString
                    mHashMap["LocalCurrency"] = prefs.localCurrencyType
                    mHashMap["MilestoneFlag"] = "Y"
                    mHashMap["YoutubeBannerFlag"] = "Y"
                    mHashMap["VideoFlag"] = "Y"
                    mHashMap["StatsFlag"] = "Y"
                    mHashMap["AboutBanner"] = "Y"
                    mHashMap["TreeFlag"] = "Y"
                    mHashMap["DailyPracticeFlag"] = "Y"
                    mHashMap["CountryCode"] = prefs.countryCode ?: ""
                    mHashMap["GurudevCircleFlag"] = "Y"
                    mHashMap["JoinCircleFlag"] = "Y"
                    mHashMap["AIRecommend"] = "Y"
                    
                    val call = request.getHomepageDetails(mHashMap)
                    val url = call.request().url
                    call.enqueue(object : Callback<String> {
                        // This runs for every HTTP status, not just success. On a non-2xx response
                        // the body is null and the previously cached dashboard data is kept.
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            val statuscode = response.raw().code
                            val isSuccess = response.raw().isSuccessful
                            gone(tv_quotes)
                            visible(nested_scroll_view)
                            swipeRefreshLayout.isRefreshing = false
                            
                            val apiResponseData = response.body()
                            if (apiResponseData != null) {
                                // The cache is written before loadDataForUI runs, and only when a
                                // body arrived, so a failed response never clears it.
                                prefs.dashboardCacheData = apiResponseData
                            }
                            // A failure to refresh the events store is swallowed so it cannot stop
                            // the dashboard from rendering.
                            try {
                                val adaptor = yj.b_2.a(requireContext().applicationContext, BlissEventsEntryPoint::class.java)
                                adaptor.blissEventsStore().refresh()
                            } catch (e: Exception) {}
                            
                            loadDataForUI(true, isKriyaEnableReload)

                            // This stores the same literal version string that is sent as
                            // AppVersion in the request.
                            prefs.appVersionName = "9.9.6"
                            try {
                                // A null body becomes the string "null", which JSONObject rejects.
                                // That path then falls into the catch below and still calls
                                // loadDataForUI(false, false).
                                val responseObj = JSONObject(apiResponseData.toString()).optJSONObject("response")
                                storePlacesApiKey(responseObj)
                                val serverLanguageVersion = responseObj?.optString("LanguageVersion", "") ?: ""
                                val localLanguageVersion = prefs.languageVersionCode ?: ""
                                // A sync runs only when the server sends a non-empty
                                // LanguageVersion that differs from the stored one. Otherwise the
                                // UI is reloaded from the cached data.
                                if (serverLanguageVersion.isNotEmpty() && serverLanguageVersion != localLanguageVersion) {
                                    syncLanguageFromDashboard(serverLanguageVersion)
                                } else {
                                    loadDataForUI(false, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loadDataForUI(false, false)
                            }
                        }
                        
                        // The loading view is swapped back for the content and the refresh spinner
                        // is stopped, so the screen does not stay in its loading state. Any
                        // exception raised while doing this is only printed.
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            try {
                                swipeRefreshLayout.isRefreshing = false
                                Log.e("DashboardAPI", "Dashboard API call failed: ${t.message}", t)
                                if (prefs.deActivatedFlag == "Y") {
                                }
                                ProgressHUD.hide()
                                gone(tv_quotes)
                                visible(nested_scroll_view)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } catch (ex: Exception) {
                    // Exceptions thrown while building or enqueuing the request are logged, and
                    // the screen keeps showing the quote placeholder.
                    L.print(ex.message)
                }

            } else {
                // This branch runs when the language prompt does not apply, either because it was
                // already shown or because the device language is not Hindi.
                try {
                    L.m("res", "LoadHomeScreen")
                    visible(tv_quotes)
                    gone(nested_scroll_view)
                    val request = RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
                    val mHashMap = HashMap<String, String?>()
                    val calendar = Calendar.getInstance()
                    val formatter = SimpleDateFormat("MMM dd yyyy")
                    val dateString = formatter.format(calendar.time).toString()
                    val subscribedFlag = if (prefs.purchaseFlag) "Y" else "N"
                    L.m("Select language--1", prefs.sattvaLanguage ?: "")
                    
                    mHashMap["InnerVersionFlag"] = "Y"
                    mHashMap["AppVersion"] = "9.9.6"
                    mHashMap["Latitude"] = prefs.latitude
                    mHashMap["DeviceId"] = DeviceId()
                    mHashMap["UserId"] = userId
                    mHashMap["Platform"] = "Android"
                    mHashMap["Language"] = prefs.sattvaLanguage ?: ""
                    mHashMap["Longitude"] = prefs.longitude
                    mHashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
                    mHashMap["DeviceOffset"] = getDeviceOffset().toString()
                    mHashMap["OrderChangeFlag"] = "Y"
                    mHashMap["SubscribedFlag"] = subscribedFlag
                    mHashMap["UpdatedDashboard"] = "Y"
                    mHashMap["UpdatedVersionFlag"] = "Y"
                    mHashMap["AdvertiserId"] = App.GOOGLE_ADID
                    mHashMap["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
                    mHashMap["PushToken"] = prefs.FCMPushToken
                    mHashMap["PhraseToken"] = phraseToken
                    mHashMap["Date"] = dateString
                    mHashMap["LocalCurrency"] = prefs.localCurrencyType
                    mHashMap["MilestoneFlag"] = "Y"
                    mHashMap["YoutubeBannerFlag"] = "Y"
                    mHashMap["VideoFlag"] = "Y"
                    mHashMap["StatsFlag"] = "Y"
                    mHashMap["AboutBanner"] = "Y"
                    mHashMap["DailyPracticeFlag"] = "Y"
                    mHashMap["TreeFlag"] = "Y"
                    mHashMap["CircleFlag"] = "Y"
                    mHashMap["CountryCode"] = prefs.countryCode ?: ""
                    mHashMap["GurudevCircleFlag"] = "Y"
                    mHashMap["JoinCircleFlag"] = "Y"
                    mHashMap["AIRecommend"] = "Y"
                    // The flag is "N" only when notification permission is recorded as not
                    // granted, and "Y" otherwise.
                    mHashMap["PushNotificationStatus"] = if (!prefs.notificationPermission) "N" else "Y"
                    L.m("Select language--2", prefs.sattvaLanguage ?: "")
                    
                    val call = request.getHomepageDetails(mHashMap)
                    val url = call.request().url
                    call.enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            val statuscode = response.raw().code
                            val isSuccess = response.raw().isSuccessful
                            gone(tv_quotes)
                            visible(nested_scroll_view)
                            swipeRefreshLayout.isRefreshing = false
                            
                            val apiResponseData = response.body()
                            if (apiResponseData != null) {
                                prefs.dashboardCacheData = apiResponseData
                            }
                            try {
                                val adaptor = yj.b_2.a(requireContext().applicationContext, BlissEventsEntryPoint::class.java)
                                adaptor.blissEventsStore().refresh()
                            } catch (e: Exception) {}
                            
                            loadDataForUI(true, isKriyaEnableReload)

                            prefs.appVersionName = "9.9.6"
                            try {
                                val responseObj = JSONObject(apiResponseData.toString()).optJSONObject("response")
                                storePlacesApiKey(responseObj)
                                val serverLanguageVersion = responseObj?.optString("LanguageVersion", "") ?: ""
                                val localLanguageVersion = prefs.languageVersionCode ?: ""
                                if (serverLanguageVersion.isNotEmpty() && serverLanguageVersion != localLanguageVersion) {
                                    syncLanguageFromDashboard(serverLanguageVersion)
                                } else {
                                    loadDataForUI(false, false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                loadDataForUI(false, false)
                            }
                        }
                        
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            try {
                                swipeRefreshLayout.isRefreshing = false
                                Log.e("DashboardAPI", "Dashboard API call failed: ${t.message}", t)
                                if (prefs.deActivatedFlag == "Y") {
                                }
                                ProgressHUD.hide()
                                gone(tv_quotes)
                                visible(nested_scroll_view)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } catch (ex: Exception) {
                    L.print(ex.message)
                }
            }
        }
    }
}
