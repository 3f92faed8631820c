/*
 * Shows a searchable, paged list of users who can be added as friends, plus a panel for connecting
 * a Facebook account. Pressing Done in the search box calls getFriends, which resets the paging
 * state and loads page 1. The scroll listener then calls getMoreFriends to append pages while the
 * server's total exceeds the rows loaded. A Facebook login result reaches the callback through
 * onActivityResult, a Graph request reads the email, and checkFbTask reports the account to the
 * server before reloading the list. The adapter reads friendsModel directly, so each replacement
 * or append of that model is followed by notifyDataSetChanged.
 */
package com.milerex.tracker.android.profile_friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UsersFragment : BaseFragment() {

    private lateinit var v: View
    /**
     * One-based page number sent with each search. getFriends resets it to 1, the scroll listener
     * raises it before getMoreFriends, and a failed page request lowers it again.
     */
    var page = 1
    /**
     * Page size, sent as a string with every search request.
     */
    val limit = 15
    /**
     * Trimmed search text, kept so that later pages query the same term as page 1.
     */
    private var keyword: String = ""
    /**
     * Server-reported number of matches. Zero means none or unparsable, and that blocks paging in
     * the scroll listener.
     */
    private var totalCount = 0
    /**
     * Stops a second next-page request from starting while one is in flight. The scroll listener
     * sets it, and every outcome of getMoreFriends clears it.
     */
    private var flagLoading = false
    /**
     * Created in onCreateView, and it must exist before onActivityResult forwards to it, or the
     * lateinit access throws.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The single list the adapter reads. A new search replaces the whole object and paging appends
     * to it. Its identity also lets getMoreFriends spot responses that belong to an older search.
     */
    private var friendsModel=AddFriendsSearchModel()

    private val fadapter: FriendsAdapter

    init {
        fadapter = FriendsAdapter()
    }

    /**
     * Hands activity results to the Facebook callback manager so the LoginManager callback
     * registered in onCreateView receives the login outcome.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        v = inflater.inflate(R.layout.sattva_users_frag, container, false)

        v.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

        // Each label comes from RemoteStringHelper under a key, with the bundled string resource
        // as the fallback.
        v.findViewById<TextView>(R.id.txt_connect).setText(RemoteStringHelper.getString(requireContext(), "str_addfriends_connecttofacebook", R.string.str_addfriends_connecttofacebook))
        v.findViewById<TextView>(R.id.tvAddFriendsFollow).setText(RemoteStringHelper.getString(requireContext(), "str_addfriends_tofollow", R.string.str_addfriends_tofollow))
        v.findViewById<TextView>(R.id.connect_with_fb_btn_txt).setText(RemoteStringHelper.getString(requireContext(), "str_addfriends_connect", R.string.str_addfriends_connect))
        linearLayoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        v.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter
        v.findViewById<EditText>(R.id.edt_search).hint=RemoteStringHelper.getString(requireContext(),"str_search_name_email", R.string.str_search_name_email)
        callbackManager = CallbackManager.Factory.create()
        // The connect panel is shown only when the stored flag is exactly "N"; any other value
        // hides it.
        if (getPrefs().FBConnectFlag == "N") {
            v.findViewById<RelativeLayout>(R.id.rlt_connect).visibility = View.VISIBLE
        } else {
            v.findViewById<RelativeLayout>(R.id.rlt_connect).visibility = View.GONE
        }

        // Inside the lambda, v is the EditText itself, and findViewById on a view returns that
        // view when its id matches. Only the Done action is consumed by returning true.
        v.findViewById<EditText>(R.id.edt_search).setOnEditorActionListener({ v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = v.findViewById<EditText>(R.id.edt_search).text.toString().trim()
                // An empty search starts no request, so the previous results stay on screen.
                if (keyword.isNotEmpty())
                    getFriends()
                else
                    keyword = ""
                true
            } else {
                false
            }
        })

        v.findViewById<TextView>(R.id.connect_with_fb_btn_txt).setOnClickListener {
            // Starts the Facebook login for these permissions. The result comes back through
            // onActivityResult into the callback registered below.
            LoginManager.getInstance().logInWithReadPermissions(getmActivity(), Arrays.asList("public_profile", "email", "user_friends"))
        }

        v.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging triggers when the last loaded row is on screen. For example, with 15 rows
                // loaded and 6 visible from position 9, 6 + 9 equals 15.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItems = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItemPosition == totalItems && totalItems != 0) {
                    // Loads more only while the rows loaded are fewer than the server total. With
                    // a total of 40 and 30 rows loaded it asks for page 3; at 40 rows it stops.
                    if (totalCount != 0 && !flagLoading && totalCount > friendsModel.response.users.size) {
                        flagLoading = true
                        // The page is raised before the call so getMoreFriends sends the new
                        // number; the failure paths there step it back.
                        page = page + 1
                        getMoreFriends()
                    }
                }
            }
        }
        )
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            // Asks the Graph API for the user's email. The email is passed as an empty string when
            // the user declined or the field is absent.
            override fun onSuccess(loginResult: LoginResult) {
                val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                ) { `object`, response ->
                    try {
                        loginResult.accessToken.userId
                        val userId = loginResult.accessToken.userId
                        val oauthToken = loginResult.accessToken.token
                        var email = ""
                        if (`object`!=null && `object`.has("email"))
                        email=`object`.getString("email")
                        checkFbTask(userId, oauthToken,email)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "email")
                request.parameters = parameters
                // Runs the Graph request in the background; the lambda above receives the result
                // later.
                request.executeAsync()
            }

            // Cancelling does nothing, and errors are only logged, so the user sees no message in
            // either case.
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                L.m("fb", "Facebook Error")
            }
        })

        return v
    }

    /**
     * Sends the Facebook id, token and email to the server. A success of "Y" hides the connect
     * panel and reruns the search with the current keyword, which may be empty. Otherwise it shows
     * the server's reason, or the generic message when the reason is null or empty.
     */
    fun checkFbTask(facebook_user_id: String, access_token: String,email:String) {

        if (isNetworkAvailable(getmActivity())) {
            ProgressHUD.show(getmActivity())
            GetRetrofit.api()?.checkFB(facebook_user_id, access_token,email)?.enqueue(object : Callback<FBCheck> {
                override fun onResponse(call: Call<FBCheck>, response: Response<FBCheck>) {
                    ProgressHUD.hide()
                    // A non-2xx status shows the generic message, while a 2xx status with no body
                    // does nothing beyond hiding the HUD.
                    if (response.raw().isSuccessful) {
                        response.body()?.let {
                            if (it.response.success.equals("Y")) {
                                v.findViewById<RelativeLayout>(R.id.rlt_connect).visibility = View.GONE
                                getFriends()
                            } else {
                                var errorMessage = it.response.reason ?: ""
                                if (errorMessage.isEmpty()) {
                                    errorMessage = RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again)
                                }
                                getmActivity().toast(errorMessage)
                            }

                        }
                    } else {
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }
                }

                override fun onFailure(call: Call<FBCheck>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }

            })
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    /**
     * Starts a fresh search for keyword from page 1 and replaces whatever list is shown.
     */
    private fun getFriends() {

        if (isNetworkAvailable(getmActivity())) {

            page = 1
            // A fresh model plus notify empties the list at once. It also makes any page request
            // still in flight fail the identity check in getMoreFriends, so that page is
            // discarded.
            friendsModel=AddFriendsSearchModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            // Clearing the flag lets the new search page even if an older page request never
            // returned.
            flagLoading = false
            ProgressHUD.show(getmActivity())
            lifecycleScope.launch {
                // Fetch the user token on the IO dispatcher
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                GetRetrofit.api()?.AddFriendsSearchAPI(userToken,keyword, page.toString(), limit.toString(), "")?.enqueue(object : Callback<AddFriendsSearchModel> {
                    override fun onResponse(call: Call<AddFriendsSearchModel>, response: Response<AddFriendsSearchModel>) {
                        ProgressHUD.hide()
                        if (response.raw().isSuccessful) {
                            response.body()?.let {
                                if (it.response.success.equals("Y")) {
                                    friendsModel = it

                                    // The total is taken only when count parses as an integer.
                                    // Otherwise totalCount stays 0 and scrolling never loads more.
                                    if (friendsModel.response.users.size != 0) {

                                        friendsModel.response.count.toIntOrNull()?.let {
                                            totalCount=it
                                        }

                                        fadapter.notifyDataSetChanged()
                                    } else {
                                        // An empty result refreshes the adapter to show no rows
                                        // and reports that no records were found.
                                        fadapter.notifyDataSetChanged()
                                        getmActivity().toast(RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                                    }
                                } else {
                                    // On a success value other than "Y", friendsModel is not
                                    // updated, so the list stays empty.
                                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<AddFriendsSearchModel>, t: Throwable) {
                        ProgressHUD.hide()
                        // requireContext throws once the fragment is detached, so the message is
                        // skipped then.
                        if (!isAdded) return
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }

                })
            }
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }

    }

    /**
     * Appends the next page of the current search. This call sends the token stored in prefs
     * rather than one fetched through UserTokenHelper, and it shows no progress HUD.
     */
    private fun getMoreFriends() {

        if (isNetworkAvailable(getmActivity())) {

            // Remembers which search this page belongs to, so a response that arrives after
            // getFriends has replaced friendsModel can be ignored.
            val requestModel = friendsModel
            GetRetrofit.api()?.AddFriendsSearchAPI(getPrefs().userToken,keyword, page.toString(), limit.toString(), "")?.enqueue(object : Callback<AddFriendsSearchModel> {
                override fun onResponse(call: Call<AddFriendsSearchModel>, response: Response<AddFriendsSearchModel>) {
                    // A page of an earlier search is dropped; the new search has reset the paging.
                    if (requestModel !== friendsModel) return
                    // Any response without success "Y" clears the loading flag and steps the page
                    // back so the next scroll retries it; an HTTP error or missing body counts as
                    // well. For example, if page 3 fails the page returns to 2, and the next
                    // scroll asks for 3 again.
                    if (response.body()?.response?.success != "Y") {
                        flagLoading = false
                        if (page > 1)
                            page = page - 1
                    }
                    if (response.raw().isSuccessful) {
                        response.body()?.let {
                            if (it.response.success.equals("Y")) {

                                // Adds to the current list in place, so rows already shown keep
                                // their positions.
                                friendsModel.response.users.addAll(it.response.users)

                                flagLoading = false

                                fadapter.notifyDataSetChanged()
                            } else {
                                toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<AddFriendsSearchModel>, t: Throwable) {
                    if (requestModel !== friendsModel) return
                    flagLoading = false
                    if (page > 1)
                        page = page - 1
                    if (!isAdded) return
                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }

            })
        } else {
            // With no connection nothing is sent, but the state is rolled back just as on a failed
            // request.
            flagLoading = false
            if (page > 1)
                page = page - 1
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }

    }

    //Friends Adapter Implementation starts here...
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_addfriends, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val data = friendsModel.response.users[position]

            // When the user has a profile image it is loaded and the initial letter is cleared, so
            // a recycled row shows no leftover letter.
            if (data.profileImage.isNotBlank()) {
                load(viewHolder.prf_image, data.profileImage)
                viewHolder.prf_txt.text = ""

            } else {
                // Without an image, rows alternate between two round backgrounds by position
                // parity and show the first letter of the name, or nothing for a null name.
                if (position % 2 == 1) {
                    viewHolder.prf_image.setImageResource(R.drawable.green_profile_round)

                } else {
                    viewHolder.prf_image.setImageResource(R.drawable.brown_profile_round)

                }
                viewHolder.prf_txt.text = data.name.orEmpty().take(1)
            }
            viewHolder.tv_name.text = data.name + ""
            viewHolder.tv_add.text = RemoteStringHelper.getString(requireContext(), "str_Add", R.string.str_Add)
            // A blank requestTxt means no request has been sent yet, so the Add button shows.
            // Otherwise the request text replaces the button.
            if (data.requestTxt.isBlank()) {
                viewHolder.tv_desc.visibility = View.GONE
                viewHolder.tv_add.visibility = View.VISIBLE
            } else {
                viewHolder.tv_desc.visibility = View.VISIBLE
                viewHolder.tv_add.visibility = View.GONE
                viewHolder.tv_desc.text = data.requestTxt
            }
            // Tapping the row opens FriendsDetail and passes the user's id under the "userId"
            // extra.
            viewHolder.itemView.setOnClickListener {

                val intent = Intent(getmActivity(), FriendsDetail::class.java)
                intent.putExtra("userId", data.id)
                startActivity(intent)
            }
            viewHolder.tv_add.setOnClickListener {

                setFriendsRequest(data.id, position)
            }

        }

        /**
         * The count is read from friendsModel, so it always matches the list that onBindViewHolder
         * indexes.
         */
        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        /**
         * Looks up the row's views once per inflation so that binding does not search the layout
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_name: TextView = v.findViewById(R.id.tv_name)
            val prf_txt: TextView = v.findViewById(R.id.prf_Txt)
            val tv_desc: TextView = v.findViewById(R.id.tv_desc)
            val prf_image: ImageView = v.findViewById(R.id.img_icon)
            val tv_add: TextView = v.findViewById(R.id.tv_add)

        }
    }
    /**
     * Sends a friend request to toUserId, passing the fetched token as the first two arguments. On
     * success the matching row's requestTxt is set to the "requested" text, so rebinding hides its
     * Add button.
     */
    private fun setFriendsRequest(toUserId: String, postion: Int) {

        if (isNetworkAvailable(getmActivity())) {

            ProgressHUD.show(getmActivity())
            lifecycleScope.launch {
                // Fetch the user token on the IO dispatcher
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                GetRetrofit.api()?.sentfriendRequestAPI(userToken,userToken, toUserId)?.enqueue(object : Callback<CommonModel> {
                    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                        ProgressHUD.hide()
                        if (response.raw().isSuccessful) {
                            response.body()?.let {
                                // Any result other than "Y", and any non-2xx status, leaves the
                                // row unchanged and shows no message.
                                if (it.response.success.equals("Y")) {
                                    // The row is found by the user's id, as a new search may have
                                    // replaced the list since the tap.
                                    friendsModel.response.users.firstOrNull { it.id == toUserId }?.requestTxt = RemoteStringHelper.getString(requireContext(), "str_requested", R.string.str_requested)

                                    fadapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }

                })
            }
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }

    }

}
