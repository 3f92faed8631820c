/*
 * Shows a subscription paywall: a three-page image pager with a dot indicator, plan prices read
 * from stored preferences, plan texts that depend on trial status and local currency, and a terms
 * line with two tappable links. onCreate binds the views and wires the listeners inside one try
 * block. TrendingAdapter builds the pages and needs mLayoutInflater, which onCreate assigns last.
 * A purchase result comes back through onActivityResult, which parses the JSON, writes product,
 * order and token to prefs, then passes them to storePurchaseData, whose success callback restarts
 * Home as a fresh task. Back, close and continue either just finish or restart Home, depending on
 * the launch extras.
 */
package com.milerex.tracker.android.billing.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.viewmodel.SubscriptionViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.CirclePageIndicator
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.bundle2string
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import org.json.JSONObject

import app.purchase.StorePurchaseSender

class SubscriptionActivity : BaseActivity() {
    lateinit var title: TextView

    lateinit var subtitle: TextView

    lateinit var viewpager: ViewPager

    lateinit var indicator: CirclePageIndicator

    private var yearlyPrice: Float = 0f

    private var monthlyPrice: Float = 0f

    private var lifeTimePrice: Float = 0f

    /**
     * Holds the "navigate_to" extra; the value "show_dash" makes both back and close open a fresh
     * Home instead of only finishing.
     */
    private var fromClass: String? = null

    /**
     * Set from the "isFromPush" extra; only the back handler reads it, so the close button ignores
     * it.
     */
    private var isOpenFromPush: Boolean = false

    /**
     * Assigned at the end of onCreate and dereferenced with !! in TrendingAdapter.instantiateItem;
     * only this class can set it.
     */
    var mLayoutInflater: LayoutInflater? = null
        private set

    lateinit var life_price: TextView

    lateinit var mon_price: TextView

    /**
     * Nullable, unlike the other views, so its text is written with a safe call.
     */
    private var best_deal: TextView? = null

    lateinit var heading_two: TextView

    lateinit var txtYeardes: TextView
    lateinit var txtYearTitle: TextView

    /**
     * These ids come from the "Id", "LoungeId" and "PlaylistId" extras and are only stored here.
     */
    private var musicId: String? = null

    private var loungeId: String? = null

    private var PlayListId: String? = null

    /**
     * Takes the "FEATURE" extra, or "" when the extra is absent.
     */
    private var feature: String = ""

    lateinit var txtSubscriptionDetails: TextView

    lateinit var llNewUserFlow: LinearLayout
    lateinit var llNewUserFlow1: LinearLayout
    lateinit var pager_holder: RelativeLayout

