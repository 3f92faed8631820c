/*
 * Shows a list of silence durations in minutes that the user can pick from or extend with a custom
 * value. onCreate seeds the list with seven presets, and onViewCreated binds it to a RecyclerView
 * through the inner adapter. The plus and minus buttons change a counter, and confirming appends
 * the counter's text to that same list. Tapping a row's button builds a track map with the
 * duration in seconds, passes it to the host through onBellSelected and removes the row. The
 * fragment and its adapter share the timerSlot list and selectedPosition.
 */
package com.milerex.tracker.android.dashboard.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.databinding.FragmentSilentPageBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import java.util.HashMap
import org.json.JSONException

class SilentFragment : BaseFragment() {
    /**
     * Set in onAttach and used when a row is tapped, so every host activity has to implement
     * FragmentCallback.
     */
    private lateinit var fragmentCallback: FragmentCallback
    private var isOpenedFromPush = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement FragmentCallback,
        // which stops the fragment from attaching.
        fragmentCallback = context as FragmentCallback
    }

    var page = 1
    var limit = 15
    var type: String = "GuidedMusic"
    var Section: String = "All"
    var subtype: String = ""
    private val setContentHeight = 0
    private val keyword = ""
    private lateinit var mAdapter: EndBellRecyclerAdapter
    lateinit var selecttype: String
    lateinit var gridLayoutManager: LinearLayoutManager
    private val totalCount = 0
    private val flagLoading = false
    /**
     * Holds minute values as strings and backs the adapter directly. The adapter's items field is
     * this same list, so any change here must be followed by a matching notify call.
     */
    var timerSlot: MutableList<String> = mutableListOf<String>()
    var selectedPosition: Int = 0
    /**
     * The value shown in txtTimerMins. It starts at 1, cannot go below 0 and has no upper bound.
     */
    var counter: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var b = System.out.javaClass
        // onCreate runs before onViewCreated, so these seven presets are already in place when the
        // adapter is built.
        timerSlot.add("5")
        timerSlot.add("10")
        timerSlot.add("15")
        timerSlot.add("20")
        timerSlot.add("30")
        timerSlot.add("45")
        timerSlot.add("60")
    }

    private var _binding: FragmentSilentPageBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            _binding = FragmentSilentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }


    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any step fails, the exception is printed and the rest of the setup is skipped. That
        // can leave mAdapter uninitialized and the buttons without listeners.
        try {
            binding.txtTitle.setText(
                RemoteStringHelper.getString(requireContext(), "str_silent", R.string.str_silent)

            )


            binding.txtAddCustomDuration.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_add_custom_duration",
                    R.string.str_add_custom_duration
                )

            )

            mAdapter = EndBellRecyclerAdapter(timerSlot, callbackListener)
            binding.recyclerViewGuidedMusic.setLayoutManager(
                LinearLayoutManager(
                    getActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )

            binding.recyclerViewGuidedMusic.setItemAnimator(DefaultItemAnimator());

            binding.recyclerViewGuidedMusic.setAdapter(mAdapter);
            binding.recyclerViewGuidedMusic.setNestedScrollingEnabled(false);

            // The listeners are attached after mAdapter exists, because addTimerSlot calls
            // notifyItemInserted on it.
            binding.imgDecrease.setOnClickListener { v -> decrementTimerMins(v) }
            binding.imgIncrease.setOnClickListener { v -> incrementTimerMins(v) }
            binding.imgSelectOk.setOnClickListener { v -> addTimerSlot(v) }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun incrementTimerMins(view: View) {
        counter += 1
        binding.txtTimerMins
            .setText("" + counter)
    }

    private fun decrementTimerMins(view: View) {
        // The decrease button stops at 0. For example, pressing it at 1 gives 0, and pressing it
        // again leaves 0.
        if (counter != 0) counter -= 1
        binding.txtTimerMins
            .setText("" + counter)
    }

    private fun addTimerSlot(view: View) {
        // Appends whatever txtTimerMins currently shows. For example, pressing increase twice from
        // 1 shows "3", and confirming adds "3" at index 7 after the seven presets.
        timerSlot.add(binding.txtTimerMins.text.toString())
        selectedPosition = timerSlot.size - 1
        mAdapter.notifyItemInserted(timerSlot.size - 1)

        // Scrolls so the new custom entry is visible at the end of the list.
        binding.recyclerViewGuidedMusic.scrollToPosition(timerSlot.size - 1)
    }

    inner class EndBellRecyclerAdapter(
        val items: MutableList<String>,
        val callback: ICallBack
    ) :
        RecyclerView.Adapter<BellViewHolder>() {
        open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BellViewHolder {
            val row = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.individual_silent_row, parent, false)
            return BellViewHolder(row)
        }

        open override fun onBindViewHolder(holder: BellViewHolder, position: Int) {
            try {
                // The row text is the raw minute string; the minutes label is set separately by
                // the view holder.
                if (holder.txtMusicName != null) holder.txtMusicName
                    .setText(items[position])
                // The click lambda captures the position at bind time. That is why a removal also
                // rebinds the rows that follow it.
                holder
                    .imgAddMusic
                    .setOnClickListener { v -> onBellItemClick(position, v) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        open override fun getItemCount(): Int {
            return items.size
        }

        // Passes the chosen silent duration to the host as a track and removes it from the list
        open fun onBellItemClick(index: Int, view: View?) {
            try {
                val string = items[index]
                // Converts the stored minute string to an integer, for example "30" becomes 30 and
                // then 1800 seconds.
                val duration = Integer.parseInt(string)
                val sizeinSecond = duration * 60
                val playlistSize: Int = PlaylistDetailActivity.songList.size
                try {
                    val selectedBellSong = HashMap<String, String>()
                    selectedBellSong.put("MusicCategory", "Silence")
                    selectedBellSong.put("Id", "silence")
                    selectedBellSong.put("Name", "Silence")
                    selectedBellSong.put("Duration", sizeinSecond.toString())
                    selectedBellSong.put(
                        "Image",
                        "https://meditation.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                    )
                    selectedBellSong.put(
                        "SilentMinutes",
                        items[index].toString() + ""
                    )
                    // The host receives the map before the row is removed, so items[index] is
                    // still the chosen value when the map is built.
                    fragmentCallback.onBellSelected(selectedBellSong)
                    items.removeAt(index)
                    notifyItemRemoved(index)
                    // Rebinding from index onward refreshes the positions captured by the click
                    // lambdas. Without it, tapping the row that moved into index 2 would still
                    // pass index 3.
                    notifyItemRangeChanged(index, this.getItemCount())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Records the tapped index even though that entry has already been removed from the
            // list.
            selectedPosition = index
        }
    }

    class BellViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtMusicName: TextView?
        val imgMusicIcon: ImageView?
        val imgAddMusic: ImageView
        val txtMinsLabel: TextView?

        init {
            // These IDs are looked up in individual_silent_row. Only imgAddMusic and txtMinsLabel
            // are dereferenced later.
            txtMusicName = itemView.findViewById(R.id.txtMusicName)
            imgMusicIcon = itemView.findViewById(R.id.imgMusicIcon)
            imgAddMusic = itemView.findViewById(R.id.imgAddMusic)
            txtMinsLabel = itemView.findViewById(R.id.txtMinsLabel)

            // The !! requires the row layout to contain txtMinsLabel; if it is missing, creating
            // the holder throws.
            txtMinsLabel!!.setText(
                RemoteStringHelper.getString(
                    itemView.context,
                    "str_Mins",
                    R.string.str_Mins
                ))

        }
    }

    /**
     * Both methods are empty, so the adapter receives this listener without any resulting effect.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {
        }

        override fun itemClick(details: HashMap<String, String>, type: String) {}
    }
}
