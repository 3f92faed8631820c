/*
 * Runs a pre-session screen where the user picks a duration, a background track, an ending bell
 * and a mood, saves those choices in the prefs object from getPrefs(), and then opens the session
 * screen. onCreate either hides the pickers for entries from playlist, song or mudra detail, or
 * fills them: fixed minute slots from selectTime, a track list fetched over Retrofit and bound in
 * MusicDetailsCallback, and a local bell list from loadEndingBell. Taps in the track and bell rows
 * go through callbackListener, which writes prefs, updates the temp image, name and URL fields,
 * and starts a preview on the ExoPlayer or on the platform MediaPlayer. The start button may run
 * the location flow first; startSetTimerSession then copies selectedTime and the temp fields into
 * prefs and hands off to beginSessionTask or a direct intent. resetPlayers releases both preview
 * players, and it runs before each new preview, when a session starts, in onStop and on back.
 */
package com.milerex.tracker.android.session

import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySettimerBinding
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.Prefs
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.startMeditations
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opts the whole activity into Media3 APIs marked unstable, which the preview player builds on
 * (HlsMediaSource, ConcatenatingMediaSource, DefaultDataSource).
 */
@UnstableApi
class SetTimerActivity : BaseActivity(), Player.Listener {

    /**
     * Minute values shown in the horizontal duration picker, kept as strings. selectTime appends
     * the six defaults, and checkAndAdd appends custom values at the end, so the list is in
     * insertion order, not numeric order.
     */
    private var timerSlot: MutableList<String> = mutableListOf()
    lateinit var binding: ActivitySettimerBinding
    private var myLocation: UpdateLocation? = null
    /**
     * Filled from the quick-start response by MusicDetailsCallback; the activity only stores it
     * and hands it out through getRemindersList.
     */
    private var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder> = arrayListOf()

    /**
     * Rows built by MusicDetailsCallback: the "Silent" row at index 0, then the server's tracks in
     * response order. When the server preselects a track, the callback searches this list by Name
     * to find its row index.
     */
    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Session length in minutes, as text. The default "5" matches the first picker slot, which is
     * where the picker starts. startSetTimerSession parses it and multiplies by 60, so "15"
     * becomes 900 seconds.
     */
    private var selectedTime: String = "5"
    /**
     * Lyrics address taken from the "LyricsUrl" intent extra at the end of onCreate and passed
     * unchanged to the next screen, either through startMeditations or as an extra.
     */
    private var LyricsUrl: String = ""

    /**
     * Streams the preview of the selected background track. playPreviewSong releases it and builds
     * a new one for every preview, and resetPlayers releases it and sets it to null.
     */
    private var mediaPlayer: ExoPlayer? = null
    private var BANDWIDTH_METER: BandwidthMeter? = null
    /**
     * Raw bell clips in the same order as rows 1 to 8 of loadEndingBell. Row 0 ("Silent") has no
     * clip, so bell row n plays resID[n - 1]; for example, row 3 ("ill") plays resID[2], the
     * illumina clip.
     */
    private var resID: IntArray = intArrayOf(
        R.raw.aarav,
        R.raw.gandharv,
        R.raw.illumina,
        R.raw.loka_samastha,
        R.raw.mingun,
        R.raw.resona,
        R.raw.sri_sris_voice_1,
        R.raw.sri_sris_voice_2
    )

    /**
     * Bell rows built by loadEndingBell. Each map holds songRefName, SongName and MusicIcon, where
     * MusicIcon is a drawable id written as a decimal string. The bell adapter adds a
     * "selected_position" key when a row is tapped.
     */
    private var ebellmusicList: ArrayList<HashMap<String, String>> = arrayListOf()
    @JvmField var emotIconList: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Bell row index from the most recent bell tap, and -1 before any tap. playThisSong subtracts
     * 1 from it to index resID.
     */
    private var selectedPosition: Int = -1
    /**
     * Checked for the track Name plus ".mp3" to set the downloaded flag in prefs. The `!!` after
     * contains at each lookup depends on this set being non-null.
     */
    private var downloadedSongsNames: HashSet<String?>? = hashSetOf()
    private val MY_PERMISSIONS_REQUEST_CAMERA: Int = 751
    private val HEART_RATE_REQUEST_CODE: Int = 22
    /**
     * Set in onCreate when the launching intent carries a data Uri. The back button then opens
     * Home with the task cleared instead of doing a normal back.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Plays one local bell clip, with looping off. playThisSong sets it, and resetPlayers stops
     * and releases it.
     */
    private var intervalPlayer: MediaPlayer? =null


    /**
     * Value of the "from_class" extra. "from_playlist_detail", "song_detail" and "mudra_detail"
     * hide the pickers and change how the session starts. Any other value, including the empty
     * default, runs the full set-timer flow.
     */
    private var fromClas: String = ""
    private var playListName: String = ""

    private var Name: String = ""
    private var SessionType: String = ""

    /**
     * Current background choice, held until the session starts. startSetTimerSession copies this
     * field, tempSongName and tempSongUrl into prefs on the full-flow path. An empty tempSongUrl
     * means no preview is played.
     */
    private var tempImageUrl: String = "https://media.example/data/images/MusicIcon/silent.png"
    private var tempSongName: String = "Silent"
    private var tempSongUrl: String = ""

    /**
     * Returns the same listener object that the bell and music adapters are given, so outside
     * callers reach the same selection logic.
     */
    fun getCallbackListener(): ICallBack {
        return callbackListener
    }

