/*
 * Shows the friends list returned by GetFriendsListAPI in a paged, searchable RecyclerView and,
 * when opened with FROM set to "surprise", lets the user pick friends to hand back to the caller.
 * getFriends resets paging state and loads page 1 for the current keyword. The scroll listener
 * then calls getMoreFriends for further pages of limit rows, appending them into the same
 * friendsModel that FriendsAdapter reads directly. Row taps open FriendsDetail or toggle widget
 * selection, and in surprise mode the add icon moves a friend into the ja array. Leaving through
 * the close icon or back runs checkFromSurprise, which returns ja as the activity result or
 * restarts Home when the screen was opened from a push.
 */
package com.milerex.tracker.android.friends

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityFriendlistBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.FriendsListModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps list, paging and selection state in fields that are shared by the adapter, both loaders
 * and the scroll listener.
 */
class FriendsListActivity : BaseActivity() {
    lateinit var binding: ActivityFriendlistBinding
    /**
     * Upper bound for widget selections, checked in the row click handler: a tap on an unselected
     * row is refused once IdsPreviouslySelected.size equals it.
     */
    private var howMuchIcanSelectForWidget: Int = 0
    /**
     * Switches row taps from opening FriendsDetail to toggling selectedFlag; only this class can
     * set it.
     */
    var fromWidget: Boolean = false
        private set
    private var newEntrantAdded: Boolean = false
    /**
     * Caller tag taken from the FROM extra. The value "surprise" turns on pick mode in the
     * adapter, the load callback and checkFromSurprise. It is lateinit, so onCreate must assign it
     * before any row binds or getFriends' callback runs.
     */
    lateinit var fromClass: String
    /**
     * Server-reported total parsed from response.count, or 0 when the count is missing or
     * non-numeric; a value of 0 stops the scroll listener from paging.
     */
    var totalCount: Int = 0
    /**
     * 1-based page number sent to the API. getFriends resets it to 1, the scroll listener raises
     * it, and getMoreFriends rolls it back when a page fails.
     */
    var page: Int = 1
    /**
     * Page size sent as the limit parameter on every request.
     */
    var limit: Int = 15
        private set
    /**
     * True while a next-page request is outstanding, so repeated onScrolled calls at the bottom
     * start only one getMoreFriends.
     */
    private var flagLoading: Boolean = false
    /**
     * Single source of FriendsAdapter's rows. getFriends replaces the instance and getMoreFriends
     * appends into it, using the instance identity to tell whether a page still belongs to the
     * current list.
     */
    var friendsModel: FriendsListModel = FriendsListModel()
    val fadapter =  FriendsAdapter()
    /**
     * Set only when the IsOpenFromPush extra is the string "true"; it makes checkFromSurprise open
     * Home instead of just finishing.
     */
    private var isOpenFromPush : Boolean = false
    /**
     * Search text sent with every page request; an empty string asks for the unfiltered list.
     */
    var keyword = ""
    /**
     * Scratch object that is rebuilt for each friend picked with the add icon, just before it is
     * appended to ja.
     */
    var jo = JSONObject()
    /**
     * Friends picked in surprise mode, stored as {UserId, Name, Image} objects. getFriends does
     * not clear it, so picks from earlier searches stay, and checkFromSurprise returns them all as
     * JSON text.
     */
    val ja = JSONArray()
    /**
     * Ids of the rows selected for the widget. getFriends' callback copies this membership into
     * each user's selectedFlag, so a selection survives reloads.
     */
    lateinit var IdsPreviouslySelected: ArrayList<String>
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Reads the launch extras, builds the list as a ConcatAdapter of the header view followed by
     * FriendsAdapter, starts the first load and wires the paging, search and close listeners.
     * fromClass is assigned before getFriends runs so the load callback can read it.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityFriendlistBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // The extra is compared as a string, so only the exact value "true" counts; a missing or
        // different value leaves isOpenFromPush false.
        if(intent.hasExtra("IsOpenFromPush")) {
            if (intent.getStringExtra("IsOpenFromPush")
                    .equals("true")) {
                isOpenFromPush = true
            }
        }

