/*
 * Takes an incoming link or push payload, waits until the stored user token can be read, and then
 * starts the one screen that the payload names. onCreate reads the token off the main thread and
 * hands it to route. route sends users without a token to sign-up, sends intents that carry both
 * type and content extras to openDeepLinkFromPush, and sends every other intent to openDeepLink,
 * which switches on the link host. Both routers map the same key names to screens and read ids and
 * options from the launch URI's query string; unknown keys fall back to Home. The challenge-detail
 * and quick-session keys first make a Retrofit call, and the callback chooses the final screen.
 * Most targets start as the root of a new, cleared task.
 */
package com.milerex.tracker.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.friends.FriendsListActivity
import com.milerex.tracker.android.leaderboard.LeaderBoardActivity
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.mudras.BreathPracticeActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.mudras.MudrasListActivity
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.reminders.RemindersListActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.statics.MapsActivityCluster
import com.milerex.tracker.android.statics.NewCalendarActivity
import com.milerex.tracker.android.statics.StatsActivity
import com.milerex.tracker.android.surprise.SurpriseActivity
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.SecretPrefs
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.wisdom.NewWisdomActivity
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class has no layout of its own. Its only on-screen output is the progress overlay and the
 * toast shown while a quick-start session is being created; all other work is starting the next
 * activity.
 */
@Suppress("DEPRECATION")
class ParseDeepLinkActivity : Activity() {

    /**
     * Chooses between the three entry paths once the token is known. route is only called from
     * onCreate, whose guard ensures intent.data is non-null. On that path the assertions on intent
     * and its data at the end cannot fail. A push payload must therefore also carry a data URI to
     * reach this method. When both the extras and the URI are present, the extras win.
     */
    private fun route(intent: Intent?, userToken: String) {
        var StrScan = ""
        // The trim predicate strips every leading and trailing character at or below space. A
        // token made only of spaces, tabs or newlines trims to nothing and is treated as signed
        // out.
        if (userToken.trim { it <= ' ' }.isEmpty()) {
            val gotoLoginIntent = SignupActivity.newSignupIntent(this)
            // NEW_TASK together with CLEAR_TASK empties the existing task before sign-up starts.
            // Pressing back from sign-up therefore cannot return to screens left over from earlier
            // use.
            gotoLoginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            gotoLoginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            gotoLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(gotoLoginIntent)
            // finish followed by return ensures that no link or push key is acted on for a
            // signed-out user.
            finish()
            return
        } else {
            // Both keys must be present. A type without content, or content without a type, falls
            // through to the URI path. hasExtra only checks that a key exists, so the assertions
            // below assume both values were stored as strings.
            if (intent != null && intent.hasExtra("type") && intent.hasExtra("content")) {
                StrScan = intent.getStringExtra("type")!!
                val WebLink: String = intent.getStringExtra("content")!!
                openDeepLinkFromPush(StrScan, WebLink)
                return
            }
        }
        // This is the activity's launch intent, and its data is the same URI that onCreate already
        // checked.
        val strLink = intent!!.data

        openDeepLink(strLink!!)
    }

    /**
     * A main-thread scope owned by this activity, created when the instance is constructed, before
     * onCreate runs. The token read in onCreate runs inside it.
     */
    private val routeScope = MainScope()

    override fun onDestroy() {
        // Cancelling the scope stops a token read that is still suspended from resuming and
        // calling route after the activity is destroyed.
        routeScope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent? = getIntent()
        // With no data URI there is nothing to route, so the activity finishes at once, even if
        // push extras are present.
        if (intent != null && intent.data != null) {
            routeScope.launch {
                // awaitWarmUp and the token read run on the IO dispatcher, so waiting on stored
                // preferences does not block the main thread. The coroutine resumes on the main
                // dispatcher that MainScope provides before route runs.
                val userToken = withContext(Dispatchers.IO) {
                    SecretPrefs.awaitWarmUp()
                    prefs.userToken
                }
                // The activity may have been finished or destroyed while the read was suspended.
                // In that case the launch stops here and no screen is started.
                if (isFinishing || isDestroyed) return@launch
                route(intent, userToken)
            }
        } else {
            finish()
        }
    }



