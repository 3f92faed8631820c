/*
 * Shows a paged vertical list of guided meditation items fetched through a Retrofit API, and lets
 * the user pick an item out of the list. loadData restarts the list from page 1 for a given
 * subtype and swaps in the new model with a DiffUtil pass. loadMoreData appends further pages when
 * the scroll listener reaches the end of the list. Both share guidedmodel, page, totalCount and
 * flagLoading. The adapter reads its rows straight from guidedmodel, so every change to that model
 * is followed by an adapter notification. A tapped row is removed and handed to the host activity
 * through FragmentCallback.
 */
package com.milerex.tracker.android.dashboard.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.databinding.FragmentGuidedPageBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class SearchGuidedFragment : BaseFragment() {
    private var _binding: FragmentGuidedPageBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and reading it outside that window
     * throws. That is why the network callback in loadData checks _binding before touching the
     * view.
     */
    private val binding get() = _binding!!
    lateinit var gridLayoutManager: LinearLayoutManager
    private var setContentHeight: Int = 0
    /**
     * Total item count the server reports for the current query. While it is zero, the scroll
     * listener never asks for another page.
     */
    var totalCount: Int = 0
    /**
     * Page number sent with each request. It starts at 1 and goes up by one for each
     * scroll-triggered load; rollBackPage takes that step back if the load fails.
     */
    var page: Int = 1
    var limit: Int = 15
    val chantsAdapter = GuidedMeditationAdapter()
    /**
     * Holds every loaded row and is read by the adapter. loadData replaces it outright, and its
     * identity tells a pending page request whether it still belongs to the current list.
     */
    var guidedmodel = Models.GuidedMusicModel()
    var type = "GuidedMusic"
    var Section = "All"
    lateinit var selecttype: String
    var subtype: String = ""
    private var isOpenedFromPush = false
    /**
     * True while a scroll-triggered page request is in flight. It blocks further page requests,
     * and it tells rollBackPage whether there is a page step to undo.
     */
    private var flagLoading = false
    private lateinit var fragmentCallback: FragmentCallback
    private var keyword: String = ""
    /**
     * The host activity must implement FragmentCallback; any other host fails with a
     * ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCallback = context as FragmentCallback
    }

    /**
     * Resets paging state and notifies the adapter before the page-1 request goes out, so the list
     * redraws from the fresh model right away. With isLoaderNeeded the progress HUD is shown here
     * and hidden again in either callback.
     */
    fun loadData(subtype: String, isLoaderNeeded:Boolean=true) {
        this.subtype = subtype
        if (isLoaderNeeded) {
            ProgressHUD.show(activity)
        }
        page = 1
        // A new model object also makes any page request still pending stale, because loadMoreData
        // drops responses whose captured model is no longer current.
        guidedmodel = Models.GuidedMusicModel()
        totalCount = 0
        flagLoading = false
        chantsAdapter.notifyDataSetChanged()
        val call = GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(
            type,
            subtype,
            "Y",
            prefs.userToken,
            "Y",
            page.toString(),
            keyword,
            limit.toString(),
            Section,
            "All"
        )
        if (call != null) {
            call.enqueue(object : Callback<Models.GuidedMusicModel> {
                override fun onResponse(
                    call: Call<Models.GuidedMusicModel>,
                    response: Response<Models.GuidedMusicModel>
                ) {
                    if (isLoaderNeeded) {
                        ProgressHUD.hide()
                    }
                    // The HUD is hidden before this check so it cannot stay on screen after the
                    // view is gone. Once binding is null, nothing below may run.
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val resultResponse = response.body()
                        if (resultResponse != null && resultResponse.response.success == "Y") {

                            // old is whatever the adapter shows when the response arrives.
                            // DiffUtil treats rows as the same item when their ids match, and as
                            // unchanged when they are equal as a whole.
                            val old = guidedmodel.response.reminders
                            val new = resultResponse.response.reminders
                            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                                override fun areContentsTheSame(
                                    oldItemPosition: Int,
                                    newItemPosition: Int
                                ): Boolean {
                                    return old[oldItemPosition] == new[newItemPosition]
                                }

                                override fun areItemsTheSame(
                                    oldItemPosition: Int,
                                    newItemPosition: Int
                                ): Boolean {
                                    return old[oldItemPosition].id == new[newItemPosition].id
                                }

                                override fun getNewListSize(): Int {
                                    return new.size
                                }

                                override fun getOldListSize(): Int {
                                    return old.size
                                }
                            })

                            // The model is replaced before dispatchUpdatesTo, so getItemCount
                            // already reports the new size while DiffUtil sends its insert, remove
                            // and change events.
                            guidedmodel = resultResponse
                            // count arrives as a string; toInt throws NumberFormatException if it
                            // is not a whole number.
                            totalCount = guidedmodel.response.count.toInt()

                            //region Banner Images
                            if (guidedmodel.response.bannersImages.size > 0) {
                                val bannerSubCatMap = HashMap<String, String>()
                                bannerSubCatMap.put(
                                    "Type",
                                    RemoteStringHelper.getString(requireContext(),
                                        "all",
                                        R.string.all)
                                )
                                bannerSubCatMap.put("Value", "All")
                                bannerSubCatMap.put("Id", "")
                                bannerSubCatMap.put("Section", "")
                                for (index in 0..guidedmodel.response.bannersImages.size - 1) {
                                    val banner = guidedmodel.response.bannersImages[index]
                                    val bannerMap = HashMap<String, String>()
                                    bannerMap.put("Type", banner.title)
                                    bannerMap.put("Value", banner.title)
                                    if (!banner.section.isNullOrEmpty())
                                        bannerMap.put("Section", banner.section)
                                    else
                                        bannerMap.put("Section", "")

                                    if (!banner.subType.isNullOrEmpty())
                                        bannerMap.put("SubType", banner.subType)
                                    else
                                        bannerMap.put("SubType", "")

                                    bannerMap.put("Id", banner.detailsId)
                                }
                            }
                            //endregion


                            val animation: LayoutAnimationController =
                                AnimationUtils.loadLayoutAnimation(
                                    activity,
                                    R.anim.layout_animation_slide_from_right
                                )
                            // The layout animation is set before the updates are dispatched, so
                            // the rows that change slide in from the right.
                            binding.recyclerViewGuidedMusic.layoutAnimation = animation
                            diffResult.dispatchUpdatesTo(chantsAdapter)

                        } else if (resultResponse != null) {
                            // Only a body that reports failure shows the no-connection toast. An
                            // unsuccessful HTTP status or a null body leaves the list as it was
                            // reset, with no message.
                            Toast.makeText(
                                activity,
                                RemoteStringHelper.getString(requireContext(),"noconnection",
                                    R.string.noconnection),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // A failed request only hides the HUD, so the list stays as loadData reset it.
                override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                    if (isLoaderNeeded) {
                        ProgressHUD.hide()
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out.javaClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGuidedPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtTitle.text=RemoteStringHelper.getString(requireContext(),"str_guided_meditations",R.string.str_guided_meditations)
        try {

            gridLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
            binding.recyclerViewGuidedMusic.adapter = chantsAdapter

            binding.recyclerViewGuidedMusic.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // The last row is on screen when the visible-row count plus the first visible
                // position equals the item count. For example, with 15 items, first visible
                // position 10 and 5 rows visible, 10 + 5 = 15, so page 2 is requested if the
                // server total exceeds 15.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val spanCount =
                        gridLayoutManager.childCount               // Getting no.of items on screen
                    val total_Count = gridLayoutManager.itemCount
                    val pastVisiblesItems =
                        gridLayoutManager.findFirstVisibleItemPosition()

                    if (spanCount + pastVisiblesItems == total_Count && total_Count != 0) {
                        if (totalCount != 0 && !flagLoading) {
                            // load more only while fewer items than the total count are loaded
                            if (totalCount > guidedmodel.response.reminders.size) {
                                flagLoading = true
                                page += 1
                                loadMoreData()
                            }

                        }
                    }
                }
            })

            // The first page goes through the append path with page 1 and flagLoading false. If it
            // fails, rollBackPage leaves page at 1 instead of dropping it to 0.
            loadMoreData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMoreData() {

        // Without a network nothing is requested, the list stays as it is and the page is given back.
        if (isNetworkAvailable(requireActivity())) {
            val call = GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(
                type,
                subtype,
                "Y",
                prefs.userToken,
                "Y",
                page.toString(),
                keyword,
                limit.toString(),
                Section,
                "All"
            )
            // Captured so the callbacks can tell whether loadData has replaced the model since
            // this request was sent.
            val requestModel = guidedmodel
            if (call != null) {
                call.enqueue(object : Callback<Models.GuidedMusicModel> {
                    override fun onResponse(
                        call: Call<Models.GuidedMusicModel>,
                        response: Response<Models.GuidedMusicModel>
                    ) {
                        // A stale page is dropped rather than appended to a list it no longer
                        // belongs to.
                        if (requestModel !== guidedmodel) return
                        if (response.isSuccessful) {
                            val pagerResponse = response.body()
                            if (pagerResponse != null && pagerResponse.response.success == "Y") {

                                val oldItemSize = guidedmodel.response.reminders.size
                                guidedmodel.response.reminders.addAll(pagerResponse.response.reminders)
                                // Clearing the flag once the page has arrived lets the scroll
                                // listener ask for the next page; until then repeated scroll
                                // events do not fire duplicate requests.
                                flagLoading = false
                                totalCount = pagerResponse.response.count.toInt()
                                // New rows go in right after the existing ones. For example, with
                                // 15 rows already loaded and 15 arriving, positions 15 through 29
                                // are inserted.
                                chantsAdapter.notifyItemRangeInserted(
                                    oldItemSize,
                                    pagerResponse.response.reminders.size
                                )
                            } else {
                                rollBackPage()
                            }
                        } else {
                            rollBackPage()
                        }
                    }

                    override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                        if (requestModel !== guidedmodel) return
                        rollBackPage()
                    }
                })
            }
        } else rollBackPage()
    }


    /**
     * Undoes the page step taken by the scroll listener and clears the flag, so the next scroll to
     * the end retries the same page. For example, if page 3 fails, page goes back to 2 and the
     * next trigger asks for 3 again. Nothing changes when no scroll-triggered load was pending.
     */
    private fun rollBackPage() {
        if (flagLoading) {
            flagLoading = false
            page -= 1
        }
    }

    inner class GuidedMeditationAdapter :
        RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.raw_new_chant_layout, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Reads the live model on each call, so any replacement or edit of guidedmodel must be
            // followed by a notification, or the RecyclerView goes out of step.
            return guidedmodel.response.reminders.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model: Models.GuidedMusicModel.responseModel.RemindersModel =
                guidedmodel.response.reminders[position]

            // Every row uses the normal layout; the banner container is always hidden.
            holder.banner_c.visibility = View.GONE
            holder.normal_c.visibility = View.VISIBLE

            holder.imgAddMusic.setOnClickListener {
                // The position is read at click time rather than captured at bind time, because
                // earlier removals shift the rows. NO_POSITION means the row is already leaving
                // the list.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val removed = guidedmodel.response.reminders.removeAt(pos)
                notifyItemRemoved(pos)
                // After a removal the rows below move up by one, so they are rebound with their
                // new positions.
                notifyItemRangeChanged(pos, itemCount - pos)
                // The removed item is passed to the host activity, which must implement
                // FragmentCallback as enforced in onAttach.
                fragmentCallback.onSelectedItem(removed, null)
            }
            holder.name.text = model.name
            holder.subtitle.text = model.durationTxt
            holder.imageItem.maxHeight = setContentHeight
            // An empty image string shows the grey profile drawable. Anything else is loaded by
            // Picasso, scaled to fit inside the view.
            if (model.image.equals("")) {
                holder.imageItem.setImageResource(R.drawable.ic_profile_gray)
            } else {
                try {
                    Picasso.get().load(model.image).fit().centerInside().into(holder.imageItem)
                }catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }

        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Views are looked up once per holder and reused on every bind.
             */
            var imgAddMusic: ImageView = itemView.findViewById(R.id.img_add_music)
            var name: TextView = itemView.findViewById(R.id.tvTitle)
            var subtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
            var imageItem: RoundedImageView = itemView.findViewById(R.id.imgView)
            var banner_c: RelativeLayout = itemView.findViewById(R.id.banner_c)
            var normal_c: RelativeLayout = itemView.findViewById(R.id.normal_c)

            var bannerImage: ImageView = itemView.findViewById(R.id.img_banner)
            var bannerName: TextView = itemView.findViewById(R.id.tv_title_banner)
        }
    }
}
