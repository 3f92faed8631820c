/*
 * Renders a circle's timeline entries as rows of a RecyclerView list. Each row shows an avatar,
 * the author name with the activity sentence in mixed fonts, an optional badge strip, a comment
 * count and a media card whose tap opens the matching detail screen. setData must run first: it
 * stores the activity, a copy of the list and the view model, then loads the fonts through
 * initViews. onCreateViewHolder records the context that binding uses, and addFeeds appends later
 * pages without rebinding the rows already shown. Every bind resets the recycled views, and
 * failures are caught so a bad entry cannot crash the list.
 */
package com.milerex.tracker.android.circle.adapter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemCircleFeedBinding
import com.milerex.tracker.android.feeds.CommentsDetail
import com.milerex.tracker.android.feeds.FeedClickOptionArray
import com.milerex.tracker.android.feeds.MeFeedAdapter
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import com.revenuecat.purchases.PurchasesError

import org.json.JSONArray
import org.json.JSONException

import java.util.HashMap

import androidx.core.content.res.ResourcesCompat

/**
 * Owns its own mutable copy of the feed, so indices passed to the row listeners always refer to
 * this list and not the caller's.
 */
class CircleFeedRecyclerAdapter : RecyclerView.Adapter<CircleFeedRecyclerAdapter.TabViewHolder>() {

    /**
     * Light face for the sentence part of the label; assigned only in initViews, so binding a row
     * before setData throws, and the outer catch in onBindViewHolder absorbs it.
     */
    private lateinit var RobotoLight: Typeface
    /**
     * Medium face used for the author name and the highlighted phrase; set together with the light
     * face in initViews.
     */
    private lateinit var RotoboMedium: Typeface
    /**
     * Replaced by a copy in setData and extended by addFeeds; getItemCount and every bind read it
     * directly.
     */
    private var circleFeedList: MutableList<CircleFeedModel.Response.TimelineModel> = mutableListOf()
    /**
     * Set by setData; used to start screens, load fonts and resolve remote strings.
     */
    lateinit var activity: Activity
    /**
     * Assigned from the parent view in onCreateViewHolder, so it is available by the time any row
     * binds; intents and duration labels use it.
     */
    lateinit var context: Context
    /**
     * Forwarded unchanged to every CircleBadgeAdapter built during binding.
     */
    private var baseEventName: String = "circle_details"
    private var inflater: LayoutInflater? = null
    /**
     * Reassigned on every bind of a row that has badges, so it only ever refers to the most
     * recently bound badge strip.
     */
    private var mBadgeAdapter: CircleBadgeAdapter? = null
    private var mLastClickTime: Long = 0
    /**
     * Stored by setData for the hosting screen.
     */
    lateinit var viewModel: CircleCreateViewModel
    /**
     * Filled by initViews with three entries pairing a localized label with an action key:
     * share_feed, delete_feed and cancel_feed.
     */
    private lateinit var mOptionArray: Array<FeedClickOptionArray?>
    private var pd: ProgressDialog? = null


    /**
     * Click handler for JAPA_FEED rows. It starts another app by its package name when a launch
     * intent exists, and otherwise falls back to a view intent for that package's store listing.
     */
    inner class clickJapaMantra(private var mantraId: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val packageManager = activity.packageManager
            // The package manager returns null when the package is not installed or has no
            // launchable activity, which is what selects the fallback.
            var intent = packageManager.getLaunchIntentForPackage("com.gman.japa")
            if (intent == null) {
                // App not installed: open its store page instead
                intent = Intent(Intent.ACTION_VIEW)
                // The mantra id extra is attached only on this fallback intent; the direct launch
                // intent carries no extra.
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=com.gman.japa")
            }

            // NEW_TASK is added to whichever intent was chosen before it is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

    }

    /**
     * Appends a page and notifies only the inserted range, so existing rows keep their views; with
     * 20 rows and 10 new feeds this reports an insert at position 20 with count 10.
     */
    fun addFeeds(feeds: List<CircleFeedModel.Response.TimelineModel>) {
        val startPos = circleFeedList.size
        circleFeedList.addAll(feeds)
        notifyItemRangeInserted(startPos, feeds.size)
    }

