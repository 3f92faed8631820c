/*
 * Shows a vertically scrolling, paged list of chants fetched from the server, with an add icon on
 * each row. The first page is requested from onViewCreated through loadMoreData, and later pages
 * come from the scroll listener through the same method. loadData clears everything and fetches
 * page 1 again, applying the change with a diff. All of these paths, the adapter and
 * callbackListener read and change one shared model, guidedmodel, whose reminders list is what the
 * adapter displays. page, flagLoading and totalCount together decide when another page may be
 * requested.
 */
package com.milerex.tracker.android.dashboard.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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

/**
 * The host must implement FragmentCallback, because onAttach casts the context to it and row taps
 * report through it.
 */
class SearchChantsFragment : BaseFragment() {

    private lateinit var recyclerViewGuidedMusic: RecyclerView
    lateinit var gridLayoutManager: LinearLayoutManager
    /**
     * Used as the maximum height of each row image when a row is bound.
     */
    private var setContentHeight = 0
    /**
     * Total item count reported by the server; only loadData sets it, so until loadData succeeds
     * the scroll listener never requests another page.
     */
    private var totalCount = 0
    /**
     * One-based page number sent with every request; the scroll listener raises it before a
     * request, and revertPendingPage lowers it again if that request does not succeed.
     */
    var page = 1
    /**
     * Page size sent as a string with every request.
     */
    var limit = 15
    /**
     * True while a scroll-triggered page request is pending, so only one such request is in flight
     * at a time.
     */
    private var flagLoading = false
    private val chantsAdapter = GuidedMeditationAdapter()
    /**
     * Holds the rows shown so far; loadMoreData appends to its reminders list, while loadData
     * replaces the whole object.
     */
    private var guidedmodel = Models.GuidedMusicModel()
    private var isOpenedFromPush = false

    /**
     * These values, with keyword, are sent as request parameters by both loadMoreData and
     * loadData.
     */
    var type = "Chants"
    var Section = "All"
    lateinit var selecttype:String
    var subtype = ""
    private var keyword = ""
    private lateinit var fragmentCallback: FragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement FragmentCallback; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        fragmentCallback = (context as FragmentCallback)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_chants, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val  title = view.findViewById<TextView>(R.id.txttitle)
        title.text = RemoteStringHelper.getString(requireContext(),"str_sacred_sounds", R.string.str_sacred_sounds)

        try {
            recyclerViewGuidedMusic = view.findViewById(R.id.recyclerView)
            gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)


            recyclerViewGuidedMusic.layoutManager = gridLayoutManager

            recyclerViewGuidedMusic.adapter = chantsAdapter

