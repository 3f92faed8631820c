package com.milerex.tracker.android.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.explore.NewGuidedMeditationFragment
import com.milerex.tracker.android.explore.NewSacredSoundsFragment
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class Home : BaseActivity(),
    IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI,
    DashboardFragment.OnDashboardInteractionListener {

    /**
     * This is reassigned by each branch before use and only refers to the latest transaction.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    /**
     * Every fragment-switching branch sets this to false.
     */
    private var isSelectHome = false

    lateinit var binding: ActivityHomeNewBinding

    lateinit var mFragmentManager: FragmentManager

    private var newexploreFragment : ExploreNewFragment? = null
    private var newguideFragment : NewGuidedMeditationFragment? = null
    private var newSacredSoundsFragment : NewSacredSoundsFragment? = null
    private var statsFragment : StatsFragment? = null

    // Shows the current and next playlist song and enables the previous/next controls per show_mode
    private fun updatePreviousNextSongs(bundle: Bundle) {
        L.print(":// songDeails on handler")
        try {
            L.print(":// songsname broadcast receiver")
            val nextSongInPlayList = bundle.getString("NextSong")
            val songName = bundle.getString("SongName")
            val duration = bundle.getString("currentSongDuration")

            // Progress is set back to 0 for each new song, so the bar never carries over the
            // previous song's position.
            binding.includedHome.includeMedia.pbSeekbar.progress = 0

            // A duration that is not a plain integer throws here, and the catch then skips the
            // rest of the method. That leaves the show mode, song names and up-next text unchanged
            // and the progress HUD still shown. A missing duration gives a max of 0.
            binding.includedHome.includeMedia.pbSeekbar.max = if (duration != null) java.lang.Integer.parseInt(duration) else 0

            val showMode = bundle.getString("show_mode")
            L.print(":// updatePreviousNextSongs showMode $showMode")

            // A null or unrecognised show mode matches no branch, so both controls keep their
            // previous state.
            when (showMode) {

                "show_both" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = true
                    binding.includedHome.includeMedia.llNextLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = true
                }

                "disable_both" -> {

                    // A disabled control is dimmed to 0.6 alpha and stops taking clicks. An
                    // enabled one is restored to full alpha and clickable.
                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = false
                    binding.includedHome.includeMedia.llNextLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = false
                }

                "show_next_onely" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = false
                    binding.includedHome.includeMedia.llNextLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = true
                }

                "show_previous_onely" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = true
                    binding.includedHome.includeMedia.llNextLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = false
                }

            }

            binding.includedHome.includeMedia.txtSongName.setText(songName)
            binding.includedHome.includeMedia.txtCurrentSongName.setText(songName)
            L.m("ses","songName - in class  $songName")
            L.m("ses","nextSongInPlayList - in class  $nextSongInPlayList")

            binding.includedHome.includeMedia.txtUpnext.setVisibility(View.VISIBLE)
            // A null or empty next-song name clears the up-next line. Otherwise it reads
            // "<up_next> : <name>", and R.string.up_next is used when no remote string exists.
            if(nextSongInPlayList!= null){
                L.m("ses","nextSongInPlayList - in class nbest song size "+nextSongInPlayList.length)
                if(nextSongInPlayList.length==0){
                    binding.includedHome.includeMedia.txtUpnext.setText("")
                } else {
                    binding.includedHome.includeMedia.txtUpnext.setText(RemoteStringHelper.getString(this@Home, "up_next",R.string.up_next) + " : " +nextSongInPlayList)
                }
            } else {
                binding.includedHome.includeMedia.txtUpnext.setText("")
            }
            // Reached only when every step above succeeds. Any exception leaves the HUD on screen.
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        // The locale is applied to the base context before the activity's resources are built, so
        // every string and layout resolves in the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    fun bottomTabGone() {
        binding.includedHome.rlBottomTab.gone()
    }

    fun bottomTabVisible() {
        binding.includedHome.rlBottomTab.visible()
    }

    /**
     * Each fragment tab clears all tab highlights, then highlights its own tab and swaps a new
     * fragment into R.id.listFragment. commitAllowingStateLoss lets this run after state is saved
     * without throwing. In that case the switch can be lost if the activity is recreated.
     */
    fun changeFragment(action: String){
        L.m("res","Dashboard $action")
        when (action) {
            "show_New_Explore" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextExplore) as TextView).setTextColor(resources.getColor(R.color.dashblue))
                (findViewById<View>(R.id.tabImageExplore) as ImageView).setImageResource(R.drawable.ic_explore_selected)
                // A new instance is made on every selection, so the tab's earlier state is not
                // kept. The field only points at the latest one.
                newexploreFragment = ExploreNewFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newexploreFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_guided_meditations" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextGuided) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageGuided) as ImageView).setImageResource(R.drawable.meditation_selected)

                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newguideFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_feed" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_selected)
                // Two nulls give the general feed, unlike the friends-feed variant below.
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()

                isSelectHome = false
            }
            "show_friends_feed" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_unselected)
                // The friends feed is filtered by the launching intent's DateFilter extra, which
                // may be null.
                feedFragment = FeedFragment.newInstance("show_friends_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_Stats" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextStatistics) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageStatistics) as ImageView).setImageResource(R.drawable.stats_selected)
                statsFragment = StatsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, statsFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_chant" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextSacredSound) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageSacredSound) as ImageView).setImageResource(R.drawable.sacred_selected)
                newSacredSoundsFragment = NewSacredSoundsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newSacredSoundsFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_Challenge" -> {
                resetTabs()
                // The challenge tab opens a separate activity and leaves the current fragment and
                // isSelectHome untouched, although the tab highlights were already reset.
                startActivity(Intent(this, ChallengeActivity::class.java))
            }
        }
    }

}
