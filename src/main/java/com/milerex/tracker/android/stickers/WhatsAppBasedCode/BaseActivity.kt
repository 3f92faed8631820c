/*
 * Routes both the system back action and toolbar up navigation through one OnBackPressedCallback
 * to the overridable onBackPressedCompat, whose default runs the normal back behaviour.
 */
package com.milerex.tracker.android.stickers.WhatsAppBasedCode

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedCompat()
        }
    }

    /**
     * Subclasses can override this to customize behavior (e.g., disable back press).
     */
    open fun onBackPressedCompat() {
        performDefaultBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Disables this class's own callback for a moment so the dispatcher falls through to the next
     * callback or default handling instead of calling handleOnBackPressed again. It is re-enabled
     * afterwards so the next back press is intercepted.
     */
    fun performDefaultBack() {
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }
}
