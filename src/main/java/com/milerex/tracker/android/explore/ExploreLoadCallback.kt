/*
 * Turns the result of the explore-screen Retrofit request into on-screen sections. On failure it
 * hides the progress HUD and shows a toast. On an HTTP success whose non-null body has meta equal
 * to "200", it walks the categories in server order. For each recognised type it inflates a
 * section view, fills the title, optional subtitle and "show all" link, wires a horizontal
 * RecyclerView to one of the fragment's adapters, and appends the section to
 * fragment.layoutContainer. Companion-object handlers turn taps into Intents, and
 * prefs.mudraNewTag is read while building and cleared on opening mudras.
 */
package com.milerex.tracker.android.explore

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the fragment for the whole request, and every UI step goes through it. The fragment must
 * still be attached when a result arrives. requireContext throws IllegalStateException on a
 * detached fragment, and only onFailure catches that; the MUDRAS branch of onResponse does not.
 */
class ExploreLoadCallback(private val fragment: NewExploreFragment) : Callback<Models.ExplorerNewModel> {

    /**
     * Runs on network or conversion errors. The try block means an exception while hiding the HUD
     * or building the message is printed instead of crashing. The message comes from
     * RemoteStringHelper using the key "something_went_wrong_try_again" together with the matching
     * R.string id.
     */
    override fun onFailure(call: Call<Models.ExplorerNewModel>, t: Throwable) {
        try {
            ProgressHUD.hide()
            fragment.toast(RemoteStringHelper.getString(fragment.requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        } catch (th: Exception) {
            th.printStackTrace()
        }

    }

    /**
     * The HUD is hidden before any check, so it goes away whatever the outcome. A non-2xx status,
     * a null body or a meta other than "200" falls through every if and ends silently: no
     * sections, no toast. This callback never clears layoutContainer, so any views already in it
     * stay, and new sections are added after them.
     */
    override fun onResponse(call: Call<Models.ExplorerNewModel>,
                            response: Response<Models.ExplorerNewModel>) {
        ProgressHUD.hide()
        if (response.isSuccessful) {
            DebugLog.log("sucess", response.message())
            val mBean = response.body()
            if (mBean != null) {
                // meta is compared as the string "200", not as a number, so a value such as "200 "
                // with a trailing space fails and nothing is built.
                if (mBean.meta == "200") {
                    DebugLog.log("adapter", " set adapter")
                    // The range 0..size-1 covers every index. With zero categories it becomes
                    // 0..-1, which is empty, so the loop body never runs. The type checks are
                    // separate ifs with exact, case-sensitive strings. A category whose type
                    // matches none of them adds nothing, and the order of the categories sets the
                    // order of the sections on screen.
                    for (i in 0..mBean.response.categories.size - 1) {
                        if (mBean.response.categories[i].type == "COLLECTIONS") {
                            // COLLECTIONS sections use collection_song_view, the layout that also
                            // has a subtitle view. The row is built here and only appended to the
                            // container at the end of the branch.
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.collection_song_view)
                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)
                            val subtitile = collcetioncontainer.findViewById<TextView>(R.id.subtitile)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)
                            title.text = mBean.response.categories[i].title
                            // A non-empty description fills the subtitle. An empty one sets the
                            // subtitle to GONE so no blank line is left. The if branch never sets
                            // VISIBLE, so it relies on the layout's own initial visibility.
                            if (mBean.response.categories[i].description.length > 0)
                                subtitile.text = mBean.response.categories[i].description
                            else
                                subtitile.visibility = View.GONE

                            // Only the exact value "Y" shows the link. "y", "N", an empty string
                            // or anything else sets it to GONE.
                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE




                            // The listener is set even when the link is GONE. A hidden view
                            // receives no taps, so the listener only matters for "Y" sections.
                            showall.setOnClickListener {
                                openNewCollection(fragment, it)
                            }
                            // The adapter is stored on a fragment field and wired to
                            // openCollectionDetail for item taps. If two COLLECTIONS categories
                            // arrive, the field ends up holding the second adapter, while the
                            // first row keeps its own.
                            fragment.collectionRecyclerAdapter = fragment.CollectionRecyclerAdapter(
                                    mBean.response.categories[i].details
                            ) { openCollectionDetail(fragment, it) }
                            // Horizontal, not reversed: the first detail sits at the left edge and
                            // the rest scroll sideways.
                            playlist_recyclerview.layoutManager = LinearLayoutManager(fragment.getmActivity(), RecyclerView.HORIZONTAL, false)
                            playlist_recyclerview.itemAnimator = DefaultItemAnimator()
                            s_2().b(playlist_recyclerview)
                            playlist_recyclerview.adapter = fragment.collectionRecyclerAdapter
                            // Empty callback that is created but never attached
                            val emptyCallback: () -> Unit = { noOp() }
                            // Nested scrolling is turned off so this horizontal row does not join
                            // in nested scrolling with the views that contain it.
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            // addView appends, so sections stack in the same order the loop visits
                            // them.
                            fragment.layoutContainer.addView(collcetioncontainer)
                        }
                        // PLAYLISTS builds the same layout and follows the same subtitle and
                        // show-all rules as COLLECTIONS. It differs only in the adapter class and
                        // field, and in its handlers: openNewPlaylist for "show all" and
                        // openPlaylistDetail for items.
                        if (mBean.response.categories[i].type == "PLAYLISTS") {
                            val playlistcontainer: View = fragment.layoutContainer.inflate(R.layout.collection_song_view)
                            val playlist_recyclerview = playlistcontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val title = playlistcontainer.findViewById<TextView>(R.id.title)
                            val subtitile = playlistcontainer.findViewById<TextView>(R.id.subtitile)
                            val showall = playlistcontainer.findViewById<TextView>(R.id.showall)
                            title.text = mBean.response.categories[i].title
                            if (mBean.response.categories[i].description.length > 0)
                                subtitile.text = mBean.response.categories[i].description
                            else
                                subtitile.visibility = View.GONE

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE



                            showall.setOnClickListener {
                                openNewPlaylist(fragment, it)
                            }
                            fragment.playlistRecyclerAdapter = fragment.PlayListRecyclerAdapter(
                                    mBean.response.categories[i].details
                            ) { openPlaylistDetail(fragment, it) }
                            playlist_recyclerview.layoutManager = LinearLayoutManager(fragment.getmActivity(), RecyclerView.HORIZONTAL, false)
                            playlist_recyclerview.itemAnimator = DefaultItemAnimator()
                            s_2().b(playlist_recyclerview)

                            playlist_recyclerview.adapter = fragment.playlistRecyclerAdapter
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            fragment.layoutContainer.addView(playlistcontainer)
                        }
                        // WISDOM uses wisdom_song_view and never looks up a subtitle, so the
                        // category's description is not shown.
                        if (mBean.response.categories[i].type == "WISDOM") {
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.wisdom_song_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)

                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE

                            title.text = mBean.response.categories[i].title

                            // "Show all" opens the wisdom list, and a tapped item opens its detail
                            // by id.
                            showall.setOnClickListener {
                                openWisdomList(fragment, it)
                            }
                            // setHasFixedSize(true) tells RecyclerView that the adapter's contents
                            // will not change the view's own size, so it can skip a relayout of
                            // the parent. No item animator is assigned here, unlike the
                            // collection-style rows.
                            playlist_recyclerview.setHasFixedSize(true)
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            playlist_recyclerview.layoutManager = LinearLayoutManager(fragment.getmActivity(), RecyclerView.HORIZONTAL, false)
                            s_2().b(playlist_recyclerview)
                            // This adapter is passed straight to the view and is not kept on the
                            // fragment, unlike the collection and playlist adapters.
                            playlist_recyclerview.adapter = fragment.WisdomAdapter(
                                    mBean.response.categories[i].details
                            ) { openWisdomDetail(fragment, it) }

                            fragment.layoutContainer.addView(collcetioncontainer)
                        }

                        // GUIDEDMUSIC uses explore_song_view with no subtitle, and its "show all"
                        // opens GuidedMeditationActivity with Type "GuidedMusic".
                        if (mBean.response.categories[i].type == "GUIDEDMUSIC") {
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.explore_song_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)
                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE

                            title.text = mBean.response.categories[i].title

                            showall.setOnClickListener {
                                openGuidedMusicSection(fragment, it)
                            }
                            playlist_recyclerview.setHasFixedSize(true)
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            // A horizontal grid with span count 3 fills columns of three rows top
                            // to bottom, then moves one column to the right. For example, 7
                            // details give 3 columns: two full ones and a last one holding a
                            // single item.
                            playlist_recyclerview.layoutManager = GridLayoutManager(fragment.getmActivity(), 3, RecyclerView.HORIZONTAL, false)
                            s_2().b(playlist_recyclerview)
                            // Item taps go to openLoggedSongDetail, which opens
                            // SongDetailsActivity with the detail's id.
                            playlist_recyclerview.adapter = fragment.MantraUpdatedGroupTagsAdapter(
                                    mBean.response.categories[i].details
                            ) { openLoggedSongDetail(fragment, it) }


                            fragment.layoutContainer.addView(collcetioncontainer)
                        }


                        // MUSIC is built the same way as GUIDEDMUSIC: same layout and a three-row
                        // horizontal grid. Only the handlers differ: Type "Music" for "show all",
                        // and openMusicSongDetail for items.
                        if (mBean.response.categories[i].type == "MUSIC") {
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.explore_song_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)
                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE

                            title.text = mBean.response.categories[i].title

                            showall.setOnClickListener {
                                openMusicSection(fragment, it)
                            }
                            playlist_recyclerview.setHasFixedSize(true)
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            playlist_recyclerview.layoutManager = GridLayoutManager(fragment.getmActivity(), 3, RecyclerView.HORIZONTAL, false)
                            s_2().b(playlist_recyclerview)
                            playlist_recyclerview.adapter = fragment.MantraUpdatedGroupTagsAdapter(
                                    mBean.response.categories[i].details
                            ) { openMusicSongDetail(fragment, it) }


                            fragment.layoutContainer.addView(collcetioncontainer)
                        }

                        // CHANTS has the same layout and grid as the two music sections. "Show
                        // all" passes Type "Chants", and items go through openSongDetail.
                        if (mBean.response.categories[i].type == "CHANTS") {
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.explore_song_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)
                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE

                            title.text = mBean.response.categories[i].title
                            playlist_recyclerview.setHasFixedSize(true)
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            showall.setOnClickListener {
                                openGuidedChants(fragment, it)
                            }
                            playlist_recyclerview.layoutManager = GridLayoutManager(fragment.getmActivity(), 3, RecyclerView.HORIZONTAL, false)
                            s_2().b(playlist_recyclerview)
                            playlist_recyclerview.adapter = fragment.MantraUpdatedGroupTagsAdapter(
                                    mBean.response.categories[i].details
                            ) { openSongDetail(fragment, it) }


                            fragment.layoutContainer.addView(collcetioncontainer)
                        }

