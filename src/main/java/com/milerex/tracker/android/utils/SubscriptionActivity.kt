/*
 * Shows a paid-plan screen and records the resulting purchase. The screen has a three-page image
 * pager with a dot indicator, prices read from prefs, wording chosen by trial and currency flags,
 * and three tappable rows that start purchase flows through BillingManager. Purchase results
 * arrive on two paths: onActivityResult, which parses a JSON extra, and
 * billingUpdatesListener.onOurPurchasesUpdated, which reads Purchase objects. Both paths write the
 * product id, order id and token into prefs and then call storePurchaseData, which runs
 * UpdatePurchase and, on success, restarts Home as a fresh task. The purchase rows need
 * billingManager to exist, and the pager needs mLayoutInflater set before it lays out its pages.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.billing.UpdatePurchase
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.BillingManager
import com.milerex.tracker.android.dashboard.Home

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * Hosts the plan screen; prefs, logBranchEvent, bundle2string and L come from BaseActivity or the
 * same package.
 */
class SubscriptionActivity : BaseActivity() {
    lateinit var pager_holder: RelativeLayout
    lateinit var indicator: CirclePageIndicator
    var mLayoutInflater: LayoutInflater? = null
    /**
     * Image ids for the pager pages in display order; the page count (3) comes from this array and
     * must match the 0–2 cases in onPageSelected.
     */
    var mResources = intArrayOf(R.drawable.subs_one, R.drawable.subs_two, R.drawable.subs_three)
    lateinit var title: TextView
    lateinit var subtitle: TextView
    var yearlyPrice: Float = 0.toFloat()
    var monthlyPrice: Float = 0.toFloat()
    var lifeTimePrice: Float = 0.toFloat()
    /**
     * Set from the "isFromPush" extra; when true, back navigation goes to Home instead of just
     * closing.
     */
    var isOpenFromPush = false
    /**
     * Taken from the "navigate_to" extra; only the value "show_dash" changes behaviour, in
     * onBackPressed and the skip button.
     */
    var fromClass: String? = null
    lateinit var txtYearTitle: TextView
    lateinit var txtYeardes: TextView
    lateinit var txtSubscriptionDetails: TextView
    lateinit var llNewUserFlow: LinearLayout
    lateinit var llNewUserFlow1: LinearLayout
    /**
     * These three ids are copied from the "Id", "PlaylistId" and "LoungeId" extras in onCreate.
     */
    var musicId: String? = null
    var PlayListId: String? = null
    var loungeId: String? = null

