/*
 * Runs a screen where a user writes a text post for a circle's board, or picks a board section
 * that opens another screen. onCreate inflates the layout and then runs the setup steps in a fixed
 * order: initViews reads the launch data, getBoard requests the board list, and the observers and
 * the text watcher are attached. The view model reports progress through the CircleUpdateListener
 * callbacks, which show and hide the HUD. Results arrive through LiveData: a section tap goes to
 * onBoardSectionSelected, a post result to onCreateEventResult, and the board list to
 * onBoardListLoaded. The board list supplies the offering, entitlement and OAuth data that the
 * live-event path reads later. The pushDeepLink flag set in initViews decides whether leaving the
 * screen rebuilds the task or simply finishes it.
 */
package com.milerex.tracker.android.circle.board

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.board.adapter.BoardSectionAdapter
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.board.model.BoardSection
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleCreateBoardBinding
import com.milerex.tracker.android.group.model.CommonModel
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.showKeyboard
import com.milerex.tracker.android.utils.showZoomConnectDialog
import com.milerex.tracker.android.utils.toast

class CircleCreateBoardActivity: BaseActivity(), CircleUpdateListener {

    /**
     * Stays null until initViews runs, which then sets it to "" when neither the deep link nor the
     * extra carries an id, so the request params built later fall back to "" as well.
     */
    private var circleId: String? = null
    /**
     * Becomes true only when the activity was started from a URI. When it is true, both back and a
     * successful post replace the whole task with a new root screen instead of just finishing.
     */
    private var pushDeepLink: Boolean = false
    private var boardId = ""
    /**
     * Parsed from the "Content" extra's JSON; prefillContent copies its title into the text box.
     */
    private var contentModel: BoardListModel.Response.Detail? = null
    private lateinit var binding: ActivityCircleCreateBoardBinding
    private val viewModel: CircleCreateViewModel by viewModels()
    private val adapter = BoardSectionAdapter()
    private val list = ArrayList<BoardSection>()
    private var section = ""
    /**
     * Starts from the "OAuthInfo" extra and is replaced by the board list's value when the list
     * carries one. While it is null, the live-event section only shows an error toast.
     */
    private var oAuthInfo: BoardListModel.Response.OAuthInfo? = null
    /**
     * Filled by onBoardListLoaded together with entitlementId. The live event goes through the
     * entitlement check only when both values are non-empty.
     */
    private var offeringId = ""
    private var entitlementId = ""
    /**
     * Read from the "Id" extra and sent as "BoardId". An empty value makes the second argument to
     * boardCreateAnnouncemnt true, and any other value makes it false.
     */
    private var id = ""

    /**
     * Child screens opened for sections return here. A RESULT_OK from them is passed up to this
     * screen's caller and this screen closes, so the caller sees a single success.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onBackClicked(activity: CircleCreateBoardActivity) {
        activity.onBackPressedCustom()
    }

    /**
     * Builds the post request from the current text, with Type fixed to "TEXT" and the title sent
     * untrimmed. The button's isClickable flag, toggled by postData, decides whether a click
     * reaches here at all.
     */
    private fun onPostButtonClick(activity: CircleCreateBoardActivity) {
        println(activity.circleId)
        val param = HashMap<String, String>()
        param["CircleId"] = activity.circleId ?: ""
        param["Type"] = "TEXT"
        param["Title"] = binding.edtAnnouncement.text.toString()
        param["BoardId"] = activity.id
        if (activity.id == "") {
            activity.viewModel.boardCreateAnnouncemnt(param, true)
        } else {
            activity.viewModel.boardCreateAnnouncemnt(param, false)
        }
    }

