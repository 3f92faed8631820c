/*
 * Confirmation screen shown after a surprise is sent, displaying the message, friend names and
 * thumbnail passed as intent extras. Both the system back action and the back image start
 * SurpriseActivity with CLEAR_TOP and NEW_TASK. If a SurpriseActivity is already in the task, the
 * activities above it, including this one, are removed. onCreate runs inside a single try block,
 * so an exception stops the setup at whatever step it reached.
 */
package com.milerex.tracker.android.surprise

import android.content.Intent
import android.os.Bundle
import android.view.Window

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivitySurpriseSuccessBinding
import com.milerex.tracker.android.utils.RemoteStringHelper

class SurpriseSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySurpriseSuccessBinding

    /**
     * Back navigation opens SurpriseActivity instead of calling finish on this screen.
     */
    override fun onBackPressedCompat() {
        try {
            val i = Intent(this, SurpriseActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // A window feature must be requested before content is added, which is why this call
            // comes before super.onCreate and setContentView.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivitySurpriseSuccessBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Keep the layout's content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { insetView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetView.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            binding.txtSurpriseSentSuccessfully.text = RemoteStringHelper.getString(this, "str_surprise_send_successfully", R.string.str_surprise_send_successfully)
            // Only the "names" extra is checked, so a missing "message" or "thumbnail" extra
            // arrives here as null.
            if (intent.hasExtra("names")) {
                binding.txtMessage.text = intent.getStringExtra("message")
                binding.txtFriendsName.setText(intent.getStringExtra("names"))
                try {
                    binding.imgMediaThump.load(intent.getStringExtra("thumbnail"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.imgBack.setOnClickListener {
                val i = Intent(this, SurpriseActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Starts the reverse content transition, then returns whatever the superclass reports.
        finishAfterTransition()
        return super.onSupportNavigateUp()
    }

}
