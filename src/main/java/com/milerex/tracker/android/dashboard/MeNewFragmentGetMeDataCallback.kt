/*
 * Receives the profile response from a Retrofit call and turns it into the Me screen of
 * MeNewFragment. onResponse checks that the fragment still has its view binding, then hands the
 * response to populateProfile on the UI thread. populateProfile fills the invite card, walks the
 * response's details and inflates one section per recognised type: PLAYLISTS goes into the
 * playlist container, while JOURNEY, LIBRARY and TOOLS go into the journey container, each with
 * its own RecyclerView and adapter. The click handlers it wires up read state back from the
 * fragment, above all SELECTED_TYPE, at click time. The DOWNLOADS path asks RevenueCat for an
 * entitlement before opening offline content or the subscription screen.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Models.ProfileModel
import com.milerex.tracker.android.utils.Models.ProfileModel.ResponseModel.DetailsModel
import com.milerex.tracker.android.utils.Models.ProfileModel.ResponseModel.DetailsModel.InnerDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.revenuecat.purchases.PurchasesError

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds only the fragment it updates, and every UI write goes through that fragment's binding and
 * public fields. The fragment's state is therefore checked before use, as onResponse and the
 * offline result handlers do.
 */
class MeNewFragmentGetMeDataCallback(private val fragment: MeNewFragment) : Callback<ProfileModel> {