            // Fires when the last adapter item becomes visible. For example, with 5 visible
            // children, the first visible at position 10 and 15 items in total, 10 + 5 == 15, so
            // page 2 is requested if the server's total (say 40) exceeds the 15 rows already held.
            recyclerViewGuidedMusic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val countItem: Int = gridLayoutManager.getChildCount()
                    val totalItem: Int = gridLayoutManager.getItemCount()
                    val firstVisibleItems: Int =
                        gridLayoutManager.findFirstVisibleItemPosition()
                    // Load the next page once the last item is visible and more items remain on the server
                    if (firstVisibleItems + countItem == totalItem && totalItem != 0) {
                        if (totalCount == 0) {
                            return
                        }
                        if (!flagLoading) {
                            if (totalCount > guidedmodel.response.reminders.size) {
                                flagLoading = true
                                page += 1

                                loadMoreData()
                            }
                        }
                    }
                }
            })


            // The first load goes through the paging path with page still 1; because flagLoading
            // is false here, a failed response leaves page unchanged.
            loadMoreData()
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Binds rows straight from guidedmodel.response.reminders, so any code that changes that list
     * must notify this adapter with matching positions.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var imgAddMusic:ImageView
            var name:TextView?
            var subtitle:TextView?
            var imageItem: RoundedImageView?
            var banner_c:RelativeLayout?
            var normal_c:RelativeLayout?
            var bannerImage:ImageView?
            var bannerName:TextView?
            init {
                imgAddMusic = v.findViewById(R.id.img_add_music)
                name = v.findViewById(R.id.item_title)
                subtitle = v.findViewById(R.id.item_subtitle)
                imageItem = v.findViewById(R.id.imageView)
                banner_c = v.findViewById(R.id.banner_c)
                normal_c = v.findViewById(R.id.normal_c)
                bannerImage = v.findViewById(R.id.banner_image)
                bannerName = v.findViewById(R.id.banner_name)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.single_chant_with_add_icon, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The click listener reads the holder's current adapter position on each tap, so a
            // tap before the list is re-laid out still acts on the right row.
            val modelitem = guidedmodel.response.reminders[position]
            // Both containers are set on every bind, so a recycled holder always shows the normal
            // row and never the banner.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE
            holder.imgAddMusic.setOnClickListener {
                val clickedPosition = holder.adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val clickedItem = guidedmodel.response.reminders[clickedPosition]
                // A row whose flag is "N" stays in the list. Any other value removes the row
                // before the host is told about it.
                if (clickedItem.durationExceptionFlag != "N") {
                    guidedmodel.response.reminders.removeAt(clickedPosition)
                    notifyItemRemoved(clickedPosition)
                    // Rows after the removed one shift up by one, so they are rebound.
                    notifyItemRangeChanged(clickedPosition, itemCount)
                }
                // The host gets the tapped item even after its row was removed, together with
                // callbackListener, so it can later remove a row by position.
                fragmentCallback.onSelectedItem(clickedItem, callbackListener)
            }
            holder.name!!.text = modelitem.name
            holder.subtitle!!.text = modelitem.durationTxt
            holder.imageItem!!.maxHeight = setContentHeight
            // An empty image string shows the app icon instead of starting a Picasso load.
            if (modelitem.image == "") {
                holder.imageItem!!.setImageResource(R.drawable.app_icon)
            } else {
                // Errors thrown while setting up the image load are printed and the row keeps its
                // text.
                try {
                    Picasso.get().load(modelitem.image)
                        .fit()
                        .centerInside()
                        .into(holder.imageItem)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun getItemCount(): Int {
            return guidedmodel.response.reminders.size
        }
    }

    /**
     * Undoes a page advance made by the scroll listener. With page 3 and flagLoading true, page
     * becomes 2 and flagLoading false; with flagLoading false, nothing changes.
     */
    private fun revertPendingPage() {
        if (flagLoading) {
            page -= 1
            flagLoading = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData() {
        // Without a network connection no request is sent; a page advanced by the scroll
        // listener is given back and flagLoading is cleared.
        if (!isNetworkAvailable(requireActivity())) {
            revertPendingPage()
        }
        // Only with a network connection is the request built and sent; GetRetrofit.api()
        // returning null also skips it silently.
        if (isNetworkAvailable(requireActivity())) {
            GetRetrofit.api()
                ?.GetMantrasGuidedMusicAPIWithSection(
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
                ?.enqueue(object :
                    Callback<Models.GuidedMusicModel> {
                    override fun onResponse(
                        call: Call<Models.GuidedMusicModel>,
                        response: Response<Models.GuidedMusicModel>
                    ) {
                        // Runs before the isSuccessful check, so an HTTP error, a missing body and
                        // a non-"Y" result all give the page back.
                        if (response.body()?.response?.success != "Y") revertPendingPage()
                        if (response.isSuccessful) {
                            val chantsResponse = response.body()
                            if (chantsResponse != null) {
                                if (chantsResponse.response.success == "Y") {
                                    // The old size is read before addAll, so the inserted range
                                    // starts right after the existing rows. For example, with 15
                                    // old rows and 15 new ones, rows 15 to 29 are inserted.
                                    val count: Int =
                                        guidedmodel.response.reminders.size
                                    this@SearchChantsFragment.guidedmodel.response.reminders.addAll(
                                        chantsResponse.response.reminders
                                    )
                                    // flagLoading is cleared here on a "Y" response; any other
                                    // result or a failure gives the page back and clears it.
                                    flagLoading = false
                                    chantsAdapter.notifyItemRangeInserted(
                                        count,
                                        chantsResponse.response.reminders.size
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                        revertPendingPage()
                    }
                })
        }
    }

    /**
     * Resets paging to the first page and replaces the whole list; the subtype argument is stored
     * in the subtype property so later pages use it too.
     */
    fun loadData(subtype: String, isLoaderNeeded: Boolean = true) {
        // The progress indicator shown here is hidden in both onResponse and onFailure.
        if (isLoaderNeeded) ProgressHUD.show(activity)
        page = 1
        this.subtype = subtype
        // The old size is read before the model is replaced, so the adapter is told to remove
        // exactly the rows it was showing and then sees an empty list.
        val oldCount = guidedmodel.response.reminders.size
        this@SearchChantsFragment.guidedmodel = Models.GuidedMusicModel()
        chantsAdapter.notifyItemRangeRemoved(0, oldCount)
        totalCount = 0
        // Clearing the flag lets paging run again on the new list, even if a scroll-triggered
        // request was still pending.
        flagLoading = false

        GetRetrofit.api()
            ?.GetMantrasGuidedMusicAPIWithSection(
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
            )?.enqueue(object :
                Callback<Models.GuidedMusicModel> {
                override fun onResponse(
                    call: Call<Models.GuidedMusicModel>,
                    response: Response<Models.GuidedMusicModel>
                ) {
                    if (isLoaderNeeded) ProgressHUD.hide()
                    // If the fragment has already left its activity, the response is ignored; the
                    // UI work below needs a context.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val chantsResponse = response.body()
                        if (chantsResponse != null) {
                            if (chantsResponse.response.success == "Y") {
                                // The diff must be calculated before guidedmodel is replaced,
                                // because the callbacks read the old list from guidedmodel. Rows
                                // with the same id are treated as the same item, and full equality
                                // decides whether a row is rebound.
                                val diffResult =
                                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                                        override fun getOldListSize(): Int {
                                            return guidedmodel.response.reminders.size
                                        }

                                        override fun getNewListSize(): Int {
                                            return chantsResponse.response.reminders.size
                                        }

                                        override fun areItemsTheSame(
                                            oldItemPosition: Int,
                                            newItemPosition: Int
                                        ): Boolean {
                                            return guidedmodel.response.reminders[oldItemPosition].id == chantsResponse.response.reminders[newItemPosition].id
                                        }

                                        override fun areContentsTheSame(
                                            oldItemPosition: Int,
                                            newItemPosition: Int
                                        ): Boolean {
                                            return guidedmodel.response.reminders[oldItemPosition] == chantsResponse.response.reminders[newItemPosition]
                                        }
                                    })
                                this@SearchChantsFragment.guidedmodel =
                                    chantsResponse
                                // This server total becomes the limit the scroll listener checks
                                // before requesting more pages.
                                totalCount =
                                    chantsResponse.response.count.toInt()

                                // For each banner, a map of type, value, section, subtype and id
                                // is built; a null or empty section or subtype is stored as an
                                // empty string.
                                if (chantsResponse.response.bannersImages.size > 0) {
                                    val subTypeObject = HashMap<String, Any>()
                                    subTypeObject["Type"] =
                                        RemoteStringHelper.getString(requireContext(), "all", R.string.all)
                                    subTypeObject["Value"] = "All"
                                    subTypeObject["Id"] = ""
                                    subTypeObject["Section"] = ""

                                    for (bi in 0 until chantsResponse.response.bannersImages.size) {
                                        val bannerSubTypeObject = HashMap<String, Any>()
                                        bannerSubTypeObject["Type"] =
                                            chantsResponse.response.bannersImages[bi].title
                                        bannerSubTypeObject["Value"] =
                                            chantsResponse.response.bannersImages[bi].title
                                        if (chantsResponse.response.bannersImages[bi].section != null && chantsResponse.response.bannersImages[bi].section.isNotEmpty()) {
                                            bannerSubTypeObject["Section"] =
                                                chantsResponse.response.bannersImages[bi].section
                                        } else {
                                            bannerSubTypeObject["Section"] = ""
                                        }
                                        if (chantsResponse.response.bannersImages[bi].subType != null && chantsResponse.response.bannersImages[bi].subType.isNotEmpty()) {
                                            bannerSubTypeObject["SubType"] =
                                                chantsResponse.response.bannersImages[bi].subType
                                        } else {
                                            bannerSubTypeObject["SubType"] = ""
                                        }
                                        bannerSubTypeObject["Id"] =
                                            chantsResponse.response.bannersImages[bi].detailsId
                                    }
                                }
                                // The fall-down layout animation is attached before the diff is
                                // dispatched, so the newly laid-out rows use it.
                                val animation = AnimationUtils.loadLayoutAnimation(
                                    activity,
                                    R.anim.layout_animation_fall_down
                                )
                                recyclerViewGuidedMusic.setLayoutAnimation(
                                    animation
                                )
                                diffResult.dispatchUpdatesTo(chantsAdapter)
                            } else {
                                // A body whose result is not "Y" shows the no-connection message,
                                // and the list stays empty.
                                Toast.makeText(
                                    activity,
                                    RemoteStringHelper.getString(requireContext(),"noconnection", R.string.noconnection)
                                    , Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                // On failure only the indicator is hidden; the list stays empty and totalCount
                // stays 0, so scrolling requests nothing more.
                override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                    if (isLoaderNeeded) ProgressHUD.hide()
                }
            })
    }

    /**
     * Given to the host with each tap. itemClick removes the row at the position it is given, and
     * the caller must pass a position that is valid in the current list.
     */
    var callbackListener: iAddCallback = object : iAddCallback {
        override fun itemClick(position: Int) {
            guidedmodel.response.reminders.removeAt(position)
            chantsAdapter.notifyItemRemoved(position)
            chantsAdapter.notifyItemRangeChanged(
                position,
                chantsAdapter.itemCount
            )
        }
    }

    /**
     * Narrows the add-callback interface to this fragment's type while keeping the same itemClick
     * contract.
     */
    interface iAddCallback : com.milerex.tracker.android.playlist.addmusic.ChantsFragment.iAddCallback {
        override fun itemClick(position: Int)
    }
}
