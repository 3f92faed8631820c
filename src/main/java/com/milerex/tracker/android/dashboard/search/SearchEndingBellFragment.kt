/*
 * Shows a list of ending bells, Silent plus eight sounds, and lets the user add one to the host
 * Activity. loadEndingBell builds each row as a string map and hands that list to
 * EnnBellRecyclerAdapter. Tapping a row's add icon stores the row's ClipIndex in selectedPosition,
 * then calls playThisSong, which prepares that clip only to read its length, and
 * calculateElapsedTime turns the length into mm:ss. The result goes to the host through
 * FragmentCallback.onBellSelected, and the row is removed from the list. onAttach must have set
 * fragmentCallback, and onViewCreated must have found the views, before any row can be tapped.
 */
package com.milerex.tracker.android.dashboard.search

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import java.util.concurrent.TimeUnit

@Suppress("CAST_NEVER_SUCCEEDS")
class SearchEndingBellFragment : BaseFragment() {

    private lateinit var recyclerViewGuidedMusic: RecyclerView
    /**
     * The host Activity, set in onAttach, which receives every added bell as a map through
     * onBellSelected.
     */
    private lateinit var fragmentCallback: FragmentCallback

    /**
     * The root layout, used as the Snackbar anchor when a bell is added.
     */
    private lateinit var llRootLayer: LinearLayout

    /**
     * An index into resID that the click listeners set from a row's ClipIndex and playThisSong
     * reads. For the Silent row it becomes -1.
     */
    var selectedPosition = 0
    internal var intervalPlayer: MediaPlayer? = null

    // bell sounds, in the order of the bell rows after Silent; indexed by a row's ClipIndex
    internal var resID = intArrayOf(
        R.raw.ai_aarav,
        R.raw.ai_gandharv,
        R.raw.ai_ilumina,
        R.raw.ai_loksamastha,
        R.raw.ai_mingun,
        R.raw.ai_resona,
        R.raw.ai_sri_voice1,
        R.raw.ai_sri_voice2
    )

    /**
     * Rows shown by the adapter, one map per bell with the keys setSelected, songRefName,
     * SongName, MusicIcon and ClipIndex; the adapter holds this same list object and removes rows
     * from it.
     */
    var ebellmusicList = ArrayList<HashMap<String, String>>()

