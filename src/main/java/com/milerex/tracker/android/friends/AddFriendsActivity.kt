/*
 * Lets the user search other users by a typed keyword, page through the matches in a RecyclerView,
 * send a friend request from a row and connect a Facebook account. Pressing Done runs getFriends,
 * which resets the paging state and replaces friendsModel. Scrolling to the bottom bumps page and
 * runs getMoreFriends, which appends the next page to the same model. FriendsAdapter keeps no list
 * of its own and reads friendsModel whenever it binds, so every change to that model is followed
 * by notifyDataSetChanged. The Facebook button starts a login whose result returns through
 * onActivityResult, then a Graph request, and then FacebookUserCheck on the server.
 */
package com.milerex.tracker.android.friends

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAddFriendsBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fields below hold the paging state that the scroll listener, both search methods and the
 * adapter share.
 */
class AddFriendsActivity : BaseActivity() {

    lateinit var binding: ActivityAddFriendsBinding

    lateinit var callbackManager: CallbackManager
    /**
     * The adapter reads friendsModel directly, so replacing or mutating that model only shows on
     * screen after notifyDataSetChanged.
     */
    val fadapter = FriendsAdapter()

    /**
     * The current search result. getFriends replaces the whole object, and getMoreFriends appends
     * to its users list in place. getMoreFriends also compares object identity against this field
     * to spot responses that belong to an older search.
     */
    var friendsModel = Models.AddFriendsSearchModel()
    /**
     * One-based page index sent to the server. The scroll listener raises it before getMoreFriends
     * runs, and every failure path there lowers it again, but never below 1.
     */
    var page=1
    /**
     * Total number of matches reported by the server. While it is 0, the scroll listener loads no
     * further pages.
     */
    var totalCount=0
    /**
     * Page size, sent to the server as a string. The private setter means only this class can
     * change it.
     */
    var limit = 15
        private set
    /**
     * True while a page request is in flight, so the scroll listener does not start a second one.
     */
    var flagLoading = false

    lateinit var linearLayoutManager : LinearLayoutManager

    /**
     * Holds the raw text from the TextWatcher, and the trimmed text once Done is pressed. Both
     * search methods send whatever value it has at the moment they run.
     */
    private var keyword: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each label is looked up through RemoteStringHelper by a key, with a matching string
        // resource passed alongside.
        binding.searchs.setHint(RemoteStringHelper.getString(this, "str_search_name_email",R.string.str_search_name_email))
        binding.tvAddFriends.setText(RemoteStringHelper.getString(this, "str_add_friends",R.string.str_add_friends))
        binding.txtConnect.setText(RemoteStringHelper.getString(this, "str_addfriends_connecttofacebook",R.string.str_addfriends_connecttofacebook))
        binding.tvFollowFriends.setText(RemoteStringHelper.getString(this, "str_addfriends_tofollow",R.string.str_addfriends_tofollow))
        binding.connectWithFbBtnTxt.setText(RemoteStringHelper.getString(this, "str_addfriends_connect",R.string.str_addfriends_connect))


