/*
 * Shows an about screen with a background image, a title whose keywords are colored, a vertical
 * list of detail entries and a share button. onCreate wires the layout, insets and buttons,
 * registers this activity as the view model's listener, reads the user token on the IO dispatcher
 * and requests details. The result then arrives through LiveData into onModelLoaded. The listener
 * callbacks show and hide the progress indicators. Sharing stays disabled and inert until a model
 * has been stored.
 */
package com.milerex.tracker.android.about.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.about.adapter.AboutAdapter
import com.milerex.tracker.android.about.listener.AboutListener
import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.about.viewmodel.AboutGurudevViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAboutGurudevBinding
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements AboutListener so the view model can report when a request starts, succeeds or fails.
 */
class AboutGurudevActivity : BaseActivity(), AboutListener {

    private var isOpenedFromPush: Boolean = false
    private lateinit var binding: ActivityAboutGurudevBinding
    private lateinit var aboutContentsAdapter: AboutAdapter
    val viewModel: AboutGurudevViewModel by viewModels()
    /**
     * Null until onModelLoaded stores a result, and onShareClicked relies on that null check.
     */
    private var aboutGurudevModel: AboutGurudevModel? = null

    private fun initViews() {
        binding.titleBarNameTxt.text = RemoteStringHelper.getString(this, "share", R.string.share)
    }

    // Pads only the bottom edge so the content clears the system bars
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.setPadding(0, 0, 0, systemBars.bottom)
        return insets
    }

    fun onShareClicked() {
        // Returns without logging or showing anything while no model has loaded.
        val model = aboutGurudevModel ?: return
        cioEvent("aboutgurudev_share")
        // The subject and text come from the loaded response, and the event is logged before the
        // dialog is shown.
        CustomShareSheetDialog.newInstance(
            this,
            model.response.shareSubject,
            model.response.shareText,
            null,
            "aboutgurudev",
            true,
            null,
            true
        ).show(supportFragmentManager, "CustomShareSheet")
    }

    private fun onModelLoaded(aboutGurudevModel: AboutGurudevModel?) {
        try {
            // A null emission throws here, before the share button is enabled; the outer catch
            // then leaves the screen unchanged.
            this.aboutGurudevModel = aboutGurudevModel!!
            binding.imageShare.isEnabled = true
            println(aboutGurudevModel)
            binding.aboutImageView.load(
                aboutGurudevModel.response.bgImage
            )
            try {
                val spannableString = SpannableString(aboutGurudevModel.response.title)
                // Colors only the first occurrence of each keyword and skips keywords not found
                // (indexOf gives -1). For example, with title "Meet the Founder" and keyword
                // "Founder", start is 9 and end is 16.
                aboutGurudevModel.response.highlightTitle.forEach { keyword ->
                    val start = aboutGurudevModel.response.title.indexOf(keyword)
                    if (start >= 0) {
                        val end = start + keyword.length
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#4D1AD2")),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                binding.tvTitle.text = spannableString
            } catch (ex: Exception) {
                print(ex)
                binding.tvTitle.text = aboutGurudevModel.response.title
            }
            // A new adapter is built on every emission, replacing the previous list.
            aboutContentsAdapter =
                AboutAdapter(
                    this@AboutGurudevActivity,
                    aboutGurudevModel.response.details
                )
            binding.recyclerView.adapter = aboutContentsAdapter
            aboutContentsAdapter.notifyDataSetChanged()

        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAboutGurudevBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the system bars, so this layer gets the bottom
        // padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlEdgeSupportLayer,::applyWindowInsets )
        cioEvent("aboutgurudev",true)
        initViews()
        val llm = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.imageBack.setOnClickListener {
            finish()
        }
        // Kept disabled until onModelLoaded has stored a model.
        binding.imageShare.isEnabled = false
        binding.imageShare.setOnClickListener {
            onShareClicked()
        }

        // Set before the request is launched so that onStarted, onSuccess and onFailure reach this
        // activity.
        viewModel.listener = this

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed.
        // Only the token fetch moves to IO, and the request is made back on main.
        lifecycleScope.launch {
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val body = hashMapOf<String, String>()
            body["UserId"] = userId
            viewModel.getAboutDetails(body)
        }

        try {
            // Bound to this activity's lifecycle, so results are delivered only while it is
            // started.
            viewModel.aboutDetailsLiveData.observe(this) { aboutGurudevModel ->
                onModelLoaded(aboutGurudevModel)
            }
        } catch (ex: Exception) {
            print(ex)
        }
    }

    /**
     * Hides both indicators after showing the internet error toast.
     */
    override fun onFailure() {
        toast(this,RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
        binding.progressBar.gone()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    /**
     * Only hides the indicators, because the content itself arrives through the LiveData observer.
     */
    override fun onSuccess() {
        binding.progressBar.gone()
        ProgressHUD.hide()
    }
}
