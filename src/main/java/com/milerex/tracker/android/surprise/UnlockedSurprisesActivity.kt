/*
 * Shows the user's unlocked surprises as a vertical list that is fetched from the server in pages
 * of fifteen. loadData resets the paging state and fetches page 1 once the user token has been
 * read off the main thread. Scrolling to the end then calls getMoreSurprises for each next page,
 * until the loaded count reaches the total the server reported. Both calls append to cModels,
 * whose secret list SecretAdapter reads directly, so each success ends with a notify. Reward rows
 * get a horizontal RewardAdapter, taps open other screens, and back from a push start returns to a
 * dashboard.
 */
package com.milerex.tracker.android.surprise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityUnlockedSurprisesBinding
import com.milerex.tracker.android.feeds.HorizontalListView
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.dateTimeConversionForSurprise
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import org.apache.commons.text.StringEscapeUtils

class UnlockedSurprisesActivity : BaseActivity() {
    private lateinit var binding: ActivityUnlockedSurprisesBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Total the server reports, read from the first page's count. It stays 0 when that count is
     * missing or not a number, and 0 blocks all paging in the scroll listener.
     */
    var totalCount = 0
    /**
     * True while a next-page request is in flight, so the many onScrolled calls at the list end
     * start only one request. Every outcome of getMoreSurprises clears it.
     */
    var flagLoading = false
    /**
     * Page number sent to the server, starting at 1. It is raised before a next-page request and
     * lowered again when that request fails, but never below 1.
     */
    var page = 1
    var limit = 15
        private set
    /**
     * Holds every loaded secret across pages. SecretAdapter indexes response.secrets directly, and
     * Retrofit callbacks on Android arrive on the main thread, which is where this list is
     * appended and the adapter notified.
     */
    var cModels = Models.SurprisesDetailModel()
        private set
    /**
     * Rebuilt for each reward row bound in SecretAdapter. A RewardAdapter copies the reference
     * that is current when it is constructed, so this field must be reassigned before that adapter
     * is created.
     */
    private var rewardList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Set only from the IsOpenFromPush extra in onCreate, and read by onBackPressedCompat.
     */
    private var isOpenFromPush = false