        // enableEdgeToEdge lets content draw behind the system bars, so the parent is padded by
        // the bar insets at top and bottom. The insets are returned as they came in, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val bar = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            view.setPadding(0, bar.top, 0, bar.bottom)
            insets
        }

        binding.imgclose.setOnClickListener { finish() }

        // Fixed size tells the RecyclerView that changes to its items do not resize the view
        // itself.
        binding.recycleFriends.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this)
        binding.recycleFriends.setLayoutManager(linearLayoutManager)
        val divider = DividerItemDecoration(
                binding.recycleFriends
                    .getContext(), DividerItemDecoration.VERTICAL
            )
        // The !! throws if the divider drawable cannot be loaded.
        divider.setDrawable(getDrawable(R.drawable.recycle_divider_grey)!!)
        binding.recycleFriends.addItemDecoration(divider)
        binding.recycleFriends.adapter = fadapter

        // The connect banner shows only when the stored flag is exactly "N". Any other value hides
        // it.
        if (getPrefs().FBConnectFlag == "N") {
            binding.rltConnect.visibility = View.VISIBLE
        } else {
            binding.rltConnect.visibility = View.GONE
        }
        binding.connectWithFbBtnTxt.setOnClickListener {
            // A new CallbackManager is made on every tap and before the login starts, so
            // onActivityResult has a manager to forward the login result to.
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile", "email", "user_friends")
            )
            // The callback is registered on the same LoginManager singleton as the login call.
            // Each tap registers it again with the newly made manager.
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        L.m("res", "FB sucess")
                        // After login succeeds, a Graph "me" request asks only for the email
                        // field. Its callback runs after executeAsync returns.
                        val request: GraphRequest = GraphRequest.newMeRequest(
                            loginResult.accessToken,
                            GraphRequest.GraphJSONObjectCallback { `object`, response ->
                                val userId = loginResult.accessToken.userId
                                val accesstoken = loginResult.accessToken.token
                                L.m("res", "userId" + userId)
                                // If the Graph object is null, no server check is made and the
                                // banner stays visible.
                                if (`object` != null) {
                                    // The email stays empty when Facebook returns none, or returns
                                    // one that fails isValidEmailID. The server then gets an empty
                                    // string instead of a malformed address.
                                    var getEmail: String? = ""
                                    if (`object`.has("email")) {
                                        if (isValidEmailID(`object`.getString("email"))) {
                                            getEmail = `object`.getString("email")
                                        }
                                    }
                                    L.m("res", "email " + getEmail)
                                    FacebookUserCheck(userId, accesstoken!!, getEmail!!)
                                }
                            })
                        val parameters = Bundle()
                        parameters.putString("fields", "email")
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        L.m("res", "Facebook onCancel.")
                    }

                    override fun onError(error: FacebookException) {
                        L.m("res", "Facebook onError.")
                    }
                })
        }

        // Only the Done action starts a search. Returning true consumes it, and any other action
        // returns false so the default handling still runs.
        binding.searchs.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = binding.searchs.text.toString().trim()

                if (keyword.length == 0) keyword = ""
                // An empty keyword still runs a search, starting again from page 1.
                getFriends()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.searchs.addTextChangedListener(object : TextWatcher {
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

            // Keeps keyword in step with the untrimmed text. Non-blank text also removes the
            // field's compound drawables, and nothing here restores them when the text is cleared.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().trim().isNotEmpty()) {
                    binding.searchs.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    keyword = editable.toString()
                } else {
                    keyword = editable.toString()
                }
            }
        })


        binding.recycleFriends.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The last item is on screen when the first visible position plus the visible child
            // count equals the item count. For example, 10 + 5 == 15 with 15 items loaded.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val displayedposition = linearLayoutManager.findFirstVisibleItemPosition()
                val currentChildCount = linearLayoutManager.childCount
                val currentTotalCount = linearLayoutManager.itemCount
                if (displayedposition + currentChildCount == currentTotalCount) {
                    // Another page is loaded only for a non-empty list whose server total is
                    // known, with no request running, and fewer users loaded than the total. For
                    // example, with totalCount 40 and 15 loaded, page 2 is requested.
                    if ((currentTotalCount != 0) && (totalCount != 0) && !flagLoading && totalCount > friendsModel.getResponse().getUsers().size) {
                        // The flag is set before the request so that repeated onScrolled events
                        // while at the bottom cannot ask for the same page twice. Each callback of
                        // getMoreFriends clears it again.
                        flagLoading = true
                        page++
                        getMoreFriends()
                    }
                }
            }
        })


    }

    /**
     * Returns false for null, and otherwise checks the whole string against Android's built-in
     * email pattern.
     */
    fun isValidEmailID(target: String?): Boolean {
        if (target == null) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * The Facebook SDK receives the login result only through this forward. The isInitialized
     * check covers results that arrive when the connect button was never tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Saves the Facebook id and token to prefs before the request, so they are kept whatever the
     * server answers. A "Y" success hides the connect banner, and any other reply shows the
     * server's reason in a toast.
     */
    fun FacebookUserCheck(fbuserId: String, fbtoken: String, email: String) {

        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            getPrefs().FBSNId = fbuserId
            getPrefs().FBAccessToken = fbtoken
            val api = GetRetrofit.api()
            val call: Call<Models.FBCheck>? = api?.checkFB(fbuserId, fbtoken, email)
            call?.enqueue(object : Callback<Models.FBCheck> {
                override fun onFailure(call: Call<Models.FBCheck>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@AddFriendsActivity, RemoteStringHelper.getString(this@AddFriendsActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again))

                }

                override fun onResponse(call: Call<Models.FBCheck>, response: Response<Models.FBCheck>) {
                    ProgressHUD.hide()
                    // Checks the raw OkHttp response for an HTTP 2xx status. Other statuses and a
                    // null body only hide the progress HUD.
                    if (response.raw().isSuccessful) {
                        val pModel = response.body()
                        if (pModel != null) {
                            if (pModel.getResponse().getSuccess() == "Y") {
                                binding.rltConnect.visibility = View.GONE
                            } else {
                                // Show the server's reason, or a generic error when it is empty
                                val reason = pModel.getResponse().getReason() ?: ""
                                val s = if (reason.length == 0) RemoteStringHelper.getString(this@AddFriendsActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again) else reason
                                toast(this@AddFriendsActivity, s)
                            }
                        }
                    }
                }


            })
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))

        }
    }


    /**
     * Starts a new search from page 1. The reset comes before the request so the scroll listener
     * cannot load more pages of the old result, because totalCount is 0 until the response
     * arrives.
     */
    private fun getFriends(isLoaderNeeded: Boolean = true) {

        if(isNetworkAvailable(this)){
            page=1
            // A new model object also makes getMoreFriends callbacks that are still in flight
            // return early, through their identity check.
            friendsModel = Models.AddFriendsSearchModel()
            totalCount=0
            flagLoading = false


            L.m("res", "Keyword "+keyword)
            ProgressHUD.show(this)
            lifecycleScope.launch {

                // The token is fetched on the IO dispatcher, and the call is then built back on
                // lifecycleScope's main dispatcher. The coroutine is cancelled if the activity is
                // destroyed while the token is being fetched.
                val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

                val api = GetRetrofit.api()
                val call: Call<Models.AddFriendsSearchModel>? = api?.AddFriendsSearchAPI(userToken, keyword, page.toString(), limit.toString() , "")
                call?.enqueue(object : retrofit2.Callback<Models.AddFriendsSearchModel> {
                    override fun onFailure(call: Call<Models.AddFriendsSearchModel>, t: Throwable) {
                        ProgressHUD.hide()
                        L.m("res", "onFailure"+t.message)
                        L.m("res", "Loading NOT visisble ")
                        toast(this@AddFriendsActivity, RemoteStringHelper.getString(this@AddFriendsActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again))

                    }

                    override fun onResponse(call: Call<Models.AddFriendsSearchModel>, response: Response<Models.AddFriendsSearchModel>) {
                        ProgressHUD.hide()
                        L.m("res", "Loading NOT visisble ")

                        if (response.raw().isSuccessful) {
                            val pModel = response.body()

                            L.m("res", "pModel "+pModel)

                            if (pModel != null) {
                                if (pModel.getResponse().getSuccess() == "Y") {
                                    friendsModel = pModel
                                    // The server sends the count as a string. Text that is not a
                                    // number keeps the old value, which is 0 after the reset and
                                    // so blocks paging. For example, "42" becomes 42.
                                    totalCount=friendsModel.getResponse().getCount().toIntOrNull() ?: totalCount
                                    flagLoading = false
                                    fadapter.notifyDataSetChanged()

                                    // A successful search with no users shows a no-records toast.
                                    if(pModel.getResponse().getUsers().size==0){
                                        toast(this@AddFriendsActivity, RemoteStringHelper.getString(this@AddFriendsActivity, "str_No_Records_for_search",R.string.str_No_Records_for_search))
                                    }

                                } else {
                                    toast(this@AddFriendsActivity, RemoteStringHelper.getString(this@AddFriendsActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                                }
                            }
                        }
                    }
                })
            }
        }else{
            L.m("res", "Loading NOT visisble ")
            toast(this,RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))

        }
    }
    /**
     * Requests the page already raised by the scroll listener, using the token stored in prefs.
     * requestModel records which search this request belongs to.
     */
    private fun getMoreFriends() {

        if(isNetworkAvailable(this)){

            val api = GetRetrofit.api()
            val call: Call<Models.AddFriendsSearchModel>? = api?.AddFriendsSearchAPI(getPrefs().userToken, keyword, page.toString(), limit.toString() , "")
            val requestModel = friendsModel
            call?.enqueue(object : retrofit2.Callback<Models.AddFriendsSearchModel> {
                override fun onFailure(call: Call<Models.AddFriendsSearchModel>, t: Throwable) {
                    // A newer getFriends has replaced friendsModel and already reset page and
                    // flagLoading, so this stale result is dropped without touching them.
                    if (requestModel !== friendsModel) return
                    flagLoading = false
                    // Puts page back so the next scroll to the bottom asks for the same page
                    // again.
                    if(page>1) page--

                    toast(this@AddFriendsActivity, RemoteStringHelper.getString(this@AddFriendsActivity, "noconnection",R.string.noconnection))

                }

                override fun onResponse(call: Call<Models.AddFriendsSearchModel>, response: Response<Models.AddFriendsSearchModel>) {
                    if (requestModel !== friendsModel) return
                    if (response.raw().isSuccessful) {
                        val pModel = response.body()

                        if (pModel != null) {
                            // Adds the new users to the end of the current list, so the rows
                            // already loaded keep their positions.
                            friendsModel.getResponse()?.getUsers()?.addAll(pModel.getResponse().getUsers()!!)
                            flagLoading = false
                            fadapter.notifyDataSetChanged()
                            return
                        }
                    }
                    // Reached on a non-2xx status or a null body. This clears the loading flag and
                    // puts page back, the same as onFailure but without a toast.
                    flagLoading = false
                    if(page>1) page--
                }
            })
        }else{
            flagLoading = false
            if(page>1) page--
            toast(this,RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))

        }
    }

    /**
     * An inner class, so it reads the activity's friendsModel each time it binds or counts rows.
     */
    inner class FriendsAdapter: RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {



        /**
         * Looks up each row view once per holder. The casts throw if new_row_addfriends is missing
         * one of these ids.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tv_name = view.findViewById(R.id.tvName) as TextView
            val tv_desc = view.findViewById(R.id.tvDesc) as TextView
            val tv_add = view.findViewById(R.id.tvAdd) as TextView
            val tv_duration= view.findViewById(R.id.tvDuration) as TextView
            val prf_txt=view.findViewById(R.id.prfTxt) as TextView
            val img_icon = view.findViewById(R.id.imgIcon) as ImageView
            val img_add = view.findViewById(R.id.imgAdd) as ImageView
            val lay_fields = view.findViewById<RelativeLayout>(R.id.lay_fields)
            val line_view=view.findViewById<View>(R.id.lineView)



        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.new_row_addfriends, parent, false)
            return ViewHolder(view)
        }

        /**
         * A blank request text shows the full row with its add button. Any other text hides those
         * fields and shows only the request label. The !! relies on getItemCount matching the size
         * of the same users list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = friendsModel.getResponse()?.getUsers()?.get(position)

            holder.tv_add.setText(RemoteStringHelper.getString(this@AddFriendsActivity, "str_Add",R.string.str_Add))


            if (model!!.getRequestTxt().isBlank()) {
                holder.lay_fields.visibility=View.VISIBLE
                holder.tv_desc.visibility=View.GONE
                holder.img_add.visibility=View.VISIBLE
                // The separator line is hidden under the last row. With 15 users, that is position
                // 14.
                if(position==friendsModel.getResponse().getUsers().size-1){
                    holder.line_view.visibility=View.GONE
                }else{
                    holder.line_view.visibility=View.VISIBLE

                }
                // Without a profile image, odd positions get the green placeholder and even
                // positions the brown one, with the first character of the name drawn over it.
                if (model.getProfileImage().isBlank()) {

                    if (position % 2 == 1) {
                        holder.img_icon.setImageResource(R.drawable.green_profile_round)
                    } else {
                        holder.img_icon.setImageResource(R.drawable.brown_profile_round)
                    }
                    val name = model.getName()
                    if(name!=null && name.length!=0){
                        holder.prf_txt.setText((model.getName() ?: "").take(1))
                    }

                    holder.prf_txt.visibility = View.VISIBLE
                }else{

                    holder.prf_txt.visibility = View.GONE
                    holder.img_icon.load(model.getProfileImage())
                    // Clears the letter so a recycled holder does not show it over a loaded image.
                    holder.prf_txt.setText("")
                }
                holder.tv_name.setText(model.getName())

                if (model.getTotalMinutes().isBlank()) {
                    holder.tv_duration.visibility = View.GONE
                } else {
                    holder.tv_duration.visibility = View.VISIBLE
                    holder.tv_duration.setText(model.getTotalMinutes())
                }
                // The click uses the position from bind time. notifyDataSetChanged after a removal
                // rebinds every row, so the captured positions are refreshed.
                holder.img_add.setOnClickListener {
                    setFriendsRequest(model.getId(),position)
                }


                // Tapping the row opens FriendsDetail with the user's id in the "userId" extra.
                holder.itemView.setOnClickListener {
                    val intent = Intent(this@AddFriendsActivity, FriendsDetail::class.java)
                    intent.putExtra("userId", model.getId())
                    startActivity(intent)

                }


            }else{
                holder.lay_fields.visibility=View.GONE
                holder.tv_desc.visibility=View.VISIBLE
                holder.tv_desc.setText(RemoteStringHelper.getString(this@AddFriendsActivity, "str_request",R.string.str_request))
            }
        }

        /**
         * Returns 0 when the response or its users list is null.
         */
        override fun getItemCount(): Int {
            return friendsModel.getResponse()?.getUsers()?.size ?: 0
        }



    }

    /**
     * Finds the Material snackbar's text view, sets its colour, and returns the same Snackbar so
     * that show can be chained.
     */
    fun Snackbar.withTextColor(color: Int): Snackbar{
        this.getView().findViewById<TextView>(R.id.snackbar_text).setTextColor(color)
        return this
    }

    /**
     * Sends a request to toUserId using the freshly fetched token as both the first and second
     * argument. On success, the row at postion is removed. A failure, or a reply other than "Y",
     * only hides the HUD.
     */
    private fun setFriendsRequest(toUserId :String,postion :Int) {

        if(isNetworkAvailable(this)){
            ProgressHUD.show(this)

            lifecycleScope.launch {

                val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

                val api = GetRetrofit.api()
                val call: Call<Models.CommonModel>? = api?.sentfriendRequestAPI(userToken, userToken,toUserId)
                call?.enqueue(object : retrofit2.Callback<Models.CommonModel> {
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()

                    }

                    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        ProgressHUD.hide()
                        if (response.raw().isSuccessful) {
                            val pModel = response.body()
                            if (pModel != null) {
                                if (pModel.getResponse().getSuccess() == "Y") {
                                    // Tells NewFriendsActivity that it needs to refresh.
                                    NewFriendsActivity.setNeedRefresh(true)

                                    friendsModel.getResponse().getUsers()?.get(postion)?.setRequestTxt("Requested")

                                    // The entry is marked as requested and then removed, so the
                                    // row disappears rather than showing the request label.
                                    friendsModel.getResponse().getUsers()?.removeAt(postion)

                                    fadapter.notifyDataSetChanged()


                                    // The confirmation is anchored to layMain, with a white
                                    // background and dark text.
                                    val snackbar = Snackbar.make(binding.layMain, RemoteStringHelper.getString(this@AddFriendsActivity, "str_request_sent",R.string.str_request_sent),
                                        Snackbar.LENGTH_LONG)
                                    snackbar.view.setBackgroundColor(resources.getColor(R.color.white))
                                    snackbar.withTextColor(Color.parseColor("#1a1243")).show()


                                }
                            }
                        }
                    }
                })
            }
        }else{
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))

        }
    }
}
