package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.milerex.tracker.android.webservices.PostRetrofit

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.SharingHelper
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun endSession(context: Activity) {

    DebugLog.log("loc", "Begin Task")
    try {
        val prefs = context.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)


        val purchaseFlag = if (getPrefs().purchaseFlag) "Y" else "N"
        val params = HashMap<String, String>()
        params["EndTime"] = getDeviceTimeStamp()
        params["AfterEmoji"] = getPrefs().emojiEndMood
        params["UserId"] = getPrefs().userToken
        params["Duration"] = getDurationValue(getPrefs().totalSecondsPlayed.toString())
        params["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
        params["SubscribedUser"] = purchaseFlag
        params["EndHeartRate"] = getPrefs().hearRateEndValue
        params["NotificationTriggerFlag"] = "Y"
        params["PlaylistSessionId"] = prefs.getString("PlaylistSessionId", "")!!
        // Both branches put the same SessionId; PlaylistSessionId is sent as "" when none was
        // stored.
        if (prefs.getString("PlaylistSessionId", "")!!.isEmpty()) {
            params["SessionId"] = getPrefs().sessionId
        } else {
            params["SessionId"] = getPrefs().sessionId
            prefs.getString("PlaylistSessionId", "")!!
            System.out.javaClass
        }
        params["Notes"] = ""
        params["PrivacySetting"] = ""

        params["TreeFlag"] = "Y"


        // The HUD is hidden in both callbacks, so every path out of the request clears it.
        ProgressHUD.show(context)
        //call api
        PostRetrofit.getService().endSession(PostRetrofit.fieldsWithParams(params)).enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                t.message
                System.out.javaClass
                ProgressHUD.hide()
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                System.out.javaClass
                ProgressHUD.hide()
                // The activity is finished only on a successful HTTP response; on failure or a
                // non-2xx response it stays open.
                if (response.isSuccessful) {
                    val responseObject = JSONObject(response.body()?.toString())
                    responseObject.toString()
                    System.out.javaClass
                    context.finish()
                }
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("loc","error"+e.message)
    }

}

fun View.fadeVisibility(visible: Boolean, duration: Long = 150) {
    val transition: Float = if (visible) 1f else 0f
    val actualVisibility: Int = if (visible) View.VISIBLE else View.GONE
    // Alpha is reset to 0 only when the view was not already visible, so a view that is already
    // showing does not flash before fading in.
    if (visible) {
        val params = this.visibility
        if(params!=View.VISIBLE) {
            alpha = 0f
            this.visibility = View.VISIBLE
        }
        animate()
                .alpha(transition)
                .setDuration(duration)
                .start()
    } else {
        // The view is set to GONE only after the fade ends, so the fade stays visible and the view
        // takes no layout space afterwards.
        animate()
                .alpha(transition)
                .setDuration(duration)
                .withEndAction {
                    this.visibility = actualVisibility
                }
                .start()
    }
}
fun fbLog(tag: String, message: String) {
}




/**
 * Returns "" when the input does not match sourcePattern. Locale.ENGLISH keeps month and day names
 * independent of the device language.
 */
fun String.formatDate(sourcePattern: String, targetPattern: String): String {
    return try {
        val format = SimpleDateFormat(sourcePattern, Locale.ENGLISH)
        val newDate = format.parse(this)
        val output = SimpleDateFormat(targetPattern,Locale.ENGLISH)
        output.format(newDate)
    } catch (e: Exception) {
        ""
    }
}