    /**
     * Switches on the URI host. For example, a link whose host is stats opens Home with
     * navigate_to set to show_Stats. Branches written with == are case-sensitive, while those
     * using equals with ignoreCase true match any letter case. So challengedetail matches its
     * branch, but Stats does not match stats. Some branches read query values from strLink and
     * others from the activity's intent data, which on this path are the same URI. A null host
     * matches no branch and ends at the final Home fallback.
     */
    private fun openDeepLink(strLink: Uri) {

        val strip_link = strLink.path
        L.print(":// depplink $strLink")

        val strAuthority = strLink.host

        // myprofile and profile are aliases that both open Home with navigate_to set to myprofile.
        // Here CLEAR_TOP is passed when the intent is created, and CLEAR_TASK with NEW_TASK is
        // passed to the helper. This is the reverse order from most other branches.
        if (strAuthority == "myprofile") {
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "myprofile",
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                this,
                intent
            )
        } else if (strAuthority == "profile") {
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "myprofile",
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                this,
                intent
            )
        } else if (strAuthority == "guided") {

            // The Type query parameter chooses the listing and defaults to All. A link with
            // Type=Sleep forwards Sleep; a link without Type forwards All. getQueryParameter
            // throws UnsupportedOperationException for a non-hierarchical URI, and the catch keeps
            // the default in that case.
            var TypeId = "All"
            try {
                // intent here still means the activity's launch intent, because the local named
                // intent is declared further down and is not yet in scope.
                val deepIntent = intent
                val deepLink: Uri? = deepIntent.data
                if (deepLink != null) {
                    TypeId = deepLink.getQueryParameter("Type") ?: TypeId
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            System.out.javaClass
            // The two addFlags calls are OR-ed together, so Home becomes the root of a freshly
            // cleared task carrying both the Type and navigate_to extras.
            val intent = Intent(this, Home::class.java)
            intent.putExtra("Type", TypeId)
            intent.putExtra("navigate_to", "show_Meditation")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()

        } else if (strAuthority == "chants") {
            // Uses the same Type lookup and All default as guided, but passes
            // show_Meditation_chants as the navigate_to value.
            var TypeId = "All"
            try {
                val deepIntent = intent
                val deepLink: Uri? = deepIntent.data
                if (deepLink != null) {
                    TypeId = deepLink.getQueryParameter("Type") ?: TypeId
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = Intent(this, Home::class.java)
            intent.putExtra("Type", TypeId)
            intent.putExtra("navigate_to", "show_Meditation_chants")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()

        } else if (strAuthority == "feed") {
            // feed, explore, music and stats differ only in the navigate_to value given to Home:
            // show_me_feed, show_New_Explore, show_Meditation_music and show_Stats. Each one
            // passes CLEAR_TOP to the helper as its extra flag.
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "show_me_feed",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority == "explore") {
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "show_New_Explore",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority == "music") {
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "show_Meditation_music",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority == "playlist") {
            // playlist, myplaylist and collection send IsOpenFromPush as the string true, not a
            // boolean. A receiver calling getBooleanExtra on that key would only get its default
            // value.
            val intent = Intent(this, NewPlayListActivity::class.java)
            intent.putExtra("navigate_to", "show_Meditation_PlayList")
            intent.putExtra("IsOpenFromPush", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (strAuthority == "myplaylist") {

            // Opens the user's own playlists instead of NewPlayListActivity, with the same
            // navigate_to value as the playlist branch.
            val intent = Intent(this, MyPlayListActivity::class.java)
            intent.putExtra("navigate_to", "show_Meditation_PlayList")
            intent.putExtra("IsOpenFromPush", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (strAuthority == "collection") {

            val intent = Intent(this, NewCollectionActivity::class.java)
            intent.putExtra("navigate_to", "show_Meditation_Collection")
            intent.putExtra("IsOpenFromPush", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else if (strAuthority == "stats") {
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                Home::class.java,
                "navigate_to",
                "show_Stats",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority == "musicDetail") {
            // The launch intent is used here only for logging. The id comes from strLink.
            val intent = getIntent()
            // deepLinkId accepts either Id or id. A missing or blank id abandons the song screen
            // and opens Home instead.
            val StrId = deepLinkId(strLink)
            if (StrId == null) {
                openHome()
                return
            }
            L.m("upush", "Music Id $StrId")
            L.m("upush", "Music Id getdata " + intent.data)
            val intentmusic = Intent(this, SongDetailsActivity::class.java)
            intentmusic.putExtra("MusicId", StrId)
            // ISFROM_MEDITATE is stored as a real boolean, unlike the string flags used by most
            // other targets.
            intentmusic.putExtra("ISFROM_MEDITATE", true)
            intentmusic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intentmusic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentmusic)
            finish()

        } else if (strAuthority == "collectionDetail") {
            // Only the capitalised Id key is read, and the value is not checked. A link without it
            // starts CollectionDetailsActivity with a null PlaylistId extra.
            val deepIntent = getIntent()
            val deepLink = deepIntent.data
            val PlaylistId = deepLink?.getQueryParameter("Id")
            L.m("upush", "collectiondetail Id $PlaylistId")
            val i = Intent(this, CollectionDetailsActivity::class.java)
            i.putExtra("PlaylistId", PlaylistId)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        } else if (strAuthority == "challenges") {
            // Opens the challenge list in a cleared task. openChallengeList, used as the fallback
            // for challengeDetail, starts the same screen without task flags.
            val intent = Intent(this, ChallengeActivity::class.java)
            intent.putExtra("IsOpenFromPush", "true")
            intent.putExtra("navigate_to", "show_home")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()

        }

        else if (strAuthority.equals("challengeDetail", true)) {
            // If there is no usable id, the challenge list opens. Otherwise the destination is
            // chosen only after the detail request in getChallengeDetail returns, and this
            // activity stays open until its callback runs.
            val challengeId = deepLinkId(strLink)
            L.m("upush", "challengedetail Id $challengeId")
            if (challengeId == null) {
                openChallengeList()
            } else {
                getChallengeDetail(challengeId)
            }
        }


        else if (strAuthority == "playlistDetail") {
            // Unlike the push path, which reads only Id, this branch accepts Id or id through
            // deepLinkId. A null result is still passed as the PlaylistId extra.
            val deepLink = deepLinkId(strLink)
            L.m("upush", "playlistDetail Id $deepLink")
            val i = Intent(this, PlaylistDetailActivity::class.java)
            i.putExtra("navigate_to", "show_home")
            i.putExtra("PlaylistId", deepLink)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        } else if (strAuthority.equals("webLink", true)) {
            // The Url query parameter is opened in a browser. If it is absent, the assertion
            // throws a NullPointerException. The catch absorbs that, and also an
            // ActivityNotFoundException when no browser matches, so nothing else is started.
            try {
                val deepIntent = intent
                val deepLink = deepIntent.data
                val url = deepLink?.getQueryParameter("Url")
                openWebUrl(url!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (strAuthority == "trophies") {
        }

        else if (strAuthority == "wisdom") {
            // Opens the wisdom list with IsOpenFromPush set to the string true, using the factory
            // and helper pair like the other list screens.
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                NewWisdomActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority.equals("wisdomDetail", true)) {
            // The Id value is sent under the song_id key. An absent Id sends null, and only the
            // capitalised key is checked.
            val deepIntent = getIntent()
            val deepLink = deepIntent.data
            val IdString = deepLink?.getQueryParameter("Id")
            L.m("upush", "wisdomdetail Id $IdString")
            val i = Intent(this, NewWisdomDetailActivity::class.java)
            i.putExtra("IsOpenFromPush", "true")
            i.putExtra("song_id", IdString)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        } else if (strAuthority == "surprise") {
            // Purchased users go straight to SurpriseActivity.
            if (prefs.purchaseFlag) { // Purchased
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    SurpriseActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else { // Un-Purchased
                // In this branch purchaseFlag is already false, so the test depends only on
                // profileFeatureDisable. The values n or N open surprises; Y or any other value
                // falls through to Home without navigate_to.
                if (prefs.purchaseFlag || prefs.profileFeatureDisable.equals("N", true)) {
                    val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                        this,
                        SurpriseActivity::class.java,
                        "IsOpenFromPush",
                        "true",
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    GroupDetailsInsetsListener.addFlagsAndStartActivity(
                        intent,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        this,
                        intent
                    )
                } else {
                    L.m("upush", "Default  ")
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    GroupDetailsInsetsListener.addFlagsAndStartActivity(
                        intent,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        this,
                        intent
                    )
                }
            }
        } else if (strAuthority == "notification") {
            // Opens the message list built with the factory, flagged as coming from a push.
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                MessagesList::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority.equals("surpriseDetail", true)) {
            // The surpriseDetail key opens the list of unlocked surprises, not a single item, and
            // passes no id.
            val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                UnlockedSurprisesActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )
        } else if (strAuthority == "dashboard") {
            // Unlike openHome and the final fallback, this branch sets navigate_to to show_home on
            // Home.
            val dashboardIntent = Intent(this, Home::class.java)
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            dashboardIntent.putExtra("navigate_to", "show_home")
            startActivity(dashboardIntent)
            finish()
        } else if (strAuthority == "upcomingevents") {
            // The tab hint is a fixed string, also used by the two event fallbacks below.
            // IsOpenFromPush is the string true.
            val upcomingEvents = Intent(this, LiveEventActivity::class.java)
            upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
            upcomingEvents.putExtra("IsOpenFromPush", "true")
            upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(upcomingEvents)
            finish()
        } else if (strAuthority == "upcomingmyevents") {
            // BlissEventsActivity supplies the base intent. The flags and the boolean
            // bliss_opened_from_deeplink marker are added on top of it.
            val upcomingMy = BlissEventsActivity.intentForMyEvents(this).apply {
                putExtra("bliss_opened_from_deeplink", true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                upcomingMy,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                upcomingMy
            )
        } else if (strAuthority == "upcomingeventdetail") {
            // Reads lowercase id first, then Id, which is the reverse of deepLinkId's order. A
            // link carrying both, id=7 and Id=9, yields 7 here. A null or blank id opens the
            // events list instead, and both outcomes share the single finish after the if.
            val eventId = strLink.getQueryParameter("id") ?: strLink.getQueryParameter("Id")
            L.m("upush", "upcomingeventdetail id $eventId")
            if (eventId.isNullOrBlank()) {
                val upcomingEvents = Intent(this, LiveEventActivity::class.java)
                upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
                upcomingEvents.putExtra("IsOpenFromPush", "true")
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(upcomingEvents)
            } else {
                val eventDetails = BlissEventsActivity.intentForEvent(this, eventId).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("bliss_opened_from_deeplink", true)
                }
                startActivity(eventDetails)
            }
            finish()
        } else if (strAuthority == "upcomingeventplayer") {
            // Uses the same id lookup and list fallback as the detail branch, but a found id opens
            // the player intent rather than the event details.
            val eventId = strLink.getQueryParameter("id") ?: strLink.getQueryParameter("Id")
            L.m("upush", "upcomingeventplayer id $eventId")
            if (eventId.isNullOrBlank()) {
                val upcomingEvents = Intent(this, LiveEventActivity::class.java)
                upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
                upcomingEvents.putExtra("IsOpenFromPush", "true")
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(upcomingEvents)
            } else {
                val eventPlayer = BlissEventsActivity.intentForPlayer(this, eventId).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("bliss_opened_from_deeplink", true)
                }
                startActivity(eventPlayer)
            }
            finish()
        } else if (strAuthority == "search") {
            // A missing query becomes an empty string, and a blank one is not forwarded, so
            // DashboardSearchActivity then receives only TYPE set to SEARCH. query=yoga forwards
            // yoga.
            val searchQuery = strLink.getQueryParameter("query") ?: ""
            val searchIntent = Intent(this, DashboardSearchActivity::class.java)
            searchIntent.putExtra("TYPE", "SEARCH")
            if (searchQuery.isNotBlank()) searchIntent.putExtra("query", searchQuery)
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(searchIntent)
            finish()
        } else if (strAuthority.equals("surpriseLeft", true)) {
            // This key opens StatsActivity, not a surprise screen, with navigate_to set to
            // show_frag_profile and surpriseleft set to open.
            val intentStats = Intent(this, StatsActivity::class.java)
            intentStats.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intentStats.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentStats.putExtra("navigate_to", "show_frag_profile")
            intentStats.putExtra("surpriseleft", "open")
            startActivity(intentStats)
            finish()
        } else if (strAuthority.equals("offlinedownloads", true)) {
            L.m("upush", "offlinedownloads")
            val offlineIntent = Intent(this, OfflineActivity::class.java)
            // Here IsOpenFromPush is Y, whereas most other targets receive true.
            offlineIntent.putExtra("IsOpenFromPush", "Y")
            offlineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            offlineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(offlineIntent)
            finish()
        } else if (strAuthority.equals("mapview", true)) {
            L.m("upush", "Default  ")
            // mapview and meditatedlocations open the same MapsActivityCluster. They are told
            // apart only by FEATURE, which is map here and list in the next branch.
            val mapsIntent = Intent(this, MapsActivityCluster::class.java)
            mapsIntent.putExtra("FEATURE", "map")
            mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mapsIntent)
            finish()
        } else if (strAuthority.equals("meditatedlocations", true)) {
            L.m("upush", "Default  ")
            val mapsIntent = Intent(this, MapsActivityCluster::class.java)
            mapsIntent.putExtra("FEATURE", "list")
            mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mapsIntent)
            finish()
        } else if (strAuthority == "mudra") {
            // mudra and leaderboard open their list screens through the factory and helper pair
            // with IsOpenFromPush set to true.
            val mudraIntent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                MudrasListActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                mudraIntent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                mudraIntent
            )
        } else if (strAuthority == "leaderboard") {
            val leaderboardIntent = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                LeaderBoardActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                leaderboardIntent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                leaderboardIntent
            )
        } else if (strAuthority.equals("mudraDetail", true)) {
            // Tries id first, then Id, and leaves mudraId empty if neither key exists. A key
            // present without a value, such as id=, yields an empty string rather than null, so
            // the assertions hold whenever the key is listed. The id is sent under the MusicId
            // key.
            val mudraIntent = intent
            if (mudraIntent != null && mudraIntent.data != null) {
                var mudraId = ""
                if (mudraIntent.data?.getQueryParameterNames()!!.contains("id")) {
                    mudraId = mudraIntent.data?.getQueryParameter("id")!!
                } else if (mudraIntent.data?.getQueryParameterNames()!!
                        .contains("Id")) {
                    mudraId = mudraIntent.data?.getQueryParameter("Id")!!
                }
                L.m("upush", "mudra Id $mudraId")
                val i = Intent(this, MudrasDetailActivity::class.java)
                i.putExtra("IsOpenFromPush", "true")
                i.putExtra("MusicId", mudraId)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else {
                L.m("upush", "Default  ")
                // This Home fallback runs only when the launch intent or its data is null.
                val homeIntent = Intent(this, Home::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    homeIntent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    homeIntent
                )
            }
        } else if (strAuthority == "breath") {
            val deepIntent = getIntent()
            // Opens the breath practice screen in a fresh task.
            val i = Intent(this, BreathPracticeActivity::class.java)
            // No id is passed, so the breath practice screen opens with only the push marker.
            i.putExtra("IsOpenFromPush", "true")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }

        else if (strAuthority == "beginsession") {
            // Paying users always start a quick session. Other users start one when either
            // trialUserFlag or timerDisableFlag equals N in any case. For example, trialUserFlag Y
            // with timerDisableFlag N still starts a session, while Y and Y open Home.
            if (prefs.purchaseFlag)
            {
                beginQuickStartSession()
            }
            else
            {
                if (prefs.trialUserFlag.equals("N", true)
                    || prefs.timerDisableFlag.equals("N", true)
                ) {
                    beginQuickStartSession()
                }
                else
                {
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        }

        else if (strAuthority == "calendar")
        {
            // Purchased users get NewCalendarActivity, started directly with IsOpenFromPush set to
            // Y.
            if (prefs.purchaseFlag)
            {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this, NewCalendarActivity::class.java, "IsOpenFromPush", "Y", Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else
            {
                // purchaseFlag is false here, so the outcome depends on profileFeatureDisable. Any
                // value other than N, in any case, opens Home; N opens the calendar through the
                // helper.
                if (!prefs.purchaseFlag && !prefs.profileFeatureDisable.equals("N", true)) {
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()

                }
                else
                {
                    val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                        this,
                        NewCalendarActivity::class.java,
                        "IsOpenFromPush",
                        "Y",
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    GroupDetailsInsetsListener.addFlagsAndStartActivity(
                        intent,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        this,
                        intent
                    )
                }
            }

        }

        else if (strAuthority == "friends") {
            // friends, reminders and addsession each open one screen through the factory and
            // helper pair, with IsOpenFromPush set to true and no id.
            val i = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                FriendsListActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                i,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                i
            )
        }

        else if (strAuthority == "reminders") {
            val i = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                RemindersListActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                i,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                i
            )
        }

        else if (strAuthority == "addsession") {
            val i = DeepLinkIntentFactory.createDeepLinkIntent(
                this,
                ManualSessionSubmissionActivity::class.java,
                "IsOpenFromPush",
                "true",
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                i,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                i
            )
        }

        else {
            // Hosts that match no branch land here, including a null host, because equals with
            // ignoreCase treats null as unequal to every key. Home opens with no extras.
            L.m("upush", "Default  ")
            val dashboardIntent = Intent(this, Home::class.java)
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                dashboardIntent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                dashboardIntent
            )
        }
    }

    /**
     * Requests challenge details with the stored token and chooses the destination in the
     * callback, which Retrofit delivers on the Android main thread. Empty bodies, HTTP errors,
     * network failures and exceptions thrown while reading the body all end at Home.
     */
    private fun getChallengeDetail(challengeId: String) {
        var api = GetRetrofit.api()
        val callDetail: Call<Models.GuidedMeditationChallengeModel> =
            api!!.detailGuidedMeditationChallengeAPI(prefs.userToken, challengeId)
        callDetail.enqueue(object : Callback<Models.GuidedMeditationChallengeModel> {
            override fun onResponse(
                call: Call<Models.GuidedMeditationChallengeModel>,
                response: Response<Models.GuidedMeditationChallengeModel>,
            ) {
                if (response.isSuccessful) {
                    try {
                        val cModel: Models.GuidedMeditationChallengeModel? = response.body()
                        L.m("res", "cModel $cModel")
                        if (cModel != null) {
                            L.m("res", "cModel detail " + cModel.response.details)
                            // Both conditions must hold: details exists and its challengeId is
                            // non-empty. An empty id routes to ChallengeDetailActivity instead.
                            if (cModel.response.details != null && cModel.response.details.challengeId.length != 0) {
                                L.m(
                                    "res",
                                    "cModel detail " + cModel.response.details.lockFlag
                                );
                                // JoinChallengeActivity receives everything it shows as extras
                                // copied from the response: image, titles, description, lock flag,
                                // both colour codes and the id. Template is always empty.
                                val obj = Intent(
                                    this@ParseDeepLinkActivity,
                                    JoinChallengeActivity::class.java
                                )
                                obj.putExtra("Image", cModel.response.details.image)
                                obj.putExtra("from_class", "show_home")
                                obj.putExtra("IsOpenFromPush", "true")
                                obj.putExtra("Title", cModel.response.details.title)
                                obj.putExtra("Subtitle", cModel.response.details.subtitle)
                                obj.putExtra("Template", "")
                                obj.putExtra("Description", cModel.response.details.description)
                                obj.putExtra("LockFlag", cModel.response.details.lockFlag)
                                obj.putExtra("TopColorCode", cModel.response.details.topColorCode)
                                obj.putExtra(
                                    "BottomColorCode",
                                    cModel.response.details.bottomColorCode
                                )
                                obj.putExtra("Id", cModel.response.details.challengeId)
                                obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(obj)
                                System.out.javaClass
                                finish()
                            } else {
                                // If challengeDetails is null, the assertion throws, and the catch
                                // below sends the user to Home.
                                val intent = Intent(
                                    this@ParseDeepLinkActivity,
                                    ChallengeDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "ChallengeId",
                                    cModel.response.challengeDetails!!.challengeId
                                )
                                intent.putExtra("IsOpenFromPush", "true");
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            openHome()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        L.m("res", "error " + e.message)
                        val intent = Intent(this@ParseDeepLinkActivity, Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    openHome()
                }
            }

            // Transport failures, such as no connection or a response that cannot be parsed,
            // return to Home.
            override fun onFailure(call: Call<Models.GuidedMeditationChallengeModel>, t: Throwable) {
                openHome()
            }
        })
    }

    /**
     * Routes on push extras. A type of web, in any case, treats content as a URL. Any other type
     * treats content as the screen key and uses the same key names as openDeepLink, compared
     * against content rather than the URI host. Ids for detail keys still come from the activity's
     * data URI, not from content, so a musicDetail push needs Id or id on that URI.
     */
    private fun openDeepLinkFromPush(type: String, StrUri: String) {
        L.m("upush", "weblink type $type")
        if (type.equals("web", true)) {
            try {

                // Exceptions from opening the URL are printed and the method returns, so no other
                // screen is started.
                openWebUrl(StrUri)

                return
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return
            }
        } else {
            if (StrUri == "myprofile") {

                // As on the link path, the myprofile and profile keys both open Home's myprofile
                // section.
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "myprofile",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                    this,
                    intent
                )
            } else if (StrUri == "profile") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "myprofile",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                    this,
                    intent
                )
            } else if (StrUri == "guided") {
                // Unlike the link path, no Type parameter is read, so Home gets only navigate_to
                // set to show_Meditation.
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "show_Meditation",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "chants") {
                // Also ignores any Type parameter on the URI; Home receives show_Meditation_chants
                // alone.
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "show_Meditation_chants",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "feed") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "show_me_feed",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "explore") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "show_New_Explore",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "music") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    Home::class.java,
                    "navigate_to",
                    "show_Meditation_music",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "playlist") {
                val intent = Intent(this, NewPlayListActivity::class.java)
                intent.putExtra("navigate_to", "show_Meditation_PlayList")
                intent.putExtra("IsOpenFromPush", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else if (StrUri == "myplaylist") {

                val intent = Intent(this, MyPlayListActivity::class.java)
                intent.putExtra("navigate_to", "show_Meditation_PlayList")
                intent.putExtra("IsOpenFromPush", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else if (StrUri == "collection") {
                val intent = Intent(this, NewCollectionActivity::class.java)
                intent.putExtra("navigate_to", "show_Meditation_Collection")
                intent.putExtra("IsOpenFromPush", "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else if (StrUri == "musicDetail") {
                // Looks up the id on the launch URI. A missing URI or a missing or blank id
                // reaches openHome, while a found id returns before it.
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                if (deepLink != null) {
                    val StrId = deepLinkId(deepLink)
                    if (StrId != null) {
                        L.m("upush", "Music Id $StrId")
                        L.m("upush", "Music Id getdata " + deepIntent.data)
                        val intentmusic = Intent(this, SongDetailsActivity::class.java)
                        intentmusic.putExtra("MusicId", StrId)
                        intentmusic.putExtra("ISFROM_MEDITATE", true)
                        intentmusic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intentmusic.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intentmusic)
                        finish()
                        return
                    }
                }
                openHome()
            } else if (StrUri == "collectionDetail") {
                // Only the capitalised Id key on the launch URI is read. A missing key starts the
                // collection screen with a null PlaylistId.
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                val PlaylistId = deepLink?.getQueryParameter("Id")
                L.m("upush", "collectiondetail Id $PlaylistId")
                val i = Intent(this, CollectionDetailsActivity::class.java)
                i.putExtra("PlaylistId", PlaylistId)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else if (StrUri == "challenges") {
                val intent = Intent(this, ChallengeActivity::class.java)
                intent.putExtra("IsOpenFromPush", "true")
                intent.putExtra("navigate_to", "show_home")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()

            } else if (StrUri.equals("challengeDetail", true)) {
                // deepLinkId runs only when the launch URI exists. A null URI and a missing id
                // both lead to the challenge list.
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                val challengeId = deepLink?.let { deepLinkId(it) }
                L.m("upush", "challengedetail Id $challengeId")
                if (challengeId == null) {
                    openChallengeList()
                } else {
                    getChallengeDetail(challengeId)
                }
            } else if (StrUri == "playlistDetail") {
                // Reads only the capitalised Id key, so a URI carrying lowercase id passes a null
                // PlaylistId. The link path would accept that id.
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                val PlaylistId = deepLink?.getQueryParameter("Id")
                L.m("upush", "playlistDetail Id $PlaylistId")
                val i = Intent(this, PlaylistDetailActivity::class.java)
                i.putExtra("navigate_to", "show_home")
                i.putExtra("PlaylistId", PlaylistId)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else if (StrUri.equals("webLink", true)) {
                // On this path the URL comes from the URI's Url parameter, not from content. A
                // missing parameter throws inside the try and is swallowed.
                try {
                    val deepIntent = getIntent()
                    val deepLink = deepIntent.data
                    val url = deepLink?.getQueryParameter("Url")
                    openWebUrl(url!!)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (StrUri == "trophies") {
            } else if (StrUri == "wisdom") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    NewWisdomActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri.equals("wisdomDetail", true)) {
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                val IdString = deepLink?.getQueryParameter("Id")
                L.m("upush", "wisdomdetail Id $IdString")
                val i = Intent(this, NewWisdomDetailActivity::class.java)
                i.putExtra("IsOpenFromPush", "true")
                i.putExtra("song_id", IdString)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            } else if (StrUri == "surprise") {
                // Applies the same purchase and profileFeatureDisable rule as the link branch:
                // purchased users, or others with N, open surprises, and the rest go to Home.
                if (prefs.purchaseFlag) { // Purchased
                    val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                        this,
                        SurpriseActivity::class.java,
                        "IsOpenFromPush",
                        "true",
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    GroupDetailsInsetsListener.addFlagsAndStartActivity(
                        intent,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        this,
                        intent
                    )
                } else { // Un-Purchased
                    if (prefs.purchaseFlag || prefs.profileFeatureDisable.equals("N", true)) {
                        val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                            this,
                            SurpriseActivity::class.java,
                            "IsOpenFromPush",
                            "true",
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        GroupDetailsInsetsListener.addFlagsAndStartActivity(
                            intent,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            this,
                            intent
                        )
                    } else {
                        L.m("upush", "Default  ")
                        val intent = Intent(this, Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        GroupDetailsInsetsListener.addFlagsAndStartActivity(
                            intent,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            this,
                            intent
                        )
                    }
                }
            } else if (StrUri == "notification") {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    MessagesList::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri.equals("surpriseDetail", true)) {
                val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    UnlockedSurprisesActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            } else if (StrUri == "dashboard") {
                // Matches the link path's dashboard branch, including navigate_to set to
                // show_home.
                val dashboardIntent = Intent(this, Home::class.java)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashboardIntent.putExtra("navigate_to", "show_home")
                startActivity(dashboardIntent)
                finish()
            } else if (StrUri == "upcomingevents") {
                val upcomingEvents = Intent(this, LiveEventActivity::class.java)
                upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
                upcomingEvents.putExtra("IsOpenFromPush", "true")
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(upcomingEvents)
                finish()
            } else if (StrUri == "upcomingmyevents") {
                // The base intent comes from BlissEventsActivity, with the boolean deep-link
                // marker added before the helper call.
                val upcomingMy = BlissEventsActivity.intentForMyEvents(this).apply {
                    putExtra("bliss_opened_from_deeplink", true)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    upcomingMy,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    upcomingMy
                )
            } else if (StrUri == "upcomingeventdetail") {
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                // The second lookup re-reads deepIntent.data, which is the same URI as deepLink.
                // id wins over Id, and a blank result opens the events list.
                val eventId = deepLink?.getQueryParameter("id")
                    ?: deepIntent.data?.getQueryParameter("Id")
                L.m("upush", "upcomingeventdetail id $eventId")
                if (eventId.isNullOrBlank()) {
                    val upcomingEvents = Intent(this, LiveEventActivity::class.java)
                    upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
                    upcomingEvents.putExtra("IsOpenFromPush", "true")
                    upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(upcomingEvents)
                } else {
                    val eventDetails = BlissEventsActivity.intentForEvent(this, eventId).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("bliss_opened_from_deeplink", true)
                    }
                    startActivity(eventDetails)
                }
                finish()
            } else if (StrUri == "upcomingeventplayer") {
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                // Uses the same id order and list fallback as event detail, but a found id opens
                // the player.
                val eventId = deepLink?.getQueryParameter("id")
                    ?: deepIntent.data?.getQueryParameter("Id")
                L.m("upush", "upcomingeventplayer id $eventId")
                if (eventId.isNullOrBlank()) {
                    val upcomingEvents = Intent(this, LiveEventActivity::class.java)
                    upcomingEvents.putExtra("preferred_tab_type", "Gurudev")
                    upcomingEvents.putExtra("IsOpenFromPush", "true")
                    upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    upcomingEvents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(upcomingEvents)
                } else {
                    val eventPlayer = BlissEventsActivity.intentForPlayer(this, eventId).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra("bliss_opened_from_deeplink", true)
                    }
                    startActivity(eventPlayer)
                }
                finish()
            } else if (StrUri == "search") {
                val deepIntent = getIntent()
                val deepLink = deepIntent.data
                // A null URI or a missing query both give an empty string, which is then not
                // forwarded.
                val searchQuery = deepLink?.getQueryParameter("query") ?: ""
                val searchIntent = Intent(this, DashboardSearchActivity::class.java)
                searchIntent.putExtra("TYPE", "SEARCH")
                if (searchQuery.isNotBlank()) searchIntent.putExtra("query", searchQuery)
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(searchIntent)
                finish()
            } else if (StrUri.equals("surpriseLeft", true)) {
                // Opens StatsActivity with the same navigate_to and surpriseleft extras as the
                // link path.
                val intentStats = Intent(this, StatsActivity::class.java)
                intentStats.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intentStats.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentStats.putExtra("navigate_to", "show_frag_profile")
                intentStats.putExtra("surpriseleft", "open")
                startActivity(intentStats)
                finish()
            } else if (StrUri.equals("offlinedownloads", true)) {
                L.m("upush", "offlinedownloads")
                val offlineIntent = Intent(this, OfflineActivity::class.java)
                offlineIntent.putExtra("IsOpenFromPush", "Y")
                offlineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                offlineIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(offlineIntent)
                finish()
            } else if (StrUri.equals("mapview", true)) {
                L.m("upush", "Default  ")
                // FEATURE map here and list in the next branch select the view inside the same
                // maps activity.
                val mapsIntent = Intent(this, MapsActivityCluster::class.java)
                mapsIntent.putExtra("FEATURE", "map")
                mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mapsIntent)
                finish()
            } else if (StrUri.equals("meditatedlocations", true)) {
                L.m("upush", "Default  ")
                val mapsIntent = Intent(this, MapsActivityCluster::class.java)
                mapsIntent.putExtra("FEATURE", "list")
                mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                mapsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mapsIntent)
                finish()
            } else if (StrUri == "mudra") {
                val mudraIntent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    MudrasListActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    mudraIntent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    mudraIntent
                )
            } else if (StrUri == "leaderboard") {
                val leaderboardIntent = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    LeaderBoardActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    leaderboardIntent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    leaderboardIntent
                )
            } else if (StrUri.equals("mudraDetail", true)) {
                // intent is the activity's launch intent, so a mudraDetail push must carry id or
                // Id on its data URI. Otherwise MusicId is sent as an empty string.
                val mudraIntent = intent
                if (mudraIntent != null && mudraIntent.data != null) {
                    var mudraId = ""
                    if (mudraIntent.data?.getQueryParameterNames()!!.contains("id")) {
                        mudraId = mudraIntent.data?.getQueryParameter("id")!!
                    } else if (mudraIntent.data?.getQueryParameterNames()!!
                            .contains("Id")) {
                        mudraId = mudraIntent.data?.getQueryParameter("Id")!!
                    }
                    L.m("upush", "mudra Id $mudraId")
                    val i = Intent(this, MudrasDetailActivity::class.java)
                    i.putExtra("IsOpenFromPush", "true")
                    i.putExtra("MusicId", mudraId)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    finish()
                } else {
                    L.m("upush", "Default  ")
                    val intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    GroupDetailsInsetsListener.addFlagsAndStartActivity(
                        intent,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        this,
                        intent
                    )
                }
            } else if (StrUri == "breath") {
                val deepIntent = getIntent()
                // Opens the breath practice screen in a fresh task.
                val i = Intent(this, BreathPracticeActivity::class.java)
                i.putExtra("IsOpenFromPush", "true")
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            }

            else if (StrUri == "beginsession") {
                // Uses the same gate as the link path: purchase, or trialUserFlag or
                // timerDisableFlag equal to N, starts a quick session; otherwise Home opens.
                if (prefs.purchaseFlag)
                {
                    beginQuickStartSession()
                }
                else
                {
                    if (prefs.trialUserFlag.equals("N", true)
                        || prefs.timerDisableFlag.equals("N", true)
                    ) {
                        beginQuickStartSession()
                    }
                    else
                    {
                        val intent = Intent(this, Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            else if (StrUri == "calendar")
            {
                // Uses the same calendar gate as the link path: purchased users or
                // profileFeatureDisable equal to N open the calendar, and others open Home.
                if (prefs.purchaseFlag)
                {
                    val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                        this, NewCalendarActivity::class.java, "IsOpenFromPush", "Y", Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                else
                {
                    if (!prefs.purchaseFlag && !prefs.profileFeatureDisable.equals("N", true)) {
                        val intent = Intent(this, Home::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()

                    }
                    else
                    {
                        val intent = DeepLinkIntentFactory.createDeepLinkIntent(
                            this,
                            NewCalendarActivity::class.java,
                            "IsOpenFromPush",
                            "Y",
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        GroupDetailsInsetsListener.addFlagsAndStartActivity(
                            intent,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            this,
                            intent
                        )
                    }
                }

            }

            else if (StrUri == "friends") {
                val i = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    FriendsListActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    i,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    i
                )
            }

            else if (StrUri == "reminders") {
                val i = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    RemindersListActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    i,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    i
                )
            }

            else if (StrUri == "addsession") {
                val i = DeepLinkIntentFactory.createDeepLinkIntent(
                    this,
                    ManualSessionSubmissionActivity::class.java,
                    "IsOpenFromPush",
                    "true",
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    i,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    i
                )
            }

            else {
                // Any content string that matches no key, such as a misspelt key, opens Home
                // without navigate_to.
                L.m("upush", "Default  ")
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                GroupDetailsInsetsListener.addFlagsAndStartActivity(
                    intent,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    this,
                    intent
                )
            }
        }
    }

    /**
     * Lowercases the scheme before comparing, so a URL that starts with HTTPS passes. ftp, file or
     * intent schemes, or a string with no scheme, return without starting anything.
     * CATEGORY_BROWSABLE limits the candidates to activities that accept browser-launched intents.
     * If none matches, startActivity throws ActivityNotFoundException, which every caller here
     * catches.
     */
    private fun openWebUrl(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return
        val i = Intent(Intent.ACTION_VIEW, uri)
        i.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(i)
    }

    /**
     * Prefers Id over id and turns a blank value into null. A present but empty parameter yields
     * an empty string rather than null. So Id= followed by id=5 stops at the empty Id and returns
     * null instead of 5, while id=5 alone returns 5.
     */
    private fun deepLinkId(deepLink: Uri): String? {
        return (deepLink.getQueryParameter("Id") ?: deepLink.getQueryParameter("id"))
            ?.takeIf { it.isNotBlank() }
    }

    /**
     * Starts the challenge list without task flags, unlike openHome, so it joins this activity's
     * task. Finishing afterwards means back from the list skips this activity.
     */
    private fun openChallengeList() {
        val intent = Intent(this, ChallengeActivity::class.java)
        intent.putExtra("IsOpenFromPush", "true")
        intent.putExtra("navigate_to", "show_home")
        startActivity(intent)
        finish()
    }

    /**
     * Shared fallback: Home becomes the root of a new, cleared task with no extras, and this
     * activity finishes.
     */
    private fun openHome() {
        val intent = Intent(this, Home::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Resets session state and marks both sessionType and songCategory as a quick-play session
     * before branching. When online, createSessionTask registers the session with the server
     * before the player opens. When offline, the player opens at once with from_class set to
     * quick_start_session, and no session id is requested.
     */
    fun beginQuickStartSession() {
        resetSessionValues()
        prefs.sessionType = "QuickPlay_SESSION"
        prefs.songCategory = "QuickPlay_SESSION"

        if (isNetworkAvailable(this)) {

            createSessionTask()
        } else {

            val intent = Intent(Intent(this, MediaPlayerSessionInProgressActivity::class.java));
            intent.putExtra("from_class", "quick_start_session")
            // setFlags replaces any flags already on the intent, and the addFlags call then ORs in
            // CLEAR_TASK. The intent reaches the helper holding NEW_TASK and CLEAR_TASK, with
            // CLEAR_TOP passed separately.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
            GroupDetailsInsetsListener.addFlagsAndStartActivity(
                intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                this,
                intent
            )

        }
    }

    /**
     * Checks connectivity again. When offline, it shows the noconnection toast and opens Home.
     * When online, it stamps the start time, shows the progress overlay and creates the session,
     * and the callback then opens either the player or Home.
     */
    private fun createSessionTask() {

        if (isNetworkAvailable(this)) {
            // The start time is written to prefs first and read back for both the log and the
            // request, so the stored and sent values match.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(this@ParseDeepLinkActivity)
            L.m("res", "Session Start Time ${prefs.sessionStartTime}")
            var api = GetRetrofit.api()
            // Sends the token, stored location, city and start time; every later argument is a
            // fixed literal.
            var Call: Call<Models.CreateSessionModel> =
                api!!.CreateSessionAPI(
                    prefs.userToken,
                    prefs.latitude,
                    prefs.longitude,
                    prefs.city,
                    prefs.sessionStartTime,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "`"
                )

            Call.enqueue(object : Callback<Models.CreateSessionModel> {
                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>,
                ) {
                    try {
                        // The overlay is hidden first, inside the try, so it is removed on every
                        // onResponse outcome before any screen changes.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // A null body makes this assertion throw, and the catch turns that
                            // into openHome.
                            var SessionModel = response.body()!!

                            // Only the exact string Y counts as success. Any other value opens
                            // Home without a session id being stored.
                            if (SessionModel.response.success == "Y") {
                                // The reset runs before sessionId is stored, so the new id is kept
                                // whatever the reset clears.
                                resetSessionValues()
                                prefs.sessionId = SessionModel.response.sessionId
                                // The player is started with the same from_class value as the
                                // offline path, plus CLEAR_TOP on top of NEW_TASK and CLEAR_TASK.
                                val intentH = Intent(this@ParseDeepLinkActivity, MediaPlayerSessionInProgressActivity::class.java)
                                intentH.putExtra("from_class", "quick_start_session")
                                intentH.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentH.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentH.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intentH)
                                // The quick-start marker is set only after the server has accepted
                                // the session and the player has been started.
                                prefs.isThisQuickStartSession = true
                                finish()
                            } else {
                                openHome()
                            }
                        } else {
                            openHome()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        openHome()
                    }
                }

                // Network or conversion failures hide the overlay and return to Home. An exception
                // raised while doing so is printed and dropped.
                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                    try {
                        ProgressHUD.hide()
                        val dashboardIntent = Intent(
                            this@ParseDeepLinkActivity,
                            Home::class.java
                        )
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(dashboardIntent)
                        finish()
                    } catch (e: Exception) {
                        print(e)
                    }
                }
            })

        } else {
            // The toast text comes from the noconnection string resource, and Home then opens in a
            // cleared task.
            Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT)
                .show()

            val dashboardIntent = Intent(this@ParseDeepLinkActivity, Home::class.java)
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(dashboardIntent)
            finish()
        }

    }

}
