/*
 * Runs a statistics screen whose bottom sheet is filled by callbacks from YearFragment through its
 * OnDashboardInteractionListener interface. onCreate works out whether the screen was opened from
 * a VIEW intent, binds every view into nullable fields, loads remote strings and sets up the
 * BottomSheetBehavior. showBottomSheet and showUnlockMessage expand the sheet and choose which
 * views to show. They decide from YearFragment.selectedItem, other static YearFragment state and
 * the purchase and trial flags in prefs, and they pass shared branches to surpriseTrialFlow and
 * updatePurchaseFlowViews. Both callbacks use the fields with !!, so onCreate must have bound the
 * views before the fragment calls in.
 */
package com.milerex.tracker.android.statics

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.StatsFragment
import com.milerex.tracker.android.dashboard.adapter.BottomSheetSessionsAdapter
import com.milerex.tracker.android.dashboard.adapter.BottomSheetSurpriseAdapter
import com.milerex.tracker.android.surprise.SeeAllActivity
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs

/**
 * Implements the fragment's listener, so YearFragment drives the bottom sheet content through
 * showBottomSheet and showUnlockMessage while this activity owns the views.
 */
class StatsActivity : BaseActivity(), YearFragment.OnDashboardInteractionListener {

    /**
     * Assigned in onCreate from the bottom_sheet view. Reading it earlier throws
     * UninitializedPropertyAccessException, and both listener callbacks and the close layer depend
     * on it.
     */
    lateinit var behavior: BottomSheetBehavior<*>
    private var sheetRecyclerView: RecyclerView? = null
    private var fragment: StatsFragment? = null
    private var isSelectHome = false
    /**
     * Set together with stayIn only when the launch intent has data and a VIEW action. The pair
     * decides in handleBackNavigation whether back goes to Home or just finishes.
     */
    private var isOpenedFromPush = false
    private var stayIn = false
    private var imgUnSelectedIcon: ImageView? = null
    private var rlSeeAllLayer: RelativeLayout? = null
    private var llUnlockSurprise: LinearLayout? = null
    private var txtUnlockMessage: TextView? = null
    private var txtUnlockValue: TextView? = null
    private var txtUnlockSurpriseMessage: TextView? = null
    private var imgSelectedIcon: ImageView? = null
    private var lay_paid_content: LinearLayout? = null
    private var lay_block_content: LinearLayout? = null
    private var txt_unlock_title: TextView? = null
    private var txt_unlock_description: TextView? = null
    private var txt_upgrade: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back and the imgBack arrow both end up in handleBackNavigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
        enableEdgeToEdge()
        setContentView(R.layout.activity_stats)
        // enableEdgeToEdge lets the layout draw behind the system bars, so the root is padded by
        // their insets. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Intent parsing and the analytics event are guarded so that any exception is printed and
        // onCreate goes on to bind the views.
        try {
            if (intent != null) {
                if (intent.data != null) {
                    if (intent.action != null) {
                        val action = intent.action!!
                        // Compared without case. An intent with a data URI and ACTION_VIEW counts
                        // as opened from push whatever its extras, and STAY_IN defaults to false
                        // when absent.
                        if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                            isOpenedFromPush = true
                            stayIn = intent.getBooleanExtra("STAY_IN", false)
                        }
                    }
                }
            }
            cioEvent(
                "statistics",
                true
            )
            // The companion flag is only ever set to true in this class and is not cleared here,
            // so it stays true for later instances in the same process.
            if (intent.hasExtra("surpriseleft")) {
                issurpriseLeft = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val back = findViewById<ImageView>(R.id.imgBack)
        // Sends the arrow through the dispatcher rather than finishing directly, so it follows the
        // same push-aware path as the system back gesture.
        back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val bottomSheet = findViewById<RelativeLayout>(R.id.bottom_sheet)
        sheetRecyclerView = findViewById<RecyclerView>(R.id.sheetRecyclerView)
        rlSeeAllLayer = findViewById<RelativeLayout>(R.id.rlSeeAllLayer)
        llUnlockSurprise = findViewById<LinearLayout>(R.id.llUnlockSurprise)
        txtUnlockMessage = findViewById<TextView>(R.id.txtUnlockMessage)
        txtUnlockValue = findViewById<TextView>(R.id.txtUnlockValue)
        txtUnlockSurpriseMessage = findViewById<TextView>(R.id.txtUnlockSurpriseMessage)
        imgSelectedIcon = findViewById<ImageView>(R.id.imgSelectedIcon)
        imgUnSelectedIcon = findViewById<ImageView>(R.id.imgUnSelectedIcon)
        lay_paid_content = findViewById<LinearLayout>(R.id.lay_paid_content)
        lay_block_content = findViewById<LinearLayout>(R.id.lay_block_content)
        txt_unlock_title = findViewById<TextView>(R.id.txt_unlock_title)
        txt_unlock_description = findViewById<TextView>(R.id.txt_unlock_description)
        txt_upgrade = findViewById<TextView>(R.id.txt_upgrade)
        val tvShowAll = findViewById<TextView>(R.id.tvShowAll)
        // Passes a remote key along with the bundled string resource, so the label has a local
        // resource to fall back on.
        tvShowAll.setText(
            RemoteStringHelper.getString(
                this,
                "show_all",
                R.string.show_all
            )
        )
        val statistics_title = findViewById<TextView>(R.id.statisticsTitle)
        statistics_title.setText(
            RemoteStringHelper.getString(
                this,
                "str_statistics",
                R.string.str_statistics
            )
        )
        val rlCloseLayer = findViewById<RelativeLayout>(R.id.rlCloseLayer)
        // Collapsing the sheet fires the COLLAPSED branch of the callback below, so tapping this
        // layer also sends the RESET_VIEWS broadcast.
        rlCloseLayer.setOnClickListener { behavior.setState(BottomSheetBehavior.STATE_COLLAPSED) }
        // Consume clicks on the sheet itself
        bottomSheet.setOnClickListener { }
        // BottomSheetBehavior.from needs bottom_sheet to be a direct CoordinatorLayout child with
        // a BottomSheetBehavior, otherwise it throws IllegalArgumentException.
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // On collapse, a "RESET_VIEWS" broadcast is sent through
                        // LocalBroadcastManager. The other states do nothing.
                        LocalBroadcastManager.getInstance(this@StatsActivity)
                            .sendBroadcast(Intent("RESET_VIEWS"))
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    BottomSheetBehavior.STATE_HIDDEN -> {}
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {}
                }
            }

            override fun onSlide(view: View, v: kotlin.Float) {}
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * If the screen was opened from push and STAY_IN was false, it starts Home with
     * navigate_to=show_home and a fade, then finishAffinity closes this task's activities.
     * Otherwise it only finishes. Example: a VIEW intent with STAY_IN=true just finishes.
     */
    private fun handleBackNavigation() {
        if (isOpenedFromPush && !stayIn) {
            val options = ActivityOptions.makeCustomAnimation(
                this@StatsActivity,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            val intent = Intent(this@StatsActivity, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            // Home is started before finishAffinity so the new activity is already queued when the
            // current stack is torn down.
            startActivity(intent, options.toBundle())
            finishAffinity() // close all activities and move to Home
        } else {
            finish()
        }
    }

    /**
     * Expands the sheet in list mode, showing the recycler and selected icon and hiding the unlock
     * texts and block layout. For the four stat items it then lists hashmapList when purchased or
     * when a flag equals "N", else shows the subscription block. SURPRISE has its own gate using
     * profileFeatureDisable.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun showBottomSheet(hashmapList: ArrayList<HashMap<String, String>>, type: String?) {
        try {
            println("Entered Into the Bottom tool 2")
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            sheetRecyclerView!!.setVisibility(View.VISIBLE)
            txtUnlockMessage!!.setVisibility(View.GONE)
            txtUnlockValue!!.setVisibility(View.GONE)
            imgUnSelectedIcon!!.setVisibility(View.GONE)
            imgSelectedIcon!!.setVisibility(View.VISIBLE)
            rlSeeAllLayer!!.setVisibility(View.GONE)
            txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
            lay_block_content!!.setVisibility(View.GONE)
            // Matched by exact string. A value outside the five cases leaves the icon unchanged
            // but still goes through the non-SURPRISE listing branch below.
            if (YearFragment.selectedItem == "SESSION") {
                imgSelectedIcon!!.setImageResource(R.drawable.session_main_icon)
                llUnlockSurprise!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
            } else if (YearFragment.selectedItem == "MINUTES") {
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                imgSelectedIcon!!.setImageResource(R.drawable.mins_main_icon)
            } else if (YearFragment.selectedItem == "STREAK") {
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                imgSelectedIcon!!.setImageResource(R.drawable.streak_main_icon)
            } else if (YearFragment.selectedItem == "PLACE") {
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                imgSelectedIcon!!.setImageResource(R.drawable.place_main_icon)
            } else if (YearFragment.selectedItem == "SURPRISE") {
                // Purchased users get the surprise list. Unpurchased users are blocked only when
                // neither trialUserFlag nor profileFeatureDisable equals "N", ignoring case.
                // Example: "Y" and "Y" show the block, while "n" for either shows the list.
                if (prefs.purchaseFlag) {
                    surpriseTrialFlow(hashmapList)
                } else {
                    if (!prefs.trialUserFlag
                            .equals("N", ignoreCase = true) &&
                        !prefs.profileFeatureDisable
                            .equals("N", ignoreCase = true)
                    ) {
                        lay_paid_content!!.setVisibility(View.GONE)
                        lay_block_content!!.setVisibility(View.VISIBLE)
                        // The blocked surprise view takes its text from static YearFragment
                        // fields, not from hashmapList.
                        txt_unlock_title!!.setText(YearFragment.surpriseSubscriptionTitle)
                        txt_unlock_description!!.setText(YearFragment.surpriseSubscriptionDesc)
                    } else {
                        surpriseTrialFlow(hashmapList)
                    }
                }
            }
            if (YearFragment.selectedItem != "SURPRISE") {
                System.out.println("Entered Surprise Bottom sheet")
                if (prefs.purchaseFlag) {
                    val bottomSheetSessionsAdapter =
                        BottomSheetSessionsAdapter(hashmapList, this)
                    sheetRecyclerView!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    sheetRecyclerView!!.setItemAnimator(DefaultItemAnimator())
                    sheetRecyclerView!!.setAdapter(bottomSheetSessionsAdapter)
                    bottomSheetSessionsAdapter.notifyDataSetChanged()
                } else {
                    System.out.println("Entered Into the Bottom tool trail_flag")
                    // Blocks only when both trialUserFlag and statsDisableFlag differ from "N".
                    // This is the exact negation of the early-return test in
                    // updatePurchaseFlowViews, so both paths block the same users.
                    if (!prefs.trialUserFlag
                            .equals("N", ignoreCase = true) &&
                        !prefs.statsDisableFlag
                            .equals("N", ignoreCase = true)
                    ) {
                        lay_paid_content!!.setVisibility(View.GONE)
                        lay_block_content!!.setVisibility(View.VISIBLE)
                        txt_unlock_title!!.setVisibility(View.GONE)
                        // The subscription text comes from the first map only. An empty list
                        // throws IndexOutOfBoundsException here, which the outer catch prints,
                        // leaving the block layout already visible.
                        txt_unlock_title!!.setText(
                            hashmapList.get(0)["SubscriptionTitle"]
                        )
                        txt_unlock_description!!.setText(
                            hashmapList[0]["SubscriptionDesc"]
                        )
                    } else {
                        // Same setup as the purchased branch: a vertical LinearLayoutManager,
                        // default animator and a fresh adapter over hashmapList.
                        val bottomSheetSessionsAdapter =
                            BottomSheetSessionsAdapter(hashmapList, this)
                        sheetRecyclerView!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                        sheetRecyclerView!!.setItemAnimator(DefaultItemAnimator())
                        sheetRecyclerView!!.setAdapter(bottomSheetSessionsAdapter)
                        bottomSheetSessionsAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                System.out.println("Entered Surprise Bottom sheet")
            }
            // The listener is replaced on every call and opens SubscriptionActivity with
            // navigate_to=show_home.
            txt_upgrade!!.setOnClickListener {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("navigate_to", "show_home")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expands the sheet in unlock mode, hiding the list and selected icon and showing the count
     * and unselected icon. It then sets per-item icons and, for the stat items, lets
     * updatePurchaseFlowViews decide between the unlock text and the subscription block.
     */
    @SuppressLint("SetTextI18n")
    override fun showUnlockMessage(hashmapList: ArrayList<HashMap<String, String>>, type: String?) {
            println("Entered Into the Bottom tool 1")
            try {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
            sheetRecyclerView!!.setVisibility(View.GONE)
            imgSelectedIcon!!.setVisibility(View.GONE)
            txtUnlockValue!!.setVisibility(View.GONE)
            txtUnlockValue!!.setVisibility(View.VISIBLE)
            imgUnSelectedIcon!!.setVisibility(View.VISIBLE)

            // Every entry overwrites the same four views, so the last map wins. Example: CountTxt
            // "3" then "5" displays "5". A missing key shows the text "null", because toString is
            // called on a null value.
            for (index in hashmapList.indices) {
                val maparray =
                    hashmapList[index]
                txtUnlockMessage!!.setText(maparray["Message"].toString())
                txt_unlock_title!!.setText(maparray["SubscriptionTitle"].toString())
                txt_unlock_description!!.setText(maparray["SubscriptionDesc"].toString())
                txtUnlockValue!!.setText(maparray["CountTxt"].toString())
            }
            if (YearFragment.selectedItem == "SESSION") {
                imgUnSelectedIcon!!.setImageResource(R.drawable.session_main_icon)
                imgSelectedIcon!!.setImageResource(R.drawable.session_main_icon)
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                updatePurchaseFlowViews()
            } else if (YearFragment.selectedItem == "MINUTES") {
                imgUnSelectedIcon!!.setImageResource(R.drawable.mins_main_icon)
                imgSelectedIcon!!.setImageResource(R.drawable.mins_main_icon)
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                updatePurchaseFlowViews()
            } else if (YearFragment.selectedItem == "STREAK") {
                imgUnSelectedIcon!!.setImageResource(R.drawable.streak_main_icon)
                imgSelectedIcon!!.setImageResource(R.drawable.streak_main_icon)
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                // Only STREAK forces txtUnlockMessage visible before updatePurchaseFlowViews,
                // which may still hide it for blocked users.
                txtUnlockMessage!!.setVisibility(View.VISIBLE)
                updatePurchaseFlowViews()
            } else if (YearFragment.selectedItem == "PLACE") {
                imgUnSelectedIcon!!.setImageResource(R.drawable.place_main_icon)
                imgSelectedIcon!!.setImageResource(R.drawable.place_main_icon)
                llUnlockSurprise!!.setVisibility(View.GONE)
                rlSeeAllLayer!!.setVisibility(View.GONE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                updatePurchaseFlowViews()
            } else if (YearFragment.selectedItem == "SURPRISE") {
                // SURPRISE skips updatePurchaseFlowViews, so the unlock row is shown regardless of
                // the purchase or trial flags.
                imgUnSelectedIcon!!.setVisibility(View.VISIBLE)
                imgSelectedIcon!!.setVisibility(View.GONE)
                imgUnSelectedIcon!!.setImageResource(R.drawable.ic_surprise_dash_icon)
                llUnlockSurprise!!.setVisibility(View.VISIBLE)
            }

            txt_upgrade!!.setOnClickListener {
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("navigate_to", "show_home")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Shows the surprise list in the bottom sheet
     */
    fun surpriseTrialFlow(hashmapList: ArrayList<HashMap<String, String>>?) {
        // hashmapList is forced non-null, so a null list throws NullPointerException here. From
        // showBottomSheet, the outer catch absorbs it.
        imgSelectedIcon!!.setImageResource(R.drawable.ic_surprise_dash_icon)
        val bottomSheetSurpriseAdapter = BottomSheetSurpriseAdapter(
            hashmapList!!,
            this
        )
        sheetRecyclerView!!.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        sheetRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        sheetRecyclerView!!.setAdapter(bottomSheetSurpriseAdapter)
        bottomSheetSurpriseAdapter.notifyDataSetChanged()
        // Shows the paid content and hides the block, undoing what the blocked branches of
        // showBottomSheet may have set on an earlier call.
        lay_paid_content!!.setVisibility(View.VISIBLE)
        lay_block_content!!.setVisibility(View.GONE)
        llUnlockSurprise!!.setVisibility(View.VISIBLE)
        // The unlock row opens UnlockedSurprisesActivity, and the listener is reset on each call.
        llUnlockSurprise!!.setOnClickListener {
            startActivity(Intent(this, UnlockedSurprisesActivity::class.java))
        }
        // The see-all layer follows the static YearFragment.seeAllFlag, read at the moment this
        // method runs.
        if (YearFragment.seeAllFlag) {
            rlSeeAllLayer!!.setVisibility(View.VISIBLE)
        } else {
            rlSeeAllLayer!!.setVisibility(View.GONE)
        }
        if (YearFragment.message.length > 0 || YearFragment.message.length == 0) {
            txtUnlockSurpriseMessage!!.setVisibility(View.VISIBLE)
            txtUnlockSurpriseMessage!!.setText(YearFragment.message)
            if (YearFragment.message.length > 0) {
                imgUnSelectedIcon!!.setVisibility(View.VISIBLE)
                imgUnSelectedIcon!!.setImageResource(R.drawable.ic_surprise_dash_icon)
                imgSelectedIcon!!.setVisibility(View.GONE)
            } else {
                imgSelectedIcon!!.setVisibility(View.VISIBLE)
                txtUnlockSurpriseMessage!!.setVisibility(View.GONE)
                imgUnSelectedIcon!!.setVisibility(View.GONE)
            }
        }
        // The see-all layer opens SeeAllActivity, and the listener is reassigned on each call.
        rlSeeAllLayer!!.setOnClickListener {
            startActivity(Intent(this, SeeAllActivity::class.java))
        }
    }

    /**
     * Has three outcomes. Purchased users, or those whose trialUserFlag or statsDisableFlag equals
     * "N", ignoring case, see the unlock message and value. Everyone else gets the paid content
     * and unlock texts hidden and the subscription block, title and selected icon shown. Example:
     * flags "Y" and "Y" unpurchased reach the block.
     */
    private fun updatePurchaseFlowViews() {
        try {
            if (prefs.purchaseFlag) {
                txtUnlockMessage!!.setVisibility(View.VISIBLE)
                txtUnlockValue!!.setVisibility(View.VISIBLE)
                return
            }
            if (prefs.trialUserFlag.equals(
                    "N",
                    ignoreCase = true
                ) || prefs.statsDisableFlag.equals("N", ignoreCase = true)
            ) {
                println("Entered Into the Bottom tool 1")
                txtUnlockMessage!!.setVisibility(View.VISIBLE)
                txtUnlockValue!!.setVisibility(View.VISIBLE)
                return
            }
            println("Entered Into the Bottom tool 2")
            // Reached only when not purchased and neither flag equals "N". It hides the unselected
            // icon and shows the selected one, swapping what showUnlockMessage set at its start.
            lay_paid_content!!.setVisibility(View.GONE)
            txtUnlockMessage!!.setVisibility(View.GONE)
            txtUnlockValue!!.setVisibility(View.GONE)
            imgUnSelectedIcon!!.setVisibility(View.GONE)
            txt_unlock_title!!.setVisibility(View.VISIBLE)
            lay_block_content!!.setVisibility(View.VISIBLE)
            imgSelectedIcon!!.setVisibility(View.VISIBLE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Class-level flags shared by every instance for the life of the process. isNeedRefresh is
     * neither read nor written in this class.
     */
    companion object {
        var issurpriseLeft = false
        var isNeedRefresh = false
    }
}
