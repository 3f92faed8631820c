/*
 * Runs the coupon redemption screen. On creation it fetches the user token on the IO dispatcher
 * and then asks the view model for redemption details. Observers then render the loading state,
 * fill the header texts and a three-column grid of redemptions, and turn redeem results into
 * dialogs. The redeem button checks the trimmed input, fetches a fresh token and calls
 * redeemCoupon. After a successful redemption, the dialog callback restarts the activity so the
 * details are loaded again.
 */
package com.milerex.tracker.android.redeem

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseGridSpacingItemDecoration
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.databinding.ActivityRedeemBinding
import com.milerex.tracker.android.redeem.dialog.RedeemDialog
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedeemActivity : BaseActivity() {

    private lateinit var binding: ActivityRedeemBinding

    /**
     * The view model is built lazily on first access through the factory, with a repository
     * wrapping the Retrofit api; if GetRetrofit.api() returns null, the !! throws at that first
     * access.
     */
    private val viewModel: RedeemViewModel by viewModels {
        val api = GetRetrofit.api()!!
        val repository = RedeemRepository(api)
        RedeemViewModelFactory(repository)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cioEvent("redeem_code", true)
        val views: View = findViewById(R.id.main)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(views) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initViews()
        setupObservers()
        clickListener()
        // The coroutine is tied to lifecycleScope, so if the activity is destroyed while the token
        // is loading, it is cancelled and the view model is never called; the observers registered
        // above are already in place when the result arrives.
        lifecycleScope.launch {
            // Run token fetch on IO
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            // Back on Main for LiveData calls
            viewModel.fetchRedemptionDetails(token)
        }
    }

    private fun clickListener() {
        binding.imgBack.setOnClickListener { onBackClick(this, it) }

        // Redeem button click
        binding.redeemBtn.setOnClickListener { onRedeemClick(this, it) }
    }
    /**
     * Each redeem fetches a new token rather than reusing the one from onCreate.
     */
    private fun redeemCode(code: String) {
        lifecycleScope.launch {
            // fetch the token off the UI thread before redeeming
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            // back on main for the view model call
            viewModel.redeemCoupon(code, token)
        }
    }

    private fun initViews() {
        // Each label is looked up by a key together with a bundled string resource.
        binding.tvRedeem.text = RemoteStringHelper.getString(this, "redeem", R.string.redeem)
        binding.redeemEditText.hint = RemoteStringHelper.getString(this, "code", R.string.code)
    }

    private fun setupObservers() {
        viewModel.loading.observe(this) { updateLoading(this, it) }

        // These observers follow the activity lifecycle; a null value reaching either of them
        // makes the !! throw.
        viewModel.redemptionData.observe(this)    { showRedemptions(this, it!!) }

        viewModel.redeemResult.observe(this)      { showRedeemResult(this, it!!) }

        // Error messages are passed to discardString, which does nothing, so they never reach the
        // screen.
        viewModel.errorMessage.observe(this) { msg ->
            discardString(msg)
        }
    }
    /**
     * A null response clears the header texts and hides the title. A missing topSection clears
     * only the header. Missing redemptions or items hide the title without touching the grid. An
     * empty item list still gets an adapter, so the grid is empty and the title is hidden.
     */
    private fun setupRecyclerView(response: Models.RedemptionResponse) {
        if (response.response == null) {
            binding.redeemBtn.text = ""
            binding.tvRedeemTitle.text =""
            binding.tvRedeemDesc.text = ""
            binding.redemptionTitle.gone()
            return
        }

        response.response.topSection?.let {
            binding.redeemBtn.text = it.buttonText
            binding.tvRedeemTitle.text = it.title
            binding.tvRedeemDesc.text = it.description
        } ?: run {
            binding.redeemBtn.text = ""
            binding.tvRedeemTitle.text = ""
            binding.tvRedeemDesc.text = ""
        }
        val redemptions = response.response.redemptions
        if (redemptions != null && redemptions.items != null) {
            binding.redeemRecyclerView.apply {
                isNestedScrollingEnabled = false
                // The grid uses three columns, and the spacing decoration is given the same span
                // count of 3.
                layoutManager = GridLayoutManager(this@RedeemActivity, 3)
                adapter = RedemptionAdapter(this@RedeemActivity, redemptions.items)
                addItemDecoration(CourseGridSpacingItemDecoration(3, 16, false))
            }

            if (redemptions.items.isEmpty()) {
                binding.redemptionTitle.gone()
                return
            }
            binding.redemptionTitle.visible()
            binding.redemptionTitle.text = redemptions.title ?: ""
        } else {
            binding.redemptionTitle.gone()
        }

    }

    /**
     * Finishing and restarting with the same intent reruns onCreate, which fetches the redemption
     * details again.
     */
    private fun refreshPage() {
        finish()
        startActivity(intent)
    }
    private companion object {
        fun discardString(@Suppress("UNUSED_PARAMETER") msg: String?) { /* no-op */ }

        /**
         * GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
         */
        fun updateLoading(activity: RedeemActivity, isLoading: Boolean) {
            activity.binding.progressBar.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        fun showRedemptions(activity: RedeemActivity, response: Models.RedemptionResponse) {
            activity.setupRecyclerView(response)
        }

        fun showRedeemResult(activity: RedeemActivity, response: Models.RedeemResponse) {
            // Only the exact string "Y" counts as success; any other value, such as "y" or "N",
            // shows the error dialog.
            if (response.response.success == "Y") {
                RedeemDialog.showRedeemCustomDialog(activity) { activity.refreshPage() }
            } else {
                RedeemDialog.showErrorRedeemCustomDialog(activity)
            }
        }

        fun onRedeemClick(activity: RedeemActivity, it: View) {
            // Because the text is trimmed, input made only of spaces counts as empty, so it shows
            // the field error and sends no request.
            val code = activity.binding.redeemEditText.text.toString().trim()
            if (code.isEmpty()) {
                activity.binding.redeemEditText.error =
                    RemoteStringHelper.getString(activity, "code_cannot_be_empty", R.string.code_cannot_be_empty)
                return
            }
            activity.redeemCode(code)
        }

        fun onBackClick(activity: RedeemActivity, it: View) {
            activity.finish()
        }
    }
}
