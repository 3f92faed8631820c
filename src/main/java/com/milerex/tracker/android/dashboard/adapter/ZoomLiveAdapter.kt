/*
 * Binds a list of string maps, one per live session, into cards: each key sets a card's text,
 * colours and which views are shown or hidden. A card has two tap targets. The button passes every
 * field to the listener, and the whole card opens the event itself through openEvent. Both targets
 * share one in-flight flag, set by beginLiveClick and cleared by endLiveClick, or by a five-second
 * fallback on the main looper. When a map has both OfferingId and EntitlementId, a tap first
 * checks the entitlement; with access it registers the user through sendDataInBackground and goes
 * on, and without it opens the subscription screen with those two ids.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The scope only runs the registration request, and context is cast to Activity when the
 * subscription screen has to open, so it must be an Activity for paid events.
 */
class ZoomLiveAdapter(
    private val scope: CoroutineScope,
    private val zoomLiveArray: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val itemMaxHeight: MutableList<@JvmSuppressWildcards Int?>,
    private val listener: OnButtonEventClickListener
) : RecyclerView.Adapter<ZoomLiveAdapter.TreeViewHolder>(){

    // Blocks repeated taps while a click is being handled
    @Volatile private var liveClickInFlight = false

    /**
     * The handler is bound to the main looper, so the fallback reset runs on the UI thread, the
     * same thread that reads the flag in the click listeners.
     */
    private val clickGuardHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so that endLiveClick can cancel exactly the callback that
     * beginLiveClick posted.
     */
    private val clearClickGuard = Runnable { liveClickInFlight = false }

    /**
     * Implemented by the host screen, which decides what the button does; the adapter only gathers
     * the values.
     */
    interface OnButtonEventClickListener {
        /**
         * Every argument after position comes from the item map, and a missing key arrives as an
         * empty string rather than null.
         */
        fun onButtoonClicked(
            position: Int,
            actionType: String?,
            eventId: String?,
            cancelText: String?,
            cancelEventName: String?,
            buttonEventName: String?,
            eventType: String?,
            webUrl: String?,
            isAdmin: String?,
            JWTToken: String?,
            MeetingId: String?,
            Password: String?,
            zakToken : String?,
            pageTitle: String?,
            helpTitle: String?,
            helpLink: String?,
            popupContent: String?,
        )
    }

    /**
     * The count is read from the shared list on each call, so it follows whatever the list holds
     * at that moment.
     */
    override fun getItemCount(): Int {
        return zoomLiveArray.size
    }


    /**
     * Looks each child view up once per inflated row, so rebinding a recycled row does not search
     * the view tree again.
     */
    inner class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layItem: RelativeLayout = itemView.findViewById(R.id.layItem)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val liveMeditationTitle: TextView = itemView.findViewById(R.id.live_meditation_title)
        val liveMeditationDescription: TextView = itemView.findViewById(R.id.live_meditation_desc)
        val liveMeditationDate: TextView = itemView.findViewById(R.id.live_meditation_date)
        val liveMeditationTime: TextView = itemView.findViewById(R.id.live_meditation_time)
        val liveMeditationButton: RelativeLayout = itemView.findViewById(R.id.live_meditation_button)
        val liveMeditationButtonTxt: AppCompatTextView = itemView.findViewById(R.id.live_meditation_button_txt)
        val imageMeditate: CircularImageView = itemView.findViewById(R.id.imgMeditate)
        val imgReserved: AppCompatImageView = itemView.findViewById(R.id.imgReserved)
        val imgRightArrow: AppCompatImageView = itemView.findViewById(R.id.imgRightArrow)
        val liveExclusive: AppCompatTextView = itemView.findViewById(R.id.live_exclusive)
    }


    /**
     * The parent is passed only for layout parameters; attachToRoot is false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_live_meditation, parent, false)
        return TreeViewHolder(view)
    }

    /**
     * Rows are recycled, so each visibility choice below sets both the shown and the hidden state,
     * and a new item never inherits the last item's layout.
     */
    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        val hashMap = zoomLiveArray[position]

        val tittle = hashMap["Title"]
        val buttonText = hashMap["ButtonText"]
        val description = hashMap["Description"]
        val date = hashMap["Date"]
        val time = hashMap["Time"]
        val EventName = hashMap["EventName"]
        val image = hashMap["Image"]
        // Keys the click paths forward fall back to an empty string; purely visual keys stay
        // nullable and are checked where they are used.
        val EventID: String = hashMap["EventId"] ?: ""
        val exclusive = hashMap["Exclusive"]
        val exclusiveText: String = hashMap["ExclusiveText"] ?: ""
        val OfferingId = hashMap["OfferingId"]
        val EntitlementId = hashMap["EntitlementId"]
        val actionType: String = hashMap["ActionType"] ?: ""
        val dateBgColor = hashMap["DateBackgroundColor"] ?: ""
        val dateOpacity = hashMap["DateOpacity"] ?: ""
        val bgColor = hashMap["BackgroundColor"]
        val btnColor = hashMap["ButtonColor"]
        val btnTextColor = hashMap["ButtonTextColor"]
        val dateBgc = hashMap["DateBackgroundColor"]
        val datetxtColor = hashMap["DateTextColor"]
        val txtcolor = hashMap["TextColor"]
        val exclusivetxtcolor = hashMap["ExclusiveTextColor"]

        // Button Event_Names
        val btnEventName: String = hashMap["ButtonEventName"] ?: ""
        println(javaClass)
        //cancelled
        val cancelText: String = hashMap["CancelText"] ?: ""
        val cancelEventName: String = hashMap["CancelEventName"] ?: ""

        val eventType: String = hashMap["EventType"] ?: ""
        val eventLink: String = hashMap["EventLink"] ?: ""
        //DirectLive
        val isAdmin: String = hashMap["IsAdmin"] ?: ""
        val adminButtonText: String = hashMap["AdminButtonText"] ?: ""
        val jwtToken: String = hashMap["JwtToken"] ?: ""
        val MeetingId: String = hashMap["MeetingId"] ?: ""
        val Password: String = hashMap["Password"] ?: ""
        val zakToken: String = hashMap["ZakToken"] ?: ""

        //Webview
        val pageTitle: String = hashMap["PageTitle"] ?: ""
        val helpLink: String = hashMap["HelpLink"] ?: ""
        val helpTitle: String = hashMap["HelpTitle"] ?: ""
        val popupContent: String = hashMap["PopupContent"] ?: ""
        println(javaClass)

        // The match is exact and case-sensitive: only "Y" shows the exclusive badge.
        if (exclusive == "Y") {
            holder.liveExclusive.visible()
        } else {
            holder.liveExclusive.gone()
        }

        // Colour values are stored without a leading '#', so one is added before parsing. The fill
        // changes only when the background is a GradientDrawable.
        if (dateBgColor!!.isNotEmpty()) {
            var bgDate = holder.liveMeditationDate.background
            if (bgDate is GradientDrawable) {
                safeParseColor("#$dateBgColor")?.let { bgDate.setColor(it.toInt()) }
            }

            // Opacity is read as a fraction and scaled to 0–255, for example "0.5" gives 0.5 × 255
            // = 127.5, truncated to 127. Text that does not parse as a float leaves the alpha
            // unchanged.
            if (dateOpacity!!.isNotEmpty()) {
                var opacity = dateOpacity.toFloatOrNull()

                if (opacity != null) {
                    bgDate.alpha = (opacity * 255).toInt()
                }
            }

        }
        // Index 0 is the left compound drawable, which may be null. mutate() gives this view its
        // own drawable state, so the tint does not spread to other views that share the same
        // drawable.
        val drawable = holder.liveMeditationDate.compoundDrawables[0]
        val color = safeParseColor("#$datetxtColor")
        if (color != null) {
            drawable?.mutate()?.setTint(color.toInt())
        }
        safeParseColor("#$datetxtColor")?.let { holder.liveMeditationDate.setTextColor(it) }
        safeParseColor("#$btnTextColor")?.let {
            holder.liveMeditationButtonTxt.setTextColor(
                it
            )
        }

        // Like the date background, the button fill is recoloured only when its background is a
        // GradientDrawable.
        if (!btnColor.isNullOrEmpty()) {
            var bgButton = holder.liveMeditationButton.background
            if (bgButton is GradientDrawable) {
                safeParseColor("#$btnColor")?.let { bgButton.setColor(it.toInt()) }
            }
        }
        if (exclusiveText!!.isNotEmpty()) {
            holder.liveExclusive.setText(exclusiveText)
        }
        holder.liveMeditationTitle.setText(tittle)
        // Admins see AdminButtonText and everyone else sees ButtonText. In both cases an empty
        // label hides the text view instead of showing a blank one.
        if (isAdmin == "Y") {
            if (adminButtonText!!.isEmpty()) {
                holder.liveMeditationButtonTxt.gone()
            } else {
                holder.liveMeditationButtonTxt.setText(adminButtonText)
                holder.liveMeditationButtonTxt.visible()
            }
        } else {
            if (buttonText.isNullOrEmpty()) {
                holder.liveMeditationButtonTxt.gone()
            } else {
                holder.liveMeditationButtonTxt.setText(buttonText)
                holder.liveMeditationButtonTxt.visible()
            }
        }

        if (!date.isNullOrEmpty()) {
            holder.liveMeditationDate.setText(date)
            holder.liveMeditationDate.visible()
        } else {
            holder.liveMeditationDate.gone()
        }

        if (!time.isNullOrEmpty()) {
            holder.liveMeditationTime.setText(time)
            holder.liveMeditationTime.visible()
        } else {
            holder.liveMeditationTime.gone()
        }

        // The thumbnail and the right arrow are shown one at a time: an image URL hides the arrow,
        // and no image shows it.
        if (!image.isNullOrEmpty()) {
            holder.imageMeditate.visible()
            holder.imageMeditate.load(image)
            holder.imgRightArrow.gone()
        } else {
            holder.imageMeditate.gone()
            holder.imgRightArrow.visible()
        }
        if (!description.isNullOrEmpty()) {
            holder.liveMeditationDescription.visible()
            holder.liveMeditationDescription.setText(description)
        } else {
            holder.liveMeditationDescription.gone()
        }

        // The button reports every field to the listener, while the card tap below handles the
        // event itself.
        holder.liveMeditationButton.setOnClickListener {
            // A tap that arrives while another tap on any row is still being handled is dropped.
            if (liveClickInFlight) {
                return@setOnClickListener
            }
            beginLiveClick()
            // The button's own event name is logged before the paid check, so it is recorded even
            // when the paywall opens afterwards.
            cioEvent(btnEventName, false)
            // Both ids must be present for the paywall check; with only one of them, the item is
            // treated as free.
            if (!OfferingId.isNullOrEmpty() && !EntitlementId.isNullOrEmpty()) {
                cioEvent(EventName, false)
                // Paid events are only opened when the user holds the entitlement
                RevenueCatPaywallUtils.getInstance().hasEntitlement(EntitlementId, { hasAccess ->
                    endLiveClick()
                    if (hasAccess) {
                        // Registration is sent only once access is confirmed, and it does not wait
                        // for the listener.
                        sendDataInBackground(EventID)
                        cioEvent(EventName, false)
                        try {
                            listener.onButtoonClicked(
                                position, actionType, EventID, cancelText, cancelEventName,
                                btnEventName, eventType, eventLink,
                                isAdmin, jwtToken, MeetingId, Password, zakToken,
                                pageTitle, helpTitle, helpLink, popupContent
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (context as Activity).gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf("offeringId" to OfferingId, "entitlementId" to EntitlementId)
                        )
                    }
                }, { error: PurchasesError ->
                    endLiveClick()
                    println(error.message)
                })
                // Returning here stops the free path below from also running after the
                // asynchronous check has been started.
                return@setOnClickListener
            }
            cioEvent(EventName, false)
            // On the free path the listener runs synchronously before the guard is cleared. If it
            // throws, endLiveClick is skipped and the five-second fallback resets the flag.
            listener.onButtoonClicked(
                position, actionType, EventID, cancelText, cancelEventName,
                btnEventName, eventType, eventLink,
                isAdmin, jwtToken, MeetingId, Password, zakToken,
                pageTitle, helpTitle, helpLink, popupContent
            )
            endLiveClick()
        }

        // The same flow as the button, except it opens the event directly and does not log
        // ButtonEventName.
        holder.itemView.setOnClickListener {
            if (liveClickInFlight) {
                return@setOnClickListener
            }
            beginLiveClick()
            if (!OfferingId.isNullOrEmpty() && !EntitlementId.isNullOrEmpty()) {
                cioEvent(EventName, false)
                RevenueCatPaywallUtils.getInstance().hasEntitlement(EntitlementId, { hasAccess ->
                    endLiveClick()
                    if (hasAccess) {
                        sendDataInBackground(EventID)
                        cioEvent(EventName, false)
                        try {
                            openEvent(
                                eventType, eventLink, pageTitle, helpTitle, helpLink,
                                isAdmin, EventID, jwtToken, MeetingId, Password, zakToken
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        (context as Activity).gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf("offeringId" to OfferingId, "entitlementId" to EntitlementId)
                        )
                    }
                }, { error: PurchasesError ->
                    endLiveClick()
                    println(error.message)
                })
                return@setOnClickListener
            }
            cioEvent(EventName, false)
            // The guard is released after openEvent whether or not it throws, because the
            // exception is caught here.
            try {
                openEvent(
                    eventType, eventLink, pageTitle, helpTitle, helpLink,
                    isAdmin, EventID, jwtToken, MeetingId, Password, zakToken
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            endLiveClick()
        }

        // Items whose action is "Cancel" are marked with the reserved icon.
        if (actionType == "Cancel") {
            holder.imgReserved.visible()
        } else {
            holder.imgReserved.gone()
        }

        // This value may or may not already have a '#': "FF0000" becomes "#FF0000", and "#FF0000"
        // is parsed as it is.
        if (!bgColor.isNullOrEmpty()) {
            var colorValue: Int? = null
            if (bgColor.contains("#")) {
                colorValue = safeParseColor("$bgColor")?.toInt()
            } else {
                colorValue = safeParseColor("#$bgColor")?.toInt()
            }
            var bg = holder.cardView
            colorValue?.let {
                bg.setCardBackgroundColor(it)
            }
        }

        // TextColor is used for the title, description and time, while the date keeps its own
        // DateTextColor set above.
        safeParseColor("#$txtcolor")?.let {
            holder.liveMeditationTitle.setTextColor(
                it
            )
        }
        safeParseColor("#$txtcolor")?.let {
            holder.liveMeditationDescription.setTextColor(
                it
            )
        }
        safeParseColor("#$txtcolor")?.let {
            holder.liveMeditationTime.setTextColor(
                it
            )
        }
        // The exclusive badge colour is applied only when its key has a value, so an empty value
        // keeps the layout's colour.
        if (!exclusivetxtcolor.isNullOrEmpty()) {
            safeParseColor("#$exclusivetxtcolor")?.let {
                holder.liveExclusive.setTextColor(
                    it
                )
            }

        }
        if (exclusiveText!!.isNotEmpty()) {
            holder.liveExclusive.setText(exclusiveText)
        }
    }

    // Opens the Zoom landing page, a web page or a direct Zoom meeting depending on the event type
    private fun openEvent(
        eventType: String,
        eventLink: String,
        pageTitle: String,
        helpTitle: String,
        helpLink: String,
        isAdmin: String,
        eventId: String,
        jwtToken: String,
        meetingId: String,
        password: String,
        zakToken: String
    ) {
        // Event types match case-insensitively, and a type other than these three does nothing.
        // "Live" sends only the event id, under the key "eventID", to the landing activity.
        if (eventType.equals("Live", true)) {
            launchZoom(context, "com.sattva.zoom.ui.ZoomLandingActivity", Bundle().apply {
                putString("eventID", eventId)
            })
        } else if (eventType.equals("Weblink", true)) {
            println(eventLink)
            // The web screen gets the link, the page title and the help title and link as intent
            // extras.
            val intent = Intent(context, SattvaWebView::class.java)
            intent.putExtra("weburl", eventLink)
            intent.putExtra("Title", pageTitle)
            intent.putExtra("HelpTitle", helpTitle)
            intent.putExtra("HelpLink", helpLink)
            context.startActivity(intent)
        } else if (eventType.equals("DirectLive", true)) {
            println(isAdmin)
            // Admins also get the ZakToken and IsAdmin extras. Other users get only the token,
            // meeting id, password and event id.
            if (isAdmin.equals("Y", true)) {
                println(eventId)
                println(meetingId)
                launchZoom(context, "com.sattva.zoom.ui.ZoomLiveActivity", Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", password)
                    putString("EventId", eventId)
                    putString("ZakToken", zakToken)
                    putString("IsAdmin", "Y")
                })
            } else {
                launchZoom(context, "com.sattva.zoom.ui.ZoomLiveActivity", Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", password)
                    putString("EventId", eventId)
                })
            }
        }
    }

    /**
     * Only the first tap reaches this point, because the flag is checked first. The 5000 ms
     * fallback frees the buttons if neither result callback ever arrives.
     */
    private fun beginLiveClick() {
        liveClickInFlight = true
        clickGuardHandler.postDelayed(clearClickGuard, 5000L)
    }

    /**
     * Removing the pending fallback keeps an old timer from clearing a guard that a later tap has
     * just set.
     */
    private fun endLiveClick() {
        liveClickInFlight = false
        clickGuardHandler.removeCallbacks(clearClickGuard)
    }

    /**
     * Called only after an entitlement check grants access. It sends the user token from prefs
     * with the event id to the live registration call.
     */
    fun sendDataInBackground(eventId: String) {
        // The coroutine runs on the IO dispatcher and only builds the request; enqueue then sends
        // it on Retrofit's own threads.
        scope.launch(Dispatchers.IO) {
            try {
                val map = HashMap<String, String>()
                map["UserId"] = prefs.userToken
                map["EventId"] = eventId
                // When api() returns null, the call is skipped because of the safe calls, and no
                // request is made.
                GetRetrofit.api()?.liveRegister(PostRetrofit.fieldsWithParams(map))
                    ?.enqueue(object : Callback<Models.CommonModel> {
                        override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {}
                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {}
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
