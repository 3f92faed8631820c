/*
 * Shows the signed-in user's friends in a paged, searchable list where up to three can be picked,
 * then sends the picks to the server as a JSON array and restarts Home when the server reports
 * success. The starting picks arrive as the "Ids" string list extra and are kept in
 * shortcutIdlist. arrayf holds the same picks as {"FriendUserId", "EnableFlag":"Y"} objects, ready
 * to send. Row taps, loaded pages and the Done button all keep these two in step. loadData resets
 * paging and replaces the list. getMoreFriends appends the next page when scrolling reaches the
 * end. Both mark rows whose ids are already picked. page, totalCount and flagLoading tie the
 * scroll listener to those requests.
 */
package com.milerex.tracker.android.dashboardshortcuts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.AddFreindsShortcutBinding
import com.milerex.tracker.android.friends.AddFriendsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.FriendsListModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen that holds all selection and paging state. The nested adapter reads and changes that
 * state directly, so each list request and each row tap act on the same friendsModel,
 * shortcutIdlist and arrayf.
 */
class AddFriendsShortcut : BaseActivity() {

    lateinit var binding:AddFreindsShortcutBinding
    /**
     * Page number sent with each list request. loadData resets it to 1, the scroll listener raises
     * it by one, and getMoreFriends lowers it again when a request does not succeed, never going
     * below 1.
     */
    var page=1
    var limit=15
    /**
     * Total number of friends reported by the first page. It stays 0 until then, and while it is 0
     * the scroll listener never asks for more pages.
     */
    var totalCount=0
    /**
     * Set to true while a next-page request is running, so that repeated scroll events do not
     * start duplicate requests. Every reply path clears it.
     */
    private var flagLoading=false
    /**
     * Rows shown by the adapter. loadData swaps the whole object, while getMoreFriends appends to
     * its users list in place.
     */
    var friendsModel=FriendsListModel()
    /**
     * Ids currently picked. Its size is the count checked against the three-friend limit, and it
     * can hold ids that are not in any loaded page.
     */
    lateinit var shortcutIdlist:ArrayList<String>
    lateinit var tempIdsforLoadedList:ArrayList<String>
    lateinit var linearLayoutManager:LinearLayoutManager
    /**
     * Created once, so every notify call made from the network callbacks reaches the adapter
     * attached in onCreate.
     */
    val fadapter=FriendsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding=AddFreindsShortcutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the status and navigation bar heights, so content drawn edge to edge is
        // not hidden behind the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout){ view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.tvFriends.text=RemoteStringHelper.getString(this,"str_friends",R.string.str_friends)
        binding.txtAddUser.text=RemoteStringHelper.getString(this,"str_add_friends",R.string.str_add_friends)
        binding.startAddingFriendsText.text=RemoteStringHelper.getString(this,"str_start_adding_friends",R.string.str_start_adding_friends)
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager=LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        var itemDecor = DividerItemDecoration(
            binding.recyclerView.getContext(),
            DividerItemDecoration.VERTICAL
        )
        itemDecor.setDrawable(getDrawable(R.drawable.recycle_divider_grey)!!)
        binding.recyclerView.addItemDecoration(itemDecor)
        binding.recyclerView.adapter=fadapter
        // The search bar stays hidden until loadData receives a non-empty first page.
        binding.editC.visibility=View.GONE
        tempIdsforLoadedList=ArrayList()
        // The caller must supply this list. These ids start out picked even before their rows
        // load.
        shortcutIdlist= intent.getStringArrayListExtra("Ids")!!
        L.m("res","Shortcut $shortcutIdlist")
        binding.close.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtAddUser.setOnClickListener {
            startActivity(Intent(this, AddFriendsActivity::class.java))
        }
        binding.imgAddFriend.setOnClickListener {
            startActivity(Intent(this,AddFriendsActivity::class.java))
        }
        // Without a connection nothing is requested, and the list stays empty until a search
        // action triggers loadData.
        if (isNetworkAvailable(this)) {
            loadData()
        } else {
            toast(
                this,
                RemoteStringHelper.getString(this,
                    "noconnection",R.string.noconnection),
            )
        }
       // Before sending, adds an object for every picked id that no loaded page has put into
       // arrayf yet. For example, with picks [a, b] and only a loaded, the request carries both a
       // and b.
       binding.done.setOnClickListener {
          for (id in shortcutIdlist) {
              if (!isInArrayf(id)) arrayf.put(JSONObject().put("FriendUserId",id).put("EnableFlag","Y"))
          }
          val s= arrayf.toString()
           addFriendsShortcut(s)
       }
        // Pressing Done on the keyboard with non-blank text reloads from page 1 using that
        // keyword. Blank text changes nothing here.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = binding.edtSearch.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    loadData()

                } else {
                    keyword = ""
                }
                return@OnEditorActionListener true
            }
            false
        })
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Clearing the box resets the keyword and reloads the unfiltered list. This also fires
            // each time an edit leaves the text blank.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isEmpty()) {
                    keyword = ""
                    loadData()

                }
            }
        })

        // Opens the add-friends screen and closes this one, so going back does not return to the
        // empty list.
        binding.nofriends.setOnClickListener {
            val i = Intent(this, AddFriendsActivity::class.java)
            startActivity(i)
            finish()
        }
        //Handles Pagination
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount // getting visible item count
                val totalItemCount =
                    linearLayoutManager.itemCount // getting total number of items
                val pastVisibleItems =
                    linearLayoutManager.findFirstVisibleItemPosition() // getting index for first visible item
                // Fires when the last row is on screen. For example, 5 visible rows starting at
                // position 10 of 15 gives 10 + 5 == 15.
                if (totalItemCount != 0 && pastVisibleItems + visibleItemCount == totalItemCount) { // checking whether the end of a non-empty list is reached
                    if (totalCount != 0 && !flagLoading) { // if may have more item to load and data is not in middle of fetching
                        // For example, with totalCount 40 and 15 users loaded, the next page is
                        // requested. Once 40 are loaded, no further requests are made.
                        if (totalCount > friendsModel.response.users.size) {         // if have loaded number of items are lesser than total items available
                            flagLoading = true // flagging true to avoid repeated update call and fetching.
                            page++ // increase page value for next page item
                            getMoreFriends() // requesting the next page
                        }
                    }
                }
            }
        })
    }
    /**
     * Reads friendsModel from the outer activity on every call, so after the model is replaced,
     * the next notify shows the new rows.
     */
    inner class FriendsAdapter(): RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_for_friends,
                    parent,
                    false,
                )
            return ViewHolder(view!!)

        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            val model = friendsModel.response.users[position]
            // Without a photo, rows alternate between two round placeholders by odd or even
            // position, and show the name's first character on top.
            if (model.profileImage.isBlank()) {
                if (position % 2 == 1) {
                    holder.prf_image.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.prf_image.setImageResource(R.drawable.brown_profile_round)
                }
                holder.prf_txt.setText(model.name[0] + "")
            } else {
                load(holder.prf_image, model.profileImage)
                holder.prf_txt.setText("")
            }
            holder.txt_leadername.setText("" + model.name)
            // Hides the minutes label when the server sends a blank value, so no empty label takes
            // up space in the row.
            if (model.totalMinutes.isBlank()) {
                holder.txt_leader_min.visibility = View.GONE
            } else {
                holder.txt_leader_min.visibility = View.VISIBLE
                holder.txt_leader_min.setText(model.totalMinutes)
            }
            // The row view's tag copies selectedFlag, and onFriendRowClicked reads the tag to tell
            // a pick from an unpick. It is reset on every bind because views are recycled.
            if (model.selectedFlag=="Y")
            {
               holder.selected_icon.setImageResource(R.drawable.ic_check_white)
                holder.itemView.tag="Y"
            } else{
                holder.itemView.tag="N"
                holder.selected_icon.setImageResource(R.drawable.trans_bg)
            }
            // Captures the bound position, which is used to refresh just this row after a tap.
            holder.itemView.setOnClickListener { onFriendRowClicked(model, position, it) }
        }
        /**
         * Toggles one friend's pick. It keeps arrayf, shortcutIdlist, the model's selectedFlag and
         * the view tag in step, then redraws the row.
         */
        fun onFriendRowClicked(model: FriendsListModel.responseModel.UsersModel, i:Int, view: View) {
            L.m("res","tag"+view.tag)
            if (view.tag=="Y")
            {
               // Removes only the first object whose id matches this friend.
               for (index in 0 until arrayf.length())
               {
                   val jsonObject = arrayf.getJSONObject(index)
                   if (model.id==jsonObject.getString("FriendUserId"))
                   {
                       arrayf.remove(index)
                       break
                   }
               }
                model.selectedFlag="N"
                shortcutIdlist.remove(model.id)
               view.tag="N"
                fadapter.notifyItemChanged(i)

            } else {
                // Allows a new pick only while fewer than three ids are held. For example, with
                // three picked, a fourth tap shows the limit message and changes nothing.
                if (shortcutIdlist.size!=3){
                L.m("res","Name ${model.name}")
                var obj=JSONObject()
                obj.put("FriendUserId",model.id)
                obj.put("EnableFlag","Y")
                arrayf.put(obj)
                shortcutIdlist.add(model.id)
                model.selectedFlag="Y"
                view.tag="Y"
                fadapter.notifyItemChanged(i)}
                else{
                    toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"manage_friends_widget_max",
                        R.string.manage_friends_widget_max))
                }
            }
        }
        /**
         * Caches the row's child views, so each bind does not search the layout again.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txt_leadername: TextView = view.findViewById(R.id.txt_leadername)
            val prf_txt: TextView = view.findViewById(R.id.prf_Txt)
            val txt_leader_min: TextView = view.findViewById(R.id.txt_leaderMin)
            val prf_image: ImageView = view.findViewById(R.id.img_leaderLogo)
            val selected_icon: ImageView = view.findViewById(R.id.selectedIcon)
        }
    }
    /**
     * Request body in progress. isInArrayf and the duplicate checks in the page loaders keep each
     * id in it at most once.
     */
    val arrayf= JSONArray()

    /**
     * Linear scan by id. It is used before adding, so that no id is sent twice.
     */
    private fun isInArrayf(id: String): Boolean {
        for (j in 0 until arrayf.length()) {
            if (id == arrayf.getJSONObject(j).getString("FriendUserId")) return true
        }
        return false
    }


    /**
     * Sends the serialized picks along with a freshly fetched token. On success it restarts Home,
     * and on any other outcome it shows a retry message and stays here.
     */
    private fun addFriendsShortcut(value: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                // Fetches the token off the main thread. The call is then enqueued from the
                // coroutine, and Retrofit returns its callbacks on the main thread on Android.
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                val call = GetRetrofit.api()?.addFriendsTrackerAPI(token,value)
                call?.enqueue(object : Callback<CommonModel> {
                    override fun onResponse(
                        call: Call<CommonModel>,
                        response: Response<CommonModel>,
                    ) {
                        ProgressHUD.hide()
                        // A non-2xx reply or a missing body ends here with the error message, after
                        // the progress indicator has already been hidden.
                        if (!response.isSuccessful || response.body() == null) {
                            toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again))
                            return
                        }
                        // Only a success value of "Y" counts as saved. Any other value shows the
                        // same error as a failed request.
                        if (response.body()!!.response.success == "Y") {
                           val intent=Intent(this@AddFriendsShortcut,Home::class.java)
                            // NEW_TASK combined with CLEAR_TASK starts Home as the only activity
                            // in a new task, so back cannot return to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()

                        }else{
                            toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again))
                        }
                    }

                    override fun onFailure(
                        call: Call<CommonModel>,
                        t: Throwable,
                    ) {
                        ProgressHUD.hide()
                        toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again))
                    }
                })
            }

        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    this,
                    "noconnection",
                    R.string.noconnection,
                )
            )
        }
    }

    /**
     * Search term sent with every list request. An empty string means no filter.
     */
    private var keyword = ""
    /**
     * Fetches the page set by the scroll listener and appends it. It uses the token stored in
     * prefs, not a freshly fetched one.
     */
    private fun getMoreFriends() {
        if (isNetworkAvailable(this))
        {
            val call = GetRetrofit.api()
                ?.GetFriendsListAPI(prefs.userToken, keyword, page.toString(), limit.toString(),"")
            call?.enqueue(object : Callback<FriendsListModel> {
                override fun onResponse(
                    call: Call<FriendsListModel>,
                    response: Response<FriendsListModel>,
                ) {
                    // Undoes the page increase, so the next scroll asks for the same page again.
                    if (!response.isSuccessful || response.body() == null) {
                        flagLoading = false
                        if (page > 1) page--
                        return
                    }
                    if (response.body()!!.response.success == "Y") {
                        // Size before appending. It is where the new rows begin, for both the
                        // marking loop and the insert notification.
                        val itemSize: Int = friendsModel.response.users.size
                        friendsModel.response.users.addAll(response.body()!!.response.users)
                        flagLoading = false
                        // marks the newly appended users that are already chosen for the shortcut
                        for (i in itemSize..<friendsModel.response.users.size) {
                            if (shortcutIdlist.contains(friendsModel.response.users[i].id)) {
                                friendsModel.response.users[i].selectedFlag = "Y"
                                var obj=JSONObject()
                                obj.put("FriendUserId",friendsModel.response.users[i].id)
                                obj.put("EnableFlag","Y")
                                if (!isInArrayf(friendsModel.response.users[i].id)) arrayf.put(obj)
                            } else {
                                friendsModel.response.users[i].selectedFlag = "N"
                            }
                        }
                        // Notifies only the appended range. For example, 15 old rows plus 15 new
                        // ones inserts positions 15 to 29.
                        fadapter.notifyItemRangeInserted(itemSize, response.body()!!.response.users.size)

                    }else {
                        flagLoading = false
                        if (page > 1) page--
                        toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again))
                    }
                }

                override fun onFailure(
                    call: Call<FriendsListModel>,
                    t: Throwable,
                ) {
                    flagLoading = false
                    if (page > 1) page--
                    toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }
            })
        }
        else {
            flagLoading = false
            if (page > 1) page--
            toast(
                this,
                RemoteStringHelper.getString(
                    this,
                    "noconnection",
                    R.string.noconnection,
                )
            )
        }
    }
    /**
     * Starts a fresh listing for the current keyword. It clears the rows at once, then fills them
     * from page 1 of the reply. The picks in shortcutIdlist and arrayf are kept.
     */
    private fun loadData() {
        page=1
         // Clearing the paging state here also stops the scroll listener from asking for more
         // pages until the new count arrives.
         friendsModel=FriendsListModel()
        fadapter.notifyDataSetChanged()
        totalCount=0
        flagLoading=false
        ProgressHUD.show(this)
        // The token lookup runs on the IO dispatcher inside lifecycleScope, so the coroutine is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            val call = GetRetrofit.api()
                ?.GetFriendsListAPI(token,keyword,page.toString(),limit.toString(),"")
            call?.enqueue(object : Callback<FriendsListModel> {
                override fun onResponse(
                    call: Call<FriendsListModel>,
                    response: Response<FriendsListModel>,
                ) {
                    ProgressHUD.hide()
                    // An unsuccessful reply or an empty body hides the progress indicator and
                    // leaves the list empty, without any message.
                    if (!response.isSuccessful) return
                    if (response.body() == null) return
                    if (response.body()!!.response.success == "Y") {
                        // The rows held when the reply arrives. They are the old side of the diff.
                        val localList = friendsModel.response.users
                        prefs.FBConnectFlag=response.body()!!.response.FBConnectFlag
                        // An empty first page shows the no-friends view and hides Done and search.
                        // The model is still replaced, so the adapter count becomes 0.
                        if (response.body()!!.response.users.size == 0) {
                            friendsModel = response.body()!!
                            toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,
                                "str_No_Records",
                                R.string.str_No_Records
                            ))
                            binding.done.visibility=View.GONE
                            binding.editC.visibility=View.GONE
                            binding.nofriends.visibility=View.VISIBLE
                            return
                        } else {
                            binding.editC.visibility=View.VISIBLE
                            binding.done.visibility=View.VISIBLE
                            binding.nofriends.visibility=View.GONE
                            // If count does not parse as a number, totalCount keeps its earlier
                            // value. That is 0 after the reset here, which turns paging off.
                            totalCount=response.body()!!.response.count.toIntOrNull() ?: totalCount
                        }
                        // Marks each user as picked or not picked before the rows are bound, so
                        // the first bind already shows the right check icons.
                        for (i in 0..<response.body()!!.response.users.size) {
                            if (shortcutIdlist.contains(response.body()!!.response.users[i].id)) {
                                response.body()!!.response.users[i].selectedFlag = "Y"
                                // adds the user to the selection unless it is already there
                                var alreadyAdded = false
                                for (j in 0 until arrayf.length())
                                {
                                    if (response.body()!!.response.users[i].id == arrayf.getJSONObject(j).getString("FriendUserId"))
                                    {
                                        alreadyAdded = true
                                        break
                                    }
                                }
                                if (!alreadyAdded)
                                {
                                    var obj=JSONObject()
                                    obj.put("FriendUserId",response.body()!!.response.users[i].id)
                                    obj.put("EnableFlag","Y")
                                    arrayf.put(obj)
                                }
                            } else {
                                response.body()!!.response.users[i].selectedFlag="N"
                            }
                        }
                        L.m("res","Start Array $arrayf")
                        val newList = response.body()!!.response.users
                        val diffResult: DiffUtil.DiffResult
                        // The diff compares rows by id, and by model equality for their contents.
                        // It runs on the main thread, which is fine for one page of rows.
                        diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback(){
                            override fun getOldListSize(): Int {
                                return localList.size
                            }

                            override fun getNewListSize(): Int {
                                return newList.size
                            }

                            override fun areItemsTheSame(
                                oldItemPosition: Int,
                                newItemPosition: Int,
                            ): Boolean {
                                return localList[oldItemPosition].id == newList[newItemPosition].id
                            }

                            override fun areContentsTheSame(
                                oldItemPosition: Int,
                                newItemPosition: Int,
                            ): Boolean {
                                return localList[oldItemPosition] == newList[newItemPosition]
                            }
                        })
                        // The model must be swapped before dispatching, because the adapter reads
                        // friendsModel while it applies the updates.
                        friendsModel = response.body()!!
                        diffResult.dispatchUpdatesTo(fadapter)
                    }
                    else{
                        toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again))
                    }

                }

                override fun onFailure(
                    call: Call<FriendsListModel>,
                    t: Throwable,
                ) {
                    // A network failure hides the progress indicator and shows the retry message.
                    // The list stays cleared.
                    ProgressHUD.hide()
                    toast(this@AddFriendsShortcut,RemoteStringHelper.getString(this@AddFriendsShortcut,"something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again))
                }
            })
        }
    }


}
