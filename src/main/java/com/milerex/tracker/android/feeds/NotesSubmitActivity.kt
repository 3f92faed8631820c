/*
 * Runs the end-of-session screen, which shows a horizontal row of mood icons loaded from a server,
 * a note input, and Submit and Cancel buttons. When launched with a from_class extra of
 * individual_session or playlist_session, both buttons end the session with two POSTs in sequence:
 * the intermediate end call, then the final end call, whose reply opens
 * SessionConfirmationActivity. Otherwise Submit posts the typed note against the feed id through
 * Retrofit, and Cancel simply closes the screen. Session ids live in the CREATE_SESSION_PARAMS
 * preferences and in getPrefs(), and the chosen mood name is written to both txt_emoji_name and
 * getPrefs().emojiEndMood. With no network, either button opens the confirmation screen with an
 * empty response.
 */
package com.milerex.tracker.android.feeds

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.ActivityNotesSubmitBinding
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.EmojiSupport
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import androidx.activity.enableEdgeToEdge
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotesSubmitActivity : BaseActivity() {
    /**
     * beginSessionPref and playListSessionPref both open the CREATE_SESSION_PARAMS file, so writes
     * through either one are seen by the other.
     */
    lateinit var beginSessionPref: SharedPreferences
    private var isSessionSumbitted: Boolean = false
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    lateinit var playListSessionPref: SharedPreferences
    lateinit var binding: ActivityNotesSubmitBinding

    private val MY_PERMISSIONS_REQUEST_CAMERA = 751
    private var recPrivacyOption: String = ""
    /**
     * Taken from the FEEDID extra and sent as the note's feed id; the note call sends an empty
     * string when it is null.
     */
    var feedId : String? = null
    /**
     * Name of the chosen mood; the value None is turned into an empty string before a note is
     * posted.
     */
    var txt_emoji_name = ""
    private var ProfileImageUrl: String? = null

    private var isAddNotesClicked: Boolean = false

    /**
     * Filled on the IO dispatcher by getEmoticon, where each map holds the keys Id, Name and
     * Image; the adapter is handed this same list instance.
     */
    val emotIconList = ArrayList<HashMap<String, String>>()
    /**
     * The adapter calls the two-string itemClick with the icon name and an empty path; the name is
     * stored both locally and in emojiEndMood, which submitSessionTask later sends as AfterEmoji.
     */
    val callbackListener = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(name: String, path: String) {
            txt_emoji_name = name
            getPrefs().emojiEndMood = name
        }
    }
    private var img_emoji_endsession: ImageView? = null


    /**
     * Hides the icon area and shows a quote while loading, then fetches and parses the icons on
     * the IO dispatcher. Control returns to the main thread once withContext ends, whether the
     * fetch succeeded or not. The adapter is always attached, and on any failure the list is
     * simply empty.
     */
    private fun getEmoticon() {
        binding.scrolView.gone()
        binding.tvQuotes.visible()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    // The user token is posted as the UserId parameter.
                    val language = getPrefs().userToken
                    val paramsMap = HashMap<String, String>()
                    paramsMap["UserId"] = language
                    val url = "https://api.example/v3/public/session/getemojiicons"
                    val str_res = PostHelper().performPostCall(url, paramsMap, this@NotesSubmitActivity)
                    L.print(":// emoticon res $str_res")
                    // The reply is expected as a response object holding success and an Icons
                    // array. A missing key throws a JSONException that the catch below swallows,
                    // and any icons added before the failure stay in the list.
                    val jsobdt = JSONObject(str_res)

                    val jresobj = jsobdt.getJSONObject("response")
                    val str_suc = jresobj.getString("success")
                    // Any success value other than Y leaves the list empty, with no message to the
                    // user.
                    if (str_suc == "Y") {
                        val userArr = jresobj.getJSONArray("Icons")
                        val alen = userArr.length()
                        for (k in 0 until alen) {
                            val lmap = HashMap<String, String>()
                            lmap["Id"] = userArr.getJSONObject(k).getString("Id")
                            lmap["Name"] = userArr.getJSONObject(k).getString("Name")
                            lmap["Image"] = userArr.getJSONObject(k).getString("Image")
                            emotIconList.add(lmap)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs on the main thread after the IO block returns, so the views can be touched
            // here.
            try {
                binding.scrolView.visible()
                binding.tvQuotes.gone()
                val mAdapter = EmotIconRecyclerAdapter(emotIconList, this@NotesSubmitActivity, callbackListener)
                val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this@NotesSubmitActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerViewStateOfMind.layoutManager = mLayoutManager
                binding.recyclerViewStateOfMind.itemAnimator = DefaultItemAnimator()
                binding.recyclerViewStateOfMind.adapter = mAdapter
                binding.recyclerViewStateOfMind.isNestedScrollingEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * txtMusicName is nullable because findViewById returns null when the row layout lacks that
     * id; every use goes through safe calls.
     */
    class EmotIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMusicName: TextView? = view.findViewById(R.id.txtMusicName)
        val imgMusicIcon: ImageView = view.findViewById(R.id.imgMusicIcon)
        val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)
    }

    /**
     * Binds mood icons into the shared row layout. selectedPosition starts at 0, so the first icon
     * is coloured as selected before any tap. No callback fires until a tap, though, so
     * txt_emoji_name stays empty until then.
     */
    class EmotIconRecyclerAdapter(private val items: ArrayList<HashMap<String, String>>, private val context: Context, private val callback: ICallBack) : RecyclerView.Adapter<EmotIconViewHolder>() {
        private val imageSizePx: Int = (80 * context.resources.displayMetrics.density).toInt()
        private var selectedPosition = 0

        /**
         * The selected row gets the settimer_list_sel_color attribute colour and every other row
         * gets the unselected one. The name and image come from the item map, and the image is
         * loaded by Coil from the Image URL.
         */
        override fun onBindViewHolder(holder: EmotIconViewHolder, position: Int) {
            try {
                val localMap = items[position]
                if (selectedPosition == position) {
                    holder.txtMusicName?.setTextColor(getAttributeColor(context, R.attr.settimer_list_sel_color))
                } else {
                    holder.txtMusicName?.setTextColor(getAttributeColor(context, R.attr.settimer_list_unsel_color))
                }

                holder.txtMusicName?.text = localMap["Name"]
                // The listener captures the position of this bind; notifyItemChanged in onRowClick
                // rebinds the row, which replaces the listener with one holding a fresh position.
                holder.imgMusicIcon.setOnClickListener { onRowClick(position, holder, localMap) }

                // Coil Image Loading
                holder.imgMusicIcon.load(localMap["Image"])
            } catch (e: kotlin.Exception) {
                e.printStackTrace()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotIconViewHolder {
            return EmotIconViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_music_row_item, parent, false))
        }

        /**
         * Tint the tapped row at once, record the new selection, report the name, then rebind the
         * old and new rows so they take the selected and unselected colours. For example, with row
         * 0 selected, tapping row 3 sets previousItem to 0 and selectedPosition to 3, and
         * rebinding rows 0 and 3 gives row 3 the selected colour. The immediate tint is
         * overwritten by that rebind. Tapping the already selected row notifies the same position
         * twice.
         */
        private fun onRowClick(position: Int, holder: EmotIconViewHolder, localMap: HashMap<String, String>) {
            L.print(":// itemclick called")
            val previousItem = selectedPosition
            selectedPosition = position
            holder.txtMusicName?.setTextColor(getAttributeColor(context, R.attr.tab_unselect_txt_color))
            // Writes into the map held in the shared list, so the item itself keeps the
            // selected_position key.
            localMap["selected_position"] = position.toString()
            // If the map has no Name entry, toString turns the null into the text null.
            callback.itemClick(localMap["Name"].toString(), "")
            notifyItemChanged(previousItem)
            notifyItemChanged(selectedPosition)
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * The binding must be inflated before any binding access below. The whole body sits inside one
     * try, so an exception part way through leaves the screen only partly set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            EmojiSupport.ensureInitialized(this)
            enableEdgeToEdge()
            System.out.javaClass
            binding = ActivityNotesSubmitBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets -> onApplyWindowInsets(view, insets) }


            L.m("play", "Submit Session")
            binding.tvQuotes.text = randomquotes(this)
            binding.tvStateOFMind.text = RemoteStringHelper.getString(this, "str_state_of_mind", R.string.str_state_of_mind)

            ProfileImageUrl = getPrefs().profileImage
            getPrefs().userFirstName

            // Both this field and beginSessionPref below point at the same preferences file.
            playListSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)

            try {
                feedId = intent.getStringExtra("FEEDID")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            L.print(":// feed id "+feedId)

            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()

            // The state-of-mind row shows only when the flag is set and the network is up.
            // Otherwise the row is removed and the divider above the heart rate becomes INVISIBLE,
            // so it still takes up its space.
            if (getPrefs().FTQ_StateOfMindBolFlag) {
                if (isNetworkAvailable(this)) {
                    binding.llStateOfMindLayer.visible()
                } else {
                    binding.llStateOfMindLayer.gone()
                    binding.viewAboveHeartRate.visibility = View.INVISIBLE
                }
            } else {
                L.print(":// heartrateview getting invisible "+getPrefs().FTQ_StateOfMindBolFlag)
                binding.viewAboveHeartRate.visibility = View.INVISIBLE
                binding.llStateOfMindLayer.gone()
            }

            binding.txtTitle.text = RemoteStringHelper.getString(this, "str_add_notes", R.string.str_add_notes)
            binding.edtNoteInput.hint = RemoteStringHelper.getString(this, "str_surprise_hint", R.string.str_surprise_hint)

            // This same from_class test decides the path taken by both buttons. For session
            // launches the note input is hidden and the title is made invisible.
            if (intent.hasExtra("from_class") && (intent.getStringExtra("from_class").equals("individual_session") || intent.getStringExtra("from_class").equals("playlist_session"))) {
                binding.edtNoteInput.gone()
                binding.txtTitle.visibility = View.INVISIBLE
            }

            binding.cancelSession.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
            binding.cancelSession.setOnClickListener { onCancelClick(this, it) }

            try {
                // Clears all of this app's posted notifications whenever the screen opens.
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Called after the binding exists, because getEmoticon touches the scroll view and the
            // list at once.
            getEmoticon()

            binding.submitNotes.text = RemoteStringHelper.getString(this, "str_Submit", R.string.str_Submit)
            binding.submitNotes.setOnClickListener { onSubmitClick(this, it) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the session id first: when PlaylistSessionId in the session preferences is non-empty,
     * SessionId comes from that same file; otherwise it comes from getPrefs().sessionId. For
     * example, a stored PlaylistSessionId of p1 selects the stored SessionId. A non-session launch
     * just finishes the screen. A session launch ends the session exactly as Submit does, while
     * offline opens the confirmation screen and leaves this activity running.
     */
    private fun onCancelClick(activity: NotesSubmitActivity, view: View) {
        try {
            if (isNetworkAvailable(activity)) {

               // getString returns the empty default when the key is missing, so the non-null
               // assertion holds unless an explicit null was stored.
               val PlaylistSessionId = activity.beginSessionPref.getString("PlaylistSessionId", "")!!
               val SessionId =
                   if (PlaylistSessionId!=null && PlaylistSessionId.length != 0)
                       activity.beginSessionPref.getString("SessionId", "")!!
                     else
                       getPrefs().sessionId


                if (!activity.intent.hasExtra("from_class") || !(activity.intent.getStringExtra("from_class").equals("individual_session") || activity.intent.getStringExtra("from_class").equals("playlist_session"))) {
                    activity.finish()
                } else {
                    activity.sessionInitializeTask(
                        getDeviceTimeStamp(), getPrefs().totalSecondsPlayed.toString(), SessionId, PlaylistSessionId)
                }
            } else {
                val launchIntent = Intent(activity.applicationContext, SessionConfirmationActivity::class.java).putExtra("response", "")
                activity.startActivity(launchIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs after every finish, including after a successful note or session submit. It blanks the
     * two playlist keys and resets the shared session values, and apply writes the preferences
     * asynchronously.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clear the Playlist Session Ids on destroy
            beginSessionPrefEditor.putString("PlaylistSessionId", "").apply()
            beginSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
            resetSessionValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Offline, opens the confirmation screen with an empty response. A session launch ends the
     * session through sessionInitializeTask using the same session-id choice as Cancel. A
     * non-session launch needs a non-empty note, which is sent through Retrofit.
     */
    private fun onSubmitClick(activity: NotesSubmitActivity, view: View) {
        try {
            if (isNetworkAvailable(activity)) {

                    val PlaylistSessionId = activity.beginSessionPref.getString("PlaylistSessionId", "")!!
                    val SessionId = if(PlaylistSessionId!= null && PlaylistSessionId.length != 0) activity.beginSessionPref.getString("SessionId", "")!! else getPrefs().sessionId

                activity.beginSessionPref.getString("SessionId", "")
                System.out.javaClass
                getPrefs().sessionId
                System.out.javaClass
                System.out.javaClass
                getPrefs().playlistSessionId
                System.out.javaClass
                // True when the screen was not opened from an individual or playlist session,
                // which sends a plain note instead of ending a session.
                if (!activity.intent.hasExtra("from_class") || !(activity.intent.getStringExtra("from_class").equals("individual_session") || activity.intent.getStringExtra("from_class").equals("playlist_session"))) {
                    try {
                        System.out.javaClass
                        isSessionSumbitted = true
                        var heartRate = ""
                        var emoji_name = ""
                        val notesTxt = binding.edtNoteInput
                        // An empty input only shows a short toast asking for a note, and no
                        // request is made.
                        if (notesTxt.text.length > 0) {
                            if (isNetworkAvailable(activity)) {
                                ProgressHUD.show(activity)
                                // None is the marker set by mood result 23 when no mood came back,
                                // so the server receives an empty mood.
                                if (txt_emoji_name == "None") {
                                    emoji_name = ""
                                } else {
                                    emoji_name = txt_emoji_name
                                }
                                // The token is fetched on the IO dispatcher, and enqueue then runs
                                // the call asynchronously, with Retrofit delivering the callbacks
                                // on the Android main thread.
                                activity.lifecycleScope.launch {
                                    val token = withContext(Dispatchers.IO) {
                                        UserTokenHelper.fetchUserToken()
                                    }
                                    // The note text is Java-escaped, so a typed line break is sent
                                    // as a backslash followed by n. heartRate is always empty on
                                    // this path.
                                    GetRetrofit.api()!!.addNotes(
                                        activity.feedId ?: "",
                                        token,
                                        StringEscapeUtils.escapeJava(activity.binding.edtNoteInput?.text.toString()),
                                        heartRate,
                                        emoji_name
                                    )
                                        .enqueue(object : Callback<Models.AddNotesModel> {
                                            override fun onResponse(call: Call<Models.AddNotesModel>, response: Response<Models.AddNotesModel>) {
                                                ProgressHUD.hide()
                                                // A non-2xx reply only hides the progress indicator.
                                                // Only a body whose success is Y shows the success
                                                // toast and finishes the screen.
                                                if (response.isSuccessful) {
                                                    val addNotesModel = response.body()
                                                    L.print(":// add notes response $addNotesModel")
                                                    if (addNotesModel == null) {
                                                        Toast.makeText(activity, RemoteStringHelper.getString(activity, "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                                                    } else {
                                                        if (addNotesModel.response.success == "Y") {
                                                            Toast.makeText(activity, RemoteStringHelper.getString(activity, "str_success_note", R.string.str_success_note), Toast.LENGTH_LONG).show()
                                                            activity.finish()
                                                        } else {
                                                            Toast.makeText(activity, RemoteStringHelper.getString(activity, "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                                                        }
                                                    }
                                                }
                                            }

                                            // Network or conversion failure: the indicator is
                                            // hidden and the no-connection toast shown, and the
                                            // screen stays open for a retry.
                                            override fun onFailure(call: Call<Models.AddNotesModel>, t: Throwable) {
                                                ProgressHUD.hide()
                                                activity.toast(RemoteStringHelper.getString(activity, "noconnection", R.string.noconnection))
                                            }
                                        })
                                }
                            } else {
                                activity.toast(RemoteStringHelper.getString(activity, "noconnection", R.string.noconnection))
                            }
                        } else {
                            Toast.makeText(activity.applicationContext, RemoteStringHelper.getString(activity, "str_pls_add_note", R.string.str_pls_add_note), Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    System.out.javaClass
                    activity.sessionInitializeTask(
                        getDeviceTimeStamp(),
                        getPrefs().totalSecondsPlayed.toString(),
                        SessionId,
                        PlaylistSessionId
                    )

                }

            } else {
                val launchIntent = Intent(
                    activity.applicationContext,
                    SessionConfirmationActivity::class.java
                ).putExtra("response", "")
                activity.startActivity(launchIntent)
            }

            // Empty the playlist session values once the session is handled
            val PlaylistSessionId = activity.beginSessionPref.getString("PlaylistSessionId", "")!!
            if (PlaylistSessionId.length > 0) {
                activity.beginSessionPref = activity.getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
                activity.beginSessionPrefEditor = activity.beginSessionPref.edit()
                activity.beginSessionPrefEditor.clear().apply()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // 1: privacy choice, 22: heart rate, 23: mood selection
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The privacy choice extra is required here; a missing extra or null data throws and is
        // swallowed, leaving the previous choice.
        if (requestCode == 1) {
            try {
                data!!.getStringExtra("notes")
                val recievedPrivacyOption = data.getStringExtra("privacyChoice")!!
                recPrivacyOption = recievedPrivacyOption
                Log.e("Privacy option is", recievedPrivacyOption)
            } catch (e: java.lang.Exception) {

            }
        }else if(requestCode == 22){
            try{
                // A result that is null, empty or 0 leaves the stored end heart rate unchanged;
                // any other value is sent later as EndHeartRate.
                var heartRateValue:String? ="0"
                heartRateValue = data?.getStringExtra("Text")
                if(heartRateValue!=null && heartRateValue!!.length > 0 && heartRateValue!= "0") {
                    getPrefs().hearRateEndValue = heartRateValue
                }
            }catch (e:kotlin.Exception){

            }
        }else if (requestCode == 23) {
            try {
                // Null data throws here; the catch then resets the mood to empty and None, the
                // same as a result with no mood_txt.
                val iemoji = data!!.getStringExtra("mood_txt")
                val mood_id = data.getStringExtra("mood_id")
                val mood_url = data.getStringExtra("mood_url")
                if (iemoji == null) {
                    getPrefs().emojiEndMood = ""
                    txt_emoji_name = "None"
                } else {
                    txt_emoji_name = iemoji
                    getPrefs().emojiEndMood = iemoji
                    try {
                        // The image view is reached through a safe call, so the load is skipped
                        // while it is null.
                        img_emoji_endsession?.load(mood_url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                getPrefs().emojiEndMood = ""
                txt_emoji_name = "None"
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the progress indicator and posts the intermediate end of session on the IO dispatcher.
     * When that reply's success is Y, it chains straight into submitSessionTask. A request failure
     * only hides the indicator, and a non-Y reply hides it and stops there, leaving the screen
     * open.
     */
    private fun sessionInitializeTask(endTime: String, dur: String, sessionId: String, playlistSessionId: String) {
        try {
            // Thread.interrupted clears the calling thread's interrupt status and returns the old
            // value, which is discarded here.
            Thread.interrupted()
        } catch (ee: IllegalStateException) {
            ee.printStackTrace()
        }
        ProgressHUD.show(this)

        L.m("play", "duration value recived$dur")
        var gss = Integer.parseInt(dur).toFloat()
        var durResultVal = ""
        if (gss < 60) {
            durResultVal = "0:" + gss.toInt()
        } else {
            val min = (gss / 60).toInt()
            val sec: Int = (gss - (min * 60)).toInt()

            durResultVal = if (sec < 10) min.toString() + ":0" + sec else "$min:$sec"
        }
        L.m("play", "after duration $durResultVal")
        // This request sends the raw total seconds as Duration and the paused seconds as
        // PauseDuration. The end time comes from getPrefs().sessionEndTime, not from the endTime
        // argument.
        lifecycleScope.launch {
            var userToken = ""
            var regResponse: String? = null
            val success = withContext(Dispatchers.IO) {
                try {
                    userToken = getPrefs().userToken
                    val paramsMap = HashMap<String, String>()
                    paramsMap["EndTime"] = getPrefs().sessionEndTime
                    paramsMap["UserId"] = userToken
                    paramsMap["Duration"] = getPrefs().totalSecondsPlayed.toString()
                    paramsMap["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
                    paramsMap["SessionId"] = sessionId
                    paramsMap["PlaylistSessionId"] = playlistSessionId
                    val url = "https://api.example/v3/public/session/endintersession"
                    // regResponse is assigned inside the IO block and read after withContext
                    // returns, so the later read sees this value.
                    regResponse = PostHelper().performPostCall(url, paramsMap, this@NotesSubmitActivity)
                    L.print(":// endintersession response $regResponse")
                    true
                } catch (ie: Exception) {
                    ie.printStackTrace()
                    false
                }
            }

            // The indicator is hidden on both branches; on success submitSessionTask runs with it
            // already hidden.
            if (!success) {
                ProgressHUD.hide()
            }
            if (success) {

                try {
                    ProgressHUD.hide()
                    if (regResponse !== null) {
                        L.print(":// ")
                        try {
                            val optionsObject = JSONObject(regResponse)
                            val chidObject = optionsObject.getJSONObject("response")
                            val successString = chidObject.getString("success")
                            if (successString == "Y") {
                                L.print(":// endintersession response $regResponse")

                                // Passes the same user token and both session ids on, together
                                // with the Java-escaped note text, so the final call matches the
                                // intermediate one.
                                submitSessionTask(
                                    getPrefs().latitude,
                                    getPrefs().longitude,
                                    getPrefs().sessionStartTime,
                                    getPrefs().sessionEndTime,
                                    getPrefs().emojiStartMood,
                                    getPrefs().emojiEndMood,
                                    userToken,
                                    getPrefs().totalSecondsPlayed.toString(),
                                    StringEscapeUtils.escapeJava(binding.edtNoteInput?.text.toString()),
                                    sessionId,
                                    playlistSessionId
                                )
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } catch (ee: Exception) {
                    ee.printStackTrace()
                }
            }
        }
    }

    /**
     * Formats a count of whole seconds as minutes:seconds with two-digit seconds. For example, 7
     * gives 0:07, 45 gives 0:45, 125 gives 2 minutes and 5 seconds, or 2:05, and 600 gives 10:00.
     * Text that is not an integer throws NumberFormatException.
     */
    private fun submitSessionDurationValue(dur: String): String {
        var gss = Integer.parseInt(dur).toFloat()
        L.m("play", "gss$gss")
        var resultGss = ""
        if (gss < 60) {
            resultGss = if (gss < 10) "0:0" + gss.toInt() else "0:" + gss.toInt()
            L.m("play", "gss $resultGss")
        } else {
            val min = (gss / 60).toInt()
            val sec: Int = (gss - min * 60).toInt()
            L.m("play", "gss 2$sec")
            resultGss = if (sec < 10) min.toString() + ":0" + sec else "$min:$sec"
            L.m("play", "shareMins 3$resultGss")
        }
        return resultGss
    }

    /**
     * Sends the final end-of-session POST with the formatted duration, the subscription flag Y or
     * N taken from purchaseFlag, and the stored end heart rate. NotificationTriggerFlag and
     * TreeFlag are always Y.
     */
    private fun submitSessionTask(
        latVal: String,
        longVal: String,
        startTime: String,
        endTime: String,
        startMood: String,
        endMood: String,
        userID: String,
        duration: String, // total seconds played
        note_txt: String,
        sessionId: String,
        playListSessionId: String
    ) {
        L.print(":// SubmitSessionTask called")
        val durResultVal = submitSessionDurationValue(duration)
        val subFlagStr = if (getPrefs().purchaseFlag) "Y" else "N"
        lifecycleScope.launch {
            var regResponse: String? = null
            val success = withContext(Dispatchers.IO) {
                try {
                    val paramsMap = HashMap<String, String>()
                    paramsMap["EndTime"] = getPrefs().sessionEndTime
                    paramsMap["AfterEmoji"] = endMood
                    paramsMap["UserId"] = userID
                    L.m("play", "duration Val : $durResultVal")
                    paramsMap["Duration"] = durResultVal
                    paramsMap["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
                    paramsMap["SubscribedUser"] = subFlagStr
                    paramsMap["EndHeartRate"]=getPrefs().hearRateEndValue
                    paramsMap["SessionId"] = sessionId
                    paramsMap["NotificationTriggerFlag"] = "Y"
                    paramsMap["PlaylistSessionId"] = playListSessionId

                    // A blank note sends empty Notes and an empty PrivacySetting; a non-blank note
                    // sends only Notes, with no PrivacySetting key.
                    if (note_txt.isBlank()) {
                        paramsMap["Notes"] = ""
                        paramsMap["PrivacySetting"] = ""
                    } else {
                        paramsMap["Notes"] = note_txt
                    }
                    paramsMap["TreeFlag"] = "Y"
                    val url = "https://api.example/v3/public/session/endsession"
                    regResponse = PostHelper().performPostCall(url, paramsMap, this@NotesSubmitActivity)
                    L.m("res", "Session Sub RES " + regResponse!!)
                    L.print(":// SubmitSessionTask response $regResponse")
                    true
                } catch (ie: Exception) {
                    ie.printStackTrace()
                    L.m("sub", " Error  ${ie.localizedMessage}")
                    false
                }
            }
            // Runs whatever the outcome: the indicator is hidden and both playlist keys are
            // blanked before the reply is examined.
            try {
                ProgressHUD.hide()
                playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
                beginSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Once the reply parses, the screen always finishes. On Y the raw reply is handed to
            // SessionConfirmationActivity; otherwise a could-not-submit toast is shown. A request
            // failure or unparseable reply leaves the screen open.
            if (success) {
                if (regResponse !== null) {
                    try {
                        val optionsObject = JSONObject(regResponse)
                        val chidObject = optionsObject.getJSONObject("response")
                        val successString = chidObject.getString("success")
                        if (successString == "Y") {
                            L.m("play", ":// NotesSubmit Response $regResponse")

                          val liresponse = Intent(applicationContext, SessionConfirmationActivity::class.java).putExtra("response", regResponse)
                          startActivity(liresponse)
                        } else {
                            Toast.makeText(applicationContext, RemoteStringHelper.getString(this@NotesSubmitActivity, "could_not_submit_session", R.string.could_not_submit_session), Toast.LENGTH_SHORT).show()
                        }
                        finish()
                    } catch (e: JSONException) {
                        L.m(
                            "sub", " error ${e.localizedMessage}"
                        )
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Pads the root view by the top and bottom system insets, with no side padding. The insets are
     * returned unconsumed so child views still receive them.
     */
    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }
}
