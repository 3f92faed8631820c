package com.milerex.tracker.android.group.ui.activity

import android.os.Bundle
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.LayoutSheetScratchCardBinding
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import org.json.JSONObject

/**
 * Shows the group reward it is sent: "Data" is the reward as JSON (a group feed item or a reward
 * list item), with its "Type", "GroupId" and "RewardId". The reward's image lies under the scratch
 * cover of sampleImage; scratching it reveals the image.
 */
class ScratchCardActivity : BaseActivity() {

    private lateinit var binding: LayoutSheetScratchCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSheetScratchCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val reward = JSONObject(intent.getStringExtra("Data") ?: "{}")
        binding.progress.gone()
        binding.txtTitle.text = reward.optString("Title")
        binding.txtSubtext.text = reward.optString("SubTitle")
        // A reward list item carries its quote as QuoteTxt/QuoteAuthor, a feed item as Message/Author.
        binding.txtQuote.text = reward.optString("QuoteTxt").ifEmpty { reward.optString("Message") }
        binding.txtAuthor.text = reward.optString("QuoteAuthor").ifEmpty { reward.optString("Author") }
        binding.sampleImage.load(reward.optString("ScratchImage").ifEmpty { reward.optString("Image") })
        binding.txtClose.setOnClickListener { finish() }
    }
}