    private val viewModel: SubscriptionViewModel by lazy {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    private var code: String = ""

    // Reads the purchase returned in "INAPP_PURCHASE_DATA" and saves it.
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; any other result code returns without storing anything.
        if (resultCode == Activity.RESULT_OK) {

            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")

            var productId: String? = null
            var orderId: String? = null
            var purchaseToken: String? = null
            try {
                // Dumps every extra in its own try, so a failure while printing cannot stop the
                // parsing below.
                println(bundle2string(data?.extras))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val `object` = JSONObject(purchaseData)
                productId = `object`.getString("productId")
                // optString gives "" for a missing key, and the trim drops every character at or
                // below a space, so a blank or whitespace-only order id such as " \n" ends as ""
                // and is replaced with "PromoCodePurchase".
                orderId = `object`.optString("orderId")
                if (orderId != null) {
                    orderId = orderId.trim({ it <= ' ' })
                    if (orderId == "") orderId = "PromoCodePurchase"
                } else {
                    orderId = "PromoCodePurchase"
                }
                purchaseToken = `object`.getString("purchaseToken")
                // "10813" fills the monthly fields and "108002" clears them to ""; any other
                // product id leaves them as they were.
                if (productId == "10813") {
                    prefs.monthlyProductId = productId
                    prefs.monthlyPurchaseToken = purchaseToken!!
                    prefs.monthlyOrderId = orderId
                } else if (productId == "108002") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }
                // The general product, order and token fields are written for every product,
                // before the send in storePurchaseData starts.
                prefs.productId = productId!!
                prefs.orderId = orderId
                prefs.purchaseToken = purchaseToken!!
                storePurchaseData(productId, orderId, purchaseToken)
            } catch (e: Exception) {
                // Malformed JSON or a missing productId or purchaseToken throws from getString, so
                // nothing is saved or sent and only this dialog appears.
                val builder = AlertDialog.Builder(this@SubscriptionActivity)

                builder.setMessage("Failed to parse purchase.")
                builder.setPositiveButton(RemoteStringHelper.getString(this, "ok", R.string.ok), null)

                val dialog = builder.create()

                dialog.show()

                e.printStackTrace()
            }

        }
    }


    override fun onBackPressedCompat() {
        // The default back handling runs first; the routing below then either restarts Home or
        // finishes.
        performDefaultBack()
        try {
            L.print(":// fromClass onBackPressed $fromClass")
            // Opened from a push or with "show_dash": Home is started with NEW_TASK and
            // CLEAR_TASK, so it replaces the whole task rather than sitting on top of it.
            if (isOpenFromPush || (fromClass != null && fromClass == "show_dash")) {
                val intent = Intent(this@SubscriptionActivity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {

            // The whole setup shares one try, so an exception at any step skips every later step,
            // such as the click listeners, and only prints the stack trace.
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()

            setContentView(R.layout.subscription)
            // Pads only the top and bottom with the returned insets; horizontal padding is forced
            // to 0, and the insets are passed on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentLayout)) { v, insets ->
                val barsInsets = insets.getInsets(519)
                v.setPadding(0, barsInsets.top, 0, barsInsets.bottom)
                insets
            }

            // Open premium screen
            cioEvent("premium", true)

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

            (findViewById<View>(R.id.best_deal_label) as TextView).text =
                RemoteStringHelper.getString(this, "str_best_deal", R.string.str_best_deal)

            (findViewById<View>(R.id.contin) as TextView).text =
                RemoteStringHelper.getString(this, "str_continue", R.string.str_continue)

            (findViewById<View>(R.id.daily_stats_text) as TextView).text =
                RemoteStringHelper.getString(this, "daily_stats", R.string.daily_stats)

            (findViewById<View>(R.id.sacredSoundsText) as TextView).text =
                RemoteStringHelper.getString(this, "str_sacred_sounds", R.string.str_sacred_sounds)
            (findViewById<View>(R.id.meditationMusicText) as TextView).text =
                RemoteStringHelper.getString(this, "str_meditation_music", R.string.str_meditation_music)
            (findViewById<View>(R.id.oneTimeText) as TextView).text =
                RemoteStringHelper.getString(this, "str_one_time", R.string.str_one_time)
            (findViewById<View>(R.id.offlineDownloadsText) as TextView).text =
                RemoteStringHelper.getString(this, "str_offline_downloads", R.string.str_offline_downloads)
            (findViewById<View>(R.id.in_depth_stats_text) as TextView).text =
                RemoteStringHelper.getString(this, "str_in_depth_stats", R.string.str_in_depth_stats)
            (findViewById<View>(R.id.mudraMeditationsText) as TextView).text =
                RemoteStringHelper.getString(this, "str_mudra_meditations", R.string.str_mudra_meditations)
            title.text =
                RemoteStringHelper.getString(this, "Subscribe_Now", R.string.Subscribe_Now)

            (findViewById<View>(R.id.lifePrice) as TextView).text =
                RemoteStringHelper.getString(this, "per_month", R.string.per_month)
            (findViewById(R.id.tvH1) as TextView).text =
                RemoteStringHelper.getString(this, "heading_one", R.string.heading_one)

            (findViewById(R.id.tvSubsDet) as TextView).text =
                RemoteStringHelper.getString(this, "subscription_detail", R.string.subscription_detail)

            // Launch extras are read here; a missing string extra leaves the field null and a
            // missing "isFromPush" counts as false.
            fromClass = intent.getStringExtra("navigate_to")
            musicId = intent.getStringExtra("Id")
            loungeId = intent.getStringExtra("LoungeId")
            PlayListId = intent.getStringExtra("PlaylistId")
            val featureInt = intent.getStringExtra("FEATURE")
            feature = featureInt ?: ""
            isOpenFromPush = intent.getBooleanExtra("isFromPush", false)

            val billingServiceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            billingServiceIntent.setPackage("com.android.vending")
            val density = resources.displayMetrics.density
            viewpager = findViewById(R.id.pager)
            heading_two = findViewById(R.id.term)

            // Sizes scale with screen density: at density 2.0 the dot radius is 10 px and the
            // stroke 2 px, while the 20 px vertical padding is not scaled.
            indicator.radius = 5 * density
            indicator.pageColor = Color.parseColor("#80ffffff")
            indicator.fillColor = Color.parseColor("#ffffff")
            indicator.strokeWidth = 1 * density
            indicator.setPadding(0, 20, 0, 20)

            // The adapter is attached before mLayoutInflater is set; this works because the pager
            // creates its pages during layout, after onCreate has returned.
            viewpager.adapter = TrendingAdapter()
            indicator.setViewPager(viewpager)

            logBranchEvent(this, BRANCH_STANDARD_EVENT.VIEW_ITEM.getName(), "Subcription")

            // Prices are shown exactly as stored in prefs; this also replaces the "per_month" text
            // put on lifePrice earlier.
            best_deal?.text =prefs.yearly
            mon_price.text =prefs.monthly
            life_price.text =prefs.lifeTimePrice

            // Trial users see either the expired one-year texts or the free-trial texts, chosen by
            // the case-insensitive "Y" check on trialExpiredFlag.
            if (prefs.trialUserFlag.equals("Y",ignoreCase = true)) {
                if (prefs.trialExpiredFlag.equals("Y",ignoreCase = true)) {
                    txtYearTitle.text =
                        RemoteStringHelper.getString(this, "str_one_year", R.string.str_one_year)
                    txtYearTitle.setTextSize(17F)

                    txtYeardes.text =
                        RemoteStringHelper.getString(this, "str_year", R.string.str_year)
                    txtSubscriptionDetails.text = RemoteStringHelper.getString(
                        this,
                        "str_after_expire_content",
                        R.string.str_after_expire_content
                    )
                } else {
                    txtYearTitle.text = RemoteStringHelper.getString(
                        this,
                        "str_3_days_for_free",
                        R.string.str_3_days_for_free
                    )
                    txtYeardes.text = RemoteStringHelper.getString(
                        this,
                        "str_year_after_3_days",
                        R.string.str_year_after_3_days
                    )
                    txtSubscriptionDetails.text = RemoteStringHelper.getString(
                        this,
                        "str_before_expire_content",
                        R.string.str_before_expire_content
                    )
                }
            } else {
                // Users who are not on a trial get the new-user blocks hidden and the one-year
                // texts.
                llNewUserFlow.setVisibility(View.GONE)
                llNewUserFlow1.setVisibility(View.GONE)
                txtYearTitle.text =
                    RemoteStringHelper.getString(this, "str_one_year", R.string.str_one_year)
                txtYearTitle.setTextSize(17F)

                txtYeardes.text =
                    RemoteStringHelper.getString(this, "str_year", R.string.str_year)
                txtSubscriptionDetails.text = RemoteStringHelper.getString(
                    this,
                    "subscription_content",
                    R.string.subscription_content
                )
            }


            // Runs after whichever branch above was taken and overrides its title, description and
            // details; the text size and the hidden blocks stay as that branch left them.
            if (prefs.localCurrencyType.equals("INR",ignoreCase = true)) {
                txtYearTitle.text =
                    RemoteStringHelper.getString(this, "str_one_year", R.string.str_one_year)
                txtYeardes.text = RemoteStringHelper.getString(this, "str_year", R.string.str_year)

                txtSubscriptionDetails.text = RemoteStringHelper.getString(
                    this,
                    "str_indian_user_des",
                    R.string.str_indian_user_des
                )
            }


            // The full terms line; whatWrite is expected to be its leading part, since the span
            // offsets below are counted from its length.
            val text = RemoteStringHelper.getString(
                this,
                "str_terms_and_poly",
                R.string.str_terms_and_poly
            )

            val whatWrite = RemoteStringHelper.getString(
                this,
                "str_terms_and_con",
                R.string.str_terms_and_con
            )

            val ss = SpannableString(text)

            val termsClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.meditation.example/terms")
                    )
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.WHITE
                }
            }
            // The terms link covers characters 0 up to the length of whatWrite, so it only lines
            // up when the full text starts with that string.
            ss.setSpan(termsClickableSpan, 0, whatWrite.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val privacyClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.meditation.example/privacy-policy")
                    )
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = Color.WHITE
                }
            }
            // The privacy link starts 4 characters after the terms part and runs to the end: with
            // an 18-character terms label it covers index 22 onward. If that start passes
            // text.length, setSpan throws and the outer catch skips the rest of the setup.
            ss.setSpan(
                privacyClickableSpan,
                whatWrite.length + 4,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            heading_two.text = ss
            // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
            heading_two.movementMethod = LinkMovementMethod.getInstance()
            heading_two.highlightColor = Color.WHITE
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                    // Positions 0 to 2 match the three images in mResources; each sets the
                    // subtitle and the pager background, and any other position changes nothing.
                    when (position) {

                        0 -> {

                            subtitle.text =
                                RemoteStringHelper.getString(
                                    this@SubscriptionActivity,
                                    "sub_subtitle",
                                    R.string.sub_subtitle
                                )
                            pager_holder.setBackgroundColor(Color.parseColor("#3f4cb9"))
                        }
                        1 -> {

                            subtitle.text =
                                RemoteStringHelper.getString(
                                    this@SubscriptionActivity,
                                    "str_meditation_des",
                                    R.string.str_meditation_des
                                )
                            pager_holder.setBackgroundColor(Color.parseColor("#30C6C4"))
                        }
                        2 -> {

                            subtitle.text =
                                RemoteStringHelper.getString(
                                    this@SubscriptionActivity,
                                    "str_customize_playlist",
                                    R.string.str_customize_playlist
                                )
                            pager_holder.setBackgroundColor(Color.parseColor("#0FBF5D"))
                        }

                    }

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            (findViewById<View>(R.id.contin)).setOnClickListener {
                // Continue always restarts Home as a new task, whatever the launch extras were.
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }


            (findViewById<View>(R.id.close)).setOnClickListener {
                // Only "show_dash" sends close to Home; every other case, including a push launch,
                // just finishes.
                if (fromClass != null && fromClass == "show_dash") {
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


            // Must be set before the pager first lays out its pages, because instantiateItem uses
            // it with !!.
            mLayoutInflater =
                this@SubscriptionActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun storePurchaseData(
        productId: String?,
        orderId: String?,
        purchaseToken: String?
    ) {

        try {

            // onActivityResult already runs on the main thread, so the block runs at once and a
            // null argument failing its !! is caught by the surrounding try.
            runOnUiThread {
                StorePurchaseSender(
                    true, this,
                    object : StorePurchaseSender.PurchaseCallback {
                        // The success flag is not read: any OnSuccess call clears the task and
                        // opens Home.
                        override fun OnSuccess(success: Boolean) {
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
                    }, productId!!, orderId!!, purchaseToken!!
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Supplies one image page per entry in mResources, using the inflated page view itself as the
     * key that ViewPager tracks.
     */
    inner class TrendingAdapter : PagerAdapter() {

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any,
        ) {
            // The key returned by instantiateItem is the page view, so removing it from the
            // container releases the page.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return mResources.size
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int,
        ): Any {
            // Inflated with attachToRoot false so that the page can be added to the container by
            // hand, after its image is set.
            val view = mLayoutInflater!!.inflate(
                R.layout.subs_screens,
                container,
                false
            )

            try {
                (view.findViewById(R.id.imageView2) as ImageView).setImageResource(mResources[position])
                // If setting the image throws, the view is still returned but never added, so that
                // page shows empty.
                container.addView(view)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("res", "error in adapeter " + e.message)
            }

            return view
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any,
        ): Boolean {
            // Identity comparison works because instantiateItem returns the same view object it
            // adds to the container.
            return view === `object`
        }

    }

    /**
     * Three drawables give getCount 3, matching the three cases handled in onPageSelected.
     */
    val mResources = intArrayOf(

        R.drawable.subs_one,
        R.drawable.subs_two,
        R.drawable.subs_three

    )
}
