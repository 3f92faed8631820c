/*
 * Shows the notification list screen and decides where the user goes when it is left. On creation
 * it applies edge-to-edge padding, resets the stored unread-notification count and puts a
 * NotificationListFragment into the list container. Two intent extras drive the exits:
 * "IsOpenFromPush" controls back handling and "from_class" controls both the close button and
 * back. Each exit that does not just finish starts Home or LiteDashboardActivity with CLEAR_TASK
 * and NEW_TASK and a "navigate_to" extra. The choice between those two screens is made by
 * prefs.isAdvanced.
 */
package com.milerex.tracker.android.fcm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.NotificationAndEventsListBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs

class MessagesList : BaseActivity() {

    private lateinit var binding : NotificationAndEventsListBinding
    /**
     * Value of the "from_class" extra, or null when it is absent; null makes both close and back
     * simply finish.
     */
    private var fromclass:String? =null
    /**
     * Set only in onCreate, and only when the "IsOpenFromPush" extra equals "true" ignoring case.
     */
    private var isOpenFromPush:Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = NotificationAndEventsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvNotifications.text=RemoteStringHelper.getString(this,"str_notifications",R.string.str_notifications)
        // Edge-to-edge lets content draw behind the system bars, so the parent layout is padded by
        // the bars' top and bottom insets. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0,systemInsets.top, 0, systemInsets.bottom)
            insets
        }

        // Only the exact value "N" swaps the background; any other value keeps the layout's own
        // background.
        if(prefs.isAdvanced == "N")
            binding.parentLayout.setBackgroundResource(R.drawable.bliss_bg)

        L.m("res","MessageList")
        // Opening the list counts as reading the notifications, so the counter that
        // MessagingService increments per push starts again from zero.
        prefs.notificationCount=0

        if(intent.hasExtra("IsOpenFromPush")) {
            // The String? equals extension returns false for a null extra, so a missing or
            // non-"true" value leaves isOpenFromPush false.
            if(intent.getStringExtra("IsOpenFromPush").equals("true", ignoreCase = true)){
                isOpenFromPush =true
            }

        }

            // allowStateLoss avoids an exception if state was already saved. replace keeps at most
            // one list fragment in the container, including after recreation.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.listFragment, NotificationListFragment.newInstance())
            }

        fromclass=intent.getStringExtra("from_class")
        // A non-null fromclass clears the task and opens a dashboard with navigate_to set. "Y"
        // picks Home and any other isAdvanced value picks LiteDashboardActivity. A
        // case-insensitive "show_frag_profile" is passed on in lowercase, so "SHOW_FRAG_PROFILE"
        // arrives as "show_frag_profile", while other values pass through unchanged.
        binding.close.setOnClickListener {
            if(fromclass != null) {
                if(prefs.isAdvanced == "Y"){
                    val homeIntent: Class<out Home> = Home::class.java
                    if (fromclass.equals("show_frag_profile", ignoreCase = true)) {
                        val intentHome = Intent(this, homeIntent)
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentHome.putExtra("navigate_to", "show_frag_profile")
                        startActivity(intentHome)
                        return@setOnClickListener
                    }
                    val intentHome = Intent(this, homeIntent)
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentHome.putExtra("navigate_to", fromclass)
                    startActivity(intentHome)
                    return@setOnClickListener
                }

                // Reached for every isAdvanced value other than "Y", including null.
                val homeIntent: Class<out com.milerex.tracker.android.litehome.LiteDashboardActivity> =
                    com.milerex.tracker.android.litehome.LiteDashboardActivity::class.java
                if (fromclass.equals("show_frag_profile", ignoreCase = true)) {
                    val intentHome = Intent(this, homeIntent)
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intentHome.putExtra("navigate_to", "show_frag_profile")
                    startActivity(intentHome)
                    return@setOnClickListener
                }
                val intentHome = Intent(this, homeIntent)
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentHome.putExtra("navigate_to", fromclass)
                startActivity(intentHome)
            }else{
                finish()
            }
        }
    }

    /**
     * A push-opened screen always rebuilds the task on the dashboard chosen by isAdvanced with
     * navigate_to "show_home", then finishes. Otherwise from_class is read again: when it is
     * present, Home is started with the normalised profile value or the raw value. When it is
     * absent, or any exception is thrown, the screen just finishes.
     */
    override fun onBackPressedCompat() {
        if(isOpenFromPush){
            val homeIntent: Class<out Activity?> = if (prefs.isAdvanced == "Y") {
                Home::class.java
            } else {
                com.milerex.tracker.android.litehome.LiteDashboardActivity::class.java
            }
            val intentHome = Intent(this, homeIntent)
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intentHome.putExtra("navigate_to", "show_home")
            startActivity(intentHome)
            finish()
        }else {
            try {
                fromclass = intent.getStringExtra("from_class")
                if (fromclass != null) {
                    if (fromclass.equals("show_frag_profile", ignoreCase = true)) {
                        val intentHome = Intent(this, Home::class.java)
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentHome.putExtra("navigate_to", "show_frag_profile")
                        startActivity(intentHome)
                    } else {
                        val intentHome = Intent(this, Home::class.java)
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intentHome.putExtra("navigate_to", fromclass)
                        startActivity(intentHome)
                    }
                } else {
                    finish()
                }
            } catch (e: Exception) {
                finish()
            }
        }
    }
}