        if (intent != null) {
            // Any FROM value other than "surprise", including a missing one, gives the normal
            // friends-list behaviour.
            fromClass = intent.getStringExtra("FROM") ?: "not an surprise"
        }

        binding.imgAddFriend.setOnClickListener {
            startActivity(Intent(this,AddFriendsActivity::class.java))
        }

        IdsPreviouslySelected = ArrayList()
        binding.recycleFriends.setHasFixedSize(true);
        linearLayoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycleFriends.layoutManager = linearLayoutManager

        // The header sits inside the padded RecyclerView, so negative margins equal to the list's
        // horizontal padding let it span the full width.
        val headerLayoutParams = binding.layFriendsHeader.layoutParams as ViewGroup.MarginLayoutParams
        headerLayoutParams.leftMargin = -binding.recycleFriends.paddingLeft
        headerLayoutParams.rightMargin = -binding.recycleFriends.paddingRight

        // The header takes global position 0, which makes linearLayoutManager.itemCount equal to
        // users.size + 1, while FriendsAdapter still sees its own 0-based positions.
        binding.recycleFriends.adapter = ConcatAdapter(
            ReparentedViewAdapter(binding.layFriendsHeader),
            fadapter
        )

        // Each label is looked up by key in RemoteStringHelper, with the bundled string resource
        // passed alongside as the fallback argument.
        binding.tvRequest.text = RemoteStringHelper.getString(this, "friend_request", R.string.friend_request)
        binding.tvFriends.text = RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        binding.tvFriends1.text = RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
        binding.tvSeeAll.text = RemoteStringHelper.getString(this, "see_all", R.string.see_all)


        binding.searchs.hint = RemoteStringHelper.getString(this, "str_search_name_email", R.string.str_search_name_email)
        getFriends()
        binding.recycleFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount =  linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

