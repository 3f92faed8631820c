/*
 * Shows a full-screen banner whose data comes from one of two places: JSON passed in the
 * "UpdateBanner" extra, or, for a VIEW intent, an API fetch keyed by the Id query parameter.
 * handleIntentData must run first in onCreate, because it sets isOpenedFromPush and fills either
 * bannerId or updapteBannerData. Both paths fill updapteBannerData and bannerId the same way, load
 * the Image field into imgBg, and show or hide imgClose from CloseIcon. Tapping the banner uses
 * the Type field to open either a video session screen or the Link URI. When leaving a
 * push-launched banner, Home is started as a fresh task.
 */
package com.milerex.tracker.android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityBannerBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class BannerActivity : BaseActivity() {
    lateinit var binding: ActivityBannerBinding
    private var isOpenedFromPush = false // Track if opened from push

    /**
     * A push-launched banner may have nothing beneath it in the task. So after the default back
     * handling, Home is started with CLEAR_TASK and NEW_TASK plus navigate_to=show_home, which
     * leaves Home as the only screen in a new task.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        if (isOpenedFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }
    /**
     * Starts as an empty JSONObject and is replaced once the banner data arrives. openBanner
     * checks it for a "Type" key before reading it.
     */
    var updapteBannerData = JSONObject()
    /**
     * Stays "" unless the intent, the extra or the API response supplies an Id. For example, a
     * VIEW URI ending in ?Id=42 gives "42".
     */
    var bannerId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply system bar insets to layBanner
        ViewCompat.setOnApplyWindowInsetsListener(binding.layBanner) { view, windowInsets ->
            applyInsetsPadding(view, windowInsets)
        }

        System.out.javaClass

        handleIntentData()

        if (isOpenedFromPush) {
            // If opened from push, fetch banner data from API
            getBanerData()
        } else {
            // If opened from Intent, use the passed data
            if (updapteBannerData != null) {
                // On this path the extra must contain every key read here. JSONObject.getString
                // throws JSONException on a missing key.
                bannerId = updapteBannerData.getString("Id")
                L.m("Id ", updapteBannerData.getString("Id"))
                L.m("Title", updapteBannerData.getString("Title"))
                L.m("Type", updapteBannerData.getString("Type"))
                L.m("Date ", updapteBannerData.getString("Date"))
                L.m("Link", updapteBannerData.getString("Link"))
                L.m("Image", updapteBannerData.getString("Image"))
                L.m("MultipleTimeDisplay", updapteBannerData.getString("MultipleTimeDisplay"))
                L.m("CloseIcon", updapteBannerData.getString("CloseIcon"))

                binding.imgBg.load(updapteBannerData.getString("Image"))

                // Only the exact value "N" hides the close icon. Any other value, "Y" included,
                // shows it.
                if (updapteBannerData.getString("CloseIcon").equals("N")) {
                    binding.imgClose.gone()
                } else {
                    binding.imgClose.visible()
                }
            }
        }

        // On the push path this runs before the async fetch returns, so the stored id is the
        // query-parameter value, not the server's.
        prefs.bannerID = bannerId

        // Handle banner click
        binding.layBanner.setOnClickListener { openBanner(it) }
        binding.imgClose.setOnClickListener { closeBanner(it) }
    }

    /**
     * Applies the system bar insets as top and bottom padding of the view.
     */
    private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is the inset type mask for the system bars
        val bars = insets.getInsets(519)
        // Left and right padding are reset to zero. Returning the insets unchanged lets child
        // views still receive them.
        view.setPadding(0, bars.top, 0, bars.bottom)
        return insets
    }

    // A VIEW intent carries the banner id as a query parameter; otherwise the banner data comes as an extra
    private fun handleIntentData() {
        // A VIEW action is matched case-insensitively. An intent that has data but another action
        // falls through to the extra path.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                val data = intent.data
                if (data != null) {
                    bannerId = data.getQueryParameter("Id") ?: ""
                }
                return
            }
        }
        // Non-VIEW launches rely on the "UpdateBanner" extra holding the text of a JSON object.
        updapteBannerData = JSONObject(intent.getStringExtra("UpdateBanner"))
        L.m("updapteBannerData ", updapteBannerData.toString())
    }

    // Fetch banner details from the API
    fun getBanerData() {
        // The HUD is shown before the request starts. It is hidden in both onFailure and
        // onResponse.
        ProgressHUD.show(this)
        val params = HashMap<String, String>()
        params["Id"] = bannerId

        lifecycleScope.launch {
            // The request body is built on the IO dispatcher. The call is then enqueued from the
            // main-bound coroutine, and Retrofit on Android delivers its callbacks on the main
            // thread.
            val requestBody = withContext(Dispatchers.IO) {
                PostRetrofit.fieldsWithParams(params)
            }
            // The ?. calls skip the request entirely when api() returns null.
            GetRetrofit.api()?.BannerDetails(requestBody)?.enqueue(object :
                Callback<Models.BannerDetailModel> {

                override fun onFailure(call: Call<Models.BannerDetailModel>, error: Throwable) {
                    ProgressHUD.hide()
                    error.printStackTrace()
                    // Shows the throwable's message, or RemoteStringHelper's something_went_wrong
                    // text (with the bundled string resource as default) when the message is null.
                    Toast.makeText(this@BannerActivity, error.message ?: RemoteStringHelper.getString(this@BannerActivity, "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<Models.BannerDetailModel>, response: Response<Models.BannerDetailModel>) {
                    try {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val responsebody = response.body()!!
                                // Only a success flag of "Y" fills the screen. Other values leave
                                // the banner empty, and taps stay ignored by openBanner.
                                if (responsebody.response.success.equals("Y")) {
                                    // The Gson round trip turns the model into a JSONObject, so
                                    // the same key reads used on the extra path work here.
                                    // bannerId is overwritten with the server's Id.
                                    updapteBannerData = JSONObject(Gson().toJson(responsebody.response.updateBanner))
                                    bannerId = updapteBannerData.getString("Id")
                                    L.m("Id ", updapteBannerData.getString("Id"))
                                    L.m("Title", updapteBannerData.getString("Title"))
                                    L.m("Type", updapteBannerData.getString("Type"))
                                    L.m("Date ", updapteBannerData.getString("Date"))
                                    L.m("Link", updapteBannerData.getString("Link"))
                                    L.m("Image", updapteBannerData.getString("Image"))
                                    L.m("MultipleTimeDisplay", updapteBannerData.getString("MultipleTimeDisplay"))
                                    L.m("CloseIcon", updapteBannerData.getString("CloseIcon"))

                                    binding.imgBg.load(updapteBannerData.getString("Image"))

                                    if (updapteBannerData.getString("CloseIcon").equals("N")) {
                                        binding.imgClose.gone()
                                    } else {
                                        binding.imgClose.visible()
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Catches a null body from the !! and any JSONException from a missing
                        // key. Both are only printed.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    // Handle banner click
    fun openBanner(v: View) {
        // Needs the banner data to be loaded; until the push fetch succeeds the object is empty
        // and the tap is ignored.
        if (!updapteBannerData.has("Type")) return
        // Type "session", in any letter case, opens the video session screen. Every other type
        // hands Link to whatever app handles ACTION_VIEW for that URI.
        if (updapteBannerData.getString("Type").equals("session", ignoreCase = true)) {
            val i = Intent(this@BannerActivity, NewYoutubeVideoSessionActivity::class.java)
            i.putExtra("Url", updapteBannerData.getString("Link"))
            i.putExtra("Id", bannerId)
            i.putExtra("Title", updapteBannerData.getString("Title"))
            i.putExtra("Image", updapteBannerData.getString("Image"))
            // Sent as the string "true" or "false", not as a boolean extra.
            i.putExtra("FromPush", isOpenedFromPush.toString())
            // The banner finishes before the session screen starts, so pressing back from the
            // video does not return to this banner.
            finish()
            startActivity(i)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updapteBannerData.getString("Link")))
            startActivity(intent)
        }
    }

    private fun closeBanner(v: View) {
        // Routes the close tap through the activity's back dispatcher, the same entry point used
        // by the system back gesture.
        onBackPressedDispatcher.onBackPressed()
    }
}
