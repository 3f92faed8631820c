/*
 * Fills one live-event row from a `LiveEventModel.Response.DetailsModel` and wires its three click
 * targets: the action button, the whole row and the share pill. `bind` sets texts and visibility
 * first. It then applies colors from hex strings through `parseHexColorOrNull` and
 * `parseGradientColors`, and builds the exclusive badge's gradient border and text shader. Each
 * click listener stores the row's values and, when the model carries both an offering and an
 * entitlement id, asks `RevenueCatPaywallUtils` for the entitlement. The boolean callback either
 * routes to the live session, web page, popup or share, or opens `RevenueCatSubscriptionActivity`.
 * Without those ids the same routing runs at once.
 */
package com.milerex.tracker.android.liveevent.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError

/**
 * Binds one [LiveEventModel.Response.DetailsModel] row into [LiveEventItemViews].
 * Handles data mapping, visibility rules, click wiring, and all runtime styling applied from API values.
 */
object LiveEventItemBinder {

    /**
     * Binds a live-event model to item views and action callbacks.
     */
    fun bind(
        views: LiveEventItemViews,
        item: LiveEventModel.Response.DetailsModel,
        context: Context,
        eventListener: EventListener
    ) {
        // The model fields are copied to locals once, and these locals are what the click
        // listeners capture, so a listener acts on the values present at bind time.
        val title = item.title
        val buttonTxt = item.buttonText
        val desc = item.description
        val date = item.date
        val time = item.time
        val eventName = item.eventName
        val shareEventName = item.shareEventName
        val image = item.image
        val eventType = item.eventType
        val eventLink = item.eventLink
        val helpLink = item.helpLink
        val helpTitle = item.helpTitle
        val webTitle = item.pageTitle
        val eventId = item.eventId
        val zakToken = item.zakToken
        val jwtToken = item.JWTToken
        val meetingId = item.meetingId
        val password = item.password
        val isAdmin = item.IsAdmin
        val actionType = item.actionType

        views.liveMeditationTitle.text = title

        // The admin match here is exact, so only "Y" picks `adminButtonText`. The click handlers
        // compare `isAdmin` ignoring case.
        if (isAdmin == "Y") {
            views.liveMeditationButtonTxt.text = item.adminButtonText
        } else {
            views.liveMeditationButtonTxt.text = buttonTxt
        }

        views.liveMeditationDescription.text = desc

        // `date`, `time`, `image` and `desc` are asserted non-null with `!!`, so a model missing
        // any of them throws here, before the listeners and styling below are set. An empty string
        // hides the matching view.
        if (date!!.isNotEmpty()) {
            views.liveMeditationDate.text = date
            views.liveMeditationDate.visible()
        } else {
            views.liveMeditationDate.gone()
        }

        if (time!!.isNotEmpty()) {
            views.liveMeditationTime.text = time
            views.liveMeditationTime.visible()
        } else {
            views.liveMeditationTime.gone()
        }

        if (image!!.isNotEmpty()) {
            views.imageMeditate.visible()
            views.imageMeditate.load(image)
        } else {
            views.imageMeditate.gone()
        }

        if (desc!!.isNotEmpty()) {
            views.liveMeditationDescription.visible()
            views.liveMeditationDescription.text = desc
        } else {
            views.liveMeditationDescription.gone()
        }

        // The reserved icon shows when the action is "Cancel", whatever the icon value, or when
        // `buttonIcon` has non-blank text. A null or blank icon on any other action hides it.
        val buttonIcon = item.buttonIcon
        if (item.actionType != "Cancel" && (buttonIcon == null || buttonIcon.isBlank())) {
            views.imgReserved.gone()
        } else {
            views.imgReserved.visible()
        }

        // `shareStatus` is matched ignoring case, so "y" and "Y" both show the share pill. Any
        // other value, including null, hides it.
        if (item.shareStatus.equals("Y", ignoreCase = true)) {
            views.layShare.visible()
        } else {
            views.layShare.gone()
        }

        // Order matters: `textColor` first colors the title, description and time, and
        // `descriptionColor` below then overrides only the description. When a value does not
        // parse, the view keeps the color it already had.
        parseHexColorOrNull(item.textColor)?.let { colorInt ->
            views.liveMeditationTitle.setTextColor(colorInt)
            views.liveMeditationDescription.setTextColor(colorInt)
            views.liveMeditationTime.setTextColor(colorInt)
        }

        parseHexColorOrNull(item.descriptionColor)?.let { colorInt ->
            views.liveMeditationDescription.setTextColor(colorInt)
        }

        // The button routes through `bindDetailsClick`, which registers or cancels for plain live
        // events. The row click below goes through `bindLiveClick`, which opens a landing screen
        // instead.
        views.liveMeditationButton.setOnClickListener(
            DetailsClickListener(
                context, eventListener, item, eventType, isAdmin, actionType, eventLink, webTitle, helpTitle,
                helpLink, jwtToken, meetingId, password, eventId, zakToken
            )
        )

        if (item.exclusive == "Y") {
            views.liveExclusive.visible()
        } else {
            views.liveExclusive.gone()
        }

        // The date chip is restyled only when `dateBackgroundColor` is non-empty. Its opacity is
        // applied even if the color fails to parse or the background is not a `GradientDrawable`.
        if (item.dateBackgroundColor.isNotEmpty()) {
            // `mutate()` gives this view its own drawable state, so changing color or alpha does
            // not spread to other drawables loaded from the same resource.
            val backgroundKt = views.liveMeditationDate.background?.mutate()
            if (backgroundKt is GradientDrawable) {
                parseHexColorOrNull(item.dateBackgroundColor)?.let { colorInt ->
                    backgroundKt.setColor(colorInt)
                }
            }
            // Opacity runs 0 to 1 and is scaled to the 0–255 alpha range. For example, 0.5 × 255 =
            // 127.5 truncates to 127. A value of 0 or below leaves the current alpha untouched.
            if (item.dateOpacity > 0f) {
                backgroundKt?.alpha = (item.dateOpacity * 255).toInt()
            }
        }

        // Button and share styling run before `exclusiveText` is set. `applyShareStyle` reads
        // `exclusive` and `buttonColor` from the model, not from the views, so this order does not
        // change the result.
        applyButtonStyle(views, item)
        applyShareStyle(views, item)

        // Index 0 of `compoundDrawables` is the left drawable. It may be null, which the safe
        // calls below allow for.
        val compoundDrawables = views.liveMeditationDate.compoundDrawables
        val drawableleft = compoundDrawables[0]

        parseHexColorOrNull(item.dateTextColor)?.let { colorInt ->
            drawableleft?.mutate()?.setTint(colorInt)
            views.liveMeditationDate.setTextColor(colorInt)
        }

        parseHexColorOrNull(item.buttonTextColor)?.let { colorInt ->
            views.liveMeditationButtonTxt.setTextColor(colorInt)
        }

        // An empty `exclusiveText` leaves whatever text the badge view already holds.
        if (item.exclusiveText.isNotEmpty()) {
            views.liveExclusive.text = item.exclusiveText
        }

        // Runs after the badge text is set because `applyExclusiveStyle` measures that text to
        // size the gradient shader.
        applyExclusiveStyle(views, item)

        views.layItem.setOnClickListener(
            EventClickListener(
                context, item, eventType, eventLink, webTitle, helpTitle, helpLink, isAdmin, eventId,
                jwtToken, meetingId, password, zakToken
            )
        )

        // The share click receives `shareEventName`, which `bindShareClick` uses as the analytics
        // event name.
        views.layShare.setOnClickListener(
            EventBooleanFunctionShare(
                context, eventListener, item, shareEventName
            )
        )

        // The row background is cast without a check, so `layItem` must carry a `GradientDrawable`
        // background. Any other drawable throws `ClassCastException`, and a missing one throws a
        // null-pointer exception.
        val backgroundKt = views.layItem.background.mutate()
        val gradientDrawable = backgroundKt as GradientDrawable
        parseHexColorOrNull(item.backgroundColor)?.let { colorInt ->
            gradientDrawable.setColor(colorInt)
        }
    }

