/*
 * Shows a profile screen for either the signed-in user or another user. From it the viewer can
 * send, accept or decline friend requests, unfriend, leave a surprise and share the profile as a
 * Branch link. onCreate resolves touserId from the launch intent, where null stands for the user's
 * own profile, and loadProfiles then asks the server for the details. ProfileDetailsCallback
 * stores the reply in hModel and calls loadOtherData and its own binders to fill the views. Each
 * friend action posts one request and, on success, reloads the profile so the buttons follow fresh
 * server flags, while friedStatusAltered tells both back paths whether Home must be rebuilt.
 */
package com.milerex.tracker.android.profile_friends

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ProfileFragBinding
import com.milerex.tracker.android.surprise.SurpriseActivity
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ProfileDetailsCallback writes into this activity directly: it sets hModel, month, year and
 * date_, reads binding and touserId, and calls loadOtherData and getRowView.
 */
class FriendsDetail : BaseActivity() {
    lateinit var binding: ProfileFragBinding

    private var isOpenedFromPush = false
    /**
     * Set to true after a successful accept, decline or unfriend, but not after sending a request.
     * It is only read when leaving the screen, to decide whether Home is restarted on its profile
     * tab.
     */
    var friedStatusAltered = false
    /**
     * Id of the profile being shown, where null means the user's own profile. Buttons, rows and
     * row taps all branch on it, and the private setter leaves ProfileDetailsCallback only able to
     * read it.
     */
    var touserId: String? = null
        private set
    /**
     * Filled by ProfileDetailsCallback.bindLastSessionDate from the last session date, then shown
     * in the date labels.
     */
    lateinit var month: String
    lateinit var year: String
    lateinit var date_: String
    /**
     * Latest profile details. It is reset to an empty model before each request and replaced by
     * ProfileDetailsCallback with the server reply, so code reading it before a reply gets
     * defaults.
     */
    var hModel = Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.profile_frag)
        binding = ProfileFragBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.bell.visibility = View.GONE
        binding.tm.text = RemoteStringHelper.getString(this,
            "str_total_mins",
            R.string.str_total_mins
        )
        binding.profileTitle.text = RemoteStringHelper.getString(this, "str_profile", R.string.str_profile)
        // A VIEW intent with data is a profile link, and the id comes from its "Id" query
        // parameter. Every other launch reads the "userId" extra. A link without "Id" gives null,
        // so the user's own profile is loaded and treated as such.
        if (intent != null) {
            if (intent.data != null) {
                if (intent.action != null) {
                    if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                        touserId = intent?.data?.getQueryParameter("Id")
                    } else {
                        touserId = intent.getStringExtra("userId")
                    }
                } else {
                    touserId = intent.getStringExtra("userId")
                }
            } else {
                touserId = intent.getStringExtra("userId")
            }
        }
        // Ids are compared with prefs.userToken, which loadProfileData also sends as the own id. A
        // link or extra naming the viewer therefore falls back to own-profile mode, with no friend
        // buttons and with the reminders, leaderboard and settings rows.
        if (touserId.equals(prefs.userToken)) {
            touserId = null
        }
        binding.btnShare.setOnClickListener {
            // On the own profile touserId is null, so the id comes from the loaded details. Before
            // the first reply hModel is empty, and the blank id shows an error instead of sharing.
            val shareUserId = touserId ?: hModel.userId ?: ""
            if (shareUserId.isBlank()) {
                toast(this,
                    RemoteStringHelper.getString(this,
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            } else {
                shareProfileViaBranch(shareUserId)
            }
        }
        binding.back.setOnClickListener {
            // Only a launch that passed navigate_to = show_frag_profile and then changed the
            // friendship restarts Home on the profile tab. NEW_TASK together with CLEAR_TASK
            // replaces the current task, so Home is rebuilt. In every case this screen then
            // finishes.
            val sFromClass = intent.extras?.getString("navigate_to")
            Log.e("res", "fromclass in Detail $sFromClass")

            if (sFromClass == "show_frag_profile" && friedStatusAltered) {
                val homeIntent = Intent(this, Home::class.java).apply {
                    putExtra("navigate_to", "show_frag_profile")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(homeIntent)
            }

            finish()
        }
        loadProfiles()
    }

    /**
     * The own profile is requested with an empty id, which loadProfileData swaps for the user
     * token.
     */
    private fun loadProfiles() {
        android.util.Log.e("res", "LoadProfile " + touserId)
        if (touserId == null) {
            loadProfileData("")
        } else {
            loadProfileData(touserId)
        }
    }

    /**
     * processFlag "Y" accepts and "D" declines, as set by loadOtherData. On success,
     * friedStatusAltered is set and the profile reloads. A network failure hides the progress
     * indicator and shows an error message.
     */
    private fun AcceptDeclineFriendRequest(toUserId: String, processFlag: String) {
        // Both token arguments carry prefs.userToken. The HUD shown here is hidden first thing in
        // both onResponse and onFailure.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val api = GetRetrofit.api()
            api?.processfriendrequestAPI(prefs.userToken, prefs.userToken, toUserId, processFlag)?.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>,
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val body = response.body()
                            // A successful HTTP reply with no body falls through silently, leaving
                            // the screen unchanged.
                            if (body != null) {
                                if (body.response.success == "Y") {
                                    friedStatusAltered = true
                                    if (processFlag.equals("Y")) {
                                        toast(this@FriendsDetail,
                                            RemoteStringHelper.getString(this@FriendsDetail,
                                                "friends_request_accpect",
                                                R.string.friends_request_accpect
                                            )
                                        )
                                    } else {
                                        toast(
                                            this@FriendsDetail,
                                            RemoteStringHelper.getString(
                                                this@FriendsDetail,
                                                "friends_request_delcined",
                                                R.string.friends_request_delcined
                                            )
                                        )
                                    }
                                    L.m("res", "Fr request ")
                                    // The reload makes loadOtherData set the buttons again from
                                    // the flags the server now returns, and rebuilds the rows.
                                    loadProfiles()
                                } else {
                                    toast(this@FriendsDetail,
                                        RemoteStringHelper.getString(this@FriendsDetail,
                                            "something_went_wrong_try_again",
                                            R.string.something_went_wrong_try_again
                                        )
                                    )
                                }
                            }
                        } else {
                            toast(this@FriendsDetail,
                                RemoteStringHelper.getString(this@FriendsDetail,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(this@FriendsDetail,
                            RemoteStringHelper.getString(this@FriendsDetail,
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                })
        } else {
            toast(this,
                RemoteStringHelper.getString(this,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Unfriends the user held in hModel rather than touserId. The buttons switch to the add-friend
     * state at once, and the reload that follows sets them again from the server flags.
     */
    private fun unfriendUser() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api()
                ?.UnFriendAPI(prefs.userToken, prefs.userToken, hModel.userId)
                ?.enqueue(
                    object : Callback<Models.CommonModel> {
                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>,
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val commonModel = response.body()
                                if (commonModel != null) {
                                    if (commonModel.response.success == "Y") {
                                        binding.unfriend.visibility = View.GONE
                                        binding.leaveASuprise.visibility = View.GONE
                                        binding.addFriends.visibility = View.VISIBLE
                                        friedStatusAltered = true
                                        loadProfiles()
                                    } else {
                                        toast(this@FriendsDetail,
                                            RemoteStringHelper.getString(this@FriendsDetail,
                                                "something_went_wrong_try_again",
                                                R.string.something_went_wrong_try_again
                                            )
                                        )
                                    }
                                }
                            } else {
                                toast(this@FriendsDetail,
                                    RemoteStringHelper.getString(this@FriendsDetail,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.CommonModel>,
                            t: Throwable,
                        ) {
                            ProgressHUD.hide()
                            toast(this@FriendsDetail,
                                RemoteStringHelper.getString(this@FriendsDetail,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    },
                )
        } else {
            toast(this,
                RemoteStringHelper.getString(this,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Sends a request to toUserId. On success the add button shows the sent-request label and is
     * disabled, the same state loadOtherData shows for friendRequestFlag R, and the profile
     * reloads. friedStatusAltered is not set, so sending a request alone does not restart Home on
     * back.
     */
    private fun setFriendsRequest(toUserId: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api()
                ?.sentfriendRequestAPI(prefs.userToken, prefs.userToken, toUserId)
                ?.enqueue(
                    object : Callback<Models.CommonModel> {
                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>,
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val commonModel = response.body()
                                if (commonModel != null) {
                                    if (commonModel.response.success == "Y") {
                                        binding.addFriends.text = RemoteStringHelper.getString(this@FriendsDetail,
                                            "str_send_req",
                                            R.string.str_send_req
                                        )
                                        binding.addFriends.isEnabled = false
                                        loadProfiles()
                                    } else {
                                        toast(this@FriendsDetail,
                                            RemoteStringHelper.getString(this@FriendsDetail,
                                                "something_went_wrong_try_again",
                                                R.string.something_went_wrong_try_again
                                            )
                                        )
                                    }
                                }
                            } else {
                                toast(this@FriendsDetail,
                                    RemoteStringHelper.getString(this@FriendsDetail,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.CommonModel>,
                            t: Throwable,
                        ) {
                            ProgressHUD.hide()
                            toast(this@FriendsDetail,
                                RemoteStringHelper.getString(this@FriendsDetail,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    },
                )
        } else {
            toast(this,
                RemoteStringHelper.getString(this,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Builds the card grid from hModel. With no items the list is hidden and its layout manager
     * and adapter are left as they were.
     */
    private fun setupDynamicStatsAndStreaks() {
        val uiList = hModel.toProfileUiItems()

        if (uiList.isEmpty()) {
            binding.rvProfileCards.visibility = View.GONE
            return
        }
        binding.rvProfileCards.visibility = View.VISIBLE

        // Six spans per row let both card kinds fill a row exactly. For example, items Stats,
        // Stats, Streak, Streak, Streak take 3+3 spans on the first row and 2+2+2 on the second.
        val layoutManager = GridLayoutManager(this, 6)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (uiList[position]) {
                    is ProfileUiItem.Stats -> 3   // 2 cards
                    is ProfileUiItem.Streak -> 2  // 3 cards
                }
            }
        }

        binding.rvProfileCards.layoutManager = layoutManager

        binding.rvProfileCards.adapter = ProfileMixedAdapter(
            uiList,
            { }
        )
    }
    /**
     * Starts the profile request; the reply and all view binding are handled by
     * ProfileDetailsCallback.
     */
    private fun loadProfileData(ftoUserId: String?) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // Rows from an earlier load are removed first, because the callback's addDefaultCards
            // appends rows to parentCon. Without this, each reload after a friend action would
            // stack a second set.
            binding.parentCon.removeAllViews()
            lifecycleScope.launch {
                // The token is read on the IO dispatcher, then the coroutine resumes on
                // lifecycleScope's main dispatcher to start the call.
                val userToken = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                var toUserId = ftoUserId
                // An empty id means the own profile and becomes the token; for example,
                // loadProfiles passes "" when touserId is null. loadProfiles never passes null.
                if (toUserId?.length == 0) {
                    toUserId = userToken
                }
                // Cleared before the call, so until a reply arrives the share button and the click
                // listeners, which read hModel when tapped, see an empty model.
                hModel = Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel()
                GetRetrofit.api()
                    ?.FriendProfileDetailsAPI(userToken, userToken, toUserId!!)
                    ?.enqueue(ProfileDetailsCallback(this@FriendsDetail))
            }
        } else {
            toast(this,
                RemoteStringHelper.getString(this,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Called by ProfileDetailsCallback once hModel holds a successful reply. The own profile hides
     * every friend action and the bottom bar. For another user the state is chosen from hModel in
     * order: friendsFlag Y, then friendRequestFlag Y, then R, then any other value. Listeners are
     * set again on every call, so taps use the latest flags.
     */
    fun loadOtherData() {
        setupDynamicStatsAndStreaks()
        if (touserId == null) {
            binding.statsContainer.visibility = View.GONE
            binding.addFriends.visibility = View.GONE
            binding.leaveASuprise.visibility = View.GONE
            binding.unfriend.visibility = View.GONE
            binding.bottomActionBar.visibility = View.GONE
        } else {
            binding.bottomActionBar.visibility = View.VISIBLE
            binding.statsContainer.visibility = View.GONE
            binding.profileEdit.visibility = View.GONE
            binding.back.visibility = View.VISIBLE

            if (touserId.equals(
                    prefs.userToken
                )
            ) {
                binding.addFriends.visibility = View.GONE
                binding.leaveASuprise.visibility = View.GONE
                binding.unfriend.visibility = View.GONE
            } else if (hModel.friendsFlag == "Y") { // if friends
                binding.addFriends.visibility = View.GONE
                binding.unfriend.text = RemoteStringHelper.getString(this,
                    "unfriend",
                    R.string.unfriend
                )
                binding.leaveASuprise.text = RemoteStringHelper.getString(this,
                    "leave_a_surprise",
                    R.string.leave_a_surprise
                )
                binding.leaveASuprise.visibility = View.VISIBLE
                binding.leaveASuprise.text = RemoteStringHelper.getString(this,
                    "leave_a_surprise",
                    R.string.leave_a_surprise
                )
                binding.unfriend.visibility = View.VISIBLE
                binding.unfriend.text = RemoteStringHelper.getString(this,
                    "unfriend",
                    R.string.unfriend
                )
                binding.unfriend.setOnClickListener {
                    unfriendUser()
                }
                // The surprise screen receives a one-element JSON array holding this friend's
                // UserId, Name and Image.
                binding.leaveASuprise.setOnClickListener {
                    val friendsArray = JSONArray()
                    val friendJson = JSONObject()
                    friendJson.put("UserId", touserId)
                    friendJson.put("Name", hModel.name)
                    friendJson.put("Image", hModel.profileImage)
                    friendsArray.put(friendJson)
                    // A purchaser always goes to the surprise screen. Otherwise the subscription
                    // screen opens only when both trialUserFlag and profileFeatureDisable differ
                    // from N, ignoring case. For example, Y and Y opens subscription, while Y and
                    // n opens the surprise screen.
                    if (prefs.purchaseFlag) {
                        val surpriseIntent = Intent(this, SurpriseActivity::class.java)
                        surpriseIntent.putExtra("FriendsDetails", friendsArray.toString())
                        surpriseIntent.putExtra("from_class", "friendsdetail")
                        startActivity(surpriseIntent)
                    } else if (!prefs.trialUserFlag.equals("N", ignoreCase = true) &&
                        !prefs.profileFeatureDisable.equals("N", ignoreCase = true)
                    ) {
                        startActivity(Intent(this, SubscriptionActivity::class.java))
                    } else {
                        val surpriseIntent = Intent(this, SurpriseActivity::class.java)
                        surpriseIntent.putExtra("FriendsDetails", friendsArray.toString())
                        surpriseIntent.putExtra("from_class", "friendsdetail")
                        startActivity(surpriseIntent)
                    }
                }
            } else if (hModel.friendRequestFlag == "Y") { // if friends request received
                // Request received: the unfriend button is reused as Decline (flag D) and the
                // surprise button as Accept (flag Y), both acting on hModel.userId.
                binding.unfriend.text = RemoteStringHelper.getString(this,
                    "str_decline",
                    R.string.str_decline
                )
                binding.addFriends.visibility = View.GONE
                binding.leaveASuprise.text = RemoteStringHelper.getString(this,
                    "str_accept",
                    R.string.str_accept
                )
                binding.unfriend.visibility = View.VISIBLE
                binding.leaveASuprise.visibility = View.VISIBLE
                binding.unfriend.setOnClickListener { AcceptDeclineFriendRequest(hModel.userId, "D") }
                binding.leaveASuprise.setOnClickListener { AcceptDeclineFriendRequest(hModel.userId, "Y") }
            } else if (hModel.friendRequestFlag == "R") { // if friend request sent
                binding.unfriend.visibility = View.GONE
                binding.leaveASuprise.visibility = View.GONE
                binding.addFriends.visibility = View.VISIBLE
                binding.addFriends.text = RemoteStringHelper.getString(this,
                    "str_send_req",
                    R.string.str_send_req
                )
                binding.addFriends.isEnabled = false
            } else {
                // No relation yet: only the add button shows, labelled with a leading plus, and a
                // tap sends a request to hModel.userId.
                binding.unfriend.visibility = View.GONE
                binding.leaveASuprise.visibility = View.GONE
                binding.addFriends.visibility = View.VISIBLE
                binding.addFriends.text = "+ " + RemoteStringHelper.getString(this,
                    "str_add_friend",
                    R.string.str_add_friend
                )
                binding.addFriends.setOnClickListener { setFriendsRequest(hModel.userId) }
            }
        }
    }

    /**
     * Inflates one row for ProfileDetailsCallback without attaching it. On another user's profile,
     * the value text loses any compound drawables from the layout.
     */
    fun getRowView(): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.row_for_profile_frag, null, false)
        if (touserId != null) {
            view.findViewById<TextView>(R.id.value).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0,
            )
        }
        return view
    }

    /**
     * Applies the same rule as the back button set in onCreate, for the system back action.
     */
    override fun onBackPressedCompat() {
        val sFromClass = intent.extras?.getString("navigate_to")
        Log.e("res", "fromclass in Detail $sFromClass")

        if (sFromClass == "show_frag_profile" && friedStatusAltered) {
            val homeIntent = Intent(this, Home::class.java).apply {
                putExtra("navigate_to", "show_frag_profile")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(homeIntent)
        }

        finish()
    }

    /**
     * Stores the new intent so the next onStart hands its link data to Branch. The extra is a flag
     * the Branch SDK reads to begin a fresh session for that link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.putExtra("branch_force_new_session", true)
    }

    /**
     * Each start initialises a Branch session with the current intent's link data. When the
     * referring parameters carry screen profileDetail and a non-blank Id, which is what
     * shareProfileViaBranch writes, a new FriendsDetail opens for that id through the userId
     * extra.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(Branch.BranchReferralInitListener { referringParams, error ->
            // Open the shared profile when the session came from a profile link
            if (error == null && referringParams != null) {
                val screen = referringParams.optString("screen")
                val profileId = referringParams.optString("Id")
                if (screen == "profileDetail" && profileId.isNotBlank()) {
                    val profileIntent = Intent(this, FriendsDetail::class.java)
                    profileIntent.putExtra("userId", profileId)
                    startActivity(profileIntent)
                }
            }
        }).withData(intent?.data).init()
    }
    /**
     * Builds a Branch short link for userId and opens the app's share sheet with it. Title and
     * description come from hModel and fall back to local strings when null or blank; for example,
     * a null shareTitle gives the str_profile text.
     */
    private fun shareProfileViaBranch(userId: String) {

        val title = hModel.shareTitle.orEmpty().ifBlank {
            RemoteStringHelper.getString(this, "str_profile", R.string.str_profile)
        }

        val description = hModel.shareDescription.orEmpty().ifBlank {
            RemoteStringHelper.getString(this, "str_view_profile", R.string.str_view_profile)
        }

        val universalObject = BranchUniversalObject()
            .setCanonicalIdentifier("profile/$userId")
            .setTitle(title)
            .setContentDescription(description)

        // The control parameters screen and Id are what onStart reads back when a session starts
        // from this link.
        val linkProperties = LinkProperties()
            .setChannel("share")
            .setFeature("profile_share")
            .addControlParameter("screen", "profileDetail")
            .addControlParameter("Id", userId)

        // The callback gets either an error, which shows a toast and stops, or a url. The share
        // text is the description, a space and the url, trimmed at both ends.
        universalObject.generateShortUrl(this, linkProperties) { url, error ->

            if (error != null) {
                toast(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "str_unable_to_generate_share_link",
                        R.string.str_unable_to_generate_share_link
                    )
                )
                return@generateShortUrl
            }

            CustomShareSheetDialog.newInstance(
                this,
                title,
                "$description $url".trim(),
                null,
                hModel.shareEventName,
                false,
                null,
                true
            ).show(supportFragmentManager, "CustomShareSheet")
        }
    }
}
