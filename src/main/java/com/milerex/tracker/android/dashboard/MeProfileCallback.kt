/*
 * Renders a profile response into the Me tab of the given fragment, writing views, adapters and
 * lists straight into fields of that fragment. On a successful HTTP reply it hides the quotes text
 * and shows the main layout. It then fills the invite card and rebuilds one inflated section per
 * entry of the response's details list: PLAYLISTS sections go into llPlaylistContainer, and
 * JOURNEY, LIBRARY and TOOLS sections go into llJournerContainer. The playlist section's buttons
 * call the companion handlers, which branch on the fragment's SELECTED_TYPE that onResponse sets
 * while building that section. For DOWNLOADS the handlers ask RevenueCat for an entitlement before
 * choosing the offline screen or the paywall.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.me_tab.adapter.MyJourneyAdapter
import com.milerex.tracker.android.me_tab.adapter.MyPlaylistAdapter
import com.milerex.tracker.android.me_tab.adapter.MyToolsAdapter
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.ProfileModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.cioEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the fragment. Every view, list and flag it changes belongs to that fragment, so
 * onResponse checks the fragment's binding before touching any of them.
 */
class MeProfileCallback(private val fragment: MeNewFragment) : Callback<ProfileModel?> {

    /**
     * Failures are printed and the progress HUD is hidden; no other view is changed.
     */
    override fun onFailure(call: Call<ProfileModel?>, t: Throwable) {
        println(":// message profile  " + t.message)
        // The safe call on activity means nothing runs when the fragment is no longer attached.
        fragment.activity?.runOnUiThread { ProgressHUD.hide() }
    }