    var secretAdapter: SecretAdapter = SecretAdapter()
    private val rewardAdapter: RewardAdapter = RewardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityUnlockedSurprisesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar insets so that edge-to-edge content is not drawn under
        // the status and navigation bars. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        if(intent.hasExtra("IsOpenFromPush")){
            // The extra is read as a string and compared ignoring case, so "TRUE" also counts. A
            // null value compares as false and keeps the plain finish-on-back behavior.
            if (intent.getStringExtra("IsOpenFromPush").equals("true", ignoreCase = true)) {
                isOpenFromPush = true
            }
        }

        binding.tvSurpriseList.text = RemoteStringHelper.getString(this, "str_unlocked_surprises",R.string.str_unlocked_surprises)

        binding.recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = secretAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 15 items, first visible position 10 and 5 children on screen, 10 +
                // 5 equals 15, so the last item is visible.
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + pastVisibleItems == totalItemCount) {
                    // Paging stops once the loaded size reaches totalCount. With totalCount 32,
                    // pages 1, 2 and 3 load 15, 15 and 2 items, and 32 is not greater than 32, so
                    // no fourth request follows.
                    if (totalItemCount != 0 && totalCount != 0 && !flagLoading && totalCount > cModels.response.secrets.size) {
                        // Both values change before the request is sent, so a second scroll event
                        // cannot request the same page again.
                        flagLoading = true
                        page++
                        getMoreSurprises()
                    }
                }
            }
        })

        // Without a network, nothing is requested and no message is shown, so the list stays
        // empty.
        if (isNetworkAvailable(this@UnlockedSurprisesActivity)) {
            loadData()
        }
        binding.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun getMoreSurprises() {
        // Without a network, a toast is shown and the page and flagLoading set by the scroll
        // listener are rolled back.
        if (isNetworkAvailable(this@UnlockedSurprisesActivity)) {
            // Unlike loadData, this path takes the token from prefs, shows no progress HUD and
            // leaves totalCount unchanged.
            val apiInterface = GetRetrofit.api()
            val loginCall =
                apiInterface?.getSecretDetails(page.toString(), limit.toString(), prefs!!.userToken)
            loginCall?.enqueue(object : Callback<Models.SurprisesDetailModel?> {
                override fun onFailure(call: Call<Models.SurprisesDetailModel?>, t: Throwable) {
                    // A transport failure shows no message. Stepping page back means the next
                    // scroll to the end asks for the same page again.
                    flagLoading = false
                    if (page > 1) page--
                }

                override fun onResponse(
                    call: Call<Models.SurprisesDetailModel?>,
                    response: Response<Models.SurprisesDetailModel?>
                ) {
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            if (responseModel.response.success == "Y") {
                                // Appended rather than replaced, so rows already shown keep their
                                // positions and the list grows page by page.
                                cModels.response.secrets.addAll(responseModel.response.secrets)
                                flagLoading = false
                                secretAdapter.notifyDataSetChanged()
                            } else {
                                flagLoading = false
                                if (page > 1) page--
                                this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            }
                        } else {
                            flagLoading = false
                            if (page > 1) page--
                            this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    } else {
                        flagLoading = false
                        if (page > 1) page--
                        this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                }
            })
        } else {
            flagLoading = false
            if (page > 1) page--
            this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Discards all loaded secrets and paging state, then fetches page 1 behind the progress HUD.
     */
    private fun loadData() {
        ProgressHUD.show(this)
        page = 1
        cModels = Models.SurprisesDetailModel()
        totalCount = 0
        flagLoading = false
        lifecycleScope.launch {
            // fetchUserToken runs on the IO dispatcher because it may block. Its result is then
            // used on the main thread to build the request.
            val finalToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }

            val apiInterface = GetRetrofit.api()
            val loginCall = apiInterface?.getSecretDetails(page.toString(), limit.toString(),finalToken)
            loginCall?.enqueue(object : Callback<Models.SurprisesDetailModel?> {
                override fun onFailure(call: Call<Models.SurprisesDetailModel?>, t: Throwable) {
                    // The HUD is hidden on a transport failure, but no message is shown.
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.SurprisesDetailModel?>,
                    response: Response<Models.SurprisesDetailModel?>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val responseModel = response.body()
                        if (responseModel != null) {
                            if (responseModel.response.success == "Y") {
                                // An empty first page shows a no-records toast and returns with
                                // totalCount still 0, which keeps the scroll listener from paging.
                                if (responseModel.response.secrets.size == 0) {
                                    this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "str_No_Records", R.string.str_No_Records))
                                    return
                                }
                                // count arrives as text. A value that is not a whole number, such
                                // as "" or "12.0", leaves totalCount at the 0 set above.
                                totalCount = responseModel.response.count.toIntOrNull() ?: totalCount
                                cModels.response.secrets.addAll(responseModel.response.secrets)
                                secretAdapter.notifyDataSetChanged()
                            } else {
                                this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            }
                        } else {
                            this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    } else {
                        this@UnlockedSurprisesActivity.toast(RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                }
            })
        }
    }

    override fun onBackPressedCompat() {
        if (isOpenFromPush) {
            // Home opens when isAdvanced is exactly "Y", and LiteDashboardActivity opens for any
            // other value.
            val goToHome = if (prefs!!.isAdvanced == "Y") Home::class.java else LiteDashboardActivity::class.java
            val intent = Intent(this, goToHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK with NEW_TASK removes every activity of the existing task before the
            // dashboard starts, so back from there leaves the app instead of returning here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")

            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Binds one row per loaded secret, read from cModels at bind time, so its count changes only
     * when that list grows or cModels is replaced.
     */
    inner class SecretAdapter : RecyclerView.Adapter<SecretAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.surprise_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val secretModel = cModels.response.secrets[position]

            // When profileImage is empty, the layout's placeholder picture and text are shown again.
            if(secretModel.profileImage.isNotEmpty()){
                holder.user_image!!.load(secretModel.profileImage) //set profile Image
                holder.user_profile_txt!!.visibility = GONE
            }else{
                holder.user_image!!.load(R.drawable.profile_placeholder)
                holder.user_profile_txt!!.visibility = VISIBLE
            }

            // An empty unlockDateTime hides the date view, so recycled rows do not show another
            // item's date.
            if(secretModel.unlockDateTime.isNotEmpty()){
                val finalDateTime =  dateTimeConversionForSurprise(secretModel.unlockDateTime)
                holder.time_date_text_view!!.text = finalDateTime
                holder.time_date_text_view!!.visibility = VISIBLE
            }else{
                holder.time_date_text_view!!.visibility = GONE
            }

            holder.feed_username_with_detail!!.text = secretModel.message

            // Every type other than "Received" is treated as a reward row. Its music details are
            // shown through a RewardAdapter of its own.
            if(secretModel.type != "Received"){ //for reward
                holder.recived_type.visibility = GONE //attachment value
                holder.reward_recyler.visibility = VISIBLE

                //------build reward list----------
                rewardList = ArrayList()
                val musicModelList = secretModel.musicDetails.size
                for (i in 0 until musicModelList) {
                    val map = HashMap<String, String>()
                    map["Title"] = secretModel.musicDetails[i].title
                    map["MusicId"] = secretModel.musicDetails[i].musicId
                    map["Type"] = secretModel.musicDetails[i].type
                    map["Duration"] = secretModel.musicDetails[i].duration
                    map["Image"] = secretModel.musicDetails[i].image
                    rewardList.add(map)
                }
                if(rewardList.size>0){
                    // Each bind of a reward row with music details gives the nested list a new
                    // horizontal layout manager and a new adapter.
                    val layoutManager = LinearLayoutManager(this@UnlockedSurprisesActivity,
                            LinearLayoutManager.HORIZONTAL, false)
                    holder.reward_recyler.layoutManager = layoutManager
                    holder.reward_recyler.adapter = RewardAdapter()
                }
            }else{ //Send Recived Message
                holder.reward_recyler.visibility = GONE

                holder.recived_type.visibility = VISIBLE
                try {
                    // unescapeJava turns escape sequences such as \n in the message into real
                    // characters. If it throws, the raw message is shown instead.
                    val htmlAsSpanned = StringEscapeUtils.unescapeJava(secretModel.unlockMessage)
                    holder.song_name_text_view.text = htmlAsSpanned
                }catch (e: Exception){
                    holder.song_name_text_view.text = secretModel.unlockMessage
                }

                if(secretModel.attachmentValue.isNotEmpty()){
                    holder.song_banner_img!!.visibility = VISIBLE
                    holder.song_banner_img!!.load(secretModel.attachmentValue)
                }else{
                    holder.song_banner_img!!.visibility = GONE
                }
                // Received rows never show a duration, even in a holder that is being reused.
                holder.song_duaration_text_view!!.visibility = GONE

                // The image-and-text block is hidden only when the row has neither an attachment
                // nor a message.
                if(secretModel.attachmentValue.isEmpty() && secretModel.unlockMessage.isEmpty()){
                    holder.music_image_name_parent!!.visibility = GONE
                }else{
                    holder.music_image_name_parent!!.visibility = VISIBLE
                }
            }

            // Listeners are attached again on every bind with the current model, so a recycled
            // holder opens the item it now shows.
            holder.user_image!!.setOnClickListener(SecretAdapterClickListener(this@UnlockedSurprisesActivity,secretModel))
            holder.song_banner_img!!.setOnClickListener(SecretAdapterAltClickListener(this@UnlockedSurprisesActivity,secretModel))
        }

        override fun getItemCount(): Int {
            return cModels.response.secrets.size
        }

        inner class ViewHolder(v: android.view.View) : RecyclerView.ViewHolder(
            v
        ) {
            private val unlocked_badges_holder_parent: LinearLayout? = v.findViewById(R.id.unlocked_badges_holder_parent)
            internal  val user_image: CircularImageView? = v.findViewById(R.id.user_image)
            internal  val time_date_text_view: TextView? = v.findViewById(R.id.time_date_text_view)
            internal  val music_image_name_parent: RelativeLayout? = v.findViewById(R.id.musicImageNameParent)
            internal  val song_banner_img: ImageView? = v.findViewById(R.id.songBannerImg)
            private val badges_horizontal_list: HorizontalListView? = v.findViewById(R.id.badges_horizontal_list)
            internal  val user_profile_txt: TextView? = v.findViewById(R.id.user_profile_txt)
            internal  val feed_username_with_detail: TextView? = v.findViewById(R.id.feed_username_with_detail)
            internal  val song_duaration_text_view: TextView? = v.findViewById(R.id.song_duaration_text_view)
            internal  val recived_type: LinearLayout = v.findViewById(R.id.recivedType)
            internal  val song_name_text_view: TextView = v.findViewById(R.id.song_name_text_view)
            internal  val reward_recyler: RecyclerView = v.findViewById(R.id.rewardRecyler)
        }
    }

    /**
     * Shows the music details of one reward row. items is fixed to the activity's rewardList at
     * construction, so later reassignments of that field do not change this adapter.
     */
    inner class RewardAdapter : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
        private val items: ArrayList<HashMap<String, String>> = rewardList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.reward_item, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Image may be missing from the map, in which case a null value is passed to load.
                holder.badge_icon!!.load(items[position]["Image"])

                var durationText = items[position]["Duration"]
                // A missing or empty duration falls back to the str_badge_duration string.
                durationText  = if (durationText == null || durationText.isEmpty()) {
                    RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "str_badge_duration",R.string.str_badge_duration)
                } else {
                    durationText
                }

                holder.badge_duration_val!!.text = durationText.toString()

                var titleText = items[position]["Title"]
                // A missing or empty title falls back to the str_badge_name string in the same
                // way.
                titleText  = if (titleText == null || titleText.isEmpty()) {
                    RemoteStringHelper.getString(this@UnlockedSurprisesActivity, "str_badge_name",R.string.str_badge_name)
                } else {
                    titleText
                }
                holder.badge_name_tv!!.text = titleText.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The listener holds the list and position, so it reads the tapped entry only when the
            // tap happens.
            holder.badge_parent_relay!!.setOnClickListener(RewardAdapterClickListener(items,position,this@UnlockedSurprisesActivity,this))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: android.view.View) : RecyclerView.ViewHolder(
            v
        ) {
            private val border_view: android.view.View? = v.findViewById(R.id.borderView)
            internal val badge_icon: ImageView? = v.findViewById(R.id.badge_icon)
            internal val badge_name_tv: TextView? = v.findViewById(R.id.badge_name_tv)
            internal val badge_duration_val: TextView? = v.findViewById(R.id.badge_duration_val)
            internal val badge_parent_relay: RelativeLayout? = v.findViewById(R.id.badge_parentRelay)
        }
    }

    /**
     * Opens the sender's friend profile, passing fromUser as userId.
     */
    private class SecretAdapterClickListener(private val activity: UnlockedSurprisesActivity, private val secretModel: Models.SurprisesDetailModel.ResponseModel.SecretModel) : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View) {
            activity.startActivity(
                Intent(
                    activity as Context,
                    FriendsDetail::class.java
                ).putExtra("userId", secretModel.fromUser)
            )
        }
    }

    /**
     * Opens the attachment full screen, passing its URL as Image_Url.
     */
    private class SecretAdapterAltClickListener(private val activity: UnlockedSurprisesActivity, private val secretModel: Models.SurprisesDetailModel.ResponseModel.SecretModel) : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View) {
            activity.startActivity(
                Intent(
                    activity as Context,
                    UnlockImageViewActivity::class.java
                ).putExtra("Image_Url", secretModel.attachmentValue)
            )
        }
    }

    private class RewardAdapterClickListener(
        private val rewardList: ArrayList<HashMap<String, String>>,
        private val index: Int,
        private val activity: UnlockedSurprisesActivity,
        private val adapter: RewardAdapter
    ) : android.view.View.OnClickListener {
        /**
         * Routes by Type. "Wisdom" in any letter case opens the wisdom detail with MusicId passed
         * as song_id. An exact "Silence" or "Bell" only writes a log line. Any other type,
         * including a missing one, opens the song details with ISFROM_MEDITATE set to true.
         */
        override fun onClick(view: android.view.View) {
            if (rewardList[index]["Type"].equals("Wisdom", ignoreCase = true)) {
                val i = Intent(activity as Context, NewWisdomDetailActivity::class.java)
                i.putExtra("song_id", rewardList[index]["MusicId"])
                activity.startActivity(i)
            } else {
                if (rewardList[index]["Type"] == "Silence" || rewardList[index]["Type"] == "Bell") {
                    L.m("res", "equals" + rewardList[index]["Type"])
                } else {
                    val i = Intent(activity as Context, SongDetailsActivity::class.java)
                    i.putExtra("MusicId", rewardList[index]["MusicId"])
                    i.putExtra("ISFROM_MEDITATE", true)
                    activity.startActivity(i)
                }
            }
        }
    }

}