                        // MUDRAS reuses collection_song_view with its subtitle, and also fills
                        // languageTv as a "new" badge.
                        if (mBean.response.categories[i].type == "MUDRAS") {
                            val collcetioncontainer: View = fragment.layoutContainer.inflate(R.layout.collection_song_view)
                            val playlist_recyclerview = collcetioncontainer.findViewById<RecyclerView>(R.id.recycler_view)
                            val title = collcetioncontainer.findViewById<TextView>(R.id.title)
                            val subtitile = collcetioncontainer.findViewById<TextView>(R.id.subtitile)
                            val languageTv = collcetioncontainer.findViewById<TextView>(R.id.languageTv)
                            val showall = collcetioncontainer.findViewById<TextView>(R.id.showall)
                            // The badge text is looked up with the key "str_new" together with
                            // R.string.str_new. Only its visibility depends on the preference.
                            languageTv.text = RemoteStringHelper.getString(fragment.requireContext(), "str_new", R.string.str_new)
                            // The badge shows while prefs.mudraNewTag is true. Opening the mudras
                            // list or a mudra detail sets the flag to false, so sections built
                            // after that leave the badge hidden.
                            if (prefs.mudraNewTag) {
                                languageTv.visibility = View.VISIBLE
                            } else {
                                languageTv.visibility = View.GONE
                            }
                            title.text = mBean.response.categories[i].title
                            if (mBean.response.categories[i].description.length > 0)
                                subtitile.text = mBean.response.categories[i].description
                            else
                                subtitile.visibility = View.GONE

                            if (mBean.response.categories[i].showAllFlag == ("Y"))
                                showall.visibility = View.VISIBLE
                            else
                                showall.visibility = View.GONE

                            showall.setOnClickListener {
                                openMudrasList(fragment, it)

                            }
                            playlist_recyclerview.layoutManager = LinearLayoutManager(fragment.getmActivity(), RecyclerView.HORIZONTAL, false)
                            playlist_recyclerview.itemAnimator = DefaultItemAnimator()
                            s_2().b(playlist_recyclerview)

                            // The mudras adapter is set directly and not stored on the fragment,
                            // and item taps go to openMudraDetail.
                            playlist_recyclerview.adapter = fragment.MdurasRecyclerAdapter(
                                    mBean.response.categories[i].details
                            ) { openMudraDetail(fragment, it) }
                            playlist_recyclerview.isNestedScrollingEnabled = false
                            fragment.layoutContainer.addView(collcetioncontainer)
                        }
                    }
                }

            }

        }

    }

    /**
     * The handlers take the fragment as a parameter rather than holding it. Show-all handlers
     * receive the tapped View and ignore it; item handlers receive the tapped Detail. Every launch
     * goes through fragment.startActivity, so each handler needs the fragment attached when it
     * runs.
     */
    companion object {
        private fun noOp() {
        }

        /**
         * Sends the detail's id as "MusicId" and sets "ISFROM_MEDITATE" to true.
         * openMusicSongDetail and openLoggedSongDetail build the same Intent with the same extras.
         */
        private fun openSongDetail(fragment: NewExploreFragment, song: Models.ExplorerNewModel.Response.Category.Detail) {
            val intent = Intent(fragment.getmActivity(), SongDetailsActivity::class.java)
            intent.putExtra("MusicId", song.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            fragment.startActivity(intent)
        }

        /**
         * The collection id travels under the key "PlaylistId", together with its name, duration
         * and colour code. The extras keys are the same ones openPlaylistDetail uses.
         */
        private fun openCollectionDetail(fragment: NewExploreFragment, collection: Models.ExplorerNewModel.Response.Category.Detail) {
            val intent = Intent(fragment.getmActivity(), CollectionDetailsActivity::class.java)
            intent.putExtra("PlaylistId", collection.id)
            intent.putExtra("Name", collection.name)
            intent.putExtra("TotalDuration", collection.duration)
            intent.putExtra("ColorCode", collection.colorCode)
            fragment.startActivity(intent)
        }

        /**
         * Same four extras as openCollectionDetail, but the target is PlaylistDetailActivity.
         */
        private fun openPlaylistDetail(fragment: NewExploreFragment, playlist: Models.ExplorerNewModel.Response.Category.Detail) {
            val intent = Intent(fragment.getmActivity(), PlaylistDetailActivity::class.java)
            intent.putExtra("PlaylistId", playlist.id)
            intent.putExtra("Name", playlist.name)
            intent.putExtra("TotalDuration", playlist.duration)
            intent.putExtra("ColorCode", playlist.colorCode)
            fragment.startActivity(intent)
        }

        /**
         * The Intent is built from App.APP_CONTEXT, which only supplies the package for the target
         * component. The launch itself goes through the fragment, so it runs from the fragment's
         * host. The "Type" extra sets what GuidedMeditationActivity receives, here "Music".
         */
        private fun openMusicSection(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, GuidedMeditationActivity::class.java)
            intent.putExtra("Type", "Music")
            fragment.startActivity(intent)

        }

        /**
         * Same target activity as the music list, but with Type "GuidedMusic".
         */
        private fun openGuidedMusicSection(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, GuidedMeditationActivity::class.java)
            intent.putExtra("Type", "GuidedMusic")
            fragment.startActivity(intent)
        }

        private fun openMusicSongDetail(fragment: NewExploreFragment, song: Models.ExplorerNewModel.Response.Category.Detail) {
            val intent = Intent(fragment.getmActivity(), SongDetailsActivity::class.java)
            intent.putExtra("MusicId", song.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            fragment.startActivity(intent)
        }

        /**
         * Opens the full collection list with no extras; the clicked View is not read.
         */
        private fun openNewCollection(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, NewCollectionActivity::class.java)
            fragment.startActivity(intent)

        }

        /**
         * Opens the full playlist list with no extras.
         */
        private fun openNewPlaylist(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, NewPlayListActivity::class.java)
            fragment.startActivity(intent)

        }

        /**
         * The wisdom detail gets the id under "song_id", not under "MusicId" as the song screens
         * do.
         */
        private fun openWisdomDetail(fragment: NewExploreFragment, wisdom: Models.ExplorerNewModel.Response.Category.Detail) {
            val wisdomintent = Intent(fragment.getmActivity(), NewWisdomDetailActivity::class.java)
            wisdomintent.putExtra("song_id", wisdom.id)
            fragment.startActivity(wisdomintent)
        }

        /**
         * Opens the wisdom list with no extras.
         */
        private fun openWisdomList(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, NewWisdomActivity::class.java)
            fragment.startActivity(intent)

        }

        private fun openLoggedSongDetail(fragment: NewExploreFragment, song: Models.ExplorerNewModel.Response.Category.Detail) {
            val intent = Intent(fragment.getmActivity(), SongDetailsActivity::class.java)
            intent.putExtra("MusicId", song.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            fragment.startActivity(intent)
        }



        /**
         * Same target activity as the music lists, but with Type "Chants".
         */
        private fun openGuidedChants(fragment: NewExploreFragment, model: View) {
            val intent = Intent(App.APP_CONTEXT, GuidedMeditationActivity::class.java)
            intent.putExtra("Type", "Chants")

            fragment.startActivity(intent)

        }

        /**
         * Clears the "new" flag before launching, so later MUDRAS sections leave the badge hidden.
         * A badge already on screen is not hidden by this call.
         */
        private fun openMudrasList(fragment: NewExploreFragment, model: View) {
            prefs.mudraNewTag = false
            val intent = Intent(App.APP_CONTEXT, MudrasListActivity::class.java)

            fragment.startActivity(intent)
        }

        /**
         * Also clears the "new" flag. It passes the mudra id as "MusicId" and "ISFROM_MEDITATE" as
         * true, the same keys the song detail handlers use.
         */
        private fun openMudraDetail(fragment: NewExploreFragment, models: Models.ExplorerNewModel.Response.Category.Detail) {
            prefs.mudraNewTag = false
            val intent = Intent(fragment.getmActivity(), MudrasDetailActivity::class.java)
            intent.putExtra("MusicId", models.id)
            intent.putExtra("ISFROM_MEDITATE", true)
            fragment.startActivity(intent)
        }
    }

}
