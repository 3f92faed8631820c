/*
 * Binds a list of circle timeline entries to list rows, inflating one row layout per entry and
 * caching its child views in a ViewHolder kept in the view tag, so recycled rows skip the lookups.
 * Each getView call resets the visibility of every optional part, then fills the author avatar,
 * the notes, the reply count, a badge strip backed by a fresh CircleBadgeAdapter, a styled
 * sentence, and a media card chosen by sentenceType. Taps start other activities through
 * mActivity; the comment and note screens use startActivityForResult with INTENT_EVERYONE_REPLY so
 * the host activity can tell those results apart. The time label comes from convertion_date in the
 * companion, and Japa mantra cards use the clickJapaMantra listener.
 */
package com.milerex.tracker.android.circle.adapter

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.feeds.CommentsDetail
import com.milerex.tracker.android.feeds.FeedClickOptionArray
import com.milerex.tracker.android.feeds.HorizontalListView
import com.milerex.tracker.android.feeds.MeFeedAdapter
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import androidx.core.content.res.ResourcesCompat

/**
 * mActivity inflates rows, loads fonts and starts most screens, circleFeedList is read by row
 * position on each bind, and detialEventName is handed unchanged to every badge adapter this class
 * creates.
 */
class CircleFeedAdapter(
    val mActivity: FragmentActivity,
    private val circleFeedList: List<CircleFeedModel.Response.TimelineModel>,
    private val detialEventName: String
) :
    BaseAdapter() {

    /**
     * Application context used for remote string lookups and for the intents in the routine
     * branch, which is why those intents carry FLAG_ACTIVITY_NEW_TASK.
     */
    val mAppContext: Context = mActivity.applicationContext
    private var pd: ProgressDialog? = null
    /**
     * Taken from the activity, so rows inflate with the activity's theme rather than the
     * application's.
     */
    private val inflater: LayoutInflater = mActivity.layoutInflater
    /**
     * Both fonts are loaded once per adapter; the non-null assertions make construction throw if
     * either lookup returns null. RotoboMedium marks the author name and the highlighted tail of
     * the sentence, and RobotoLight marks the rest.
     */
    private val RotoboMedium: Typeface = ResourcesCompat.getFont(mActivity, R.font.museosans_500)!!
    private val RobotoLight: Typeface = ResourcesCompat.getFont(mActivity, R.font.roboto_light)!!

    /**
     * Replaced on every bind of a row that has badges, so it only ever refers to the adapter of
     * the most recently bound such row.
     */
    private var mBadgeAdapter: CircleBadgeAdapter? = null

    /**
     * Cache of one inflated row's child views, created once per inflation and reused for every
     * later entry bound to that view. The fields filled in getView are the non-private ones; each
     * holds null until then.
     */
    inner class ViewHolder() {
        private var milestones_parent: RelativeLayout? = null
        private var milestones_holder_parent: LinearLayout? = null
        private var milestones_horizontal_list: HorizontalListView? = null
        var unlocked_badges_holder_parent: LinearLayout? = null
        var unlocked_badges_parent: RelativeLayout? = null
        var badges_horizontal_list: HorizontalListView? = null
        private var feed_comment_remaining_text: TextView? = null
        private var feed_comment_text: TextView? = null
        private var feed_content_parent: LinearLayout? = null
        private var notes_text_view: TextView? = null
        private var comments_holder_parent: LinearLayout? = null
        private var notes_holder_parent: LinearLayout? = null
        private var share_container_parent: LinearLayout? = null
        var view_last: View? = null
        var cheers_btn_text: TextView? = null
        var comment_btn_text: TextView? = null
        var feed_username_with_detail: TextView? = null
        var user_add_notes: TextView? = null
        var notes_txt: TextView? = null
        var time_date_text_view: TextView? = null
        var cheers_count: TextView? = null
        var comments_count: TextView? = null
        var song_duaration_text_view: TextView? = null
        var song_name_text_view: TextView? = null
        var three_dots: TextView? = null
        var user_profile_txt: TextView? = null
        var divider: TextView? = null
        var feeds_holder: LinearLayout? = null
        var meditation_music_holder_parent: LinearLayout? = null
        var music_image_name_parent: RelativeLayout? = null
        var song_name_duration_holder: LinearLayout? = null
        var lay_comment: LinearLayout? = null
        var lay_high_five: LinearLayout? = null
        var lay_add_notes: LinearLayout? = null
        var lay_more: LinearLayout? = null
        var song_banner_img: ImageView? = null
        var user_image: CircularImageView? = null
        var image_one: ImageView? = null
        var image_two: ImageView? = null
        var image_three: ImageView? = null
        var image_four: ImageView? = null
        var multiimages: RelativeLayout? = null
    }

    private val mLastClickTime: Long = 0

    /**
     * Three sheet options, each pairing a display label with an action key: share, delete and
     * cancel.
     */
    private val mOptionArray = arrayOfNulls<FeedClickOptionArray>(3)

    /**
     * Labels are resolved through RemoteStringHelper once, when the adapter is constructed,
     * falling back to the bundled string resources named in each call.
     */
    init {
        mOptionArray[0] = FeedClickOptionArray(
            RemoteStringHelper.getString(
                mAppContext,
                "str_share",
                R.string.str_share
            ),
            "share_feed"
        )
        mOptionArray[1] = FeedClickOptionArray(
            RemoteStringHelper.getString(
                mAppContext,
                "str_delete",
                R.string.str_delete
            ),
            "delete_feed"
        )
        mOptionArray[2] = FeedClickOptionArray(
            RemoteStringHelper.getString(
                mAppContext,
                "str_Cancel",
                R.string.str_Cancel
            ), "cancel_feed"
        )
    }

    /**
     * One row per entry; the adapter keeps the list reference it was given, so the count follows
     * whatever that list holds when the view asks.
     */
    override fun getCount(): Int {
        return circleFeedList.size
    }

    /**
     * Returns the position itself rather than the entry, so getItem(3) yields 3.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Adapter-level field overwritten on each bind of a row with badges; it holds that row's badge
     * list until the next such bind.
     */
    private var badgesList: List<CircleFeedModel.Response.TimelineModel.Badge>? = null

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            // Inflated with no parent, so the root's layout_ attributes are not applied; the
            // ListView supplies layout params when it adds the row.
            convertView = inflater.inflate(R.layout.everyone_recentfeeds, null, false)
            holder.view_last = convertView?.findViewById(R.id.view_last)
            holder.user_profile_txt = convertView?.findViewById(R.id.user_profile_txt)
            holder.user_image = convertView?.findViewById(R.id.user_image)
            holder.feeds_holder = convertView?.findViewById(R.id.feeds_holder)
            holder.cheers_btn_text = convertView?.findViewById(R.id.cheers_btn_text)
            holder.feed_username_with_detail =
                convertView?.findViewById(R.id.feedUsernameWithDetail)
            holder.meditation_music_holder_parent =
                convertView?.findViewById(R.id.meditationMusicHolderParent)
            holder.music_image_name_parent =
                convertView?.findViewById(R.id.musicImageNameParent)
            holder.song_banner_img = convertView?.findViewById(R.id.songBannerImg)
            holder.song_name_duration_holder =
                convertView?.findViewById(R.id.songNameDurationHolder)
            holder.song_name_text_view = convertView?.findViewById(R.id.songNameTextView)
            holder.song_duaration_text_view =
                convertView?.findViewById(R.id.songDuarationTextView)
            holder.cheers_count = convertView?.findViewById(R.id.cheersCount)
            holder.comments_count = convertView?.findViewById(R.id.commentsCount)

            holder.unlocked_badges_holder_parent =
                convertView?.findViewById(R.id.unlockedBadgesHolderParent)
            holder.unlocked_badges_parent =
                convertView?.findViewById(R.id.unlockedBadgesParent)
            holder.badges_horizontal_list = convertView?.findViewById(R.id.badges_horizontal_list)
            holder.image_one = convertView?.findViewById(R.id.imageOne)
            holder.image_three = convertView?.findViewById(R.id.imageThree)
            holder.image_two = convertView?.findViewById(R.id.imageTwo)
            holder.image_four = convertView?.findViewById(R.id.imageFour)
            holder.multiimages = convertView?.findViewById(R.id.multiimages_)
            holder.user_add_notes = convertView?.findViewById(R.id.add_notes_text)
            holder.notes_txt = convertView?.findViewById(R.id.notesTxt)
            holder.time_date_text_view = convertView?.findViewById(R.id.time_date_text_view)
            // Hidden once per inflation; nothing in this method makes it visible again.
            holder.cheers_count!!.visibility = View.GONE
            holder.divider = convertView?.findViewById(R.id.divider)
            holder.three_dots = convertView?.findViewById(R.id.threeDots)
            holder.three_dots?.text = RemoteStringHelper.getString(
                mActivity,
                "str_more",
                R.string.str_more
            )
            holder.comment_btn_text = convertView?.findViewById(R.id.comment_btn_text)
            holder.lay_comment = convertView?.findViewById(R.id.lay_comment)
            holder.lay_add_notes = convertView?.findViewById(R.id.lay_notes)
            holder.lay_more = convertView?.findViewById(R.id.lay_more)
            holder.lay_high_five = convertView?.findViewById(R.id.lay_high_five)
            // The holder rides on the view so the else branch below can recover it when the
            // ListView passes this view back as convertView.
            convertView?.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // Hidden for every row on every bind, together with the three-dots label set at inflation.
        holder.lay_more!!.visibility = View.GONE
        holder.three_dots!!.visibility = View.GONE
        holder.cheers_btn_text!!.text = RemoteStringHelper.getString(
            mActivity,
            "str_cheers",
            R.string.str_cheers
        )
        holder.comment_btn_text!!.text = RemoteStringHelper.getString(
            mActivity,
            "str_comment",
            R.string.str_comment
        )

        val circleFeed = circleFeedList[position]

        // The note option appears only when the entry's id equals the stored userToken; every
        // other row hides both the container and its label.
        if (circleFeed.id == prefs.userToken) {
            holder.lay_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.text =
                RemoteStringHelper.getString(mActivity, "str_add_note", R.string.str_add_note)

        } else {
            holder.lay_add_notes!!.visibility = View.GONE
            holder.user_add_notes!!.visibility = View.GONE
        }

        if (circleFeed.notes.isNotEmpty()) {
            holder.notes_txt!!.visibility = View.VISIBLE
            holder.notes_txt!!.text = circleFeed.notes
        } else {
            holder.notes_txt!!.visibility = View.GONE
        }

        // A non-empty URL loads the photo and clears the initial. Otherwise a placeholder circle
        // alternates by parity, green on odd positions and brown on even ones (position 3 gives
        // green), with the first character of friendName on top; an empty name gives an empty
        // initial, since take(1) on it returns "".
        if (circleFeed.friendProfileImage != "") {
            holder.user_profile_txt!!.text = ""
            holder.user_image!!.load(circleFeed.friendProfileImage)
        } else {
            if (position % 2 == 1) {
                holder.user_image!!.setImageResource(R.drawable.green_profile_round)
            } else {
                holder.user_image!!.setImageResource(R.drawable.brown_profile_round)
            }
            holder.user_profile_txt!!.text =
                circleFeed.friendName.take(1)
        }

        // Blank or non-numeric counts become 0: "12" gives 12 and "abc" gives 0. A negative value
        // such as "-1" shows the divider but hides the count, because the two checks below differ.
        val replyCount = circleFeed.replyCount.toIntOrNull() ?: 0

        if (replyCount == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }

        if (replyCount > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            // Builds the label from the number and the localized word, for example 4 gives "4"
            // followed by the comments string.
            holder.comments_count!!.text = replyCount.toString() + " " +
                    RemoteStringHelper.getString(
                        mAppContext,
                        "comments",
                        R.string.comments
                    )
        } else {
            holder.comments_count!!.visibility = View.GONE
        }

        // Only the final entry shows the trailing spacer: with 5 entries that is position 4.
        if (position == circleFeedList.size - 1) {
            holder.view_last!!.visibility = View.VISIBLE
        } else {
            holder.view_last!!.visibility = View.GONE
        }

        // Rows with a non-empty badge list get a newly built CircleBadgeAdapter on every bind,
        // carrying the entry's duration as text and detialEventName; empty or null lists hide the
        // whole strip.
        if (circleFeed.badges != null && circleFeed.badges!!.isNotEmpty()) {
            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            try {
                if (circleFeed.badges != null && circleFeed.badges!!.isNotEmpty()) {
                    val json = HashMap<String, Any>()

                    badgesList = circleFeed.badges
                    if (badgesList != null && badgesList!!.isNotEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE

                        mBadgeAdapter = CircleBadgeAdapter(
                            mActivity, badgesList,
                            circleFeed.duration.toString(),
                            detialEventName
                        )
                        // Nested scrolling is turned off so the horizontal strip does not take
                        // part in the parent's nested-scroll handling.
                        holder.badges_horizontal_list!!.isNestedScrollingEnabled = false
                        holder.badges_horizontal_list!!.adapter = mBadgeAdapter
                    } else {
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    }
                } else {
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    holder.lay_high_five!!.visibility = View.GONE
                }
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        } else {
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE
        }

        holder.lay_high_five!!.setOnClickListener {
        }

        // The comment button, the time label and the row body all open CommentsDetail with only
        // the row position as an extra, under the shared INTENT_EVERYONE_REPLY request code.
        holder.lay_comment!!.setOnClickListener {
            val mIntent = Intent(mActivity, CommentsDetail::class.java)
            mIntent.putExtra("Position", position)
            mActivity.startActivityForResult(mIntent, INTENT_EVERYONE_REPLY)
        }

        holder.time_date_text_view!!.setOnClickListener {
            val mIntent = Intent(mActivity, CommentsDetail::class.java)
            mIntent.putExtra("Position", position)
            mActivity.startActivityForResult(mIntent, INTENT_EVERYONE_REPLY)
        }

        holder.feeds_holder!!.setOnClickListener {
            val mIntent = Intent(mActivity, CommentsDetail::class.java)
            mIntent.putExtra("Position", position)
            mActivity.startActivityForResult(mIntent, INTENT_EVERYONE_REPLY)
        }

        // The note screen receives the entry's musicId as FEEDID and reports back under the same
        // request code as the comment screen.
        holder.user_add_notes!!.setOnClickListener {
            val mIntent = Intent(mActivity, NotesSubmitActivity::class.java)
            mIntent.putExtra(
                "FEEDID",
                circleFeed.musicId
            )
            mActivity.startActivityForResult(mIntent, INTENT_EVERYONE_REPLY)
        }

        // Trim whitespace and control characters from both ends of the sentence
        val mDetialString: String = circleFeed.sentencedText
        // Trace: for "  Hi \n", start moves past the two spaces to 2, then end walks back from 5
        // over the newline and the space to 3, giving "Hi". For an all-blank string start passes
        // end and the substring is empty; for "" end starts at -1, the loop never runs, and
        // subSequence(0, 0) is empty.
        var start = 0
        var end = mDetialString.length - 1
        var firstCharFound = false
        while (start <= end) {
            val ch = mDetialString[if (!firstCharFound) start else end]
            val spaceCheck = ch <= ' '
            if (!firstCharFound) {
                if (!spaceCheck) {
                    firstCharFound = true
                } else {
                    start++
                }
            } else {
                if (!spaceCheck) {
                    break
                } else {
                    end--
                }
            }
        }
        // The trimmed text only chooses the branch below; the displayed sentence is still the
        // untrimmed sentencedText.
        val mTrimmedDetailString = mDetialString.subSequence(start, end + 1).toString()
        if (mTrimmedDetailString.isEmpty()) {
            holder.feed_username_with_detail!!.text = circleFeed.friendName
        } else {
            try {
                // Text is the name, one space, then the sentence. The name is medium, everything
                // after the space is light, and when highlights exist the last highlight-length
                // characters are set medium again.
                val mCompleteUserName = circleFeed.friendName + " " + circleFeed.sentencedText
                // Only the first highlight's length is used, and it is assumed to end the
                // sentence. With name "Ana" (3), sentence "completed Calm" (14) and highlight
                // "Calm" (4), part two is 10, the full text has 18 characters, and the medium span
                // covers 3+1+10=14 to 18, which is "Calm".
                if (circleFeed.highlights!!.size > 0) {
                    val mHightlightedTextLength =
                        circleFeed.highlights!![0].highlightTxt.length
                    val mMessagePart1Length = circleFeed.sentencedText.length
                    val mMessagePart2Length = mMessagePart1Length - mHightlightedTextLength
                    val mSpannedString =
                        SpannableStringBuilder(mCompleteUserName)
                    // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end inherit its
                    // font, while text inserted at its start does not.
                    mSpannedString.setSpan(
                        CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ), 0,
                        circleFeed.friendName.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mSpannedString.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        circleFeed.friendName.length + 1,
                        mCompleteUserName.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mSpannedString.setSpan(
                        CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ),
                        circleFeed.friendName.length + 1 + mMessagePart2Length,
                        mCompleteUserName.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    holder.feed_username_with_detail!!.text = mSpannedString

                } else {
                    val mSpannedString = SpannableStringBuilder(mCompleteUserName)
                    mSpannedString.setSpan(
                        CustomTypefaceSpan(
                            "",
                            RotoboMedium
                        ), 0,
                        circleFeed.friendName.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mSpannedString.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        circleFeed.friendName.length + 1,
                        mCompleteUserName.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    holder.feed_username_with_detail!!.text = mSpannedString
                }
            } catch (e: Exception) {
                // A null highlights list, or a highlight longer than the sentence that gives
                // setSpan a negative start, lands here, and the row shows just the plain name.
                e.printStackTrace()
                holder.feed_username_with_detail!!.text = circleFeed.friendName
            }
        }

        // These three sentence types show the media card with a duration line; the card is filled
        // either from the first playlist entry or, when there is none, from the entry's own track
        // fields.
        if (circleFeed.sentenceType == "GUIDED_MEDITATION" || circleFeed.sentenceType == "PLAYLISTS" ||
            circleFeed.sentenceType == "ROUTINE"){

            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            holder.song_duaration_text_view!!.visibility = View.VISIBLE

            try {
                // Only the presence of a color code is tested; the code itself is not applied, and
                // every such row gets the same rounded background with radius 6.
                if (circleFeed.musicColorCode != "") {
                    holder.music_image_name_parent!!.setBackground(setBackgroundRoundCorner("#1AFFFFFF", 6))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The first playlist entry drives the card's title, duration and click target; any
                // further entries are ignored.
                if (circleFeed.playlistDetails != null && circleFeed.playlistDetails!!.isNotEmpty()){
                    val playList = circleFeed.playlistDetails!![0]

                    // The banner is shown only when musicImage is non-empty, yet the picture
                    // loaded is coverImage; otherwise the banner stays invisible so the row keeps
                    // its height. The multi-image block is hidden in both cases.
                    if (playList.musicImage != null && playList.musicImage!!.isNotEmpty()) {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.VISIBLE
                        holder.song_banner_img!!.load(playList.coverImage)
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }

                    holder.song_name_text_view!!.text = playList.name

                    if (playList.totalDuration.isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""

                    } else {
                        // Values above 1 take the plural unit and everything else the singular:
                        // "1" gives Min, "1.5" gives Mins, and a non-numeric "abc" counts as 0 and
                        // shows "abc" with Min.
                        if ((playList.totalDuration.toFloatOrNull() ?: 0.0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = "${playList.totalDuration} ${
                                RemoteStringHelper.getString(
                                    mAppContext,
                                    "str_Mins",
                                    R.string.str_Mins
                                )
                            }"
                        } else {
                            holder.song_duaration_text_view!!.text =
                                "${playList.totalDuration} ${
                                    RemoteStringHelper.getString(
                                        mAppContext,
                                        "str_Min",
                                        R.string.str_Min
                                    )
                                }"
                        }
                    }

                    holder.meditation_music_holder_parent!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                // A routine with both an offering id and an entitlement id waits
                                // for an asynchronous entitlement check: access opens the routine,
                                // no access opens the subscription screen with both ids, and an
                                // error is only printed, so nothing opens. The return stops the
                                // playlist launch below from firing while that check is pending.
                                if (circleFeed.sentenceType == "ROUTINE") {
                                    // Paid routines open only when the user holds the entitlement
                                    if (!playList.offeringId.isNullOrEmpty() && !playList.entitlementId.isNullOrEmpty()) {
                                        RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                            playList.entitlementId,
                                            { hasAccess ->
                                                if (hasAccess) {
                                                    val intent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    intent.putExtra("Id", playList.id)
                                                    mAppContext?.startActivity(intent)
                                                } else {
                                                    val intent = Intent(mAppContext, RevenueCatSubscriptionActivity::class.java)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    intent.putExtra("offeringId", playList.offeringId)
                                                    intent.putExtra("entitlementId", playList.entitlementId)
                                                    mAppContext?.startActivity(intent)
                                                }
                                            },
                                            { error ->
                                                println(error.message)
                                            }
                                        )
                                        return
                                    }
                                    // Routines missing either id open directly without any
                                    // entitlement check.
                                    val intent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("Id", playList.id)
                                    mAppContext?.startActivity(intent)
                                    return
                                }
                                // Playlists and guided meditations open the playlist screen with
                                // an empty description and "show_home" as the navigate_to value.
                                mActivity.startActivity(
                                    Intent(
                                        mAppContext,
                                        PlaylistDetailActivity::class.java
                                    ).putExtra("PlaylistId", playList.id)
                                        .putExtra("Name", playList.name)
                                        .putExtra("Description", "")
                                        .putExtra("navigate_to", "show_home")
                                        .putExtra("MusicImage", playList.musicImage.toString())
                                        .putExtra("TotalDuration", playList.totalDuration)
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    })
                } else {
                    holder.meditation_music_holder_parent!!.setOnClickListener {
                        mActivity.startActivity(
                            Intent(
                                mAppContext,
                                SongDetailsActivity::class.java
                            ).putExtra("MusicId", circleFeed.musicId)
                                .putExtra("ISFROM_MEDITATE", true)
                        )
                    }

                    // Without playlist details the card takes the entry's own image, uses
                    // musicType as its title, and formats duration by the same more-than-one
                    // plural rule as the playlist branch.
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    holder.song_banner_img!!.load(circleFeed.musicImage)

                    holder.song_name_text_view!!.text = circleFeed.musicType

                    if (circleFeed.duration.isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if ((circleFeed.duration.toFloatOrNull() ?: 0.0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = "${circleFeed.duration} ${
                                RemoteStringHelper.getString(
                                    mAppContext,
                                    "str_Mins",
                                    R.string.str_Mins
                                )
                            }"
                        } else {
                            holder.song_duaration_text_view!!.text =
                                "${circleFeed.duration} ${
                                    RemoteStringHelper.getString(
                                        mAppContext,
                                        "str_Min",
                                        R.string.str_Min
                                    )
                                }"
                        }
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        else if(circleFeed.sentenceType == "JAPA_FEED"){
            try {

                holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                holder.multiimages!!.visibility = View.GONE
                holder.song_banner_img!!.visibility = View.VISIBLE
                // mantraDetails must be a JSON array whose first object has MantraImage,
                // MantraName and MantraId. An empty array or a missing key throws JSONException
                // here; the catch only logs it, so the card stays visible with whatever was set
                // before the throw.
                val json: JSONArray = JSONArray(circleFeed.mantraDetails)

                holder.song_banner_img!!.load(json.getJSONObject(0).getString("MantraImage"))
                holder.song_name_text_view!!.text = json.getJSONObject(0).getString("MantraName")
                // Mantra rows hide the duration line; the media branch above sets it visible again
                // when a recycled view is reused for a track or playlist.
                holder.song_duaration_text_view!!.visibility = View.GONE

                val mantraId = json.getJSONObject(0).getString("MantraId")
                holder.meditation_music_holder_parent!!.setOnClickListener (
                    clickJapaMantra(mantraId)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        else{
            // Every other sentence type hides the media card; its click listener is still replaced
            // by the block below, but a hidden view takes no taps.
            holder.meditation_music_holder_parent!!.visibility = View.GONE
        }

        // A view holds a single click listener. This one is assigned only to rows without a
        // playlist or mantra listener, where it replaces the single-track listener set above.
        if (circleFeed.sentenceType != "JAPA_FEED" && circleFeed.playlistDetails.isNullOrEmpty()) holder.meditation_music_holder_parent!!.setOnClickListener {
            // Silence and Bell categories, and the listed external sentence types, only log the
            // music id; Wisdom, Breathwork and BreathworkVideo each open their own screen, and any
            // other category falls through to the song details screen.
            if (circleFeed.musicCategory == "Silence" || circleFeed.musicCategory == "Bell" || circleFeed.sentenceType == "playlist" || circleFeed.sentenceType == "track" ||
                circleFeed.sentenceType == "artist"
                || circleFeed.sentenceType == "album" || circleFeed.sentenceType == "YOUTUBE"
            ) {
                Log.e("res", "equals" + circleFeed.musicId)

            } else if (circleFeed.musicCategory == "Wisdom") {
                val intent = Intent(mAppContext, NewWisdomDetailActivity::class.java)
                intent.putExtra("song_id", circleFeed.musicId)
                mActivity.startActivity(intent)
            } else if (circleFeed.musicCategory == "SPOTIFY" || circleFeed.musicCategory == "YOUTUBE") {
                // Spotify and YouTube music are not opened from the circle feed
            } else if (circleFeed.musicCategory == "Breathwork") {
                // The two breathwork intents are built from MeFeedAdapter.mAppContext, a context
                // held by that other class, but are still started through mActivity.
                val intent = Intent(MeFeedAdapter.mAppContext, BreathWorkActivity::class.java)
                intent.putExtra("Id", circleFeed.musicId)
                mActivity.startActivity(intent)
            } else if (circleFeed.musicCategory == "BreathworkVideo") {
                val intent = Intent(MeFeedAdapter.mAppContext, HeartBreathActivity::class.java)
                intent.putExtra("Id", circleFeed.musicId)
                mActivity.startActivity(intent)
            } else {
                L.m("res", "Type click navigation start  ${circleFeed.musicId}")
                val intent = Intent(mAppContext, SongDetailsActivity::class.java)
                intent.putExtra("MusicId", circleFeed.musicId)
                intent.putExtra("ISFROM_MEDITATE", true)
                mActivity.startActivity(intent)
            }
        }

        // The avatar and the name line open the friend's profile by friendUserId, with
        // FLAG_ACTIVITY_NEW_TASK set even though an activity starts it.
        holder.user_image!!.setOnClickListener {
            val mIntent = Intent(mActivity, FriendsDetail::class.java)
            mIntent.putExtra("userId", circleFeed.friendUserId)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(mIntent)
        }

        holder.feed_username_with_detail!!.setOnClickListener {
            val mIntent = Intent(mActivity, FriendsDetail::class.java)
            mIntent.putExtra("userId", circleFeed.friendUserId)
            mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(mIntent)
        }

        // Time label from the entry's start and end strings; a value that cannot be parsed leaves
        // the label empty.
        holder.time_date_text_view!!.text = convertion_date(
            circleFeed.startDateTime,
            circleFeed.endDateTime
        )

        // Non-null here, since the inflate branch assigns it and the else branch means it was
        // already set.
        return convertView!!
    }

    companion object {
        /**
         * Request code 101, shared by every screen this adapter starts for a result; the host
         * reads it while only this class can change it.
         */
        var INTENT_EVERYONE_REPLY = 101
            private set

        /**
         * Both inputs use "yyyy-MM-dd HH:mm:ss". An empty end gives just the start as "MMM dd,
         * hh:mm aa". Otherwise, when the start and end fall on the same day of the month, the end
         * shows only its time, as in "Mar 05, 07:30 AM to 08:00 AM". If not, both show month and
         * day. The full dates are compared, and any parse failure returns an empty
         * string.
         */
        fun convertion_date(ts: String, ts1: String): String {
            // New formatters are built on every call, so none is shared between threads; month
            // names and AM/PM markers follow the device's default locale and the parse uses its
            // default time zone.
            val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dt: Date? = null
            val dayFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Only a truly empty end string counts as missing; a blank or malformed end fails
                // to parse and the whole result is "".
                if (ts1 != "") {

                    // Each input is parsed again inside the chosen branch, so a start that failed
                    // once would fail there too and end in the same empty fallback.
                    return if (dayFormat.format(dateTimeFormat.parse(ts)) == dayFormat.format(dateTimeFormat.parse(ts1))) {
                        "${SimpleDateFormat("MMM dd, hh:mm aa").format(dateTimeFormat.parse(ts))} to ${
                            SimpleDateFormat("hh:mm aa").format(dateTimeFormat.parse(ts1))
                        }"

                    } else {
                        "${SimpleDateFormat("MMM dd, hh:mm aa").format(dateTimeFormat.parse(ts))} to ${
                            SimpleDateFormat("MMM dd, hh:mm aa").format(dateTimeFormat.parse(ts1))
                        }"

                    }
                } else {
                    dt = dateTimeFormat.parse(ts)
                    val dayCheck = dayFormat.format(dt)

                    return SimpleDateFormat("MMM dd, hh:mm aa").format(dt)

                }
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when a parse or format step threw; callers get an empty label rather
            // than an exception.
            return ""
        }
    }

    /**
     * Opens the mantra in an external app: if a launch intent exists for the fixed package it is
     * started as is, without the mantra id; otherwise a market details view for that package is
     * opened with MantraId attached. Both paths add FLAG_ACTIVITY_NEW_TASK.
     */
    inner class clickJapaMantra(private val mantraId: String) : View.OnClickListener {
        override fun onClick(v: View) {
            var japaIntent =
                mActivity.packageManager.getLaunchIntentForPackage("com.gman.japa")
            if (japaIntent == null) {
                japaIntent = Intent(Intent.ACTION_VIEW)
                japaIntent.putExtra("MantraId", mantraId)
                japaIntent.data = Uri.parse("market://details?id=com.gman.japa")
            }
            japaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(japaIntent)
        }
    }
}
