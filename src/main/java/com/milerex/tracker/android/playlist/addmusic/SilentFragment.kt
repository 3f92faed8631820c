/*
 * Shows a list of silence durations in minutes and lets the user add a custom value with decrease
 * and increase buttons. Tapping a row hands the host activity a map that describes a silence
 * track, then removes that row. The host is captured as FragmentCallback in onAttach. onCreate
 * fills timerSlot. onViewCreated builds the adapter over that same list object, so the OK button's
 * appends and the adapter's removals both change the data the RecyclerView shows.
 */
package com.milerex.tracker.android.playlist.addmusic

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

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.RemoteStringHelper

import org.json.JSONException

class SilentFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: com.milerex.tracker.android.databinding.FragmentSilentPageBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach, which runs before any view exists, so it is set before any row tap can
     * call onBellSelected.
     */
    private lateinit var fragmentCallback: FragmentCallback
    lateinit var selecttype: String
    private var page = 1
    private var limit = 15
    private var type = "GuidedMusic"
    private var Section = "All"
    private var subtype = ""
    private var keyword = ""
    private var totalCount: Int = 0
    private var setContentHeight: Int = 0
    private var isOpenedFromPush: Boolean = false
    /**
     * The adapter holds this same list object, so every add or remove here must be followed by a
     * matching notify call on mAdapter.
     */
    private var timerSlot: MutableList<String> = ArrayList()
    /**
     * Custom duration shown in txtTimerMins; it starts at 1 and is not reset after a value is
     * added.
     */
    private var counter = 1
    private var selectedPosition: Int = 0
    private lateinit var mAdapter: SilentFragment.EndBellRecyclerAdapter
    lateinit var gridLayoutManager: LinearLayoutManager
    private var flagLoading: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement FragmentCallback.
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preset silence durations, in minutes
        timerSlot.add("5")
        timerSlot.add("10")
        timerSlot.add("15")
        timerSlot.add("20")
        timerSlot.add("30")
        timerSlot.add("45")
        timerSlot.add("60")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        _binding = com.milerex.tracker.android.databinding.FragmentSilentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so they are not held past the view lifecycle; any later read of
        // binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure anywhere in this block is only printed, leaving the later steps unwired; for
        // example, if a string lookup throws, no adapter is set.
        try {
            // Each label passes a lookup key plus a bundled string resource id to
            // RemoteStringHelper.
            binding.txtTitle.text = RemoteStringHelper.getString(requireContext(), "str_silent", R.string.str_silent)
            binding.txtAddCustomDuration.text = RemoteStringHelper.getString(requireContext(), "str_add_custom_duration", R.string.str_add_custom_duration)

            // callbackListener is already non-null here because property initializers run during
            // construction, before any lifecycle call.
            mAdapter = EndBellRecyclerAdapter(timerSlot, callbackListener)
            //Setting the Layout Manager
            binding!!.recyclerViewGuidedMusic.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding!!.recyclerViewGuidedMusic.itemAnimator = DefaultItemAnimator()
            binding!!.recyclerViewGuidedMusic.setAdapter(mAdapter)
            binding!!.recyclerViewGuidedMusic.isNestedScrollingEnabled = false

            binding.imgDecrease.setOnClickListener {
                // The value floors at 0: a tap at 0 leaves 0, and a tap at 3 gives 2.
                if (counter == 0)
                    counter = 0
                else
                    counter--
                binding!!.txtTimerMins.text = counter.toString()
            }

            binding.imgIncrease.setOnClickListener {
                // No upper bound applies, and the display is refreshed after every step.
                counter++
                binding!!.txtTimerMins.text = counter.toString()
            }

            binding.imgSelectOk.setOnClickListener {
                // The appended value is the text in txtTimerMins, not counter itself, and it is
                // not checked against existing rows; adding 15 gives a second "15" row.
                timerSlot.add(binding!!.txtTimerMins.text.toString())
                // The new item is always last; the first custom value after the seven presets
                // lands at index 7.
                selectedPosition = timerSlot.size - 1
                mAdapter.notifyItemInserted(timerSlot.size - 1)
                binding!!.recyclerViewGuidedMusic.scrollToPosition(timerSlot!!.size - 1);
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Declared inner so that click handlers can reach the fragment's fragmentCallback and
     * setSelectedPosition.
     */
    inner class EndBellRecyclerAdapter(
        private val items: MutableList<String>,
        private val callback: ICallBack
    ) :
        RecyclerView.Adapter<BellViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BellViewHolder {
            return BellViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_add_silence,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: BellViewHolder, position: Int) {
            try {
                // txtMusicName is nullable, so the text is skipped if the row layout lacks that
                // view.
                holder.txtMusicName?.setText(items!!.get(position))

                // The listener is re-set on every bind, replacing the one left by an earlier row
                // on a recycled holder.
                holder.imgAddMusic.setOnClickListener {
                    val position = holder.adapterPosition
                    // The position is NO_POSITION while the holder is being removed or not yet
                    // laid out, and the tap is then ignored.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    try {
                        // Minutes become seconds, so "15" gives 900.
                        var lengthInSeconds = (items!!.get(position).toInt()) * 60
                        var count = PlaylistDetailActivity.songList.size
                        try {
                            // Duration carries seconds, while SilentMinutes keeps the original
                            // minutes string.
                            var values: HashMap<String, String> = HashMap<String, String>()
                            values.put("MusicCategory", "Silence")
                            values.put("Id", "silence")
                            values.put("Name", "Silence")
                            values.put("Duration", lengthInSeconds.toString())
                            values.put(
                                "Image",
                                "https://images.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg"
                            )
                            values.put("SilentMinutes", items!!.get(position))
                            fragmentCallback.onBellSelected(values)
                            // Each slot can be added only once, so it is dropped from the list
                            // after being handed to the host. Each click listener reads the
                            // holder's current position when tapped.
                            items!!.removeAt(position)
                            notifyItemRemoved(position)
                            // Rebinds the rows from the removed index onward so that each one
                            // shows its shifted item.
                            notifyItemRangeChanged(position, this.getItemCount())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Records the index the tapped row had. After the removal, that index belongs
                    // to the next row, or lies past the end if the last row was tapped.
                    setSelectedPosition(position)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items!!.size
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Nested rather than inner, so holders keep no reference to the fragment.
     */
    class BellViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtMusicName: TextView? = itemView.findViewById(R.id.txtMusicName)
        private val imgMusicIcon: RoundedImageView? = itemView.findViewById(R.id.imgMusicIcon)
        val imgAddMusic: ImageView = itemView.findViewById(R.id.imgAddMusic)
        private val txtMinsLabel: TextView = itemView.findViewById(R.id.txtMinsLabel)

        init {
            // Set once when the holder is created, since the label is the same for every row.
            txtMinsLabel.text = RemoteStringHelper.getString(itemView.context, "str_Mins", R.string.str_Mins)
        }
    }

    /**
     * Both handlers are empty, so passing this to the adapter triggers no action.
     */
    private var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
        }
    }
}
