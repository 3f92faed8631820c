/*
 * Builds an explore screen whose top row holds nine localized category tiles, each opening its own
 * screen when tapped. onCreateView finds the views and fills topArray with the tile titles.
 * onViewCreated then calls loadData, which turns topArray into menuArray, the list that
 * CategoryAdapter renders. loadData also sends a featured-explore request while a progress overlay
 * is shown, and both Retrofit callbacks hide that overlay. The other inner adapters each bind
 * ExplorerNewModel detail items to their own card layout and pass a tapped item to a listener
 * supplied by the caller. Tile 8 can check a subscription entitlement before it opens offline
 * content.
 */
package com.milerex.tracker.android.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.devs.readmoreoption.ReadMoreOption
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.ExplorerNewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewExploreFragment : BaseFragment() {

    /**
     * Tile titles in display order, filled in onCreateView. An entry's index is also the tile's
     * tag and picks its icon, so the order must match the click dispatch in CategoryAdapter.
     * loadData reads this array, so calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topArray: Array<String>
    private lateinit var layoutContainer: LinearLayout
    var selectedMenu = ""

    /**
     * Each entry holds "title" as a String, "tag" as the String form of its index, and "icon" as
     * an Int drawable id. CategoryAdapter casts these values to those exact types when it binds,
     * so storing another type throws ClassCastException.
     */
    private val menuArray: ArrayList<HashMap<String, Any>> = ArrayList()
    private var layout_top_container: LinearLayout? = null

    /**
     * Every bind in CollectionRecyclerAdapter and MdurasRecyclerAdapter overwrites this field, so
     * it holds the item view bound most recently, not any particular row.
     */
    var collectionItems: View? = null

    private lateinit var recyclerViewMenu: RecyclerView
    private lateinit var searchs: EditText

    private var playlistRecyclerAdapter: PlayListRecyclerAdapter?= null
    private var collectionRecyclerAdapter: CollectionRecyclerAdapter?= null

    /**
     * Rebuilds the tile data from topArray and then starts the featured-explore request. It runs
     * once per onViewCreated.
     */
    private fun loadData() {
        // Clearing first stops a second onViewCreated from adding a second set of tiles. The list
        // is refilled in place because CategoryAdapter keeps this same list reference.
        menuArray.clear()
        for (i in topArray.indices) {
            val map = HashMap<String, Any>()
            map["title"] = topArray[i]
            // The tag is the index as text: index 4 becomes "4", which the click handler's when
            // matches to open the collections screen.
            map["tag"] = "" + i
            // Indices 5 to 8 reuse the guided-meditation icon. An index above 8 would get no
            // "icon" entry and fail the Int cast at bind, so this when must grow whenever topArray
            // does.
            when (i) {
                0 -> map["icon"] = R.drawable.icon_guided_meditation_explore_2

                1 -> map["icon"] = R.drawable.icon_mudras_explores

                2 -> map["icon"] = R.drawable.icon_mediate_wisdom_explore_2

                3 -> map["icon"] = R.drawable.icon_sacred_sound_explore_2

                4-> map["icon"] = R.drawable.icon_collection_explore_2

                5-> map["icon"] = R.drawable.icon_guided_meditation_explore_2

                6-> map["icon"] = R.drawable.icon_guided_meditation_explore_2

                7-> map["icon"] = R.drawable.icon_guided_meditation_explore_2

                8-> map["icon"] = R.drawable.icon_guided_meditation_explore_2

            }
            menuArray.add(map)
        }

        // The overlay is shown before the request is queued, and each of the two callbacks below
        // hides it.
        ProgressHUD.show(mActivity)

        // Both the API instance and the call are nullable, so the safe calls skip enqueue when
        // either one is null. The page arguments are passed as strings together with the stored
        // user token.
        val apiInterface: API? = GetRetrofit.api()
        val call: Call<ExplorerNewModel?>? = apiInterface?.getFeaturedExploreNew(
            "1", "50",
            prefs.userToken
        )
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they can touch the UI directly.
        call?.enqueue(object : Callback<ExplorerNewModel?> {
            override fun onResponse(call: Call<ExplorerNewModel?>, response: Response<ExplorerNewModel?>) {
                // Any response clears the overlay, including an HTTP error response. The body is
                // not used here.
                ProgressHUD.hide()
            }

            override fun onFailure(call: Call<ExplorerNewModel?>, t: Throwable) {
                t.printStackTrace()
                // As ExploreLoadCallback does: the overlay goes and the usual message shows; the
                // catch keeps a failure arriving after the fragment was detached from crashing.
                try {
                    ProgressHUD.hide()
                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                } catch (th: Exception) {
                    th.printStackTrace()
                }
            }
        })
    }

    /**
     * Finds the views that onViewCreated uses and builds topArray. Both must be ready before
     * onViewCreated runs loadData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_new_explore, container, false)

        // These lateinit views must be assigned before onViewCreated, which calls removeAllViews
        // and sets the layout manager on them.
        layoutContainer = view.findViewById(R.id.layoutContainer)
        recyclerViewMenu = view.findViewById(R.id.recyclerViewMenu)
        searchs = view.findViewById(R.id.searchs)

        // Each label is looked up by a string key, with the matching string resource id passed
        // alongside it.
        searchs.hint = RemoteStringHelper.getString(requireContext(),
            "str_search", R.string.str_search)
        // The search field works only as a button that opens SearchSongActivity. Nothing typed
        // into it is handled here.
        searchs.setOnClickListener {
            val intent = Intent(activity, SearchSongActivity::class.java)
            startActivity(intent)
        }

        // The order here is the contract: position 0 is guided meditation, 4 is collections, 8 is
        // offline. Reordering these entries without also changing the icon when and the tag
        // dispatch would open the wrong screen.
        topArray = arrayOf(
            RemoteStringHelper.getString(requireContext(), "guided_meditation", R.string.guided_meditation),
            RemoteStringHelper.getString(requireContext(), "str_mudras", R.string.str_mudras),
            RemoteStringHelper.getString(requireContext(), "str_medtitate_wisdom", R.string.str_medtitate_wisdom),
            RemoteStringHelper.getString(requireContext(), "str_sacred_sounds", R.string.str_sacred_sounds),
            RemoteStringHelper.getString(requireContext(), "collections", R.string.collections),
            RemoteStringHelper.getString(requireContext(), "str_playlists", R.string.str_playlists),
            RemoteStringHelper.getString(requireContext(), "str_music", R.string.str_music),
            RemoteStringHelper.getString(requireContext(), "challenges", R.string.challenges),
            RemoteStringHelper.getString(requireContext(), "available_offline", R.string.available_offline)
        )

        return view
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs after onCreateView, so layoutContainer, recyclerViewMenu and topArray are all set when
     * loadData runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is printed and swallowed. The fragment then stays with
        // whatever part of the setup finished, instead of crashing.
        try {
            layoutContainer.removeAllViews()
            loadData()

            // Nested scrolling is turned off so this horizontal list does not compete with its
            // parent's vertical scroll.
            recyclerViewMenu.isNestedScrollingEnabled = false
            recyclerViewMenu.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // A new view normally has no adapter yet. If one is already attached, it still points
            // at menuArray, which loadData has just refilled in place.
            if (recyclerViewMenu.adapter == null) {
                recyclerViewMenu.adapter = CategoryAdapter(menuArray)
            }

            AnimationUtils.loadAnimation(mActivity, R.anim.anim_rotate).setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collapses desc inside txtView and adds show-more and show-less labels: localized,
     * underlined, in the app red, with an animated expand. requireContext throws
     * IllegalStateException when the fragment is not attached, so this must only be called while
     * it is attached.
     */
    fun readMoreSet(txtView: TextView, desc: String) {
        ReadMoreOption.Builder(context)
            .textLength(2, 1)
            .moreLabel(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_show_more",
                    R.string.str_show_more
                )
            )
            .lessLabel(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_show_less",
                    R.string.str_show_less
                )
            )
            .moreLabelColor(
                resources.getColor(R.color.app_color_red)
            )
            .lessLabelColor(
                resources.getColor(R.color.app_color_red)
            )
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
            .addReadMoreTo(txtView, desc)
    }

    /**
     * Renders menuArray as tiles. Each tap is routed by the tile's "tag" to a screen.
     */
    inner class CategoryAdapter(val items: ArrayList<HashMap<String, Any>>) :
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.design_explore))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val map = items[position]
            // These casts depend on the value types that loadData stores in each map.
            holder.tvTitle.text = map["title"] as String
            holder.imageView.setImageResource(map["icon"] as Int)
            // The listener captures this row's map, so the tag read when tapped belongs to the
            // bound position.
            holder.itemView.setOnClickListener {
                val tag = map["tag"] as String
                // Tags "0", "3" and "6" all open GuidedMeditationActivity and differ only in the
                // "Type" extra: "GuidedMusic", "Chants" or "Music". For example, tapping index 3
                // sends Type "Chants".
                when (tag) {
                    "0" -> {
                        // The intent is built from the application context but started through the
                        // fragment, so the new screen opens from the hosting activity.
                        val intent = Intent(
                            App.APP_CONTEXT, GuidedMeditationActivity::class.java
                        )
                        intent.putExtra("Type", "GuidedMusic")
                        startActivity(intent)
                    }

                    "1" -> {
                        val intent = Intent(App.APP_CONTEXT, MudrasListActivity::class.java)
                        startActivity(intent)
                    }

                    "2" -> {
                        val intent = Intent(App.APP_CONTEXT, NewWisdomActivity::class.java)
                        startActivity(intent)
                    }

                    "3" -> {
                        val intent = Intent(
                            App.APP_CONTEXT, GuidedMeditationActivity::class.java
                        )
                        intent.putExtra("Type", "Chants")
                        startActivity(intent)
                    }

                    "4"-> {
                        val intent = Intent(App.APP_CONTEXT, NewCollectionActivity::class.java)
                        startActivity(intent)
                    }

                    "5"-> {
                        val intent = Intent(App.APP_CONTEXT, NewPlayListActivity::class.java)
                        startActivity(intent)
                    }

                    "6"-> {
                        val intent = Intent(App.APP_CONTEXT, GuidedMeditationActivity::class.java)
                        intent.putExtra("Type", "Music")
                        startActivity(intent)
                    }

                    "7"-> {
                        val intent = Intent(App.APP_CONTEXT, ChallengeActivity::class.java)
                        startActivity(intent)

                    }

                    "8"-> {
                        // Offline content is gated by an entitlement only when one is configured
                        val offlineEntitlementId = prefs.offlineEntitlementId
                        // Gating happens only when both ids are set. If either one is null or
                        // empty, offline content opens directly.
                        val offlineOfferingId = prefs.offlineOfferingId
                        if (offlineEntitlementId.isNullOrEmpty() || offlineOfferingId.isNullOrEmpty()) {
                            val intent = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                            startActivity(intent)
                        } else {
                            // The entitlement check answers asynchronously through a success
                            // callback and an error callback. The id was confirmed non-empty just
                            // above.
                            RevenueCatPaywallUtils.instance.hasEntitlement(
                                prefs.offlineEntitlementId!!,
                                { hasEntitlement ->
                                    if (
                                        !this@NewExploreFragment.isAdded ||
                                        this@NewExploreFragment.activity == null
                                    ) {

                                        return@hasEntitlement
                                    }

                                    // An entitled user goes straight to offline content. Anyone
                                    // else is sent to the subscription screen with the offering
                                    // and entitlement ids as parameters.
                                    if (hasEntitlement) {
                                        val intent = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                                        startActivity(intent)
                                    }

                                    else {
                                        val params = mapOf(
                                            "offeringId" to prefs.offlineOfferingId,
                                            "entitlementId" to prefs.offlineEntitlementId
                                        )
                                        // The host context is cast to Activity for gotoActivity.
                                        // The guard above makes sure the fragment still has an
                                        // activity.
                                        gotoActivity(context as Activity, RevenueCatSubscriptionActivity::class, params)
                                    }
                                },
                                { error ->
                                    error.message
                                    System.out.javaClass
                                }
                            )
                        }

                    }

                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Cancelling any pending Picasso request and clearing the drawable means a late image load
         * cannot land on a holder that has been reused for another tile.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.cleanup()
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            /**
             * The views are looked up once for each holder, not on every bind.
             */
            val imageView: ImageView = v.findViewById<View>(R.id.imageView) as ImageView
            val cardView: LinearLayout = v.findViewById<View>(R.id.cardView) as LinearLayout
            val tvTitle: TextView = v.findViewById<View>(R.id.tvTitle) as TextView
            fun cleanup() {
                Picasso.get().cancelRequest(imageView)
                imageView.setImageDrawable(null)
            }
        }
    }

    //Collection Inner Adapter
    inner class CollectionRecyclerAdapter(
        val items: List<ExplorerNewModel.Response.Category.Detail>,
        val listener: (ExplorerNewModel.Response.Category.Detail) -> Unit
    ) : RecyclerView.Adapter<CollectionRecyclerAdapter.ViewHolder>() {

        private var previousSwipeItemLayout: SwipeItemLayout? = null

        /**
         * All binding and click wiring happens in the holder, which receives the listener given to
         * this adapter.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.collections_layouts))
        }


        override fun getItemCount(): Int {
            return items.size
        }


        //Holder
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Sets the name and hides the play icon. When thumbnailImage is empty it loads image
             * instead; otherwise it loads thumbnailImage. Either way the placeholder and error
             * drawable are the app logo.
             */
            fun bind(item: ExplorerNewModel.Response.Category.Detail, listener: (ExplorerNewModel.Response.Category.Detail) -> Unit) {
                try {
                    collectionItems = itemView
                    itemView.findViewById<TextView>(R.id.header).text = item.name
                    itemView.findViewById<ImageView>(R.id.imagePlayIcon).visibility = View.GONE
                    try {
                        if(item.thumbnailImage=="") {
                            Picasso.get().load(item.image).fit().centerInside().placeholder(R.drawable.iconlogo).error(R.drawable.iconlogo).into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                        } else {
                            Picasso.get().load(item.thumbnailImage)
                                .fit()
                                .centerInside()
                                .placeholder(R.drawable.iconlogo)
                                .error(R.drawable.iconlogo)
                                .into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                        }
                    } catch (e: java.lang.Exception){
                        Picasso.get().load(item.image)
                            .fit()
                            .centerInside()
                            .placeholder(R.drawable.iconlogo)
                            .error(R.drawable.iconlogo)
                            .into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                        e.printStackTrace()
                    }
                    // A tap passes this row's item to the adapter's listener. The fragment does
                    // not decide what happens next.
                    itemView.setOnClickListener {
                        listener(item)
                    }

                } catch (ex: java.lang.Exception) {
                    ex.print()
                }
            }
        }
    }

    //Mudras Inner Adapter
    inner class MdurasRecyclerAdapter(
        val items: List<ExplorerNewModel.Response.Category.Detail>,
        val listener: (ExplorerNewModel.Response.Category.Detail) -> Unit
    ) : RecyclerView.Adapter<MdurasRecyclerAdapter.ViewHolder>() {

        private var previousSwipeItemLayout: SwipeItemLayout? = null



        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.design_explore_mudras))
        }


        override fun getItemCount(): Int {
            return items.size
        }


        //Holder
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Same binding as the collection holder, on the mudras layout.
             */
            fun bind(item: ExplorerNewModel.Response.Category.Detail, listener: (ExplorerNewModel.Response.Category.Detail) -> Unit) {
                try {
                    collectionItems = itemView
                    itemView.findViewById<TextView>(R.id.header).text = item.name
                    itemView.findViewById<ImageView>(R.id.imagePlayIcon).visibility = View.GONE
                    try {
                        // equals on the nullable form returns false for a null thumbnailImage, so
                        // a null value takes the else branch and requests thumbnailImage.
                        if (item?.thumbnailImage.equals("")) {
                            Picasso.get().load(item.image).fit().centerInside().placeholder(R.drawable.iconlogo).error(R.drawable.iconlogo).into(itemView.findViewById<ImageView>(R.id.imgThumbnail))

                        } else {
                            Picasso.get().load(item.thumbnailImage).fit().centerInside().placeholder(R.drawable.iconlogo).error(R.drawable.iconlogo).into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                        }
                    } catch (e: java.lang.Exception){
                        Picasso.get().load(item.image).fit().centerInside().placeholder(R.drawable.iconlogo).error(R.drawable.iconlogo).into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                        e.printStackTrace()
                    }

                    itemView.setOnClickListener {
                        listener(item)
                    }



                } catch (ex: java.lang.Exception) {
                    ex.print()
                }
            }
        }
    }



    //Playlist Inner Adapter
    inner class PlayListRecyclerAdapter(
        val items: List<ExplorerNewModel.Response.Category.Detail>,
        val listener: (ExplorerNewModel.Response.Category.Detail) -> Unit
    ) : RecyclerView.Adapter<PlayListRecyclerAdapter.ViewHolder>() {

        private var previousSwipeItemLayout: SwipeItemLayout? = null


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.playlist_layouts))
        }


        override fun getItemCount(): Int {
            return items.size
        }


        //Holder
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * For playlists, the header's visibility depends on which picture is shown. An empty
             * thumbnailImage keeps the header visible over image, while a non-empty thumbnailImage
             * hides the header.
             */
            fun bind(item: ExplorerNewModel.Response.Category.Detail, listener: (ExplorerNewModel.Response.Category.Detail) -> Unit) {
                try {
                    itemView.findViewById<TextView>(R.id.header).text = item.name
                    itemView.findViewById<ImageView>(R.id.imagePlayIcon).visibility = View.GONE

                    // isEmpty is called directly, so this branch expects a non-null
                    // thumbnailImage. Any exception it raises is caught by the outer try.
                    if (item.thumbnailImage.isEmpty()){
                        itemView.findViewById<View>(R.id.header).visibility = View.VISIBLE
                        // The load extension and a Picasso request both target imgThumbnail with
                        // the same URL.
                        itemView.findViewById<ImageView>(R.id.imgThumbnail).load(item.image)
                        Picasso.get().load(item.image).fit().centerInside().placeholder(R.drawable.iconlogo)
                            .error(R.drawable.iconlogo).into(itemView.findViewById<ImageView>(R.id.imgThumbnail))


                    } else {
                        // gone is a project view extension; this branch uses it to take the header
                        // out of the visible card.
                        itemView.findViewById<View>(R.id.header).gone()
                        itemView.findViewById<ImageView>(R.id.imgThumbnail).load(item.thumbnailImage)
                        Picasso.get().load(item.thumbnailImage)
                            .fit()
                            .centerInside()
                            .placeholder(R.drawable.iconlogo)
                            .error(R.drawable.iconlogo)
                            .into(itemView.findViewById<ImageView>(R.id.imgThumbnail))
                    }

                    itemView.setOnClickListener {
                        listener(item)
                    }

                } catch (ex: java.lang.Exception) {
                    ex.print()
                }
            }
        }
    }

    //MantraUpdated Group Tags Adapter
    inner class MantraUpdatedGroupTagsAdapter(
        val items: List<ExplorerNewModel.Response.Category.Detail>,
        val listener: (ExplorerNewModel.Response.Category.Detail) -> Unit
    ) : RecyclerView.Adapter<MantraUpdatedGroupTagsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.design_mantra_updated_group))
        }
        override fun getItemCount(): Int {
            return items.size
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        //HOLDER
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Binds the group image through the rounded-corner, no-cache loader, the name,
             * durationTxt as the sessions line, and a localized start label. Nothing here is
             * wrapped in try, so any exception reaches the RecyclerView.
             */
            fun bind(item: ExplorerNewModel.Response.Category.Detail, listener: (ExplorerNewModel.Response.Category.Detail) -> Unit) {

                itemView.findViewById<ImageView>(R.id.imageGroup).loadWithCornersNoCache(item.image)
                itemView.findViewById<TextView>(R.id.tvName).text = item.name
                // durationTxt is shown exactly as received, with nothing added to it.
                itemView.findViewById<TextView>(R.id.tvSessions).text = item.durationTxt
                itemView.findViewById<TextView>(R.id.tv_start).text = RemoteStringHelper.getString(itemView.context, "str_start", R.string.str_start)


                itemView.setOnClickListener {
                    listener(item)
                }
            }
        }
    }


    //Wisdom Inner Adapter
    inner class WisdomAdapter(
        val items: List<ExplorerNewModel.Response.Category.Detail>,
        val listener: (ExplorerNewModel.Response.Category.Detail) -> Unit
    ) : RecyclerView.Adapter<WisdomAdapter.ViewHolder>() {


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.design_explore_medite))
        }


        override fun getItemCount(): Int {
            return items.size
        }


        //Holder
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Binds the description, the title and a duration line, and loads the cover image.
             */
            fun bind(item: ExplorerNewModel.Response.Category.Detail, listener: (ExplorerNewModel.Response.Category.Detail) -> Unit) {

                itemView.findViewById<TextView>(R.id.Description).text = item.description
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
                // The duration line is the raw duration text, then one space, then the localized
                // minutes label.
                itemView.findViewById<TextView>(R.id.playTitle).text = item.duration + " " + RemoteStringHelper.getString(itemView.context, "str_Mins", R.string.str_Mins)
                // Letter spacing on a TextView is measured in ems, so 0.03 adds three hundredths
                // of the font size between characters.
                itemView.findViewById<TextView>(R.id.dayMonth).letterSpacing=0.03f

                try {
                    // While the image loads, the placeholder is a grey color. If the load fails,
                    // the main logo is shown.
                    Picasso.get().load(item.image).fit().centerInside().placeholder(R.color.grey_cat_color).error(R.drawable.iconlogomain).into(itemView.findViewById<ImageView>(R.id.imageWisdom))

                } catch (e: Exception){
                    Log.e("Error", "load image")
                }
                // As in the other adapters, the tapped item goes to the caller's listener.
                itemView.setOnClickListener {
                    listener(item)

                }



            }
        }
    }

    /**
     * A callback contract with a single method that carries an optional action string.
     */
    interface OnDashboardInteractionListener {
        fun onDashboardInteraction(action: String?)
    }

}