    /**
     * dummy callback interface
     */
    var callbackListener: ICallBack = object : ICallBack {

        override fun itemClick( url: String, songPath: String) {

        }

        override fun itemClick( details: HashMap<String, String>, type: String) {

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host Activity must implement FragmentCallback; otherwise this cast throws
        // ClassCastException during attach.
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out.javaClass
    }

    /**
     * The inflated layout must contain recycler_view_guided_music and llRootLayer, which
     * onViewCreated looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_ending_bell, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // lets go the player that read the last added bell's length
        intervalPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewGuidedMusic = view.findViewById(R.id.recycler_view_guided_music)
        llRootLayer = view.findViewById(R.id.llRootLayer)

        // Runs only after both views are found, because it installs the adapter on
        // recyclerViewGuidedMusic and the add listener anchors its Snackbar on llRootLayer.
        loadEndingBell()
    }

    /**
     * add the ending bell items and set up the list
     */
    private fun loadEndingBell() {

        // Clearing first means a recreated view starts again with all nine rows, including any
        // removed by earlier adds.
        ebellmusicList.clear()

        var music = HashMap<String, String>()
        music["setSelected"] = "N"
        music["songRefName"] = "Silent"
        music["SongName"]  = "Silent"
        // The drawable ID is stored as a string because the map holds only strings;
        // onBindViewHolder parses it back with toInt.
        music["MusicIcon"] = R.drawable.ic_music_bell.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "aar"
        // Silent has a fixed name; each bell row takes its SongName from RemoteStringHelper, given
        // a key and the bundled string resource for that name.
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_aarav", R.string.str_aarav)
        music["MusicIcon"] = R.drawable.ic_gong_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "gan"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_gandharv", R.string.str_gandharv)
        music["MusicIcon"] = R.drawable.ic_rain_stone_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "ill"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_ilumina", R.string.str_ilumina)
        music["MusicIcon"] = R.drawable.ic_on_air_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "loka"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_loksamastha", R.string.str_loksamastha)
        music["MusicIcon"] = R.drawable.ic_gong_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "min"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_mingun", R.string.str_mingun)
        music["MusicIcon"] = R.drawable.ic_rain_stone_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "res"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_resona", R.string.str_resona)
        music["MusicIcon"] = R.drawable.ic_on_air_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "v1"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_sri_voice1", R.string.str_sri_voice1)
        music["MusicIcon"] = R.drawable.ic_gong_img.toString()
        ebellmusicList.add(music)

        music = HashMap()
        music["setSelected"] = "N"
        music["songRefName"] = "v2"
        music["SongName"]  = RemoteStringHelper.getString(requireContext(), "str_sri_voice2", R.string.str_sri_voice2)
        music["MusicIcon"] = R.drawable.ic_rain_stone_img.toString()
        ebellmusicList.add(music)
        // Each row keeps its clip's index in resID, which removing rows does not shift; the Silent row's -1 is none.
        ebellmusicList.forEachIndexed { i, bell -> bell["ClipIndex"] = (i - 1).toString() }


        // The adapter gets ebellmusicList itself, not a copy, so its removals also shrink this
        // field.
        val recyclerAdapter = EnnBellRecyclerAdapter(ebellmusicList, callbackListener)
        recyclerViewGuidedMusic.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerViewGuidedMusic.itemAnimator = DefaultItemAnimator()
        recyclerViewGuidedMusic.adapter = recyclerAdapter
        recyclerViewGuidedMusic.isNestedScrollingEnabled = false

    }

    /**
     * recycler adapter - ending bell
     */
    inner class EnnBellRecyclerAdapter(val items: ArrayList<HashMap<String, String>>, val callback: ICallBack)
        : RecyclerView.Adapter<BellViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BellViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.music_list_item_cardview, parent, false)

            return BellViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Sets the name and icon and installs two click listeners that capture this row's map and
         * position. Any exception while binding is printed, and the row may be left partly bound.
         */
        override fun onBindViewHolder(bellViewHolder: BellViewHolder, position: Int) {
            try {
                val songNameItem = items[position]
                bellViewHolder.txtMusicName?.text = songNameItem["SongName"]

                // add item to the end bell
                bellViewHolder.imgAddMusic.setOnClickListener {
                    val snackbar = Snackbar.make(llRootLayer, "added " + songNameItem["SongName"], Snackbar.LENGTH_SHORT)
                    snackbar.view.setBackgroundColor(resources.getColor(R.color.gold_semi_transparent))
                    snackbar.show()

                    // The Snackbar's text view is looked up by the Material library's own ID, and
                    // its text is set to black after show.
                    val txtView = snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
                    txtView.setTextColor(resources.getColor(R.color.black))

                    val playingSong = HashMap<String, String>()
                    // The sound is the tapped row's own clip (Silent has none, so its length is 0:0).
                    selectedPosition = songNameItem["ClipIndex"]!!.toInt()
                    // Must come after selectedPosition is set, because playThisSong reads it. For
                    // example, the Mingun row sits at list index 5 and has ClipIndex 4, so
                    // resID[4], ai_mingun, is prepared.
                    val durationTime = playThisSong()
                    playingSong["MusicCategory"] = "Bell"
                    // Id falls back to SongName only when songRefName is absent; every row built
                    // in loadEndingBell has a songRefName.
                    playingSong["Id"] = songNameItem["songRefName"] ?: songNameItem["SongName"]!!
                    playingSong["Name"] = songNameItem["SongName"]!!
                    // Either the mm:ss length of the clip or the catch value 0:0 from
                    // playThisSong.
                    playingSong["Duration"] = durationTime
                    playingSong["AndroidUrl"] = ""
                    playingSong["Image"] = ""
                    playingSong["NewSongAddedFlag"] = "N"

                    // The host is told about the bell before the row is removed, while
                    // songNameItem still describes the tapped row.
                    fragmentCallback.onBellSelected(playingSong)
                    // Removing the row means the same bell can't be added twice from this list
                    // until it is rebuilt. notifyItemRangeChanged rebinds the rows after it, so
                    // their listeners capture positions shifted down by one; removing index 2 of 9
                    // rebinds rows 2 to 7.
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount)
                }

                // select item to the end bell
                bellViewHolder.imgMusicIcon.setOnClickListener {
                    DebugLog.print(":// itemclick called")
                    // Tapping the icon only records the clip index and whitens the name; it
                    // prepares no sound and does not notify the host.
                    selectedPosition = songNameItem["ClipIndex"]!!.toInt()
                    bellViewHolder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
                }

                bellViewHolder.imgMusicIcon.setImageResource(songNameItem["MusicIcon"]!!.toInt())
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up its three views once per inflated row; txtMusicName is typed nullable and binding
     * reaches it only through ?.
     */
    class BellViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtMusicName: TextView?
        val imgMusicIcon: ImageView
        val imgAddMusic: ImageView

        init {
            txtMusicName = view.findViewById(R.id.txtMusicName)
            imgMusicIcon = view.findViewById(R.id.imgMusicIcon)
            imgAddMusic = view.findViewById(R.id.imgAddMusic)
        }
    }

