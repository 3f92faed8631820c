/*
 * Shows one badge from values passed in the launching intent and lets the user share an image of
 * its layout. onCreate runs a fixed order. Placeholder texts are filled, the intent extras are
 * copied into fields, unlockShare sets the share button's visibility from those fields, and
 * setIntentData then writes the badge image, name and description. Tapping share captures layShare
 * as a bitmap and passes it, with the share title and text, to CustomShareSheetDialog.
 */
package com.milerex.tracker.android.awards.specialeventdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.DateFormat
import com.milerex.tracker.android.databinding.ActivityShareBadgeBinding
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible

class ShareBadgeActivity : BaseActivity() {
    private lateinit var binding: ActivityShareBadgeBinding
    /**
     * These fields start as empty strings and become null for any extra the intent lacks.
     */
    private var id:String? = ""
    private var image:String? = ""
    private var badgeName:String? = ""
    private var description:String? = ""
    private var unlockTime:String? = ""
    private var repeatText:String? = ""
    private var enableFlag:String? = ""
    private var message:String? = ""
    private var shareTitle:String? = ""
    private var shareText:String? = ""
    private var badgeShareImage: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityShareBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setIntentData, otherwise the placeholder text would overwrite the badge
        // name and description.
        initViews()
        getIntentDataFromAwardsActivity()
        unlockShare()
        setIntentData()
        clickListeners()
        // Edge-to-edge drawing lets content extend under the system bars, so the root view is
        // padded by their insets on each inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun clickListeners() {
        binding.imgBackDetail.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnShareAwardDetails.setOnClickListener {
            val sticker: Bitmap?
            binding.layShare.setBackgroundColor(this.getColor(R.color.blue))
            sticker = getScreenShot(binding.layShare)
            binding.layShare.setBackgroundColor(this.getColor(android.R.color.transparent))
            CustomShareSheetDialog.newInstance(this@ShareBadgeActivity,shareTitle,shareText,sticker,"", false,sticker)
                .show(supportFragmentManager, "CustomShareSheet")
        }
    }

    private fun getIntentDataFromAwardsActivity() {
        id = intent.getStringExtra("id")
        image = intent.getStringExtra("Image")
        badgeName  = intent.getStringExtra("BadgeName")
        description = intent.getStringExtra("Description")
        unlockTime = intent.getStringExtra("UnlockTime")
        repeatText  = intent.getStringExtra("RepeatText")
        enableFlag  = intent.getStringExtra("EnableFlag")
        message   =intent.getStringExtra("Message")
        shareTitle  = intent.getStringExtra("ShareTitle")
        // A missing ShareText becomes an empty string, and each ##INVITE_URL## marker is replaced
        // by the referral URL held in prefs.
        shareText   =intent.getStringExtra("ShareText")
            .orEmpty()
            .replace("##INVITE_URL##", prefs.branchReferalUrl)
        badgeShareImage = intent. getStringExtra("BadgeShareImage")
    }

    /**
     * The drawing cache is enabled just long enough to build the bitmap. A view with no drawing
     * cache makes createBitmap throw; that exception, like any other, is caught and yields null.
     */
    private fun getScreenShot(view: View): Bitmap? {
        var screenView: View? = view
        return try {
            screenView!!.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(screenView.drawingCache)
            screenView.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * The same unlocked text fills three views until setIntentData replaces the badge name and
     * description.
     */
    private fun initViews() {
        val unlockedText = RemoteStringHelper.getString(this,"you_ve_unlocked_a_badge",R.string.you_ve_unlocked_a_badge)
        binding.unlockDes.text = unlockedText
        binding.badgeName.text = unlockedText
        binding.desc.text = unlockedText
        binding.btnShareAwardDetails.text = RemoteStringHelper.getString(this,"share",R.string.share)
    }

    private fun setIntentData() {
        binding.badgeImage.load(image)
        binding.badgeName.text = badgeName
        binding.desc.text = description
        if(!unlockTime.isNullOrEmpty()) {
            try {
                unlockTime?.let {
                    DateFormat.formatDateMonth(it)
                }
            }catch (e:Exception){}
        }
    }

    /**
     * Only an enableFlag of exactly "N" changes anything. With a non-empty repeat text the share
     * button shows and the unlock description hides; otherwise it is the reverse. Any other flag,
     * including null, leaves the layout's own visibility.
     */
    private fun unlockShare() {
        if(enableFlag == "N"){
            if(!repeatText.isNullOrEmpty()){
                binding.btnShareAwardDetails.visibility = View.VISIBLE
                binding.unlockDes.gone()
            }else{
                binding.btnShareAwardDetails.visibility = View.GONE
                binding.unlockDes.visible()
            }
        }
    }
}
