/*
 * Shows a server-described popup as a dialog fragment. newInstance packs the popup model, event
 * id, kriya flag and module ids into arguments, and showSafely gates showing by fragment manager
 * and tag. onCreate reads the arguments back and picks the first page, and onCreateDialog inflates
 * the layout, sends the impression call once and binds that page. Taps go through onButtonClicked,
 * which posts stored field answers and then enables kriya, notifies the PopupCallback, registers
 * for a live event, opens a URL, or rewrites the dialog with an inline form whose submit re-enters
 * it through handleSubmit. The tag set in the companion is shared across instances and released in
 * onDestroy.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.dashboard.model.PopupAction
import com.milerex.tracker.android.dashboard.model.PopupButton
import com.milerex.tracker.android.dashboard.model.PopupPage
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Interstitial popup dialog.
 *
 * showSafely() refuses to show once the state is saved. We track active tags per
 * FragmentManager so re-showing is allowed only after the existing one is destroyed.
 */
class InterstitialPopupDialog : DialogFragment() {

    /**
     * Parcelable model from the arguments; handleSubmit writes entered values into its action
     * fields in place, and storeResponse reads them back from here.
     */
    private var popup: InterstitialPopup? = null
    /**
     * Set from the popup's first page only; bindPage does nothing while this is null.
     */
    private var currentPage: PopupPage? = null
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a recreated dialog does not send
     * the impression call again.
     */
    private var impressionSent = false

    /**
     * Set directly by newInstance and then again from arguments in onCreate; after the system
     * recreates the fragment, only the arguments copy is available.
     */
    private var eventID = ""
    /**
     * Compared case-insensitively with "Y"; that value switches the image, the close behaviour and
     * the button row to their kriya forms.
     */
    private var kriyaPopup = ""
    private var module: String? = ""
    private var moduleId: String? = ""

    /** If null, onCreate falls back to a fragment-manager lookup. */
    private var popupCallback: PopupCallback? = null

    /**
     * Created only when a tapped button's action has fields; while null, handleSubmit returns at
     * once and getEmailPhoneFromAdapter yields empty strings.
     */
    private var fieldAdapter: InterstitialFieldAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the argument checks, so the flag is known even when the dialog dismisses
        // itself below.
        impressionSent = savedInstanceState?.getBoolean(STATE_IMPRESSION_SENT, false) ?: false
        // Read args
        if (arguments == null) {
            Log.e("InterstitialPopupDialog", "No arguments provided, dismissing")
            dismissAllowingStateLoss()
            return
        }

        // A missing key leaves popup null, and the check below dismisses.
        popup = arguments?.getParcelable(ARG_POPUP)
        popup?.type
        val pageCount = popup?.pages?.size ?: 0

        if (popup == null) {
            Log.e("InterstitialPopupDialog", "Popup data is null, dismissing")
            dismissAllowingStateLoss()
            return
        }

        // Remaining args; missing keys keep the current values.
        eventID      = arguments?.getString(ARG_EVENT_ID) ?: eventID
        kriyaPopup   = arguments?.getString(ARG_KRIYA)    ?: kriyaPopup
        module       = arguments?.getString(ARG_MODULE)   ?: module
        moduleId     = arguments?.getString(ARG_MODULE_ID)?: moduleId

        // newInstance's callback is not in the arguments, so after recreation this lookup is the
        // only source; parentFragmentManager throws IllegalStateException when no manager is
        // attached, and the catch turns that into no callback, which makes every popupCallback?.
        // call a no-op.
        if (popupCallback == null) {
            popupCallback = try {
                // Fall back to the first PopupCallback among the parent manager's fragments.
                parentFragmentManager.fragments
                    .filterIsInstance<PopupCallback>()
                    .firstOrNull()
            } catch (_: Exception) {
                null
            }
        }
        // popup cannot be null here because of the earlier return; orEmpty covers a null page
        // list, so both a null and an empty list end in the dismissal below.
        currentPage = popup!!.pages.orEmpty().firstOrNull()
        if (currentPage == null) {
            Log.e("InterstitialPopupDialog", "Popup has no pages, dismissing")
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent, so its root layout params are ignored; setLayout
        // after setContentView forces full width and content height, and the transparent
        // background lets the layout draw its own shape.
        val dialog = Dialog(requireContext(), R.style.Theme_MaterialComponents_Light_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_interstitial_popup, null, false)
        dialog.setContentView(view)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Fire the impression call once; the saved flag prevents duplicates when
        // the dialog is created again.
        if (!impressionSent) {
            sendDataInBackground()
            // The flag is set as soon as the call is launched, not when it succeeds, so a failed
            // impression is not retried on recreation.
            impressionSent = true
        }

        // Later handlers reach the same views through requireDialog().findViewById, because this
        // view is the dialog's content.
        bindPage(view)
        return dialog
    }

