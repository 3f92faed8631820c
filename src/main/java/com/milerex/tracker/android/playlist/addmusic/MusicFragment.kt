/*
 * Shows a paged, vertically scrolling list of music items fetched from a remote API and lets the
 * user pick one to hand back to the host activity. onViewCreated sets up the RecyclerView with a
 * scroll listener that advances page and calls loadMoreData once the last row is visible.
 * loadMoreData fetches a token off the main thread, enqueues a Retrofit call, appends the results
 * to guidedmodel and notifies the inner adapter. The adapter reads guidedmodel.response.reminders
 * directly, so that list is the state shared by fetching and display. Tapping a row's add icon
 * either removes the row and reports it through FragmentCallback at once, or first checks a
 * RevenueCat entitlement and opens the subscription screen when it is not active.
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
import com.milerex.tracker.android.databinding.FragmentMusciPageBinding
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
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class MusicFragment : BaseFragment() {

    /**
     * Sent as the section argument of every list request; stays "All" because only this class can
     * change it.
     */
    var Section = "All"
        private set
    private var _binding: FragmentMusciPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    lateinit var selecttype: String

    lateinit var gridLayoutManager: LinearLayoutManager

    /**
     * Sent as the first argument of every list request.
     */
    var type = "Music"
        private set

    /**
     * True while a page request is in flight; the scroll listener will not start another request
     * until a callback resets it.
     */
    internal var flagLoading = false

    /**
     * Accumulates every page loaded so far and is the adapter's only data source.
     */
    internal var guidedmodel = Models.GuidedMusicModel()

    private var isOpenedFromPush = false
    /**
     * Applied as maxHeight to each row image; it is 0 unless assigned elsewhere.
     */
    private var setContentHeight = 0
    var subtype = ""
        private set
    private var keyword = ""
    /**
     * Total reported by the server; it is 0 until the first successful response, and scroll paging
     * stays off while it is 0.
     */
    private var totalCount = 0

    /**
     * Page number starting at 1, paired with a page size of 15.
     */
    var page = 1
    var limit = 15
        private set

    internal val chantsAdapter = GuidedMeditationAdapter()

    private lateinit var fragmentCallback: FragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCallback, otherwise this cast throws
        // ClassCastException on attach.
        fragmentCallback = (context as FragmentCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.out::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentMusciPageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.txtTitle.text = RemoteStringHelper.getString(requireContext(), "str_music", R.string.str_music)

            // Kept in a field so the scroll listener can read visible positions from it.
            gridLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewGuidedMusic.layoutManager = gridLayoutManager
            binding.recyclerViewGuidedMusic.adapter = chantsAdapter
            binding.recyclerViewGuidedMusic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView,
                                        dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: with 15 rows loaded, 6 visible and the first visible at 9, the sum
                    // 6 + 9 equals 15. If totalCount is 40 and no load is running, page becomes 2
                    // and the next page is requested.
                    val visibleItemCount = gridLayoutManager.childCount
                    val totalItemCount = gridLayoutManager.itemCount

                    val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()

                    // Request the next page once the end of the list is reached
                    if (visibleItemCount + firstVisibleItemPosition == totalItemCount
                            && totalItemCount != 0
                            && totalCount!= 0
                            && !flagLoading
                            && totalCount> guidedmodel.response.reminders.size) {
                        // Set before the request so the scroll events that keep arriving during
                        // the call cannot queue the same page twice.
                        flagLoading = true
                        page++
                        loadMoreData()

                    }
                }
            })
            // Initial load of page 1, done directly without the scroll checks.
            loadMoreData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMoreData() {
        // activity!! throws if the fragment is detached; when offline, page is rolled back so the
        // next scroll retries the same page.
        if(activity!!.isNetworkAvailable()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The token is read on the IO dispatcher inside the view's lifecycle scope, so the
                // coroutine is cancelled if the view is destroyed before the token arrives.
                val token: String? =  withContext(Dispatchers.IO) {
                                UserTokenHelper.fetchUserToken(Unit)
                            }

                // On Android, Retrofit delivers these callbacks on the main thread, so the list
                // and adapter below are updated on the UI thread.
                GetRetrofit.api()?.GetMantrasGuidedMusicAPIWithSection(type,subtype, "Y", token,"Y",page.toString(),keyword,limit.toString(),Section,"All")?.enqueue(object :
                    Callback<Models.GuidedMusicModel> {
                    // A failed call rolls page back so the next scroll requests the same page
                    // again; page never drops below 1.
                    override fun onFailure(call: Call<Models.GuidedMusicModel>, t: Throwable) {
                        flagLoading = false
                        if (page > 1)
                            page--
                    }

                    override fun onResponse(
                        call: Call<Models.GuidedMusicModel>,
                        response: Response<Models.GuidedMusicModel>
                    ) {
                        flagLoading = false
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                if (model.response.success == "Y") {

                                    // The old size is recorded before appending so that only the
                                    // new rows are announced; for example, 15 existing and 15 new
                                    // rows give an insert at 15 with a count of 15.
                                    val previousSize = guidedmodel.response.reminders.size
                                    guidedmodel.response.reminders.addAll(
                                        model.response.reminders
                                    )
                                    // A null or non-numeric count keeps the previous total.
                                    totalCount = model.response.count?.toIntOrNull() ?: totalCount
                                    flagLoading = false

                                    chantsAdapter.notifyItemRangeInserted(previousSize, model.response.reminders.size)
                                    return
                                }
                            }
                        }
                        // Every path that does not succeed ends here: HTTP error, null body, or a
                        // success flag other than "Y".
                        if (page > 1)
                            page--
                    }
                })
            }
        } else {
            flagLoading = false
            if (page > 1)
                page--
        }
    }


    /**
     * An inner class, so it reads and changes the fragment's guidedmodel list directly; the item
     * count is always that list's size.
     */
    inner class GuidedMeditationAdapter : RecyclerView.Adapter<GuidedMeditationAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidedMeditationAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_add_guided_music,
                parent,
                false
            )
            return ViewHolder(v)
        }

        /**
         * All views are looked up by id, and the banner ones are nullable because findViewById may
         * find no match; binding then uses !! on the ones it needs.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val imgAddMusic: ImageView = v.findViewById(R.id.imgAddMusic)
            val name: TextView? = v.findViewById(R.id.txtMeditationName)
            val subtitle: TextView? = v.findViewById(R.id.txtAuthorName)
            val imageItem: RoundedImageView? = v.findViewById(R.id.albumBanner)
            val banner_c: RelativeLayout? = v.findViewById(R.id.bannerC)
            val normal_c: RelativeLayout? = v.findViewById(R.id.normalC)
            private val bannerImage: ImageView? = v.findViewById(R.id.bannerImage)
            private val bannerName: TextView? = v.findViewById(R.id.bannerName)
        }

        override fun onBindViewHolder(holder: GuidedMeditationAdapter.ViewHolder, position: Int) {
            val model = guidedmodel.response.reminders[position]

            // Every row is shown in the normal layout, with the banner layout hidden.
            holder.banner_c!!.visibility = View.GONE
            holder.normal_c!!.visibility = View.VISIBLE


            // The position is read at click time because earlier removals shift rows; NO_POSITION
            // means the row is no longer bound, so the click is ignored. The model itself was
            // captured when the row was bound.
            holder.imgAddMusic.setOnClickListener { view ->
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onAddMusicClick(model, this@MusicFragment, holder.adapterPosition, this@GuidedMeditationAdapter, view)
            }

            holder.name!!.text = model.name
            holder.subtitle!!.text = model.durationTxt
            holder.imageItem!!.maxHeight = setContentHeight
            // An empty image string shows the bundled placeholder; otherwise Coil loads the URL
            // into the view asynchronously.
            if (model.image == "") {
                holder.imageItem!!.setImageResource(R.drawable.no_image_opbg)

            } else {
                try {
                    holder.imageItem?.let {
                        val imageUrl = model.image
                        val imageLoader = Coil.imageLoader(it.context)
                        val request = ImageRequest.Builder(it.context)
                            .data(imageUrl)
                            .target(it)
                            .build()
                        imageLoader.enqueue(request)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        override fun getItemCount(): Int {
            return guidedmodel.response.reminders.size
        }

        internal fun onAddMusicClick(model: Models.GuidedMusicModel.responseModel.RemindersModel, fragment: MusicFragment, i: Int, adapter: GuidedMeditationAdapter, view: View) {
            processAddMusicClick(model, fragment, i, adapter, view)
        }

        private fun processAddMusicClick(model: Models.GuidedMusicModel.responseModel.RemindersModel, fragment: MusicFragment, i: Int, adapter: GuidedMeditationAdapter, view: View) {
            // Only items that have both an offering id and an entitlement id are gated behind the
            // entitlement check.
            if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {
                val callback: (Boolean) -> Unit = { isActive ->
                    adapter.onHasEntitlementResult(fragment, i, adapter, model, isActive)
                }
                val errorCallback: (PurchasesError) -> Unit = { error ->
                    handlePurchaseError(error)
                }
                RevenueCatPaywallUtils.getInstance().hasEntitlement(model.entitlementId!!, callback, errorCallback)
            } else {
                // Free items are removed from the list at once, the following rows are rebound,
                // and the item is passed to the host.
                fragment.guidedmodel.response.reminders.removeAt(i)
                adapter.notifyItemRemoved(i)
                adapter.notifyItemRangeChanged(i, adapter.itemCount);
                fragment.fragmentCallback.onSelectedItem(model, null)
            }
        }

        internal fun onHasEntitlementResult(fragment: MusicFragment, i: Int, adapter: GuidedMeditationAdapter, model: Models.GuidedMusicModel.responseModel.RemindersModel, isActive: Boolean) {
            processEntitlementResult(fragment, i, adapter, model, isActive)
        }

        private fun processEntitlementResult(fragment: MusicFragment, i: Int, adapter: GuidedMeditationAdapter, model: Models.GuidedMusicModel.responseModel.RemindersModel, isActive: Boolean) {
            // The entitlement answer arrives asynchronously, so it is ignored if the fragment has
            // since been detached.
            if (fragment.isAdded && fragment.activity != null) {
                if (isActive) {
                    // The item is found again by identity because the list may have changed while
                    // the check was pending, which makes the old position unreliable. If the item
                    // is no longer present, nothing is removed, but the selection is still
                    // reported.
                    val index = fragment.guidedmodel.response.reminders.indexOfFirst { it === model }
                    if (index >= 0) {
                        fragment.guidedmodel.response.reminders.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        adapter.notifyItemRangeChanged(index, adapter.itemCount);
                    }
                    fragment.fragmentCallback.onSelectedItem(model, null)
                } else {
                    // Without an active entitlement the item stays in the list, and the
                    // subscription screen opens with the item's ids.
                    fragment.gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to model.offeringId,
                            "entitlementId" to model.entitlementId
                        )
                    )
                }
            }
        }

        /**
         * Errors from the entitlement check end here: the row stays in the list and no screen is
         * opened.
         */
        internal fun handlePurchaseError(error: PurchasesError) {
            logPurchaseError(error)
        }

        private fun logPurchaseError(error: PurchasesError) {
            error.message
            System.out::class.java
        }
    }
}