    /**
     * Needs binding to be inflated first, and has to run before getBoard because it sets circleId.
     * A deep link's "id" query parameter takes precedence over the "CircleId" extra.
     */
    override fun initViews() {
        try {
            viewModel.setListener(this)

            val deepLinkUri = intent?.data
            if (deepLinkUri != null) {
                circleId = deepLinkUri.getQueryParameter("id") ?: ""
                pushDeepLink = true
            } else {
                circleId = intent.getStringExtra("CircleId").orEmpty()
            }
            val oauth = intent.getStringExtra("OAuthInfo")
            // A malformed OAuthInfo string becomes null here instead of stopping the rest of the
            // setup.
            this.oAuthInfo = try {
                if (oauth.isNullOrEmpty()) {
                    null
                } else {
                    Gson().fromJson(oauth, BoardListModel.Response.OAuthInfo::class.java)
                }
            } catch (_: Exception) {
                null
            }
            boardId = intent.getStringExtra("BoardId").orEmpty()
            id = intent.getStringExtra("Id").orEmpty()
            val content = intent.getStringExtra("Content").orEmpty()
            if (content.isNotEmpty()) {
                // This parse has no catch of its own. If it throws, the outer catch skips every
                // later step in this method: the hints, the section list, the back callback and
                // the prefill.
                contentModel = Gson().fromJson(content, BoardListModel.Response.Detail::class.java)
            }

            binding.edtAnnouncement.hint =
                RemoteStringHelper.getString(this, "str_edt_hint", R.string.str_edt_hint)
            binding.txtTips.text = RemoteStringHelper.getString(
                this, "str_circle_board_des", R.string.str_circle_board_des
            )
            binding.btnPost.text = RemoteStringHelper.getString(this, "str_post", R.string.str_post)
            binding.txtCancel.text =
                RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
            showKeyboard(binding.edtAnnouncement)
            // Runs once per launch. list is never cleared, so calling it again would append a
            // second copy of every section.
            updateList()
            customBackPreseed()
            // The text watcher is attached only at the end of onCreate, so this prefill does not
            // trigger afterTextChanged. setAction's postData call, which runs after this, sets the
            // button state for the prefilled text.
            prefillContent()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getData() {}

    /**
     * CircleZoomFlag is sent as "Y". The response arrives through boardListLiveData, which
     * onCreate observes right after this call.
     */
    private fun getBoard() {
        try {
            val param = HashMap<String, String>()
            param["CircleId"] = circleId ?: ""
            param["CircleZoomFlag"] = "Y"
            viewModel.getBoardList(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onStarted, onSuccess and onFailure are the view model's listener callbacks, and each one
     * only shows or hides the progress HUD.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    /**
     * Section taps from the adapter and post results come back through these two LiveData streams.
     * The observers are bound to this activity's lifecycle.
     */
    override fun observeData() {
        try{
            viewModel.boardSectionLiveData.observe(this) { section ->
                onBoardSectionSelected(this, section)
            }
            viewModel.boardCreateEventLiveData.observe(this) { model ->
                onCreateEventResult(this, model)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the horizontal section strip. The live-event entry comes first and only when
     * prefs.boardLiveEventShow is exactly "Y", so the strip holds 5 sections with that flag and 4
     * without it. The second string of each BoardSection is the key that onBoardSectionSelected
     * matches on.
     */
    private fun updateList() {
        try {
            if (prefs.boardLiveEventShow=="Y") {
                list.add(
                    BoardSection(
                        RemoteStringHelper.getString(
                            this, "str_live_event", R.string.str_live_event
                        ), "liveevent", R.drawable.ic_live_event
                    )
                )
            }
            list.add(
                BoardSection(
                    RemoteStringHelper.getString(
                        this, "str_Guided_Meditation", R.string.str_Guided_Meditation
                    ), "guided", R.drawable.ic_icon_collection
                )
            )
            list.add(
                BoardSection(
                    RemoteStringHelper.getString(
                        this, "str_sacred_sounds", R.string.str_sacred_sounds
                    ), "sacred", R.drawable.ic_icon_sacred
                )
            )
            list.add(
                BoardSection(
                    RemoteStringHelper.getString(
                        this, "str_event", R.string.str_event
                    ), "event", R.drawable.ic_icon_event
                )
            )
            list.add(
                BoardSection(
                    RemoteStringHelper.getString(
                        this, "str_announcement", R.string.str_announcement
                    ), "announcement", R.drawable.ic_icon_announcement
                )
            )
            val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = lm
            binding.recyclerView.adapter = adapter
            adapter.setData(this, list, viewModel, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The postData call sets the starting state of the button before the user has typed anything.
     * For example, an empty box leaves the button faded and unclickable.
     */
    override fun setAction() {
        binding.txtCancel.setOnClickListener { onBackClicked(this) }
        binding.btnPost.setOnClickListener { onPostButtonClick(this) }
        postData()
    }

    fun onBackPressedCustom() {
        deeplinkBackPressed()
    }


    /**
     * Every edit ends in afterTextChanged, which calls postData again, so the button follows the
     * text as it changes.
     */
    private fun textWatcher() {
        binding.edtAnnouncement.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    println(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    println(s)
                    postData()
                }
            },
        )

    }

    /**
     * Whitespace does not count as content. For example, "   " trims to "" and is treated as
     * invalid.
     */
    private fun isValidEventData(): Boolean {
        return binding.edtAnnouncement.text.toString().trim().isNotEmpty()
    }

    /**
     * A valid text gives a fully opaque, clickable button. Otherwise the button drops to 0.5 alpha
     * and stops accepting clicks.
     */
    private fun postData() {
        try {
            if (isValidEventData()) {
                binding.btnPost.isClickable = true
                binding.btnPost.alpha = 1f
            } else {
                binding.btnPost.alpha = 0.5f
                binding.btnPost.isClickable = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun customBackPreseed() {
        // This callback is enabled from the start, so every system back press goes through
        // deeplinkBackPressed instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })

    }

    /**
     * A deep-link launch may have no screen below it in the task. In that case the circle list is
     * started as the new root, and "isFromPush" is set to "Y" on it.
     */
    private fun deeplinkBackPressed() {
        if (pushDeepLink) {
            val intent = Intent(this, CircleListActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. The
            // pair empties the current task before the new screen starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromPush", "Y")
            val options = ActivityOptions.makeCustomAnimation(
                this, R.anim.fade_in, R.anim.fade_out
            )
            startActivity(intent, options.toBundle())
            finish()
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityCircleCreateBoardBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Edge-to-edge drawing puts content under the system bars. Padding the root by the bar
            // insets keeps that content visible.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }

            binding.edtAnnouncement.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.edtAnnouncement, InputMethodManager.SHOW_IMPLICIT)

            // Lift the content above the soft keyboard while it is shown
            binding.root.viewTreeObserver.addOnGlobalLayoutListener {
                // The keyboard height is estimated as the root view's full height minus the bottom
                // of the visible frame. For example, 2400 - 1500 = 900 px counts as a keyboard at
                // density 3, where the threshold is 600 px. A gap of 2400 - 2280 = 120 px, such as
                // a navigation bar, falls under the threshold and resets the margin to 0.
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.root.rootView.height
                val keypadHeight = screenHeight - r.bottom

                val isVisible = keypadHeight > dpToPx(200)
                val constraint =
                    (binding.contentLayout.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)

                if (isVisible) {
                    constraint.bottomMargin = keypadHeight
                } else {
                    constraint.bottomMargin = 0
                }

                // Assigning the params again is what asks the layout to re-measure with the new
                // bottom margin.
                binding.contentLayout.layoutParams = constraint
            }


            // This order matters: initViews needs the inflated binding, and getBoard needs the
            // circleId that initViews sets. The board list observer is attached after the request,
            // but LiveData delivers its latest value once the observer is active, so an early
            // result is still received.
            initViews()
            getBoard()
            viewModel.boardListLiveData.observe(this) { model ->
                onBoardListLoaded(this, model)
            }
            setAction()
            observeData()
            getData()
            textWatcher()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts by the display density and truncates the result. For example, 200 dp at density
     * 2.75 gives 550 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun prefillContent() {
        try {
            contentModel?.let {
                binding.edtAnnouncement.setText(it.title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for both create and edit posts. On success the toast shows response.messages; on
     * failure it shows response.message and the screen stays open, so the user can edit and try
     * again.
     */
    private fun onCreateEventResult(
        activity: CircleCreateBoardActivity, model: CommonModel
    ) {
        println(model)
        if (model.response.success == "Y") {
            // The result is set before finishing, so a caller that used an activity-result launch
            // receives RESULT_OK.
            activity.setResult(RESULT_OK)
            toast(
                activity, model.response.messages
            )
            if (activity.pushDeepLink) {
                // After a deep-link launch there is no caller to return to. The circle's details
                // screen, opened on its "board" tab, becomes the new task root instead.
                val intent = Intent(activity, CircleDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("isFromPush", "Y")
                intent.putExtra("CircleId", activity.circleId)
                intent.putExtra("tab", "board")
                val options = ActivityOptions.makeCustomAnimation(
                    activity, R.anim.fade_in, R.anim.fade_out
                )
                activity.startActivity(intent, options.toBundle())
                activity.finish()
            } else {
                activity.finish()
            }
        } else {
            toast(
                activity, model.response.message
            )
        }
    }

    /**
     * A null response clears offeringId and entitlementId to "". oAuthInfo keeps its value from
     * the intent unless the response supplies a new one.
     */
    private fun onBoardListLoaded(
        activity: CircleCreateBoardActivity, model: BoardListModel
    ) {
        println(model)
        activity.offeringId = model.response?.offeringId ?: ""
        activity.entitlementId = model.response?.entitlementId ?: ""
        activity.oAuthInfo = model.response?.oAuthInfo ?: activity.oAuthInfo
    }

    /**
     * Keys are matched case-insensitively. "collection" and "guided" open the collection screen on
     * tab 0 and "sacred" opens it on tab 1. "announcement" and "event" open BoardEventActivity,
     * with the key passed as "Type".
     */
    private fun onBoardSectionSelected(
        activity: CircleCreateBoardActivity, section: BoardSection
    ) {
        activity.section = section.key
        when {
            section.key.equals("collection", true) || section.key.equals("guided", true) || section.key.equals(
                "sacred", true) -> {
                val intent = Intent(activity, CircleAddCollectionActivity::class.java)
                intent.putExtra(
                    "tab_position",
                    if (!section.key.equals("guided", true) && section.key.equals("sacred", true)) 1 else 0
                )
                intent.putExtra("CircleId", activity.circleId)
                // Going through launcher lets a successful child screen close this screen as well.
                activity.launcher.launch(intent)
            }

            section.key.equals("announcement", true) || section.key.equals("event", true) -> {
                val intent = Intent(activity, BoardEventActivity::class.java)
                intent.putExtra("CircleId", activity.circleId)
                intent.putExtra("Type", section.key)
                activity.launcher.launch(intent)
            }

            // Checks run in this order. A missing oAuthInfo gives an error toast. When both
            // purchase ids are present, the entitlement check runs. Otherwise an oAuthFlag of "N"
            // shows the Zoom connect dialog, and any other flag opens the live-event creation
            // screen directly.
            section.key.equals("liveevent", true) -> {
                cioEvent(
                    "circle_details_board_postonboard_zoomevent"
                )
                val oauth = activity.oAuthInfo
                if (oauth == null) {
                    toast(
                        activity, RemoteStringHelper.getString(
                            activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again
                        )
                    )
                    return
                }
                val offeringId = activity.offeringId
                val entitlementId = activity.entitlementId
                if (offeringId.isNotEmpty() && entitlementId.isNotEmpty()) {
                    // The entitlement check reports back through two lambdas: onEntitlementResult
                    // receives the yes/no answer, and the trailing lambda handles errors with a
                    // toast.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        activity.entitlementId, onEntitlementResult(oauth, activity)
                    ) { error ->
                        println(error.message)
                        toast(
                            activity, RemoteStringHelper.getString(
                                activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again
                            )
                        )
                    }
                } else if (oauth.oAuthFlag == "N") {
                    showZoomConnectDialog(
                        activity,
                        oauth.codeChallenge,
                        oauth.oAuthTitle,
                        oauth.oAuthMessage,
                        oauth.oAuthButton,
                        oauth.state,
                        oauth.redirectUri,
                        oauth.clientId
                    )
                } else {
                    cioEvent(
                        "circle_settings_liveevent", false
                    )
                    val intent = Intent(
                        activity, ZoomLiveEventCreateActivity::class.java
                    )
                    intent.putExtra("circleId", activity.circleId)
                    // This screen is opened with a plain startActivity rather than through
                    // launcher, so its result does not close this screen.
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns the callback for the entitlement check. An entitled user follows the same OAuth
     * branch as the path without purchase ids. A user without the entitlement is sent to the
     * subscription screen with the offering and entitlement ids taken from the board list.
     */
    private fun onEntitlementResult(
        oauth: BoardListModel.Response.OAuthInfo, activity: CircleCreateBoardActivity
    ): (Boolean) -> Unit = { isPremium ->
        println(isPremium)
        if (isPremium) {
            cioEvent("circle_settings_liveevent", false)
            if (oauth.oAuthFlag == "N") {
                showZoomConnectDialog(
                    activity,
                    oauth.codeChallenge,
                    oauth.oAuthTitle,
                    oauth.oAuthMessage,
                    oauth.oAuthButton,
                    oauth.state,
                    oauth.redirectUri,
                    oauth.clientId
                )
            } else {
                val intent = Intent(activity, ZoomLiveEventCreateActivity::class.java)
                intent.putExtra("circleId", activity.circleId)
                activity.startActivity(intent)
            }
        } else {
            gotoActivity(
                activity,
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to activity.offeringId,
                    "entitlementId" to activity.entitlementId
                )
            )
        }
    }


}