    /**
     * Flattens one entry into a string map that is passed as the Serializable FEED extra to
     * CommentsDetail. The list-valued fields (playlist details, badges, milestones, mantra
     * details, highlights) are stored as their toString form, not as structured data.
     */
    fun convertToMap(timeline: CircleFeedModel.Response.TimelineModel): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Id"] = timeline.id
        map["StartDateTime"] = timeline.startDateTime
        map["EndDateTime"] = timeline.endDateTime
        map["Duration"] = timeline.duration
        map["Notes"] = timeline.notes
        map["MusicType"] = timeline.musicType
        map["Quotes"] = timeline.quotes
        map["AuthorName"] = timeline.authorName
        map["MusicCategory"] = timeline.musicCategory
        map["FriendName"] = timeline.friendName
        map["QuotesBackgroundImage"] = timeline.quotesBackgroundImage
        map["FriendProfileImage"] = timeline.friendProfileImage
        map["FriendUserId"] = timeline.friendUserId
        map["MusicImage"] = timeline.musicImage
        map["SentencedText"] = timeline.sentencedText
        map["SentenceType"] = timeline.sentenceType
        map["ReplyCount"] = timeline.replyCount
        map["PlaylistDetails"] = timeline.playlistDetails.toString()
        map["MusicId"] = timeline.musicId
        map["Badges"] = timeline.badges.toString()
        map["Milestones"] = timeline.milestones.toString()
        map["MantraDetails"] = timeline.mantraDetails.toString()
        map["Highlights"] = timeline.highlights.toString()
        map["FeedType"] = timeline.feedType
        map["MusicColorCode"] = timeline.musicColorCode
        map["MusicDuration"] = timeline.musicDuration
        return map
    }

    /**
     * Fills a recycled holder for one entry. Because holders are reused, each optional view is
     * first hidden or reset and then shown again only when this entry needs it. Listeners capture
     * this entry and its position, so taps act on the feed that was bound last.
     */
    override fun onBindViewHolder(holder: TabViewHolder, pos: Int) {
        // The whole bind runs inside a catch-all, so an exception leaves the row partly filled
        // rather than crashing the list.
        try {
            val position = pos
            val feeds = circleFeedList[pos]
            holder.binding.layMore.gone()
            holder.binding.threeDots?.visibility = View.GONE
            holder.binding.llCheersCount?.visibility = View.GONE
            holder.binding.rlCommentAndNotes.gone()
            // The notes controls appear only when the entry id equals the user token stored in
            // prefs.
            if (feeds.id == prefs.userToken) {
                holder.binding.layNotes?.visibility = View.VISIBLE
                holder.binding.addNotesText?.visibility = View.VISIBLE
            } else {
                holder.binding.layNotes?.visibility = View.GONE
                holder.binding.addNotesText?.visibility = View.GONE
            }
            if (feeds.notes.isNotEmpty()) {
                holder.binding.notesTxt?.visibility = View.VISIBLE
                holder.binding.notesTxt?.text = "" + feeds.notes
            } else {
                holder.binding.notesTxt?.visibility = View.GONE
            }
            // A non-empty image URL is loaded with no initial letter. Otherwise the fallback
            // circle alternates by position parity (position 3 is green, 4 is brown) and shows the
            // first character of the name, which is empty when the name is empty.
            if (feeds.friendProfileImage != "") {
                holder.binding.userProfileTxt?.text = ""
                holder.binding.userImage?.load(feeds.friendProfileImage)
            } else {
                if (position % 2 == 1) {
                    holder.binding.userImage?.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.binding.userImage?.setImageResource(R.drawable.brown_profile_round)
                }
                holder.binding.userProfileTxt?.text = "" + feeds.friendName.take(1)
            }

            // A null or non-numeric reply count parses to 0; for example "abc" becomes 0, which
            // hides both the divider and the comment count.
            val replyCount = (feeds.replyCount ?: "").toIntOrNull() ?: 0
            if (replyCount == 0) {
                holder.binding.divider?.visibility = View.GONE
            } else {
                holder.binding.divider?.visibility = View.VISIBLE
            }

            if (replyCount > 0) {
                holder.binding.commentsCount?.visibility = View.VISIBLE
                // The word for comments is looked up through the companion context held by
                // MeFeedAdapter; if that context is null the !! throws and the outer catch ends
                // the bind here.
                holder.binding.commentsCount?.text = replyCount.toString() + " " + RemoteStringHelper.getString(MeFeedAdapter.mAppContext!!, "comments", R.string.comments)
            } else {
                holder.binding.commentsCount?.visibility = View.GONE
            }
            // Only the final row shows the trailing view that pads the end of the list.
            if (position == circleFeedList.size - 1) {
                holder.binding.viewLast?.visibility = View.VISIBLE
            } else {
                holder.binding.viewLast?.visibility = View.GONE
            }

            // The strip starts hidden. When badges exist, a fresh CircleBadgeAdapter is built from
            // this entry's badges, duration and event name and attached to the horizontal list.
            // Nested scrolling is turned off so vertical flings stay with the feed.
            if (feeds.badges.isNullOrEmpty()) {
                holder.binding.unlockedBadgesHolderParent?.visibility = View.GONE
            } else {
                holder.binding.unlockedBadgesHolderParent?.visibility = View.GONE
                try {
                    if ((feeds.badges).isNullOrEmpty()) {
                        holder.binding.unlockedBadgesHolderParent?.visibility = View.GONE
                        holder.binding.layHighFive?.visibility = View.GONE
                    } else {
                        val mActionHashMap = hashMapOf<String?, String?>()
                        if (!(feeds.badges).isNullOrEmpty()) {
                            holder.binding.unlockedBadgesHolderParent?.visibility = View.VISIBLE
                            mBadgeAdapter = CircleBadgeAdapter(
                                activity,
                                feeds.badges,
                                feeds.duration.toString(),
                                baseEventName
                            )
                            holder.binding.badgesHorizontalList?.adapter = mBadgeAdapter
                            holder.binding.badgesHorizontalList?.isNestedScrollingEnabled =
                                false
                        } else {
                            holder.binding.unlockedBadgesHolderParent?.visibility = View.GONE
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Tapping the high-five area does nothing
            holder.binding.layHighFive?.setOnClickListener { }

            // The comment area, the timestamp and the whole card open the same CommentsDetail
            // screen with this row's position and flattened entry. Because they use
            // startActivityForResult with CircleFeedAdapter's reply code, the result comes back to
            // the hosting activity.
            holder.binding.layComment?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    val intent = Intent(activity, CommentsDetail::class.java)
                    intent.putExtra("Position", position)
                    intent.putExtra(
                        "FEED",
                        convertToMap(feeds))
                    activity.startActivityForResult(
                        intent,
                        CircleFeedAdapter.INTENT_EVERYONE_REPLY
                    )
                }

            })
            holder.binding.timeDateTextView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    val intent = Intent(activity, CommentsDetail::class.java)
                    intent.putExtra("Position", position)
                    intent.putExtra(
                        "FEED",
                        convertToMap(feeds))
                    activity.startActivityForResult(
                        intent,
                        CircleFeedAdapter.INTENT_EVERYONE_REPLY
                    )
                }

            })
            holder.binding.feedsHolder?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    val intent = Intent(activity, CommentsDetail::class.java)
                    intent.putExtra("Position", position)
                    intent.putExtra(
                        "FEED",
                        convertToMap(feeds))
                    activity.startActivityForResult(
                        intent,
                        CircleFeedAdapter.INTENT_EVERYONE_REPLY
                    )
                }

            })

            // The notes editor receives the entry's music id as FEEDID and reports back under the
            // same request code as the comment screens.
            holder.binding.addNotesText?.setOnClickListener {
                val intent = Intent(activity, NotesSubmitActivity::class.java)
                intent.putExtra("FEEDID", feeds.musicId)
                activity.startActivityForResult(intent, CircleFeedAdapter.INTENT_EVERYONE_REPLY)
            }
            // Trim leading and trailing whitespace and control characters
            val text: String = feeds.sentencedText
            var start = 0
            var end = text.length - 1
            var startchar_finished = false

            // Two-phase scan: first start advances past any character whose code is 32 or less,
            // then end walks back the same way. For "  hi \n", start ends at 2 and end at 3,
            // giving "hi". For an empty or all-blank string the indices cross, and the substring
            // is empty.
            while (start <= end) {
                val index = if (startchar_finished) end else start
                val isSpace: Boolean = text[index].code <= 32

                if (!startchar_finished) {
                    if (isSpace) start++ else startchar_finished = true
                } else {
                    if (!isSpace) break
                    end--
                }
            }
            val sentencedtext = text.subSequence(start, end + 1).toString()
            // A blank sentence shows only the name; note that the styled label below is built from
            // the untrimmed sentence.
            if (sentencedtext.length == 0) {
                holder.binding.feedUsernameWithDetail?.text = feeds.friendName
            } else {
                try {
                    // Label is name, one space, then the raw sentence; the span offsets below
                    // assume that single separating space.
                    val getDetailWithName =
                        if (!feeds.sentencedText.isNullOrEmpty()) "${feeds.friendName.toString()} ${feeds.sentencedText.toString()}" else "${feeds.friendName.toString()}"
                    // A null highlights list makes the !! throw, and the catch further down then
                    // shows the plain name.
                    if (feeds.highlights!!.size > 0) {
                        val firstRed = feeds.highlights!![0].highlightTxt
                        val redLen = firstRed.length
                        val greenLen = (feeds.sentencedText ?: "").length
                        val full = getDetailWithName
                        val username = feeds.friendName.toString()
                        val totalLen = full.length
                        val usernameLen = username.length
                        // Treats the first highlight as the tail of the sentence. Example: name
                        // "Ana" (3), sentence "completed Calm" (14), highlight "Calm" (4) give the
                        // label "Ana completed Calm" (18). redStart is 14+3-4 = 13, so the medium
                        // span runs from 14 to 18 and covers exactly "Calm".
                        val redStart = greenLen + usernameLen - redLen
                        val redEnd = totalLen
                        val fullString = full
                        val nameEnd = usernameLen
                        val spText = SpannableStringBuilder(fullString)
                        // Spans are laid in order: medium over the name, light from just after the
                        // space to the end, then medium again over the highlight so it overrides
                        // the light span there.
                        spText.setSpan(
                            CustomTypefaceSpan("", RotoboMedium),
                            0,
                            nameEnd,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spText.setSpan(
                            CustomTypefaceSpan("", RobotoLight),
                            nameEnd + 1,
                            totalLen,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spText.setSpan(
                            CustomTypefaceSpan("", RotoboMedium),
                            redStart + 1,
                            redEnd,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.binding.feedUsernameWithDetail?.text = spText
                    } else {
                        // Without highlights only the name and sentence spans are applied, using
                        // the same offsets as the highlighted case.
                        val full = getDetailWithName
                        val username = feeds.friendName.toString()
                        val fullString = full
                        val usernameLen = username.length
                        val nameEnd = usernameLen
                        val spText: Spannable = SpannableStringBuilder(fullString)
                        spText.setSpan(
                            CustomTypefaceSpan("", RotoboMedium),
                            0,
                            nameEnd,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        spText.setSpan(
                            CustomTypefaceSpan("", RobotoLight),
                            nameEnd + 1,
                            fullString.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.binding.feedUsernameWithDetail?.text = spText
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.binding.feedUsernameWithDetail?.text = feeds.friendName
                }
            }

            try {
                // The media card is shown for guided meditations, playlists and routines; mantra
                // feeds get their own card, and all other types hide it.
                if (feeds.sentenceType == "GUIDED_MEDITATION" || feeds.sentenceType == "PLAYLISTS" || feeds.sentenceType == "ROUTINE") {
                    holder.binding.meditationMusicHolderParent?.visibility = View.VISIBLE
                    try {
                        // Any non-empty color code gives the card the same fixed translucent white
                        // background with a corner radius of 6; the code's value itself is not
                        // applied.
                        if (feeds.musicColorCode != "") {
                            holder.binding.musicImageNameParent?.background = setBackgroundRoundCorner("#1AFFFFFF",
                                6
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // The first playlist detail is cast to PlaylistDetailsModel. A failed cast
                        // is not a JSONException, so it is caught by the outer handler, which
                        // skips the rest of the bind, including the profile listeners and the
                        // timestamp.
                        if (!feeds.playlistDetails.isNullOrEmpty()) {
                            val detailsModel = feeds.playlistDetails[0] as CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel

                            val musicImage = detailsModel.musicImage
                            val multiImageView = holder.binding.multiimages
                            val image = holder.binding.songBannerImg

                            // Whether the banner shows depends on musicImage, while the image
                            // loaded is coverImage. INVISIBLE rather than GONE keeps the banner's
                            // space in the layout.
                            if (musicImage.isNullOrEmpty()) {
                                multiImageView?.visibility = View.GONE
                                image?.visibility = View.INVISIBLE
                            } else {
                                multiImageView?.visibility = View.GONE
                                image?.visibility = View.VISIBLE
                                holder.binding.songBannerImg?.load(detailsModel.coverImage)
                            }
                            holder.binding.songNameTextView?.text = detailsModel.name
                            // A duration above 1 takes the plural unit and anything else takes the
                            // singular: "1.5" gives Mins, "1" gives Min, and a non-numeric value
                            // counts as 0 and gives Min.
                            if (detailsModel.totalDuration.length == 0) {
                                holder.binding.songDuarationTextView?.text = ""
                            } else {
                                if ((detailsModel.totalDuration.toFloatOrNull() ?: 0f) > 1) {
                                    holder.binding.songDuarationTextView?.text =
                                        detailsModel.totalDuration + " " + RemoteStringHelper.getString(
                                            context,
                                            "str_Mins",
                                            R.string.str_Mins
                                        )
                                } else {
                                    holder.binding.songDuarationTextView?.text =
                                        detailsModel.totalDuration + " " + RemoteStringHelper.getString(
                                            context,
                                            "str_Min",
                                            R.string.str_Min
                                        )
                                }
                            }
                            holder.binding.meditationMusicHolderParent?.setOnClickListener {

                                try {

                                    // A routine without both an offering id and an entitlement id
                                    // opens directly. Otherwise the entitlement is checked
                                    // asynchronously, and the success callback picks either the
                                    // routine or the subscription screen.
                                    if (feeds.sentenceType == "ROUTINE") {
                                        val offeringId = detailsModel.offeringId
                                        if (offeringId.isNullOrEmpty() || detailsModel.entitlementId.isNullOrEmpty()) {
                                            val musicIntent = Intent(context, RoutineDetailsActivity::class.java)
                                            musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            musicIntent.putExtra("Id", detailsModel.id)
                                            context.startActivity(musicIntent)
                                        } else {
                                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                                detailsModel.entitlementId.toString(),
                                                { isSubscribed -> startRoutineOrSubscription(context,
                                                    activity,
                                                    detailsModel,
                                                    isSubscribed) },
                                                { error -> logPurchaseError(
                                                    error
                                                ) }
                                            )
                                        }
                                    } else {
                                        // Playlists and guided meditations with playlist details
                                        // open the playlist screen with its id, name, image and
                                        // total duration; the description is always sent empty.
                                        activity.startActivity(
                                            Intent(context, PlaylistDetailActivity::class.java)
                                                .putExtra("PlaylistId", detailsModel.id)
                                                .putExtra("Name", detailsModel.name)
                                                .putExtra("Description", "")
                                                .putExtra("navigate_to", "show_home")
                                                .putExtra("MusicImage", "${detailsModel.musicImage}")
                                                .putExtra("TotalDuration", detailsModel.totalDuration)
                                        )
                                    }

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }
                        } else {

                            // This branch is reached only when playlist details are empty, so the
                            // block after the type checks always replaces this listener with the
                            // category-based one.
                            holder.binding.meditationMusicHolderParent?.setOnClickListener {
                                activity.startActivity(
                                    Intent(context, SongDetailsActivity::class.java)
                                        .putExtra("MusicId", feeds.musicId)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                            }
                            holder.binding.songBannerImg?.load(feeds.musicImage)
                            holder.binding.songNameTextView?.text =
                                "" + feeds.musicType
                            if (feeds.duration.length == 0) {
                                holder.binding.songDuarationTextView?.text = ""
                            } else {
                                if ((feeds.duration.toFloatOrNull() ?: 0f) > 1) {
                                    holder.binding.songDuarationTextView?.text = feeds.duration + " " + RemoteStringHelper.getString(context, "str_Mins", R.string.str_Mins).toString()
                                } else {
                                    holder.binding.songDuarationTextView?.text = feeds.duration + " " + RemoteStringHelper.getString(context, "str_Min", R.string.str_Min).toString()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (feeds.sentenceType == "JAPA_FEED") {
                    try {
                        holder.binding.meditationMusicHolderParent?.visibility = View.VISIBLE
                        holder.binding.multiimages?.visibility = View.GONE
                        holder.binding.songBannerImg?.visibility = View.VISIBLE
                        // Mantra details arrive as a JSON array string, and its first object
                        // supplies the image, name and id. A malformed or empty array throws
                        // JSONException, which leaves the card visible with whatever the earlier
                        // steps set.
                        val mantraDetails = JSONArray(feeds.mantraDetails)
                        holder.binding.songBannerImg?.load(mantraDetails.getJSONObject(0).getString("MantraImage"))
                        holder.binding.songNameTextView?.text = mantraDetails.getJSONObject(0).getString("MantraName")
                        holder.binding.songDuarationTextView?.visibility = View.GONE
                        holder.binding.meditationMusicHolderParent?.setOnClickListener(clickJapaMantra(mantraDetails.getJSONObject(0).getString("MantraId")))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {

                    // The card is hidden for other types, but the category listener below is still
                    // attached when playlist details are empty.
                    holder.binding.meditationMusicHolderParent?.visibility = View.GONE
                }
                // Rows with a playlist or mantra keep the listener their branch set above.
                if (feeds.sentenceType != "JAPA_FEED" && feeds.playlistDetails.isNullOrEmpty()) holder.binding.meditationMusicHolderParent?.setOnClickListener{
                    // Routing is by category first. Silence, Bell and the streaming sentence types
                    // only log. Wisdom, Breathwork and BreathworkVideo open their own screens,
                    // SPOTIFY and YOUTUBE categories do nothing, and every other category opens
                    // song details.
                    if (feeds.musicCategory == "Silence"
                        || feeds.musicCategory == "Bell"
                        || feeds.sentenceType == "playlist"
                        || feeds.sentenceType == "track"
                        || feeds.sentenceType == "artist"
                        || feeds.sentenceType == "album"
                        || feeds.sentenceType == "YOUTUBE"
                    ) {
                        L.m("res", "equals" + feeds.musicId)
                    } else if (feeds.musicCategory == "Wisdom") {

                        val intent = Intent(context, NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", feeds.musicId)
                        activity.startActivity(intent)
                    } else if (feeds.musicCategory == "SPOTIFY" || feeds.musicCategory == "YOUTUBE") {
                        // Spotify and YouTube items open nothing here
                    } else if (feeds.musicCategory == "Breathwork") {
                        val intent = Intent(context, BreathWorkActivity::class.java)
                        intent.putExtra("Id", feeds.musicId)
                        activity.startActivity(intent)
                    } else if (feeds.musicCategory == "BreathworkVideo") {
                        val intent = Intent(context, HeartBreathActivity::class.java)
                        intent.putExtra("Id", feeds.musicId)
                        activity.startActivity(intent)
                    } else {
                        L.m("res", "Type click navigation start  " + feeds.musicId)
                        val i = Intent(context, SongDetailsActivity::class.java)
                        i.putExtra("MusicId", feeds.musicId)
                        i.putExtra("ISFROM_MEDITATE", true)
                        activity.startActivity(i)

                    }
                }

                // The avatar and the name label both open the author's profile in a new task.
                holder.binding.userImage?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                        val intent = Intent(activity, FriendsDetail::class.java)
                        intent.putExtra("userId", feeds.friendUserId)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                })

                holder.binding.feedUsernameWithDetail?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                        val intent = Intent(activity, FriendsDetail::class.java)
                        intent.putExtra("userId", feeds.friendUserId)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                })

                // Timestamp text is built by CircleFeedAdapter from the start and end times; it
                // runs last, so any earlier exception in this block leaves the previous row's text
                // in place.
                holder.binding.timeDateTextView?.text = CircleFeedAdapter.convertion_date(feeds.startDateTime, feeds.endDateTime)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // Captures the context that onBindViewHolder later uses for intents and localized strings.
        context = parent.context
        val binding = ItemCircleFeedBinding.inflate(LayoutInflater.from(context), parent, false)
        return TabViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return circleFeedList.size
    }

    // ViewHolder to hold and reference the layout
    inner class TabViewHolder(val binding: ItemCircleFeedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Requires activity to be set. A font that cannot be loaded makes the !! throw. It also
     * rebuilds the three-entry option array each time it runs.
     */
    fun initViews() {
        RotoboMedium =  ResourcesCompat.getFont(activity, R.font.inter_medium)!!
        RobotoLight =  ResourcesCompat.getFont(activity, R.font.inter_light)!!
        mOptionArray = arrayOfNulls(3)
        mOptionArray[0] = FeedClickOptionArray(RemoteStringHelper.getString(activity, "str_share", R.string.str_share), "share_feed")
        mOptionArray[1] = FeedClickOptionArray(
            RemoteStringHelper.getString(activity, "str_delete", R.string.str_delete),
            "delete_feed"
        )
        mOptionArray[2] = FeedClickOptionArray(RemoteStringHelper.getString(activity, "str_Cancel", R.string.str_Cancel), "cancel_feed")
    }

    /**
     * Entry point before any binding: activity must be assigned before initViews uses it. The list
     * is copied, so later changes to the caller's list do not reach the adapter, and a full
     * refresh redraws every row.
     */
    fun setData(
        activity: Activity,
        circleFeedList: List<CircleFeedModel.Response.TimelineModel>,
        viewModel: CircleCreateViewModel,
        baseEventName: String
    ) {
        this.baseEventName = baseEventName
        this.activity = activity
        this.circleFeedList = circleFeedList.toMutableList()
        this.viewModel = viewModel
        initViews()
        notifyDataSetChanged()
    }

    /**
     * Callback target for the entitlement check: subscribers open the routine, and others get the
     * subscription screen, which is passed the offering and entitlement ids.
     */
    private fun startRoutineOrSubscription(context: Context, activity: Activity, detailsModel: CircleFeedModel.Response.TimelineModel.PlaylistDetailsModel, isSubscribed: Boolean) {
        if (isSubscribed) {
            val musicIntent = Intent(context, RoutineDetailsActivity::class.java)
            musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            musicIntent.putExtra("Id", detailsModel.id)
            context.startActivity(musicIntent)
        } else {
            val musicIntent = Intent(context, RevenueCatSubscriptionActivity::class.java)
            musicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            musicIntent.putExtra("offeringId", detailsModel.offeringId)
            musicIntent.putExtra("entitlementId", detailsModel.entitlementId)
            context.startActivity(musicIntent)
        }
    }

    /**
     * Receives the error callback from the entitlement check started by routine taps.
     */
    private fun logPurchaseError(error: PurchasesError) {
        error.message
    }
}
