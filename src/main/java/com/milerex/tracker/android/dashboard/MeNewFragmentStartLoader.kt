/*
 * Builds the dashboard's sections from a JSON array of section objects and sends taps on the
 * favourites block's buttons to the matching screen. loadSections runs the injected loader on the
 * IO dispatcher. It then clears both fragment containers and inflates one block for each
 * FAVOURITES, JOURNEY, LIBRARY or TOOLS entry, filling the fragment's hash-map lists that the
 * adapters read. The FAVOURITES block stores SELECTED_TYPE on the fragment, and the companion
 * click handlers read it later to choose the playlist list, the favourites detail screen or the
 * offline screen, the last possibly behind an entitlement check. Each exit from the parsing stage
 * hides the ProgressHUD.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.me_tab.adapter.BellViewHolder
import com.milerex.tracker.android.me_tab.adapter.FavoritesAdaper
import com.milerex.tracker.android.me_tab.adapter.FavoritesViewHolder
import com.milerex.tracker.android.me_tab.adapter.MyJourneyAdapter
import com.milerex.tracker.android.me_tab.adapter.MyToolsAdapter
import com.milerex.tracker.android.me_tab.adapter.ToolViewHolder
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the fragment whose views, fields and lists it fills, and a loader that receives the
 * fragment's activity and returns the section array, or null, in which case nothing is rebuilt.
 */
