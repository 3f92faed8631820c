/*
 * Shows a paged vertical list of guided meditation tracks fetched through Retrofit, appending each
 * page to one shared model list that the inner adapter reads directly. onViewCreated wires the
 * RecyclerView, adds a scroll listener that asks for the next page when the last row is visible,
 * and starts the first load. Each load fetches a user token on the IO dispatcher, then enqueues
 * the request; success appends rows and notifies the adapter, while any failure clears the loading
 * flag and rolls the page back. Tapping a row's add icon either hands the item straight to the
 * host's FragmentCallback or first checks a RevenueCat entitlement, opening a subscription screen
 * when it is missing.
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
import coil.load
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.communicator.FragmentCallback
import com.milerex.tracker.android.databinding.FragmentGuidedPageBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

class GuidedFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentGuidedPageBinding? = null
    private val binding get() = _binding!!
    lateinit var gridLayoutManager: LinearLayoutManager
    /**
     * One-based page number sent to the API, raised before a load-more and lowered again on
     * failure so that the next scroll retries the same page.
     */
    var page = 1
    val limit = 15
    private var setContentHeight = 0
    val chantsAdapter = GuidedMeditationAdapter()
    /**
     * Total reported by the server; it stays 0 until a response carries a parsable count, and
     * while it is 0 the scroll listener never pages.
     */
    private var totalCount = 0
    /**
     * Keeps page requests from overlapping: the scroll listener sets it before loading and every
     * response branch clears it.
     */
    var flagLoading = false
    /**
     * Sole row source for the adapter, grown by loadMoreData and shrunk by the adapter's removals.
     */
    var guidedmodel = Models.GuidedMusicModel()
    val type: String = "GuidedMusic"
    val Section: String = "All"
    val subtype: String = ""

    private var isOpenedFromPush: Boolean = false
    /**
     * Sent as the search argument, and nothing in this class changes it from empty.
     */
    private var keyword: String = ""
    /**
     * Set in onAttach; a host that does not implement FragmentCallback makes the cast there throw.
     */
    private lateinit var fragmentCallback: FragmentCallback

    lateinit var selecttype: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCallback = context as FragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentGuidedPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title comes from RemoteStringHelper, which is given both the key and the bundled
        // resource id.
        binding.txtTitle.text = RemoteStringHelper.getString(requireContext(), "str_guided_meditations", R.string.str_guided_meditations)
        try {
            gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
            binding.recyclerViewGuidedMusic.adapter = chantsAdapter

            binding.recyclerViewGuidedMusic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount: Int = gridLayoutManager.childCount
                    val totalItemCount: Int = gridLayoutManager.itemCount
                    val firstVisibleItemPosition: Int = gridLayoutManager.findFirstVisibleItemPosition()

                    // Example: first visible 10 plus 5 visible equals 15 total, so the last loaded
                    // row is on screen.
                    if (firstVisibleItemPosition + visibleItemCount == totalItemCount) {
                        // Pages only when more exist, e.g. a total of 40 with 15 loaded requests
                        // page 2; a total of 15 with 15 loaded stops.
                        if (totalItemCount != 0 && totalCount != 0 && !flagLoading && totalCount > guidedmodel.response.reminders.size) {
                            flagLoading = true
                            page++
                            loadMoreData()
                        }
                    }
                }
            })
            // Initial page 1 load, which does not set flagLoading.
            loadMoreData()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun loadMoreData() {
        // Offline, no request is made; activity!! throws if the fragment is detached.
        if (isNetworkAvailable(activity!!)) {
            // Launched in the view lifecycle scope so the token fetch is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken(Unit)
                }
                // If api() returns null the safe calls skip the request without invoking either
                // callback.
                GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(type, subtype, "Y", userToken, "Y", page.toString(), keyword, limit.toString(), Section, "All")?.enqueue(object : retrofit2.Callback<Models.GuidedMusicModel> {

                    override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                        flagLoading = false
                        // Rolls back a failed load-more, e.g. page 3 fails, page returns to 2 and
                        // the next scroll asks for 3 again; it never goes below 1.
                        if (page > 1) {
                            page--
                        }
                    }

                    override fun onResponse(call: Call<Models.GuidedMusicModel>, response: Response<Models.GuidedMusicModel>) {
                        if (response.raw().isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                if (body.response.success == "Y") {
                                    // Start index for the insert notification: with 15 rows held
                                    // and 15 received, rows 15 to 29 are reported as inserted.
                                    val tem = guidedmodel.response.reminders.size
                                    guidedmodel.response.reminders.addAll(body.response.reminders)
                                    // A null or non-numeric count keeps the previous total.
                                    totalCount = body.response.count?.toIntOrNull() ?: totalCount
                                    flagLoading = false

                                    chantsAdapter.notifyItemRangeInserted(tem, body.response.reminders.size)
                                    // Returning here skips the shared rollback below.
                                    return
                                }
                            }
                        }
                        // Reached on HTTP error, a null body or a success flag other than "Y", and
                        // handled like onFailure.
                        flagLoading = false
                        if (page > 1) {
                            page--
                        }
                    }
                })
            }
        }
    }

    /**
     * Inner class so it reads guidedmodel and the fragment's callback directly.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_add_guided_music, parent, false)
            return ViewHolder(rootView!!)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The item is captured at bind time, while the click handler reads the holder's
            // current position.
            val item = guidedmodel.response.reminders[position]
            // The banner layout is always hidden, so only the normal row layout shows.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE
            holder.imgAddMusic.setOnClickListener { view ->
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onAddMusicClick(item, this@GuidedFragment, holder.adapterPosition, this, view)
            }

            holder.name!!.text = item.name
            holder.subtitle!!.text = item.durationTxt
            holder.imageItem!!.setMaxHeight(setContentHeight)
            // An empty image string shows the placeholder drawable instead of a network load.
            if (item.image == "")
                holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)
            else {
                try {
                    holder.imageItem?.load(item.image)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Items missing either an offering id or an entitlement id are removed and passed to the
         * host at once; the rest go through the asynchronous entitlement check.
         */
        private fun onAddMusicClick(model: Models.GuidedMusicModel.responseModel.RemindersModel, fragment: GuidedFragment, position: Int, adapter: GuidedMeditationAdapter, view: View) {
            if (model.offeringId.isNullOrEmpty() || model.entitlementId.isNullOrEmpty()) {
                fragment.guidedmodel.response.reminders.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds the rows after the removed one so their positions stay current.
                adapter.notifyItemRangeChanged(position, adapter.itemCount)
                fragment.fragmentCallback.onSelectedItem(model, null)
                return
            }
            val instance = RevenueCatPaywallUtils.getInstance()

            // The result arrives later, so the list may have changed before either callback runs.
            instance.hasEntitlement(
                entitlementId = model.entitlementId!!,
                onSuccess = { usesAllControl ->
                    // Handle success result
                    onEntitlementChecked(fragment, position, adapter, model, usesAllControl)
                },
                onError = { error ->
                    // Handle error result
                    onEntitlementError(error)
                }
            )
        }


        /**
         * Checks again that the fragment is still attached, since the entitlement result is
         * asynchronous.
         */
        private fun onEntitlementChecked(fragment: GuidedFragment, position: Int, adapter: GuidedMeditationAdapter, model: Models.GuidedMusicModel.responseModel.RemindersModel, isControlChecked: Boolean) {
            val fragmentActivity: GuidedFragment = fragment
            if (fragmentActivity.isAdded && fragmentActivity.activity != null) {
                if (isControlChecked) {
                    // The item is found again by identity rather than by the saved position,
                    // because earlier removals may have shifted it, e.g. from 5 to 4.
                    val index = fragment.guidedmodel.response.reminders.indexOfFirst { it === model }
                    if (index >= 0) {
                        fragment.guidedmodel.response.reminders.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        adapter.notifyItemRangeChanged(index, adapter.itemCount)
                    }
                    fragment.fragmentCallback.onSelectedItem(model, null)
                    return
                } else {
                    // Without the entitlement, the subscription screen opens with the item's
                    // offering and entitlement ids, and the row stays in the list.
                    fragment.gotoActivity(RevenueCatSubscriptionActivity::class, mapOf("offeringId" to model.offeringId, "entitlementId" to model.entitlementId))
                }
            } else return
        }

        /**
         * The list and the host callback are left unchanged when the entitlement check fails.
         */
        private fun onEntitlementError(error: PurchasesError) {
            error.message
        }

        override fun getItemCount(): Int {
            return guidedmodel.response.reminders.size
        }

        /**
         * Looks up each child view once per holder, and onBindViewHolder reuses them on every
         * bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgAddMusic: ImageView
            val name: TextView?
            val subtitle: TextView?
            val imageItem: RoundedImageView?
            val banner_c: RelativeLayout?
            val normal_c: RelativeLayout?
            private var bannerImage: ImageView?
            private var bannerName: TextView?

            init {
                imgAddMusic = v.findViewById(R.id.imgAddMusic)
                name = v.findViewById(R.id.txtMeditationName)
                subtitle = v.findViewById(R.id.txtAuthorName)
                banner_c = v.findViewById(R.id.bannerC)
                normal_c = v.findViewById(R.id.normalC)
                bannerName = v.findViewById(R.id.bannerName)
                bannerImage = v.findViewById(R.id.bannerImage)
                imageItem = v.findViewById(R.id.albumBanner)
            }
        }
    }
}