    /**
     * Handles the action-button click. It logs `buttonEventName`, then either defers to an
     * entitlement check whose result goes to `routeOrSubscribe`, or routes right away by
     * `eventType`. "Live" admins join the session; other "Live" users get the popup or
     * register/cancel. "Weblink" opens the web view, and "DirectLive" joins the session. Any other
     * `eventType`, null included, does nothing.
     */
    private fun bindDetailsClick(
        model: LiveEventModel.Response.DetailsModel,
        eventType: String?,
        isAdmin: String?,
        context: Context,
        actionType: String?,
        eventListener: EventListener,
        eventLink: String?,
        pageTitle: String?,
        helpTitle: String?,
        helpLink: String?,
        jwtToken: String?,
        meetingId: String?,
        password: String?,
        eventId: String?,
        zakToken: String?,
        v: View
    ) {
        // The analytics event is sent before any entitlement check, so it fires even when the user
        // is sent to the subscription screen.
        cioEvent(model.buttonEventName, false)

        // Both ids must be non-empty to gate the action. If either is null or empty, the action
        // runs with no entitlement check.
        if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {

            // The check replies through callbacks. `EventBooleanFunction` carries every captured
            // value into `routeOrSubscribe`, while an error is only printed, so a failed check
            // leaves the user on this screen.
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                model.entitlementId!!,
                EventBooleanFunction(
                    context, eventListener, model, eventType, isAdmin, actionType, eventLink, pageTitle,
                    helpTitle, helpLink, jwtToken, meetingId, password, eventId, zakToken
                ),
                { error -> logPurchaseError(error) }
            )

        } else {

            // `String?.equals(..., ignoreCase = true)` returns false for a null receiver, so a
            // null `eventType` matches no branch.
            if (eventType.equals("Live", ignoreCase = true)) {

                if (isAdmin.equals("Y", ignoreCase = true)) {
                    System.out.println("L_A2")
                    System.out.println("L_A3")

                    // The admin join passes all five session values plus "IsAdmin" = "Y" under
                    // these exact keys to the activity named by the string.
                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    args.putString("ZakToken", zakToken)
                    args.putString("IsAdmin", "Y")

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )

                } else {

                    // With popup pages present the popup replaces register/cancel. The cast
                    // requires the context to be a `LiveEventActivity`; any other context throws
                    // `ClassCastException`.
                    if (model.popupContent.pages.size > 0) {
                        (context as LiveEventActivity).showPopup(model)
                    } else {
                        // Only the exact value "Register" registers. Any other `actionType`, null
                        // included, goes to `onCancel` with the model's cancel text and event
                        // name.
                        if (actionType == "Register") {
                            eventListener.eventRegister(model.eventId)
                        } else {
                            eventListener.onCancel(
                                model.eventId, model.cancelText, model.cancelEventName
                            )
                        }
                    }
                }

            } else if (eventType.equals("Weblink", ignoreCase = true)) {
                // The web view receives the link and titles under the extra keys "weburl",
                // "Title", "HelpTitle" and "HelpLink".
                val intent = Intent(
                    context, SattvaWebView::class.java
                )
                intent.putExtra("weburl", eventLink)
                intent.putExtra("Title", pageTitle)
                intent.putExtra("HelpTitle", helpTitle)
                intent.putExtra("HelpLink", helpLink)
                context.startActivity(intent)

            } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                // "DirectLive" skips the popup and register/cancel steps: admins and non-admins
                // both go straight into the session activity.
                System.out.println("L_A7")
                if (isAdmin.equals("Y", ignoreCase = true)) {
                    System.out.println("L_A8")
                    System.out.println("L_A9")

                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    args.putString("ZakToken", zakToken)
                    args.putString("IsAdmin", "Y")

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )

                } else {
                    // The non-admin bundle leaves out "ZakToken" and "IsAdmin", so the receiving
                    // activity finds no value under those keys.
                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )
                }
            }
        }
    }

    /**
     * Receives the entitlement result for the action button. When entitled, it repeats the direct
     * routing of `bindDetailsClick`. When not, it opens `RevenueCatSubscriptionActivity` with the
     * offering and entitlement ids; the context must then be an `Activity`. Unlike the share path,
     * this screen stays open and no "isFromPush" flag is passed.
     */
    private fun routeOrSubscribe(
        eventType: String?,
        isAdmin: String?,
        context: Context,
        model: LiveEventModel.Response.DetailsModel,
        actionType: String?,
        eventListener: EventListener,
        eventLink: String?,
        pageTitle: String?,
        helpTitle: String?,
        helpLink: String?,
        jwtToken: String?,
        meetingId: String?,
        password: String?,
        eventId: String?,
        zakToken: String?,
        hasEntitlement: Boolean
    ) {
        if (hasEntitlement) {
            if (eventType.equals("Live", ignoreCase = true)) {
                if (isAdmin.equals("Y", ignoreCase = true)) {
                    System.out.println("L_A2")
                    System.out.println("L_A3")

                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    args.putString("ZakToken", zakToken)
                    args.putString("IsAdmin", "Y")

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )

                } else if (model.popupContent.pages.size > 0) {
                    (context as LiveEventActivity).showPopup(model)
                } else {
                    if (actionType == "Register") {
                        eventListener.eventRegister(model.eventId)
                    } else {
                        eventListener.onCancel(
                            model.eventId, model.cancelText, model.cancelEventName
                        )
                    }
                }
            } else if (eventType.equals("Weblink", ignoreCase = true)) {
                val intent = Intent(
                    context, SattvaWebView::class.java
                )
                intent.putExtra("weburl", eventLink)
                intent.putExtra("Title", pageTitle)
                intent.putExtra("HelpTitle", helpTitle)
                intent.putExtra("HelpLink", helpLink)
                context.startActivity(intent)

            } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                System.out.println("L_A7")
                if (isAdmin.equals("Y", ignoreCase = true)) {
                    System.out.println("L_A8")
                    System.out.println("L_A9")

                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    args.putString("ZakToken", zakToken)
                    args.putString("IsAdmin", "Y")

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )

                } else {
                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )
                }
            }
        } else {
            (context as Activity).gotoActivity(
                RevenueCatSubscriptionActivity::class, mapOf(
                    "offeringId" to model.offeringId,
                    "entitlementId" to model.entitlementId
                )
            )
        }
    }

    /**
     * Handles a click on the row body. Its "Live" branch differs from the button's: it opens the
     * landing activity with only the event id and never registers, cancels or shows a popup.
     * "Weblink" and "DirectLive" behave as in `bindDetailsClick`, and no analytics event is sent.
     */
    private fun bindLiveClick(
        model: LiveEventModel.Response.DetailsModel,
        eventType: String?,
        context: Context,
        eventLink: String?,
        pageTitle: String?,
        helpTitle: String?,
        helpLink: String?,
        isAdmin: String?,
        eventId: String?,
        jwtToken: String?,
        meetingId: String?,
        password: String?,
        zakToken: String?,
        v: View
    ) {
        // The try covers only work done during the click. The entitlement callback runs later,
        // outside it, so exceptions in `bindLandingOrRoute` are not caught here.
        try {
            System.out.println("L_A1 ")
            if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    model.entitlementId!!,
                    ActionBooleanFunction(
                        context, model, eventType, eventLink, pageTitle, helpTitle, helpLink,
                        isAdmin, eventId, jwtToken, meetingId, password, zakToken
                    ),
                    { purchasesError ->
                        logPurchaseErrorAlt(purchasesError)
                    })
            } else {
                // The landing bundle's key is "eventID", not the "EventId" key used for the
                // session activity, so the two activities read different keys.
                if (eventType.equals("Live", ignoreCase = true)) {
                    val args = Bundle()
                    args.putString("eventID", eventId)
                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLandingActivity",
                        args
                    )

                } else if (eventType.equals("Weblink", ignoreCase = true)) {
                    System.out.println("L_A22")
                    val intent = Intent(
                        context, SattvaWebView::class.java
                    )
                    intent.putExtra("weburl", eventLink)
                    intent.putExtra("Title", pageTitle)
                    intent.putExtra("HelpTitle", helpTitle)
                    intent.putExtra("HelpLink", helpLink)
                    context.startActivity(intent)

                } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                    // Admins get the same six-key bundle as the button path. Non-admins get four
                    // keys, with no "ZakToken" or "IsAdmin".
                    System.out.println("L_A3")
                    if (isAdmin.equals("Y", ignoreCase = true)) {
                        System.out.println("L_A4")
                        System.out.println("L_A5")
                        val args = Bundle()
                        args.putString("JWTToken", jwtToken)
                        args.putString("MeetingId", meetingId)
                        args.putString("Password", password)
                        args.putString("EventId", eventId)
                        args.putString("ZakToken", zakToken)
                        args.putString("IsAdmin", "Y")

                        launchZoom(
                            context,
                            "com.sattva.zoom.ui.ZoomLiveActivity",
                            args
                        )

                    } else {
                        val args = Bundle()
                        args.putString("JWTToken", jwtToken)
                        args.putString("MeetingId", meetingId)
                        args.putString("Password", password)
                        args.putString("EventId", eventId)
                        launchZoom(
                            context,
                            "com.sattva.zoom.ui.ZoomLiveActivity",
                            args
                        )
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Receives the entitlement result for the row click. When entitled, it routes as
     * `bindLiveClick` does. When not, it opens the subscription screen without finishing the
     * current activity; the context must be an `Activity`.
     */
    private fun bindLandingOrRoute(
        eventType: String?,
        context: Context,
        eventLink: String?,
        pageTitle: String?,
        helpTitle: String?,
        helpLink: String?,
        isAdmin: String?,
        model: LiveEventModel.Response.DetailsModel,
        eventId: String?,
        jwtToken: String?,
        meetingId: String?,
        password: String?,
        zakToken: String?,
        hasEntitlement: Boolean
    ) {
        if (hasEntitlement) {
            if (eventType.equals("Live", ignoreCase = true)) {
                val args = Bundle()
                args.putString("eventID", eventId)
                launchZoom(
                    context,
                    "com.sattva.zoom.ui.ZoomLandingActivity",
                    args
                )

            } else if (eventType.equals("Weblink", ignoreCase = true)) {
                System.out.println("L_A22")
                val intent = Intent(
                    context, SattvaWebView::class.java
                )
                intent.putExtra("weburl", eventLink)
                intent.putExtra("Title", pageTitle)
                intent.putExtra("HelpTitle", helpTitle)
                intent.putExtra("HelpLink", helpLink)
                context.startActivity(intent)

            } else if (eventType.equals("DirectLive", ignoreCase = true)) {
                System.out.println("L_A3")
                if (isAdmin.equals("Y", ignoreCase = true)) {
                    System.out.println("L_A4")
                    System.out.println("L_A5")
                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    args.putString("ZakToken", zakToken)
                    args.putString("IsAdmin", "Y")

                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )

                } else {
                    val args = Bundle()
                    args.putString("JWTToken", jwtToken)
                    args.putString("MeetingId", meetingId)
                    args.putString("Password", password)
                    args.putString("EventId", eventId)
                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLiveActivity",
                        args
                    )
                }
            }
        } else {
            (context as Activity).gotoActivity(
                RevenueCatSubscriptionActivity::class, mapOf(
                    "offeringId" to model.offeringId,
                    "entitlementId" to model.entitlementId
                )
            )
        }
    }

    /**
     * Handles a share-pill click. When both purchase ids are set, the entitlement reply is passed
     * to `ModelToggleFunction`, which moves onto the UI thread. An error goes to
     * `handlePurchaseError`, which sends the user to the subscription screen and closes this one.
     * Without the ids, the share event is logged and `onShare` is called at once.
     */
    private fun bindShareClick(
        model: LiveEventModel.Response.DetailsModel,
        actionType: String,
        eventListener: EventListener,
        context: Context,
        v: View
    ) {
        if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {

            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                model.entitlementId,
                ModelToggleFunction(context, eventListener, model, actionType)
            ) {
                handlePurchaseError(context, model, it)
            }

        } else {
            // Here `actionType` holds the share event name passed in by
            // `EventBooleanFunctionShare`, not the row's action type.
            cioEvent(actionType, false)

            eventListener.onShare(
                model.shareTitle,
                model.shareDescription,
                model.shareEventName
            )
        }
    }

    /**
     * Turns an API hex string into a color int, or null when the string is null, empty or rejected
     * by `Color.parseColor`. Callers use null to mean "leave the current color".
     */
    private fun parseHexColorOrNull(
        colorHex: String?
    ): Int? {
        if (colorHex.isNullOrEmpty()) return null
        return try {
            // A leading "#" is added when missing, so "112233" and "#112233" give the same color.
            // Strings of 6 or 8 hex digits parse; other lengths throw and return null.
            val normalized = if (colorHex.startsWith("#")) colorHex else "#$colorHex"
            Color.parseColor(normalized)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Builds an `IntArray` for a gradient. Invalid list entries are dropped, and the list wins
     * when at least two entries remain. Otherwise both fallbacks must parse to form a two-color
     * gradient.
     */
    private fun parseGradientColors(
        colorsList: List<String>?,
        fallbackStart: String? = null,
        fallbackEnd: String? = null
    ): IntArray? {
        // Example: ["112233", "bad", "445566"] keeps two colors and returns them. ["112233"] keeps
        // one, so the fallbacks are tried, and a single valid fallback still returns null.
        val parsed = colorsList?.mapNotNull { parseHexColorOrNull(it) }.orEmpty()
        if (parsed.size >= 2) return parsed.toIntArray()
        val start = parseHexColorOrNull(fallbackStart)
        val end = parseHexColorOrNull(fallbackEnd)
        // Null lets call sites fall back to their own colors.
        if (start != null && end != null) return intArrayOf(start, end)
        return null
    }

    /**
     * Styles the action button from `buttonGradient`, else from `buttonColor`/`buttonColorEnd`,
     * else from `buttonColor` alone as a solid fill.
     */
    private fun applyButtonStyle(
        views: LiveEventItemViews,
        item: LiveEventModel.Response.DetailsModel
    ) {
        val background = views.liveMeditationButton.background?.mutate()
        // A background that is missing or not a `GradientDrawable` skips all button styling.
        val backgroundDrawable = background as? GradientDrawable ?: return
        val gradientColors = parseGradientColors(
            colorsList = item.buttonGradient,
            fallbackStart = item.buttonColor,
            fallbackEnd = item.buttonColorEnd
        )

        // Setting `colors` makes the drawable a left-to-right gradient. Colors are spaced evenly,
        // so a three-color list puts the middle color at the halfway point.
        if (gradientColors != null) {
            backgroundDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            backgroundDrawable.colors = gradientColors
        } else {
            // Reached when there is no gradient, for example when `buttonColorEnd` is missing or
            // invalid. A solid `buttonColor` is used, and the background is unchanged if that does
            // not parse either.
            parseHexColorOrNull(item.buttonColor)?.let { backgroundDrawable.setColor(it) }
        }
    }

    /**
     * Draws the exclusive badge as a pill-shaped gradient border around a solid fill, then paints
     * its text with the same gradient. The background is built fresh on each call, so nothing is
     * shared between rows.
     */
    private fun applyExclusiveStyle(
        views: LiveEventItemViews,
        item: LiveEventModel.Response.DetailsModel
    ) {
        val exclusiveView = views.liveExclusive
        // Sizes are given in dp and scaled by density. At density 2.0, the stroke is (1 ×
        // 2).toInt() = 2 px and the corner radius is 200 px. A radius this large makes the ends
        // fully round.
        val density = exclusiveView.resources.displayMetrics.density

        val strokeWidthPx = (1 * density).toInt()
        val bubbleRadiusPx = 100f * density

        val borderColor = parseHexColorOrNull(item.exclusiveTextColor)
        // Gradient priority: `exclusiveGradient` alone with no fallbacks, then the text color
        // doubled into a flat two-stop gradient, then the two built-in colors.
        val gradientColors = parseGradientColors(item.exclusiveGradient)
            ?: borderColor?.let { intArrayOf(it, it) }
            ?: intArrayOf(Color.parseColor("#F7A58C"), Color.parseColor("#8A2BFF"))

        // The inner fill reads the row's `backgroundColor`, so the badge interior takes the same
        // color the row background gets in `bind`.
        val innerFillColor = parseHexColorOrNull(item.backgroundColor) ?: Color.parseColor("#43109A")

        // Gradient layer as the border, inset by the stroke width under the background-color fill.
        val strokeDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            gradientColors
        ).apply {
            cornerRadius = bubbleRadiusPx
        }

        val fillDrawable = GradientDrawable().apply {
            setColor(innerFillColor)
            cornerRadius = bubbleRadiusPx
        }

        // Layer 0 fills the whole pill and layer 1 is inset by the stroke width on every side.
        // Only a ring of the gradient, `strokeWidthPx` thick, stays visible around the fill.
        val layered = LayerDrawable(arrayOf(strokeDrawable, fillDrawable)).apply {
            setLayerInset(1, strokeWidthPx, strokeWidthPx, strokeWidthPx, strokeWidthPx)
        }

        exclusiveView.background = layered
        // The text shader is applied on a later UI-thread turn through `post`, so it measures the
        // text the view holds at that time.
        exclusiveView.post { applyExclusiveStyleText(exclusiveView, gradientColors) }
    }

    /**
     * Replaces the solid text color with a horizontal gradient that runs across the measured width
     * of the current text.
     */
    private fun applyExclusiveStyleText(exclusiveView: AppCompatTextView, gradientColors: IntArray) {
        val textWidth = exclusiveView.paint.measureText(exclusiveView.text.toString())
        // With null positions the colors are spaced evenly from x = 0 to the text width. `CLAMP`
        // repeats the end colors past those points, for example when the text is wider than
        // measured.
        exclusiveView.paint.shader = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        // Changing the paint's shader does not redraw the view by itself, so `invalidate()` is
        // needed for the gradient to appear.
        exclusiveView.invalidate()
    }

    /**
     * Styles the share pill's background and icon. The icon is tinted even when the background is
     * not a `GradientDrawable`.
     */
    private fun applyShareStyle(
        views: LiveEventItemViews,
        item: LiveEventModel.Response.DetailsModel
    ) {
        val background = views.layShare.background?.mutate() as? GradientDrawable
        val shareBackgroundColor = parseHexColorOrNull(item.shareBackgroundColor)
        val shareIconColor = parseHexColorOrNull(item.shareIconColor)

        // Background priority: an explicit `shareBackgroundColor`, then a fixed color for
        // exclusive rows, then the button color with the "1A" alpha prefix. If none applies, the
        // current color stays.
        if (background != null) {
            if (shareBackgroundColor != null) {
                background.setColor(shareBackgroundColor)
            } else if (item.exclusive == "Y") {
                background.setColor(Color.parseColor("#552AA6"))
            } else if (!item.buttonColor.isNullOrEmpty()) {
                // The "1A" alpha prefix gives the button color at about 10% opacity.
                val buttonColorInt = parseHexColorOrNull("1A${item.buttonColor}")
                buttonColorInt?.let { background.setColor(it) }
            }
            // Alpha is set only for opacities strictly between fully clear and fully opaque. For
            // example, 0.5 gives (0.5 × 255).toInt() = 127, while 0 or 1.0 keeps the drawable's
            // alpha.
            if (item.shareOpacity in 0.01f..0.999f) {
                background.alpha = (item.shareOpacity * 255).toInt()
            }
        }

        // A missing or invalid `shareIconColor` tints the icon white.
        views.imgShare.setColorFilter(shareIconColor ?: Color.WHITE)
    }

    /**
     * Handles an entitlement error on the share path. The work is posted to the UI thread because
     * it changes screens and finishes the activity; the context must be an `Activity`.
     */
    private fun handlePurchaseError(
        context: Context,
        model: LiveEventModel.Response.DetailsModel,
        error: PurchasesError
    ) {
        (context as Activity).runOnUiThread(PurchaseErrorRunnable(context, model, error))
    }

    /**
     * Used for action-button entitlement errors: it only prints the message and triggers no
     * navigation.
     */
    private fun logPurchaseError(purchasesError: PurchasesError) {
        System.out.println("PAYMENT ERROR ${purchasesError.message}")
    }

    /**
     * Used for row-click entitlement errors, with the same print-only behavior as
     * `logPurchaseError`.
     */
    private fun logPurchaseErrorAlt(purchasesError: PurchasesError) {
        System.out.println("PAYMENT ERROR ${purchasesError.message}")
    }

    /**
     * Stores the values captured in `bind` and passes them, with the clicked view, to
     * `bindDetailsClick`.
     */
    private class DetailsClickListener(
        private val context: Context,
        private val eventListener: EventListener,
        private val model: LiveEventModel.Response.DetailsModel,
        private val eventType: String?,
        private val isAdmin: String?,
        private val actionType: String?,
        private val eventLink: String?,
        private val webTitle: String?,
        private val helpTitle: String?,
        private val helpLink: String?,
        private val jwtToken: String?,
        private val meetingId: String?,
        private val password: String?,
        private val eventId: String?,
        private val zakToken: String?
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            bindDetailsClick(
                model, eventType, isAdmin, context, actionType, eventListener,
                eventLink, webTitle, helpTitle, helpLink,
                jwtToken, meetingId, password, eventId, zakToken, view
            )
        }
    }

    /**
     * Stores the row-click values and passes them to `bindLiveClick`. It holds no `EventListener`
     * because the row path never registers, cancels or shares.
     */
    private class EventClickListener(
        private val context: Context,
        private val model: LiveEventModel.Response.DetailsModel,
        private val eventType: String?,
        private val eventLink: String?,
        private val webTitle: String?,
        private val helpTitle: String?,
        private val helpLink: String?,
        private val isAdmin: String?,
        private val eventId: String?,
        private val jwtToken: String?,
        private val meetingId: String?,
        private val password: String?,
        private val zakToken: String?
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            bindLiveClick(
                model, eventType, context, eventLink, webTitle, helpTitle, helpLink,
                isAdmin, eventId, jwtToken, meetingId, password, zakToken, view
            )
        }
    }

    /**
     * Entitlement callback for the action button: it forwards the boolean, with the captured
     * values, to `routeOrSubscribe`. It runs on whatever thread the check replies on, because it
     * does not switch to the UI thread.
     */
    private class EventBooleanFunction(
        private val context: Context,
        private val eventListener: EventListener,
        private val model: LiveEventModel.Response.DetailsModel,
        private val eventType: String?,
        private val isAdmin: String?,
        private val actionType: String?,
        private val eventLink: String?,
        private val pageTitle: String?,
        private val helpTitle: String?,
        private val helpLink: String?,
        private val jwtToken: String?,
        private val meetingId: String?,
        private val password: String?,
        private val eventId: String?,
        private val zakToken: String?
    ) : (Boolean) -> Unit {
        override fun invoke(hasEntitlement: Boolean) {
            routeOrSubscribe(
                eventType, isAdmin, context, model, actionType, eventListener,
                eventLink, pageTitle, helpTitle, helpLink, jwtToken, meetingId,
                password, eventId, zakToken, hasEntitlement
            )
        }
    }

    /**
     * Click listener for the share pill. Its stored `shareEventName` becomes the `actionType`
     * argument of `bindShareClick`.
     */
    private class EventBooleanFunctionShare(
        private val context: Context,
        private val eventListener: EventListener,
        private val model: LiveEventModel.Response.DetailsModel,
        private val shareEventName: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            bindShareClick(
                model, shareEventName, eventListener, context, v
            )
        }
    }

    /**
     * Entitlement callback for the row click: it forwards the boolean to `bindLandingOrRoute` on
     * the calling thread.
     */
    private class ActionBooleanFunction(
        private val context: Context,
        private val model: LiveEventModel.Response.DetailsModel,
        private val eventType: String?,
        private val eventLink: String?,
        private val pageTitle: String?,
        private val helpTitle: String?,
        private val helpLink: String?,
        private val isAdmin: String?,
        private val eventId: String?,
        private val jwtToken: String?,
        private val meetingId: String?,
        private val password: String?,
        private val zakToken: String?
    ) : (Boolean) -> Unit {
        override fun invoke(hasEntitlement: Boolean) {
            bindLandingOrRoute(
                eventType, context, eventLink, pageTitle, helpTitle, helpLink,
                isAdmin, model, eventId, jwtToken, meetingId, password, zakToken,
                hasEntitlement
            )
        }
    }

    /**
     * Entitlement callback for sharing. Unlike the other two callbacks, it moves onto the UI
     * thread before acting; the context must be an `Activity`.
     */
    private class ModelToggleFunction(
        private val context: Context,
        private val eventListener: EventListener,
        private val model: LiveEventModel.Response.DetailsModel,
        private val eventName: String
    ) : (Boolean) -> Unit {
        override fun invoke(hasEntitlement: Boolean) {
            (context as Activity).runOnUiThread(
                ShowDetailsRunnable(context, eventName, eventListener, model, hasEntitlement)
            )
        }
    }

    /**
     * Runs on the UI thread after a share-path entitlement error. It hides `ProgressHUD`, prints
     * the message and opens the subscription screen with "isFromPush" = "Y".
     */
    private class PurchaseErrorRunnable(
        private val context: Context,
        private val model: LiveEventModel.Response.DetailsModel,
        private val error: PurchasesError
    ) : Runnable {
        override fun run() {
            ProgressHUD.hide()
            System.out.println("PAYMENT ERROR ${error.message}")
            val activity = context as Activity
            activity.gotoActivity(
                RevenueCatSubscriptionActivity::class, mapOf(
                    "offeringId" to model.offeringId,
                    "entitlementId" to model.entitlementId,
                    "isFromPush" to "Y"
                )
            )
            // The current activity is finished right after the subscription screen starts, so
            // going back does not return to this list.
            activity.finish()
        }
    }

    /**
     * Runs on the UI thread with the share-path entitlement result. It hides `ProgressHUD` before
     * either branch runs.
     */
    private class ShowDetailsRunnable(
        private val context: Context,
        private val cioEventName: String,
        private val eventListener: EventListener,
        private val model: LiveEventModel.Response.DetailsModel,
        private val hasEntitlement: Boolean
    ) : Runnable {
        override fun run() {
            ProgressHUD.hide()
            // When entitled, the analytics event is logged before `onShare`, the same order as the
            // ungated share path in `bindShareClick`.
            if (hasEntitlement) {
                cioEvent(cioEventName, false)
                eventListener.onShare(
                    model.shareTitle,
                    model.shareDescription,
                    model.shareEventName
                )
            } else {
                // When not entitled, it opens the subscription screen with "isFromPush" = "Y" and
                // then finishes the current activity, the same as the error path in
                // `PurchaseErrorRunnable`.
                val activity = context as Activity
                activity.gotoActivity(
                    RevenueCatSubscriptionActivity::class, mapOf(
                        "offeringId" to model.offeringId,
                        "entitlementId" to model.entitlementId,
                        "isFromPush" to "Y"
                    )
                )
                activity.finish()
            }
        }
    }
}