internal class MeNewFragmentStartLoader(
    private val meNewFragment: MeNewFragment,
    private val jsonArrayLoader: (FragmentActivity) -> JSONArray?
) {
    /**
     * Views are changed after the withContext block returns, and withContext resumes on the
     * caller's dispatcher, so this must be called from a main-thread coroutine while the fragment
     * is attached.
     */
    suspend fun loadSections() {
        // requireActivity throws if the fragment is not attached. The activity is taken here so
        // the IO block only receives the activity and does not touch the fragment itself.
        val activity = meNewFragment.requireActivity()
        // The section list is fetched off the main thread
        val result = withContext(Dispatchers.IO) {
            // This call sits outside the try below, so anything the loader throws reaches the
            // caller without ProgressHUD.hide() being called.
            jsonArrayLoader(activity)
        }

        // Any JSON error, such as a missing key or a wrong value type, jumps to the catch. Section
        // blocks already added to the containers by then stay on screen.
        try {
            // A null result returns before the containers are cleared, so whatever sections were
            // shown before remain visible.
            val jsonArray = result ?: run {
                ProgressHUD.hide()
                return
            }
            // Clearing both containers stops repeated loads from stacking duplicate blocks. The
            // fragment's hash-map lists are not cleared in this method.
            meNewFragment.llPlaylistContainer.removeAllViews()
            meNewFragment.llJournerContainer.removeAllViews()
            // An empty array gives the range 0..-1, which runs no iterations, so both containers
            // stay empty and the HUD is still hidden.
            for (i in 0..jsonArray.length() - 1) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                DebugLog.print(":// typeof item  " + jsonObject.get("Type"))
                // get returns Any, and equals only matches a String with exactly this value. This
                // check is a separate if, so it runs alongside the JOURNEY/LIBRARY/TOOLS chain
                // below. An entry whose Type matches none of the four is skipped.
                if (jsonObject.get("Type").equals("FAVOURITES")) {
                    // The companion click handlers read this value when the user taps, not when
                    // the block is built.
                    meNewFragment.SELECTED_TYPE = jsonObject.get("Type").toString()
                    DebugLog.print(":// begin")
                    // The block is filled in first and added to the container at the end of this
                    // branch.
                    val playListeView = inflate(meNewFragment.llPlaylistContainer, R.layout.item_me_fav)
                    // These views are stored on the fragment, so with more than one FAVOURITES
                    // entry the fields point at the last block built.
                    meNewFragment.txtTitle = playListeView.findViewById(R.id.txtTitle)
                    meNewFragment.emptyMyPlayListHead = playListeView.findViewById(R.id.emptyMyPlayListHead)
                    val emptyMyPlayListMessage = playListeView.findViewById<TextView>(R.id.emptyMyPlayListMessage)
                    // The text is looked up by key, and the bundled string resource is passed
                    // alongside it.
                    emptyMyPlayListMessage.text = RemoteStringHelper.getString(
                        meNewFragment.requireContext(),
                        "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                        R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                    )
                    val txtShowAll = playListeView.findViewById<TextView>(R.id.txtShowAll)
                    txtShowAll.text = RemoteStringHelper.getString(meNewFragment.requireContext(), "show_all", R.string.show_all)
                    val relativeEmpty = playListeView.findViewById<RelativeLayout>(R.id.relativeEmpty)
                    val btnCreatePlaylist = playListeView.findViewById<Button>(R.id.btnCreatePlaylist)
                    btnCreatePlaylist.text = RemoteStringHelper.getString(
                        meNewFragment.requireContext(),
                        "create_playlist_with_plus_icon",
                        R.string.create_playlist_with_plus_icon
                    )
                    btnCreatePlaylist.setSoftTouchButtonEffect()
                    // Both listeners pass the fragment into the companion handlers, which branch
                    // on SELECTED_TYPE.
                    btnCreatePlaylist.setOnClickListener { onCreatePlaylistClick(meNewFragment, it) }
                    txtShowAll.setOnClickListener { onShowAllClick(meNewFragment, it) }
                    val emptyTitle = playListeView.findViewById<TextView>(R.id.emptyTitle)
                    val empty = playListeView.findViewById<RelativeLayout>(R.id.empty)
                    meNewFragment.recyclerViewPlaylist = playListeView.findViewById(R.id.recyclerViewPlaylist)
                    meNewFragment.txtTitle.text = jsonObject.get("Title").toString()
                    meNewFragment.emptyMyPlayListHead.text = jsonObject.get("Title").toString()
                    // getJSONArray throws when InnerDetails is missing or is not an array. That
                    // ends the whole load through the catch.
                    val innerarray = jsonObject.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt " + innerarray.length())
                    var j = 0
                    // With an empty InnerDetails the condition 0 <= -1 fails at once and no
                    // favourites are added. Otherwise the break on the last index ends the loop.
                    while (j <= innerarray.length() - 1) {
                        // A new map for each entry keeps list items from sharing one map. The
                        // fragment field only serves as the map currently being filled.
                        meNewFragment.favoritesHashmap = HashMap()
                        val innerObj: JSONObject = innerarray.getJSONObject(j)
                        // The entry's own Type, value, Image and Duration go in first, so
                        // MusicDetails can overwrite them.
                        meNewFragment.favoritesHashmap!!["Type"] = innerObj["Type"].toString()
                        meNewFragment.favoritesHashmap!!["value"] = innerObj["value"].toString()
                        meNewFragment.favoritesHashmap!!["Image"] = innerObj["Image"].toString()
                        meNewFragment.favoritesHashmap!!["Duration"] = innerObj["Duration"].toString()
                        var k = 0
                        val musicDetailStr = innerObj.getJSONArray("MusicDetails")
                        DebugLog.print(":// musicdetails array size " + musicDetailStr.length())
                        DebugLog.print(":// size of musicDeatils str $musicDetailStr")
                        // Every MusicDetails object that has MusicId overwrites the same keys. For
                        // entries with MusicId 5 and then 7, the map ends with MusicId 7 and that
                        // entry's Duration, Type and Image. Objects without MusicId leave the keys
                        // as they were.
                        while (k <= musicDetailStr.length() - 1) {
                            val musicDetailobj = musicDetailStr.getJSONObject(k)
                            if (musicDetailobj.has("MusicId")) {
                                DebugLog.print(":// musicid " + musicDetailobj.get("MusicId"))
                                meNewFragment.favoritesHashmap!!["MusicId"] = musicDetailobj["MusicId"].toString()
                                meNewFragment.favoritesHashmap!!["Name"] = musicDetailobj["Name"].toString()
                                meNewFragment.favoritesHashmap!!["Url"] = musicDetailobj["Url"].toString()
                                meNewFragment.favoritesHashmap!!["Duration"] = musicDetailobj["Duration"].toString()
                                meNewFragment.favoritesHashmap!!["DurationTxt"] = musicDetailobj["DurationTxt"].toString()
                                meNewFragment.favoritesHashmap!!["Type"] = musicDetailobj["Type"].toString()
                                meNewFragment.favoritesHashmap!!["LowBitRateUrl"] = musicDetailobj["LowBitRateUrl"].toString()
                                meNewFragment.favoritesHashmap!!["LoopFlag"] = musicDetailobj["LoopFlag"].toString()
                                meNewFragment.favoritesHashmap!!["LyricsUrl"] = musicDetailobj["LyricsUrl"].toString()
                                meNewFragment.favoritesHashmap!!["NewSongAddedFlag"] = musicDetailobj["NewSongAddedFlag"].toString()
                                meNewFragment.favoritesHashmap!!["Image"] = musicDetailobj["Image"].toString()
                                meNewFragment.favoritesHashmap!!["m3u8"] = musicDetailobj["m3u8"].toString()
                            }
                            if (k == musicDetailStr.length() - 1) {
                                break
                            } else {
                                k++
                            }
                        }
                        DebugLog.print(":// added to list " + meNewFragment.favoritesHashmapList.size)
                        // The map is added even when no MusicDetails entry had a MusicId. In that
                        // case it holds only the four outer keys.
                        meNewFragment.favoritesHashmapList.add(meNewFragment.favoritesHashmap)
                        if (j == innerarray.length() - 1) {
                            break
                        } else {
                            j++
                        }
                    }
                    // The size covers the whole fragment list, including entries it held before
                    // this call, because nothing here clears it.
                    if (meNewFragment.favoritesHashmapList.size > 0) {
                        visible(meNewFragment.recyclerViewPlaylist)
                        gone(emptyTitle)
                        gone(empty)
                    } else {
                        gone(meNewFragment.recyclerViewPlaylist)
                        gone(emptyTitle)
                        visible(empty)
                        gone(meNewFragment.txtTitle)
                        gone(txtShowAll)
                        gone(relativeEmpty)
                        emptyTitle.text = RemoteStringHelper.getString(
                            meNewFragment.requireContext(),
                            "str_favorites_empty",
                            R.string.str_favorites_empty
                        )
                    }
                    // The adapter gets the fragment's list object itself, so it reads any later
                    // additions to that list.
                    val adapter: RecyclerView.Adapter<FavoritesViewHolder> =
                        FavoritesAdaper(meNewFragment.favoritesHashmapList, meNewFragment.requireActivity(), meNewFragment.callbackListener)
                    // A horizontal grid with span count 3 lays items out in three rows and scrolls
                    // sideways. Seven favourites fill columns of 3, 3 and 1.
                    meNewFragment.gridLayoutManager = GridLayoutManager(meNewFragment.requireActivity(), 3, LinearLayoutManager.HORIZONTAL, false)
                    meNewFragment.recyclerViewPlaylist.layoutManager = meNewFragment.gridLayoutManager
                    meNewFragment.recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                    meNewFragment.recyclerViewPlaylist.adapter = adapter
                    // With nested scrolling off, this list does not pass its scrolls to an
                    // enclosing scrolling parent.
                    meNewFragment.recyclerViewPlaylist.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    meNewFragment.llPlaylistContainer.addView(playListeView)
                }
                // JOURNEY, LIBRARY and TOOLS share the item_journey layout and the same container,
                // so their blocks appear in the order the entries occur in the JSON.
                if (jsonObject.get("Type").equals("JOURNEY")) {
                    val innerarray = jsonObject.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt " + innerarray.length())
                    val journeyListView = inflate(meNewFragment.llJournerContainer, R.layout.item_journey)
                    val txtTitle = journeyListView.findViewById<TextView>(R.id.txtSectionTitle)
                    val recyclerViewJourney = journeyListView.findViewById<RecyclerView>(R.id.recyclerViewJourney)
                    txtTitle.text = jsonObject.get("Title").toString()
                    // Each journey item keeps only Type, Title and Image. The next line throws
                    // JSONException if one of them is missing.
                    for (h in 0..innerarray.length() - 1) {
                        meNewFragment.myJourneyHashmap = HashMap()
                        val innerObject = innerarray.getJSONObject(h)
                        meNewFragment.myJourneyHashmap!!["Type"] = innerObject["Type"].toString()
                        meNewFragment.myJourneyHashmap!!["Title"] = innerObject["Title"].toString()
                        meNewFragment.myJourneyHashmap!!["Image"] = innerObject["Image"].toString()
                        // Items are added to the fragment's journey list, which this method never
                        // clears.
                        meNewFragment.myJourneyHashmapList.add(meNewFragment.myJourneyHashmap!!)
                        if (h == innerarray.length() - 1) {
                            break
                        }
                    }
                    val adapter: RecyclerView.Adapter<ToolViewHolder> =
                        MyJourneyAdapter(meNewFragment.myJourneyHashmapList, meNewFragment.requireActivity(), meNewFragment.callbackListener)
                    recyclerViewJourney.layoutManager = LinearLayoutManager(meNewFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerViewJourney.itemAnimator = DefaultItemAnimator()
                    recyclerViewJourney.adapter = adapter
                    recyclerViewJourney.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    meNewFragment.llJournerContainer.addView(journeyListView)
                } else if (jsonObject.get("Type").equals("LIBRARY")) {
                    val innerarray = jsonObject.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt " + innerarray.length())
                    val libraryListView = inflate(meNewFragment.llJournerContainer, R.layout.item_journey)
                    val txtTitle = libraryListView.findViewById<TextView>(R.id.txtSectionTitle)
                    val recyclerViewJourney = libraryListView.findViewById<RecyclerView>(R.id.recyclerViewJourney)
                    txtTitle.text = jsonObject.get("Title").toString()
                    var h = 0
                    while (h <= innerarray.length() - 1) {
                        meNewFragment.myJourneyHashmap = HashMap()
                        val innerObject = innerarray.getJSONObject(h)
                        meNewFragment.myJourneyHashmap!!["Type"] = innerObject["Type"].toString()
                        meNewFragment.myJourneyHashmap!!["Title"] = innerObject["Title"].toString()
                        meNewFragment.myJourneyHashmap!!["Image"] = innerObject["Image"].toString()
                        meNewFragment.myLibraryHashmapList.add(meNewFragment.myJourneyHashmap!!)
                        if (h == innerarray.length() - 1) {
                            break
                        } else {
                            h++
                        }
                    }

                    // The journey adapter class is reused here, fed with the library list.
                    val adapter = MyJourneyAdapter(meNewFragment.myLibraryHashmapList, meNewFragment.requireActivity(), meNewFragment.callbackListener)
                    recyclerViewJourney.layoutManager = LinearLayoutManager(meNewFragment.requireActivity(), RecyclerView.HORIZONTAL, false)
                    recyclerViewJourney.itemAnimator = DefaultItemAnimator()
                    recyclerViewJourney.adapter = adapter
                    recyclerViewJourney.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    meNewFragment.llJournerContainer.addView(libraryListView)
                } else if (jsonObject.get("Type").equals("TOOLS")) {
                    val innerarray = jsonObject.getJSONArray("InnerDetails")
                    DebugLog.print(":// size of innerarrayt " + innerarray.length())
                    val toolsListView = inflate(meNewFragment.llJournerContainer, R.layout.item_journey)
                    val txtTitle = toolsListView.findViewById<TextView>(R.id.txtSectionTitle)
                    val recyclerViewJourney = toolsListView.findViewById<RecyclerView>(R.id.recyclerViewJourney)
                    txtTitle.text = jsonObject.get("Title").toString()
                    var h = 0
                    while (h <= innerarray.length() - 1) {
                        meNewFragment.toolsHashmap = HashMap()
                        val innerObject = innerarray.getJSONObject(h)
                        meNewFragment.toolsHashmap!!["Type"] = innerObject["Type"].toString()
                        meNewFragment.toolsHashmap!!["Title"] = innerObject["Title"].toString()
                        meNewFragment.toolsHashmap!!["Image"] = innerObject["Image"].toString()
                        DebugLog.print(":// image " + innerObject["Image"])
                        meNewFragment.toolsHashmapList.add(meNewFragment.toolsHashmap!!)
                        if (h == innerarray.length() - 1) {
                            break
                        } else {
                            h++
                        }
                    }

                    val adapter: RecyclerView.Adapter<BellViewHolder> =
                        MyToolsAdapter(meNewFragment.toolsHashmapList, meNewFragment.requireActivity(), meNewFragment.callbackListener)
                    recyclerViewJourney.layoutManager = LinearLayoutManager(meNewFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    recyclerViewJourney.itemAnimator = DefaultItemAnimator()
                    recyclerViewJourney.adapter = adapter
                    recyclerViewJourney.isNestedScrollingEnabled = false
                    adapter.notifyDataSetChanged()
                    meNewFragment.llJournerContainer.addView(toolsListView)
                }
                if (i == jsonArray.length() - 1) {
                    break
                }
            }
            // Reached only after every section has been built without an exception.
            ProgressHUD.hide()
        } catch (ex: Exception) {
            ex.printStackTrace()
            ProgressHUD.hide()
        }
    }

    /**
     * The handlers take the fragment as a parameter instead of keeping a reference, so each call
     * works on the fragment passed in.
     */
    companion object {
        /**
         * Opens a screen chosen by the fragment's current SELECTED_TYPE. Any value other than the
         * three checked does nothing.
         */
        fun onShowAllClick(meNewFragment: MeNewFragment, v: View) {
            if (meNewFragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), MyPlayListActivity::class.java))
            } else if (meNewFragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val intent = Intent(meNewFragment.requireActivity(), PlaylistDetailActivity::class.java)
                    // PlaylistDetailActivity receives the literal FAVOURITES as its PlaylistId
                    // extra.
                    intent.putExtra("PlaylistId", "FAVOURITES")
                    meNewFragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (meNewFragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                // If either stored offline id is null or empty, the entitlement check is skipped
                // and the offline screen opens directly.
                if (prefs.offlineEntitlementId.isNullOrEmpty() || prefs.offlineOfferingId.isNullOrEmpty()) {
                    meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), OfflineActivity::class.java))
                } else {
                    // Both ids are non-empty here. The check reports back through the two
                    // callbacks, so the result may arrive after the fragment has left its
                    // activity.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs.offlineEntitlementId!!, { onShowAllEntitlementResult(meNewFragment, it) }, { onShowAllCheckError(it) })
                }
            }
        }

        /**
         * Same branching as onShowAllClick. The only difference is that the DOWNLOADS check
         * reports to the onOffline callbacks.
         */
        fun onCreatePlaylistClick(meNewFragment: MeNewFragment, v: View) {
            if (meNewFragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), MyPlayListActivity::class.java))
            } else if (meNewFragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val intent = Intent(meNewFragment.requireActivity(), PlaylistDetailActivity::class.java)
                    intent.putExtra("PlaylistId", "FAVOURITES")
                    meNewFragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (meNewFragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                if (prefs.offlineEntitlementId.isNullOrEmpty() || prefs.offlineOfferingId.isNullOrEmpty()) {
                    meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), OfflineActivity::class.java))
                } else {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs.offlineEntitlementId!!, { onOfflineEntitlementResult(meNewFragment, it) }, { onOfflineCheckError(it) })
                }
            }
        }

        /**
         * The guard keeps requireActivity and the context cast from running once the fragment is
         * detached. In that case the result is dropped.
         */
        fun onShowAllEntitlementResult(meNewFragment: MeNewFragment, isActive: Boolean) {
            if (meNewFragment.isAdded && meNewFragment.activity != null) {
                // An active entitlement opens the offline screen. Otherwise the subscription
                // screen opens with the stored offering and entitlement ids.
                if (isActive) {
                    meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), OfflineActivity::class.java))
                } else {
                    (meNewFragment.context as Activity).gotoActivity(
                        RevenueCatSubscriptionActivity::class, mapOf(
                            "offeringId" to prefs.offlineOfferingId,
                            "entitlementId" to prefs.offlineEntitlementId
                        )
                    )
                }
            }

        }

        /**
         * The message is read and discarded, so a failed check opens no screen.
         */
        fun onShowAllCheckError(error: PurchasesError) {
            error.message
        }

        /**
         * Same behaviour as onShowAllEntitlementResult, including the attachment guard and the two
         * target screens.
         */
        fun onOfflineEntitlementResult(meNewFragment: MeNewFragment, isActive: Boolean) {
            if (meNewFragment.isAdded && meNewFragment.activity != null) {
                if (isActive) {
                    meNewFragment.startActivity(Intent(meNewFragment.requireActivity(), OfflineActivity::class.java))
                } else {
                    (meNewFragment.context as Activity).gotoActivity(
                        RevenueCatSubscriptionActivity::class, mapOf(
                            "offeringId" to prefs.offlineOfferingId,
                            "entitlementId" to prefs.offlineEntitlementId
                        )
                    )
                }
            }
        }

        /**
         * Like onShowAllCheckError, a failed check only reads the message and opens nothing.
         */
        fun onOfflineCheckError(error: PurchasesError) {
            error.message
        }
    }
}
