/*
 * Binds a list of string maps, one per live session, into cards whose texts, colours and
 * visibility come from map keys, and routes taps to a live screen, a web page or a listener. Card
 * taps go through handleItemClickForwarder and button taps through handleButtonClick, and both
 * share the adapter's in-flight flag so only one tap is handled at a time. When a row has both
 * OfferingId and EntitlementId, the tap first asks RevenueCatPaywallUtils for the entitlement. It
 * then continues in the matching result handler, or opens the subscription screen when the user is
 * not entitled. After a positive check, the event is also registered in the background through
 * sendDataInBackground.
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
import com.milerex.tracker.android.utils.Models.CommonModel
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
 * scope is used only by sendDataInBackground, zoomLiveArray is read by adapter position, context
 * starts every launch and must be an Activity for the subscription fallback, and listener receives
 * button taps.
 */
class DailyYogaZoomLiveAdapter(
    private val scope: CoroutineScope,
    private val zoomLiveArray: ArrayList<HashMap<String, String?>>,
    private val context: Context,
    private val listener: OnButtonEventClickListener
) : RecyclerView.Adapter<DailyYogaZoomLiveAdapter.TreeViewHolder>() {

    // Debounce state shared by the item click and the button click. While an entitlement
    // check is in flight, further clicks are dropped. The flag auto-clears after a safety
    // window in case the RevenueCat callback never returns.
    @Volatile private var liveClickInFlight = false
    /**
     * Bound to the main looper, so clearClickGuard runs on the main thread that delivers the taps.
     */
    private val clickGuardHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so that endLiveClick can cancel exactly this pending reset
     * through removeCallbacks.
     */
    private val clearClickGuard = Runnable { liveClickInFlight = false }

    /**
     * Callers check liveClickInFlight first, so normally one reset is scheduled per accepted tap,
     * and it fires 5000 ms later unless endLiveClick cancels it.
     */
    private fun beginLiveClick() {
        liveClickInFlight = true
        clickGuardHandler.postDelayed(clearClickGuard, 5000L)
    }

    /**
     * Cancelling the pending reset matters: otherwise an old reset could clear the flag in the
     * middle of a later tap's entitlement check and let a double tap through.
     */
    private fun endLiveClick() {
        liveClickInFlight = false
        clickGuardHandler.removeCallbacks(clearClickGuard)
    }

    /**
     * Looks up each row view once per inflated item, so rebinding a recycled holder does not
     * search the view tree again.
     */
    inner class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layItem: RelativeLayout = itemView.findViewById(R.id.layItem)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val liveMeditationTitle: TextView = itemView.findViewById(R.id.liveMeditationTitle)
        val liveMeditationDescription: TextView = itemView.findViewById(R.id.liveMeditationDesc)
        val liveMeditationDate: TextView = itemView.findViewById(R.id.liveMeditationDate)
        val liveMeditationTime: TextView = itemView.findViewById(R.id.liveMeditationTime)
        val liveMeditationButton: RelativeLayout = itemView.findViewById(R.id.liveMeditationButton)
        val liveMeditationButtonTxt: AppCompatTextView = itemView.findViewById(R.id.liveMeditationButtonTxt)
        val imageMeditate: CircularImageView = itemView.findViewById(R.id.imgMeditate)
        val imgReserved: AppCompatImageView = itemView.findViewById(R.id.imgReserved)
        val imgRightArrow: AppCompatImageView = itemView.findViewById(R.id.imgRightArrow)
        val liveExclusive: AppCompatTextView = itemView.findViewById(R.id.liveExclusive)
    }

    /**
     * Every String argument comes from the row map, with absent keys turned into empty strings,
     * and the webUrl argument is filled from the row's EventLink value.
     */
    interface OnButtonEventClickListener {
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
            jwtToken: String?,
            meetingId: String?,
            password: String?,
            zakToken: String?,
            pageTitle: String?,
            helpTitle: String?,
            helpLink: String?,
            popupContent: String?
        )
    }

    /**
     * Inflating with the parent but attachToRoot false gives the item layout params from the
     * RecyclerView and leaves attaching the view to the RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_daily_yoga_live_meditation, parent, false)
        return TreeViewHolder(view)
    }

    /**
     * Holders are reused, so texts and visibility are set in both branches of each check. Colours
     * change only when a value parses, so a recycled view keeps whatever colour it already had
     * otherwise.
     */
    override fun onBindViewHolder(holder: TreeViewHolder, position: Int) {
        val hashMap = zoomLiveArray[position]

        val title = hashMap["Title"]
        val buttonText = hashMap["ButtonText"]
        val description = hashMap["Description"]
        val date = hashMap["Date"]
        val time = hashMap["Time"]
        val eventName = hashMap["EventName"]
        val image = hashMap["Image"]
        // Keys read with ?: "" become non-null strings that the click handlers take. Keys read
        // without it stay nullable and are later tested with isNullOrEmpty.
        val eventId = hashMap["EventId"] ?: ""
        val exclusive = hashMap["Exclusive"]
        val exclusiveText = hashMap["ExclusiveText"] ?: ""
        val offeringId = hashMap["OfferingId"]
        val entitlementId = hashMap["EntitlementId"]
        val actionType = hashMap["ActionType"] ?: ""
        val dateBackgroundColor = hashMap["DateBackgroundColor"] ?: ""
        val dateOpacity = hashMap["DateOpacity"] ?: ""
        val backgroundColor = hashMap["BackgroundColor"]
        val buttonColor = hashMap["ButtonColor"]
        val buttonTextColor = hashMap["ButtonTextColor"]
        val datePopupBackgroundColor = hashMap["DateBackgroundColor"]
        val dateTextColor = hashMap["DateTextColor"]
        val textColor = hashMap["TextColor"]
        val exclusiveTextColor = hashMap["ExclusiveTextColor"]
        val buttonEventName = hashMap["ButtonEventName"] ?: ""
        System.out.javaClass
        val cancelText = hashMap["CancelText"] ?: ""
        val cancelEventName = hashMap["CancelEventName"] ?: ""
        val eventType = hashMap["EventType"] ?: ""
        val eventLink = hashMap["EventLink"] ?: ""
        val isAdmin = hashMap["IsAdmin"] ?: ""
        val adminButtonText = hashMap["AdminButtonText"] ?: ""
        val jwtToken = hashMap["JwtToken"] ?: ""
        val meetingId = hashMap["MeetingId"] ?: ""
        val password = hashMap["Password"] ?: ""
        val zakToken = hashMap["ZakToken"] ?: ""
        val pageTitle = hashMap["PageTitle"] ?: ""
        val helpLink = hashMap["HelpLink"] ?: ""
        val helpTitle = hashMap["HelpTitle"] ?: ""

        //Daily yoga PopUpContent

        val popupContent = hashMap["PopupContent"] ?: ""
        System.out.javaClass

        // The nullable equals returns false for a missing Exclusive, which hides the label, while
        // "y" or "Y" shows it.
        if (exclusive.equals("Y", ignoreCase = true)) {
            holder.liveExclusive.visible()
        } else {
            holder.liveExclusive.gone()
        }

        //DateBackground

        if (dateBackgroundColor.isNotEmpty()) {
            // Only a GradientDrawable background is recoloured. Any other drawable keeps its
            // colour, although the opacity below still applies to it.
            val background = holder.liveMeditationDate.background
            if (background is GradientDrawable) {
                // The key holds the hex digits without a hash, for example "1E88E5" becomes
                // "#1E88E5". A null result skips setColor.
                val color = "#$dateBackgroundColor".safeParseColor()
                color?.let { background.setColor(it.toInt()) }
            }
            if (dateOpacity.isNotEmpty()) {
                // DateOpacity is a fraction: "0.5" gives 0.5 * 255 = 127.5, truncated to 127, and
                // "1" gives 255. Non-numeric text yields null and leaves alpha unchanged. This
                // step runs only when DateBackgroundColor is present.
                val alpha = dateOpacity.toFloatOrNull()
                alpha?.let {
                    background.alpha = (it * 255).toInt()
                }
            }
        }

        //DateTextColor
        val leftDrawable = holder.liveMeditationDate.compoundDrawables[0]
        // compoundDrawables[0] is the left drawable and may be null. mutate() gives this view its
        // own drawable state, so the tint does not spread to other views that share the same
        // drawable.
        val dateTextColorValue = "#$dateTextColor".safeParseColor()
        dateTextColorValue?.let {
            leftDrawable?.mutate()?.setTint(it.toInt())
        }

        // The same DateTextColor value colours both the date's icon and its text.
        val redColor = "#$dateTextColor".safeParseColor()
        redColor?.let { holder.liveMeditationDate.setTextColor(it.toInt()) }

        //ButtonTextColor
        val buttonColorColor = "#$buttonTextColor".safeParseColor()
        // ButtonTextColor is applied only when "#" plus the value parses, and it has no separate
        // empty check.
        buttonColorColor?.let { holder.liveMeditationButtonTxt.setTextColor(it.toInt()) }

        //Button Color

        if (!buttonColor.isNullOrEmpty()) {
            // Same rule as the date background: the colour is set only on a GradientDrawable, and
            // only when parsing succeeds.
            val background = holder.liveMeditationButton.background
            if (background is GradientDrawable) {
                val color = "#$buttonColor".safeParseColor()
                color?.let { background.setColor(it.toInt()) }
            }
        }
        // An empty ExclusiveText keeps the label text defined in the layout. The same assignment
        // is repeated after the colours at the end of the bind.
        if (exclusiveText.isNotEmpty()) {
            holder.liveExclusive.text = exclusiveText
        }

        // A null Title still clears the previous row's title, because TextView shows null text as
        // empty.
        holder.liveMeditationTitle.text = title

        // Here isAdmin must equal "Y" exactly, while the click handlers compare it ignoring case.
        // A lowercase "y" therefore shows ButtonText but still launches as admin.
        if (isAdmin == "Y") {
            if (adminButtonText.isEmpty()) {
                holder.liveMeditationButtonTxt.gone()
            } else {
                holder.liveMeditationButtonTxt.text = adminButtonText
                holder.liveMeditationButtonTxt.visible()
            }
        } else {
            // A missing ButtonText hides the button text like an empty one. Admin rows never read it.
            if (buttonText.isNullOrEmpty()) {
                holder.liveMeditationButtonTxt.gone()
            } else {
                holder.liveMeditationButtonTxt.text = buttonText
                holder.liveMeditationButtonTxt.visible()
            }
        }

        // A missing or empty Date, and likewise Time, Image and Description below, hides the view.
        if (!date.isNullOrEmpty()) {
            holder.liveMeditationDate.text = date
            holder.liveMeditationDate.visible()
        } else {
            holder.liveMeditationDate.gone()
        }

        if (!time.isNullOrEmpty()) {
            holder.liveMeditationTime.text = time
            holder.liveMeditationTime.visible()
        } else {
            holder.liveMeditationTime.gone()
        }

        // Exactly one of the image and the right arrow is visible: an image URL hides the arrow,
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
            holder.liveMeditationDescription.text = description
        } else {
            holder.liveMeditationDescription.gone()
        }

        // The lambda captures the values read during this bind, including position, so a tap sends
        // this row's values as they were when it was bound.
        holder.liveMeditationButton.setOnClickListener { view ->
            handleButtonClick(
                this,
                buttonEventName,
                offeringId,
                entitlementId,
                eventName,
                position,
                actionType,
                eventId,
                cancelText,
                cancelEventName,
                eventType,
                eventLink,
                isAdmin,
                jwtToken,
                meetingId,
                password,
                zakToken,
                pageTitle,
                helpTitle,
                helpLink,
                popupContent,
                view
            )
        }

        // A tap on the card launches the session itself, or the subscription screen, instead of
        // calling the listener.
        holder.itemView.setOnClickListener { view ->
            handleItemClickForwarder(
                this,
                offeringId,
                entitlementId,
                eventName,
                eventType,
                eventLink,
                pageTitle,
                helpTitle,
                helpLink,
                isAdmin,
                eventId,
                jwtToken,
                meetingId,
                password,
                zakToken,
                view
            )
        }

        // Only an exact "Cancel" ActionType shows the reserved marker.
        if (actionType == "Cancel") {
            holder.imgReserved.visible()
        } else {
            holder.imgReserved.gone()
        }

        //BackgroundColor
        if (!backgroundColor.isNullOrEmpty()) {
            // BackgroundColor accepts both forms: "#FFFFFF" is parsed as it is, and "FFFFFF"
            // becomes "#FFFFFF". A value with a hash anywhere in it is passed through unchanged.
            val colorValue = if (backgroundColor.contains("#")) {
                backgroundColor.safeParseColor()
            } else {
                "#$backgroundColor".safeParseColor()
            }
            // CardView needs setCardBackgroundColor. A plain background colour would replace the
            // card's rounded shape drawable.
            colorValue?.let { holder.cardView.setCardBackgroundColor(it.toInt()) }
        }

        //TextColor
        val textColorTitle = "#$textColor".safeParseColor()
        // One TextColor value colours the title, the description and the time alike. Each parse
        // gives the same result.
        textColorTitle?.let { holder.liveMeditationTitle.setTextColor(it.toInt()) }

        val textColorDescription = "#$textColor".safeParseColor()
        textColorDescription?.let { holder.liveMeditationDescription.setTextColor(it.toInt()) }

        val textColorTime = "#$textColor".safeParseColor()
        textColorTime?.let { holder.liveMeditationTime.setTextColor(it.toInt()) }

        //ExclusiveTextColor

        if (!exclusiveTextColor.isNullOrEmpty()) {
            // ExclusiveTextColor is skipped when null or empty, so the label keeps its current
            // colour.
            val exclusiveColorValue = "#$exclusiveTextColor".safeParseColor()
            exclusiveColorValue?.let { holder.liveExclusive.setTextColor(it.toInt()) }
        }
        if (exclusiveText.isNotEmpty()) {
            holder.liveExclusive.text = exclusiveText
        }
    }

    /**
     * The list is held by reference, so rows added or removed by its owner show up only after the
     * adapter is notified.
     */
    override fun getItemCount(): Int {
        return zoomLiveArray.size
    }

    /**
     * The handlers are static and take the adapter explicitly. Being in the companion, they can
     * still reach its private flag, context and listener.
     */
    companion object {
        @JvmStatic
        private fun handleItemPurchaseError(adapter: DailyYogaZoomLiveAdapter, e: PurchasesError) {
            // Ends the click so the next tap is accepted. The error is not reported to the user.
            adapter.endLiveClick()
            e.message
            System.out.javaClass
        }

        @JvmStatic
        private fun handleItemEntitlementResult(
            adapter: DailyYogaZoomLiveAdapter,
            eventId: String,
            eventName: String?,
            eventType: String,
            eventLink: String,
            pageTitle: String,
            helpTitle: String,
            helpLink: String,
            isAdmin: String,
            offeringId: String,
            entitlementId: String,
            jwtToken: String,
            meetingId: String,
            password: String,
            zakToken: String,
            hasEntitlement: Boolean
        ) {
            // The flag is cleared before anything else, so neither a launch nor the subscription
            // screen keeps later taps blocked.
            adapter.endLiveClick()
            if (hasEntitlement) {
                adapter.sendDataInBackground(eventId)
                cioEvent(eventName, false)
                try {
                    // EventType is matched ignoring case. A type other than Live, Weblink or
                    // DirectLive does nothing beyond the registration and the event record.
                    if (eventType.equals("Live", ignoreCase = true)) {
                        val context = adapter.context
                        val bundle = Bundle()
                        // The Live branch passes the id under "eventID", while DirectLive uses
                        // "EventId". Each receiving screen reads its own exact key.
                        bundle.putString("eventID", eventId)
                        context.launchZoom("com.sattva.zoom.ui.ZoomLandingActivity", bundle)
                    } else if (eventType.equals("Weblink", ignoreCase = true)) {
                        System.out.javaClass
                        // Weblink opens SattvaWebView with the link, the page title and the help
                        // details as intent extras.
                        val intent = Intent(adapter.context, SattvaWebView::class.java)
                        intent.putExtra("weburl", eventLink)
                        intent.putExtra("Title", pageTitle)
                        intent.putExtra("HelpTitle", helpTitle)
                        intent.putExtra("HelpLink", helpLink)
                        adapter.context.startActivity(intent)
                    } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                        System.out.javaClass
                        // Admin joins also pass ZakToken and IsAdmin "Y". Non-admin joins send
                        // only the token, meeting, password and event id.
                        if (isAdmin.equals("Y", ignoreCase = true)) {
                            System.out.javaClass
                            System.out.javaClass
                            val context = adapter.context
                            val bundle = Bundle()
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", meetingId)
                            bundle.putString("Password", password)
                            bundle.putString("EventId", eventId)
                            bundle.putString("ZakToken", zakToken)
                            bundle.putString("IsAdmin", "Y")
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        } else {
                            val context = adapter.context
                            val bundle = Bundle()
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", meetingId)
                            bundle.putString("Password", password)
                            bundle.putString("EventId", eventId)
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        }
                    }
                } catch (e: Exception) {
                    // Failures to launch are caught and printed, so a bad event row does not crash
                    // the list.
                    e.printStackTrace()
                }
            } else {
                // Not entitled: fall back to the subscription flow.
                val context = adapter.context
                (context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to offeringId,
                        "entitlementId" to entitlementId
                    )
                )
            }
        }

        /**
         * A row with both OfferingId and EntitlementId is gated by the entitlement check. Any
         * other row launches at once, without the background registration.
         */
        @JvmStatic
        private fun handleItemClickForwarder(
            adapter: DailyYogaZoomLiveAdapter,
            offeringId: String?,
            entitlementId: String?,
            eventName: String?,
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
            zakToken: String,
            view: View
        ) {
            // Debounce: drop any click while an entitlement check is already in flight.
            if (adapter.liveClickInFlight) return
            // The flag is set before branching, so the asynchronous path stays guarded until one
            // of the RevenueCat callbacks ends it.
            adapter.beginLiveClick()
            if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                // The event is recorded before the check. A positive result records eventName a
                // second time in handleItemEntitlementResult.
                cioEvent(eventName, false)

                val revenueCatPaywallUtils: RevenueCatPaywallUtils =
                    RevenueCatPaywallUtils.getInstance()
                // Exactly one callback is expected: a Boolean on success or a PurchasesError on
                // failure, and each ends the click. If neither arrives, the 5000 ms reset clears
                // the flag.
                revenueCatPaywallUtils.hasEntitlement(
                    entitlementId,
                    { hasEntitlement ->
                        handleItemEntitlementResult(
                            adapter,
                            eventId,
                            eventName,
                            eventType,
                            eventLink,
                            pageTitle,
                            helpTitle,
                            helpLink,
                            isAdmin,
                            offeringId,
                            entitlementId,
                            jwtToken,
                            meetingId,
                            password,
                            zakToken,
                            hasEntitlement
                        )
                    },
                    { e ->
                        handleItemPurchaseError(adapter, e)
                    }
                )
            } else {
                // Ungated rows take the same eventType branches as the entitled path, but run
                // synchronously.
                cioEvent(eventName, false)
                try {
                    if (eventType.equals("Live", ignoreCase = true)) {
                        val context = adapter.context
                        val bundle = Bundle()
                        bundle.putString("eventID", eventId)
                        context.launchZoom("com.sattva.zoom.ui.ZoomLandingActivity", bundle)
                    } else if (eventType.equals("Weblink", ignoreCase = true)) {
                        System.out.javaClass
                        val intent = Intent(adapter.context, SattvaWebView::class.java)
                        intent.putExtra("weburl", eventLink)
                        intent.putExtra("Title", pageTitle)
                        intent.putExtra("HelpTitle", helpTitle)
                        intent.putExtra("HelpLink", helpLink)
                        adapter.context.startActivity(intent)
                    } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                        System.out.javaClass
                        if (isAdmin.equals("Y", ignoreCase = true)) {
                            System.out.javaClass
                            System.out.javaClass
                            val context = adapter.context
                            val bundle = Bundle()
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", meetingId)
                            bundle.putString("Password", password)
                            bundle.putString("EventId", eventId)
                            bundle.putString("ZakToken", zakToken)
                            bundle.putString("IsAdmin", "Y")
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        } else {
                            val context = adapter.context
                            val bundle = Bundle()
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", meetingId)
                            bundle.putString("Password", password)
                            bundle.putString("EventId", eventId)
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try, which catches launch errors, so the flag is cleared on this
                // path even when a launch fails.
                adapter.endLiveClick()
            }
        }

        /**
         * Mirrors handleItemEntitlementResult, but an entitled tap is handed to the listener
         * instead of launching a screen.
         */
        @JvmStatic
        private fun handleButtonEntitlementResult(
            adapter: DailyYogaZoomLiveAdapter,
            eventId: String,
            eventName: String?,
            position: Int,
            actionType: String?,
            cancelText: String,
            cancelEventName: String?,
            buttonEventName: String,
            eventType: String,
            eventLink: String,
            isAdmin: String,
            jwtToken: String,
            meetingId: String,
            password: String,
            zakToken: String,
            pageTitle: String,
            helpTitle: String,
            helpLink: String,
            popupContent: String,
            offeringId: String,
            entitlementId: String,
            hasEntitlement: Boolean
        ) {
            adapter.endLiveClick()
            if (hasEntitlement) {
                adapter.sendDataInBackground(eventId)
                cioEvent(eventName, false)
                try {
                    // Errors thrown by the listener are caught here and printed.
                    adapter.listener.onButtoonClicked(
                        position,
                        actionType,
                        eventId,
                        cancelText,
                        cancelEventName,
                        buttonEventName,
                        eventType,
                        eventLink,
                        isAdmin,
                        jwtToken,
                        meetingId,
                        password,
                        zakToken,
                        pageTitle,
                        helpTitle,
                        helpLink,
                        popupContent
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Not entitled: fall back to the subscription flow.
                val context = adapter.context
                (context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to offeringId,
                        "entitlementId" to entitlementId
                    )
                )
            }
        }

        @JvmStatic
        private fun handleButtonPurchaseError(adapter: DailyYogaZoomLiveAdapter, e: PurchasesError) {
            // Same as handleItemPurchaseError: the click ends and the error is dropped.
            adapter.endLiveClick()
            e.message
            System.out.javaClass
        }

        /**
         * The entitlement rule is the same as for card taps. Button taps also record
         * buttonEventName first, for every row.
         */
        @JvmStatic
        private fun handleButtonClick(
            adapter: DailyYogaZoomLiveAdapter,
            buttonEventName: String,
            offeringId: String?,
            entitlementId: String?,
            eventName: String?,
            position: Int,
            actionType: String?,
            eventId: String,
            cancelText: String,
            cancelEventName: String?,
            eventType: String,
            eventLink: String,
            isAdmin: String,
            jwtToken: String,
            meetingId: String,
            password: String,
            zakToken: String,
            pageTitle: String,
            helpTitle: String,
            helpLink: String,
            popupContent: String,
            view: View
        ) {
            // Debounce: drop a second button press while the entitlement check is in flight.
            if (adapter.liveClickInFlight) return
            adapter.beginLiveClick()
            // Recorded before the gate, so it is sent even when the tap ends on the subscription
            // screen or in an error.
            cioEvent(buttonEventName, false)
            if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                cioEvent(eventName, false)

                val revenueCatPaywallUtils: RevenueCatPaywallUtils =
                    RevenueCatPaywallUtils.getInstance()
                // Ungated button taps skip sendDataInBackground. Registration happens only after a
                // positive check.
                revenueCatPaywallUtils.hasEntitlement(
                    entitlementId,
                    { hasEntitlement ->
                        handleButtonEntitlementResult(
                            adapter,
                            eventId,
                            eventName,
                            position,
                            actionType,
                            cancelText,
                            cancelEventName,
                            buttonEventName,
                            eventType,
                            eventLink,
                            isAdmin,
                            jwtToken,
                            meetingId,
                            password,
                            zakToken,
                            pageTitle,
                            helpTitle,
                            helpLink,
                            popupContent,
                            offeringId,
                            entitlementId,
                            hasEntitlement
                        )
                    },
                    { e ->
                        handleButtonPurchaseError(adapter, e)
                    }
                )
            } else {
                cioEvent(eventName, false)
                // This direct call is not wrapped in try. If the listener throws, endLiveClick
                // below is skipped and the flag stays set until the 5000 ms reset.
                adapter.listener.onButtoonClicked(
                    position,
                    actionType,
                    eventId,
                    cancelText,
                    cancelEventName,
                    buttonEventName,
                    eventType,
                    eventLink,
                    isAdmin,
                    jwtToken,
                    meetingId,
                    password,
                    zakToken,
                    pageTitle,
                    helpTitle,
                    helpLink,
                    popupContent
                )
                adapter.endLiveClick()
            }
        }
    }

    /**
     * Registers the current user for eventId with a fire-and-forget request that does not wait for
     * a result.
     */
    fun sendDataInBackground(eventId: String) {
        // The coroutine belongs to the given scope. If that scope is cancelled before the
        // coroutine runs, nothing is sent.
        scope.launch(Dispatchers.IO) {
            try {
                val hashMap: HashMap<String, String> = HashMap()
                // The user is identified by the token stored in prefs, and the map is encoded as
                // form fields by PostRetrofit.fieldsWithParams.
                hashMap["UserId"] = prefs.userToken
                hashMap["EventId"] = eventId
                // A null api() skips the call through the safe-call chain. enqueue runs the
                // request asynchronously, and both callbacks are empty, so success and failure
                // alike are ignored.
                GetRetrofit.api()?.liveRegister(PostRetrofit.fieldsWithParams(hashMap))
                    ?.enqueue(object : Callback<CommonModel?> {
                        override fun onResponse(
                            call: Call<CommonModel?>,
                            response: Response<CommonModel?>
                        ) {
                        }

                        override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                        }
                    })
            } catch (e: Exception) {
                // Only exceptions thrown while building or enqueuing the request land here.
                // Network failures go to onFailure.
                e.printStackTrace()
            }
        }
    }
}
