/*
 * Builds the "Me" tab's section views for a MeNewFragment from a JSON array of section objects,
 * and routes taps on those sections to other screens. loadPlaylists gets the array through the
 * fragment's jsonArray on the IO dispatcher, then inflates one container per FAVOURITES, JOURNEY,
 * LIBRARY or TOOLS entry and fills each with a RecyclerView fed by the fragment's hash-map lists.
 * It reads and writes many fields of the fragment through `with`, including SELECTED_TYPE, which
 * the companion's click handlers read later to pick a destination. For DOWNLOADS, those handlers
 * consult stored entitlement and offering ids and may ask RevenueCatPaywallUtils whether the
 * entitlement is active before opening the offline screen or a subscription screen.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.me_tab.adapter.FavoritesAdaper
import com.milerex.tracker.android.me_tab.adapter.MyJourneyAdapter
import com.milerex.tracker.android.me_tab.adapter.MyToolsAdapter
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Holds only the fragment reference; all views, lists and flags it touches are the fragment's own
 * fields, so the fragment must be attached whenever loadPlaylists runs.
 */
internal class MeNewFragmentOnStartLambda(private val meNewFragment: MeNewFragment) {

    /**
     * Suspends while the data loads, then builds views, so callers must run it in a coroutine on
     * the main thread; after withContext returns, execution resumes in the caller's context and
     * every view call below depends on that. requireActivity here throws if the fragment is
     * detached, before the try block is reached.
     */
    suspend fun loadPlaylists() {
        with(meNewFragment) {
            val activity = requireActivity()
            // The section data is loaded off the main thread, the views are built afterwards
            val playListArray: JSONArray? = withContext(Dispatchers.IO) {
                jsonArray(activity)
            }
            // Any exception in the loop (a missing JSON key, a non-array "InnerDetails", a bad
            // cast) stops building the remaining sections, keeps those already added and still
            // hides the progress HUD in the catch block.
            try {
                // A null array leaves whatever section views are already on screen in place,
                // because the containers are only cleared further down.
                if (playListArray == null) {
                    ProgressHUD.hide()
                    return
                }
                // Both containers are emptied before rebuilding so that a repeated call does not
                // stack a second copy of every section.
                llPlaylistContainer.removeAllViews()
                llJournerContainer.removeAllViews()


                // For a length of 0 the range 0..-1 is empty and no section is built. Each element
                // is one section object whose "Type" string picks which branch below builds it.
                for (i in 0..playListArray.length() - 1) {
                    val playList = playListArray.getJSONObject(i)

                    L.print(":// typeof item  " + playList.get("Type"))



                    // Comparing the Any returned by get with a String literal matches only when
                    // the value is that exact string; JSONObject.get throws when "Type" is absent,
                    // which ends the loop through the catch block.
                    if (playList.get("Type").equals("FAVOURITES")) {


                        // The click listeners set up below read this fragment field at click time,
                        // not now, so they act on whatever SELECTED_TYPE holds when tapped.
                        SELECTED_TYPE = playList.get("Type").toString()

                        L.print(":// begin")

                        val playListRootLayout: LinearLayout = llPlaylistContainer
                        val playListRootLayoutInflate = playListRootLayout.context
                        // Inflated with the container as parent but not attached, so the view gets
                        // the container's layout params yet appears only when addView runs at the
                        // end of this branch.
                        val playListRootLayoutPar =
                            LayoutInflater.from(playListRootLayoutInflate).inflate(
                                R.layout.layout_playlist_container,
                                playListRootLayout,
                                false
                            )

                        // These two go into fragment fields rather than locals, so after the loop
                        // they point at the views of the last FAVOURITES section built.
                        txtTitle = playListRootLayoutPar.findViewById(R.id.txtTitle)
                        emptyMyPlayListHead = playListRootLayoutPar.findViewById(R.id.emptyMyPlayListHead)

                        val emptyMyPlayListDesc: TextView = playListRootLayoutPar.findViewById(R.id.emptyMyPlayListDesc)
                        // Each label is fetched by a string key with a matching string resource
                        // passed alongside it.
                        emptyMyPlayListDesc.text = RemoteStringHelper.getString(
                            requireContext(),
                            "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                            R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                        )


                        val txtShowAll: TextView = playListRootLayoutPar.findViewById(R.id.txtShowAll)
                        txtShowAll.text = RemoteStringHelper.getString(
                            requireContext(),
                            "show_all",
                            R.string.show_all
                        )

                        val layHeaderPlayList: RelativeLayout = playListRootLayoutPar.findViewById(R.id.layHeaderPlayList)
                        val createPlayListBtn: Button = playListRootLayoutPar.findViewById(R.id.createPlayListBtn)

                        createPlayListBtn.text = RemoteStringHelper.getString(
                            requireContext(),
                            "create_playlist_with_plus_icon",
                            R.string.create_playlist_with_plus_icon
                        )

                        // The create button and the "show all" text use separate handlers with the
                        // same routing, both driven by SELECTED_TYPE.
                        setSoftTouchButtonEffect(createPlayListBtn)
                        createPlayListBtn.setOnClickListener { handleSectionClick(meNewFragment, it) }
                        txtShowAll.setOnClickListener { handleSectionTap(meNewFragment, it) }
                        val txtEmptyMessages: TextView = playListRootLayoutPar.findViewById(R.id.txtEmptyMessages)
                        val playListLay: RelativeLayout = playListRootLayoutPar.findViewById(R.id.playListLay)

                        // Also a fragment field, so the fragment keeps a reference to this
                        // section's list.
                        recyclerViewPlaylist = playListRootLayoutPar.findViewById(R.id.recyclerViewPlaylist)

                        txtTitle.text = playList.get("Title").toString()
                        // The section title serves both as the header and as the heading of the
                        // empty-state block.
                        emptyMyPlayListHead.text = playList.get("Title").toString()

                        val innerArray: JSONArray = playList.getJSONArray("InnerDetails")

                        L.print(":// size of innerarrayt " + innerArray.length())

                        // One map per inner item; items with an empty "InnerDetails" array add
                        // nothing, and the empty-state branch below then applies.
                        for (i in 0..innerArray.length() - 1) {
                            // A new map is assigned to the fragment field on every pass, so each
                            // list entry is a separate object even though the field is reused.
                            favoritesHashmap = HashMap<String, String>()
                            val playListDetails = innerArray.getJSONObject(i)
                            favoritesHashmap["Type"] = playListDetails.get("Type").toString()
                            favoritesHashmap["value"] = playListDetails.get("value").toString()
                            favoritesHashmap["Image"] = playListDetails.get("Image").toString()
                            favoritesHashmap["Duration"] = playListDetails.get("Duration").toString()

                            val musicArray = playListDetails.getJSONArray("MusicDetails")

                            L.print(":// musicdetails array size " + musicArray.length())
                            L.print(":// size of musicDeatils str $musicArray")

                            // Every MusicDetails entry holding "MusicId" writes into the same map,
                            // so later entries overwrite earlier ones: with two such entries, the
                            // map keeps the second one's Name, Url and so on, and its Type, Image
                            // and Duration replace the values copied from the inner item. Entries
                            // without "MusicId" are skipped.
                            for (i in 0..musicArray.length() - 1) {
                                val musicObject = musicArray.getJSONObject(i)
                                if (musicObject.has("MusicId")) {
                                    L.print(":// musicid " + musicObject.get("MusicId"))
                                    favoritesHashmap["MusicId"] = musicObject.get("MusicId").toString()
                                    favoritesHashmap["Name"] = musicObject.get("Name").toString()
                                    favoritesHashmap["Url"] = musicObject.get("Url").toString()
                                    favoritesHashmap["Duration"] = musicObject.get("Duration").toString()
                                    favoritesHashmap["DurationTxt"] = musicObject.get("DurationTxt").toString()
                                    favoritesHashmap["Type"] = musicObject.get("Type").toString()
                                    favoritesHashmap["LowBitRateUrl"] = musicObject.get("LowBitRateUrl").toString()
                                    favoritesHashmap["LoopFlag"] = musicObject.get("LoopFlag").toString()
                                    favoritesHashmap["LyricsUrl"] = musicObject.get("LyricsUrl").toString()
                                    favoritesHashmap["NewSongAddedFlag"] = musicObject.get("NewSongAddedFlag").toString()
                                    favoritesHashmap["Image"] = musicObject.get("Image").toString()
                                    favoritesHashmap["m3u8"] = musicObject.get("m3u8").toString()
                                }
                            }

                            L.print(":// added to list ${favoritesHashmapList.size}")
                            // The map is appended to the fragment's list, which is not cleared in
                            // this method.
                            favoritesHashmapList.add(favoritesHashmap)
                        }


                        // The size check is on the fragment's list as a whole, so it decides
                        // between the list view and the playListLay block shown when empty.
                        if (favoritesHashmapList.size > 0) {
                            visible(recyclerViewPlaylist)
                            gone(txtEmptyMessages)
                            gone(playListLay)
                        } else {
                            // In the empty case the title, "show all" link and header are hidden
                            // too, leaving only the playListLay block visible.
                            gone(recyclerViewPlaylist)
                            gone(txtEmptyMessages)
                            visible(playListLay)
                            gone(txtTitle)
                            gone(txtShowAll)
                            gone(layHeaderPlayList)
                            txtEmptyMessages.text = RemoteStringHelper.getString(
                                requireContext(),
                                "str_favorites_empty",
                                R.string.str_favorites_empty
                            )
                        }


                        // The adapter receives the fragment's list object itself and the
                        // fragment's callbackListener for item events.
                        val recyclerViewAdapter = FavoritesAdaper(
                            favoritesHashmapList,
                            requireActivity(),
                            callbackListener
                        )

                        // With HORIZONTAL orientation the span count of 3 means three rows, and
                        // items fill columns: 7 items take 3 columns, since 7 / 3 rounded up is 3.
                        gridLayoutManager = GridLayoutManager(
                            requireActivity(),
                            3,
                            GridLayoutManager.HORIZONTAL,
                            false
                        );

                        with(recyclerViewPlaylist) {
                            layoutManager = gridLayoutManager
                            itemAnimator = DefaultItemAnimator()
                            adapter = recyclerViewAdapter
                            // Nested scrolling is turned off for each inner list so that it does
                            // not pass nested scroll events up to its parent.
                            setNestedScrollingEnabled(false)
                            recyclerViewAdapter.notifyDataSetChanged()
                        }


                        // Attaching the section last means a failure earlier in this branch leaves
                        // no half-built favourites section in the container.
                        llPlaylistContainer.addView(playListRootLayoutPar)


                    }

                    // This is a new if rather than an else, but types are exclusive strings, so
                    // each element runs at most one branch; an element with any other Type is
                    // skipped.
                    if (playList.get("Type").equals("JOURNEY")) {
                        val innerArray: JSONArray = playList.getJSONArray("InnerDetails")
                        L.print(":// size of innerarrayt " + innerArray.length())

                        val joureneyRootLayout: LinearLayout = llJournerContainer
                        val joureneyRootLayoutInflate = joureneyRootLayout.context
                        // JOURNEY, LIBRARY and TOOLS all inflate this same container layout into
                        // llJournerContainer, in the order they appear in the array.
                        val joureneyRootLayoutPar =
                            LayoutInflater.from(joureneyRootLayoutInflate).inflate(
                                R.layout.layout_profile_container,
                                joureneyRootLayout,
                                false
                            )

                        val journyTitle =
                            joureneyRootLayoutPar.findViewById<View>(R.id.txtMyJourneyTitle) as TextView
                        // The casts throw ClassCastException if the layout's ids point at other
                        // view types, which the catch block then absorbs.
                        val recyclerViewJournery = joureneyRootLayoutPar.findViewById<View>(R.id.recycler_view) as RecyclerView


                        journyTitle.text = playList.get("Title").toString()

                        // Only Type, Title and Image are copied per item; a missing key throws
                        // from get.
                        for (i in 0..innerArray.length() - 1) {

                            myJourneyHashmap = HashMap<String, String>()
                            val journeyObject = innerArray.getJSONObject(i)
                            myJourneyHashmap["Type"] = journeyObject.get("Type").toString()
                            myJourneyHashmap["Title"] = journeyObject.get("Title").toString()
                            myJourneyHashmap["Image"] = journeyObject.get("Image").toString()
                            myJourneyHashmapList.add(myJourneyHashmap)
                        }


                        // The adapter shares the fragment's journey list, so later changes to that
                        // list show after another data-set notification.
                        val recyclerViewAdapter = MyJourneyAdapter(
                            myJourneyHashmapList,
                            requireActivity(),
                            callbackListener
                        )


                        with(recyclerViewJournery) {
                            // Each of these sections scrolls as a single horizontal row, unlike
                            // the three-row grid used for favourites.
                            layoutManager = LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            itemAnimator = DefaultItemAnimator()
                            adapter = recyclerViewAdapter
                            setNestedScrollingEnabled(false)
                            recyclerViewAdapter.notifyDataSetChanged()
                        }


                        llJournerContainer.addView(joureneyRootLayoutPar)
                    } else if (playList.get("Type").equals("LIBRARY")) {
                        val innerArray: JSONArray = playList.getJSONArray("InnerDetails")
                        L.print(":// size of innerarrayt " + innerArray.length())

                        val joureneyRootLayout: LinearLayout = llJournerContainer
                        val joureneyRootLayoutInflate = joureneyRootLayout.context
                        val joureneyRootLayoutPar =
                            LayoutInflater.from(joureneyRootLayoutInflate).inflate(
                                R.layout.layout_profile_container,
                                joureneyRootLayout,
                                false
                            )

                        val journyTitle =
                            joureneyRootLayoutPar.findViewById<View>(R.id.txtMyJourneyTitle) as TextView
                        val recyclerViewJournery = joureneyRootLayoutPar.findViewById<View>(R.id.recycler_view) as RecyclerView

                        journyTitle.text = playList.get("Title").toString()

                        for (i in 0..innerArray.length() - 1) {
                            myJourneyHashmap = HashMap<String, String>()
                            val journeyObject = innerArray.getJSONObject(i)
                            myJourneyHashmap["Type"] = journeyObject.get("Type").toString()
                            myJourneyHashmap["Title"] = journeyObject.get("Title").toString()
                            myJourneyHashmap["Image"] = journeyObject.get("Image").toString()
                            // Entries go to the library list, not the journey list, even though
                            // the map was built through the journey field.
                            myLibraryHashmapList.add(myJourneyHashmap)
                        }


                        val recyclerViewAdapter = MyJourneyAdapter(
                            myLibraryHashmapList,
                            requireActivity(),
                            callbackListener
                        )


                        with(recyclerViewJournery) {
                            layoutManager = LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            itemAnimator = DefaultItemAnimator()
                            adapter = recyclerViewAdapter
                            setNestedScrollingEnabled(false)
                            recyclerViewAdapter.notifyDataSetChanged()
                        }

                        llJournerContainer.addView(joureneyRootLayoutPar)
                    } else if (playList.get("Type").equals("TOOLS")) {
                        val innerArray: JSONArray = playList.getJSONArray("InnerDetails")
                        L.print(":// size of innerarrayt " + innerArray.length())


                        val joureneyRootLayout: LinearLayout = llJournerContainer
                        val joureneyRootLayoutInflate = joureneyRootLayout.context
                        val joureneyRootLayoutPar =
                            LayoutInflater.from(joureneyRootLayoutInflate).inflate(
                                R.layout.layout_profile_container,
                                joureneyRootLayout,
                                false
                            )


                        val journyTitle =
                            joureneyRootLayoutPar.findViewById<View>(R.id.txtMyJourneyTitle) as TextView
                        val recyclerViewJournery = joureneyRootLayoutPar.findViewById<View>(R.id.recycler_view) as RecyclerView

                        journyTitle.text = playList.get("Title").toString()

                        for (i in 0..innerArray.length() - 1) {
                            toolsHashmap = HashMap<String, String>()
                            val toolsObject = innerArray.getJSONObject(i)
                            toolsHashmap["Type"] = toolsObject.get("Type").toString()
                            toolsHashmap["Title"] = toolsObject.get("Title").toString()
                            toolsHashmap["Image"] = toolsObject.get("Image").toString()
                            L.print(":// image ${toolsObject.get("Image")}")
                            toolsHashmapList.add(toolsHashmap)
                        }


                        val recyclerViewAdapter: MyToolsAdapter
                        // The adapter takes the fragment's tools list and callbackListener, as the
                        // other sections do.
                        recyclerViewAdapter = MyToolsAdapter(
                            toolsHashmapList,
                            requireActivity(),
                            callbackListener
                        )


                        with(recyclerViewJournery) {
                            layoutManager = LinearLayoutManager(
                                requireActivity(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            itemAnimator = DefaultItemAnimator()
                            adapter = recyclerViewAdapter
                            setNestedScrollingEnabled(false)
                            recyclerViewAdapter.notifyDataSetChanged()
                        }


                        llJournerContainer.addView(joureneyRootLayoutPar)
                    }
                }
                // Hidden only after every section has been built; each earlier exit path hides it
                // too.
                ProgressHUD.hide()
            } catch (e: Exception) {
                // The stack trace is printed and the exception is not rethrown, so the caller sees
                // a normal return.
                e.printStackTrace()
                ProgressHUD.hide()
            }
        }
    }

    /**
     * Click routing shared by the section views; functions take the fragment explicitly because
     * they live outside any instance.
     */
    companion object {
        /**
         * Wired to the favourites create button. "PLAYLISTS" opens MyPlayListActivity,
         * "FAVOURITES" opens PlaylistDetailActivity for the favourites list, "DOWNLOADS" goes
         * through the entitlement check below, and any other SELECTED_TYPE value does nothing.
         */
        private fun handleSectionClick(meditation: MeNewFragment, v: View) {
            if (meditation.SELECTED_TYPE.equals("PLAYLISTS")) {
                meditation.startActivity(
                    Intent(
                        meditation.requireActivity(),
                        MyPlayListActivity::class.java
                    )
                )
            } else if (meditation.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    L.print("playlist id name FAVOURITES")
                    val i = Intent(
                        meditation.requireActivity(),
                        PlaylistDetailActivity::class.java
                    )
                    // PlaylistDetailActivity receives the literal "FAVOURITES" as its playlist id,
                    // not a numeric id.
                    i.putExtra("PlaylistId", "FAVOURITES")
                    meditation.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (meditation.SELECTED_TYPE.equals("DOWNLOADS")) {
                // An empty or absent stored entitlement id, or an empty or absent offering id,
                // opens the offline screen directly without asking RevenueCat.
                val entitlement = getPrefs().offlineEntitlementId


                if (entitlement == null || entitlement.isEmpty()) {
                    meditation.startActivity(Intent(meditation.requireActivity(), OfflineActivity::class.java))
                } else {
                    val offeringId = getPrefs().offlineOfferingId
                    if (offeringId == null || offeringId.isEmpty()) {
                        meditation.startActivity(Intent(meditation.requireActivity(), OfflineActivity::class.java))
                    } else {
                        // Only when both ids are present is the entitlement looked up; the id is
                        // read from prefs again here, and the result callback picks the next
                        // screen.
                        RevenueCatPaywallUtils.instance.hasEntitlement(
                            getPrefs().offlineEntitlementId!!,
                            { result -> routeEntitlementCheck(meditation, result) },
                            { error -> reportPurchaseError(error) }
                        )
                    }
                }
            }
        }

        /**
         * Wired to the "show all" link and routes exactly as handleSectionClick does, with its own
         * result and error callbacks.
         */
        private fun handleSectionTap(offline: MeNewFragment, view: View) {
            if (offline.SELECTED_TYPE.equals("PLAYLISTS")) {
                offline.startActivity(
                    Intent(
                        offline.requireActivity(),
                        MyPlayListActivity::class.java
                    )
                )
            } else if (offline.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    L.print("playlist id name FAVOURITES")
                    val i = Intent(
                        offline.requireActivity(),
                        PlaylistDetailActivity::class.java
                    )
                    i.putExtra("PlaylistId", "FAVOURITES")
                    offline.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (offline.SELECTED_TYPE.equals("DOWNLOADS")) {
                val entitlement = getPrefs().offlineEntitlementId


                if (entitlement == null || entitlement.isEmpty()) {
                    offline.startActivity(Intent(offline.requireActivity(), OfflineActivity::class.java))
                } else {
                    val offeringId = getPrefs().offlineOfferingId
                    if (offeringId == null || offeringId.isEmpty()) {
                        offline.startActivity(Intent(offline.requireActivity(), OfflineActivity::class.java))
                    } else {
                        RevenueCatPaywallUtils.instance.hasEntitlement(
                            getPrefs().offlineEntitlementId!!,
                            { result -> routeEntitlementResult(offline, result) },
                            { error -> reportPurchaseFailure(error) }
                        )
                    }
                }
            }
        }

        /**
         * Returns early if the fragment is no longer added or has no activity, because every path
         * below needs that activity. An active entitlement opens the offline screen; otherwise the
         * subscription screen opens with the stored offering and entitlement ids under the keys
         * "offeringId" and "entitlementId".
         */
        private fun routeEntitlementCheck(fragment: MeNewFragment, result: Boolean) {
            if (!fragment.isAdded || fragment.activity == null) return
            if (result) {
                fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to getPrefs().offlineOfferingId,
                        "entitlementId" to getPrefs().offlineEntitlementId
                    )
                )
            }
        }

        /**
         * Same routing as routeEntitlementCheck, used as the result callback of handleSectionTap.
         */
        private fun routeEntitlementResult(fragment: MeNewFragment, result: Boolean) {
            if (!fragment.isAdded || fragment.activity == null) return
            if (result) {
                fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to getPrefs().offlineOfferingId,
                        "entitlementId" to getPrefs().offlineEntitlementId
                    )
                )
            }
        }

        /**
         * Error callback of the lookup started from handleSectionClick; nothing here starts an
         * activity, so when the lookup fails the user stays on this screen.
         */
        private fun reportPurchaseError(it: PurchasesError) {
            it.message
            System.out.javaClass
        }

        /**
         * Error callback of the lookup started from handleSectionTap; as with reportPurchaseError,
         * no screen is opened.
         */
        private fun reportPurchaseFailure(it: PurchasesError) {
            it.message
            System.out.javaClass
        }
    }
}