    override fun onDestroy() {
        // Release the tag for this fragment manager so a later showSafely() is allowed.
        try {
            // The tag is the one given to showSafely; parentFragmentManager can throw once the
            // fragment is detached, hence the catch. Removing the tag lets showSafely accept it
            // again.
            tag?.let { t ->
                activeTagsByManager[parentFragmentManager]?.remove(t)
            }
        } catch (_: Throwable) {
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back at the start of onCreate.
        outState.putBoolean(STATE_IMPRESSION_SENT, impressionSent)
    }
    override fun onStart() {
        // If super.onStart() throws, record it and dismiss instead of crashing.
        try {
            super.onStart()
        } catch (e: Exception) {
            try { FirebaseCrashlytics.getInstance().recordException(e) } catch (_: Throwable) {}
            try { dismissAllowingStateLoss() } catch (_: Throwable) {}
            return
        }

        // Runs only after super.onStart() has shown the dialog, so a finishing or destroyed host,
        // or a detached fragment, dismisses it right away.
        val a = activity
        if (a == null || a.isFinishing || a.isDestroyed || isDetached) {
            try { dismissAllowingStateLoss() } catch (_: Throwable) {}
            return
        }
    }

    /**
     * Fills the layout from currentPage. The page's buttons at index 0 and 1 drive both the
     * material buttons and the txtNotYet/txtYes pair in the kriya row, and kriyaPopup decides
     * which of the two sets is visible.
     */
    private fun bindPage(root: View) {
        val page = currentPage ?: return

        val imgBanner: ImageView = root.findViewById(R.id.iv_banner)
        val imgTopIcon: ImageView = root.findViewById(R.id.img_top_icon)
        val imgClose: ImageView = root.findViewById(R.id.iv_close)
        val tvSubtitle: TextView = root.findViewById(R.id.tv_subtitle)
        val tvTitle: TextView = root.findViewById(R.id.tv_title)
        val tvDescription: TextView = root.findViewById(R.id.tv_description)
        val formLayout: View = root.findViewById(R.id.form_container)
        val recyclerView: RecyclerView = root.findViewById(R.id.rv_fields)
        val btnPrimary: MaterialButton = root.findViewById(R.id.btn_primary)
        val btnSecondary: MaterialButton = root.findViewById(R.id.btn_secondary)
        val txtBottomDes:TextView = root.findViewById(R.id.txtBottomDes)
        val klLayout:LinearLayout = root.findViewById(R.id.button_row)
        val KriyaLayout:LinearLayoutCompat = root.findViewById(R.id.ll_kriya_checkin)
        val txtNotYet:TextView = root.findViewById(R.id.txtNotYet)
        val txtYes:TextView = root.findViewById(R.id.txtYes)

        imgClose.setSoftClickEffect()
        // Kriya popups report the close through onCloseClicked before dismissing; other popups
        // only dismiss.
        imgClose.setOnClickListener {
            if(kriyaPopup.equals("Y", true)){
                popupCallback?.onCloseClicked()
            }
            dismissAllowingStateLoss()
        }
        if (!page.image.isNullOrEmpty()) {
            if(kriyaPopup.equals("Y", true)) {
                imgTopIcon.visible()
                imgBanner.gone()
            }else{
                imgBanner.visible()
                imgTopIcon.gone()
            }
            // Both image views load the image, whichever one is visible.
            imgBanner.load(page.image)
            imgTopIcon.load(page.image)
        } else {
            imgBanner.visibility = View.GONE
            imgTopIcon.visibility = View.GONE
        }
        // Text
        applyHighlightedText(tvSubtitle, page.subTitle, page.highlightSubTitle)
        applyHighlightedText(tvTitle, page.title, page.highlightTitle)
        applyHighlightedText(tvDescription, page.description, page.highlightDescription)

        if(!page.bottomDescription.isNullOrEmpty()){
            txtBottomDes.visible()
        }else{
            txtBottomDes.gone()
        }
        // The bottom text reuses the description's highlight list, so the same markers are colored
        // in both texts; an empty bottom text is set to "" after the view is hidden.
        applyHighlightedText(txtBottomDes, page.bottomDescription, page.highlightDescription)

        // Kept hidden here; onButtonClicked shows it when an action carries fields.
        formLayout.visibility = View.GONE

        // Bottom buttons
        val primaryButton = page.button?.getOrNull(0)
        val secondaryButton = page.button?.getOrNull(1)
        if (primaryButton != null) {
            btnPrimary.visibility = View.VISIBLE
            btnPrimary.text = primaryButton.text
            // txtNotYet mirrors the primary button's text and handler for the kriya row.
            txtNotYet.text = primaryButton.text
            if(kriyaPopup.equals("Y", true)) {
                KriyaLayout.visible()
                btnPrimary.gone()
            }else{
                KriyaLayout.gone()
                btnPrimary.visible()
            }
            // Only the primary button gets the server colors; the secondary keeps its layout
            // styling.
            applyButtonStyle(btnPrimary, primaryButton)
            // The views are passed so onButtonClicked can rewrite this page in place inside the
            // same dialog.
            btnPrimary.setOnClickListener { onButtonClicked(primaryButton, formLayout, recyclerView, tvDescription, tvTitle, tvSubtitle, imgBanner) }
            txtNotYet.setOnClickListener { onButtonClicked(primaryButton, formLayout, recyclerView, tvDescription, tvTitle, tvSubtitle, imgBanner) }
        } else {
            btnPrimary.visibility = View.GONE
        }
        if (secondaryButton != null) {
            btnSecondary.visibility = View.VISIBLE
            btnSecondary.text = secondaryButton.text
            txtYes.text = secondaryButton.text
            if(kriyaPopup.equals("Y",true)) {
                KriyaLayout.visible()
                btnSecondary.gone()
            }else{
                KriyaLayout.gone()
                btnSecondary.visible()
            }
            // This button sends its event and dismisses without going through onButtonClicked, so
            // storeResponse and the actionType handling do not run for it.
            btnSecondary.setOnClickListener {
                if (!secondaryButton.eventName.isNullOrEmpty()) {
                    cioEvent(secondaryButton.eventName, false)
                }
                if (secondaryButton.nextPage.equals("N", ignoreCase = true)) {
                    dismissAllowingStateLoss()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            // txtYes, the kriya-row twin of the secondary button, goes through onButtonClicked
            // instead, so its actionType is handled.
            txtYes.setOnClickListener { onButtonClicked(secondaryButton, formLayout, recyclerView, tvDescription, tvTitle, tvSubtitle, imgBanner) }
            // Overrides the visibility set for primaryButton. With two buttons, both material buttons
            // show in a normal popup, and only KriyaLayout shows when kriyaPopup is "Y".
            if(kriyaPopup.equals("Y",true)) {
                KriyaLayout.visible()
                btnPrimary.gone()
                btnSecondary.gone()
            }else{
                KriyaLayout.gone()
                btnPrimary.visible()
                btnSecondary.visible()
            }
        } else {
            // txtNotYet is never hidden here; its visibility follows KriyaLayout.
            btnSecondary.visibility = View.GONE
            txtYes.visibility = View.GONE
        }
    }

    /**
     * Colors are hex without '#'. Example: buttonColor "003E35" with opacity 0.5 gives alpha (0.5
     * × 255).toInt() = 127, so the tint is argb(127, 0, 62, 53); coerceIn clamps opacities outside
     * 0..1. Any alpha inside the hex is replaced by opacity, and runCatching leaves the current
     * tint or text color when parsing fails.
     */
    private fun applyButtonStyle(button: MaterialButton, btnModel: PopupButton) {
        // Background color (e.g. "003E35") with opacity
        if (!btnModel.buttonColor.isNullOrEmpty()) {
            runCatching {
                val colorInt = Color.parseColor("#${btnModel.buttonColor}")
                val alpha = (btnModel.opacity * 255).toInt().coerceIn(0, 255)
                val withAlpha = Color.argb(alpha, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
                button.backgroundTintList = ColorStateList.valueOf(withAlpha)
            }
        }

        // Text color (e.g. "FFFFFF")
        if (!btnModel.textColor.isNullOrEmpty()) {
            runCatching {
                button.setTextColor(Color.parseColor("#${btnModel.textColor}"))
            }
        }
    }

    /**
     * Colors the first occurrence of each highlight's "Text" with its "ColorCode".
     * Both values are read from the highlight objects by reflection; highlights
     * that lack either value or have an unparsable color are skipped.
     */
    private fun applyHighlightedText(textView: TextView, fullText: String?, highlights: List<*>?) {
        // Clearing to "" matters because onButtonClicked reuses the same views for a new page, and
        // old text would otherwise stay.
        if (fullText.isNullOrEmpty()) {
            textView.text = ""
            return
        }

        // Apply highlights by marker text matching
        if (highlights.isNullOrEmpty()) {
            textView.text = fullText
            return
        }

        // Spans are collected on a copy and set in one go at the end; with no usable highlights
        // the plain text is shown unstyled.
        val spannable = SpannableString(fullText)
        highlights.forEach { h ->
            if (h == null) return@forEach
            // getDeclaredField finds only fields declared on the highlight's own class, with these
            // exact names; a field that is absent, inaccessible or not a String skips that
            // highlight.
            val cls = h.javaClass
            val marker = runCatching {
                val f = cls.getDeclaredField("Text")
                f.isAccessible = true
                f.get(h) as? String
            }.getOrNull() ?: return@forEach

            val colorHex = runCatching {
                val f = cls.getDeclaredField("ColorCode")
                f.isAccessible = true
                f.get(h) as? String
            }.getOrNull() ?: return@forEach

            // Only the first match is colored. Example: fullText "Go Pro, Pro!" with marker "Pro"
            // gives start 3 and end 6, and the second "Pro" stays plain; a marker that is not
            // found is skipped.
            val start = fullText.indexOf(marker)
            if (start < 0) return@forEach
            val end = start + marker.length
            // The color code is also hex without '#'.
            val color = runCatching { Color.parseColor("#$colorHex") }.getOrNull() ?: return@forEach
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    /**
     * Sends the button's event and posts stored answers on every tap, then branches on actionType:
     * kriya enable, kriya check-in or check-out, live-event registration, and otherwise URL,
     * inline form or result page from the button's action.
     */
    private fun onButtonClicked(
        btn: PopupButton,
        formContainer: View,
        rv: RecyclerView,
        tvDescription: TextView,
        tvTitle: TextView,
        tvSubtitle: TextView,
        imgBanner: ImageView
    ) {
        // Fire CIO event on tap (skip if empty)
        val act = btn.action
        val actionType = btn.actionType
        if (!btn.eventName.isNullOrEmpty()) {
            cioEvent(btn.eventName, false)
        }
        // Runs before the branching, including when handleSubmit re-enters here, so field values
        // copied just before are posted with that tap.
        storeResponse()
        // equals with ignoreCase accepts a null receiver, so a null actionType matches no kriya
        // branch; "Register" is matched case-sensitively and needs a non-empty eventID.
        if(actionType.equals("DailyKriyaEnable", true)){
            enableKriya(actionType)
        }else if(actionType.equals("DailyKriyaCheckIn", true) || actionType.equals("DailyKriyaCheckOut", true)) {
            popupCallback?.getUpdated(actionType)
            dismissAllowingStateLoss()
        }else if(actionType == "Register" && eventID.isNotEmpty() && eventID.length > 0){
            // The dialog is not dismissed here; handleRegisterLiveEventResult does that once the
            // request finishes.
            registerLiveEvent(requireContext(), eventID)
        }
        else {
            // 1) Deeplink / URL action
            val url = btn.URL?.takeIf { it.isNotBlank() } ?: btn.deepLink?.takeIf { it.isNotBlank() }
            val inlineActions = setOf(
                "external_url", "open_url", "open_link",
                "whatsapp", "phone", "deep_link", "browser"
            )
            // Entered when a link exists or when actionType, lowercased, is one of the inline
            // names; in the second case with no link nothing opens, but the dialog still
            // dismisses.
            if ((url?.isNotBlank() == true) || actionType?.lowercase() in inlineActions) {
                val safeUrl = if (url.isNullOrEmpty()) "" else url
                if (safeUrl.isNotBlank()) {
                    try {
                        val uri = Uri.parse(safeUrl)
                        // Started from the fragment's context; an exception such as no matching
                        // app is logged, and the dialog still dismisses below.
                        requireContext().startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        Log.e("InterstitialPopupDialog", "Could not open URL: $safeUrl", e)
                    }
                }
                dismissAllowingStateLoss()
                return
            }

            // 2) Form-based inline action — only if Action.Fields present in API
            val newPage = act
            // With no action, only nextPage "N" closes the dialog; any other value leaves it open.
            if (newPage == null) {
                if (btn.nextPage.equals("N", ignoreCase = true)) dismissAllowingStateLoss()
                return
            }

            // The two flags are opposites, so exactly one of the two blocks below runs, and each
            // ends with a return.
            val hasDynamicForm = !newPage.fields.isNullOrEmpty()
            val hasEmailPhoneHint = newPage.fields.isNullOrEmpty()

            // ── API-driven form inside the same dialog ───────────────────────
            if (hasDynamicForm) {
                // Rewrites subtitle, title, description and banner with the action page; the
                // bottom text and the kriya row keep their current state.
                formContainer.visibility = View.VISIBLE

                applyHighlightedText(tvSubtitle,    newPage.subTitle,    newPage.highlightSubTitle)
                applyHighlightedText(tvTitle,       newPage.title,       newPage.highlightTitle)
                applyHighlightedText(tvDescription, newPage.description, newPage.highlightDescription)

                if (!newPage.image.isNullOrEmpty()) {
                    imgBanner.visibility = View.VISIBLE
                    imgBanner.load(newPage.image)
                } else {
                    imgBanner.visibility = View.GONE
                }

                rv.layoutManager = LinearLayoutManager(requireContext())
                // fields is non-null because hasDynamicForm checked it; a new adapter replaces any
                // earlier one together with the values entered in it.
                fieldAdapter = InterstitialFieldAdapter(newPage.fields!!)
                rv.adapter = fieldAdapter

                val primaryBtn = requireDialog().findViewById<MaterialButton>(R.id.btn_primary)
                // The submit label and colors come from the action page's first button, or the
                // tapped button when it has none; the old primary listener is replaced by
                // handleSubmit.
                val submitBtn  = newPage.button?.firstOrNull() ?: btn
                primaryBtn.setText(submitBtn.text)
                applyButtonStyle(primaryBtn, submitBtn)
                primaryBtn.setOnClickListener { handleSubmit(newPage) }
                requireDialog().findViewById<MaterialButton>(R.id.btn_secondary).visibility = View.GONE

                return
            }

            // ── Fallback: show email/phone entered in the form fields ────────
            if (hasEmailPhoneHint) {
                formContainer.visibility = View.GONE

                val (email, phone) = getEmailPhoneFromAdapter()

                val subtitle = newPage.subTitle
                val title    = newPage.title
                val desc     = newPage.description
                    ?.replace("##EMAIL##", email)
                    ?.replace("##PHONE##", phone)

                applyHighlightedText(tvSubtitle,    subtitle, newPage.highlightSubTitle)
                applyHighlightedText(tvTitle,       title,    newPage.highlightTitle)
                applyHighlightedText(tvDescription, desc,     newPage.highlightDescription)

                if (!newPage.image.isNullOrEmpty()) {
                    imgBanner.visibility = View.VISIBLE
                    imgBanner.load(newPage.image)
                } else {
                    imgBanner.visibility = View.GONE
                }

                val primaryBtn = requireDialog().findViewById<MaterialButton>(R.id.btn_primary)
                // The label comes from RemoteStringHelper under the key "ok_got_it", with
                // R.string.ok_got_it passed as the fallback resource.
                primaryBtn.text = RemoteStringHelper.getString(requireContext(), "ok_got_it", R.string.ok_got_it)
                applyButtonStyle(primaryBtn, btn)
                primaryBtn.setOnClickListener { dismissAllowingStateLoss() }
                requireDialog().findViewById<MaterialButton>(R.id.btn_secondary).visibility = View.GONE

                return
            }

            // 3) nextPage flag
            if (btn.nextPage.equals("N", ignoreCase = true)) dismissAllowingStateLoss()
        }
    }

    // ── Helper: read email/phone from adapter fields ─────────────────────────
    /**
     * Returns Pair(email, phone) looked up as "Email" / "Phone" in the field adapter,
     * or empty strings when there is no adapter.
     */
    private fun getEmailPhoneFromAdapter(): Pair<String, String> {
        // No adapter means no form was shown, so both values are empty.
        val adapter = fieldAdapter ?: return Pair("", "")
        val email = adapter.getValueByTypeOrKey("Email")
        val phone = adapter.getValueByTypeOrKey("Phone")
        return Pair(email, phone)
    }

    // ── Helper: handle form submit using action.Fields from API ─────────────
    private fun handleSubmit(actionPage: PopupAction) {
        // Errors are cleared first so only this attempt's message shows; without an adapter there
        // is no form and the tap does nothing.
        val adapter = fieldAdapter ?: return
        adapter.clearAllErrors()

        actionPage.fields?.forEach { field ->
            val key = field.key ?: return@forEach
            val value = adapter.getValue(key)
            // Required is matched as an exact "Y", and a value of only whitespace counts as blank;
            // the return leaves handleSubmit at the first failing field, so later fields are
            // neither checked nor copied.
            if (field.required == "Y" && value.isBlank()) {
                adapter.setError(key, field.validationMessage)
                return
            }
        }

        actionPage.fields?.forEach { field ->
            val key = field.key ?: return@forEach
            // The field objects belong to popup, so these writes are what storeResponse finds on
            // its next run.
            field.value = adapter.getValue(key)
        }
        // The flow continues only when the action page's first button has an action of its own;
        // the views found through the dialog are the ones bindPage used.
        val btn = actionPage.button?.firstOrNull() ?: return
        if (btn.action == null) return
        val d = requireDialog()
        onButtonClicked(
            btn,
            d.findViewById(R.id.form_container),
            d.findViewById(R.id.rv_fields),
            d.findViewById(R.id.tv_description),
            d.findViewById(R.id.tv_title),
            d.findViewById(R.id.tv_subtitle),
            d.findViewById(R.id.iv_banner)
        )
    }

    private fun isSafeToUseFragment(): Boolean {
        return try {
            // parentFragmentManager throws IllegalStateException when no manager is attached; that
            // case reports false.
            isAdded && activity != null && !isDetached && parentFragmentManager != null
        } catch (e: IllegalStateException) {
            false
        }
    }

    private fun safeDismiss() {
        // Dismisses only while the fragment is added; other exceptions are printed, not thrown.
        try { if (isAdded) dismissAllowingStateLoss() }
        catch (e: Exception) { e.printStackTrace() }
    }

    private fun launchZoomLanding(context: Context) {
        try {
            // The event id is passed under "eventID", and the target activity is named by
            // class-name string through launchZoom; failures are printed.
            val bundle = Bundle().apply { putString("eventID", eventID) }
            launchZoom(context, "com.sattva.zoom.ui.ZoomLandingActivity", bundle)
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun handleRegisterLiveEventResult(context: Context) {
        // Runs after both success and failure. A fragment that cannot be used and a host that is
        // neither LiveEventActivity nor Home leads to the landing screen without dismissing;
        // otherwise the host type picks the branch.
        if (!isSafeToUseFragment() && context !is LiveEventActivity && context !is Home) {
            launchZoomLanding(context)
        } else {
            when (context) {
                is LiveEventActivity -> {
                    context.getLiveEventData()
                    safeDismiss()
                }
                is Home -> {
                    if (isSafeToUseFragment()) {
                        try {
                            val args = Bundle.EMPTY
                            // Listeners for "reload_home" on the parent manager get an empty
                            // Bundle; this is sent only while the fragment can still reach that
                            // manager.
                            parentFragmentManager.setFragmentResult("reload_home", args)
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                    safeDismiss()
                }
                else -> {
                    launchZoomLanding(context)
                    safeDismiss()
                }
            }
        }
    }

    private fun registerLiveEvent(context: Context, eventId: String) {
        // A context that is not an Activity passes null to ProgressHUD.show.
        val activity = (context as? android.app.Activity)
        ProgressHUD.show(activity)
        val params = HashMap<String, String>()
        params["EventId"] = eventId
        // A missing user token is sent as "".
        params["UserId"] = prefs.userToken.orEmpty()

        val api = GetRetrofit.api() ?: return
        api.liveRegister(PostRetrofit.fieldsWithParams(params))
            ?.enqueue(object : Callback<CommonModel> {
                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // Success and failure are handled the same way; the response body is not
                    // checked.
                    handleRegisterLiveEventResult(context)
                }

                override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                    ProgressHUD.hide()
                    handleRegisterLiveEventResult(context)
                }
            })
    }

    /**
     * Collects every keyed field from every button action on every page, skipping fields with an
     * empty key; if none were collected, the whole popup model is serialized instead. The result
     * is posted together with the user and module ids, and the reply is ignored. Errors while
     * building or sending are logged.
     */
    private fun storeResponse(){
        try {
            val gson = com.google.gson.Gson()

            val fieldsList = mutableListOf<com.milerex.tracker.android.utils.Models.SendFieldModel>()

            popup?.pages?.forEach { page ->
                page.button?.forEach { button ->
                    val action = button.action
                    action?.fields?.forEach { field ->
                        val key = field.key.orEmpty()
                        val value = field.value.orEmpty()

                        if (key.isNotEmpty()) {
                            fieldsList.add(
                                com.milerex.tracker.android.utils.Models.SendFieldModel().apply {
                                    this.key = key
                                    this.value = value
                                }
                            )
                        }
                    }
                }
            }

            // Example: two action fields, Email and Phone, give a two-item list; a popup whose
            // actions have no fields sends the popup JSON as Response.
            val json = if (fieldsList.isNotEmpty()) {
                gson.toJson(fieldsList)
            } else {
                gson.toJson(popup)
            }

            // The same UserId, Module and ModuleId as the impression call, plus the serialized
            // Response.
            val params = HashMap<String, String>().apply {
                put("UserId", prefs.userToken.orEmpty())
                put("Module", module.orEmpty())
                put("ModuleId", moduleId.orEmpty())
                put("Response", json)
            }

            val api = GetRetrofit.api()

            api?.sendReponse(
                PostRetrofit.fieldsWithParams(params)
            )?.enqueue(object : Callback<CommonModel> {

                override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                }

                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", e.message.orEmpty())
        }
    }

    private fun enableKriya(actionType:String?){
        // Returns without feedback when the fragment has no activity.
        val activity = activity ?: return
        if (isNetworkAvailable(activity)) {
            ProgressHUD.show(activity)
            val api = GetRetrofit.api()!!
            // Sends the setting "DAILY_KRIYA" with value "Y" for the current user token.
            api.UpdateHeartRateOrMindSettings(
                "DAILY_KRIYA",
                "Y",
                prefs.userToken.orEmpty()
            )!!.enqueue(object : Callback<CommonModel?> {
                override fun onResponse(call: Call<CommonModel?>, response: Response<CommonModel?>) {
                    ProgressHUD.hide()
                    // When the fragment is no longer usable, neither dismissal nor onDone happens.
                    if (!isSafeToUseFragment()) return
                    // Only a successful HTTP response dismisses and calls onDone with the action
                    // type; a failed response or network error only hides the HUD, and the dialog
                    // stays open.
                    if (response.isSuccessful) {
                        safeDismiss()
                        popupCallback?.onDone(actionType)
                    }
                }
                override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } else {
            // With no network the dialog stays open and shows the connection message.
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }
    /**
     * Sends the InterstitialPopup impression call in the background.
     */
    fun sendDataInBackground() {
        // Launch a coroutine on the IO dispatcher
        lifecycleScope.launch(Dispatchers.IO) {
            // lifecycleScope cancels the coroutine when the fragment is destroyed; enqueue returns
            // at once, so the coroutine ends as soon as the request is queued, and the outcome is
            // ignored.
            try {
                val params = hashMapOf<String, String>().apply {
                    put("UserId", prefs.userToken.orEmpty())
                    put("Module", module.orEmpty())
                    put("ModuleId", moduleId.orEmpty())
                }

                // Without an API instance no impression is sent, and impressionSent stays true.
                val api = GetRetrofit.api() ?: return@launch
                val request = PostRetrofit.fieldsWithParams(params)

                api.interstitialPopup(request)
                    ?.enqueue(object : Callback<CommonModel> {
                        override fun onResponse(
                            call: Call<CommonModel>,
                            response: Response<CommonModel>
                        ) {
                        }

                        override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                        }
                    })

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onCreate; the last key is for saved state only.
         */
        private const val ARG_POPUP = "arg_popup"
        private const val ARG_EVENT_ID = "arg_event_id"
        private const val ARG_KRIYA = "arg_kriya"
        private const val ARG_MODULE = "arg_module"
        private const val ARG_MODULE_ID = "arg_module_id"
        private const val STATE_IMPRESSION_SENT = "state_impression_sent"

        /**
         * Active-tag tracking per fragment-manager. WeakHashMap so we don't leak
         * references to a destroyed FragmentManager.
         */
        private val activeTagsByManager = java.util.WeakHashMap<androidx.fragment.app.FragmentManager, MutableSet<String>>()

        /**
         * Shows the dialog unless the fragment manager's state is already saved or
         * the tag is still active for that fragment manager.
         */
        fun showSafely(
            dialog: InterstitialPopupDialog,
            fragmentManager: androidx.fragment.app.FragmentManager,
            tag: String
        ): Boolean {
            // Showing after state is saved commits a fragment transaction that throws
            // IllegalStateException, so this returns false instead.
            if (fragmentManager.isStateSaved) return false
            // Example: a first call with tag "promo" adds it and shows, returning true; a second
            // call with "promo" before the first dialog's onDestroy finds it already in the set
            // and returns false.
            val tags = activeTagsByManager.getOrPut(fragmentManager) { mutableSetOf() }

            if (!tags.add(tag)) return false
            return try {
                // The dialog's tag becomes this tag, which onDestroy later removes.
                dialog.show(fragmentManager, tag)
                true
            } catch (e: Exception) {
                // The tag is released on failure so a later call can try again.
                tags.remove(tag)
                Log.e("InterstitialPopupDialog", "showSafely failed for tag=$tag", e)
                false
            }
        }

        /**
         * Values go both into arguments and straight into fields; onCreate overwrites the fields
         * from arguments, and the callback is kept only in the field, so a recreated dialog finds
         * it through onCreate's lookup instead.
         */
        fun newInstance(
            g_context: Context,
            popup: InterstitialPopup,
            eventId: String,
            kriya: String = "N",
            pCallback: PopupCallback? = null
        ): InterstitialPopupDialog {

            val eventIdFinal = eventId
            "type:${popup.type}, module:${popup.module}, moduleId:${popup.moduleId}".trimIndent()

            val fragment = InterstitialPopupDialog()

            // --- Required args (stable IDs) ---
            fragment.arguments = Bundle().apply {
                // InterstitialPopup must be Parcelable to travel in the arguments.
                putParcelable(ARG_POPUP, popup)
                putString(ARG_EVENT_ID, eventId)
                putString(ARG_KRIYA, kriya)
                // Null module ids are stored as "", so after onCreate these fields hold "" rather
                // than null.
                putString(ARG_MODULE, popup.module.orEmpty())      // keep stable
                putString(ARG_MODULE_ID, popup.moduleId.orEmpty()) // keep stable
            }

            // Only the callback is not written to the arguments.
            fragment.popupCallback = pCallback
            fragment.eventID = eventIdFinal
            fragment.kriyaPopup = kriya
            fragment.module = popup.module
            fragment.moduleId = popup.moduleId

            return fragment
        }

    }
}