                // Fires when the last laid-out child is the last item. Example: 15 users plus the
                // header make 16 items; with first visible position 9 and 7 visible children, 9 +
                // 7 = 16. If totalCount is 40, which is more than the 15 loaded, page goes from 1
                // to 2 and the next page is requested.
                if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount && totalItemCount != 0) {
                    if (totalCount != 0 && !flagLoading) {
                        // Paging stops once users.size has reached the server total.
                        if (totalCount > friendsModel.response.users.size) {
                            // The flag is set and page raised before the call, so getMoreFriends
                            // sends the new page number and later scroll events wait for it.
                            flagLoading = true
                            page++
                            getMoreFriends()
                        }
                    }
                }
            }
        })

        binding.searchs.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done starts a fresh search from page 1 with the trimmed text. Returning true
                // consumes the action; other actions return false and fall through to the default
                // handling.
                keyword = binding.searchs.text.toString().trim()
                if (keyword.isEmpty()) {
                    keyword = ""
                }
                getFriends()
                true
            } else {
                false
            }
        }
        binding.searchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows the leading search icon only while the field is empty.
            override fun afterTextChanged(s: Editable) {
                val length = s.toString().length
                if (length > 0) {
                    binding.searchs.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    binding.searchs.setCompoundDrawablesWithIntrinsicBounds(R.drawable.friends_search, 0, 0, 0)

                }
            }
        })

        // The close icon takes the same exit as back, so picks are returned either way.
        binding.imgCloseIcon.setOnClickListener {
            checkFromSurprise()
        }
    }

    /**
     * isNeedRefresh lives in the companion and is shared by every instance. Once
     * setNeedRefresh(true) has been called, the next resume reloads page 1, and a successful load
     * clears the flag again.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            getFriends()
        }
    }

    /**
     * Reads rows straight from friendsModel.response.users without copying them, so every
     * replacement of or append to that list must be followed by a notify call, as getFriends and
     * getMoreFriends do.
     */
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.new_row_addfriends, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = friendsModel.response.users[position]

            holder.tv_add.text = RemoteStringHelper.getString(this@FriendsListActivity, "str_Add", R.string.str_Add)
            holder.tv_desc.text = RemoteStringHelper.getString(this@FriendsListActivity, "str_request", R.string.str_request)

            // Surprise mode shows the add icon and hides the request text; every other mode does
            // the reverse.
            if (fromClass.equals("surprise")) {
                holder.img_add.setVisibility(View.VISIBLE)
                holder.tv_desc.gone()
            } else {
                holder.img_add.setVisibility(View.GONE)
                holder.tv_desc.visible()
            }
            // Hides the divider under the last row only; the rebinds after a removal keep this
            // right.
            if (position == friendsModel.response.users.size - 1) {
                holder.line_view.setVisibility(View.GONE)
            } else {
                holder.line_view.setVisibility(View.VISIBLE)
            }
            // Rows without an image get a round placeholder that alternates by position (odd
            // green, even brown) plus the name's first letter, or no letter for a null name. The
            // image branch clears that text because holders are recycled.
            if (model.profileImage.isBlank()) {
                if (position % 2 == 1) {
                    holder.img_icon.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.img_icon.setImageResource(R.drawable.brown_profile_round)
                }
                holder.prf_txt.visibility = View.VISIBLE
                holder.prf_txt.text = friendsModel.response.users[position].name?.take(1) ?: ""
            } else {
                holder.prf_txt.visibility = View.GONE
                holder.img_icon.load(model.profileImage)
                holder.prf_txt.text = ""
            }
            holder.tv_name.text = model.name
            // A blank totalMinutes hides the duration. Visibility is set in both branches because
            // holders are recycled.
            if (model.totalMinutes.isBlank()) {
                holder.tv_duration.setVisibility(View.GONE)
            } else {
                holder.tv_duration.setVisibility(View.VISIBLE)
                holder.tv_duration.text = model.totalMinutes
            }

            // Picking a friend moves them from the list into ja. bindingAdapterPosition is read at
            // tap time and is relative to FriendsAdapter rather than the ConcatAdapter, so the
            // header does not shift it.
            holder.img_add.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    if (position < 0 || position >= friendsModel.response.users.size) {
                    } else {
                        L.print(":// userId " +model.id)
                        L.print(":// username " +model.name)
                        L.print(":// ProfileImage " +model.profileImage)

                        // A new JSONObject is needed for each pick, because ja.put keeps a
                        // reference and a reused object would make every entry show the last
                        // friend picked.
                        jo =  JSONObject()
                        jo.put("UserId", model.id)
                        jo.put("Name", model.name)
                        jo.put("Image", model.profileImage)
                        ja.put(jo)

                        // The removal is followed by a range change from that position to the end,
                        // so later rows rebind. Example: with 5 users, removing index 2 leaves 4
                        // and rebinds indices 2 and 3, so the new last row hides its divider and
                        // the placeholder colours follow the new parity.
                        friendsModel.response.users.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, itemCount)
                        var snackbar =
                            Snackbar.make(binding.layMain,  RemoteStringHelper.getString(this@FriendsListActivity,"added_to_list",R.string.added_to_list), Snackbar.LENGTH_LONG)
                        // The snackbar gets a white background and dark text, the text set through
                        // the withTextColor extension below.
                        snackbar.getView().setBackgroundColor(resources.getColor(R.color.white));
                        snackbar.withTextColor(Color.parseColor("#1a1243")).show()
                    }
                }
            }

            // In widget mode a tap toggles selectedFlag between "N" and "Y" and keeps
            // IdsPreviouslySelected in step, refusing new picks once that list holds
            // howMuchIcanSelectForWidget ids. Otherwise the tap opens FriendsDetail with the
            // user's id.
            holder.itemView.setOnClickListener {
                if(fromWidget) {
                    if (model.selectedFlag.equals("N")) {
                        if (howMuchIcanSelectForWidget == IdsPreviouslySelected.size)
                            toast(this@FriendsListActivity, RemoteStringHelper.getString(this@FriendsListActivity, "manage_friends_widget_max", R.string.manage_friends_widget_max))
                        else {
                            model.selectedFlag = "Y"
                            IdsPreviouslySelected.add(model.id)
                        }
                    } else {
                        model.selectedFlag = "N"
                        IdsPreviouslySelected.remove(model.id)
                    }
                    fadapter.notifyDataSetChanged()
                } else {
                    startActivity(Intent(this@FriendsListActivity, FriendsDetail::class.java).putExtra("userId", model.id))
                }
            }

        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        /**
         * Looks up each row's views once, when the holder is created, so binding needs no
         * findViewById calls.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_name: TextView = v.findViewById(R.id.tvName)
            val tv_add: TextView = v.findViewById(R.id.tvAdd)
            val tv_desc: TextView = v.findViewById(R.id.tvDesc)
            val tv_duration: TextView = v.findViewById(R.id.tvDuration)
            val prf_txt: TextView = v.findViewById(R.id.prfTxt)
            val img_icon: ImageView = v.findViewById(R.id.imgIcon)
            val img_add: ImageView = v.findViewById(R.id.imgAdd)
            val line_view: View = v.findViewById(R.id.lineView)
        }
    }

    /**
     * Starts a fresh load of page 1 for keyword. State is reset before the request: the model is
     * swapped for an empty one and the adapter is notified at once, so the list never shows
     * positions from the old data, and flagLoading is cleared so paging can resume. With no
     * network it only shows a toast and leaves the current list as it is.
     */
    private fun getFriends() {

        if (isNetworkAvailable(this)) {
            page =1
            friendsModel =  FriendsListModel()
            fadapter.notifyDataSetChanged()
            totalCount= 0
            flagLoading = false
            ProgressHUD.show(this)
                lifecycleScope.launch {
                    // The token is fetched on the IO dispatcher and the request is then enqueued
                    // from the main coroutine. Retrofit's enqueue delivers callbacks on the
                    // Android main thread, so the callbacks below touch views directly.
                    val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                    val getRetrofit = GetRetrofit.api()
                    getRetrofit?.GetFriendsListAPI(
                        userToken,
                        keyword,
                        page.toString(),
                        limit.toString(),
                        ""
                    )
                        ?.enqueue(object : Callback<FriendsListModel?> {
                            override fun onResponse(
                                call: Call<FriendsListModel?>,
                                response: Response<FriendsListModel?>
                            ) {
                                // The progress HUD is hidden on every response; an unsuccessful
                                // HTTP code shows nothing else.
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    setNeedRefresh(false)
                                    // A null body returns quietly, leaving the list empty after
                                    // the reset above.
                                    val body = response.body() ?: return
                                    // success must be exactly "Y"; any other value shows the
                                    // no-connection toast.
                                    if (body.response.success.equals("Y")) {
                                        friendsModel = body
                                        fadapter.notifyDataSetChanged()
                                        prefs.FBConnectFlag = friendsModel.response.FBConnectFlag
                                        // Pick mode keeps the search field and the list visible
                                        // and hides the friend-request sections and show-more.
                                        // totalCount stays 0 on this path, so the scroll listener
                                        // does not page here.
                                        if (fromClass.equals("surprise")) {
                                            with(binding) {
                                                laySearch.setVisibility(View.VISIBLE)
                                                tvFriends.setVisibility(View.GONE)
                                                recycleFriends.setVisibility(View.VISIBLE)
                                                tvRequest.setVisibility(View.GONE)
                                                reqOneHolder.setVisibility(View.GONE)
                                                reqTwoHolder.setVisibility(View.GONE)
                                                showmore.setVisibility(View.GONE)
                                                L.print(":// get list ")
                                                // The add-friend button appears only when count
                                                // parses to 0 or less, or cannot be parsed at all.
                                                if ((friendsModel.response.count.toIntOrNull() ?: 0) > 0) {
                                                    imgAddFriend.gone()
                                                    recycleFriends.visible()
                                                } else {
                                                    imgAddFriend.visible()
                                                    recycleFriends.setVisibility(View.VISIBLE)
                                                }
                                            }
                                        } else {
                                            // Normal mode has three cases. No friends, no search
                                            // and no requests shows the no-records toast and hides
                                            // the search and request headers. No friends and no
                                            // search but pending requests keeps the request
                                            // header. Everything else, including an empty search
                                            // result, shows the full layout and fills in the
                                            // selection and paging state.
                                            if (friendsModel.response.users.size == 0 && keyword.isBlank() && friendsModel.response.friendRequestsArray.size == 0) {
                                                Toast.makeText(
                                                    applicationContext,
                                                    RemoteStringHelper.getString(this@FriendsListActivity,"str_No_Records",R.string.str_No_Records),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                binding.laySearch.setVisibility(View.GONE)
                                                binding.tvFriends.setVisibility(View.GONE)
                                                binding.recycleFriends.setVisibility(View.VISIBLE)
                                                binding.reqOneHolder.setVisibility(View.GONE)
                                                binding.reqTwoHolder.setVisibility(View.GONE)
                                                binding.tvRequest.setVisibility(View.GONE)
                                            }else if (friendsModel.response.users.size == 0 && keyword.isBlank() && friendsModel.response.friendRequestsArray.size != 0) {
                                                binding.laySearch.setVisibility(View.GONE)
                                                binding.tvFriends.setVisibility(View.GONE)
                                                binding.recycleFriends.setVisibility(View.VISIBLE)
                                                binding.tvRequest.setVisibility(View.VISIBLE)
                                            } else {
                                                // An empty result for a non-blank keyword gets the
                                                // no-records toast but keeps the search field
                                                // visible, so the query can be changed.
                                                if (friendsModel.response.users.size == 0 && !keyword.isBlank())
                                                    toast(this@FriendsListActivity,   RemoteStringHelper.getString(this@FriendsListActivity,"str_No_Records",R.string.str_No_Records))

                                                binding.laySearch.setVisibility(View.VISIBLE)
                                                binding.tvFriends.setVisibility(View.VISIBLE)
                                                binding.recycleFriends.setVisibility(View.VISIBLE)
                                                binding.tvRequest.setVisibility(View.VISIBLE)

                                                // Reapplies the widget selection to the fresh rows,
                                                // using the ids kept across loads.
                                                for (model in friendsModel.response.users) {
                                                    if (IdsPreviouslySelected.contains(model.id)) {
                                                        model.selectedFlag = "Y"
                                                    } else {
                                                        model.selectedFlag = "N"
                                                    }
                                                }

                                                // Example: count "32" gives a totalCount of 32, so
                                                // with 15 rows loaded the scroll listener will later
                                                // ask for page 2; "" or "abc" gives 0 and turns
                                                // paging off.
                                                totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                                L.print(":// total count " + totalCount)
                                                if (totalCount > 0) {
                                                    binding.imgAddFriend.gone()
                                                    binding.recycleFriends.visible()
                                                } else {
                                                    binding.imgAddFriend.visible()
                                                    binding.recycleFriends.setVisibility(View.VISIBLE)
                                                }
                                                fadapter.notifyDataSetChanged()
                                            }
                                        }
                                    } else {
                                        toast(
                                            this@FriendsListActivity,
                                            RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection)
                                        )
                                    }
                                }
                            }
                            override fun onFailure(call: Call<FriendsListModel?>, t: Throwable) {
                                ProgressHUD.hide()
                                toast(
                                    this@FriendsListActivity,
                                    RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection)
                                )
                            }
                        })
                        }
        } else {
            toast(this@FriendsListActivity, RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection))
        }
    }

    /**
     * Fetches the page the scroll listener has already raised and appends it to the current model.
     * Every failure path clears flagLoading and steps page back, never below 1, so the next scroll
     * to the bottom retries the same page. Example: page 2 fails, page goes back to 1, and the
     * next trigger raises it to 2 again.
     */
    private fun getMoreFriends() {

        if (isNetworkAvailable(this)) {
            // Records which model this page belongs to. getFriends swaps in a new instance, so a
            // later identity mismatch marks the response as belonging to an older list, and it is
            // dropped.
            val requestModel = friendsModel

            GetRetrofit.api()
                ?.GetFriendsListAPI(
                    prefs.userToken,
                    keyword,
                    page.toString(),
                    limit.toString(),
                    "")
                ?.enqueue(object : Callback<FriendsListModel?> {
                    override fun onResponse(call: Call<FriendsListModel?>, response: Response<FriendsListModel?>) {
                        // A newer search or refresh has replaced the list this page belongs to.
                        if (requestModel !== friendsModel) return

                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null && body.response.success.equals("Y")) {
                                // New rows are appended to the existing list, so the adapter
                                // positions of rows already loaded stay valid.
                                friendsModel.response.users.addAll(body.response.users)
                                flagLoading = false
                                // friendsModel still holds the first page's response fields, so
                                // this re-reads the count that page 1 reported.
                                totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                L.print(":// total count  " +totalCount)
                                fadapter.notifyDataSetChanged()
                            } else {
                                flagLoading = false
                                if (page > 1) {
                                    page--
                                }
                                toast(this@FriendsListActivity, RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection))
                            }
                        } else {
                            flagLoading = false
                            if (page > 1) {
                                page--
                            }
                        }
                    }

                    override fun onFailure(call: Call<FriendsListModel?>, t: Throwable) {
                        // Failures for an older list are dropped, so they cannot roll back page or
                        // clear flagLoading for the newer load.
                        if (requestModel !== friendsModel) return
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }
                        toast(this@FriendsListActivity, RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection))
                    }
                })
            } else {
            // With no network, the increment made by the scroll listener is undone right away.
            flagLoading = false
            if (page > 1) {
                page--
            }
            toast(this@FriendsListActivity, RemoteStringHelper.getString(this@FriendsListActivity,"noconnection", R.string.noconnection))
        }
    }

    /**
     * The exit used by both the close icon and back. When opened from a push it starts Home as a
     * new, cleared task with navigate_to set to show_home. Otherwise, in surprise mode, it returns
     * ja's JSON text under FriendsDetails with RESULT_OK before finishing. Exceptions are only
     * printed, so a failure before finish leaves the activity open.
     */
    fun checkFromSurprise() {
        try {
            if(isOpenFromPush) {
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("navigate_to", "show_home");
                startActivity(intent)
                finish()
            } else {
                if (fromClass.equals("surprise")) {
                    val intent = Intent()
                    intent.putExtra("FriendsDetails", ja.toString())
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back follows the same path as the close icon, so the result is set in both cases.
     */
    override fun onBackPressedCompat() {
        checkFromSurprise()
    }


    /**
     * Colours the snackbar's message TextView, found by the snackbar_text id, and returns the same
     * snackbar so show() can be chained.
     */
    fun Snackbar.withTextColor(color: Int): Snackbar {
        val tv = this.getView().findViewById<View>(R.id.snackbar_text) as TextView
        tv.setTextColor(color)

        return this
    }

    /**
     * isNeedRefresh lives in the companion, so a single flag is shared by all instances and
     * outlives any one activity; setNeedRefresh is the public way to ask for a reload on the next
     * onResume.
     */
    companion object {
        private var isNeedRefresh = false

        fun setNeedRefresh(needRefresh: Boolean) {
            isNeedRefresh = needRefresh
        }
    }
}