    /**
     * The helpers keep no state of their own and take the fragment as a parameter. The fragment's
     * fields are the only state shared between building the sections and the later clicks, and the
     * fragment stays reachable through the listeners and lambdas that capture it.
     */
    companion object {
        // Builds the invite, playlist, journey, library and tools sections from the profile response.
        private fun populateProfile(
            response: Response<ProfileModel>,
            fragment: MeNewFragment
        ) {
            // Declared outside the loops and reassigned for each item. model1 is the current
            // top-level section and innerDetailsModel is the current row inside it, and all four
            // section branches share both.
            var model1: DetailsModel
            var innerDetailsModel: InnerDetailsModel
            // ProgressHUD is hidden for every response. On a non-success response the quotes text
            // and the main layout keep their state.
            ProgressHUD.hide()
            // Everything below runs only for a response whose HTTP code is in the 200 to 299
            // range, as Retrofit's isSuccessful defines it.
            if (response.isSuccessful) {
                fragment.tv_quotes.gone()
                fragment.layout_main.visible()
                if (response.isSuccessful) {
                    val model = response.body()!!
                    // Both containers are emptied before rebuilding, so a repeated response
                    // replaces the sections instead of appending a second copy. The invite card is
                    // not reset, so when inviteSection is null the card keeps whatever an earlier
                    // response set.
                    fragment.llPlaylistContainer.removeAllViews()
                    fragment.llJournerContainer.removeAllViews()
                    if (model.response.inviteSection != null) {
                        val inviteSectionModel = model.response.inviteSection

                        fragment.binding.btnInvite.text = inviteSectionModel.buttonText
                        fragment.binding.txtHeader.text = inviteSectionModel.title
                        // post queues the gradient call on the view's message queue, so it runs
                        // after this bind returns and after the new title text has been applied.
                        fragment.binding.txtHeader.post {
                            setInviteHeaderGradient(fragment, inviteSectionModel)
                        }

                        fragment.binding.txtDescription.text = inviteSectionModel.description
                        // Both description views get the same text, and the joinText check below
                        // decides which of them is shown.
                        fragment.binding.txtNoCountDes.text = inviteSectionModel.description

                        // Example: a joinText of null or "" hides the count and shows
                        // txtNoCountDes alone, while a joinText of "12 joined" shows the count
                        // line with txtDescription. The count text is assigned after this in both
                        // cases, so a hidden count view still holds the value.
                        if (inviteSectionModel.joinText == null || inviteSectionModel.joinText.isEmpty()) {
                            fragment.binding.txtJoinedCount.gone()
                            fragment.binding.txtNoCountDes.visible()
                            fragment.binding.txtDescription.gone()
                        } else {
                            fragment.binding.txtJoinedCount.visible()
                            fragment.binding.txtNoCountDes.gone()
                            fragment.binding.txtDescription.visible()
                        }

                        fragment.binding.txtJoinedCount.text = inviteSectionModel.joinText
                        fragment.binding.imgIcon.load(
                            inviteSectionModel.icon
                        )

                        // The listener captures this response's model, so the referral sheet
                        // opened from the card serialises the data of the response that last set
                        // this listener.
                        fragment.binding.rlInvite.setOnClickListener { referralInviteClick(fragment, model, it) }
                    }
                    // Sections are handled in response order, and each recognised type appends its
                    // view to its container, so the on-screen order follows the details list. A
                    // type that matches none of the four strings produces no view.
                    val iterator: Iterator<DetailsModel> = model.response.details.iterator()

                    while (iterator.hasNext()) {
                        model1 = iterator.next()
                        DebugLog.print(":// typeof item  " + model1.type)
                        // PLAYLISTS is tested in its own if, apart from the JOURNEY/LIBRARY/TOOLS
                        // chain below. The comparisons are exact and case-sensitive, so at most
                        // one branch builds a view for each section.
                        if (model1.type.equals("PLAYLISTS")) {
                            val llPlaylistContainer = fragment.llPlaylistContainer
                            val addNewView =
                                llPlaylistContainer.inflate(R.layout.layout_playlist_details)
                            // txtTitle, emptyMyPlayListHead and recyclerViewPlaylist are stored on
                            // the fragment rather than kept local. If the response has more than
                            // one PLAYLISTS section, these fields end up pointing at the last one
                            // built.
                            fragment.txtTitle = addNewView.findViewById<TextView>(R.id.txtTitle)
                            fragment.emptyMyPlayListHead =
                                addNewView.findViewById<TextView>(R.id.emptyMyPlayListHead)
                            val emptyMyPlayListSubHead =
                                addNewView.findViewById<TextView>(R.id.emptyMyPlayListSubHead)
                            emptyMyPlayListSubHead.text = RemoteStringHelper.getString(
                                fragment.requireContext(),
                                "be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access",
                                R.string.be_your_own_meditation_dj_choose_the_meditative_tools_that_suit_you_and_group_together_for_quick_and_easy_access
                            )
                            val txtSeeAll = addNewView.findViewById<TextView>(R.id.txtSeeAll)
                            txtSeeAll.text = RemoteStringHelper.getString(
                                fragment.requireContext(),
                                "show_all",
                                R.string.show_all
                            )
                            val rlCreateSection =
                                addNewView.findViewById<RelativeLayout>(R.id.rlCreateSection)
                            val createPlaylist =
                                addNewView.findViewById<Button>(R.id.createPlaylist)
                            createPlaylist.text = RemoteStringHelper.getString(
                                fragment.requireContext(),
                                "create_playlist_with_plus_icon",
                                R.string.create_playlist_with_plus_icon
                            )
                            createPlaylist.setSoftTouchButtonEffect()
                            val textView_emptyText =
                                addNewView.findViewById<TextView>(R.id.textView_emptyText)
                            val emptyPlaylistContainer =
                                addNewView.findViewById<RelativeLayout>(R.id.emptyPlaylistContainer)
                            fragment.recyclerViewPlaylist =
                                addNewView.findViewById<RecyclerView>(R.id.recyclerView)
                            // SELECTED_TYPE is set here from a section already matched as
                            // PLAYLISTS, and the two click handlers read it when tapped, not now.
                            // On this path it therefore sends them to their PLAYLISTS branch,
                            // which opens MyPlayListActivity.
                            fragment.SELECTED_TYPE = model1.type
                            fragment.txtTitle.text = model1.title
                            fragment.emptyMyPlayListHead.text = model1.title
                            createPlaylist.setOnClickListener { onPlaylistSectionClick(fragment, it) }
                            txtSeeAll.setOnClickListener { onDetailsSectionClick(fragment, it) }

                            DebugLog.print(":// begin")
                            val items = model1.innerDetails
                            DebugLog.print(":// size of innerarrayt " + items.size)
                            // A fresh list is made for each section and a fresh map for each row
                            // below, so rows added to the list never share one map instance.
                            fragment.playListHashmapList = ArrayList()
                            val iterator = items.iterator()

                            while (iterator.hasNext()) {
                                fragment.playListHashmap = HashMap<String, String?>()
                                innerDetailsModel = iterator.next()
                                // Each row map uses these fixed string keys for MyPlaylistAdapter,
                                // and its values may be null as the map's type allows.
                                fragment.playListHashmap["Id"] = innerDetailsModel.id
                                fragment.playListHashmap["Name"] = innerDetailsModel.name
                                fragment.playListHashmap["Description"] =
                                    innerDetailsModel.description
                                fragment.playListHashmap["Privacy"] = innerDetailsModel.privacy
                                fragment.playListHashmap["TrackersEnableFlag"] =
                                    innerDetailsModel.trackersEnableFlag
                                fragment.playListHashmap["TotalDuration"] =
                                    innerDetailsModel.totalDuration
                                fragment.playListHashmap["DurationTxt"] = innerDetailsModel.durationTxt
                                fragment.playListHashmap["Image"] = innerDetailsModel.image
                                fragment.playListHashmap["NewSongAddedFlag"] =
                                    innerDetailsModel.newSongAddedFlag
                                DebugLog.print(":// playlist name " + innerDetailsModel.name)
                                fragment.playListHashmapList.add(fragment.playListHashmap)
                            }

                            // With rows, the list is shown and both empty views are hidden. With
                            // none, the empty container replaces the list and the title, the
                            // show-all link and the create section are hidden too.
                            // textView_emptyText receives its text but stays gone.
                            if (fragment.playListHashmapList.size > 0) {
                                fragment.recyclerViewPlaylist.visible()
                                textView_emptyText.gone()
                                emptyPlaylistContainer.gone()
                            } else {
                                fragment.recyclerViewPlaylist.gone()
                                textView_emptyText.gone()
                                emptyPlaylistContainer.visible()
                                fragment.txtTitle.gone()
                                txtSeeAll.gone()
                                rlCreateSection.gone()
                                textView_emptyText.text = RemoteStringHelper.getString(
                                    fragment.requireContext(),
                                    "str_playlist_empty",
                                    R.string.str_playlist_empty,
                                )
                            }

                            // Only the first three playlists go to the adapter: 5 rows give 3
                            // items, 2 rows give 2, and 0 rows give an empty adapter behind the
                            // hidden list.
                            val subList = fragment.playListHashmapList.take(3)

                            // take returns a new list, which is copied into an ArrayList for the
                            // adapter, so playListHashmapList on the fragment still holds every
                            // row.
                            val playlistAdapter = MyPlaylistAdapter(
                                ArrayList<HashMap<String, String?>>(subList),
                                fragment.requireActivity(),
                                fragment.callbackListener
                            )
                            // Orientation 1 is RecyclerView.VERTICAL and false means no reversed
                            // layout, so the playlists, at most three, stack from top to bottom.
                            fragment.recyclerViewPlaylist.layoutManager =
                                LinearLayoutManager(fragment.requireActivity(), 1, false)
                            fragment.recyclerViewPlaylist.itemAnimator = DefaultItemAnimator()
                            fragment.recyclerViewPlaylist.adapter = playlistAdapter
                            // Nested scrolling is turned off, so this list does not take part in
                            // nested scrolling with an enclosing scrolling parent.
                            fragment.recyclerViewPlaylist.isNestedScrollingEnabled = false
                            playlistAdapter.notifyDataSetChanged()
                            fragment.llPlaylistContainer.addView(addNewView)
                        }

                        // JOURNEY, LIBRARY and TOOLS all inflate the same common_layout_item into
                        // llJournerContainer. They differ only in which fragment list they fill
                        // and which adapter draws it.
                        if (model1.type.equals("JOURNEY")) {
                            val items2 = model1.innerDetails
                            DebugLog.print(":// size of innerarrayt " + items2.size)

                            val llJournerContainer = fragment.llJournerContainer
                            val addNewView2 =
                                llJournerContainer.inflate(R.layout.common_layout_item)
                            val title = addNewView2.findViewById<TextView>(R.id.title)
                            val recyclerView =
                                addNewView2.findViewById<RecyclerView>(R.id.recyclerViewItems)
                            title.text = model1.title
                            fragment.myJourneyHashmapList = java.util.ArrayList()
                            val iterator2 = items2.iterator()

                            while (iterator2.hasNext()) {
                                fragment.myJourneyHashmap = HashMap()
                                innerDetailsModel = iterator2.next()
                                // Each journey row keeps only Type, Title and Image, and no other
                                // fields of the inner item are copied, unlike the playlist rows.
                                fragment.myJourneyHashmap.put(
                                    "Type",
                                    innerDetailsModel.type
                                )
                                fragment.myJourneyHashmap.put(
                                    "Title",
                                    innerDetailsModel.title
                                )
                                fragment.myJourneyHashmap.put(
                                    "Image",
                                    innerDetailsModel.image
                                )
                                fragment.myJourneyHashmapList.add(fragment.myJourneyHashmap)
                            }
                            val playlistAdapter2 = MyJourneyAdapter(
                                fragment.myJourneyHashmapList,
                                fragment.requireActivity(),
                                fragment.callbackListener
                            )
                            // GridLayoutManager with span count 3, orientation 1 (vertical) and no
                            // reversal lays items out in rows of three, so 7 items give rows of 3,
                            // 3 and 1.
                            recyclerView.setLayoutManager(
                                GridLayoutManager(
                                    fragment.requireActivity(),
                                    3,
                                    1,
                                    false
                                )
                            )
                            recyclerView.setItemAnimator(DefaultItemAnimator())
                            recyclerView.setAdapter(playlistAdapter2)
                            recyclerView.isNestedScrollingEnabled = false
                            playlistAdapter2.notifyDataSetChanged()
                            fragment.llJournerContainer.addView(addNewView2)
                        } else if (model1.type.equals("LIBRARY")) {
                            // LIBRARY fills its own list, myLibraryHashmapList, but
                            // MyJourneyAdapter draws it, just as it draws JOURNEY.
                            val items3 = model1.innerDetails
                            DebugLog.print(":// size of innerarrayt " + items3.size)

                            val llJournerContainer2 = fragment.llJournerContainer
                            val addNewView3 =
                                llJournerContainer2.inflate(R.layout.common_layout_item)
                            val title2 = addNewView3.findViewById<TextView>(R.id.title)
                            val recyclerView2 =
                                addNewView3.findViewById<RecyclerView>(R.id.recyclerViewItems)
                            title2.text = model1.title
                            fragment.myLibraryHashmapList = java.util.ArrayList()
                            val iterator3 = items3.iterator()

                            while (iterator3.hasNext()) {
                                // The per-row map reuses the myJourneyHashmap field, but each
                                // iteration assigns a new HashMap, so rows already in the journey
                                // list are not changed. After the loop that field refers to the
                                // last library row.
                                fragment.myJourneyHashmap = HashMap()
                                innerDetailsModel = iterator3.next()
                                fragment.myJourneyHashmap.put(
                                    "Type",
                                    innerDetailsModel.type
                                )
                                fragment.myJourneyHashmap.put(
                                    "Title",
                                    innerDetailsModel.title
                                )
                                fragment.myJourneyHashmap.put(
                                    "Image",
                                    innerDetailsModel.image
                                )
                                fragment.myLibraryHashmapList.add(fragment.myJourneyHashmap)
                            }
                            val myJourneyAdapter = MyJourneyAdapter(
                                fragment.myLibraryHashmapList,
                                fragment.requireActivity(),
                                fragment.callbackListener
                            )
                            recyclerView2.setLayoutManager(
                                GridLayoutManager(
                                    fragment.requireActivity(),
                                    3,
                                    1,
                                    false
                                )
                            )
                            recyclerView2.setItemAnimator(DefaultItemAnimator())
                            recyclerView2.setAdapter(myJourneyAdapter)
                            recyclerView2.isNestedScrollingEnabled = false
                            myJourneyAdapter.notifyDataSetChanged()
                            fragment.llJournerContainer.addView(addNewView3)
                        } else if (model1.type.equals("TOOLS")) {
                            val llJournerContainer3 = fragment.llJournerContainer
                            val addNewView4 =
                                llJournerContainer3.inflate(R.layout.common_layout_item)
                            val title3 = addNewView4.findViewById<TextView>(R.id.title)
                            val recyclerView3 =
                                addNewView4.findViewById<RecyclerView>(R.id.recyclerViewItems)
                            title3.text = model1.title
                            val items4 = model1.innerDetails
                            DebugLog.print(":// size of innerarrayt " + items4.size)
                            fragment.toolsHashmapList = java.util.ArrayList()
                            val iterator4 = items4.iterator()

                            while (iterator4.hasNext()) {
                                fragment.toolsHashmap = HashMap()
                                innerDetailsModel = iterator4.next()
                                fragment.toolsHashmap.put("Type", innerDetailsModel.type)
                                fragment.toolsHashmap.put("Title", innerDetailsModel.title)
                                fragment.toolsHashmap.put("Image", innerDetailsModel.image)
                                DebugLog.print(":// image " + innerDetailsModel.image)
                                fragment.toolsHashmapList.add(fragment.toolsHashmap)
                            }
                            val toolsAdapter = MyToolsAdapter(
                                fragment.toolsHashmapList,
                                fragment.requireActivity(),
                                fragment.callbackListener
                            )
                            recyclerView3.setLayoutManager(
                                GridLayoutManager(
                                    fragment.requireActivity(),
                                    3,
                                    1,
                                    false
                                )
                            )
                            recyclerView3.setItemAnimator(DefaultItemAnimator())
                            recyclerView3.setAdapter(toolsAdapter)
                            recyclerView3.isNestedScrollingEnabled = false
                            toolsAdapter.notifyDataSetChanged()
                            fragment.llJournerContainer.addView(addNewView4)
                        }
                    }
                }
            }
        }

        /**
         * Called from the create-playlist button. It branches on the fragment's SELECTED_TYPE as
         * it stands at tap time, and any value other than PLAYLISTS, FAVOURITES or DOWNLOADS does
         * nothing. The view argument is not used.
         */
        private fun onPlaylistSectionClick(
            fragment: MeNewFragment,
            view: View
        ) {
            if (fragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                fragment.startActivity(Intent(fragment.requireActivity(), MyPlayListActivity::class.java))
                return
            }
            // FAVOURITES opens PlaylistDetailActivity with the PlaylistId extra set to the string
            // FAVOURITES. Any exception from building or starting the intent is printed and the
            // tap is dropped.
            if (fragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val intent = Intent(fragment.requireActivity(), PlaylistDetailActivity::class.java)
                    intent.putExtra("PlaylistId", "FAVOURITES")
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (fragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                // The entitlement check runs only when both the offline entitlement id and the
                // offering id are stored. If either is null or empty, OfflineActivity opens with
                // no check.
                if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId
                        .isNullOrEmpty()
                ) {
                    // hasEntitlement answers through callbacks, so the result can arrive after the
                    // user has left the screen. onOfflineAccessResult checks the fragment before
                    // acting, and an error is only printed, so the tap shows no result.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { hasEntitlement -> onOfflineAccessResult(fragment, hasEntitlement) },
                        { error -> logPurchaseError(error) },
                    )
                } else {
                    fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                }
            }
        }

