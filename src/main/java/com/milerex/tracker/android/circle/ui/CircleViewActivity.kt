/*
 * Shows one circle's details, passed as JSON in the "Details" intent extra and parsed with Gson
 * into CircleCreateModel.DetailsData. If the extra is missing or cannot be parsed, onCreate shows
 * a toast and finishes before binding anything. Otherwise it fills the text views, starts the
 * background animation, loads the icon and wires three actions: copy code, copy link and open the
 * share sheet. The toolbar back icon and the system back button or gesture both go through
 * onBackPressedCustom, which reopens CircleListActivity and finishes this screen.
 */
package com.milerex.tracker.android.circle.ui

import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.model.CircleCreateModel
import com.milerex.tracker.android.circle.share.CircleShareBottomSheet
import com.milerex.tracker.android.databinding.ActivityCircleViewBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class CircleViewActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before either early return, so anim and every click listener can rely
     * on it.
     */
    lateinit var binding: ActivityCircleViewBinding

    /**
     * Called only after the details have parsed, so the animation never starts on a screen that is
     * about to close.
     */
    private fun anim() {
        binding.imgBackground.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.blink_rotate_slow
            )
        )
    }

    // --- Copy Helpers ---
    private fun copyToClipboard(text: String) {
        // The new primary clip replaces whatever was on the clipboard. An empty string is still
        // copied.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Invite Link", text))
        Toast.makeText(this, RemoteStringHelper.getString(this,"str_link_copied",R.string.str_link_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing CircleListActivity in the
     * task. finish() removes this screen even when no list activity was already running.
     */
    fun onBackPressedCustom() {
        val intent = Intent(this, CircleListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("isFromPush","Y")
        startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.fade_in,R.anim.fade_out).toBundle())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityCircleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mainLayout: View = findViewById(R.id.main)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.imgBack.contentDescription = RemoteStringHelper.getString(this,"str_back",R.string.str_back)
        binding.imgBack.setOnClickListener { onBackPressedCustom() }

        // Handle Android back button/gesture
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })

        binding.copyCodeBtn.text = RemoteStringHelper.getString(this,"str_copy_link", R.string.str_copy_link)

        // --- Safely Parse Intent JSON ---
        val detailsJson = intent.getStringExtra("Details") ?: ""

        if (detailsJson.isEmpty()) {
            Log.e("CircleViewActivity", "No 'Details' extra found in Intent")
            Toast.makeText(this,
                RemoteStringHelper.getString(
                this,
                "str_no_circle_data_found",
                R.string.str_no_circle_data_found
            ), Toast.LENGTH_LONG).show()
            finish()
            return
        }

        val gson = Gson()
        // Malformed JSON makes Gson throw, and the catch turns that into null. Gson can also
        // return null without throwing, for example for the JSON literal null.
        val detailsData: CircleCreateModel.DetailsData? = try {
            gson.fromJson(detailsJson, CircleCreateModel.DetailsData::class.java)
        } catch (e: Exception) {
            Log.e("CircleViewActivity", "Error parsing Details JSON: $detailsJson", e)
            null
        }

        // Both parse failures end the same way: a toast, finish(), and a return that skips all
        // binding below.
        if (detailsData == null) {
            Log.e("CircleViewActivity", "fromJson returned null, finishing activity")
            Toast.makeText(
                this,
                RemoteStringHelper.getString(
                    this,
                    "str_invalid_circle_data",
                    R.string.str_invalid_circle_data
                ),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // --- Bind UI ---
        binding.apply {
            tvShareCode.text = detailsData.shareButtonText
            tvTitle.text = detailsData.title
            tvDescription.text = detailsData.description
            tvCircleNotes.text = detailsData.notes
            tvCircleCode.text = detailsData.circleCode

            anim()

            imgIcon.contentDescription = detailsData.title
            imgIcon.load(detailsData.profileImage)

            // --- Copy Actions ---
            tvCircleCode.setOnClickListener {
                // The clipboard gets circleCopyCode, not the circleCode shown in tvCircleCode. If
                // circleCopyCode is null, an empty clip is copied.
                cioEvent("circle_created_copycode", false)
                val codeText = detailsData.circleCopyCode ?: ""
                val clipboard = this@CircleViewActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", codeText)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    this@CircleViewActivity,
                    RemoteStringHelper.getString(
                        this@CircleViewActivity,
                        "str_added_to_clipboard",
                        R.string.str_added_to_clipboard
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The link text comes from circleCopyText, with null copied as an empty string through
            // the shared helper.
            binding.copyCodeBtn.setOnClickListener {
                cioEvent("circle_created_copylink", false)
                copyToClipboard(detailsData.circleCopyText ?: "")
            }

            // --- Share Actions ---
            binding.tvShareCode.setOnClickListener {
                cioEvent("circle_created_share", false)
                // The bottom sheet gets the circle id and an empty second argument, and is shown
                // under the "ShareBottomSheet" tag.
                val shareSheet = CircleShareBottomSheet.newInstance(detailsData.id, "")
                shareSheet.show(supportFragmentManager, "ShareBottomSheet")
            }
        }
    }
}
