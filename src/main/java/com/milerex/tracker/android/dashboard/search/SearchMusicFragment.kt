/*
 * Shows a paged, vertically scrolling list of music items from GetMantrasGuidedMusicAPIWithSection
 * and hands a picked item to the host activity. loadData starts a fresh search at page 1. It bumps
 * searchGeneration and empties the shared guidedmodel. On success it swaps in the response and
 * applies a DiffUtil result to the adapter. loadMoreData appends the next page to the same
 * guidedmodel, and the scroll listener triggers it once the last row shows and totalCount exceeds
 * the loaded size. page, flagLoading and searchGeneration are shared by the listener, loadMoreData
 * and rollBackPage, and the adapter reads guidedmodel directly, so each change to its list is
 * followed by a notify call.
 */
package com.milerex.tracker.android.dashboard.search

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
import com.milerex.tracker.android.databinding.FragmentMusciPageBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.GuidedMusicModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchMusicFragment : BaseFragment() {
    private var _binding: FragmentMusciPageBinding? = null
    /**
     * Server-reported total for the current search, set only on loadData's success path. While it
     * is 0 the scroll listener does no paging.
     */
    private var totalCount=0;
    /**
     * Page number sent with every request. loadData resets it to 1, the scroll listener raises it
     * and rollBackPage lowers it again.
     */
    var page=1
     var limit=15

    /**
     * True while a scroll-triggered next-page request is pending. rollBackPage also uses it to
     * tell whether there is a page step to undo.
     */
    private var flagLoading : Boolean=false
    /**
     * Raised by each loadData. loadMoreData copies it at request time and ignores callbacks whose
     * copy no longer matches, so an old page is never appended to a newer search.
     */
    private var searchGeneration = 0

    lateinit var gridLayoutManager: LinearLayoutManager
    private val chantsAdapter = GuidedMeditationAdapter()
    /**
     * The list the adapter renders. loadData replaces it, loadMoreData appends to it and a row
     * click removes from it.
     */
    private var guidedmodel=  GuidedMusicModel()

    private var isOpenedFromPush = false
    private var setContentHeight = 0

    private lateinit var fragmentCallback: FragmentCallback

    var type = "Music"
    var Section = "All"

    lateinit var selecttype: String
    var subtype = ""
   private var keyword = ""
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts a new search for subtype. The reset runs before the request, so the list empties at
     * once and any pending next-page result is dropped by the generation check.
     */
    fun loadData(subtype: String, isLoaderNeeded: Boolean = true) {
        if(isLoaderNeeded){
            ProgressHUD.show(activity)
        }
        page = 1
        this.subtype = subtype
        searchGeneration++
        guidedmodel= GuidedMusicModel()
        chantsAdapter.notifyDataSetChanged()
        totalCount=0
        flagLoading= false

        val apiService = GetRetrofit.api()

        val call = apiService?.GetMantrasGuidedMusicAPIWithSection(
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
        call?.enqueue(object : Callback<GuidedMusicModel> {
            // A failed first-page request only hides the loader, and the list stays empty from the
            // reset.
            override fun onFailure(call: Call<GuidedMusicModel>, t: Throwable) {

                if(isLoaderNeeded){
                    ProgressHUD.hide()
                }

            }

            override fun onResponse(
                call: Call<GuidedMusicModel>,
                response: Response<GuidedMusicModel>
            ) {
                if(isLoaderNeeded){
                    ProgressHUD.hide()
                }

                if (response.isSuccessful) {
                    val model = response.body()


                    if (model != null) {
                        if (model.response.success == "Y") {

                            // oldList is read when the response arrives and is normally the empty
                            // list left by the reset, so the diff usually reports every new row as
                            // an insertion. Rows are matched by id and compared by equality.
                            val oldList: List<GuidedMusicModel.responseModel.RemindersModel> =
                                guidedmodel.response.reminders
                            val newList = model.response.reminders

                            val diffCallback = object : DiffUtil.Callback() {
                                override fun getOldListSize(): Int {
                                    return oldList.size
                                }

                                override fun getNewListSize(): Int {
                                    return newList.size
                                }

                                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                    return oldList[oldItemPosition].id == newList[newItemPosition].id
                                }

                                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                    return oldList[oldItemPosition] == newList[newItemPosition]
                                }
                            }
                            val diffResult = DiffUtil.calculateDiff(diffCallback)


                            guidedmodel = model
                            // The scroll listener compares this total against the loaded list size
                            // to decide whether more pages exist.
                            totalCount=guidedmodel.response.count.toInt()


                            val bannerDetails: HashMap<String, String>
                            if (guidedmodel.response.bannersImages.size > 0) {
                                bannerDetails = HashMap()
                                bannerDetails["Type"] = RemoteStringHelper.getString(requireContext(), "all", R.string.all)
                                bannerDetails["Value"] = "All"
                                bannerDetails["Id"] = ""
                                bannerDetails["Section"] = ""

                                for (i in 0 until guidedmodel.response.bannersImages.size) {
                                    val details = HashMap<String, String>()
                                    details["Type"] = guidedmodel.response.bannersImages[i].title
                                    details["Value"] = guidedmodel.response.bannersImages[i].title
                                    if (guidedmodel.response.bannersImages[i].section != null && guidedmodel.response.bannersImages[i].section!!.length > 0) {
                                        details["Section"] = guidedmodel.response.bannersImages[i].section!!
                                    } else {
                                        details["Section"] = ""
                                    }
                                    if (guidedmodel.response.bannersImages[i].subType != null && guidedmodel.response.bannersImages[i].subType!!.length > 0) {
                                        details["SubType"] = guidedmodel.response.bannersImages[i].subType!!
                                    } else {
                                        details["SubType"] = ""
                                    }
                                    details["Id"] = guidedmodel.response.bannersImages[i].detailsId
                                    val id = guidedmodel.response.bannersImages[i].detailsId
                                }
                            }

                            // The response can arrive after onDestroyView, so the view is touched
                            // only while a binding exists.
                            if (_binding != null) {
                                val animation = AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down)
                                binding.recyclerViewGuidedMusic.layoutAnimation = animation
                            }

                            // Dispatch comes after guidedmodel is replaced, so getItemCount
                            // already returns the new size when the insert notifications reach the
                            // adapter.
                            diffResult.dispatchUpdatesTo(chantsAdapter)
                        } else {
                            // Reached when the body's success flag is not Y. A null body or an
                            // HTTP error shows nothing.
                            Toast.makeText(activity, RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCallback. Otherwise this cast throws
        // ClassCastException on attach.
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMusciPageBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference when the view is destroyed. Network callbacks check _binding
        // before touching the view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {

            gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding?.recyclerViewGuidedMusic?.layoutManager = gridLayoutManager

            binding?.recyclerViewGuidedMusic?.adapter = chantsAdapter



            binding?.recyclerViewGuidedMusic?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The last row is visible when the first visible position plus the visible
                    // count equals the item count. For example, with 15 items, 6 on screen and the
                    // first at position 9, 9 + 6 = 15 passes the check below.
                    val visibleItemCount: Int =
                        gridLayoutManager.childCount
                    val totalItemCount: Int = gridLayoutManager.itemCount
                    val pastVisibleItem: Int =
                        gridLayoutManager.findFirstVisibleItemPosition()


                    // Reached the end of the list: fetch the next page if more items remain
                    if (visibleItemCount + pastVisibleItem == totalItemCount && totalItemCount != 0) {
                        // totalCount is 0 before loadData has succeeded and right after a reset,
                        // so scrolling does nothing then.
                        if(totalCount==0)
                            return
                        if(!flagLoading)
                        {
                            // Example: a total of 40 with 15 loaded requests page 2. With 40 rows
                            // loaded the test 40 > 40 fails and paging stops.
                            if(totalCount>guidedmodel.response.reminders.size){
                                // The flag is set before the request so that repeated onScrolled
                                // calls at the bottom do not fetch the same page twice. It is
                                // cleared after a successful append in loadMoreData. After a
                                // failure it is cleared and the page is stepped back for a retry.
                                flagLoading=true
                                page += 1
                                loadMoreData()
                            }
                        }
                    }
                }
            })


            // The first fetch runs with page 1 and flagLoading false. A failure here leaves page
            // unchanged, because rollBackPage acts only with the flag set. This path does not set
            // totalCount.
            loadMoreData()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    /**
     * Requests the current page with the same parameters as loadData and appends the result to
     * guidedmodel.
     */
    private fun loadMoreData() {
        // When offline, nothing is requested and the page is given back.
        if (isNetworkAvailable(requireActivity())) {

            val apiService = GetRetrofit!!.api()
            // Snapshot of the search this request belongs to, compared again inside both
            // callbacks.
            val generation = searchGeneration

            val call = apiService?.GetMantrasGuidedMusicAPIWithSection(type,subtype,"Y", prefs!!.userToken,"Y",
                page.toString(),keyword,limit.toString(), Section,"All")

            call?.enqueue(object : Callback<GuidedMusicModel> {
                override fun onFailure(call: Call<GuidedMusicModel>, t: Throwable) {
                    if (generation == searchGeneration) rollBackPage()
                }

                override fun onResponse(call: Call<GuidedMusicModel>, response: Response<GuidedMusicModel>) {
                    if (generation != searchGeneration) return
                    // A null body or a success flag other than Y both fail this test, so HTTP
                    // errors also give the page back.
                    if (response.body()?.response?.success != "Y") rollBackPage()
                    if (response.isSuccessful()) {
                        val model: GuidedMusicModel? = response.body()
                        if (model != null) {
                            if (model.response.success.equals("Y")) {
                                // Example: 15 rows are loaded and 15 more arrive. The rows are
                                // inserted starting at position 15 with a count of 15, which puts
                                // them at positions 15 to 29.
                                var index: Int = guidedmodel.response.reminders.size
                                guidedmodel.response.reminders.addAll(model.response.reminders)
                                flagLoading=false;
                                chantsAdapter.notifyItemRangeInserted(index,model.response.reminders.size)


                            }
                        }
                    }
                }
            })
        } else rollBackPage()
    }

    /**
     * Undoes the page step only when a scroll-triggered request was pending, and clears the flag.
     * A second call, or a call after the first fetch, therefore never lowers page.
     */
    private fun rollBackPage() {
        if (flagLoading) {
            flagLoading = false
            page -= 1
        }
    }

    /**
     * Binds each entry of guidedmodel's list to a search row. A tap on the add icon removes the
     * entry and passes it to the host activity.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_song_list_item_layout, parent, false)
            )
        }

        override fun onBindViewHolder(holder: GuidedMeditationAdapter.ViewHolder, position: Int) {
            val current_model=guidedmodel.response.reminders[position]

            // Every row uses the normal layout. Visibility is set on every bind so that a recycled
            // holder always shows the same container.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE



            // Removes the item from the list and hands it to the host activity
            holder.imgAddMusic.setOnClickListener {
                // The position is read at click time, because earlier removals shift rows after
                // this holder was bound. NO_POSITION means the row is already leaving the list.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                guidedmodel.response.reminders.removeAt(pos)
                notifyItemRemoved(pos)
                // Rebinds the rows from the removed slot to the end so their contents match the
                // shifted list.
                notifyItemRangeChanged(pos, itemCount)
                // current_model is the item captured when this holder was bound. It is passed
                // after it has left the list.
                fragmentCallback.onSelectedItem(current_model, null)
            }



            holder.name!!.text = current_model.name
            holder.subtitle!!.text = current_model.durationTxt
            holder.imageItem!!.maxHeight = setContentHeight
            // An empty image string shows a local drawable. Any other value is loaded by Picasso
            // and scaled to fit inside the view.
            if (current_model.image == "") {
                holder.imageItem!!.setImageResource(R.drawable.corner_radius_top)
            } else {
                try {
                    Picasso.get().load(current_model.image).fit().centerInside()
                        .into(holder.imageItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        override fun getItemCount(): Int {
            // Reads the live list, so replacing guidedmodel changes the count at once, which is
            // why each replacement is followed by a notify call.
            return guidedmodel.response.reminders.size
        }

        /**
         * Looks up each row's views once, when the row is inflated, so binds don't search the
         * hierarchy again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var imgAddMusic: ImageView = v.findViewById(R.id.imgAddMusic)

            var name: TextView? = v.findViewById(R.id.textViewSong)
            var subtitle: TextView? = v.findViewById(R.id.tv_subtitle)
            var imageItem: RoundedImageView? = v?.findViewById(R.id.img_avatar)

            var banner_c: RelativeLayout? = v.findViewById(R.id.banner_c)
            var normal_c: RelativeLayout? = v.findViewById(R.id.normal_c)
            var bannerImage: ImageView? = v.findViewById(R.id.v_image)
            var bannerName: TextView? = v.findViewById(R.id.tv_title)
        }
    }
}
