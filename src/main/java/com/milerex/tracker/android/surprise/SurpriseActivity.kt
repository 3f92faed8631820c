/*
 * Lets the user choose friends and a surprise type, then passes both to LeaveSurpriseActivity.
 * Friends come as a JSON array string under "FriendsDetails", either in the launching intent or in
 * the result from FriendsListActivity. Each time the list is rebuilt, an "ADD_FRIEND" placeholder
 * row is added at the end. The surprise options are fetched over the network in beginSessionTask
 * and shown in a vertical list; tapping one stores its type through surpriseCallbackListener.
 * onCreate must build friendsListAdapter before onActivityResult can refresh it.
 */
package com.milerex.tracker.android.surprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySurpriseBinding
import com.milerex.tracker.android.friends.FriendsListActivity
import com.milerex.tracker.android.surprise.adapter.FriendsListAdapter
import com.milerex.tracker.android.surprise.adapter.SurpriseDetailAdapter
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SurpriseDetailModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceTimeStamp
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

class SurpriseActivity : BaseActivity() {
    /**
     * Request code used when opening FriendsListActivity; onActivityResult parses the friends
     * extra whatever the request code is, and the when block below only logs.
     */
    val CONS_GET_FRIENDS = 1001
    private var details: String = ""
    var surpriseType: String = ""
    /**
     * Holds friend rows with UserId, Name and Image keys, followed by one row whose only key is
     * Type. onActivityResult changes this list in place and then calls notifyDataSetChanged
     * instead of creating a new adapter.
     */
    private var fiendsList: ArrayList<Map<String, String>> = ArrayList<Map<String, String>>()
    private var friendsList: String = ""
    /**
     * A new HashMap is assigned for every row before it is filled, so rows added to the list never
     * share one map.
     */
    lateinit var friendsHashMap: HashMap<String, String>
    lateinit var surpriseHashMap: HashMap<String, String>
    lateinit var surpriseDetailAdapter: SurpriseDetailAdapter
    lateinit var friendsListAdapter: FriendsListAdapter
    private lateinit var binding: ActivitySurpriseBinding
    /**
     * Surprise rows with Type and SecretDesc keys, built from the server response; onResponse
     * clears it first so repeated responses do not pile up rows.
     */
    val surpriseList: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
    /**
     * Becomes true only when the "IsOpenFromPush" extra is exactly the string "true"; it decides
     * what the back action does.
     */
    private var isOpenFromPush = false
    /**
     * Only RESULT_OK results are used, and a returned friends array replaces the whole current
     * selection instead of adding to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.print(":// onActivityResult called " + data?.getStringExtra("FriendsDetails"))
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("FriendsDetails")){
                L.print(":// has friends details")
                // The !! follows the hasExtra check. JSONArray throws on malformed text, and
                // nothing in this method catches that.
                details = data.getStringExtra("FriendsDetails")!!
                val jsonArray = JSONArray(details)
                fiendsList.clear()
                for (i in 0..<jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                    friendsHashMap = HashMap()
                    friendsHashMap["UserId"] =
                        jsonObject.getString("UserId")
                    friendsHashMap["Name"] =
                        jsonObject.getString("Name")
                    friendsHashMap["Image"] =
                        jsonObject.getString("Image")
                    fiendsList.add(friendsHashMap)
                }
                // clear() above also removed the placeholder, so it is added again to keep the
                // "add friend" row last.
                friendsHashMap = HashMap()
                friendsHashMap["Type"] = "ADD_FRIEND"
                fiendsList!!.add(friendsHashMap)
                // friendsListAdapter is a lateinit set in onCreate, so this assumes onCreate got
                // past the point where the adapter is created.
                friendsListAdapter.notifyDataSetChanged()
            }

            when (requestCode) {
                CONS_GET_FRIENDS -> {
                   L.print(":// got response ")
                }
                else -> {
                    L.print(":// no response ")
                }
            }
        }
    }
    override fun onBackPressedCompat() {
        // When opened from a push there may be no screen behind this one, so Home is started as a
        // new cleared task with the "show_home" navigation extra.
        if (isOpenFromPush) {
            // Launch App and show main screen
            val homeIntent = Intent(this, Home::class.java)
            homeIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            homeIntent.putExtra("navigate_to", "show_home")
            startActivity(homeIntent)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every step below, including super.onCreate, sits in one try block; if a step throws, the
        // exception is printed and all later setup steps are skipped.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivitySurpriseBinding.inflate(layoutInflater)
            setContentView(binding.root)
            
            // Handle window insets
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top and bottom system bar insets become padding, and the insets are
                // returned as they came so child views still receive them.
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            cioEvent("surprises", true)
            binding.txtLeaveSurprise.text = RemoteStringHelper.getString(this, "leave_a_surprise", R.string.leave_a_surprise)
            binding.tvSurprise.text = RemoteStringHelper.getString(this, "str_surprise", R.string.str_surprise)
            binding.unlockedSurprisesText.text = RemoteStringHelper.getString(this, "str_unlocked_surprises", R.string.str_unlocked_surprises)
            binding.imgBack.setOnClickListener { v: View? ->
                onBackPressedCompat()
            }
            if(intent.hasExtra("IsOpenFromPush")){
                val fromPush = intent.getStringExtra("IsOpenFromPush")
                if(fromPush == "true"){
                    isOpenFromPush = true
                }

            }
            binding.llUnlockSurprise.setOnClickListener { v: View? ->
                startActivity(Intent(this, UnlockedSurprisesActivity::class.java))
            }
            binding.txtLeaveSurprise.setOnClickListener { v: View? ->
                try {
                    L.print(":// Surprise selections received ")
                    // The placeholder row is always counted, so size > 1 means at least one real
                    // friend: one friend gives size 2 and continues, no friends gives size 1 and
                    // shows the friend toast.
                    if (fiendsList!!.size > 1) {
                    // An empty surpriseType means no surprise has been picked yet.
                    // surpriseCallbackListener sets it when a surprise row is tapped.
                    if (surpriseType.isEmpty()) {
                        toast(
                            this,
                            RemoteStringHelper.getString(
                                this,
                                "str_surprise_notif",
                                R.string.str_surprise_notif
                            )
                        )
                    } else {
                        L.print(":// Surprise selections received " + fiendsList.size)
                        // Leave out the "add friend" placeholder item
                        val jsonArray = JSONArray(friendsListAdapter.items.filter {
                            val jsonObject = JSONObject(it)
                            !jsonObject.has("Type")
                        })
                        val dataIntent = Intent(
                            this,
                            LeaveSurpriseActivity::class.java
                        )
                        dataIntent.putExtra("type", surpriseType)
                        dataIntent.putExtra("FriendsDetails", jsonArray.toString())
                        startActivity(dataIntent)
                    }
                } else {
                    toast(
                        this,
                        RemoteStringHelper.getString(
                            this,
                            "str_notif_friend",
                            R.string.str_notif_friend
                        )
                    )
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The launching intent can preselect friends in the same JSON format that
            // onActivityResult reads.
            if(intent.hasExtra("FriendsDetails")){
                details = intent.getStringExtra("FriendsDetails")!!
                val jsonArray = JSONArray(details)
                fiendsList.clear()
                for (i in 0..<jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                    friendsHashMap = HashMap()
                    friendsHashMap["UserId"] =
                        jsonObject.getString("UserId")
                    friendsHashMap["Name"] =
                        jsonObject.getString("Name")
                    friendsHashMap["Image"] =
                        jsonObject.getString("Image")
                    fiendsList.add(friendsHashMap)
                }
            }
            // The placeholder is added whether or not the extra was present, so with no
            // preselected friends the list holds just this one row.
            friendsHashMap = HashMap()
            friendsHashMap["Type"] = "ADD_FRIEND"
            fiendsList.add(friendsHashMap)
            // The adapter is created only after fiendsList is complete, and it gets
            // callbackListener so the placeholder row can open the friend picker.
            friendsListAdapter = FriendsListAdapter(fiendsList ,this, callbackListener)
            binding.recyclerViewFriends.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewFriends.itemAnimator = DefaultItemAnimator()
            binding.recyclerViewFriends.adapter = friendsListAdapter
            binding.recyclerViewFriends.isNestedScrollingEnabled = false
            // The surprise fetch starts last, after both click handlers and the friends list are
            // set up.
            beginSessionTask()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The map overload does nothing here; the string overload opens FriendsListActivity with
     * FROM=surprise and expects a result for CONS_GET_FRIENDS.
     */
    private val callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
            val i = Intent(this@SurpriseActivity, FriendsListActivity::class.java)
            i.putExtra("FROM", "surprise")
            startActivityForResult(i, CONS_GET_FRIENDS)
        }
    }
    /**
     * The first string argument is stored as surpriseType, which the leave-surprise click checks
     * for being empty before going on; the map overload does nothing.
     */
    val surpriseCallbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(type: String, songPath: String) {
            surpriseType = type
        }
    }

    /**
     * Shows the progress HUD, saves the session start timestamp in prefs, gets the user token off
     * the main thread, then enqueues getPlaylistDetails. The HUD is hidden on failure, after the
     * response is handled, or in the catch block.
     */
    private fun beginSessionTask() {
        ProgressHUD.show(this)
        prefs.setSessionStartTime(getDeviceTimeStamp())
        val activity = this@SurpriseActivity
        activity.lifecycleScope.launch {
            // Only the token fetch runs on Dispatchers.IO; the coroutine then goes back to
            // lifecycleScope's dispatcher to enqueue the call, and Retrofit delivers the callbacks
            // asynchronously.
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            GetRetrofit.api()!!.getPlaylistDetails(token).enqueue(object :
                Callback<SurpriseDetailModel> {
                override fun onFailure(call: Call<SurpriseDetailModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
                override fun onResponse(
                    call: Call<SurpriseDetailModel>,
                    response: Response<SurpriseDetailModel>
                ) {
                    try {
                        surpriseList.clear()
                        val res = response.raw()
                        L.m("res", res.isSuccessful.toString() + "")
                        // body() is null for unsuccessful responses, so the !! throws there; the
                        // catch below then hides the HUD and the surprise list is left empty.
                        val mRes = response.body()!!
                        L.m("res", ":// createsession beginSessionTask " + response.body())
                        if (res.isSuccessful) {
                            L.m("res", mRes.response.success.toString() + "")
                            // The list and adapter are filled only when success is "Y"; any other
                            // value hides the HUD and leaves the surprise list empty.
                            if (mRes.response.success == "Y") {
                                // This local value hides the field with the same name; the field
                                // is reached through this@SurpriseActivity in the loop and in the
                                // adapter call.
                                val surpriseList = mRes.response.details
                                binding.txtTitle.text = mRes.response.title
                                binding.txtSubTitle.text = mRes.response.subTitle
                                for (i in 0..< surpriseList.size) {
                                    surpriseHashMap = HashMap()
                                    surpriseHashMap["Type"] = surpriseList.get(i).type
                                    surpriseHashMap["SecretDesc"] = surpriseList.get(i).secretDesc
                                    this@SurpriseActivity.surpriseList.add(surpriseHashMap)
                                }
                                L.print(":// session started 0 ")
                                // A new adapter and layout manager are attached on each successful
                                // response, using the list that was cleared and refilled above.
                                surpriseDetailAdapter = SurpriseDetailAdapter(
                                    this@SurpriseActivity.surpriseList, this@SurpriseActivity,
                                    surpriseCallbackListener
                                )
                                binding.recyclerViewSurprise.layoutManager =
                                    LinearLayoutManager(
                                        this@SurpriseActivity,
                                        LinearLayoutManager.VERTICAL, false
                                    )
                                binding.recyclerViewSurprise.itemAnimator = DefaultItemAnimator()
                                binding.recyclerViewSurprise.adapter = surpriseDetailAdapter
                                binding.recyclerViewSurprise.isNestedScrollingEnabled = false
                            }
                        }
                        // The HUD is hidden here whether or not the response was successful or had
                        // success "Y".
                        ProgressHUD.hide()
                    }catch (e: Exception) {
                        ProgressHUD.hide()
                        e.printStackTrace()
                    }
                }
            })
        }
    }
}