    /**
     * prepare the selected bell from the raw resources and return its duration
     */
    private fun playThisSong(): String {
        var durationTime: String
        try {
            // MediaPlayer.create returns null when the resource can't be prepared. The !! uses
            // below then throw, as does the Silent row's index -1, so the catch returns "0:0".
            // The previous bell's player is let go first.
            intervalPlayer?.release()
            // resID[selectedPosition] picks the clip; any ClipIndex outside 0 to 7 throws here and
            // ends up in the catch.
            intervalPlayer = MediaPlayer.create(activity, resID[selectedPosition])
            intervalPlayer!!.isLooping = false

            // MediaPlayer reports milliseconds, and toSeconds truncates, so 4900 ms becomes 4 s
            // and then 00:04.
            durationTime = calculateElapsedTime(TimeUnit.MILLISECONDS.toSeconds(intervalPlayer!!.duration.toLong()))
            DebugLog.print(":// mediaplayyer bell duration $durationTime")

            // log playback errors; returning false leaves them unhandled
            intervalPlayer!!.setOnErrorListener { mediaPlayer, i, i1 ->
                DebugLog.log("play", "This song error $i")
                false
            }

        } catch (onErr: Exception) {
            onErr.printStackTrace()
            durationTime = "0:0"
        }

        return durationTime
    }

    /**
     * logic to convert given seconds to mm:ss format
     * @param eTime seconds value in long nature
     *
     * @return string value as minutes:seconds
     */
    private fun calculateElapsedTime(eTime: Long): String {
        var elapsedTime: String
        // Integer division gives whole minutes and the remainder gives seconds; for 75 s, min is 1
        // and sec is 15, giving 01:15.
        val min = (eTime / 60).toInt()
        val sec = (eTime - min * 60).toInt()

        val eTimeString: String
        // Minutes are padded to two digits but not capped or split into hours, so 3725 s gives
        // 62:05 and 605 s gives 10:05.
        eTimeString = if (min > 0) {
            when {
                min < 10 -> "0$min"
                else -> "" + min
            }
        } else {
            "00"
        }

        // Zero seconds gives 00, as zero minutes does, so 0 s formats as 00:00 and 120 s as 02:00.
        val eSecString: String = when {
            sec > 0 -> when {
                sec < 10 -> "0$sec"
                else -> "" + sec
            }
            else -> "00"
        }

        elapsedTime = "$eTimeString:$eSecString"

        return elapsedTime
    }

}
