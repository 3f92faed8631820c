/*
 * Handles the server's reply for the yearly stats screen: it parses the JSON body, finds each
 * Stats entry whose Type is HISTORY, and fills the round menu in the YearFragment's binding with
 * counts, headings, gift layers, the notification badge and the profile picture. That entry's
 * Details array is stored in fragment.historyArray, which the companion's click handlers scan by
 * Type when a tile is tapped. Each tile handler dims the other tiles, records the chosen feature
 * on the fragment and YearFragment's statics, then either passes gift data to
 * fragment.mListener.showUnlockMessage or calls fragment.loadSelectedFeatureDetails. The progress
 * HUD is hidden on failure, on a non-2xx status and after a normal parse.
 */
package com.milerex.tracker.android.statics

import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state except the fragment; every view is looked up through fragment.binding when the
 * reply arrives, and the listeners it installs reach the fragment through that same reference.
 */
class YearStatsCallback(private val fragment: YearFragment) : Callback<String?> {

    /**
     * Expects a body shaped like {"response": {"Stats": [...], "NotificationCount": ...}}. The
     * response and NotificationCount keys are read with get, which throws JSONException when a key
     * is absent; those reads sit outside any try, so such an exception leaves this method before
     * the HUD is hidden at the end.
     */
    override fun onResponse(call: Call<String?>, response: Response<String?>) {

        // The binding is null once the fragment's view is gone, so the response is dropped without
        // touching any view. This return also skips ProgressHUD.hide at the end.
        if (fragment._binding == null)
            return

        // Stays empty when reading the body throws, so the isNotEmpty test below skips all parsing
        // and control falls through to the HUD hide.
        var result = ""
        var detailsObj = JSONObject()
        var detailsArr = JSONArray()

        try {
            // OkHttp's isSuccessful is true only for 2xx codes; any other status hides the HUD and
            // leaves every view as it was.
            if (!response.raw().isSuccessful) {
                ProgressHUD.hide()
                return
            }
            // This text only feeds the emptiness test; the JSON is parsed again from
            // response.body() below.
            result = response.body().toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (result.isNotEmpty()) {
            detailsObj = JSONObject(response.body()!!.toString())
            // Only used to test for Stats; without that key detailsArr stays an empty array, the
            // loop does not run, and the method just hides the HUD.
            val profile = JSONObject(detailsObj.get("response").toString())

            if (profile.has("Stats")) {
                detailsArr =
                    JSONArray(JSONObject(detailsObj.get("response").toString()).get("Stats").toString())
            }

            // Kept as text: an empty string hides the badge below, and any other value, including
            // "0", is shown on it.
            val notificationCount = JSONObject(detailsObj.get("response").toString()).get("NotificationCount").toString()

            // Every entry with Type HISTORY is processed in order, so if two are present the
            // second overwrites the first's views and its Details replace fragment.historyArray.
            for (i in 0 until detailsArr.length()) {
                val contentValueObj = detailsArr.getJSONObject(i)

                // This match is case-sensitive, unlike the ignoreCase comparisons on the inner
                // Details types: "history" is skipped here, while "session" still matches the
                // SESSION branch further down.
                if (contentValueObj.get("Type").equals("HISTORY")) {
                    // Any exception in this block is printed and the loop moves on to the next
                    // Stats entry; views already changed keep their new values.
                    try {
                        val mData = fragment.binding.includeRoundMenu
                        val rlSessions = mData.rlSessions
                        val txtTotalSessionsCount = mData.txtTotalSessionsCount
                        val txtSessionsTitle = mData.txtSessionsTitle
                        val imgSessionIcon = mData.imgSessionIcon
                        val imgSessionGiftIcon = mData.imgSessionGiftIcon
                        val txtSessionGiftTitle = mData.txtSessionGiftTitle
                        val llSessionsGiftLayer = mData.llSessionsGiftLayer

                        val rlTotalMins = mData.rlTotalMins
                        val txtTotalMins = mData.txtTotalMins
                        val txtMinsTitle = mData.txtMinsTitle
                        val imgMinsIcon = mData.imgMinsIcon
                        val imgMinsGiftIcon = mData.imgMinsGiftIcon
                        val txtMinsGiftTitle = mData.txtMinsGiftTitle
                        val llMinsGiftLayer = mData.llMinsGiftLayer

                        val rlStreak = mData.rlStreak
                        val txtTotalStreak = mData.txtTotalStreak
                        val txtStreakTitle = mData.txtStreakTitle
                        val imgStreakIcon = mData.imgStreakIcon
                        val imgStreakGiftIcon = mData.imgStreakGiftIcon
                        val txtStreakGiftTitle = mData.txtStreakGiftTitle
                        val llStreakGiftLayer = mData.llStreakGiftLayer

                        val rlPlaces = mData.rlPlaces
                        val txtPlacesCount = mData.txtPlacesCount
                        val txtPlacesTitle = mData.txtPlacesTitle
                        val imgPlacesIcon = mData.imgPlacesIcon
                        val imgPlacesGiftIcon = mData.imgPlaceGiftIcon
                        val txtPlacesGiftTitle = mData.txtPlaceGiftTitle
                        val llPlacesGiftLayer = mData.llPlacesGiftLayer

                        val rlSurprise = mData.rlSurprise
                        val imgSurpriseIcon = mData.imgSurpriseIcon
                        val txtSurpriseCount = mData.txtSurpriseCount
                        val txtSurpriseTitle = mData.txtSurpriseTitle

                        val rlHelp = mData.rlHelp
                        val rlProfile = mData.rlProfile
                        val imgProfileIcon = mData.imgProfileIcon
                        val txtNotificationCount = mData.txtNotificationCount
                        val txtNameLetter = mData.txtNameLetter

                        if (notificationCount.isNotEmpty()) {
                            txtNotificationCount.visibility = View.VISIBLE
                            txtNotificationCount.text = "" + notificationCount
                        } else {
                            txtNotificationCount.visibility = View.GONE
                        }

                        try {
                            // An empty ProfileImage shows the placeholder drawable and the first
                            // character of UserName, e.g. "Sam" gives "S". An empty UserName makes
                            // [0] throw, which the catch below absorbs, leaving the letter view
                            // visible with its previous text.
                            if (contentValueObj.get("ProfileImage")
                                    .toString().isEmpty()
                            ) {
                                imgProfileIcon.setImageDrawable(fragment.getmActivity().getDrawable(R.drawable.ic_prifile_img))
                                txtNameLetter.visible()
                                txtNameLetter.text = contentValueObj.get("UserName")
                                    .toString()[0].toString()
                            } else {
                                val url =
                                    contentValueObj.get("ProfileImage").toString()
                                // Coil loads the URL asynchronously and the request targets the
                                // ImageView, so the picture appears after this method has
                                // returned.
                                val imageLoader = Coil.imageLoader(imgProfileIcon.context)

                                val requestImg = ImageRequest.Builder(imgProfileIcon.context)
                                    .data(url)
                                    .target(imgProfileIcon)
                                    .build()
                                imageLoader.enqueue(requestImg)
                                txtNameLetter.gone()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // One list per HISTORY entry, captured by the five tile listeners below,
                        // so they all share it; each handler clears it first and adds at most one
                        // map before its loop breaks.
                        val llArray: ArrayList<HashMap<String, String>> = ArrayList()

                        // The badge and the profile area both open MessagesList through identical
                        // handlers.
                        txtNotificationCount.setOnClickListener { v -> onNotificationClick(fragment, v) }
                        rlProfile.setOnClickListener { v -> onProfileClick(fragment, v) }

                        // Each tile passes the other five tiles to its handler so those can be
                        // dimmed; the tapped tile itself is never animated.
                        rlSessions.setOnClickListener { v -> onSessionsClick(llArray, rlTotalMins, rlStreak, rlPlaces, rlHelp, rlSurprise, fragment, v) }
                        rlTotalMins.setOnClickListener { v -> onMinutesClick(llArray, rlSessions, rlStreak, rlPlaces, rlHelp, rlSurprise, fragment, v) }
                        rlStreak.setOnClickListener { v -> onStreakClick(llArray, rlSessions, rlTotalMins, rlPlaces, rlHelp, rlSurprise, fragment, v) }
                        rlPlaces.setOnClickListener { v -> onPlacesClick(llArray, rlSessions, rlTotalMins, rlStreak, rlHelp, rlSurprise, fragment, v) }
                        rlSurprise.setOnClickListener { v -> onSurpriseClick(llArray, rlSessions, rlTotalMins, rlStreak, rlHelp, rlPlaces, fragment, v) }
                        // The Help tile gets a listener that does nothing; QUESTION entries below
                        // only make the tile visible.
                        rlHelp.setOnClickListener { v -> onNoOpClick(v) }

                        // The handlers read fragment.historyArray when tapped, not when installed,
                        // so a tap always uses the array from the most recent reply that reached
                        // this line.
                        fragment.historyArray = JSONArray(contentValueObj.get("Details").toString())

                        // Each Details entry is matched by Type ignoring case; Heading becomes the
                        // tile title, and GiftFlag "Y" in any case hides the count, title and icon
                        // and shows the gift layer titled with the same Heading. Entries of any
                        // other Type are ignored.
                        for (j in 0 until fragment.historyArray.length()) {
                            val mObj: JSONObject = fragment.historyArray.getJSONObject(j)

                            if (mObj.getString("Type").equals("SESSION", ignoreCase = true)) {
                                txtSessionsTitle.text = mObj.getString("Heading")
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                    txtTotalSessionsCount.gone()
                                    txtSessionsTitle.gone()
                                    imgSessionIcon.gone()
                                    llSessionsGiftLayer.visible()
                                    txtSessionGiftTitle.text = mObj.getString("Heading")
                                } else {
                                    // Only the SESSION count is wrapped, so a missing Count there
                                    // keeps the old text; a missing key in the MINUTES, STREAK or
                                    // PLACE branches throws to the outer catch and skips the rest
                                    // of this entry, including the surprise auto-open.
                                    try {
                                        txtTotalSessionsCount.text = mObj.getString("Count")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else if (mObj.getString("Type").equals("MINUTES", ignoreCase = true)) {
                                txtMinsTitle.text = mObj.getString("Heading")
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                    txtTotalMins.gone()
                                    txtMinsTitle.gone()
                                    imgMinsIcon.gone()
                                    llMinsGiftLayer.visible()
                                    txtMinsGiftTitle.text = mObj.getString("Heading")
                                } else {
                                    txtTotalMins.text = mObj.getString("Count")
                                }
                            } else if (mObj.getString("Type").equals("STREAK", ignoreCase = true)) {
                                txtStreakTitle.text = mObj.getString("Heading")
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                    txtTotalStreak.gone()
                                    txtStreakTitle.gone()
                                    imgStreakIcon.gone()
                                    llStreakGiftLayer.visible()
                                    txtStreakGiftTitle.text = mObj.getString("Heading")
                                } else {
                                    txtTotalStreak.text = mObj.getString("Count")
                                    txtStreakTitle.text = mObj.getString("Heading")
                                }
                            } else if (mObj.getString("Type").equals("PLACE", ignoreCase = true)) {
                                txtPlacesTitle.text = mObj.getString("Heading")
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                    txtPlacesCount.gone()
                                    txtPlacesTitle.gone()
                                    imgPlacesIcon.gone()
                                    llPlacesGiftLayer.visible()
                                    txtPlacesGiftTitle.text = mObj.getString("Heading")
                                } else {
                                    // The non-gift PLACE branch hides the gift layer and shows the
                                    // count and title again, so a tile left in gift state by an
                                    // earlier reply switches back; the SESSION, MINUTES and STREAK
                                    // branches change no visibility in this case.
                                    llPlacesGiftLayer.gone()
                                    txtPlacesCount.visible()
                                    txtPlacesTitle.visible()
                                    txtPlacesCount.text = mObj.getString("Count")
                                }
                            } else if (mObj.getString("Type").equals("SURPRISE", ignoreCase = true)) {
                                // The Surprise tile becomes visible whenever such an entry exists,
                                // but its count and title are set only when GiftFlag is "Y".
                                rlSurprise.visible()
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                    try {
                                        // Count "" or "0" hides the count, "3" shows "3", and a
                                        // non-numeric value such as "abc" makes toInt throw, which
                                        // the catch also turns into a hidden count.
                                        if (mObj.getString("Count").isEmpty() || mObj.getString("Count").toInt() == 0) {
                                            txtSurpriseCount.gone()
                                        } else {
                                            txtSurpriseCount.text = mObj.getString("Count")
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        txtSurpriseCount.gone()
                                    }
                                    txtSurpriseTitle.text = mObj.getString("Heading")
                                }
                            } else if (mObj.getString("Type").equals("QUESTION", ignoreCase = true)) {
                                // Help is shown for a QUESTION entry whatever its GiftFlag says.
                                rlHelp.visible()
                                if (mObj.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                                } else {
                                }
                            }
                        }


                        // A flag held in StatsActivity's static state; when set, this reply opens
                        // the SURPRISE feature the same way onSurpriseClick does and then clears
                        // the flag so later replies do not repeat it. If an exception is thrown
                        // before the flag is cleared, it stays true.
                        if (StatsActivity.issurpriseLeft) {
                            try {
                                llArray.clear()
                                // One animation object is started on all five dimmed tiles, so the
                                // 300 ms duration and fillAfter, set on that same object, apply to
                                // each and leave them at 0.4 alpha. Surprise is left out because
                                // it is the selected tile.
                                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                                rlSessions.startAnimation(anim)
                                rlTotalMins.startAnimation(anim)
                                rlStreak.startAnimation(anim)
                                rlHelp.startAnimation(anim)
                                rlPlaces.startAnimation(anim)
                                anim.duration = 300
                                anim.fillAfter = true
                                for (k in 0 until fragment.historyArray.length()) {
                                    val mObj = fragment.historyArray.getJSONObject(k)
                                    if (mObj.getString("Type").equals("SURPRISE", ignoreCase = true)) {
                                        fragment.SELECTED_FEATURE = mObj.getString("Type")
                                        YearFragment.message = mObj.getString("Message")
                                        // This code only ever sets seeAllFlag to true; a value
                                        // other than "Y" leaves whatever YearFragment already
                                        // held.
                                        if (mObj.getString("SeeAllFlag").equals("Y")) YearFragment.seeAllFlag =
                                            true
                                        // Called after SELECTED_FEATURE and message are stored, so
                                        // both are already set when it runs.
                                        fragment.loadSelectedFeatureDetails()
                                        break
                                    }
                                }
                                StatsActivity.issurpriseLeft = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Reached after a normal parse, including when Stats has no HISTORY entry, but not after
        // the early returns or an exception thrown by the unguarded JSON reads above.
        ProgressHUD.hide()

    }

    /**
     * Called for network or conversion failures; it only hides the HUD and touches no view, so it
     * is unaffected by the binding being gone.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) {
        try {
            var temp = t.message
            var debug = System.out.javaClass
            ProgressHUD.hide()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * The handlers keep no state of their own: tiles, shared list and fragment all arrive as
     * arguments from the lambdas installed in onResponse.
     */
    companion object {
        @JvmStatic
        private fun onSurpriseClick(list: ArrayList<HashMap<String, String>>, rlSessions: RelativeLayout, rlTotalMins: RelativeLayout, rlStreak: RelativeLayout, rlHelp: RelativeLayout, rlPlaces: RelativeLayout, fragment: YearFragment, v: View) {
            try {
                list.clear()
                // Same shared-animation dimming as in onResponse: the five other tiles end at 0.4
                // alpha once the 300 ms animation set below finishes.
                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                rlSessions.startAnimation(anim)
                rlTotalMins.startAnimation(anim)
                rlStreak.startAnimation(anim)
                rlHelp.startAnimation(anim)
                rlPlaces.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true

                // Only the first SURPRISE entry is used; the loop breaks after it, and a missing
                // Message or SeeAllFlag key throws to the catch after SELECTED_FEATURE has already
                // changed.
                for (i in 0 until fragment.historyArray.length()) {
                    val `object` = fragment.historyArray.getJSONObject(i)
                    if (`object`.getString("Type").equals("SURPRISE", ignoreCase = true)) {
                        fragment.SELECTED_FEATURE = `object`.getString("Type")
                        YearFragment.message = `object`.getString("Message")
                        if (`object`.getString("SeeAllFlag").equals("Y")) YearFragment.seeAllFlag =
                            true
                        fragment.loadSelectedFeatureDetails()
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onNoOpClick(v: View){}

        @JvmStatic
        private fun onSessionsClick(list: ArrayList<HashMap<String, String>>, rlTotalMins: RelativeLayout, rlStreak: RelativeLayout, rlPlaces: RelativeLayout, rlHelp: RelativeLayout, rlSurprise: RelativeLayout, fragment: YearFragment, v: View) {
            try {
                list.clear()
                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                rlTotalMins.startAnimation(anim)
                rlStreak.startAnimation(anim)
                rlPlaces.startAnimation(anim)
                rlHelp.startAnimation(anim)
                rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
                for (i in 0 until fragment.historyArray.length()) {
                    val `object` = fragment.historyArray.getJSONObject(i)
                    if (`object`.getString("Type").equals("SESSION", ignoreCase = true)) {
                        fragment.SELECTED_FEATURE = `object`.getString("Type")

                        if (`object`.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE

                            val hashMap = HashMap<String, String>()
                            hashMap["Message"] = `object`.getString("Message")
                            hashMap["SubscriptionTitle"] =
                                `object`.getString("SubscriptionTitle")
                            hashMap["SubscriptionDesc"] =
                                `object`.getString("SubscriptionDesc")
                            // The map key is CountTxt while the JSON key read is CountText, so
                            // readers of the map must use CountTxt.
                            hashMap["CountTxt"] = `object`.getString("CountText")
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE
                            list.add(hashMap)

                            // With no listener set nothing is shown, yet SELECTED_FEATURE and
                            // YearFragment.selectedItem have already been changed.
                            fragment.mListener?.showUnlockMessage(
                                list,
                                YearFragment.selectedItem
                            )
                        } else {
                            val hashMap = HashMap<String, String>()
                            hashMap["Message"] = `object`.getString("Message")
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE
                            list.add(hashMap)

                            fragment.loadSelectedFeatureDetails()
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onMinutesClick(list: ArrayList<HashMap<String, String>>, rlSessions: RelativeLayout, rlStreak: RelativeLayout, rlPlaces: RelativeLayout, rlHelp: RelativeLayout, rlSurprise: RelativeLayout, fragment: YearFragment, v: View) {
            try {
                list.clear()
                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                rlSessions.startAnimation(anim)
                rlStreak.startAnimation(anim)
                rlPlaces.startAnimation(anim)
                rlHelp.startAnimation(anim)
                rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
                for (i in 0 until fragment.historyArray.length()) {
                    val `object` = fragment.historyArray.getJSONObject(i)
                    // A missing Message, SubscriptionTitle, SubscriptionDesc or CountText key
                    // makes getString throw; the catch prints it after SELECTED_FEATURE has
                    // changed, and no unlock message is shown.
                    if (`object`.getString("Type").equals("MINUTES", ignoreCase = true)) {
                        fragment.SELECTED_FEATURE = `object`.getString("Type")

                        if (`object`.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE

                            val hashMap = HashMap<String, String>()
                            hashMap["Message"] = `object`.getString("Message")
                            hashMap["SubscriptionTitle"] =
                                `object`.getString("SubscriptionTitle")
                            hashMap["SubscriptionDesc"] =
                                `object`.getString("SubscriptionDesc")
                            hashMap["CountTxt"] = `object`.getString("CountText")
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE
                            list.add(hashMap)

                            fragment.mListener?.showUnlockMessage(
                                list,
                                YearFragment.selectedItem
                            )
                        } else {
                            fragment.loadSelectedFeatureDetails()
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onStreakClick(list: ArrayList<HashMap<String, String>>, rlSessions: RelativeLayout, rlTotalMins: RelativeLayout, rlPlaces: RelativeLayout, rlHelp: RelativeLayout, rlSurprise: RelativeLayout, fragment: YearFragment, v: View) {
            try {
                list.clear()
                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                rlSessions.startAnimation(anim)
                rlTotalMins.startAnimation(anim)
                rlPlaces.startAnimation(anim)
                rlHelp.startAnimation(anim)
                rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
                for (i in 0 until fragment.historyArray.length()) {
                    val `object` = fragment.historyArray.getJSONObject(i)
                    if (`object`.getString("Type").equals("STREAK", ignoreCase = true)) {
                        fragment.SELECTED_FEATURE = `object`.getString("Type")

                        if (`object`.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE

                            val hashMap = HashMap<String, String>()
                            hashMap["Message"] = `object`.getString("Message")
                            hashMap["SubscriptionTitle"] =
                                `object`.getString("SubscriptionTitle")
                            hashMap["SubscriptionDesc"] =
                                `object`.getString("SubscriptionDesc")
                            hashMap["CountTxt"] = `object`.getString("CountText")
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE
                            list.add(hashMap)

                            fragment.mListener?.showUnlockMessage(
                                list,
                                YearFragment.selectedItem
                            )
                        } else {
                            fragment.loadSelectedFeatureDetails()
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onPlacesClick(list: ArrayList<HashMap<String, String>>, rlSessions: RelativeLayout, rlTotalMins: RelativeLayout, rlStreak: RelativeLayout, rlHelp: RelativeLayout, rlSurprise: RelativeLayout, fragment: YearFragment, v: View) {
            try {
                list.clear()
                val anim: Animation = AlphaAnimation(1.0f, 0.4f)
                rlSessions.startAnimation(anim)
                rlTotalMins.startAnimation(anim)
                rlStreak.startAnimation(anim)
                rlHelp.startAnimation(anim)
                rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
                for (i in 0 until fragment.historyArray.length()) {
                    val `object` = fragment.historyArray.getJSONObject(i)
                    if (`object`.getString("Type").equals("PLACE", ignoreCase = true)) {
                        fragment.SELECTED_FEATURE = `object`.getString("Type")

                        if (`object`.getString("GiftFlag").equals("Y", ignoreCase = true)) {
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE

                            val hashMap = HashMap<String, String>()
                            hashMap["Message"] = `object`.getString("Message")
                            hashMap["SubscriptionTitle"] =
                                `object`.getString("SubscriptionTitle")
                            hashMap["SubscriptionDesc"] =
                                `object`.getString("SubscriptionDesc")
                            hashMap["CountTxt"] = `object`.getString("CountText")
                            YearFragment.selectedItem = fragment.SELECTED_FEATURE
                            list.add(hashMap)

                            fragment.mListener?.showUnlockMessage(
                                list,
                                YearFragment.selectedItem
                            )
                        } else {
                            fragment.loadSelectedFeatureDetails()
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun onProfileClick(fragment: YearFragment, v: View) {
            // Needs the fragment to be attached when tapped: context is asserted non-null with !!,
            // which throws NullPointerException after detachment.
            val intent = Intent(fragment.context, MessagesList::class.java)
            fragment.context!!.startActivity(intent)
        }

        @JvmStatic
        private fun onNotificationClick(fragment: YearFragment, v: View) {
            // Opens the same screen as onProfileClick, under the same requirement that the
            // fragment still has a context.
            val intent = Intent(fragment.context, MessagesList::class.java)
            fragment.context!!.startActivity(intent)
        }
    }
}