    /**
     * Handles a purchase result returned as an activity result; anything other than RESULT_OK is
     * ignored, and so is the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")

            try {
                // Only logs the extras; it has its own try so a logging failure cannot stop the
                // parsing below.
                System.out.println("PURCHASED_JSON = %s" + bundle2string(data?.extras))

            } catch (e: Exception) {
                e.printStackTrace()
            }


            try {
                // A missing INAPP_PURCHASE_DATA extra or malformed JSON throws here, and so does a
                // missing productId or purchaseToken at getString; all of these end in the "Failed
                // to parse purchase." dialog.
                val jo = JSONObject(purchaseData)
                val sku = jo.getString("productId")
                var orderId = jo.optString("orderId")
                // optString gives "" for an absent orderId, and trim treats every char up to a
                // space as blank, so "" or "  " both become "PromoCodePurchase" while "GPA.1" is
                // kept.
                orderId = if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                    "PromoCodePurchase"
                } else {
                    orderId
                }
                val purchaseToken = jo.getString("purchaseToken")
                // SKU "10813" also fills the monthly* prefs, "108002" clears them to empty
                // strings, and any other SKU leaves them untouched.
                if (sku == "10813") {
                    prefs!!.monthlyProductId = sku
                    prefs!!.monthlyPurchaseToken = purchaseToken
                    prefs!!.monthlyOrderId = orderId

                }
                else if (sku == "108002") {
                    prefs!!.monthlyProductId = ""
                    prefs!!.monthlyPurchaseToken = ""
                    prefs!!.monthlyOrderId = ""

                }
                // The general product, order and token prefs are overwritten for every parsed SKU,
                // after the SKU-specific block above.
                prefs!!.productId = sku
                prefs!!.orderId = orderId
                prefs!!.purchaseToken = purchaseToken
                storePurchaseData(sku, orderId, purchaseToken)
            } catch (e: Exception) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("Failed to parse purchase.")
                builder.setNeutralButton(getString(R.string.ok), null)
                builder.create().show()
                e.printStackTrace()
            }

        }
    }

    /**
     * Opened from a push or with navigate_to "show_dash", back starts Home as a new root;
     * otherwise it only finishes, returning to whatever screen is below.
     */
    override fun onBackPressed() {
        try {
            L.print(":// fromClass onBackPressed $fromClass")
            if (isOpenFromPush || (fromClass != null && fromClass!!.equals("show_dash"))) {
                val intent = Intent(this, Home::class.java)
                // NEW_TASK together with CLEAR_TASK wipes the current task, so Home becomes the
                // only activity and back from Home cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    var code = ""
    /**
     * The whole setup sits in one try; an exception at any step skips all later steps, such as
     * listeners and the inflater, and is only printed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.subscription)
            pager_holder = findViewById(R.id.pager_holder)
            llNewUserFlow = findViewById(R.id.llNewUserFlow)
            llNewUserFlow1 = findViewById(R.id.llNewUserFlow1)
            title = findViewById(R.id.title)
            subtitle = findViewById(R.id.subtitle)
            txtYearTitle = findViewById(R.id.txtYearTitle)
            txtYeardes = findViewById(R.id.txtYeardes)
            best_deal = findViewById(R.id.best_deal)
            mon_price = findViewById(R.id.monPrice)
            life_price = findViewById(R.id.lifePrice)
            indicator = findViewById(R.id.indicator)
            txtSubscriptionDetails = findViewById(R.id.txtSubscriptionDetails)


            // Navigation and content ids come from the launching intent; missing string extras
            // stay null and isFromPush defaults to false.
            fromClass = intent.getStringExtra("navigate_to")
            musicId = intent.getStringExtra("Id")
            loungeId = intent.getStringExtra("LoungeId")
            PlayListId = intent.getStringExtra("PlaylistId")
            isOpenFromPush = intent.getBooleanExtra("isFromPush", false)

            val serviceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            serviceIntent.setPackage("com.android.vending")
            // Converts dp to pixels for the indicator; on a density-2.0 screen the dot radius is 5
            // * 2.0 = 10 px and the stroke is 2 px.
            val scale = resources.displayMetrics.density
            viewpager = findViewById(R.id.pager)
            heading_two = findViewById(R.id.term)
            indicator.radius = 5 * scale
            indicator.pageColor = Color.parseColor("#80ffffff")
            indicator.fillColor = Color.parseColor("#ffffff")
            indicator.strokeWidth = (1 * scale)!!.toFloat()
            // These padding values are raw pixels, not scaled by density.
            indicator.setPadding(0, 20, 0, 20)
            val adapter = TrendingAdapter()
            viewpager.adapter = adapter
            indicator.setViewPager(viewpager)

            // Built with the listener declared lower down; property initializers run at
            // construction, so billingUpdatesListener already exists when onCreate runs.
            billingManager = BillingManager(this, billingUpdatesListener)
            logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Subcription")

            // best_deal is nullable, so the yearly price is shown only when the layout supplies
            // that view.
            if (best_deal != null) {
                best_deal!!.text = prefs!!.yearly
            }

            mon_price.text = prefs!!.monthly
            life_price.text = prefs!!.lifeTimePrice

            // Trial users with an expired trial get the one-year wording, trial users still in the
            // trial get the three-days-free wording, and all other users also have both new-user
            // blocks hidden.
            if (prefs!!.trialUserFlag.equals("Y", ignoreCase = true)) {
                if (prefs!!.trialExpiredFlag.equals("Y", ignoreCase = true)) {
                    txtYearTitle.text = getString(R.string.str_one_year)
                    txtYearTitle.textSize = 17f
                    txtYeardes.text = getString(R.string.str_year)
                    txtSubscriptionDetails.text = getString(R.string.str_after_expire_content)
                } else {
                    txtYearTitle.text = getString(R.string.str_3_days_for_free)
                    txtYeardes.text = getString(R.string.str_year_after_3_days)
                    txtSubscriptionDetails.text = getString(R.string.str_before_expire_content)
                }
            } else {
                llNewUserFlow.visibility = View.GONE
                llNewUserFlow1.visibility = View.GONE
                txtYearTitle.text = getString(R.string.str_one_year)
                txtYearTitle.textSize = 17f
                txtYeardes.text = getString(R.string.str_year)
                txtSubscriptionDetails.text = getString(R.string.subscription_content)
            }
            // Runs after the trial branch, so an INR currency overrides the title, description and
            // details text in every case. It does not touch textSize or the visibility of the
            // new-user blocks.
            var isIndian = prefs!!.localCurrencyType
            if (isIndian.equals("INR", ignoreCase = true)) {
                txtYearTitle.text = getString(R.string.str_one_year)
                txtYeardes.text = getString(R.string.str_year)
                txtSubscriptionDetails.text = getString(R.string.str_indian_user_des)
            }

            // The terms string must start with the terms label and have exactly four characters
            // between it and the privacy label, because the span offsets below are computed from
            // hyperlinkText.length.
            var yourString = getString(R.string.str_terms_and_poly)
            var hyperlinkText = getString(R.string.str_terms_and_con)
            var clickableText = SpannableString(yourString)

            // Makes chars 0 up to the length of the terms label an underlined white link that
            // opens the terms page in a browser. For example, with a 20-char label the link covers
            // chars 0–20.
            clickableText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Underlined text
                    ds.color = Color.WHITE
                }

                override fun onClick(v: View) {
                    // handle user clicking the hyperlink
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/terms"))
                    startActivity(i)
                }
            }, 0, hyperlinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Makes the rest of the string, from the terms-label length plus 4 to the end, the
            // privacy-policy link. With a 20-char label and a 45-char string it covers chars
            // 24–45.
            clickableText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true // Underlined text
                    ds.color = Color.WHITE
                }

                override fun onClick(v: View) {
                    // handle user clicking the hyperlink
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/privacy-policy"))
                    startActivity(i)
                }
            }, hyperlinkText.length + 4, yourString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            heading_two.text = clickableText

            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
            // white highlight keeps the pressed link the same colour as the text.
            heading_two.movementMethod = LinkMovementMethod.getInstance()
            heading_two.highlightColor = Color.WHITE

            // Each page change swaps the subtitle and the pager background colour. Positions
            // outside 0–2 keep the previous values, and the scroll callbacks are left empty.
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            subtitle.text = resources.getString(R.string.sub_subtitle)
                            pager_holder.setBackgroundColor(Color.parseColor("#3f4cb9"))
                        }
                        1 -> {
                            subtitle.text = getString(R.string.str_meditation_des)
                            pager_holder.setBackgroundColor(Color.parseColor("#30C6C4"))
                        }
                        2 -> {
                            subtitle.text = getString(R.string.str_customize_playlist)
                            pager_holder.setBackgroundColor(Color.parseColor("#0FBF5D"))
                        }
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // The continue button always goes to Home as a new root task, whatever fromClass or
            // isOpenFromPush hold.
            findViewById<View>(R.id.contin).setOnClickListener {
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            // Unlike onBackPressed, skip checks only fromClass, so a push-opened screen without
            // "show_dash" just finishes.
            findViewById<View>(R.id.skip).setOnClickListener {
                if (fromClass != null && fromClass!!.equals("show_dash")) {
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }

            // If billingManager is null, a tap only creates it and no purchase starts, so the user
            // must tap again; otherwise it starts SKU "10813" as a "subs" purchase.
            findViewById<RelativeLayout>(R.id.mon_sub).setOnClickListener {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@SubscriptionActivity, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    val billingMap = HashMap<String, Any>()
                    billingManager?.initiatePurchaseFlow("10813", "subs")
                }
            }


            // Picks the SKU by the trial flags: trial users still in the trial get the with-trial
            // SKU, and every other user, including expired-trial users, gets "108002". Each
            // started flow also logs a Branch INITIATE_PURCHASE event.
            findViewById<RelativeLayout>(R.id.yearly_sub).setOnClickListener {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@SubscriptionActivity, billingUpdatesListener)
                } else {
                    if (prefs!!.trialUserFlag.equals("Y", ignoreCase = true)) {
                        if (prefs!!.trialExpiredFlag.equals("Y", ignoreCase = true)) {
                            println(":// user new expired " + prefs!!.trialExpiredFlag)
                            billingManager?.initiatePurchaseFlow("108002", "subs")
                            logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "")
                        } else {
                            println(":// user new not expired " + prefs!!.trialExpiredFlag)
                            billingManager?.initiatePurchaseFlow("com.milerex.tracker.android.yearly.withtrial", "subs")
                            logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "")
                        }

                    } else {
                        println(":// user old")
                        billingManager?.initiatePurchaseFlow("108002", "subs")
                        logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "")
                    }
                }
            }


            // Starts SKU "108" as an "inapp" (one-time) purchase rather than a subscription, with
            // the same null-manager handling as the other rows.
            findViewById<RelativeLayout>(R.id.life_sub).setOnClickListener {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(this@SubscriptionActivity, billingUpdatesListener)
                } else {
                    println(":// billingManager is not null")
                    billingManager?.initiatePurchaseFlow("108", "inapp")
                    logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(), "")

                }
            }

            // TrendingAdapter.instantiateItem dereferences this with !!, so it must be set before
            // the pager first lays out its pages.
            mLayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Supplies one page per entry in mResources, each inflated from subs_screens with that entry's
     * image.
     */
    inner class TrendingAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mResources.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The object returned by instantiateItem is the page view itself, so identity
            // comparison is enough to match them.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToRoot is false because the view is added to the container explicitly below.
            val itemView = mLayoutInflater!!.inflate(R.layout.subs_screens, container, false)
            try {
                itemView.findViewById<ImageView>(R.id.imageView).setImageResource(mResources[position])
                // If setting the image throws, the view is never added to the container but is
                // still returned, so the pager tracks a page that is not shown.
                container.addView(itemView)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error in adapeter " + e.message)
            }

            return itemView
        }

        /**
         * Removes the same view object that instantiateItem returned for this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

            container.removeView(`object` as View)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posts the server update to the UI thread because it can be called from billing callbacks as
     * well as from onActivityResult; the leading true and the three values are passed straight to
     * UpdatePurchase.
     */
    private fun storePurchaseData(sku: String, orderId: String, purchaseToken: String) {
        try {
            this.runOnUiThread {
                UpdatePurchase(true, this, object : UpdatePurchase.CallBack {
                    // Home is started as a fresh task whenever OnSuccess is called; the res value
                    // is not checked.
                    override fun OnSuccess(res: Boolean) {
                        try {
                            val intent = Intent(this@SubscriptionActivity, Home::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, sku, orderId, purchaseToken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Shows a one-button message dialog using the platform AlertDialog, not the androidx one used
     * for the parse errors.
     */
    fun alert(message: String) {
        L.m("res", "getActivity at Alert at perium ")
        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setNeutralButton("OK", null)
        val d = builder.create()
        d.show()
    }

    /**
     * Nullable so the purchase rows can detect a missing manager and create it on tap; it is
     * private to this activity.
     */
    private var billingManager: BillingManager? = null
    /**
     * Nullable because the price view may be absent from the layout; the other views below are
     * lateinit and are assigned in onCreate.
     */
    var best_deal: TextView? = null
    lateinit var mon_price: TextView
    lateinit var life_price: TextView
    lateinit var heading_two: TextView
    lateinit var viewpager: ViewPager
    /**
     * Receives BillingManager callbacks; setup completion and purchase updates both end up in the
     * same prefs and storePurchaseData logic.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Once the billing client is ready, asks the manager to query purchases; the null check
        // covers a callback arriving before the field is assigned.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            if(billingManager!=null) {
                billingManager!!.queryPurchases()
            }
        }

        // Only logs; consumption results do not change prefs or navigation.
        override fun onConsumeFinished(token: String?, result: Int) {
            println(":// yearly item consumed successfully ")
        }

        /**
         * Notifies about new purchases and their states.
         */
        override fun onOurPurchasesUpdated(resultCode: BillingResult?, purchases: List<Purchase>?) {
            // The BillingResult is never inspected; only the purchases list decides what happens,
            // and a null or empty list just logs its size.
            println(":// purchase onOurPurchasesUpdated " + purchases?.size)
            println(":// purchase onOurPurchasesUpdated " + purchases)
            if (purchases != null && purchases.size > 0) {
                println(":// purchase onOurPurchasesUpdated-1 " + purchases.size)
                println(":// purchase onOurPurchasesUpdated-1 " + purchases)
                for (purchase in purchases) {
                    println(":// purchase purchaseToken " + purchase.purchaseToken)
                    println(":// purchase purchaseToken " + purchase)
                    println(":// purchase orderId " + purchase.orderId)
                    println(":// purchase isAcknowledged " + purchase.isAcknowledged)
                    println(":// purchase originaljson " + purchase.originalJson)
                    // One purchase can carry several SKUs, and each recognised SKU triggers its
                    // own prefs write and storePurchaseData call.
                    for (sku in purchase.skus) {
                        println(":// purchase.skus $sku")
                        println(":// purchase.skus " + purchase.purchaseToken)
                        if (sku != null) {
                            when (sku) {
                                "com.milerex.tracker.android.yearly.withtrial" -> try {
                                    var orderId = purchase.orderId
                                    // An absent or blank order id becomes "PromoCodePurchase", the
                                    // same rule onActivityResult applies, so both paths send
                                    // identical values.
                                    orderId = if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                        "PromoCodePurchase"
                                    } else {
                                        orderId
                                    }
                                    val purchaseToken = purchase.purchaseToken
                                    prefs!!.productId = sku
                                    prefs!!.orderId = orderId
                                    prefs!!.purchaseToken = purchaseToken
                                    // Both yearly SKUs, with trial and "108002", reset
                                    // yearlyUpdated; the failing branch only shows the parse-error
                                    // dialog.
                                    prefs!!.yearlyUpdated = "N"
                                    storePurchaseData(sku, orderId, purchaseToken)
                                } catch (e: Exception) {
                                    val builder = AlertDialog.Builder(this@SubscriptionActivity)
                                    builder.setMessage("Failed to parse purchase.")
                                    builder.setNeutralButton(getString(R.string.ok), null)
                                    builder.create().show()
                                    e.printStackTrace()
                                }

                                "108002" -> try {
                                    var orderId = purchase.orderId
                                    orderId = if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                        "PromoCodePurchase"
                                    } else {
                                        orderId
                                    }
                                    val purchaseToken = purchase.purchaseToken
                                    prefs!!.productId = sku
                                    prefs!!.orderId = orderId
                                    prefs!!.purchaseToken = purchaseToken
                                    prefs!!.yearlyUpdated = "N"
                                    storePurchaseData(sku, orderId, purchaseToken)
                                } catch (e: Exception) {
                                    val builder = AlertDialog.Builder(this@SubscriptionActivity)
                                    builder.setMessage("Failed to parse purchase.")
                                    builder.setNeutralButton(getString(R.string.ok), null)
                                    builder.create().show()
                                    e.printStackTrace()
                                }

                                "10813" -> try {
                                    var orderId = purchase.orderId
                                    orderId = if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                        "PromoCodePurchase"
                                    } else {
                                        orderId
                                    }
                                    val purchaseToken = purchase.purchaseToken
                                    prefs!!.productId = sku
                                    prefs!!.orderId = orderId
                                    prefs!!.purchaseToken = purchaseToken
                                    // SKU "10813" resets monthlyUpdated instead of the yearly
                                    // flag.
                                    prefs!!.monthlyUpdated = "N"
                                    storePurchaseData(sku, orderId, purchaseToken)
                                } catch (e: Exception) {
                                    val builder = AlertDialog.Builder(this@SubscriptionActivity)
                                    builder.setMessage("Failed to parse purchase.")
                                    builder.setNeutralButton(getString(R.string.ok), null)
                                    builder.create().show()
                                    e.printStackTrace()
                                }

                                "108" -> try {
                                    var orderId = purchase.orderId
                                    orderId = if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                        "PromoCodePurchase"
                                    } else {
                                        orderId
                                    }
                                    val purchaseToken = purchase.purchaseToken
                                    prefs!!.productId = sku
                                    prefs!!.orderId = orderId
                                    prefs!!.purchaseToken = purchaseToken
                                    // The one-time SKU "108" resets lifeTimeUpdated.
                                    prefs!!.lifeTimeUpdated = "N"
                                    storePurchaseData(sku, orderId, purchaseToken)
                                } catch (e: Exception) {
                                    val builder = AlertDialog.Builder(this@SubscriptionActivity)
                                    builder.setMessage("Failed to parse purchase.")
                                    builder.setNeutralButton(getString(R.string.ok), null)
                                    builder.create().show()
                                    e.printStackTrace()
                                }

                                else -> println(":// purhcase error")
                            }

                        } else {
                            // Null SKU entries are skipped with a log line, and the loop moves on
                            // to the next SKU.
                            println(":// purhcase error")
                        }
                    }
                }
                // Logged once after every purchase and SKU has been processed.
                println("// loop end")
            } else {
                // Reached for a null or empty purchases list; nothing is stored.
                println(":// purchases " + purchases?.size)
            }
        }
    }

    /**
     * Builds a Bundle whose "ITEM_ID_LIST" holds the two SKUs "10813" and "108002".
     */
    fun getBudleWithSkuList(): Bundle {
        val skuList = ArrayList<String>()
        skuList.add("10813")
        skuList.add("108002")
        val bundle = Bundle()
        bundle.putStringArrayList("ITEM_ID_LIST", skuList)
        return bundle
    }

    /**
     * Builds a Bundle whose "ITEM_ID_LIST" holds only SKU "108", the id that the life_sub row buys
     * as an "inapp" product.
     */
    fun getSubsBudleWithSkuList(): Bundle {
        val skuList = ArrayList<String>()
        skuList.add("108")
        val bundle = Bundle()
        bundle.putStringArrayList("ITEM_ID_LIST", skuList)
        return bundle
    }
}
