/*
 * Shows a paged, vertically scrolling list of chant tracks fetched from a Retrofit API and lets
 * the user pick one to add. onViewCreated wires the RecyclerView to the inner adapter and loads
 * page 1, and a scroll listener asks for the next page once the last row is visible and the server
 * reports more rows. Each page is appended to the shared guidedmodel reminders list, which the
 * adapter reads directly, so every change to that list must be followed by matching notify calls.
 * Tapping a row's add icon either checks an entitlement through RevenueCatPaywallUtils or treats
 * the row as free, then hands the item to the host's FragmentCallback, sometimes removing it from
 * the list first.
 */
package com.milerex.tracker.android.playlist.addmusic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.databinding.FragmentChantsPageBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChantsFragment : BaseFragment() {

    private var _binding: FragmentChantsPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach by casting the context, so a host activity that does not implement
     * FragmentCallback fails there with a ClassCastException.
     */
    private lateinit var fragmentCallback: FragmentCallback
    lateinit var gridLayoutManager: LinearLayoutManager
    private var isOpenedFromPush: Boolean = false
    /**
     * Server-reported total, left at 0 until the first successful response, which keeps the scroll
     * listener from paging before page 1 arrives.
     */
    private var totalCount: Int = 0
    /**
     * Stops overlapping page requests: it is set before page++ in the scroll listener and cleared
     * on every outcome of loadMoreData.
     */
    private var flagLoading = false
    /**
     * 1-based page number, raised before a request and lowered again when that request fails, so
     * the same page is asked for on the next scroll.
     */
    var page = 1
    val limit = 15
    private var keyword = ""
    private val chantsAdapter = GuidedMeditationAdapter()
    private var guidedmodel = Models.GuidedMusicModel()
    val type = "Chants"
    val Section = "All"
    val subtype = ""
    lateinit var selecttype: String
    private var setContentHeight = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChantsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.txtTitle.text = RemoteStringHelper.getString(requireContext(), "str_sacred_sounds", R.string.str_sacred_sounds)
            gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
            binding.recyclerViewGuidedMusic.adapter = chantsAdapter
            binding.recyclerViewGuidedMusic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount
                    val pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition()
                    // End-of-list test, for example 15 rows loaded, first visible position 10 and
                    // 5 rows on screen gives 10 + 5 == 15.
                    if (pastVisibleItems + visibleItemCount == totalItemCount && totalItemCount != 0 && totalCount != 0) {
                        //End of list
                        if (!flagLoading && totalCount > guidedmodel.response.reminders.size) {
                            flagLoading = true
                            page++
                            loadMoreData()
                        }
                    }
                }
            })

            // First load for page 1; a scroll cannot start a second request meanwhile because
            // totalCount is still 0.
            loadMoreData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMoreData() {
        // Offline, no request is sent and the page number is rolled back as on failure.
        if (requireActivity().isNetworkAvailable()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The token is fetched on the IO dispatcher inside the view lifecycle scope, so
                // this coroutine is cancelled if the view is destroyed first.
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                val api = GetRetrofit.api()
                // Sends page and limit as strings together with the fixed type, subtype and
                // section values.
                api?.GetMantrasGuidedMusicAPIWithSection(type, subtype, "Y", userToken, "Y", page.toString(), keyword, limit.toString(), Section, "All")?.enqueue(object : Callback<Models.GuidedMusicModel> {
                    override fun onResponse(call: Call<Models.GuidedMusicModel>, response: Response<Models.GuidedMusicModel>) {
                        if (response.isSuccessful) {
                            val mainModel = response.body()
                            if (mainModel != null && mainModel.response.success == "Y") {

                                // Taken before addAll so the inserted range starts at the old end:
                                // 15 existing plus 15 new gives notifyItemRangeInserted(15, 15).
                                val currentSize: Int = guidedmodel.response.reminders.size

                                guidedmodel.response.reminders.addAll(mainModel.response.reminders)
                                // The count arrives as a string; when it is missing or not numeric
                                // the previous total is kept.
                                totalCount = mainModel.response.count?.toIntOrNull() ?: totalCount
                                flagLoading = false
                                chantsAdapter.notifyItemRangeInserted(currentSize, mainModel.response.reminders.size)
                                return
                            }
                        }
                        // Reached for a failed HTTP status, a null body or success other than "Y";
                        // the page is rolled back but never below 1.
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }
                    }

                    override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }
                    }
                })
            }
        } else {
            flagLoading = false
            if (page > 1) {
                page--
            }
        }
    }

    /**
     * Given to the host with the chosen item; the host calls itemClick with a list position, which
     * must be a valid index, to drop that row.
     */
    val callbackListener: iAddCallback = object : iAddCallback {
        override fun itemClick(position: Int) {
            guidedmodel.response.reminders.removeAt(position)
            chantsAdapter.notifyItemRemoved(position)
            // Rebinds the rows from the removed position onward so the remaining rows refresh
            // their shown data.
            chantsAdapter.notifyItemRangeChanged(
                position,
                chantsAdapter.itemCount
            )
        }
    }

    interface iAddCallback {
        fun itemClick(position: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    inner class GuidedMeditationAdapter :
        RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_guided_music, parent, false)
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The row model is captured at bind time, and the click handler below acts on this
            // object.
            val model = guidedmodel.response.reminders[position]

            // The banner layout is always hidden; only the normal row layout is used.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE
            
            holder.imgAddMusic.setOnClickListener {
                // Position is re-read at click time because earlier removals can make the
                // bind-time position stale.
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val offeringId = model.offeringId
                val entitlementId = model.entitlementId

                // Both ids present marks a paid item; the entitlement result is handled
                // asynchronously in onEntitlementResult, and on an error the tap does nothing.
                if (!offeringId.isNullOrEmpty() && !entitlementId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        entitlementId,
                        { hasAccess ->
                            onEntitlementResult(model, position, this, hasAccess)
                        },
                        { _ ->
                            // Entitlement check errors are ignored
                        }
                    )
                } else {
                    // Treat as free item if IDs are missing
                    if (model.durationExceptionFlag != "N") {
                        // A free item is removed unless durationExceptionFlag is exactly "N", so a
                        // null flag also removes it.
                        guidedmodel.response.reminders.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, itemCount)
                    }

                    // The host receives the item together with callbackListener so it can remove
                    // rows later.
                    fragmentCallback.onSelectedItem(model, callbackListener)
                }
            }

            holder.name!!.text = model.name
            holder.subtitle!!.text = model.durationTxt

            holder.imageItem!!.maxHeight = setContentHeight
            // An empty image string shows the placeholder; otherwise Coil loads the URL into the
            // view asynchronously.
            if (model.image == "") {
                holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)
            } else {
                try {
                    holder.imageItem?.let { imageView ->
                        val imageUrl = model.image
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(imageUrl)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        override fun getItemCount(): Int {
            return guidedmodel.response.reminders.size
        }

        /**
         * Views are looked up once per holder; every field except imgAddMusic is nullable.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgAddMusic: ImageView =
                v.findViewById(R.id.imgAddMusic)
            val name: TextView? =
                v.findViewById(R.id.txtMeditationName)
            val subtitle: TextView? =
                v.findViewById(R.id.txtAuthorName)
            val imageItem: RoundedImageView? =
                v.findViewById(R.id.albumBanner)
            val banner_c: RelativeLayout? =
                v.findViewById(R.id.bannerC)
            val normal_c: RelativeLayout? =
                v.findViewById(R.id.normalC)
            private val bannerImage: ImageView? =
                v.findViewById(R.id.bannerImage)
            private val bannerName: TextView? =
                v.findViewById(R.id.bannerName)

        }
    }

    /**
     * Runs from the entitlement check callback, which may arrive after the fragment has left its
     * activity.
     */
    private fun onEntitlementResult(
        model: Models.GuidedMusicModel.responseModel.RemindersModel,
        position: Int,
        adapter: GuidedMeditationAdapter,
        isEntitled: Boolean
    ) {
        // Does nothing once the fragment is detached, since the code below needs the activity and
        // the host callback.
        if (!isAdded || activity == null) return

        if (isEntitled) {
            if (model.durationExceptionFlag != "N") {
                // The row is found by identity rather than by the tapped position, because the
                // list may have changed while the check ran; if it is already gone, the index is
                // -1, removal is skipped, and the item is still passed to the host.
                val index = guidedmodel.response.reminders.indexOfFirst { it === model }
                if (index >= 0) {
                    guidedmodel.response.reminders.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    adapter.notifyItemRangeChanged(index, adapter.itemCount)
                }
            }
            fragmentCallback.onSelectedItem(model, callbackListener)
        } else {
            // Without the entitlement, opens the subscription screen with the item's offering and
            // entitlement ids.
            gotoActivity(RevenueCatSubscriptionActivity::class, mapOf(
                "offeringId" to model.offeringId,
                "entitlementId" to model.entitlementId
            ))
        }
    }
}