    /**
     * One ICallBack shared by the bell and music adapters. The value argument picks the branch:
     * "BELL" saves or clears the ending bell and plays it, and "MUSIC" copies the row into prefs
     * and previews it. Any other value only stops the players.
     */
    private var callbackListener = object : ICallBack {
        override fun itemClick(url: String, songName: String) {

        }

        override fun itemClick(map: HashMap<String, String>, value: String) {
            try {
                // Stops both players first, so a bell clip and a track preview never overlap and
                // each tap replaces the sound from the previous one.
                resetPlayers()
                if (value == "BELL") {
                    // The comparison ignores case, so "silent" also matches. Choosing Silent
                    // clears the saved bell reference but still records the row position. The `!!`
                    // on "selected_position" depends on the bell adapter writing that key just
                    // before it calls this method.
                    if (map["songRefName"].equals("Silent", true)) {
                        getPrefs().endingBellRefName = ""
                        setSelectedPosition(Integer.parseInt(map["selected_position"]!!))
                    } else {
                        getPrefs().endingBellRefName = map["songRefName"]!!
                        setSelectedPosition(Integer.parseInt(map["selected_position"]!!))
                        // Must come after setSelectedPosition, because playThisSong reads
                        // selectedPosition to pick the raw clip.
                        playThisSong()
                    }
                } else if (value == "MUSIC") {

                    // Copies every field of the tapped row into prefs. Rows from
                    // MusicDetailsCallback always carry these keys, which keeps the `!!` from
                    // throwing. The prefs songName is not set here; startSetTimerSession writes it
                    // later from tempSongName.
                    getPrefs().songId = map["Id"]!!
                    getPrefs().songDurationInSeconds = map["Duration"]!!.convertToSeconds()
                    getPrefs().songUrl = map["Url"]!!
                    getPrefs().songCategory = map["Type"]!!
                    getPrefs().songDurationExceptionFlag = map["DurationExceptionFlag"]!!
                    getPrefs().songLoopFlag = map["LoopFlag"]!!
                    getPrefs().backgroundImage = map["BackgroundImage"]!!
                    // Reads back the prefs value written two lines above, so the temp field and
                    // prefs hold the same background.
                    setTempImageUrl(getPrefs().backgroundImage)
                    setTempSongName(map["Name"]!!)
                    setTempSongUrl(map["Url"]!!)
                    // Maps the row Type to a prefs sessionType. Any other Type, such as the empty
                    // Type of the Silent row, leaves sessionType at its previous value.
                    if (map["Type"].toString() == "Chants") {
                        getPrefs().sessionType = "ChantsSession"
                    } else if (map["Type"].toString() == "Music") {
                        getPrefs().sessionType = "MusicSession"
                    } else if (map["Type"].toString() == "GuidedMusic") {
                        getPrefs().sessionType = "GuidedSession"
                    }
                    getTempSongUrl()
                    // Marks whether this track is stored locally by looking for its file name. For
                    // example, Name "Ocean" is looked up as "Ocean.mp3".
                    getPrefs().setSongDownloadedBolFlag(getDownloadedSongsNames()?.contains(map["Name"].toString() + ".mp3")!!)
                    L.print(":// selected background image ${map["BackgroundImage"]}")
                    try {
                        // The image load sits in its own try, so a failure here still lets the
                        // preview below start.
                        binding.imgSessionBackground.load(map["BackgroundImage"])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The Silent row has an empty Url, so it shows no HUD and plays nothing.
                    // Otherwise the HUD stays up until onPlayerStateChanged sees READY with
                    // play-when-ready, ENDED or IDLE.
                    if (getTempSongUrl() != null && getTempSongUrl().isNotEmpty()) {
                        ProgressHUD.show(this@SetTimerActivity)
                        playPreviewSong(Uri.parse(getTempSongUrl()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getTempSongUrl():String{
        return tempSongUrl
    }

    fun setTempSongName(songName: String){
        tempSongName = songName;
    }

    fun setTempImageUrl(imageUrl:String){
        tempImageUrl = imageUrl;
    }

    fun setTempSongUrl(songUrl:String){
        tempSongUrl = songUrl;
    }


    /**
     * Called by the picker's scroll-stop listener with the centered slot's text, and assigned
     * directly by checkAndAdd.
     */
    fun setSelectedTime(selectedTime:String){
        this.selectedTime = selectedTime;
    }

    fun getSelectedTime():String{
        return selectedTime;
    }

    fun setSelectedPosition(selectedPosition: Int){
        this.selectedPosition = selectedPosition;
    }


    /**
     * Returns the "SessionType" intent extra, not the sessionType stored in prefs.
     * beginSessionTask passes this value on non-mudra starts.
     */
    fun getSessionType():String{
        return SessionType;
    }

    fun getLyricsUrl(): String {
        return LyricsUrl
    }


    /**
     * Appends the six default slots each time it runs, so it is only called once, from onCreate,
     * on the full-flow path. It then sets up the horizontal picker and the custom-duration dialog.
     */
    fun selectTime() {
        try {
            timerSlot.add("5")
            timerSlot.add("10")
            timerSlot.add("15")
            timerSlot.add("30")
            timerSlot.add("45")
            timerSlot.add("60")

            val layoutManager = PickerLayoutManager(this, RecyclerView.HORIZONTAL, false)
            layoutManager.setChangeAlpha(true)
            layoutManager.setScaleDownBy(0.30f)
            layoutManager.setScaleDownDistance(.30f)

            val timePicker = PickerAdapter(timerSlot, binding.recyclerViewSelectTime)
            // PagerSnapHelper makes a fling settle with one item snapped into place. That snapped
            // item is what the scroll-stop listener reads as the chosen time.
            PagerSnapHelper().attachOnce(binding.recyclerViewSelectTime)
            binding.recyclerViewSelectTime.apply {
                this.layoutManager = layoutManager
                this.adapter = timePicker
            }
            // Starts on slot 0 ("5"), which matches the default selectedTime, so what is shown and
            // what is stored agree before any scroll.
            binding.recyclerViewSelectTime.smoothScrollToPosition(0)

            // The as? cast gives null for a view that is not a TextView. selectedTime then keeps
            // its value, and only text views change the chosen duration.
            layoutManager.setOnScrollStopListener(object : PickerLayoutManager.OnScrollStopListener {
                override fun selectedView(view: View) {
                    val textView = view as? TextView
                    textView?.text?.let {
                        setSelectedTime(it.toString())
                        L.print(":// selected time ${getSelectedTime()}")
                    }
                }
            })


            // Opens a dialog for a duration outside the fixed slots; a valid entry is passed to
            // checkAndAdd.
            binding.txtAddCustomTime.setOnClickListener {
                val dialog = Dialog(this, R.style.CustomDialogTheme)
                dialog.setContentView(R.layout.dialog_set_duration_v2)
                dialog.show()
                dialog.setCancelable(true)
                dialog.show()
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                val close = dialog.findViewById<View>(R.id.close) as ImageView
                // The close icon is hidden, but setCancelable(true) still lets the back key
                // dismiss the dialog without adding a time.
                close.visibility = View.GONE
                val durationForName = dialog.findViewById<View>(R.id.duration_for_name) as TextView
                // Builds the prompt from the localized question, the current track name and " ?".
                // Before any track is picked, the name is the localized Silent string set in
                // onCreate.
                durationForName.text = RemoteStringHelper.getString(this, "str_how_many_mins", R.string.str_how_many_mins) + " " + tempSongName + " ?"
                val durationSet = dialog.findViewById<View>(R.id.duration_set) as EditText
                durationSet.hint = RemoteStringHelper.getString(this, "str_enter_duration_in_mins", R.string.str_enter_duration_in_mins)
                val durationAdd = dialog.findViewById<View>(R.id.duration_add) as TextView
                durationAdd.text = RemoteStringHelper.getString(this, "str_Add", R.string.str_Add)
                (dialog.findViewById<View>(R.id.tvSetDuration) as TextView).text =
                    RemoteStringHelper.getString(this, "set_duration", R.string.set_duration)
                durationAdd.setOnClickListener {
                    // Rejects empty input before parsing, with its own message.
                    if (durationSet.text.toString().length == 0) {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_set_duration_cannot_be_empty", R.string.str_set_duration_cannot_be_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    val durationText = durationSet.text.toString()
                    // Non-numeric text, and numbers too large for an Int, throw
                    // NumberFormatException and become 0. The zero check below then rejects them
                    // with the "valid duration" message.
                    val minutes = try {
                        Integer.parseInt(durationText)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        0
                    }
                    // Only logs the selected track's length in minutes; nothing below compares the
                    // entry against it.
                    L.m("play", "Max duration " + getPrefs().songDurationInSeconds / 60)
                    // Accepts 1 to 120 minutes: 0 shows the valid-duration message, 121 shows the
                    // 120-minute limit message, and 120 is accepted.
                    if (minutes == 0) {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_enter_valid_duration", R.string.str_enter_valid_duration),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    } else if (minutes > 120) {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_max_limit_120_mins", R.string.str_max_limit_120_mins),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    L.print(":// before checkandadd")
                    dialog.dismiss()
                    // Rebuilds the text from the parsed Int, so input like "015" becomes "15" and
                    // matches the existing slot instead of adding a duplicate.
                    checkAndAdd("" + minutes)
                }
                close.setOnClickListener {
                    dialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes s the current time at once, then either scrolls to an equal slot or appends a new one.
     * For example, "20" is not among 5, 10, 15, 30, 45 and 60, so it becomes index 6 at the end of
     * the picker.
     */
    private fun checkAndAdd(s: String) {
        selectedTime = s

        // Check if the string is already in the list
        val index = timerSlot.indexOfFirst { it == selectedTime }

        if (index != -1) {
            // Smooth scroll to the item that has the same value
            binding.recyclerViewSelectTime.smoothScrollToPosition(index)
        } else {
            // Add the new time if it doesn't exist
            timerSlot.add(selectedTime)

            // Notify the adapter and scroll to the newly added item
            binding.recyclerViewSelectTime.adapter?.let {
                it.notifyItemInserted(timerSlot.size - 1)
                binding.recyclerViewSelectTime.smoothScrollToPosition(timerSlot.size - 1)
            }
        }
    }


    /**
     * Holds the name and icon views of layout_music_row_item, the row layout that all three
     * adapters in this activity inflate.
     */
    class EmotIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtMusicName = itemView.findViewById<TextView>(R.id.txtMusicName)
        val imgMusicIcon = itemView.findViewById<ImageView>(R.id.imgMusicIcon)
        private val llTopLayer = itemView.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    /**
     * Shows the HUD on the main thread, runs loadEmoticons on the IO dispatcher, and builds the
     * mood list back on the main thread once that returns. The HUD is hidden on both the normal
     * path and the catch path.
     */
    private fun getEmoticon() {
        lifecycleScope.launch {
            ProgressHUD.show(this@SetTimerActivity)
            withContext(Dispatchers.IO) {
                loadEmoticons()
            }
            try {
                val recyclerAdapter =
                    EmotIconRecyclerAdapter(emotIconList, this@SetTimerActivity, callbackListener)
                binding.recyclerViewStateOfMind.layoutManager =
                    LinearLayoutManager(this@SetTimerActivity, RecyclerView.HORIZONTAL, false)
                binding.recyclerViewStateOfMind.itemAnimator = DefaultItemAnimator()
                binding.recyclerViewStateOfMind.adapter = recyclerAdapter
                binding.recyclerViewStateOfMind.isNestedScrollingEnabled = false
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
                ProgressHUD.hide()
            }
        }

    }

    /**
     * Mood picker rows. A tap stores the row's Name in prefs as emojiStartMood. This adapter holds
     * the shared callback, but its click handler writes prefs itself and never calls it.
     */
    class EmotIconRecyclerAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val context: Context,
        private val callback: ICallBack
    ) :
        RecyclerView.Adapter<EmotIconViewHolder>() {

        /**
         * Starts at 0, so the first mood is drawn in the selected color before any tap, though
         * emojiStartMood is only written when a row is tapped.
         */
        private var selectedPosition = 0

        override fun onBindViewHolder(holder: EmotIconViewHolder, position: Int) {
            try {
                val map = items[position]
                // The selected and unselected colors come from theme attributes, resolved again on
                // every bind, and TypedValue.data holds the color int.
                if (selectedPosition == position) {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_sel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                } else {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_unsel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                }


                holder.txtMusicName?.text = map["Name"]

                // Turns the tapped row white right away and rebinds only the previous row to the
                // unselected color. The tapped row takes the theme's selected color on its next
                // rebind.
                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called")
                    val oldSelectedPosition = selectedPosition
                    // Update selected position
                    selectedPosition = position
                    holder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
                    getPrefs().emojiStartMood = map["Name"].toString()

                    if (oldSelectedPosition != position) {
                        // Notify previous item for update (removes highlight)
                        notifyItemChanged(oldSelectedPosition)

                    }

                }

                // Loads the mood icon from the row's "Image" value with Coil.
                holder.imgMusicIcon.load(map["Image"])
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotIconViewHolder {
            return EmotIconViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_music_row_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Clears and rebuilds the bell list, so repeated calls never duplicate rows. Row 0 is Silent
     * and rows 1 to 8 must stay in the same order as resID, because the tapped row index picks the
     * clip. MusicIcon stores a drawable id as text, which the adapter turns back into an Int.
     */
    private fun loadEndingBell(){
        ebellmusicList.clear();
        var silentBell = HashMap<String, String>()
        silentBell.put("setSelected", "N")
        silentBell.put("songRefName", "Silent")
        silentBell.put("SongName", "Silent")
        silentBell.put("MusicIcon", R.drawable.f_speaker_svg.toString())
        ebellmusicList.add(silentBell)

        var aaravBell = HashMap<String, String>()
        aaravBell.put("setSelected", "N")
        aaravBell.put("songRefName", "aar")
        aaravBell.put("SongName", RemoteStringHelper.getString(this, "str_aarav",R.string.str_aarav))
        aaravBell.put("MusicIcon", R.drawable.f_bell_svg.toString())
        ebellmusicList.add(aaravBell)

        var gandharvBell = HashMap<String, String>()
        gandharvBell.put("setSelected", "N")
        gandharvBell.put("songRefName", "gan")
        gandharvBell.put("SongName",RemoteStringHelper.getString(this, "str_gandharv",R.string.str_gandharv))
        gandharvBell.put("MusicIcon", R.drawable.f_gong_svg.toString())
        ebellmusicList.add(gandharvBell)

        var iluminaBell = HashMap<String, String>()
        iluminaBell.put("setSelected", "N")
        iluminaBell.put("songRefName", "ill")
        iluminaBell.put("SongName",RemoteStringHelper.getString(this, "str_ilumina",R.string.str_ilumina))
        iluminaBell.put("MusicIcon", R.drawable.f_bowl_svg.toString())
        ebellmusicList.add(iluminaBell)

        var lokSamasthaBell = HashMap<String, String>()
        lokSamasthaBell.put("setSelected", "N")
        lokSamasthaBell.put("songRefName", "loka")
        lokSamasthaBell.put("SongName", RemoteStringHelper.getString(this, "str_loksamastha",R.string.str_loksamastha))
        lokSamasthaBell.put("MusicIcon", R.drawable.f_bell_svg.toString())
        ebellmusicList.add(lokSamasthaBell)

        var mingunBell = HashMap<String, String>()
        mingunBell.put("setSelected", "N")
        mingunBell.put("songRefName", "min")
        mingunBell.put("SongName",RemoteStringHelper.getString(this, "str_mingun",R.string.str_mingun))
        mingunBell.put("MusicIcon", R.drawable.f_gong_svg.toString())
        ebellmusicList.add(mingunBell)

        var resonaBell = HashMap<String, String>()
        resonaBell.put("setSelected", "N")
        resonaBell.put("songRefName", "res")
        resonaBell.put("SongName",RemoteStringHelper.getString(this, "str_resona",R.string.str_resona))
        resonaBell.put("MusicIcon", R.drawable.f_bowl_svg.toString())
        ebellmusicList.add(resonaBell)

        var sriVoice1Bell = HashMap<String, String>()
        sriVoice1Bell.put("setSelected", "N")
        sriVoice1Bell.put("songRefName", "v1")
        sriVoice1Bell.put("SongName",RemoteStringHelper.getString(this, "str_sri_voice1",R.string.str_sri_voice1))
        sriVoice1Bell.put("MusicIcon", R.drawable.f_bell_svg.toString())
        ebellmusicList.add(sriVoice1Bell)

        var sriVoice2Bell = HashMap<String, String>()
        sriVoice2Bell.put("setSelected", "N")
        sriVoice2Bell.put("songRefName", "v2")
        sriVoice2Bell.put("SongName",RemoteStringHelper.getString(this, "str_sri_voice2",R.string.str_sri_voice2))
        sriVoice2Bell.put("MusicIcon", R.drawable.f_gong_svg.toString())
        ebellmusicList.add(sriVoice2Bell)

        // Binds the bell rows to the horizontal bell list, with nested scrolling off so the list
        // does not take part in nested scrolling inside the screen.
        val recyclerAdapter = EnnBellRecyclerAdapter(ebellmusicList, this, callbackListener)
        binding.recyclerViewChooseBell.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewChooseBell.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewChooseBell.adapter = recyclerAdapter
        binding.recyclerViewChooseBell.isNestedScrollingEnabled = false

    }

    /**
     * An inner class, so that binding and clicks can reach this activity's temp fields and
     * getters; MusicDetailsCallback creates it through mActivity.
     */
    inner class SessionMusicListAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val context: Context,
        private val callback: ICallBack
    ) :
        RecyclerView.Adapter<MusicViewHolder>() {

        /**
         * Starts at 0, the Silent row, which is drawn selected and supplies the default prefs in
         * the row-0 branch below.
         */
        private var selectedPosition = 0

        override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
            try {
                val map = items[position]
                holder.txtMusicName?.text = map["Name"]
                if (selectedPosition == position) {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_sel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                } else {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_unsel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                }
                // Binding row 0 while it is still selected and no song URL is held writes the
                // "Silent" row into prefs as the default choice. This runs again on every rebind
                // of row 0 until another row is tapped or a preselected song is set.
                if (position == 0 && selectedPosition == 0 && getTempSongUrl().isEmpty()) {
                    val defaultRow = items[position]
                    getPrefs().songId = defaultRow["Id"]!!
                    getPrefs().songDurationInSeconds = defaultRow["Duration"]!!.convertToSeconds()
                    getPrefs().songName = defaultRow["Name"]!!
                    getPrefs().songUrl = defaultRow["Url"]!!
                    getPrefs().songCategory = defaultRow["Type"]!!
                    getPrefs().songDurationExceptionFlag = defaultRow["DurationExceptionFlag"]!!
                    getPrefs().songLoopFlag = defaultRow["LoopFlag"]!!
                    getPrefs().backgroundImage = defaultRow["BackgroundImage"]!!
                    setTempImageUrl(getPrefs().backgroundImage)
                    setTempSongName(defaultRow["Name"]!!)
                    setTempSongUrl(defaultRow["Url"]!!)
                    if (defaultRow["Type"].toString() == "Chants") {
                        getPrefs().sessionType = "ChantsSession"
                    } else if (defaultRow["Type"].toString() == "Music") {
                        getPrefs().sessionType = "MusicSession"
                    } else if (defaultRow["Type"].toString() == "GuidedMusic") {
                        getPrefs().sessionType = "GuidedSession"
                    }
                }
                // A tap forwards the row map to the shared callback with "MUSIC", and only the
                // previously selected row is rebound, so the tapped row stays white until its next
                // bind.
                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called")
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = position
                    holder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
                    callback.itemClick(map, "MUSIC")
                    if (oldSelectedPosition != position) {
                        notifyItemChanged(oldSelectedPosition)
                    }
                }
                // Loads the track icon from the row's MusicIcon URL with Coil.
                holder.imgMusicIcon.load(map["MusicIcon"])
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
            return MusicViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_music_row_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Holds the name and icon views for rows of SessionMusicListAdapter.
     */
    class MusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtMusicName = itemView.findViewById<TextView>(R.id.txtMusicName)
        val imgMusicIcon = itemView.findViewById<ImageView>(R.id.imgMusicIcon)
        private val llTopLayer = itemView.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    /**
     * Ending-bell rows. Adapter-side selection starts at 0 (Silent), while the activity's
     * selectedPosition stays -1 until the first bell tap.
     */
    class EnnBellRecyclerAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val context: Context,
        private val callback: ICallBack
    ) :
        RecyclerView.Adapter<BellViewHolder>() {

        private var selectedPosition = 0

        override fun onBindViewHolder(holder: BellViewHolder, position: Int) {
            try {
                val map = items[position]
                if (selectedPosition == position) {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_sel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                } else {
                    val typedValue = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(R.attr.settimer_list_unsel_color, typedValue, true)
                    val color = typedValue.data
                    holder.txtMusicName.setTextColor(color)
                }

                holder.txtMusicName?.text = map["SongName"]
                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called")
                    val oldSelectedPosition = selectedPosition
                    // Update selected position
                    selectedPosition = position
                    // Row 0 is the "Silent" row. The callback clears the saved bell for it
                    // without playing, so playThisSong is never reached with position 0, which
                    // would index resID[-1].
                    // This writes into the row's own map in ebellmusicList, so the key stays
                    // on that entry after the click. The callback parses it back into the
                    // activity's selectedPosition.
                    map["selected_position"] = position.toString() // set selected position
                    callback.itemClick(map, "BELL")


                    // Unlike the music and mood adapters, this one also rebinds the tapped row, so
                    // the tapped row takes the theme's selected color at once and the previous row
                    // goes back to the unselected color.
                    if (oldSelectedPosition != position) {
                        // Notify previous item for update (removes highlight)
                        notifyItemChanged(oldSelectedPosition)
                    }

                    // Notify current item for update (adds highlight)
                    notifyItemChanged(position)
                }

                // Turns the stored decimal string back into the drawable id written by
                // loadEndingBell.
                holder.imgMusicIcon.setImageResource(map["MusicIcon"]!!.toInt())

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BellViewHolder {
            return BellViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_music_row_item,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }


    /**
     * Holds the name and icon views for rows of EnnBellRecyclerAdapter.
     */
    class BellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtMusicName = itemView.findViewById<TextView>(R.id.txtMusicName)
        val imgMusicIcon = itemView.findViewById<ImageView>(R.id.imgMusicIcon)
        private val llTopLayer = itemView.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    /**
     * Called by MusicDetailsCallback with ReminderInfo from a successful response.
     */
    fun setRemindersList(reminderList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>) {
        this.remindersList = reminderList
    }


    /**
     * Runs only with a network connection. It stamps sessionStartTime, fetches a token on the IO
     * dispatcher, then queues the quick-start request, whose callback hides the HUD on success and
     * on failure. Offline, it shows a toast and the music list stays empty; onCreate has already
     * hidden that section.
     */
    private fun getMusicDetails() {
        try {
            if (isNetworkAvailable()) {
                // Only this full-flow path stamps sessionStartTime; beginSessionTask passes on
                // whatever value prefs hold.
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                ProgressHUD.show(this)
                L.m("res", "Session Start Time ${getPrefs().sessionStartTime}")
                lifecycleScope.launch {
                    var mToken = withContext(Dispatchers.IO) {
                        loadMusicDetailsToken(null)
                    }
                    GetRetrofit.api()!!.getQuickStartSongs(mToken).enqueue(MusicDetailsCallback(this@SetTimerActivity))
                }
            } else {
                toast(RemoteStringHelper.getString(this, "noconnection",R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the next screen. Online, playlist entries open PlayListSessionActivity and close
     * this one, mudra and song entries start the session with prefs left as they are, and the full
     * flow writes the chosen duration and track first. Offline, it opens the mudra or media-player
     * screen directly and keeps this activity open.
     */
    private fun startSetTimerSession() {
        try {
            resetPlayers()
            if (isNetworkAvailable()) {
                if (fromClas == "from_playlist_detail") {
                    val intent = Intent(Intent(this, PlayListSessionActivity::class.java))

                    startActivity(intent)
                    finish()
                } else {
                    if (fromClas == "mudra_detail") {
                        beginSessionTask()
                    } else {
                        if (fromClas != "song_detail") {
                            // Minutes to seconds; for example, selectedTime "45" becomes 2700.
                            // Song-detail entries skip this block, so their duration and track
                            // stay as the caller left them in prefs.
                            val finalTimeInSeconds = Integer.parseInt(selectedTime) * 60
                            getPrefs().songDurationInSecondsSetManually = finalTimeInSeconds
                            getPrefs().songImageUrl = tempImageUrl
                            getPrefs().songName = tempSongName
                            getPrefs().songUrl = tempSongUrl
                        }
                        beginSessionTask()
                    }
                }

            } else {
                if (fromClas == "song_detail") {
                    // Offline song-detail entries store a manual duration of 0 seconds.
                    selectedTime = "0"
                }
                val finalTimeInSeconds = Integer.parseInt(selectedTime) * 60
                getPrefs().songDurationInSecondsSetManually = finalTimeInSeconds
                val intent = if (fromClas == "mudra_detail") {
                    Intent(Intent(this, MudrasVideoSessionActivity::class.java))
                } else {
                    Intent(Intent(this, MediaPlayerSessionInProgressActivity::class.java))
                }

                // Passes the lyrics URL and the "SET_TIMER" origin to the next screen as extras.
                intent.putExtra("LyricsUrl", LyricsUrl)
                try {
                    intent.putExtra("from_class", "SET_TIMER")
                    // Logs this activity's own launching from_class, not the extra just set on the
                    // new intent.
                    L.print(":// Constants.FROMCLASS nonet ${this.intent.getStringExtra("from_class")}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Fetches a token on the IO dispatcher, then calls startMeditations on the main thread with
     * the values saved in prefs. Mudra entries pass the literal "mudra_detail" as the session
     * type, and all other entries pass the SessionType extra; "SET_TIMER" marks this screen as the
     * caller.
     */
    private fun beginSessionTask() {
        lifecycleScope.launch {
            var mbeginToken = withContext(Dispatchers.IO) {
                loadBeginSessionToken(null)
            }
            if (fromClas == "mudra_detail") {

                startMeditations(this@SetTimerActivity, mbeginToken,
                    getPrefs().latitude,
                    getPrefs().longitude,
                    getPrefs().city,
                    getPrefs().songId,
                    getPrefs().challengeId,
                    getPrefs().songName,
                    getPrefs().songCategory,
                    getPrefs().hearRateStartValue,
                    getPrefs().emojiStartMood,
                    getPrefs().sessionStartTime,
                    "SET_TIMER",
                    "mudra_detail",
                    getLyricsUrl(),
                    getPrefs().songImageUrl
                )

            } else {
                startMeditations(this@SetTimerActivity, mbeginToken,
                    getPrefs().latitude,
                    getPrefs().longitude,
                    getPrefs().city,
                    getPrefs().songId,
                    getPrefs().challengeId,
                    getPrefs().songName,
                    getPrefs().songCategory,
                    getPrefs().hearRateStartValue,
                    getPrefs().emojiStartMood,
                    getPrefs().sessionStartTime,
                    "SET_TIMER",
                    getSessionType(),
                    getLyricsUrl(),
                    getPrefs().songImageUrl
                )

            }
        }

    }

    /**
     * The null checks make repeated calls do nothing. Both fields are set to null, so the next
     * bell tap or preview builds a new player instead of reusing a released one.
     */
    private fun resetPlayers() {
        try {
            if(intervalPlayer != null){
                intervalPlayer?.stop()
                intervalPlayer?.release()
                intervalPlayer = null
            }

            if (mediaPlayer != null) {
                mediaPlayer.safeStopRelease()
                mediaPlayer = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPositionDiscontinuity(reason: Int) {
    }


    /**
     * Handles the quick-start response on the activity it was given. It builds the track rows with
     * Silent first, binds them, then applies the server's preselection from ReqData[0] to prefs,
     * the temp fields, the background image and, when a URL is present, a preview.
     */
    private class MusicDetailsCallback(val mActivity: SetTimerActivity) :
        Callback<Models.QuickStartMusicModel> {

        override fun onResponse(
            call: Call<Models.QuickStartMusicModel>,
            response: Response<Models.QuickStartMusicModel>
        ) {
            try {
                // Hides the HUD shown by getMusicDetails before any branch, so the spinner goes
                // away whatever the outcome.
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    L.m("res", Gson().toJson(response.body()))
                    // StatusCode in the body is separate from the HTTP code: "0" is success, "401"
                    // goes to onApiFailureResponse, and any other value shows ErrMsg as a toast.
                    if (response.body()?.StatusCode == "0") {
                        mActivity.setRemindersList(response.body()!!.Response.ReminderInfo)
                        getPrefs().setSetTimerMusicData(response.body()?.Response!!)

                        // Row 0 is always Silent, with an empty Id, Url, Type and Duration, so
                        // server track i becomes row i + 1. The empty Url is what prevents
                        // previews for Silent and what the adapter's row-0 check looks for.
                        val islDetailsList: ArrayList<HashMap<String, String>> = arrayListOf()
                        var silentRow = HashMap<String, String>()
                        silentRow.put("Id", "")
                        silentRow.put("Duration", "")
                        silentRow.put("Name", "Silent")
                        silentRow.put("Url", "")
                        silentRow.put("Type", "")
                        silentRow.put("DurationExceptionFlag", "N")
                        silentRow.put("LoopFlag", "N")
                        silentRow.put(
                            "MusicIcon",
                            "https://media.example/data/images/MusicIcon/silent.png"
                        )
                        silentRow.put(
                            "BackgroundImage",
                            "https://assets.example/images/f_silent.png"
                        )
                        islDetailsList.add(silentRow)
                        for (i in response.body()?.Response!!.MusicInfo.indices) {
                            val map = HashMap<String, String>()
                            map.put("Id", response.body()?.Response!!.MusicInfo[i].ID)
                            map.put("Duration", response.body()?.Response!!.MusicInfo[i].Duration)
                            map.put("Name", response.body()?.Response!!.MusicInfo[i].Name)
                            map.put("Url", response.body()?.Response!!.MusicInfo[i].Url)
                            map.put(
                                "Type",
                                response.body()?.Response!!.MusicInfo[i].Type
                            )
                            map.put(
                                "DurationExceptionFlag",
                                response.body()?.Response!!.MusicInfo[i].DurationExceptionFlag
                            )
                            map.put("LoopFlag", response.body()?.Response!!.MusicInfo[i].LoopFlag)
                            map.put(
                                "MusicIcon",
                                response.body()?.Response!!.MusicInfo[i].MusicIcon
                            )
                            map.put(
                                "BackgroundImage",
                                response.body()?.Response!!.MusicInfo[i].BackgroundImage
                            )

                            islDetailsList.add(map)
                        }
                        // Stored before the ReqData branch, because that branch searches
                        // quickStartSongDetailsList by Name.
                        mActivity.quickStartSongDetailsList = islDetailsList
                        mActivity.resetPlayers()
                        val recyclerAdapter =
                            mActivity.SessionMusicListAdapter(
                                islDetailsList,
                                mActivity,
                                mActivity.callbackListener
                            )
                        mActivity.binding.recyclerViewChooseMusic.layoutManager =
                            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                        mActivity.binding.recyclerViewChooseMusic.itemAnimator = DefaultItemAnimator()
                        mActivity.binding.recyclerViewChooseMusic.adapter = recyclerAdapter
                        mActivity.binding.recyclerViewChooseMusic.isNestedScrollingEnabled = false

                        // When ReqData is empty, no preselection is applied here, and the row-0
                        // branch in SessionMusicListAdapter writes the Silent defaults when row 0
                        // is bound.
                        if (response.body()?.ReqData!!.size > 0) {
                            // Selected "N" means no preselected track: Silent (row 0) is written
                            // into prefs and the temp fields, with the LiveSessionId taken from
                            // ReqData. Its empty Url means no preview starts.
                            if (response.body()?.ReqData!![0].Selected == "N") {
                                getPrefs().songId = islDetailsList[0]["Id"]!!
                                getPrefs()
                                    .setSongDurationInSeconds(islDetailsList[0]["Duration"]!!.convertToSeconds())
                                getPrefs().songName = islDetailsList[0]["Name"]!!
                                getPrefs().songUrl = islDetailsList[0]["Url"]!!
                                getPrefs().songCategory = islDetailsList[0]["Type"]!!
                                getPrefs()
                                    .setSongDurationExceptionFlag(islDetailsList[0]["DurationExceptionFlag"]!!)
                                getPrefs().songLoopFlag = islDetailsList[0]["LoopFlag"]!!
                                getPrefs()
                                    .setBackgroundImage(islDetailsList[0]["BackgroundImage"]!!)
                                mActivity.setTempImageUrl(getPrefs().backgroundImage)
                                mActivity.setTempSongName(islDetailsList[0]["Name"]!!)
                                mActivity.setTempSongUrl(islDetailsList[0]["Url"]!!)
                                if (islDetailsList[0]["Type"].toString() == "Chants") {
                                    getPrefs().sessionType = "ChantsSession"
                                } else if (islDetailsList[0]["Type"].toString() == "Music") {
                                    getPrefs().sessionType = "MusicSession"
                                } else if (islDetailsList[0]["Type"].toString() == "GuidedMusic") {
                                    getPrefs().sessionType = "GuidedSession"
                                }
                                getPrefs().setLiveSessionId(response.body()?.ReqData!![0].LiveSessionId)
                                L.print(":// selected background image ${islDetailsList[0]["BackgroundImage"]}")
                                // allowHardware(false) tells Coil to decode a software bitmap
                                // instead of a hardware bitmap for the background.
                                mActivity.binding.imgSessionBackground.load(islDetailsList[0]["BackgroundImage"]) {
                                    allowHardware(false)
                                }
                                getPrefs()
                                    .setSongDownloadedBolFlag(mActivity.getDownloadedSongsNames()?.contains(
                                        islDetailsList.get(0).get("Name").toString() + ".mp3"
                                    )!!)

                            } else {
                                // A preselected track: its fields come straight from ReqData[0],
                                // not from the list rows. The adapter binds its rows in a later
                                // layout pass, after tempSongUrl is set here, so a non-empty URL
                                // skips the Silent defaults in onBindViewHolder.
                                getPrefs()
                                    .setLiveSessionId(response.body()?.ReqData!![0].LiveSessionId)
                                getPrefs().songId = response.body()?.ReqData!![0].ID
                                getPrefs()
                                    .setSongDurationInSeconds(response.body()?.ReqData!![0].Duration!!.convertToSeconds())
                                getPrefs().songName = response.body()?.ReqData!![0].Name
                                getPrefs().songUrl = response.body()?.ReqData!![0].Url
                                getPrefs()
                                    .setSongCategory(response.body()?.ReqData!![0].Type)
                                getPrefs()
                                    .setSongDurationExceptionFlag(response.body()?.ReqData!![0].DurationExceptionFlag)
                                getPrefs()
                                    .setSongLoopFlag(response.body()?.ReqData!![0].LoopFlag)
                                getPrefs()
                                    .setBackgroundImage(response.body()?.ReqData!![0].BackgroundImage)
                                mActivity.setTempImageUrl(getPrefs().backgroundImage)
                                mActivity.setTempSongName(response.body()?.ReqData!![0].Name)
                                mActivity.setTempSongUrl(response.body()?.ReqData!![0].Url)
                                if (response.body()?.ReqData!![0].Type == "Chants") {
                                    getPrefs().sessionType = "ChantsSession"
                                } else if (response.body()?.ReqData!![0].Type == "Music") {
                                    getPrefs().sessionType = "MusicSession"
                                } else if (response.body()?.ReqData!![0].Type == "GuidedMusic") {
                                    getPrefs().sessionType = "GuidedSession"
                                }
                                // Finds the row whose Name equals the preselected Name. If no row
                                // matches, index stays 0, and the Silent row's background is shown
                                // and row 0 is rebound.
                                var index: Int = 0
                                for (i in 0..mActivity.quickStartSongDetailsList.size - 1) {
                                    if (response.body()?.ReqData!![0].Name == mActivity.quickStartSongDetailsList[i].get(
                                            "Name"
                                        )
                                    ) {
                                        index = i
                                        break;
                                    }
                                }

                                L.print(":// selected background image ${islDetailsList[index]["BackgroundImage"]}")
                                mActivity.binding.imgSessionBackground.load(islDetailsList[index]["BackgroundImage"]) {
                                    allowHardware(false)
                                }

                                // Rebinds the matched row so it redraws.
                                recyclerAdapter.notifyItemChanged(index)

                                getPrefs()
                                    .setSongDownloadedBolFlag(mActivity.getDownloadedSongsNames()!!.contains(
                                        response.body()?.ReqData!![0].Name + ".mp3"
                                    ))

                                // Starts the preselected track's preview; no HUD is shown for this
                                // one.
                                if(mActivity.getTempSongUrl() != null && mActivity.getTempSongUrl().isNotEmpty()) {
                                    mActivity.playPreviewSong(Uri.parse(mActivity.getTempSongUrl()))
                                }
                            }
                        }

                    } else if (response.body()?.StatusCode == "401") {
                        onApiFailureResponse(
                            response.body()?.IsLogout,
                            response.body()?.ErrMsg,
                            mActivity
                        )
                    } else {
                        mActivity.toast(response.body()?.ErrMsg!!)
                    }

                } else {
                    // HTTP-level failures: 401 and 403 clear the stored user data and open sign-up
                    // and login, and 500, 404 and every other code only show a message.
                    when (response.code()) {
                        500 -> {
                            mActivity.toast(getResString(R.string.err500))
                        }

                        401 -> {
                            Prefs.clearUserData(mActivity)
                            mActivity.gotoLogin()
                            mActivity.toast(getResString(R.string.err401))
                        }

                        404 -> {
                            mActivity.toast(getResString(R.string.err404))
                        }

                        403 -> {
                            Prefs.clearUserData(mActivity)
                            mActivity.gotoLogin()
                            mActivity.toast(getResString(R.string.err403))
                        }

                        else -> {
                            mActivity.toast(getResString(R.string.errelse))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only hides the HUD and logs; the music list stays unbound and prefs stay unchanged.
         */
        override fun onFailure(call: Call<Models.QuickStartMusicModel>, t: Throwable) {
            try {
                L.print(":// error ${t.printStackTrace()}")
                ProgressHUD.hide()
                L.m("Retrofit error", "Failed to get item")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Requests a location with a callback that stores latitude and longitude as strings and
     * updates the city on the IO dispatcher. The session may start before that callback arrives,
     * because the start calls below do not wait for it. If getLocation returns false and GPS is
     * off, a dialog asks whether to open the location settings.
     */
    fun setLocationsSessionFlow() {
        try {
            val getLocationInterface: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude ${location.latitude}")
                        L.print(":// location received longitude ${location.longitude}")
                        getPrefs().latitude = location.latitude.toString()
                        getPrefs().longitude = location.longitude.toString()
                        lifecycleScope.launch(Dispatchers.IO) {
                            updateCityFromSetTimer()
                        }
                    }
                }
            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            myLocation = UpdateLocation()

            L.m("spl", "UpdateLocation obj ---- " + myLocation.toString())
            // The `!!` turns the Boolean? result into a Boolean. A false result leads to the GPS
            // check and true starts the session at once.
            if (!myLocation?.getLocation(this, getLocationInterface)!!) {
                val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Declared before the builder, so the negative-button lambda can dismiss the
                // dialog once it has been assigned below.
                var dialog: AlertDialog? = null

                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    // Uses the application context for these strings.
                    builder.setMessage(RemoteStringHelper.getString(App.APP_CONTEXT, "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false)
                        .setPositiveButton(RemoteStringHelper.getString(App.APP_CONTEXT, "str_yes",R.string.str_yes)) { _, _ ->
                            startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                        }
                        .setNegativeButton(RemoteStringHelper.getString(App.APP_CONTEXT, "str_no",R.string.str_no)) { _, _ ->
                            dialog?.dismiss()
                            // "No" starts the session without a location. "Yes" only opens
                            // settings, and because showLocationsOnStartSession is already false,
                            // the next start tap goes straight to startSetTimerSession.
                            startSetTimerSession()
                        }
                    val alert: AlertDialog = builder.create()
                    dialog = alert
                    alert.show()

                } else {
                    startSetTimerSession()
                }
            } else {

                startSetTimerSession()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    internal fun getDownloadedSongsNames(): HashSet<String?>? {
        return downloadedSongsNames
    }

    fun getEmotIconList(): ArrayList<HashMap<String, String>> {
        return emotIconList
    }

    fun getQuickStartSongDetailsList(): ArrayList<HashMap<String, String>> {
        return quickStartSongDetailsList
    }

    fun getRemindersList(): ArrayList<Models.QuickStartMusicModel.Response.Reminder> {
        return remindersList
    }

    /**
     * Inflates the binding before anything touches it, reads the extras before deciding which
     * sections to show, and wires the start and back buttons last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            enableEdgeToEdge()
            binding = ActivitySettimerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // With edge-to-edge on, the content would sit under the status and navigation bars, so
            // their heights are applied as top and bottom padding. Returning the insets unchanged
            // leaves them available to child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()
            cioEvent("settimer", true)
            // Starts tempSongName as the localized Silent name, so the custom-duration prompt has
            // a name before any track is picked.
            tempSongName = RemoteStringHelper.getString(this, "str_silent",R.string.str_silent)

            val appLinkIntent: Intent? = intent
            val appLinkData: Uri? = appLinkIntent?.data
            // Any data Uri on the intent counts as an external open and changes what the back
            // button does.
            if (appLinkData != null) {
                isOpenedFromPush = true
            }
            try {
                if (intent.hasExtra("from_class")) {
                    // The extras are read only when from_class is present. A key that is present
                    // but holds a null value makes `!!` throw; the inner catch stops reading, and
                    // later fields keep their defaults.
                    fromClas = intent.getStringExtra("from_class")!!
                    if (intent.hasExtra("playListName")) {
                        playListName = intent.getStringExtra("playListName")!!
                    }
                    if (intent.hasExtra("Name")) {
                        Name = intent.getStringExtra("Name")!!
                    }
                    if (intent.hasExtra("SessionType")) {
                        SessionType = intent.getStringExtra("SessionType")!!
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.txtSetTimerTitle.text = RemoteStringHelper.getString(this, "set_timer",R.string.set_timer)
            binding.imgStartSession.text  = RemoteStringHelper.getString(this, "strstart_session",R.string.strstart_session)
            binding.tvChooseBgMusic.text  = RemoteStringHelper.getString(this, "str_choose_bg_music",R.string.str_choose_bg_music)
            binding.txtAddCustomTime.text = RemoteStringHelper.getString(this, "add_custom_count",R.string.add_custom_count)
            binding.tvChooseEndingBell.text = RemoteStringHelper.getString(this, "choose_ending_bell",R.string.choose_ending_bell)
            binding.tvStateOfMind.text    = RemoteStringHelper.getString(this, "str_state_of_mind",R.string.str_state_of_mind)


            // Detail entries already carry their content, so the time, music and bell sections are
            // hidden. The mood view is made INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if (fromClas == "from_playlist_detail" ||
                fromClas == "song_detail" ||
                fromClas == "mudra_detail"
            ) {
                binding.llSetTimerLayer.gone()
                binding.llChooseMusicLayer.gone()
                binding.llEndingBellYer.gone()
                binding.viewStateOfMind.visibility = View.INVISIBLE
                binding.viewStateOfMindLine.gone()

                binding.txtSetTimerTitle.text = ""
            } else {
                // Full flow: builds the picker, starts the async track request, and builds the
                // bell list locally. Only the track section depends on the network, which is why
                // its layer is hidden when offline.
                selectTime()
                getMusicDetails()
                loadEndingBell()
                if (isNetworkAvailable()) {
                    binding.llChooseMusicLayer.visible()
                } else {
                    binding.llChooseMusicLayer.gone()
                }

            }
            // The mood section needs at least one of the two FTQ flags and a network connection;
            // otherwise it is hidden.
            if (getPrefs().FTQ_HeartRateBolFlag || getPrefs().FTQ_StateOfMindBolFlag) {
                if (isNetworkAvailable()) {
                    binding.llStateOfMindLayer.visible()
                } else {
                    binding.llStateOfMindLayer.gone()
                }
            } else {
                binding.llStateOfMindLayer.gone()
            }

            // Runs for every entry path, even when the mood section is hidden.
            getEmoticon()
            binding.imgStartSession.setSoftTouchButtonEffect(R.drawable.ic_breath_wrk_ripple_effect_complete_button)
            binding.imgStartSession.setOnClickListener {
                // The flag is cleared before the location request, so only the first start tap
                // goes through setLocationsSessionFlow, passed as the block to
                // updatedenableLocationPermission. Later taps go straight to startSetTimerSession.
                if (getPrefs().showLocationsOnStartSession) {
                    getPrefs().showLocationsOnStartSession = false
                    updatedenableLocationPermission {
                        setLocationsSessionFlow()
                    }
                } else {
                    startSetTimerSession()
                }
            }
            // After an external open, back goes to Home with a fade and clears the task with
            // finishAffinity; otherwise it uses the normal back dispatcher.
            binding.imgBack.setOnClickListener {
                if (isOpenedFromPush) {
                    val options = ActivityOptions.makeCustomAnimation(
                        this,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    val homeIntent = Intent(this, Home::class.java)
                    homeIntent.putExtra("navigate_to", "show_home")
                    startActivity(homeIntent, options.toBundle())
                    finishAffinity()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            // Reads LyricsUrl last; the null check keeps the `!!` from throwing when the key holds
            // no value.
            if (intent.hasExtra("LyricsUrl") && intent.getStringExtra("LyricsUrl") != null) {
                LyricsUrl = intent.getStringExtra("LyricsUrl")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the Media3 state callback to onPlayerStateChanged, using the player's current
     * play-when-ready flag, or false once the player has been released and set to null.
     */
    override fun onPlaybackStateChanged(state: Int) {
        this.onPlayerStateChanged(mediaPlayer?.playWhenReady ?: false, state)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            // Hides the HUD when playback is ready with play-when-ready, when it ends, or when the
            // player is idle (where an ExoPlayer also goes after an error). Buffering leaves the
            // HUD up.
            if (playWhenReady && (playbackState == Player.STATE_READY)) {
                ProgressHUD.hide()
            }
            when (playbackState) {
                Player.STATE_ENDED -> {
                    ProgressHUD.hide()
                }

                Player.STATE_READY -> {

                }

                Player.STATE_BUFFERING -> {

                }

                Player.STATE_IDLE -> {
                    ProgressHUD.hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        this.onLoadingChanged(isLoading)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Runs the default back handling, then stops both players and clears the temp choice, so
     * nothing keeps playing after leaving.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        resetPlayers()
        tempImageUrl = ""
        tempSongName = ""
        tempSongUrl = ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == HEART_RATE_REQUEST_CODE) {
                    // Heart-rate result: an empty "Text" extra returns early, "0" is ignored, and
                    // any other value, such as "72", is stored as the starting heart rate.
                    if (data?.getStringExtra("Text").toString().length == 0) return
                    if (data?.getStringExtra("Text").toString() != "0") {
                        getPrefs().hearRateStartValue = data?.getStringExtra("Text").toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A case-insensitive substring test on the whole URI string, query included; for example
     * "…/a.M3U8?t=1" counts as HLS.
     */
    private fun isLikelyHls(uri: Uri): Boolean {
        val path = uri.toString().lowercase()
        return path.contains(".m3u8")
    }

    /**
     * Releases any previous preview, builds a new ExoPlayer, and picks an HLS or progressive
     * source from the URL. The source is wrapped in a concatenating source and set with a position
     * reset. Setting playWhenReady starts playback once buffered, and the listener added here
     * hides the HUD when playback starts, ends or goes idle.
     */
    private fun playPreviewSong(path: Uri){
        try {
            mediaPlayer.safeStopRelease()
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            val dataSourceFactory = DefaultDataSource.Factory(this)
            val mediaItem = MediaItem.Builder()
                .setUri(path)
                .setMimeType(if (isLikelyHls(path)) MimeTypes.APPLICATION_M3U8 else null)
                .setTag("session")
                .build()
            val mediaSource = if (isLikelyHls(path)) {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSource(mediaSource)
            mediaPlayer?.setMediaSource(concatenatingMediaSource, true)
            mediaPlayer?.prepare()
            val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.playWhenReady = true

        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    private fun playThisSong(){
        try {
            // Maps the bell row to its clip by subtracting 1; for example, bell row 2 plays
            // resID[1], the gandharv clip. MediaPlayer.create returns null when creation fails,
            // and the calls below then do nothing.
            val mediaPlayer = MediaPlayer.create(this, resID[selectedPosition-1])
            intervalPlayer = mediaPlayer
            intervalPlayer?.isLooping = false
            intervalPlayer?.start()
            intervalPlayer?.setOnErrorListener { _, what, _ ->
                L.m("play", "This song error $what")
                false
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Releases both preview players whenever the screen stops being visible. A preview is not
     * restarted on return until a row is tapped again.
     */
    override fun onStop() {
        super.onStop()
        resetPlayers()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

}

/**
 * Reads strings through the application context, so the static callback and top-level helpers need
 * no activity to look up resources.
 */
private fun getResString(id: Int): String = App.APP_CONTEXT.getString(id)

/** Sends a signed-out user to sign-up and login, clearing the task so Back cannot return. */
private fun Activity.gotoLogin() {
    startActivity(
        com.milerex.tracker.android.signup.ui.SignupActivity.newSignupIntent(this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    finish()
}

/** A "401" inside the body: a logout flag of "Y" signs the user out; the message shows either way. */
private fun onApiFailureResponse(isLogout: String?, errMsg: String?, activity: Activity) {
    if (isLogout == "Y") {
        Prefs.clearUserData(activity)
        activity.gotoLogin()
    }
    activity.toast(errMsg)
}
