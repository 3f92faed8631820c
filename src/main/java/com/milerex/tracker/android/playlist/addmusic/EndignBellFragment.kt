/*
 * Shows a fixed list of eight ending bells in a RecyclerView and lets the user add one to the host
 * activity. loadEndingBell builds each row as a string map tagged with its ClipIndex and hands the
 * list to the inner adapter. Tapping a row's add icon stores that ClipIndex in selectedPosition;
 * playThisSong then creates a MediaPlayer for the matching resID clip to read its length,
 * formatted by calculateElapsedTime. The bell details go to the host through
 * FragmentCallback.onBellSelected, and the row is removed. The host must implement
 * FragmentCallback, and intervalPlayer is replaced on each add and released in onDestroy.
 */
package com.milerex.tracker.android.playlist.addmusic

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.FragmentEndingbellPageBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper

import java.util.HashMap
import java.util.concurrent.TimeUnit

class EndignBellFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, and
     * the adapter's add-click handler reads it too.
     */
    private var _binding: FragmentEndingbellPageBinding? = null
    private val binding get() = _binding!!


    /**
     * Holds only the most recently created player and stays null until the first add.
     */
    private var intervalPlayer: MediaPlayer? = null

    private lateinit var fragmentCallback: FragmentCallback
    /**
     * Holds a ClipIndex, an index into resID, not an adapter position; it stays 0 until a row is
     * tapped.
     */
    private var selectedPosition = 0

    /**
     * Order matches the rows built in loadEndingBell, whose ClipIndex is their index here;
     * playThisSong indexes this array with selectedPosition, which holds a row's ClipIndex.
     */
    private val resID = intArrayOf(
        R.raw.aarav,
        R.raw.gandharv,
        R.raw.illumina,
        R.raw.loka_samastha,
        R.raw.mingun,
        R.raw.resona,
        R.raw.sri_sris_voice_1,
        R.raw.sri_sris_voice_2,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement FragmentCallback.
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Lives on the fragment, not the view, and the adapter holds this same list, so rows removed
     * there are removed here.
     */
    private val ebellmusicList = ArrayList<HashMap<String, String>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEndingbellPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // lets go the player that read the last added bell's length
        intervalPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = RemoteStringHelper.getString(requireContext(), "str_ending_bell", R.string.str_ending_bell)
        loadEndingBell()
    }

    private fun loadEndingBell() {

        // The list outlives the view, so clearing it stops a rebuilt view from appending a second
        // set and restores rows removed earlier.
        ebellmusicList.clear()
        var mp = HashMap<String, String>()
        mp["setSelected"] = "N"
        mp["songRefName"] = "aar"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_aarav", R.string.str_aarav)
        // Read back with toInt and passed to setImageResource in onBindViewHolder, so every
        // MusicIcon value must be a numeric string.
        mp["MusicIcon"] = "2131230909"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "gan"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_gandharv", R.string.str_gandharv)
        mp["MusicIcon"] = "2131230910"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "ill"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_ilumina", R.string.str_ilumina)
        mp["MusicIcon"] = "2131230911"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "loka"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_loksamastha", R.string.str_loksamastha)
        mp["MusicIcon"] = "2131230909"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "min"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_mingun", R.string.str_mingun)
        mp["MusicIcon"] = "2131230910"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "res"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_resona", R.string.str_resona)
        mp["MusicIcon"] = "2131230911"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "v1"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_sri_voice1", R.string.str_sri_voice1)
        mp["MusicIcon"] = "2131230909"
        ebellmusicList.add(mp)

        mp = HashMap()
        mp["setSelected"] = "N"
        mp["songRefName"] = "v2"
        mp["SongName"] = RemoteStringHelper.getString(requireContext(), "str_sri_voice2", R.string.str_sri_voice2)
        mp["MusicIcon"] = "2131230910"
        ebellmusicList.add(mp)
        // Each row keeps its clip's index in resID, which removing rows from the list does not shift.
        ebellmusicList.forEachIndexed { i, bell -> bell["ClipIndex"] = i.toString() }

        // The adapter gets the list itself, not a copy.
        val adapter = EnnBellRecyclerAdapter(ebellmusicList, callbackListener)
        binding.recyclerViewGuidedMusic.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerViewGuidedMusic.itemAnimator = DefaultItemAnimator()
        binding.recyclerViewGuidedMusic.adapter = adapter
        binding.recyclerViewGuidedMusic.isNestedScrollingEnabled = false
    }


    /**
     * Inner so the click handlers can reach binding, resources, fragmentCallback and playThisSong.
     */
    inner class EnnBellRecyclerAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val callback: ICallBack,
    ) :
        RecyclerView.Adapter<BellViewHolder>() {
        /**
         * Any failure while binding, such as a missing ClipIndex or a non-numeric MusicIcon,
         * prints a stack trace and leaves the row partly bound.
         */
        override fun onBindViewHolder(holder: BellViewHolder, position: Int) {
            try {
                val item = items[position]
                // txtMusicName is nullable because the holder allows the layout to lack that view,
                // so the text is set only when it exists.
                holder.txtMusicName?.text = item["SongName"]
                holder.imgAddMusic.setOnClickListener {
                    val snackbar = Snackbar.make(
                        binding.llRootLayer,
                        RemoteStringHelper.getString(requireContext(), "str_added", R.string.str_added) + " " + item["SongName"],
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.view.setBackgroundColor(resources.getColor(R.color.white))
                    snackbar.show()
                    val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                    snackbarText.setTextColor(resources.getColor(R.color.playlist_bg))
                    val bellDetails = HashMap<String, String>()
                    // The clip is the tapped row's own.
                    setSelectedPosition(item["ClipIndex"]!!.toInt())
                    // Returns a "mm:ss" string such as "01:15" for a 75000 ms clip, or "0:0" if
                    // creating the player failed.
                    val duration = playThisSong()
                    bellDetails["MusicCategory"] = "Bell"
                    // Falls back to SongName only when songRefName is absent; each row built in
                    // loadEndingBell sets it.
                    bellDetails["Id"] = item["songRefName"] ?: item["SongName"]!!
                    bellDetails["Name"] = item["SongName"]!!
                    bellDetails["Duration"] = duration
                    bellDetails["AndroidUrl"] = ""
                    bellDetails["Image"] = ""
                    bellDetails["NewSongAddedFlag"] = "N"
                    // The host receives the map right away; AndroidUrl and Image are sent as empty
                    // strings.
                    fragmentCallback.onBellSelected(bellDetails)
                    // the added bell leaves the list
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    // Later rows move up one place, and this asks them to rebind so their click
                    // listeners capture their new positions.
                    notifyItemRangeChanged(position, itemCount)
                }
                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called")
                    // Only records the clip and turns the name white; nothing is played or sent to
                    // the host.
                    setSelectedPosition(item["ClipIndex"]!!.toInt())
                    holder.txtMusicName?.setTextColor(Color.parseColor("#ffffff"))
                }
                holder.imgMusicIcon.setImageResource(item["MusicIcon"]!!.toInt())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BellViewHolder {
            return BellViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_endingbell_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Nested, not inner, so it holds views only and has no access to the fragment.
     */
    class BellViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtMusicName: TextView? = itemView.findViewById(R.id.txtMusicName)
        val imgMusicIcon: RoundedImageView = itemView.findViewById(R.id.imgMusicIcon)
        val imgAddMusic: ImageView = itemView.findViewById(R.id.imgAddMusic)
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Releases the old player, creates one for resID[selectedPosition], and returns its length;
     * any exception, including an out-of-range index or a null from create, returns "0:0".
     */
    private fun playThisSong(): String {
        return try {
            // The previous bell's player is let go first.
            intervalPlayer?.release()
            // MediaPlayer.create returns null when it fails, which makes the next line throw into
            // the catch below.
            intervalPlayer = MediaPlayer.create(activity, resID[selectedPosition])
            intervalPlayer!!.isLooping = false

            L.print(
                ":// mediaplayyer bell duration " + calculateElapsedTime(
                    TimeUnit.MILLISECONDS.toSeconds(intervalPlayer!!.duration.toLong()).toInt()
                        .toLong()
                )
            )
            // Logs the error's what code; returning false means the error is not treated as
            // handled.
            intervalPlayer!!.setOnErrorListener { _, what, _ ->
                Log.e("play", "This song error $what")
                false
            }
            // Duration in milliseconds is truncated to whole seconds, so 4999 ms becomes 4 s and
            // then "00:04".
            calculateElapsedTime(TimeUnit.MILLISECONDS.toSeconds(intervalPlayer!!.duration.toLong()).toInt().toLong())
        } catch (ex: Exception) {
            ex.printStackTrace()
            "0:0"
        }
    }

    private val callbackListener = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {

        }

        override fun itemClick(details: java.util.HashMap<String, String>, type: String) {

        }
    }

    /**
     * Splits a count of seconds into minutes and seconds, each padded to two digits: 75 gives 1
     * and 15, so "01:15"; 0 gives "00:00". Minutes never roll over into hours, so 3725 gives
     * "62:05".
     */
    private fun calculateElapsedTime(eTime: Long): String {
        var calcTime = ""
        val minute = (eTime / 60).toInt()
        val sec = (eTime - minute * 60).toInt()
        calcTime = if (minute > 0) {
            if (minute < 10) {
                "0$minute"
            } else {
                "" + minute
            }
        } else {
            "00"
        }
        calcTime += ":"
        // Seconds of 0 give "00", and 1 to 9 get a leading zero, so 605 ends as "10:05".
        calcTime += if (sec > 0) {
            if (sec < 10) {
                "0$sec"
            } else {
                "" + sec
            }
        } else {
            "00"
        }
        return calcTime
    }
}