// Branch Universal Deep Linking
fun genBranchCustomLink(
    activity: Activity,
    name: String?,
    email: String,
    userToken: String?,

    openSheetHere:Boolean = false,
    onLinkReady: ((String) -> Unit)? = null,
) {
    try {
        val buo = BranchUniversalObject()
            .setTitle(RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807))
            .setContentDescription(RemoteStringHelper.getString(activity, "sharetext_with_url", 2132018192))
            .setContentImageUrl("https://www.meditation-app.example/images/logos/app-logo@2x.png")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata("referredByName", name)
                .addContentMetadata("referredByEmail", email)
                .addContentMetadata("referredByUserToken", userToken)

            // The alias is built from the stored user token, not from the userToken parameter, so
            // each user gets one fixed short link.
            val alias = "referral_" + getPrefs().userToken

        val linkProperties = LinkProperties()
            .setCampaign("referral_" + email)
            .setFeature("referral")
            .addControlParameter("\$alias", alias)

        // The callback runs only on success; on failure it is never called and only a log line is
        // written.
        buo.generateShortUrl(activity, linkProperties) { shortUrl, error ->
            if (error != null || shortUrl.isNullOrEmpty()) {
                Log.e("BranchURL", "Failed to generate URL: ${error?.message} (code: ${error?.errorCode})")
            } else {
                // The URL is saved locally before the caller is notified and before it is sent to
                // the server, so it is kept even if the upload fails.
                getPrefs().branchReferalUrl = shortUrl
                // Hands the generated URL back to the caller
                onLinkReady?.invoke(shortUrl)

                val apiService = GetRetrofit.api()
                // The upload result is ignored in both outcomes, and nothing is sent when api()
                // returns null.
                apiService?.storeBranchUrl(shortUrl, getPrefs().userToken)
                    ?.enqueue(object : Callback<Models.CommonModel> {
                        override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        }
                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        }
                    })
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
 fun genLink(activity: Activity, name: String?, email: String, userToken: String?) {
    try {
        val buo = BranchUniversalObject()
            .setTitle(RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807))
            .setContentDescription(RemoteStringHelper.getString(activity, "sharetext_with_url", 2132018192))
            .setContentImageUrl("https://www.meditation-app.example/images/logos/app-logo@2x.png")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .addContentMetadata("referredByName", name)
            .addContentMetadata("referredByEmail", email)
            .addContentMetadata("referredByMobileNumber", getPrefs().mobileNumber)
            .addContentMetadata("referredByUserToken", userToken)
        // The campaign comes from getReferalBy(email), unlike genBranchCustomLink, which uses
        // "referral_" plus the email.
        val linkProperties = LinkProperties()
            .setCampaign(getReferalBy(email))
            .setFeature("referral")
            .addControlParameter("\$desktop_url", "http://www.meditation-app.example")

        val shareSheetStyle = ShareSheetStyle(activity, RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807), RemoteStringHelper.getString(activity, "str_checkout_des", 2132018335))
            .setCopyUrlStyle(activity.getDrawable(android.R.drawable.ic_menu_send), RemoteStringHelper.getString(activity, "copy", 2132017397), RemoteStringHelper.getString(activity, "str_added_to_clipboard", 2132018276))
            .setMoreOptionStyle(activity.getDrawable(android.R.drawable.ic_menu_more), RemoteStringHelper.getString(activity, "str_show_more", 2132018867))
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
            .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
            .setAsFullWidthStyle(true)
            .setSharingTitle("Refer")

        buo.showShareSheet(
            activity,
            linkProperties,
            shareSheetStyle,
            object : Branch.BranchLinkShareListener {
                override fun onShareLinkDialogLaunched() {

                }

                override fun onShareLinkDialogDismissed() {

                }

                override fun onLinkShareResponse(
                    sharedLink: String?,
                    sharedChannel: String?,
                    error: BranchError?
                ) {

                    // An empty or null link is not saved or uploaded, whatever channel or error
                    // was reported.
                    if(!sharedLink.isNullOrEmpty()) {
                        getPrefs().branchReferalUrl = sharedLink
                        sharedLink
                        sharedChannel
                        error.toString()
                        System.out.javaClass
                        GetRetrofit.api()?.storeBranchUrl(sharedLink,getPrefs().userToken)?.enqueue(object : Callback<Models.CommonModel>{
                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            }

                            override fun onResponse(
                                call: Call<Models.CommonModel>,
                                response: Response<Models.CommonModel>
                            ) {
                            }
                        })
                    }


                }

                override fun onChannelSelected(channelName: String) {
                }
            },
            object : Branch.IChannelProperties {
                // Every channel gets the same title and message; the channel name is not used.
                override fun getSharingTitleForChannel(channel: String): String? {
                    return RemoteStringHelper.getString(activity, "str_sattva_checkout", 2132018807)
                }

                override fun getSharingMessageForChannel(channel: String): String? {
                    return RemoteStringHelper.getString(activity, "str_checkout_des", 2132018335)
                }
            }
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
fun getAnnouceTime(activity: Activity, serverDate: String?, anDate: String?): String {
    var date = ""
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val serverDate1 = Calendar.getInstance()
    val callDate1 = Calendar.getInstance()

    // The result stays "" when either date is null or empty, or when anDate is later than
    // serverDate.
    if (serverDate != null && anDate != null && serverDate != "" && anDate != "") {
        // format of the date
        try {
            // If either value fails to parse, its Calendar keeps the current time from
            // getInstance(), so the difference is measured against now.
            serverDate1.time = sdf.parse(serverDate!!)
            callDate1.time = sdf.parse(anDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (serverDate1 >= callDate1) {
            val serverTime : Long  = serverDate1.timeInMillis
            val callTime : Long  = callDate1.timeInMillis

            var diffTime : Long =  ( serverTime - callTime )

            // The difference is cut to whole seconds. For example, 90000000 ms becomes 90000 s,
            // which is 1500 minutes, 25 hours and 1 day, so the day branch is taken.
            diffTime /= 1000

            val seconds = diffTime
            val minute = seconds / 60
            val hour = minute / 60
            val day = hour / 24


            if (day > 0) {
                if (day >= 365) {
                    // The year count is the difference between calendar years, not elapsed days
                    // divided by 365.
                    val days = serverDate1.get(Calendar.YEAR) - callDate1.get(Calendar.YEAR)
                    date = if (days > 1) {
                        "${days} ${RemoteStringHelper.getString(activity, "str_years_ago", 2132018995)}"
                    } else {
                        "${days} ${RemoteStringHelper.getString(activity, "str_year_ago", 2132018993)}"
                    }
                }  else if (day >= 30) {
                    // If the month difference is negative, the span crosses a year boundary, so
                    // the years are folded in. For example, server month 1 and call month 10 of
                    // the year before give 1*12 + 1 - 10 = 3.
                    var months = serverDate1.get(Calendar.MONTH) - callDate1.get(Calendar.MONTH)
                    if(months < 0){
                        months = (((serverDate1.get(Calendar.YEAR)) - (callDate1.get(Calendar.YEAR))) * 12) + serverDate1.get(Calendar.MONTH) - callDate1.get(Calendar.MONTH)
                    }

                    date = if (months > 1) {
                        "${months} ${RemoteStringHelper.getString(activity, "str_months_ago", 2132018646)}"
                    } else {
                        "${months} ${RemoteStringHelper.getString(activity, "str_month_ago", 2132018643)}"
                    }
                }  else {
                    // This uses the difference in day-of-month. If the span crosses a month
                    // boundary that difference goes negative, and the count falls back to whole
                    // elapsed days.
                    var days = serverDate1.get(Calendar.DAY_OF_MONTH) - callDate1.get(Calendar.DAY_OF_MONTH)

                    if (days < 0) {
                        days  = day.toInt()
                    }

                    date = if (days > 1) {
                        "${days} ${RemoteStringHelper.getString(activity, "str_days_ago", 2132018394)}"
                    } else {
                        "${days} ${RemoteStringHelper.getString(activity, "str_day_ago", 2132018392)}"
                    }
                }
            } else if (hour > 0) {
                date = if (hour > 1) {
                    "${hour} ${RemoteStringHelper.getString(activity, "str_hours_ago", 2132018537)}"
                } else {
                    "${hour} ${RemoteStringHelper.getString(activity, "str_hour_ago", 2132018535)}"
                }
            } else if (minute > 0) {
                date = if (minute > 1) {
                    "${minute} ${RemoteStringHelper.getString(activity, "str_mins_ago", 2132018638)}"
                } else {
                    "${minute} ${RemoteStringHelper.getString(activity, "str_min_ago", 2132018634)}"
                }
            } else {
                // Spans under one minute, including a difference of zero, read as "just now".
                date = RemoteStringHelper.getString(activity, "str_just_now", 2132018568)
            }
        }
    }

    return date.toString()

}
fun get24HourMode(ctx: Context): Boolean{
    return android.text.format.DateFormat.is24HourFormat(ctx)
}

fun getAlertDialogTheme(): Int {
    return 2132082706
}

fun Context.getAttributeColor(id: Int): Int {

    try {
        val typedValue = TypedValue()
        // The true argument resolves references, so typedValue.data holds the final value rather
        // than a reference id.
        theme.resolveAttribute(id, typedValue, true)
        return typedValue.data
    } catch (e : Exception) {
        e.printStackTrace()
        // This fallback color is used only when resolving throws; an attribute that is simply
        // missing still returns typedValue.data.
        return ContextCompat.getColor(this, 2131099681)

    }
}

fun Context.getAndroidID(): String {

    // Returns "" instead of null when the setting is absent.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}


/**
 * The SIM country is preferred over the network country, and both are uppercased. If both are null
 * or empty, onResult is never called, so callers must not wait on it.
 */
fun getCountryCode(context: Context, onResult: (String) -> Unit) {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simCountry = telephonyManager.simCountryIso?.uppercase()
    val networkCountry = telephonyManager.networkCountryIso?.uppercase()
    when {
        !simCountry.isNullOrEmpty() -> onResult(simCountry)
        !networkCountry.isNullOrEmpty() -> onResult(networkCountry)
    }
}

fun getCountryCodeFromNetwork(onResult: (String?) -> Unit) {
    // Network I/O runs off the main thread, and every result is posted back to the main looper, so
    // onResult always runs on the UI thread.
    val backgroundThread = Thread {
        try {
            val url = URL("https://ipapi.co/json/")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")

            val responseCode = connection.responseCode
            // Only HTTP 200 is parsed; any other status gives null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(response)
                // optString returns "" rather than null when "country" is missing, so the callback
                // can get an empty string as well as null.
                val countryCode = jsonObject.optString("country")
                Handler(Looper.getMainLooper()).post {
                    onResult(countryCode)
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    onResult(null)
                }
            }
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                onResult(null)
            }
        }
    }
    // As a daemon, this thread does not keep the process alive if the app is exiting mid-request.
    backgroundThread.isDaemon = true
    backgroundThread.start()
}

fun getCountryFromIP(onResult: (String?) -> Unit) {
    val backgroundThread = Thread {
        getCountryFromIpWorker(onResult)
    }
    backgroundThread.isDaemon = true
    backgroundThread.start()
}

/**
 * This works the same way as getCountryCodeFromNetwork: onResult runs once on the main thread with
 * the country code, "" when the field is missing, or null on a non-200 status or an exception.
 */
private fun getCountryFromIpWorker(onResult: (String?) -> Unit) {
    try {
        val url = URL("https://ipapi.co/json/")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("User-Agent", "Mozilla/5.0")
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val jsonObject = JSONObject(response)
            val countryCode = jsonObject.optString("country")
            Handler(Looper.getMainLooper()).post {
                onResult(countryCode)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                onResult(null)
            }
        }

        connection.disconnect()
    } catch (e: Exception) {
        e.printStackTrace()
        Handler(Looper.getMainLooper()).post {
            onResult(null)
        }
    }
}