    /**
     * The whole body runs inside one Runnable on the UI thread. It clears both containers, fills
     * the invite card, then walks details in server order and appends one inflated view per
     * recognised type. Unknown types are skipped silently.
     */
    override fun onResponse(call: Call<ProfileModel?>, response: Response<ProfileModel?>) {
        // A null _binding means the fragment's view is gone, so no view work is attempted.
        if (fragment._binding == null) return
        try {
            // requireActivity throws IllegalStateException when the fragment is detached rather
            // than returning null, and that exception lands in the catch at the end of this
            // method.
            val activity = fragment.requireActivity() ?: return
            // Posting to the UI thread keeps every view change on the main thread, whichever
            // thread delivers this callback.
            activity.runOnUiThread(Runnable {
                // Only status codes 200 to 299 count as success; for any other status the Runnable
                // changes nothing.
                if (response.raw().isSuccessful) {

                    // Swaps the quotes placeholder out for the main profile layout.
                    fragment.tv_quotes.gone()
                    fragment.layout_main.visible()

                    ProgressHUD.hide()

                    if (response.raw().isSuccessful) {
                        // The body is asserted non-null, and b.response and its details list are
                        // read without further null checks.
                        val b = response.body()!!

                        // remove all views inside linear layout view
                        fragment.llPlaylistContainer.removeAllViews()
                        // Clearing both containers first makes a repeated response rebuild the
                        // sections instead of appending a second copy of each.
                        fragment.llJournerContainer.removeAllViews()

                        // invite section
                        if (b.response.inviteSection != null) {
                            // When inviteSection is null, the card keeps whatever text and
                            // listeners it had before.
                            val modal = b.response.inviteSection

                            fragment.binding.btnInvite.text = modal.buttonText
                            fragment.binding.txtHeader.text = modal.title

                            // the gradient needs the laid-out header, so it is applied after layout
                            fragment.binding.txtHeader.post { setInviteHeaderGradient(fragment, modal) }

                            // The same description goes to two views, and the joinText check below
                            // decides which of them is visible.
                            fragment.binding.txtDescription.text = modal.description
                            fragment.binding.txtNoCountDes.text = modal.description

                            // With no join text, the count and the main description are hidden and
                            // txtNoCountDes is shown instead. For example, joinText "" hides
                            // txtJoinedCount, while "3 joined" shows it together with
                            // txtDescription.
                            if (modal.joinText.isNullOrEmpty()) {
                                fragment.binding.txtJoinedCount.gone()
                                fragment.binding.txtNoCountDes.visible()
                                fragment.binding.txtDescription.gone()

                            } else {

                                fragment.binding.txtJoinedCount.visible()
                                fragment.binding.txtNoCountDes.gone()
                                fragment.binding.txtDescription.visible()
                            }

                            // The text is assigned even when the view was just hidden.
                            fragment.binding.txtJoinedCount.text = modal.joinText

                            fragment.binding.imgIcon.load(modal.icon)
                            // The listener captures the whole body b, and onInviteClick later
                            // serializes its response part into the referral sheet.
                            fragment.binding.rlInvite.setOnClickListener { v -> onInviteClick(fragment, b, v) }
                        }


                        // Declared once outside the loop and reassigned on each iteration.
                        var detailsModel: ProfileModel.ResponseModel.DetailsModel

                        // Sections are appended in the order of details, so the server's list
                        // order sets the on-screen order within each container.
                        for (i in b.response.details.indices) {

                            detailsModel = b.response.details.get(i)

                            L.print(":// typeof item  " + detailsModel.type)

                            // This check stands apart from the JOURNEY/LIBRARY/TOOLS chain below,
                            // so every entry is tested against both. The matches use exact,
                            // case-sensitive string equality.
                            if (detailsModel.type.equals("PLAYLISTS")) {
                                val inflater = LayoutInflater.from(fragment.llPlaylistContainer.context)

                                // Passing the parent with attachToRoot false gives the item its
                                // layout params; the item is added to the container only at the
                                // end of this branch.
                                val item = inflater.inflate(R.layout.layout_playlist_container, fragment.llPlaylistContainer, false)
                                // txtTitle and emptyMyPlayListHead are stored on the fragment, so
                                // with two PLAYLISTS entries the fragment keeps references into
                                // the last one built.
                                fragment.txtTitle = item.findViewById(R.id.txtTitle)
                                fragment.emptyMyPlayListHead = item.findViewById(R.id.emptyMyPlayListHead)
                                val emptyMyPlayListDesc = item.findViewById<TextView>(R.id.emptyMyPlayListDesc)

                                // The text is fetched from RemoteStringHelper by key, with the
                                // matching string resource passed alongside.
                                emptyMyPlayListDesc.text = RemoteStringHelper.getString(
                                    fragment.requireContext(),
                                    "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                                    R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                                )
                                val txtShowAll = item.findViewById<TextView>(R.id.txtShowAll)

                                txtShowAll.text = RemoteStringHelper.getString(
                                    fragment.requireContext(),
                                    "show_all",
                                    R.string.show_all
                                )
                                val layHeaderPlayList = item.findViewById<RelativeLayout>(R.id.layHeaderPlayList)
                                val btnGroup = item.findViewById<Button>(R.id.createPlayListBtn)

                                btnGroup.text = RemoteStringHelper.getString(
                                    fragment.requireContext(),
                                    "create_playlist_with_plus_icon",
                                    R.string.create_playlist_with_plus_icon
                                )
                                btnGroup.setSoftTouchButtonEffect()

                                val txtEmptyMessages = item.findViewById<TextView>(R.id.txtEmptyMessages)
                                val playListLay = item.findViewById<RelativeLayout>(R.id.playListLay)
                                // Also stored on the fragment and overwritten by each PLAYLISTS
                                // entry.
                                fragment.recyclerViewPlaylist = item.findViewById<RecyclerView>(R.id.recyclerViewPlaylist)

                                // Within this file SELECTED_TYPE is only ever set here, and only
                                // to "PLAYLISTS", because this branch runs just for that type.
                                // Both click handlers read it when a button is tapped.
                                fragment.SELECTED_TYPE = detailsModel.type
                                fragment.txtTitle.text = detailsModel.title
                                fragment.emptyMyPlayListHead.text = detailsModel.title

                                 // Both the create button and Show All route through
                                 // SELECTED_TYPE, so they act on whatever value it holds at tap
                                 // time.
                                 btnGroup.setOnClickListener { v -> onPlaylistSectionClick(fragment, v) }
                                 txtShowAll.setOnClickListener { v -> onShowAllSectionClick(fragment, v) }

                                L.print(":// begin")
                                val playlistArrayt = detailsModel.innerDetails
                                L.print(":// size of innerarrayt " + playlistArrayt.size)

                                // A fresh list replaces the fragment's previous one, so the
                                // fragment holds only this section's playlists.
                                fragment.playListHashmapList = ArrayList<HashMap<String, String>>()
                                for (j in playlistArrayt.indices) {

                                    // A new map per item keeps the list entries from all pointing
                                    // at one shared map.
                                    fragment.playListHashmap = HashMap<String, String>()

                                    val plAdaMode = playlistArrayt[j]

                                    // These string keys are how playlist fields reach whatever
                                    // reads the maps, so renaming a key here needs the same change
                                    // where the maps are read.
                                    fragment.playListHashmap["Id"] = plAdaMode.id
                                    fragment.playListHashmap["Name"] = plAdaMode.name
                                    fragment.playListHashmap["Description"] = plAdaMode.description

                                    fragment.playListHashmap["Privacy"] = plAdaMode.privacy

                                    fragment.playListHashmap["TrackersEnableFlag"] = plAdaMode.trackersEnableFlag
                                    fragment.playListHashmap["TotalDuration"] = plAdaMode.totalDuration
                                    fragment.playListHashmap["DurationTxt"] = plAdaMode.durationTxt
                                    fragment.playListHashmap["Image"] = plAdaMode.image
                                    fragment.playListHashmap["NewSongAddedFlag"] = plAdaMode.newSongAddedFlag
                                    L.print(":// playlist name " + plAdaMode.name)

                                    fragment.playListHashmapList.add(fragment.playListHashmap)
                                }

                                // A non-empty list shows the RecyclerView. An empty one shows the
                                // playListLay placeholder and hides the title, Show All and
                                // header. txtEmptyMessages is hidden in both cases, though its
                                // text is set when the list is empty.
                                if (fragment.playListHashmapList.size > 0) {
                                    fragment.recyclerViewPlaylist.visible()
                                    txtEmptyMessages.gone()
                                    playListLay.gone()
                                } else {
                                    fragment.recyclerViewPlaylist.gone()
                                    txtEmptyMessages.gone()
                                    playListLay.visible()
                                    fragment.txtTitle.gone()
                                    txtShowAll.gone()
                                    layHeaderPlayList.gone()
                                    txtEmptyMessages.text = RemoteStringHelper.getString(
                                        fragment.requireContext(),
                                        "str_playlist_empty",
                                        R.string.str_playlist_empty
                                    )
                                }

                                // Only the first three playlists reach the adapter: 5 playlists
                                // give items 0 to 2, and 2 give both. Show All leads to the full
                                // list.
                                val itemPlaylistSize = ArrayList<HashMap<String, String>>()
                                itemPlaylistSize.addAll(fragment.playListHashmapList.take(3))
                                // The adapter gets its own ArrayList, so later changes to
                                // fragment.playListHashmapList do not alter its rows, although the
                                // maps themselves are shared.
                                val playlist_adapter = MyPlaylistAdapter(itemPlaylistSize, fragment.requireActivity(), fragment.callbackListener)
                                val llm = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                                fragment.recyclerViewPlaylist.setLayoutManager(llm)
                                fragment.recyclerViewPlaylist.setItemAnimator(DefaultItemAnimator())
                                fragment.recyclerViewPlaylist.setAdapter(playlist_adapter)
                                // With nested scrolling off, the list moves with its scrolling
                                // parent instead of scrolling on its own.
                                fragment.recyclerViewPlaylist.isNestedScrollingEnabled = false
                                playlist_adapter.notifyDataSetChanged()

                                fragment.llPlaylistContainer.addView(item)
                            }

                            // JOURNEY, LIBRARY and TOOLS each inflate the same
                            // layout_profile_container into llJournerContainer and differ only in
                            // the fragment list they fill and the adapter they use.
                            if (detailsModel.type.equals("JOURNEY")) {

                                val playlistArrayt = detailsModel.innerDetails
                                L.print(":// size of innerarrayt " + playlistArrayt.size)

                                val inflater = LayoutInflater.from(fragment.llJournerContainer.context)

                                val item = inflater.inflate(R.layout.layout_profile_container, fragment.llJournerContainer, false)
                                val txtMyJourneyTitle = item.findViewById<TextView>(R.id.txtMyJourneyTitle)
                                val recycler_view = item.findViewById<RecyclerView>(R.id.recycler_view)

                                txtMyJourneyTitle.text = detailsModel.title

                                // Replaced on every JOURNEY entry, so only the last journey
                                // section's items remain on the fragment.
                                fragment.myJourneyHashmapList = ArrayList<HashMap<String, String>>()
                                for (k in playlistArrayt.indices) {

                                    fragment.myJourneyHashmap = HashMap<String, String>()

                                    val plAdaMode = playlistArrayt[k]

                                    fragment.myJourneyHashmap["Type"] = plAdaMode.type
                                    fragment.myJourneyHashmap["Title"] = plAdaMode.title
                                    fragment.myJourneyHashmap["Image"] = plAdaMode.image

                                    fragment.myJourneyHashmapList.add(fragment.myJourneyHashmap)
                                }

                                val journey_adapter = MyJourneyAdapter(fragment.myJourneyHashmapList, fragment.requireActivity(), fragment.callbackListener)
                                // The grid has three columns: 7 items lay out as rows of 3, 3 and
                                // 1.
                                recycler_view.layoutManager = GridLayoutManager(fragment.requireActivity(), 3, RecyclerView.VERTICAL, false)
                                recycler_view.setItemAnimator(DefaultItemAnimator())
                                recycler_view.setAdapter(journey_adapter)
                                recycler_view.isNestedScrollingEnabled = false
                                journey_adapter.notifyDataSetChanged()

                                fragment.llJournerContainer.addView(item)

                            } else if (detailsModel.type.equals("LIBRARY")) {

                                val playlistArrayt = detailsModel.innerDetails
                                L.print(":// size of innerarrayt " + playlistArrayt.size)

                                val inflater = LayoutInflater.from(fragment.llJournerContainer.context)
                                val item = inflater.inflate(R.layout.layout_profile_container, fragment.llJournerContainer, false)
                                val txtMyJourneyTitle = item.findViewById<TextView>(R.id.txtMyJourneyTitle)
                                val recycler_view = item.findViewById<RecyclerView>(R.id.recycler_view)

                                txtMyJourneyTitle.text = detailsModel.title

                                // LIBRARY fills myLibraryHashmapList but reuses
                                // fragment.myJourneyHashmap for each item, so after this loop that
                                // field points at the last library item.
                                fragment.myLibraryHashmapList = ArrayList<HashMap<String, String>>()
                                for (k in playlistArrayt.indices) {

                                    fragment.myJourneyHashmap = HashMap<String, String>()

                                    val plAdaMode = playlistArrayt[k]

                                    fragment.myJourneyHashmap["Type"] = plAdaMode.type
                                    fragment.myJourneyHashmap["Title"] = plAdaMode.title
                                    fragment.myJourneyHashmap["Image"] = plAdaMode.image

                                    fragment.myLibraryHashmapList.add(fragment.myJourneyHashmap)
                                }

                                // Library items use the same adapter class as journey items.
                                val library_adapter = MyJourneyAdapter(fragment.myLibraryHashmapList, fragment.requireActivity(), fragment.callbackListener)
                                recycler_view.layoutManager = GridLayoutManager(fragment.requireActivity(), 3, RecyclerView.VERTICAL, false)
                                recycler_view.setItemAnimator(DefaultItemAnimator())
                                recycler_view.setAdapter(library_adapter)
                                recycler_view.isNestedScrollingEnabled = false
                                library_adapter.notifyDataSetChanged()

                                fragment.llJournerContainer.addView(item)

                            } else if (detailsModel.type.equals("TOOLS")) {

                                val inflater = LayoutInflater.from(fragment.llJournerContainer.context)

                                val item = inflater.inflate(R.layout.layout_profile_container, fragment.llJournerContainer, false)
                                val txtMyJourneyTitle = item.findViewById<TextView>(R.id.txtMyJourneyTitle)
                                val recycler_view = item.findViewById<RecyclerView>(R.id.recycler_view)

                                txtMyJourneyTitle.text = detailsModel.title

                                val playlistArrayt = detailsModel.innerDetails
                                L.print(":// size of innerarrayt " + playlistArrayt.size)

                                // TOOLS keeps its own map and list fields on the fragment and uses
                                // MyToolsAdapter below.
                                fragment.toolsHashmapList = ArrayList<HashMap<String, String>>()
                                for (k in playlistArrayt.indices) {

                                    fragment.toolsHashmap = HashMap<String, String>()

                                    val plAdaMode = playlistArrayt[k]

                                    fragment.toolsHashmap["Type"] = plAdaMode.type
                                    fragment.toolsHashmap["Title"] = plAdaMode.title
                                    fragment.toolsHashmap["Image"] = plAdaMode.image
                                    L.print(":// image " + plAdaMode.image)

                                    fragment.toolsHashmapList.add(fragment.toolsHashmap)
                                }

                                val library_adapter = MyToolsAdapter(fragment.toolsHashmapList, fragment.requireActivity(), fragment.callbackListener)
                                recycler_view.layoutManager = GridLayoutManager(fragment.requireActivity(), 3, RecyclerView.VERTICAL, false)
                                recycler_view.setItemAnimator(DefaultItemAnimator())
                                recycler_view.setAdapter(library_adapter)
                                recycler_view.isNestedScrollingEnabled = false
                                library_adapter.notifyDataSetChanged()

                                fragment.llJournerContainer.addView(item)
                            }
                        }

                    }

                }

            })
        } catch (e: Exception) {
            // Any exception is only printed; views already changed before the failure stay as they
            // are.
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Runs through post, after the header has been laid out. By then the view may be gone, so
         * it re-checks _binding, then passes the header and title to the fragment's
         * setGradientText.
         */
        private fun setInviteHeaderGradient(fragment: MeNewFragment, model: ProfileModel.ResponseModel.InviteSectionModel) {
            val binding = fragment._binding ?: return
            val header = binding.txtHeader
            fragment.setGradientText(header, model.title)
        }

        /**
         * Records the invite event first. Without a stored referral URL it calls getLinkData with
         * an empty string and "profile" and shows no sheet. Otherwise it opens ReferalBottomSheet
         * with the profile response as JSON.
         */
        private fun onInviteClick(fragment: MeNewFragment, model: ProfileModel, v: View) {
            cioEvent("profile_referafriend_invite", false)
            println(":// class type invite  " + prefs.branchReferalUrl)

            if (prefs.branchReferalUrl.isNullOrEmpty()) {
                getLinkData(fragment.requireActivity(), "", "profile")
            } else {
                val bottomSheetDialogFragment = ReferalBottomSheet()
                val bundle = Bundle()

                val gson = Gson()
                // Only model.response is serialized, not the whole ProfileModel.
                val myJson = gson.toJson(model.response)
                println("REFERAL BOTTOM SHEET JSON  : $myJson")
                // The JSON is a String, which is Serializable, so it can be stored with
                // putSerializable under "data", next to the "profile" page marker.
                bundle.putSerializable("data", myJson)
                bundle.putSerializable("page", "profile")

                bottomSheetDialogFragment.arguments = bundle
                // A fragment that has not yet been added has a null tag, so the sheet is shown
                // without one.
                bottomSheetDialogFragment.show(fragment.requireActivity().supportFragmentManager, bottomSheetDialogFragment.tag)
            }
        }

        /**
         * SELECTED_TYPE picks the destination: PLAYLISTS opens MyPlayListActivity, FAVOURITES
         * opens PlaylistDetailActivity with PlaylistId "FAVOURITES", and DOWNLOADS goes through
         * the entitlement check. Any other value does nothing.
         */
        private fun onPlaylistSectionClick(fragment: MeNewFragment, view: View) {
            if (fragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                val intent = Intent(fragment.requireActivity(), MyPlayListActivity::class.java)
                fragment.startActivity(intent)
            } else if (fragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    L.print("playlist id name FAVOURITES")
                    val playlistIntent = Intent(fragment.requireActivity(), PlaylistDetailActivity::class.java)
                    playlistIntent.putExtra("PlaylistId", "FAVOURITES")
                    // An exception thrown while starting the detail screen is printed and the tap
                    // is otherwise ignored.
                    fragment.startActivity(playlistIntent)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (fragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                val offlineEntId = prefs.offlineEntitlementId
                val offlineOffId = prefs.offlineOfferingId
                // The entitlement check runs only when both offline ids are stored; if either is
                // null or empty, OfflineActivity opens with no check.
                if (!offlineEntId.isNullOrEmpty() && !offlineOffId.isNullOrEmpty()) {
                    // The check answers through callbacks. On error the message is only printed
                    // and no screen opens.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { isPro ->
                            navigateOfflineOrPaywall(fragment, isPro)
                        },
                        { error ->
                            println(":// Purchases exception :  ${error.message}")

                        }
                    )
                }else{
                    fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                }
            }
        }

        // Helper to navigate based on pro status
        private fun navigateOfflineOrPaywall(fragment: MeNewFragment, isPro: Boolean) {
            // The entitlement callback can arrive after the fragment is detached, and
            // requireActivity would then throw, so it returns early.
            if (!fragment.isAdded || fragment.activity == null) return

            // Entitled users go to OfflineActivity. Others get RevenueCatSubscriptionActivity with
            // the offline offering and entitlement ids read from prefs.
            if (isPro) {
                fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf("offeringId" to prefs.offlineOfferingId, "entitlementId" to prefs.offlineEntitlementId)
                )
            }
        }

        /**
         * Follows the same branches as onPlaylistSectionClick and differs only in the helper
         * called after the entitlement check, so a change to one handler needs the same change in
         * the other.
         */
        private fun onShowAllSectionClick(fragment: MeNewFragment, view: View) {
            if (fragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                val intent = Intent(fragment.requireActivity(), MyPlayListActivity::class.java)
                fragment.startActivity(intent)
            } else if (fragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    L.print("playlist id name FAVOURITES")
                    val playlistIntent = Intent(fragment.requireActivity(), PlaylistDetailActivity::class.java)
                    playlistIntent.putExtra("PlaylistId", "FAVOURITES")
                    fragment.startActivity(playlistIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (fragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                val offlineEntId = prefs.offlineEntitlementId
                val offlineOffId = prefs.offlineOfferingId
                if (!offlineEntId.isNullOrEmpty() && !offlineOffId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { isPro ->
                            navigateOfflineOrPaywallFromShowAll(fragment, isPro)
                        },
                        { error ->
                            println(":// Purchases exception :  ${error.message}")

                        }
                    )
                }else{
                    fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                }
            }
        }

        private fun navigateOfflineOrPaywallFromShowAll(fragment: MeNewFragment, isPro: Boolean) {
            // Same detach guard and same routing as navigateOfflineOrPaywall, reached from the
            // Show All link.
            if (!fragment.isAdded || fragment.activity == null) return

            if (isPro) {
                // Entitled users go to OfflineActivity, and the rest are sent to the subscription
                // screen with the stored offline ids.
                fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf("offeringId" to prefs.offlineOfferingId, "entitlementId" to prefs.offlineEntitlementId)
                )
            }
        }

    }
}
