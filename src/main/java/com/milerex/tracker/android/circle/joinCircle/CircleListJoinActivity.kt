/*
 * Runs a join-a-circle screen that first loads display contents for a circle through
 * CircleCreateViewModel, then submits a circle code and routes the user according to the server's
 * answer. Contents arrive through the uiState flow collected in onCreate, and the screen stays
 * hidden until a Success state fills it in and installs the join button handler. Join results come
 * back separately through the joinCircleResult LiveData, which opens CircleDetailsActivity,
 * returns to CircleListActivity, or shows the server message. A user token is fetched on
 * Dispatchers.IO before loadJoinContents and before each joinCircleEmpty call. onStart sends users
 * to LiteDashboardActivity unless the isAdvanced preference is "Y".
 */
package com.milerex.tracker.android.circle.joinCircle

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleListJoinBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleListJoinActivity : AppCompatActivity() {
    lateinit var binding: ActivityCircleListJoinBinding
    /**
     * Read from the "CircleId" extra in onCreate and empty when absent; it is the target for
     * loading contents and the fallback join target when no code is typed.
     */
    var circleId: String=""
    /**
     * Set only by handleDeepLink; decides whether leaving the screen restarts Home or simply
     * finishes.
     */
    private var pushDeepLink: Boolean = false
    lateinit var viewModel: CircleCreateViewModel

    /**
     * Called on every Success emission, so the logo rotation restarts each time contents are
     * rebound.
     */
    fun animationInit(){
        val rotate = AnimationUtils.loadAnimation(this,R.anim.rotate_left)
        binding.ivLogo.startAnimation(rotate)
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        // Exceptions during setup are printed and not rethrown, so the activity stays open with
        // whatever was set up before the failure.
        try{
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding= ActivityCircleListJoinBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Edge-to-edge drawing puts content under the system bars; padding the root by the bar
            // insets keeps it visible, and returning the insets lets child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root){ v, insets ->
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }

            // Enabled from the start, so every system back press goes through deeplinkBackPressed
            // instead of the default finish.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        deeplinkBackPressed()
                    }
                },
            )
            circleId = intent.getStringExtra("CircleId") ?: ""
            println(javaClass)
            handleDeepLink(intent)
            // Must run before the uiState collector, the loadJoinContents coroutine and
            // observeJoinCircleUpdate, because all of them read the lateinit viewModel.
            viewModelInit()

            binding.etCircleCode.requestFocus()
            // The keyboard is requested after a 200 ms delay so the field is focused and attached
            // when showSoftInput runs.
            binding.etCircleCode.postDelayed({
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etCircleCode, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
            binding.btnJoinCircle.setSoftClickEffect()
            // The IME Done action reuses the join button's click handler; that handler is only set
            // after the first Success, so before then Done just hides the keyboard.
            binding.etCircleCode.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnJoinCircle.performClick()
                    this.hideKeyboard()
                    true
                } else {
                    false
                }
            }

            binding.ivClose.setSoftClickEffect()
            binding.ivClose.setOnClickListener {
                deeplinkBackPressed()
            }
            lifecycleScope.launch {

                // Hidden until contents load, so the user never sees empty title, hint or button
                // text.
                binding.parentLay.gone()
                // Collection stops when the activity stops and restarts on start, so the latest
                // state may be handled again, re-running the animation and rebinding the listener.
                repeatOnLifecycle(Lifecycle.State.STARTED) {

                    viewModel.uiState.collect { uiState ->
                        // Handle UI state (Loading/Success/Error)
                        when (uiState) {
                            is UiState.Loading -> {
                                // The HUD shown here is hidden by a Success or Error state or by
                                // the join result observer.
                                ProgressHUD.show(this@CircleListJoinActivity)
                            }
                            is UiState.Success -> {
                                binding.parentLay.visible()
                                animationInit()
                                ProgressHUD.hide()
                                val contents=uiState.data
                                binding.apply {
                                    tvTitle.setHighlightedTextCircleTitle(
                                        contents.title,
                                        contents.highlight_title,
                                        Color.parseColor("#FFFFFF")
                                    )
                                    tvSubtitle.text= contents.description?:""
                                    etCircleCode.hint= contents.code_title?:""
                                    btnJoinCircle.text=contents.code_button_text?:""
                                    ivLogo.load(contents.profile_image ?: "")
                                    btnJoinCircle.setSoftTouchButtonEffect()
                                    println(contents.circle_code)
                                    // The listener is rebuilt on each Success and captures that
                                    // emission's contents for its empty-code message.
                                    btnJoinCircle.setOnClickListener {
                                        this@CircleListJoinActivity.hideKeyboard()
                                        val code = binding.etCircleCode.text.toString().trim()
                                        // Worked cases: input "  " trims to "", so with circleId
                                        // "" a toast is shown, and with circleId "abc" it calls
                                        // joinCircleEmpty("abc", token, "", "Y"); typed "XY12"
                                        // calls joinCircleEmpty(circleId, token, "XY12", "Y") even
                                        // if circleId is empty.
                                        if(code.isEmpty()) {
                                            val id =circleId
                                            if (id.isNullOrEmpty()){
                                                // Prefers the server-supplied circle_code_message,
                                                // falling back to the remote string with its bundled
                                                // resource.
                                                Toast.makeText(
                                                    this@CircleListJoinActivity,
                                                    contents.circle_code_message ?: RemoteStringHelper.getString(this@CircleListJoinActivity,
                                                        "str_please_enter_circle_code", R.string.str_please_enter_circle_code),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }else{
                                                ProgressHUD.show(this@CircleListJoinActivity)
                                                println(javaClass)
                                                lifecycleScope.launch {
                                                    val token = withContext(Dispatchers.IO) {
                                                        UserTokenHelper.fetchUserToken()
                                                    }
                                                    // No result is returned here; it arrives through
                                                    // joinCircleResult, whose observer hides the HUD.
                                                    viewModel.joinCircleEmpty(circleId, token, code, "Y")
                                                }

                                            }
                                        } else{
                                            ProgressHUD.show(this@CircleListJoinActivity)
                                            println(javaClass)
                                            lifecycleScope.launch {
                                                val token = withContext(Dispatchers.IO) {
                                                    UserTokenHelper.fetchUserToken()
                                                }
                                                viewModel.joinCircleEmpty(circleId, token, code, "Y")
                                            }
                                        }
                                    }

                                }
                            }

                            is UiState.Error -> {
                                // parentLay keeps its current visibility, so a failed first load
                                // leaves the screen hidden behind only the close icon's area.
                                ProgressHUD.hide()
                                Toast.makeText(
                                    this@CircleListJoinActivity,
                                    uiState.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
            // Launched once per onCreate, separately from the collector; its outcome reaches the
            // screen only as uiState emissions.
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                viewModel.loadJoinContents(token,circleId, "Y")
            }
            // Observed with the activity as owner, so results are delivered only while it is
            // started.
            observeJoinCircleUpdate()
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Hides the HUD and interprets one join result: success "Y" with approval "auto" opens the
     * circle, any other success returns to the list, and anything else shows a message and keeps
     * the user here to retry.
     */
    private fun observeJoinCircleUpdate() {
        viewModel.joinCircleResult.observe(this) { res ->
            try {
                ProgressHUD.hide()
                res.onSuccess { message->
                    if (message.response.success=="Y"){
                        // Compared case-insensitively, so "Auto" and "AUTO" also take the details
                        // route.
                        if (message.response.inviteApproval.equals("auto",ignoreCase = true)){
                            // Flags CircleListActivity to reload, since membership changed in both
                            // success branches.
                            CircleListActivity.setRefresh(true)
                            val circleIdToSend = message.response.circleId
                            val i = Intent(this@CircleListJoinActivity, CircleDetailsActivity::class.java)
                            // The same circle id is sent under both "CircleId" and "id" keys,
                            // along with isFromPush "Y".
                            i.putExtra("CircleId", circleIdToSend)
                            i.putExtra("id", circleIdToSend)
                            i.putExtra("isFromPush", "Y")
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(i, ActivityOptions.makeCustomAnimation(this@CircleListJoinActivity, R.anim.fade_in, R.anim.fade_out).toBundle())
                            finish()
                            // The toast is shown after finish, using the server's message text.
                            Toast.makeText(this@CircleListJoinActivity, message.response.messages, Toast.LENGTH_SHORT).show()
                        }else{
                            CircleListActivity.setRefresh(true)
                            Toast.makeText(this@CircleListJoinActivity, message.response.messages, Toast.LENGTH_SHORT).show()
                            println(javaClass)
                            startActivity(Intent(this@CircleListJoinActivity, CircleListActivity::class.java)
                                .putExtra("isFromPush", "Y")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP), ActivityOptions.makeCustomAnimation(this@CircleListJoinActivity, R.anim.fade_in, R.anim.fade_out).toBundle()
                            )
                            finish()
                        }
                    }else{
                        // A non-"Y" success flag is treated as a refusal; the screen stays open
                        // with the typed code intact.
                        Toast.makeText(this@CircleListJoinActivity, message.response.messages, Toast.LENGTH_SHORT).show()
                    }
                }
                // Shows the exception's message, or the remote or bundled fallback string when it
                // has none.
                res.onFailure { it ->
                    Toast.makeText(this@CircleListJoinActivity, it?.message ?: RemoteStringHelper.getString(this@CircleListJoinActivity,"something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun viewModelInit(){
        viewModel= ViewModelProvider(this@CircleListJoinActivity).get(
            CircleCreateViewModel::class.java)
    }
    /**
     * Shared by the back callback and the close icon; when opened from a link, it clears the task
     * and starts Home with navigate_to "show_home", so Home becomes the task's root instead of
     * whatever the link opened over.
     */
    private fun deeplinkBackPressed() {
        if (pushDeepLink) {
            val intent = Intent(this@CircleListJoinActivity, Home::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, ActivityOptions.makeCustomAnimation(this@CircleListJoinActivity, R.anim.fade_in, R.anim.fade_out).toBundle())
            finish()
        } else {
            finish()
        }
    }
    private fun handleDeepLink(intent: Intent?) {
        // Only the presence of a data URI is checked, not its contents; a null intent leaves
        // pushDeepLink false.
        if(intent?.data!=null){
            pushDeepLink = true
        }
    }
    /**
     * Runs on every start, including returns from the background, so switching the preference away
     * from advanced mode takes effect the next time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // Case-insensitive: "y" stays on this screen, while "N" clears the task and opens the lite
        // dashboard.
        if (!prefs.isAdvanced.equals("Y", ignoreCase = true)) {
            startActivity(
                Intent(
                    this@CircleListJoinActivity,
                    LiteDashboardActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
            finish()
        }
    }
    /**
     * Null text clears the view, and each highlight is styled only at its first case-insensitive
     * occurrence; for example "Join the Runners" with highlight "runners" gets white bold spans
     * from index 9 to 16.
     */
    fun TextView.setHighlightedTextCircleTitle(
        fullText: String?,
        highlightTexts: List<String>?,
        highlightColor: Int
    ) {
        if (fullText == null) {
            text = ""
            return
        }

        val spannable = SpannableString(fullText)

        highlightTexts?.forEach { highlight ->
            val startIndex = fullText.indexOf(highlight, ignoreCase = true)

            // A highlight not found in the text returns -1 and is skipped without error.
            if (startIndex >= 0) {
                val endIndex = startIndex + highlight.length

                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The spannable replaces the text even when no highlight matched, leaving plain text.
        text = spannable
    }
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new, unattached View when nothing is focused, so the call still has a
        // view to take a window token from.
        val view = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
