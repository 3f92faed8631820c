/*
 * Shows the detail screen for one award, in either certificate or badge mode, chosen by the
 * "Certificate" intent extra. onCreate first reads the intent extras into string fields, then
 * fills the views from those fields, wires up the buttons and pads the root for the system bars.
 * Visibility of the share button, the close button and the unlock section is set by observers of
 * EventViewModel, which gets the enable flag, the repeat flag and the formatted unlock time.
 * Sharing draws the details layout over a gradient into a bitmap and hands it to
 * CustomShareSheetDialog. The two badge animators run without end and are cancelled in onDestroy.
 */
package com.milerex.tracker.android.awards.eventdetails

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.activity.viewModels
import com.milerex.tracker.android.R
import com.milerex.tracker.android.achievements.SpecialMentionsDetailsActivity
import com.milerex.tracker.android.awards.DateFormat
import com.milerex.tracker.android.breathwork.listener.ClickListener
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.databinding.ActivitySpecialEventDetailBinding
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLinkDataAssign
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import kotlin.text.Regex

class EventDetailActivity : BaseActivity() {
    private lateinit var binding: ActivitySpecialEventDetailBinding
    private var listener: ClickListener? = null

    private val viewModel: EventViewModel by viewModels()

    /**
     * Every field below starts as an empty string and is only filled by
     * getIntentDataFromAwardsActivity. In certificate mode most of them stay empty, so the empty
     * checks later hide the location, time meditated, unlock and earn sections.
     */
    private var id = ""
    private var image = ""
    private var badgeName = ""
    private var certificateTitle = ""
    private var certificateBottomText = ""
    private var certificateHighlightTxt = ""
    private var description = ""
    private var unlockTime = ""
    private var repeatText = ""
    private var enableFlag = ""
    private var message = ""
    private var badgeShareImage = ""
    private var timeMeditate = ""
    private var repeatFlag = ""
    private var locations = ""
    private var lockedText = ""
    private var convertDateTimeFormat = ""
    private var shareText: String = ""
    private var shareSubject: String = ""
    private var icon: String = ""
    /**
     * Both animators are kept only so that onDestroy can cancel them, since they repeat forever.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var pulseAnimator: ObjectAnimator? = null

    /**
     * Holds the raw "Certificate" extra. A case-insensitive "Certificate" selects certificate
     * mode, and the lowercased value is the share sheet's event name prefix.
     */
    private var eventType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge lets content draw under the system bars, which the insets listener at the
        // end of onCreate undoes by padding.
        enableEdgeToEdge()
        binding = ActivitySpecialEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        // getLinkDataAssign runs only while the stored referral URL is null or empty.
        // onShareClicked later puts that same preference into the share text.
        if (getPrefs().branchReferalUrl.isNullOrEmpty()) {
            getLinkDataAssign(
                actvity = this@EventDetailActivity,
                musicId = "",
                page = "profile"
            )
        }

