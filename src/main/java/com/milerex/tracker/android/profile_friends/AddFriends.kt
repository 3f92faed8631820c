/*
 * An activity where the user searches other users by keyword, pages through the results in a list,
 * sends friend requests and can link a Facebook account. The keyboard's done action starts a new
 * search that resets paging and replaces friendsModel. Scrolling to the bottom appends more pages
 * to that same model until the server's count is reached. The adapter reads friendsModel directly,
 * so each change here is followed by notifyDataSetChanged. The Facebook path runs login, then a
 * Graph "me" request for the email, then FacebookUserCheck, which hides the connect panel on
 * success.
 */
package com.milerex.tracker.android.profile_friends

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.AddFriendsBinding
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.AddFriendsSearchModel
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.FBCheck
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast

import java.util.Arrays

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddFriends : BaseActivity() {
    private lateinit var binding : AddFriendsBinding

    /**
     * Created again on each tap of the connect button; onActivityResult forwards to it, so it must
     * be set before a login result comes back.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * True while a next-page request is in flight, which keeps the scroll listener from starting
     * another; each outcome of getMoreFriends sets it back to false.
     */
    private var flagLoading = false
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Total reported by the first page of the current search; 0 means no search has loaded yet,
     * which also turns paging off.
     */
    private var totalCount = 0
    private val fadapter = FriendsAdapter()
    /**
     * Backing data for the adapter; each new search replaces the instance, and getMoreFriends
     * compares identity with it to drop stale pages.
     */
    private var friendsModel = AddFriendsSearchModel()
    /**
     * 1-based page for the next request; the scroll listener increments it before getMoreFriends,
     * and failures step it back but never below 1.
     */
    var page = 1
    /**
     * Page size, sent to the server as a string.
     */
    var limit = 15
    private var keyword = ""
    /**
     * Snapshot of keyword taken when a search starts, so later pages keep the same query even if
     * the user has typed since.
     */
    private var searchedKeyword = ""

    /**
     * Null gives false; otherwise the whole string must match Android's EMAIL_ADDRESS pattern,
     * because matches() is used rather than find().
     */
    fun isValidEmailID(target: String?): Boolean {
        if (target == null)
            return false
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Saves the Facebook id and token to prefs before the request, so they stay stored even if the
     * server check fails. A "Y" hides the connect panel. A non-success HTTP status or a null body
     * only hides the progress HUD.
     */
    fun FacebookUserCheck(fbuserId: String, fbtoken: String, email: String) {
        if (!isNetworkAvailable(this)) {
            toast(
                this,
                RemoteStringHelper.getString(
                    this, "noconnection",
                    R.string.noconnection
                )
            )
            return
        }
        ProgressHUD.show(this)
        getPrefs().FBSNId = fbuserId
        getPrefs().FBAccessToken = fbtoken

        // The safe calls skip the request when api() yields null.
        val jsonObjectCall: Call<FBCheck>? = GetRetrofit.api()?.checkFB(fbuserId, fbtoken, email)
        jsonObjectCall?.enqueue(object : Callback<FBCheck> {
            override fun onResponse(call: Call<FBCheck>, response: Response<FBCheck>) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val userDataModel = response.body()
                    if (userDataModel != null) {
                        if (userDataModel.response.success == "Y") {
                            binding.rltConnect.visibility = View.GONE
                        } else {
                            // The reason may be null or empty, and both fall back to the generic
                            // retry message.
                            var msgFB = userDataModel.response.reason
                            if (msgFB == null)
                                msgFB = ""
                            if (msgFB.isEmpty())
                                msgFB = RemoteStringHelper.getString(
                                    this@AddFriends, "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            toast(this@AddFriends, msgFB)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<FBCheck>, t: Throwable) {
                ProgressHUD.hide()
                toast(
                    this@AddFriends,
                    RemoteStringHelper.getString(
                        this@AddFriends, "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        })
    }

    /**
     * Starts a fresh search from page 1 with the current keyword, replacing any results shown
     * before.
     */
    private fun getFriends(isLoaderNeeded: Boolean = true) {
        if (!isNetworkAvailable(this)) {
            binding.loadingC.visibility = View.GONE
            DebugLog.log("res", "Loading NOT visisble ")
            toast(
                this,
                RemoteStringHelper.getString(
                    this, "noconnection",
                    R.string.noconnection
                )
            )
            return
        }
        page = 1
        // Swapping in an empty model and notifying clears the list at once. Zeroing totalCount and
        // clearing flagLoading stop the scroll listener from paging old results while the first
        // page loads.
        friendsModel = AddFriendsSearchModel()
        fadapter.notifyDataSetChanged()
        totalCount = 0
        flagLoading = false
        searchedKeyword = keyword
        DebugLog.log("res", "Keyword " + keyword)
        ProgressHUD.show(this)

        val jsonObjectCall: Call<AddFriendsSearchModel>? = GetRetrofit.api()
            ?.AddFriendsSearchAPI(
                getPrefs().userToken,
                keyword,
                page.toString() + "",
                limit.toString() + "",
                ""
            )
        jsonObjectCall?.enqueue(object : Callback<AddFriendsSearchModel> {
            override fun onResponse(
                call: Call<AddFriendsSearchModel>,
                response: Response<AddFriendsSearchModel>
            ) {
                ProgressHUD.hide()
                binding.loadingC.visibility = View.GONE
                DebugLog.log("res", "Loading NOT visisble ")
                if (response.isSuccessful) {
                    val pModel = response.body()
                    DebugLog.log("res", "pModel $pModel")
                    if (pModel != null) {
                        // Only "Y" loads results; any other value shows the generic error and
                        // leaves the list empty after the reset above.
                        if (pModel.response.success == "Y") {
                            friendsModel = pModel
                            // Paging depends on this count. For example, a count of "42" lets the
                            // scroll listener keep fetching until 42 users are held. A count that
                            // isn't numeric makes Integer.valueOf throw NumberFormatException.
                            totalCount = Integer.valueOf(friendsModel.response.count)
                            flagLoading = false
                            fadapter.notifyDataSetChanged()

                            // An empty first page shows a "no records" toast, and the list stays
                            // empty.
                            if (pModel.response.users.size == 0)
                                toast(
                                    this@AddFriends,
                                    RemoteStringHelper.getString(
                                        this@AddFriends, "str_No_Records_for_search",
                                        R.string.str_No_Records_for_search
                                    )
                                )
                        } else toast(
                            this@AddFriends,
                            RemoteStringHelper.getString(
                                this@AddFriends, "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                }
            }

            override fun onFailure(call: Call<AddFriendsSearchModel>, t: Throwable) {
                ProgressHUD.hide()
                DebugLog.log("res", "onFailure" + t.message)
                binding.loadingC.visibility = View.GONE
                DebugLog.log("res", "Loading NOT visisble ")
                toast(
                    this@AddFriends,
                    RemoteStringHelper.getString(
                        this@AddFriends, "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        })
    }

    /**
     * Fetches the page the scroll listener has already set and appends it to the current results.
     */
    private fun getMoreFriends() {
        if (!isNetworkAvailable(this)) {
            toast(
                this,
                RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
            // Undoes the scroll listener's increment so the same page is asked for again on the
            // next scroll.
            flagLoading = false
            if (page > 1) page--
            return
        }
        // Captured to tell later whether a new search has replaced the model. For example, if page
        // 2 of "ann" is in flight and the user searches "bob", the "ann" reply finds a different
        // instance and is ignored.
        val requestModel = friendsModel

        val jsonObjectCall: Call<AddFriendsSearchModel>? = GetRetrofit.api()
            ?.AddFriendsSearchAPI(
                getPrefs().userToken, searchedKeyword, page.toString() + "",
                limit.toString() + "",
                ""
            )
        jsonObjectCall?.enqueue(object : Callback<AddFriendsSearchModel> {
            override fun onResponse(
                call: Call<AddFriendsSearchModel>,
                response: Response<AddFriendsSearchModel>
            ) {
                // A page of an earlier search is dropped; the new search has reset the paging.
                if (requestModel !== friendsModel) return
                if (response.isSuccessful) {
                    val pModel = response.body()
                    if (pModel != null) {
                        // Unlike getFriends, the success flag isn't checked here; the users of any
                        // non-null body are appended.
                        friendsModel.response.users.addAll(pModel.response.users)
                        // Clearing the flag here lets the next scroll to the bottom request the
                        // following page. A failed page clears it too and steps the page back.
                        flagLoading = false
                        fadapter.notifyDataSetChanged()
                        return
                    }
                }
                // Reached on an HTTP error status or a null body: the page is rolled back so the
                // next scroll retries it.
                flagLoading = false
                if (page > 1) page--
            }

            // A stale failure is ignored as well, so it can't roll back the page counter of a
            // newer search.
            override fun onFailure(call: Call<AddFriendsSearchModel>, t: Throwable) {
                if (requestModel !== friendsModel) return
                flagLoading = false
                if (page > 1) page--
                toast(
                    this@AddFriends, RemoteStringHelper.getString(
                        this@AddFriends, "noconnection",
                        R.string.noconnection
                    )
                )
            }
        })
    }

    /**
     * Sends a friend request to one user. On success it marks that user as requested so the row
     * swaps its Add button for text.
     */
    private fun setFriendsRequest(toUserId: String, position: Int) {
        if (!isNetworkAvailable(this)) {
            toast(
                this,
                RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
            return
        }
        ProgressHUD.show(this)

        val requestModelCall: Call<CommonModel>? = GetRetrofit.api()
            ?.sentfriendRequestAPI(getPrefs().userToken, getPrefs().userToken, toUserId)
        requestModelCall?.enqueue(object : Callback<CommonModel> {
            override fun onResponse(
                call: Call<CommonModel>,
                response: Response<CommonModel>
            ) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    // A null body ends the callback without any message.
                    val body = response.body() ?: return
                    if (body.response.success == "Y") {
                        // Only the first user with a matching id is updated; if the list was
                        // replaced meanwhile and holds no such id, nothing changes.
                        friendsModel.response.users.firstOrNull { it.id == toUserId }?.requestTxt =
                            RemoteStringHelper.getString(
                                this@AddFriends, "str_requested",
                                R.string.str_requested
                            )
                        fadapter.notifyDataSetChanged()
                    }
                }
            }

            // Only a transport failure shows a message; a server reply other than "Y" is silent.
            override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                toast(
                    this@AddFriends,
                    RemoteStringHelper.getString(
                        this@AddFriends, "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        })
    }

    /**
     * Passes results on to the Facebook CallbackManager so that the callback registered by
     * LoginManager runs after the login screen returns.
     */
    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the screen and wires the listeners. No search runs here, so the list stays empty
     * until the user submits one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = AddFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge on, content is drawn under the system bars, so their top and bottom
        // sizes become padding; left and right padding is zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Each label is looked up by key, with the local string resource passed alongside.
        binding.tvAddFriends.text = RemoteStringHelper.getString(
            this, "str_add_friends",
            R.string.str_add_friends
        )
        binding.txtConnect.text = RemoteStringHelper.getString(
            this, "str_addfriends_connecttofacebook",
            R.string.str_addfriends_connecttofacebook
        )
        binding.tvFollowFriends.text = RemoteStringHelper.getString(
            this, "str_addfriends_tofollow",
            R.string.str_addfriends_tofollow
        )


        binding.recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            binding.recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable can't be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = fadapter

        binding.back.setOnClickListener {
            finish()
        }

        // Only "N" shows the connect panel; any other value hides it.
        if (getPrefs().FBConnectFlag == "N") {
            binding.rltConnect.visibility = View.VISIBLE
        } else {
            binding.rltConnect.visibility = View.GONE
        }

        // Login is started before the callback is registered. This still works because the result
        // only comes back later through onActivityResult.
        binding.connectWithFbBtnTxt.setOnClickListener {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance()
                .logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_friends"))
            LoginManager.getInstance().registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        DebugLog.log("res", "FB sucess")

                        // Asks the Graph "me" endpoint for just the email field, using the fresh
                        // access token.
                        val request = GraphRequest.newMeRequest(
                            loginResult.accessToken
                        ) { `object`, response ->
                            val userId = loginResult.accessToken.userId
                            val token = loginResult.accessToken.token
                            DebugLog.log("res", "userId" + userId)
                            // A null object means the Graph call gave no user data, and then the
                            // server check is skipped.
                            if (`object` != null) {
                                // The email is kept only if present and valid; otherwise an empty
                                // string is sent to FacebookUserCheck.
                                val email =
                                    if (`object`.has("email") && isValidEmailID(`object`.getString("email"))
                                    ) `object`.getString("email") else ""
                                DebugLog.log("res", "email $email")
                                FacebookUserCheck(userId, token, email)
                            }
                        }
                        val parameters = Bundle()
                        parameters.putString("fields", "email")
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        DebugLog.log("res", "Facebook onCancel.")
                    }

                    override fun onError(error: FacebookException) {
                        DebugLog.log("res", "Facebook onError.")
                    }
                })
        }

        // Only the done action starts a search, and it returns true to consume the event. Empty
        // text still searches, with an empty keyword.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = binding.edtSearch.getText().toString().trim()
                if (keyword.isEmpty())
                    keyword = ""

                getFriends()
                return@setOnEditorActionListener true
            }
            false
        }


        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Non-blank text hides the search icon and updates keyword, untrimmed. Clearing the
            // box leaves keyword at its old value, but the done action reads the text again before
            // searching.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().trim().length > 0) {
                    binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    keyword = editable.toString()
                } else binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search_svg,
                    0,
                    0,
                    0
                )
            }
        })

        // Requests the next page when the last item is visible and fewer users are held than the
        // server total. For example, with a total of 42 and a limit of 15: first visible 10 plus 5
        // visible equals 15 items, so page 2 loads 30. Page 3 loads 42, and then 42 > 42 fails, so
        // paging stops.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager!!.childCount
                val totalItemCount = linearLayoutManager!!.itemCount
                val pastVisibleItems =
                    (linearLayoutManager!!.findFirstVisibleItemPosition())

                // Do pagination.. i.e. fetch new data
                if (pastVisibleItems + visibleItemCount == totalItemCount
                    && totalItemCount != 0
                    && totalCount != 0
                    && !flagLoading && totalCount > friendsModel.response.users.size
                ) {
                    // Set before the request so further scroll events during the call don't fetch
                    // the same page twice.
                    flagLoading = true
                    page++
                    getMoreFriends()
                }
            }
        })
    }

    /**
     * Has no list of its own. Every call reads friendsModel, so replacing or changing it and then
     * notifying is enough to refresh.
     */
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemLayoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.friends_item_view, parent, false)
            return ViewHolder(itemLayoutView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = friendsModel.response.users[position]
            // With no image, a placeholder shows in red for odd positions and blue for even ones,
            // with the first letter of the name (empty if the name is null).
            if (model.profileImage.isBlank()) {

                if (position % 2 == 1) holder.img_icon.setImageResource(R.drawable.ic_prof_red)
                else holder.img_icon.setImageResource(R.drawable.ic_prof_blue)
                holder.prf_txt.text = (model.name ?: "").take(1)
            } else {
                load(holder.img_icon, model.profileImage)
                // Views are recycled, so the initial from an earlier row must be cleared when a
                // real image is shown.
                holder.prf_txt.text = ""
            }
            holder.tv_name.text = model.name
            holder.tv_add.text = RemoteStringHelper.getString(
                this@AddFriends, "str_Add",
                R.string.str_Add
            )

            // A blank requestTxt shows the Add button; otherwise the text, such as the requested
            // label set by setFriendsRequest, replaces it.
            if (model.requestTxt.isBlank()) {
                holder.tv_desc.visibility = View.GONE
                holder.tv_add.visibility = View.VISIBLE
            } else {
                holder.tv_desc.visibility = View.VISIBLE
                holder.tv_add.visibility = View.GONE
                holder.tv_desc.text = model.requestTxt
            }

            // Set again on each bind, so the listener captures this row's current model.
            holder.tv_add.setOnClickListener {
                // add Friend api
                setFriendsRequest(model.id, position)
            }

            // Opens FriendsDetail for this user, passing the id under the "userId" extra.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@AddFriends, FriendsDetail::class.java)
                intent.putExtra("userId", model.id)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        /**
         * Looks up the row's views once per holder so binding doesn't search the layout again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_name: TextView = itemView.findViewById(R.id.name)
            var tv_desc: TextView = itemView.findViewById(R.id.text_name)
            var prf_txt: TextView = itemView.findViewById(R.id.prf_txt)
            var img_icon: ImageView = itemView.findViewById(R.id.img)
            var tv_add: TextView = itemView.findViewById(R.id.add)
        }
    }
}