        /**
         * Called from the show-all link. It follows the same three branches as
         * onPlaylistSectionClick with its own result and error handlers, so a change to one
         * handler's routing has to be made in both.
         */
        private fun onDetailsSectionClick(
            fragment: MeNewFragment,
            view: View
        ) {
            if (fragment.SELECTED_TYPE.equals("PLAYLISTS")) {
                fragment.startActivity(Intent(fragment.requireActivity(), MyPlayListActivity::class.java))
                return
            }
            if (fragment.SELECTED_TYPE.equals("FAVOURITES")) {
                try {
                    DebugLog.print("playlist id name FAVOURITES")
                    val intent = Intent(fragment.requireActivity(), PlaylistDetailActivity::class.java)
                    intent.putExtra("PlaylistId", "FAVOURITES")
                   fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (fragment.SELECTED_TYPE.equals("DOWNLOADS")) {
                if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId
                        .isNullOrEmpty()
                ) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        prefs.offlineEntitlementId!!,
                        { hasEntitlement -> onOfflineAccessResultAlt(fragment, hasEntitlement) },
                        { error -> logPurchaseErrorAlt(error) }
                    )
                } else {
                    fragment.startActivity(Intent(fragment.requireActivity(), OfflineActivity::class.java))
                }
            }
        }

        /**
         * Reports a failed entitlement lookup to standard output only, and nothing is shown to the
         * user.
         */
        private fun logPurchaseError(error: PurchasesError) {
            println(error.message)
        }

        private fun logPurchaseErrorAlt(error: PurchasesError) {
            println(error.message)
        }

        /**
         * Runs when RevenueCat answers. The isAdded and activity checks keep it from starting an
         * activity through a fragment that was detached while waiting, where requireActivity would
         * throw.
         */
        private fun onOfflineAccessResult(fragment: MeNewFragment, hasEntitlement: Boolean) {
            if (!fragment.isAdded || fragment.activity == null) return

            // Users with the entitlement go straight to OfflineActivity. Other users get
            // RevenueCatSubscriptionActivity, which receives the stored ids as offeringId and
            // entitlementId.
            if (hasEntitlement) {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), OfflineActivity::class.java)
                )
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class, mapOf(
                        "offeringId" to prefs.offlineOfferingId,
                        "entitlementId" to prefs.offlineEntitlementId
                    )
                )
            }
        }

        /**
         * Applies the same checks and routing as onOfflineAccessResult for the show-all path.
         */
        private fun onOfflineAccessResultAlt(fragment: MeNewFragment, hasEntitlement: Boolean) {
            if (!fragment.isAdded || fragment.activity == null) return

            if (hasEntitlement) {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), OfflineActivity::class.java)
                )
            } else {
                (fragment.context as Activity).gotoActivity(
                    RevenueCatSubscriptionActivity::class, mapOf(
                        "offeringId" to prefs.offlineOfferingId,
                        "entitlementId" to prefs.offlineEntitlementId
                    )
                )
            }
        }

        /**
         * Passes the header view and the title to the fragment's setGradientText. It runs from the
         * post in populateProfile, so the title is taken from the invite section that scheduled
         * it.
         */
        private fun setInviteHeaderGradient(
            fragment: MeNewFragment,
            data: ProfileModel.ResponseModel.InviteSectionModel
        ) {
            fragment.setGradientText(
                fragment.binding.txtHeader,
                data.title
            )
        }

        private fun referralInviteClick(
            fragment: MeNewFragment,
            model: ProfileModel,
            view: View
        ) {
            // The analytics event is sent before either branch, so every tap records it, whether
            // or not a referral URL is stored.
            cioEvent("profile_referafriend_invite", false)

            println(prefs.branchReferalUrl)
            // With no stored referral URL, the sheet is not opened and getLinkData is called
            // instead, with the activity, an empty string and the page name profile.
            if (prefs.branchReferalUrl.isNullOrEmpty()) {
                getLinkData(
                    fragment.requireActivity(),
                    "",
                    "profile"
                )
            } else {
                val referalBottomSheet =
                    ReferalBottomSheet()
                val bundle = Bundle()
                // The whole response object, not only its invite part, is serialised with Gson and
                // passed as a JSON string under data, with page set to profile. Both values are
                // Strings, which are Serializable, so putSerializable accepts them.
                val referalData = Gson().toJson(model.response)
                println(referalData)
                bundle.putSerializable("data", referalData)
                bundle.putSerializable("page", "profile")
                referalBottomSheet.setArguments(bundle)
                // The sheet is shown on the activity's fragment manager. Its tag is read before
                // show and is still null, because the sheet has not been added yet.
                referalBottomSheet.show(
                    fragment.requireActivity().getSupportFragmentManager(),
                    referalBottomSheet.getTag()
                )
            }
        }
    }

    /**
     * A failed call prints the message and hides the progress HUD. The current layout is left as
     * it is.
     */
    override fun onFailure(
        call: Call<ProfileModel>,
        t: Throwable
    ) {
        println(t.message)
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<ProfileModel>,
        response: Response<ProfileModel>
    ) {
        // _binding is checked so that a response arriving after the fragment's view is gone does
        // not touch released views.
        if (fragment._binding != null) {
            try {
                // requireActivity throws instead of returning null when the fragment is not
                // attached. The catch below prints that exception and drops the response.
                val activity: Activity? = fragment.requireActivity()
                if (activity != null) {
                    // runOnUiThread runs the block at once when the caller is already on the UI
                    // thread, which is where Retrofit usually delivers callbacks on Android, and
                    // posts it otherwise. Only when the block runs at once does the catch below
                    // see exceptions thrown inside populateProfile.
                    activity.runOnUiThread {
                        populateProfile(response, fragment)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
