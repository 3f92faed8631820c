/*
 * Hosts a MusicFragment inside an edge-to-edge layout and passes it a "Type" argument taken from
 * the launching intent's URI, defaulting to "All". An ACTION_VIEW intent with data marks the
 * screen as opened from a push. That changes back navigation: instead of only finishing, it
 * relaunches Home in a fresh task with a "show_home" extra. The fragment is added only on first
 * creation; after recreation the fragment manager restores it.
 */
package com.milerex.tracker.android.explore

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.cioEvent

class NewGuidedMeditationActivity : BaseActivity() {
    lateinit var mFragmentManager: FragmentManager
    lateinit var fragmentTransaction: FragmentTransaction
    lateinit var fragment: MusicFragment
    lateinit var parentLayout: LinearLayout
    /**
     * Set in onCreate only when the intent has both data and an action, and that action is
     * ACTION_VIEW; read by onBackPressedCompat.
     */
    private var isOpenedFromPush = false

    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.apply {
                // Together these flags clear the existing task so Home starts as its only
                // activity, and finish() then closes this one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            setContentView(R.layout.activity_new_guided_meditation)
            parentLayout = findViewById(R.id.parentLayout)

            ViewCompat.setOnApplyWindowInsetsListener(parentLayout) { view, insets ->
                applyInsetsPadding(view, insets)
            }
            cioEvent("music", true)

            val intent = intent
            val extras = Bundle()

            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                val data = intent.data

                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }

                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    val musicId = data?.getQueryParameter("MusicId")
                    val type = data?.getQueryParameter("Type")
                }
            }

            try {
                // Read apart from the action check, so any intent whose URI has a Type query
                // parameter sets it; with no data or no parameter the value is "All".
                val type: String = intent.data?.getQueryParameter("Type") ?: "All"
                extras.putString("Type", type)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mFragmentManager = supportFragmentManager
            // Skipped on recreation because the fragment manager restores the existing fragment,
            // so adding again would stack a second copy; fragment then stays uninitialized.
            if (savedInstanceState == null) {
                fragmentTransaction = mFragmentManager.beginTransaction()
                fragment = MusicFragment()
                fragment.setArguments(extras)
                fragmentTransaction.add(R.id.listFragment, fragment, null)
                // Lets the commit go ahead even if the activity state has already been saved.
                fragmentTransaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // Pads the layout so its content stays clear of the top and bottom system insets.
        private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            insets.getInsets(519).apply {
                view.setPadding(0, top, 0, bottom)
            }
            return insets
        }
    }
}
