/*
 * Binds a list of circle event items to rows of item_list_zoom_live_event in a RecyclerView and
 * wires up each row's taps. onBindViewHolder reads one Response.Detail.Item, fills its text, image
 * and colors from the item's fields, toggles badges and the admin menu, and installs listeners on
 * the action button, the whole row, the share pill and the menu icon. Each tap logs a tracking
 * event through cioEvent. When the item names both an offering and an entitlement, the tap first
 * asks RevenueCatPaywallUtils whether the user holds that entitlement and sends users without it
 * to RevenueCatSubscriptionActivity. Entitled or ungated taps are dispatched on eventType (Live,
 * Weblink or DirectLive) to a launchZoom target, the SattvaWebView screen or the EventListener,
 * while edit and delete menu picks go to EditDeleteListener.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleDetailsModel.Response
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.visible

/**
 * selectedTab is appended to every tracking event name, so the same tap logs under a different
 * name on each tab. The paths that call gotoActivity, runOnUiThread or finish cast context to
 * Activity, so those paths need the adapter to be built with an Activity context.
 */
class CircleLiveEventAdapter(
    private val zoomLiveArray: List<Response.Detail.Item>,
    private val context: Context,
    private val eventListener: EventListener,
    private val editDeleteListener: EditDeleteListener,
    private val selectedTab: String
) : RecyclerView.Adapter<CircleLiveEventAdapter.TreeViewHolder>() {
    /**
     * Every row uses the same layout, so viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TreeViewHolder {
        return TreeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_zoom_live_event, parent, false)
        )
    }

    /**
     * Runs each time a row is shown, including when a holder is recycled for another position. Any
     * view state that differs between items must therefore be set here in both directions.
     * Listeners set here replace those left by the holder's previous item and close over this
     * position's mData.
     */
    override fun onBindViewHolder(
        holder: TreeViewHolder,
        position: Int
    ) {
        // Fields are copied into locals up front so the click lambdas below can capture them.
        // EventId and eventId both hold mData.eventId, and EventId is the one put into launch
        // bundles.
        val mData = zoomLiveArray[position]
        val eventtitle = mData.titleText
        val buttontitle = mData.buttonText
        val description = mData.description
        val date = mData.date
        val time = mData.time
        val eventName = mData.eventName
        val shareEventName = mData.shareEventName
        val imgURL = mData.image
        val eventId = mData.eventId
        val cancelText = mData.cancelText
        val eventType = mData.eventType
        val eventLink = mData.eventLink

        val helpLink = mData.helpLink
        val helpTitle = mData.helpTitle
        val pageTitle = mData.pageTitle
        val isAdmin = mData.isAdmin
        val jwtToken = mData.jwtToken
        val MeetingId = mData.meetingId
        val Password = mData.password
        val EventId = mData.eventId
        val zakToken = mData.zakToken
        val actionType = mData.actionType

        holder.liveMeditationTitle.setText(eventtitle)
        // Admins see adminButtonText instead of buttonText. This check and the menu check below
        // compare isAdmin with "Y" exactly, while the click handlers compare it ignoring case.
        if (mData.isAdmin.equals("Y")) {
            holder.liveMeditationButtonTxt.setText(mData.adminButtonText)
        } else {
            holder.liveMeditationButtonTxt.setText(buttontitle)
        }
        holder.liveMeditationDescription.setText(description)
        holder.liveMeditationDate.setText(date)
        holder.liveMeditationTime.setText(time)
        holder.imageMeditate.load(imgURL)

        // The reserved badge shows only when actionType is exactly "Cancel". In that state a
        // non-admin Live button tap calls onCancel instead of eventRegister.
        if(mData.actionType.equals("Cancel")){
            holder.imgReserved.visible()
        }else{
            holder.imgReserved.gone()
        }

        // The overflow menu, whose items lead to edit and delete, is shown only when isAdmin is
        // "Y".
        if(mData.isAdmin.equals("Y")){
            holder.menuIcon.visible()
        }else{
            holder.menuIcon.gone()
        }

        // The share pill is shown only when shareStatus is "Y". Its click listener is still
        // installed below either way.
        if(mData.shareStatus.equals("Y")){
            holder.layShare.visible()
        }else{
            holder.layShare.gone()
        }

        // Logs the tap as eventName_selectedTab_more; for example "yoga" and "upcoming" give
        // "yoga_upcoming_more". It then opens a PopupMenu anchored to the tapped icon.
        holder.menuIcon.setOnClickListener {
            val eventTrack = "${mData.eventName}_${selectedTab}_more"
            cioEvent(eventTrack, false)

            val popup = PopupMenu(it.context, it)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.liveevent_menu_options, popup.menu)
            // Returning true marks edit and delete as handled. Any other item id returns false, so
            // the menu treats that click as not consumed.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.optionDelete -> {
                        val eventTrack = "${mData.eventName}_${selectedTab}_delete"
                        cioEvent(eventTrack, false)
                        // Each choice logs its own suffixed event, then hands the whole item to
                        // EditDeleteListener. The adapter does not change its list itself.
                        editDeleteListener.deleteClicked(mData)
                        true
                    }

                    R.id.optionEdit -> {
                        val eventTrack = "${mData.eventName}_${selectedTab}_edit"
                        cioEvent(eventTrack, false)
                        editDeleteListener.editClicked(mData)
                        true
                    }

                    else -> false
                }
            }
            popup.show()
        }

        // textColor is stored without a leading '#', so one is prepended before parsing; "333333"
        // becomes "#333333". Title, description and time share this color, while the date and the
        // button text use their own color fields further down.
        holder.liveMeditationTitle.setTextColor(("#" + mData.textColor).safeParseColor(Color.BLACK))
        holder.liveMeditationDescription.setTextColor(("#" + mData.textColor).safeParseColor(Color.BLACK))
        holder.liveMeditationTime.setTextColor(("#" + mData.textColor).safeParseColor(Color.BLACK))

        // Action button tap. It is gated by the paywall check when the item names both an offering
        // and an entitlement, and dispatched at once otherwise.
        holder.liveMeditationButton.setOnClickListener {

            // Both ids must be non-null and non-empty. An item with offeringId set but an empty
            // entitlementId skips the entitlement check and runs the ungated branch below.
            if (mData.offeringId != null && mData.offeringId.isNotEmpty()
                && mData.entitlementId != null && mData.entitlementId.isNotEmpty()
            ) {
                // The first callback receives whether the entitlement is held. If it is not, the
                // user is sent to RevenueCatSubscriptionActivity with the offering and entitlement
                // ids. The second callback receives a lookup failure, and the button tap then does
                // nothing.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    mData.entitlementId!!,
                    { hasEntitlement ->
                        if (hasEntitlement) {
                            // The entitled dispatch matches the ungated branch below, except that
                            // an admin starting a Live event logs no _startevent tracking event
                            // here.
                            if (eventType.equals("Live", ignoreCase = true)) {
                                // Admins start the session, so their bundle carries ZakToken and
                                // IsAdmin=Y on top of the meeting credentials that attendees get.
                                if (isAdmin.equals("Y", ignoreCase = true)) {
                                    val bundle = Bundle() // Create a Bundle
                                    bundle.putString("JWTToken", jwtToken)
                                    bundle.putString("MeetingId", MeetingId)
                                    bundle.putString("Password", Password)
                                    bundle.putString("EventId", EventId)
                                    bundle.putString("ZakToken", zakToken)
                                    bundle.putString("IsAdmin", "Y")
                                    context.launchZoom(
                                        "com.sattva.zoom.ui.ZoomLiveActivity",
                                        bundle
                                    )
                                } else {
                                    // Non-admins on a Live event register when actionType is
                                    // exactly "Register". Any other actionType, including
                                    // "Cancel", calls onCancel with the item's cancel text and
                                    // cancel event name.
                                    if (actionType == "Register") {
                                        eventListener.eventRegister(mData.eventId)
                                    } else {
                                        eventListener.onCancel(
                                            mData.eventId,
                                            mData.cancelText,
                                            mData.cancelEventName
                                        )
                                    }
                                }
                            } else if (eventType.equals("Weblink", ignoreCase = true)) {
                                // Weblink events open SattvaWebView, passing the event link, the
                                // page title and the help title and link as extras.
                                val contentIntent = Intent(context, SattvaWebView::class.java)
                                contentIntent.putExtra("weburl", eventLink)
                                contentIntent.putExtra("Title", pageTitle)
                                contentIntent.putExtra("HelpTitle", helpTitle)
                                contentIntent.putExtra("HelpLink", helpLink)
                                context.startActivity(contentIntent)
                            } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                                if (isAdmin.equals("Y", ignoreCase = true)) {
                                    val bundle = Bundle() // Create a Bundle
                                    bundle.putString("JWTToken", jwtToken)
                                    bundle.putString("MeetingId", MeetingId)
                                    bundle.putString("Password", Password)
                                    bundle.putString("EventId", EventId)
                                    bundle.putString("ZakToken", zakToken)
                                    bundle.putString("IsAdmin", "Y")
                                    context.launchZoom(
                                        "com.sattva.zoom.ui.ZoomLiveActivity",
                                        bundle
                                    )
                                } else {
                                    val bundle = Bundle() // Create a Bundle
                                    bundle.putString("JWTToken", jwtToken)
                                    bundle.putString("MeetingId", MeetingId)
                                    bundle.putString("Password", Password)
                                    bundle.putString("EventId", EventId)
                                    context.launchZoom(
                                        "com.sattva.zoom.ui.ZoomLiveActivity",
                                        bundle
                                    )
                                }
                            }
                        } else {
                            (context as Activity).gotoActivity(
                                RevenueCatSubscriptionActivity::class, mapOf(
                                "offeringId" to mData.offeringId,
                                "entitlementId" to mData.entitlementId
                            ))
                        }
                    },
                    { _ ->
                        // Entitlement lookup failed; the click is ignored
                    })

            } else {
                // Ungated dispatch on eventType, compared ignoring case. A value other than Live,
                // Weblink or DirectLive makes the tap do nothing.
                if (eventType.equals("Live", ignoreCase = true)) {
                    if (isAdmin.equals("Y", ignoreCase = true)) {
                        // Only this ungated admin Live path logs eventName_selectedTab_startevent
                        // before launching.
                        val eventTrack = "${mData.eventName}_${selectedTab}_startevent"
                        cioEvent(eventTrack, false)

                        val bundle = Bundle() // Create a Bundle
                        bundle.putString("JWTToken", jwtToken)
                        bundle.putString("MeetingId", MeetingId)
                        bundle.putString("Password", Password)
                        bundle.putString("EventId", EventId)
                        bundle.putString("ZakToken", zakToken)
                        bundle.putString("IsAdmin", "Y")
                        context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                    } else {
                        if (actionType == "Register") {
                            eventListener.eventRegister(mData.eventId)
                        } else {
                            eventListener.onCancel(
                                mData.eventId,
                                mData.cancelText,
                                mData.cancelEventName
                            )
                        }
                    }
                } else if (eventType.equals("Weblink", ignoreCase = true)) {
                    val contentIntent = Intent(context, SattvaWebView::class.java)
                    contentIntent.putExtra("weburl", eventLink)
                    contentIntent.putExtra("Title", pageTitle)
                    contentIntent.putExtra("HelpTitle", helpTitle)
                    contentIntent.putExtra("HelpLink", helpLink)
                    context.startActivity(contentIntent)
                } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                    if (isAdmin.equals("Y", ignoreCase = true)) {
                        val bundle = Bundle() // Create a Bundle
                        bundle.putString("JWTToken", jwtToken)
                        bundle.putString("MeetingId", MeetingId)
                        bundle.putString("Password", Password)
                        bundle.putString("EventId", EventId)
                        bundle.putString("ZakToken", zakToken)
                        bundle.putString("IsAdmin", "Y")
                        context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                    } else {
                        val bundle = Bundle() // Create a Bundle
                        bundle.putString("JWTToken", jwtToken)
                        bundle.putString("MeetingId", MeetingId)
                        bundle.putString("Password", Password)
                        bundle.putString("EventId", EventId)
                        context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                    }
                }
            }
        }

        // The exclusive badge shows only when exclusive is exactly "Y".
        if (mData.exclusive == "Y") {
            holder.liveExclusive.visible()
        } else {
            holder.liveExclusive.gone()
        }

        // dateBackgroundColor is also stored without '#'. mutate() gives this row's date bubble
        // its own drawable state, so recoloring it does not change other views that use the same
        // background resource.
        if (mData.dateBackgroundColor.length > 0) {
            val bubbleBackground = holder.liveMeditationDate.background.mutate()
            if (bubbleBackground is GradientDrawable) {
                // Change GradientDrawable color
                bubbleBackground.setColor(Color.parseColor("#${mData.dateBackgroundColor}"))
            }
            // With dateOpacity 1 the bubble's alpha becomes 255, which is fully opaque. A value of
            // 0 or below leaves the alpha as it is.
            if (mData.dateOpacity > 0) {
                bubbleBackground.alpha = mData.dateOpacity * 255
            }

        }

        // The button background is mutated for the same reason before it is recolored with
        // buttonColor.
        if (!mData.buttonColor.isNullOrEmpty()) {
            val bubbleBackground = holder.liveMeditationButton.background.mutate()
            if (bubbleBackground is GradientDrawable) {
                // Change GradientDrawable color
                bubbleBackground.setColor(Color.parseColor("#${mData.buttonColor}"))
            }
        }

        // The share icon's filter is cleared first, so a recycled row does not keep the white tint
        // from an earlier exclusive item. The share styling below applies only when buttonColor is
        // set.
        holder.imgShare.clearColorFilter()
        if (!mData.buttonColor.isNullOrEmpty()) {
            // Exclusive items get a white share pill and a white icon. The pill's alpha is taken
            // from dateOpacity, as for the date bubble.
            if (mData.exclusive == "Y") {
                val bubbleBackground = holder.layShare.background
                if (bubbleBackground is GradientDrawable) {
                    // Change GradientDrawable color
                    bubbleBackground.setColor(Color.parseColor("#FFFFFF"))
                }
                if (mData.dateOpacity > 0) {
                    bubbleBackground.alpha = mData.dateOpacity * 255
                }

                holder.imgShare.setColorFilter(Color.parseColor("#FFFFFF"))
            } else {
                // Otherwise the pill is filled with buttonColor at low alpha. Prefixing "1A" to a
                // six-digit color gives an #AARRGGBB string, so "FF5722" becomes "#1AFF5722",
                // alpha 26 of 255.
                val bubbleBackground = holder.layShare.background
                if (bubbleBackground is GradientDrawable) {
                    // Change GradientDrawable color
                    bubbleBackground.setColor(Color.parseColor("#1A${mData.buttonColor}"))
                }
            }
        }


        // compoundDrawables holds the left, top, right and bottom drawables. Only the first, the
        // icon beside the date, is tinted to dateTextColor, and it is mutated first so the tint
        // stays on this view.
        val drawables = holder.liveMeditationDate.compoundDrawables
        if (drawables[0] != null) {
            drawables[0]?.mutate()?.let {
                it.setTint(
                    ("#" + mData.dateTextColor).safeParseColor(Color.BLACK)
                )
            }

        }

        // The date text and the button label each take their own stored color, with '#' prepended
        // as for textColor.
        holder.liveMeditationDate.setTextColor(("#" + mData.dateTextColor).safeParseColor(Color.BLACK))
        holder.liveMeditationButtonTxt.setTextColor(("#" + mData.buttonTextColor).safeParseColor(Color.BLACK))
        // The exclusive badge's color and text are overridden only when their fields are
        // non-empty. Otherwise the view keeps what it currently shows.
        if (mData.exclusiveTextColor.length > 0) {
            holder.liveExclusive.setTextColor(("#" + mData.exclusiveTextColor).safeParseColor(Color.BLACK))
        }
        if (mData.exclusiveText.length > 0) {
            holder.liveExclusive.text = mData.exclusiveText
        }

        // Row tap. It logs eventName_selectedTab, then follows the same entitlement gate as the
        // action button, inside a try that prints any caught exception.
        holder.layItem.setOnClickListener {
            try {
                val eventTrack = "${eventName}_${selectedTab}"
                cioEvent(eventTrack, false)

                if (mData.offeringId != null && mData.offeringId.isNotEmpty()
                    && mData.entitlementId != null && mData.entitlementId.isNotEmpty()
                ) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        mData.entitlementId!!,
                        { hasEntitlement ->
                            if (hasEntitlement) {
                                // Unlike the action button, a Live row tap opens
                                // ZoomLandingActivity with only the event id, under the key
                                // "eventID", for admins and non-admins alike. Weblink and
                                // DirectLive behave as they do on the button.
                                if (eventType.equals("Live", ignoreCase = true)) {
                                    val bundle = Bundle()
                                    bundle.putString("eventID", EventId)
                                    context.launchZoom(
                                        "com.sattva.zoom.ui.ZoomLandingActivity",
                                        bundle
                                    )
                                } else if (eventType.equals("Weblink", ignoreCase = true)) {
                                    val contentIntent =
                                        Intent(context, SattvaWebView::class.java)
                                    contentIntent.putExtra("weburl", eventLink)
                                    contentIntent.putExtra("Title", pageTitle)
                                    contentIntent.putExtra("HelpTitle", helpTitle)
                                    contentIntent.putExtra("HelpLink", helpLink)
                                    context.startActivity(contentIntent)
                                } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                                    if (isAdmin.equals("Y", ignoreCase = true)) {
                                        val bundle = Bundle() // Create a Bundle
                                        bundle.putString("JWTToken", jwtToken)
                                        bundle.putString("MeetingId", MeetingId)
                                        bundle.putString("Password", Password)
                                        bundle.putString("EventId", EventId)
                                        bundle.putString("ZakToken", zakToken)
                                        bundle.putString("IsAdmin", "Y")
                                        context.launchZoom(
                                            "com.sattva.zoom.ui.ZoomLiveActivity",
                                            bundle
                                        )
                                    } else {
                                        val bundle = Bundle() // Create a Bundle
                                        bundle.putString("JWTToken", jwtToken)
                                        bundle.putString("MeetingId", MeetingId)
                                        bundle.putString("Password", Password)
                                        bundle.putString("EventId", EventId)
                                        context.launchZoom(
                                            "com.sattva.zoom.ui.ZoomLiveActivity",
                                            bundle
                                        )
                                    }
                                }
                            } else {
                                (context as Activity).gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to mData.offeringId,
                                        "entitlementId" to mData.entitlementId
                                    )
                                )
                            }
                        },
                        { _ ->
                            // Entitlement lookup failed; the click is ignored
                        }
                    )
                } else {

                    // Same dispatch as the entitled case above, without the entitlement lookup.
                    if (eventType.equals("Live", ignoreCase = true)) {
                        val bundle = Bundle()
                        bundle.putString("eventID", EventId)
                        context.launchZoom("com.sattva.zoom.ui.ZoomLandingActivity", bundle)
                    } else if (eventType.equals("Weblink", ignoreCase = true)) {
                        val contentIntent = Intent(context, SattvaWebView::class.java)
                        contentIntent.putExtra("weburl", eventLink)
                        contentIntent.putExtra("Title", pageTitle)
                        contentIntent.putExtra("HelpTitle", helpTitle)
                        contentIntent.putExtra("HelpLink", helpLink)
                        context.startActivity(contentIntent)
                    } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                        if (isAdmin.equals("Y", ignoreCase = true)) {
                            val bundle = Bundle() // Create a Bundle
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", MeetingId)
                            bundle.putString("Password", Password)
                            bundle.putString("EventId", EventId)
                            bundle.putString("ZakToken", zakToken)
                            bundle.putString("IsAdmin", "Y")
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        } else {
                            val bundle = Bundle() // Create a Bundle
                            bundle.putString("JWTToken", jwtToken)
                            bundle.putString("MeetingId", MeetingId)
                            bundle.putString("Password", Password)
                            bundle.putString("EventId", EventId)
                            context.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", bundle)
                        }
                    }
                }
            }catch (e: Exception){
                // The exception is only printed, so the tap ends without any visible feedback.
                e.printStackTrace()
            }
        }

        // Share tap. It logs eventName_selectedTab_share, then either shares at once or checks the
        // entitlement first.
        holder.layShare.setOnClickListener {
            val eventTrack = "${mData.eventName}_${selectedTab}_share"
            cioEvent(eventTrack, false)

            if (mData.offeringId != null && mData.offeringId.isNotEmpty()
                && mData.entitlementId != null && mData.entitlementId.isNotEmpty()
            ) {
                // Both callbacks do their work inside runOnUiThread and call ProgressHUD.hide()
                // before acting. If the entitlement is missing or the lookup fails, the user is
                // sent to RevenueCatSubscriptionActivity with isFromPush=Y. Unlike the button and
                // row taps, the current Activity is then finished.
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    mData.entitlementId,
                    { hasEntitlement ->
                        (context as Activity).runOnUiThread {
                            ProgressHUD.hide()
                            if (hasEntitlement) {

                                // A second event, shareEventName_selectedTab, is logged before
                                // EventListener.onShare receives the share title, description and
                                // event name.
                                val eventTrack = "${shareEventName}_${selectedTab}"
                                cioEvent(eventTrack, false)
                                eventListener.onShare(mData.shareTitle,mData.shareDescription,mData.shareEventName)

                            } else {
                                (context as Activity).gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to mData.offeringId,
                                        "entitlementId" to mData.entitlementId,
                                        "isFromPush" to "Y"
                                    )
                                )
                                (context as Activity).finish()
                            }
                        }

                    },
                    { _ ->
                        (context as Activity).runOnUiThread {
                            ProgressHUD.hide()
                            (context as Activity).gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf(
                                    "offeringId" to mData.offeringId,
                                    "entitlementId" to mData.entitlementId,
                                    "isFromPush" to "Y"
                                )
                            )
                            (context as Activity).finish()
                        }
                    }
                )
            } else {

                // Ungated items log the same share event and call onShare straight away.
                val eventTrack = "${shareEventName}_${selectedTab}"
                cioEvent(eventTrack, false)
                eventListener.onShare(mData.shareTitle,mData.shareDescription,mData.shareEventName)
            }
        }

        // The row card is recolored from backgroundColor, which may arrive with or without '#'.
        // "#F5F5F5" is parsed as is and "F5F5F5" gets the prefix, so both give the same color. The
        // 0 passed to safeParseColor is the color int for fully transparent.
        val bubbleBackground = holder.layItem.background.mutate()
        val gradientDrawable = bubbleBackground as GradientDrawable
        if (mData.backgroundColor.contains("#")) {
            gradientDrawable.setColor(mData.backgroundColor.safeParseColor(0))
        } else {
            gradientDrawable.setColor("#${mData.backgroundColor}".safeParseColor(0))
        }

    }

    /**
     * The row count is the size of the list given at construction; the adapter never replaces that
     * list.
     */
    override fun getItemCount(): Int {
        return zoomLiveArray.size
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding a recycled holder
     * does not search its view tree again.
     */
    inner class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val liveMeditationTitle: TextView
        val liveMeditationDescription: TextView
        val liveMeditationDate: TextView
        val liveMeditationTime: TextView
        val liveMeditationButton: RelativeLayout
        val liveMeditationButtonTxt: AppCompatTextView
        val imageMeditate: AppCompatImageView
        val imgShare: AppCompatImageView
        val imgReserved: AppCompatImageView
        val layItem: RelativeLayout
        val liveExclusive: AppCompatTextView
        val layShare: RelativeLayout
        val menuIcon: ImageView

        init {
            liveMeditationTitle = itemView.findViewById<View>(R.id.liveMeditationTitle) as TextView
            menuIcon = itemView.findViewById(R.id.menuIcon)
            liveMeditationDescription =
                itemView.findViewById<View>(R.id.liveMeditationDesc) as TextView
            liveMeditationDate = itemView.findViewById<View>(R.id.liveMeditationDate) as TextView
            liveMeditationTime = itemView.findViewById<View>(R.id.liveMeditationTime) as TextView
            liveMeditationButton =
                itemView.findViewById<View>(R.id.liveMeditationButton) as RelativeLayout
            liveMeditationButtonTxt =
                itemView.findViewById<View>(R.id.liveMeditationButtonTxt) as AppCompatTextView
            imageMeditate = itemView.findViewById<View>(R.id.img_meditate) as AppCompatImageView
            imgShare = itemView.findViewById<View>(R.id.img_share) as AppCompatImageView
            imgReserved = itemView.findViewById<View>(R.id.img_reserved) as AppCompatImageView
            layItem = itemView.findViewById<View>(R.id.lay_item) as RelativeLayout
            layShare = itemView.findViewById<View>(R.id.laylive_share) as RelativeLayout
            liveExclusive =
                itemView.findViewById<View>(R.id.live_exclusive) as AppCompatTextView
        }
    }

    /**
     * Receives the full item chosen from the admin overflow menu, after the adapter has logged the
     * matching edit or delete tracking event.
     */
    interface EditDeleteListener {
        fun editClicked(eventItem: Response.Detail.Item)
        fun deleteClicked(eventItem: Response.Detail.Item)
    }
}