        // The order matters: the fields must be read from the intent before setIntentData and
        // setAnimationImage use badgeName, image, locations and the others.
        getIntentDataFromAwardsActivity()
        setIntentData()
        clickListeners()

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            // Pads the root view by the system bar insets so no content sits under the status or
            // navigation bar. The insets are returned unconsumed.
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }
    }

    private fun clickListeners() {
        binding.imgBackDetail.setOnClickListener {
            onBackButtonClicked()
        }

        //Close button change
        binding.btnCloseAwardDetails.text =
            RemoteStringHelper.getString(this, "close", R.string.close)
        binding.btnCloseAwardDetails.setOnClickListener {
            onCloseButtonClicked()
        }

        //Share button change
        binding.btnShareAwardDetails.text =
            RemoteStringHelper.getString(this, "share", R.string.share)
        binding.btnShareAwardDetails.setSoftTouchButtonEffect(R.drawable.ic_white_opa_button_ripple_bg)
        binding.btnShareAwardDetails.setOnClickListener {
            onShareClicked()
        }

        binding.earnHeadLay.setOnClickListener {
            onDetailsClicked()
        }
    }

    private fun onBackButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onShareClicked() {
        try {
            // Writes the result back into the field, so after the first successful replacement the
            // placeholder is gone and later clicks share the same text. Any exception leaves the
            // text unchanged and is only printed.
            shareText =
                shareText.replace("##INVITE_URL##", getPrefs().branchReferalUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (eventType.equals("Certificate", ignoreCase = true)) {
            cioEvent("certificate_share")
        }

        // Only detailsLay is captured, so the back and share buttons outside it do not appear in
        // the shared image.
        val viewToShare = binding.detailsLay
        val shareTitle = shareSubject + " " + badgeName
        val shareMessage = shareText

        shareBG(viewToShare, shareTitle, shareMessage)
    }

    private fun onDetailsClicked() {
        val intent = Intent(this, SpecialMentionsDetailsActivity::class.java)
        intent.putExtra("Id", id)
        intent.putExtra("CoverImage", image)
        intent.putExtra("BadgeName", badgeName)
        // This entry point is reachable only when earnHeadLay is visible, which needs a non-empty
        // repeatText. The id, image and badge name passed on are therefore the badge-mode values.
        this@EventDetailActivity.startActivity(intent)
    }

    private fun initViews() {
        binding.earnedTxt.text =
            RemoteStringHelper.getString(this, "earned", R.string.earned)
        binding.unlockedOnTxt.text =
            RemoteStringHelper.getString(this, "unlocked_on", R.string.unlocked_on)
        binding.tvTimeMeditated.text =
            RemoteStringHelper.getString(this, "time_meditated", R.string.time_meditated)
    }

    private fun getIntentDataFromAwardsActivity() {
        // A missing extra becomes "", which falls into the badge branch.
        eventType = intent.getStringExtra("Certificate") ?: ""

        if (eventType.equals("Certificate", ignoreCase = true)) {
            binding.layCertificate.visible()
            binding.badgeImage.visibility = View.INVISIBLE
            binding.unlockDes.gone()

            val text = intent.getStringExtra("CertificateName").orEmpty().trim()
            // Splitting on runs of whitespace after trimming gives the word count. An empty name
            // still yields one element, so it counts as 1 word.
            val wordCount = text.split("\\s+".toRegex()).size

            // Long names get the smaller text size. For example, 31 words gives 18sp and 30 words
            // gives 28sp.
            if (wordCount > 30) {
                binding.certificateName.textSize = 18F
            } else {
                binding.certificateName.textSize = 28F
            }
            binding.bottomText.visible()
            // Any share button shown here can still be overridden by the showShareButton observer
            // registered below.
            if (enableFlag.isEmpty()) {
                binding.btnShareAwardDetails.visible()
            }

            image = intent.getStringExtra("Icon") ?: ""
            certificateTitle = intent.getStringExtra("Title") ?: ""
            certificateBottomText = intent.getStringExtra("BottomTxt") ?: ""
            val highlights = intent.getStringArrayListExtra("HighlightText") ?: ArrayList()
            val certificateName = intent.getStringExtra("CertificateName") ?: ""
            val changeCertificateDateFormat =
                intent.getStringExtra("CertificateDate").orEmpty()
            val certificateDescription =
                intent.getStringExtra("CertificateDescription") ?: ""
            description = intent.getStringExtra("Description")  ?: ""

            binding.certificateName.text = certificateName
            // The same highlight list is applied to both the certificate description and the
            // general description.
            binding.certificateDescription.text =
                HighliterText.highlightText(certificateDescription, highlights)
            binding.certificateDate.text = changeCertificateDateFormat
            binding.desc.text = HighliterText.highlightText(description, highlights)
            binding.certificateIcon.load(image)
            binding.bottomText.text = certificateBottomText

        } else {
            binding.badgeImage.visible()
            binding.layCertificate.gone()
            binding.bottomText.gone()
            id = intent.getStringExtra("id") ?: ""
            image = intent.getStringExtra("Image") ?: ""
            badgeName = intent.getStringExtra("BadgeName") ?: ""
            description = intent.getStringExtra("Description") ?: ""
            unlockTime = intent.getStringExtra("UnlockTime") ?: ""
            repeatText = intent.getStringExtra("RepeatText") ?: ""
            enableFlag = intent.getStringExtra("EnableFlag") ?: ""
            message = intent.getStringExtra("Message") ?: ""
            badgeShareImage = intent.getStringExtra("BadgeShareImage") ?: ""
            timeMeditate = intent.getStringExtra("TimeMeditate") ?: ""
            repeatFlag = intent.getStringExtra("RepeatFlag") ?: ""
            locations = intent.getStringExtra("Locations") ?: ""
            lockedText = intent.getStringExtra("LockedText") ?: ""
            shareText = intent.getStringExtra("ShareText") ?: ""
            shareSubject = intent.getStringExtra("ShareSubject") ?: ""

            // Badge mode shows the plain description with no highlighting.
            binding.desc.text = description

        }

        //Hide Location text if locations are empty
        if (locations.isNotEmpty()) {
            binding.locationLay.visible()
        } else {
            binding.locationLay.gone()
        }

        //Hide Time meditated if it is empty
        if (timeMeditate.isNotEmpty()) {
            binding.timeMeditatedLay.visible()
        } else {
            binding.timeMeditatedLay.gone()
        }

        //Hide the divider line if both locations and time meditated are empty
        if (timeMeditate.isEmpty() && locations.isEmpty()) {
            binding.locationLay.gone()
            binding.timeMeditatedLay.gone()
            binding.viewLay.gone()
        } else {
            if (timeMeditate.isNotEmpty()) binding.timeMeditatedLay.visible()
            if (locations.isNotEmpty()) binding.locationLay.visible()
            binding.viewLay.visible()
        }

        if (unlockTime.isEmpty()) {
            binding.unlockHeadLay.gone()
        } else {
            binding.unlockHeadLay.visible()
        }

        if (repeatText.isEmpty()) {
            binding.earnHeadLay.gone()
        } else {
            binding.earnHeadLay.visible()
        }

        // Observers are registered before updateUI is called. LiveData still delivers the latest
        // value to an active observer, so the results land on these views either way.
        viewModel.showShareButton.observe(this) {
            setShareButtonVisibility(it)
        }
        viewModel.showCloseButton.observe(this) {
            setCloseButtonVisibility(it)
        }
        viewModel.showUnlockedLayout.observe(this) {
            setUnlockedLayVisibility(it)
        }
        viewModel.showUnlockDescription.observe(this) {
            setUnlockDesVisibility(it)
        }
        viewModel.unlockDescriptionText.observe(this) {
            setUnlockDesText(it)
        }

        if (unlockTime.isNotEmpty()) {
            try {
                // If formatting throws, convertDateTimeFormat stays "", and the view model
                // receives an empty date.
                convertDateTimeFormat = DateFormat.formatDateTime(unlockTime)
            } catch (e: Exception) {
            }
        }
        // The view model turns these three strings into the share, close and unlock-layout
        // visibility and the unlock description text, all of which arrive through the observers
        // above.
        viewModel.updateUI(
            enableFlag.toString(), repeatFlag.toString(),
            convertDateTimeFormat
        )
    }

    private fun setShareButtonVisibility(visible: Boolean) {
        binding.btnShareAwardDetails.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setCloseButtonVisibility(visible: Boolean) {
        binding.btnCloseAwardDetails.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setUnlockedLayVisibility(visible: Boolean) {
        binding.showUnlockedLay.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setUnlockDesVisibility(visible: Boolean) {
        binding.unlockDes.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun setUnlockDesText(text: String) {
        binding.unlockDes.text = text
    }

    private fun setIntentData() {
        setAnimationImage()
        binding.badgeName.text = badgeName
        binding.tvLocations.text =
            RemoteStringHelper.getString(this, "locations", R.string.locations)
        binding.locationName.text = locations
        binding.mediatedTime.text = timeMeditate
        if (unlockTime.isNotEmpty()) {
            try {
                // A date that cannot be formatted leaves the unlockTime view with its layout
                // default.
                val convertDateFormat = DateFormat.formatDateMonth(unlockTime)
                binding.unlockTime.text = convertDateFormat
            } catch (e: Exception) {
            }
        }

        // Shortens repeat counts. For example, "Earned 3 times" becomes "Earned 3x". A bare "time"
        // or "X" has no group 1 match, so it becomes just "x".
        val pattern = Regex("(\\d+) times?|time|X")
        val replacedText = pattern.replace(repeatText, "\$1x")

        binding.repeatEarn.text = replacedText
    }

    private fun setAnimationImage() {
        try {
            binding.badgeImage.load(image)
            // Swings the badge around its vertical axis to +20° and then -20°, taking 3000 ms per
            // pass. Reverse mode plays each repeat backwards.
            val rotate = ObjectAnimator.ofFloat(binding.badgeImage, "rotationY", 0f, 20f, -20f, 0f)
            rotate.duration = 3000
            rotate.repeatCount = ObjectAnimator.INFINITE
            rotate.repeatMode = ObjectAnimator.REVERSE
            rotate.start()
            rotateAnimator = rotate

            // Fades alpha between 0.8 and 1 in 800 ms passes. This runs alongside the rotation on
            // the same view.
            val pulse = ObjectAnimator.ofFloat(binding.badgeImage, "alpha", 0.8f, 1f, 0.8f)
            pulse.duration = 800
            pulse.repeatCount = ObjectAnimator.INFINITE
            pulse.repeatMode = ObjectAnimator.REVERSE
            pulse.start()
            pulseAnimator = pulse
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        // Cancelling stops the infinite animators from running on past the activity's life.
        rotateAnimator?.cancel()
        pulseAnimator?.cancel()
        super.onDestroy()
    }

    // Extension function to apply a background to a view before getting its bitmap
    private fun View.getBitmapWithBackground(backgroundResId: Int): Bitmap {
        val w = this.width
        val h = this.height
        // Uses the view's current size. A view that has not been laid out has zero width or
        // height, which makes createBitmap throw, and shareBG's catch handles that.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val drawable = context.getDrawable(backgroundResId)
        drawable?.setBounds(0, 0, w, h)
        // The gradient drawable is painted first, so the view drawn on top shows it through any
        // transparent areas. If getDrawable returns null, the view is drawn on a transparent
        // bitmap.
        drawable?.draw(canvas)

        this.draw(canvas)
        return bitmap
    }

    fun shareBG(view: View, title: String?, content: String?) {
        try {
            val bitmap = view.getBitmapWithBackground(R.drawable.ic_dark_gradient_bg)
            // The same bitmap is used for both the stories image and the common image.
            // eventType.lowercase() is "certificate" in certificate mode and whatever extra was
            // given otherwise.
            val shareSheet = CustomShareSheetDialog.newInstance(
                context = this,
                shareTitle = title,
                shareText = content,
                storiesBitmap = bitmap,
                eventNamePrefix = eventType.lowercase(),
                showStories = true,
                commonBitmap = bitmap
            )
            shareSheet.show(supportFragmentManager, "CustomShareSheet")
        } catch (e: Exception) {
            // On any failure the stack trace is printed and no share sheet is shown.
            e.printStackTrace()
            return
        }
    }
}
