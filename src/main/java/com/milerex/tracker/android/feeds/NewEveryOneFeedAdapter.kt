/*
 * Binds a list of feed entries, each a map of string fields, to recycled list rows: getView
 * inflates or reuses a row, keeps its looked-up views in a ViewHolder stored in the row's tag, and
 * resets every part of that row for the entry at the given position. Several fields (Badges,
 * Highlights, PlaylistDetails, MantraDetails) hold JSON array text, which cachedJsonArray parses
 * once per entry and key so that rebinding a row reuses the parsed arrays. Click listeners are
 * rebuilt on every bind and capture the position; they open comments, notes, profile, playlist,
 * track, breathwork or wisdom screens, and the comment and note screens are started for a result
 * under INTENT_EVERYONE_REPLY. convertion_date builds the row's time-range text from two date
 * strings, and clickJapaMantra opens another app by its package or, if that app is missing, its
 * store page.
 */
package com.milerex.tracker.android.feeds

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.WeakHashMap
import org.json.JSONArray
import org.json.JSONException

/**
 * The constructor keeps the list reference it is given rather than a copy, so the caller and the
 * adapter share one list object, and row positions index straight into it.
 */
class NewEveryOneFeedAdapter(
    val mActivity: FragmentActivity, everyone: ArrayList<HashMap<String, String>>
) : BaseAdapter() {
    /**
     * Set once in init from the activity's application context, which outlives the activity; it is
     * used for remote string lookups and as the Context of several intents.
     */
    lateinit var mAppContext: Context
        private set

    /**
     * The setter is private, so only the adapter itself could replace the list; getCount and
     * getView both read it by position.
     */
    var everyoneList = everyone
        private set
    /**
     * Rebuilt as a new list on each bind of a row that has badges, so the badge adapter created
     * for an earlier row keeps its own list.
     */
    private var badgesList = ArrayList<HashMap<String, String>>()
    private var pd: ProgressDialog? = null

    private var replyDetialsList = ArrayList<HashMap<String, String>>()
    /**
     * Holds only the most recently created badge adapter; each bound row with badges gets a fresh
     * one.
     */
    private var mBadgeAdapter: EveryOneBadgeAdapter? = null
    private lateinit var mOptionArray: Array<FeedClickOptionArray>
    private lateinit var inflater: LayoutInflater
    private lateinit var RotoboMedium: Typeface
    private lateinit var RobotoLight: Typeface

    /**
     * Runs once per adapter: it captures the context and inflater, loads both fonts used by the
     * headline spans, and builds the option labels.
     */
    init {
        mAppContext = mActivity.applicationContext
        inflater = mActivity.layoutInflater
        // getFont returns a nullable Typeface, and the !! makes a missing font throw here, so the
        // adapter cannot be constructed without both fonts.
        RotoboMedium = androidx.core.content.res.ResourcesCompat.getFont(mActivity, R.font.museosans_500)!!
        RobotoLight = androidx.core.content.res.ResourcesCompat.getFont(mActivity, R.font.roboto_light)!!
        // Each of the three options pairs a label, looked up remotely with a bundled string as
        // fallback, with an action key.
        mOptionArray = arrayOf<FeedClickOptionArray>(
            FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext, "str_share", R.string.str_share),
                "share_feed"
            ), FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext, "str_delete", R.string.str_delete),
                "delete_feed"
            ), FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext, "str_Cancel", R.string.str_Cancel),
                "cancel_feed"
            )
        )
    }

    /**
     * Maps each row's map to its parsed arrays by key. Lookups use the map's equals and hashCode,
     * so two rows with equal contents share one cache entry; because the keys are weak, an entry
     * can be dropped once its row map is no longer strongly referenced.
     */
    private val jsonArrayCache = WeakHashMap<Map<String, String>, MutableMap<String, JSONArray>>()

    /**
     * Returns the JSON array held as text under key in item. The first call for an item and key
     * parses it and stores it, and later calls return the same parsed object. A parse failure
     * throws JSONException before anything is stored, and getView catches that in each place it
     * calls this.
     */
    private fun cachedJsonArray(item: HashMap<String, String>, key: String): JSONArray {
        // One inner map per row, holding at most one parsed array for each of the keys getView
        // asks for.
        val cache = jsonArrayCache.getOrPut(item) { LinkedHashMap() }
        return cache.getOrPut(key) {
            JSONArray(item[key])
        }
    }

    /**
     * One row per entry in the list.
     */
    override fun getCount(): Int {
        return everyoneList.size
    }

    /**
     * Returns the position itself rather than the entry's map, so callers that want the data must
     * index everyoneList.
     */
    override fun getItem(pos: Int): Any {
        return pos
    }

    /**
     * The id is the position, so ids follow list order and change whenever entries are inserted or
     * removed.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    /**
     * Caches the result of each findViewById for one inflated row so that a recycled row needs no
     * lookups; getView creates one per inflation and keeps it in the row's tag.
     */
    inner class ViewHolder {
        var comment_btn_text: TextView? = null
        var cheers_btn_text: TextView? = null
        var song_duaration_text_view: TextView? = null
        var song_name_text_view: TextView? = null
        var milestones_holder_parent: LinearLayout? = null
        var milestones_parent: RelativeLayout? = null
        var milestones_horizontal_list: HorizontalListView? = null
        var comments_holder_parent: LinearLayout? = null
        var feed_comment_text: TextView? = null
        var feed_comment_remaining_text: TextView? = null
        var notes_holder_parent: LinearLayout? = null
        var divider: TextView? = null
        var feed_content_parent: LinearLayout? = null
        var unlocked_badges_holder_parent: LinearLayout? = null
        var unlocked_badges_parent: RelativeLayout? = null
        var notes_text_view: TextView? = null
        var share_container_parent: LinearLayout? = null
        var three_dots: TextView? = null
        var user_add_notes: TextView? = null
        var notes_txt: TextView? = null
        var song_name_duration_holder: LinearLayout? = null

        var meditation_music_holder_parent: LinearLayout? = null
        var image_one: ImageView? = null
        var image_two: ImageView? = null
        var image_three: ImageView? = null
        var image_four: ImageView? = null
        var multiimages: RelativeLayout? = null
        var song_banner_img: ImageView? = null
        var music_image_name_parent: RelativeLayout? = null
        var lay_high_five: LinearLayout? = null
        var lay_comment: LinearLayout? = null
        var lay_add_notes: LinearLayout? = null
        var lay_more: LinearLayout? = null
        var avgStateOfMindText: TextView? = null
        var feeds_holder: LinearLayout? = null
        var badges_horizontal_list: HorizontalListView? = null
        var feed_username_with_detail: TextView? = null
        var view_last: View? = null
        var time_date_text_view: TextView? = null
        var cheers_count: TextView? = null
        var comments_count: TextView? = null
        var user_image: CircularImageView? = null
        var user_profile_txt: TextView? = null
    }

    /**
     * Every per-row visibility, text and listener is set again on each call, because a recycled
     * view still carries whatever the previous entry left on it.
     */
    @SuppressLint("NewApi")
    override fun getView(p: Int, cv: View?, parent: ViewGroup): View {
        var convertView = cv
        val holder: ViewHolder
        // No view to recycle, so a new row is inflated and all its views are looked up once.
        if (convertView == null) {
            holder = ViewHolder()

            // Inflating with a null root means the layout's root layout params are not resolved
            // against the list; the adapter returns the view and does not attach it.
            convertView = inflater.inflate(
                R.layout.everyone_recentfeeds,
                null,
                false
            )

            holder.view_last = convertView.findViewById(R.id.view_last) as View?
            holder.user_profile_txt = convertView.findViewById(R.id.user_profile_txt) as TextView?
            holder.user_image =
                convertView.findViewById(R.id.user_image) as CircularImageView?

            holder.feeds_holder = convertView.findViewById(R.id.feeds_holder) as LinearLayout?
            holder.cheers_btn_text = convertView.findViewById(R.id.cheers_btn_text) as TextView?
            holder.feed_username_with_detail =
                convertView.findViewById(R.id.feedUsernameWithDetail) as TextView?
            holder.meditation_music_holder_parent =
                convertView.findViewById(R.id.meditationMusicHolderParent) as LinearLayout?
            holder.music_image_name_parent =
                convertView.findViewById(R.id.musicImageNameParent) as RelativeLayout?
            holder.song_banner_img = convertView.findViewById(R.id.songBannerImg) as ImageView?
            holder.song_name_duration_holder =
                convertView.findViewById(R.id.songNameDurationHolder) as LinearLayout?
            holder.song_name_text_view =
                convertView.findViewById(R.id.songNameTextView) as TextView?
            holder.song_duaration_text_view =
                convertView.findViewById(R.id.songDuarationTextView) as TextView?
            holder.avgStateOfMindText =
                convertView.findViewById(R.id.tv_avg_state_of_mind) as TextView?
            holder.cheers_count = convertView.findViewById(R.id.cheersCount) as TextView?
            holder.comments_count = convertView.findViewById(R.id.commentsCount) as TextView?
            holder.unlocked_badges_holder_parent =
                convertView.findViewById(R.id.unlockedBadgesHolderParent) as LinearLayout?
            holder.unlocked_badges_parent =
                convertView.findViewById(R.id.unlockedBadgesParent) as RelativeLayout?
            holder.badges_horizontal_list =
                convertView.findViewById(R.id.badges_horizontal_list) as HorizontalListView?

            holder.image_one = convertView.findViewById(R.id.imageOne) as ImageView?
            holder.image_three = convertView.findViewById(R.id.imageThree) as ImageView?
            holder.image_two = convertView.findViewById(R.id.imageTwo) as ImageView?

            holder.image_four = convertView.findViewById(R.id.imageFour) as ImageView?
            holder.multiimages = convertView.findViewById(R.id.multiimages_) as RelativeLayout?

            holder.user_add_notes = convertView.findViewById(R.id.add_notes_text) as TextView?
            holder.notes_txt = convertView.findViewById(R.id.notesTxt) as TextView?
            holder.time_date_text_view =
                convertView.findViewById(R.id.time_date_text_view) as TextView?

            holder.cheers_count!!.visibility = View.GONE
            // The cheers count just above is hidden only here at inflation; nothing later in the
            // bind shows it again.
            holder.divider = convertView.findViewById(R.id.divider) as TextView?
            holder.three_dots = convertView.findViewById(R.id.threeDots) as TextView?
            holder.three_dots!!.text = RemoteStringHelper.getString(mAppContext, "str_more", R.string.str_more)
            // These layouts are the action buttons of the row; their listeners and visibility are
            // set during the bind below.
            holder.comment_btn_text = convertView.findViewById(R.id.comment_btn_text) as TextView?
            holder.lay_comment = convertView.findViewById(R.id.lay_comment) as LinearLayout?
            holder.lay_add_notes = convertView.findViewById(R.id.lay_notes) as LinearLayout?
            holder.lay_more = convertView.findViewById(R.id.lay_more) as LinearLayout?
            holder.lay_high_five = convertView.findViewById(R.id.lay_high_five) as LinearLayout?

            convertView.tag = holder
        } else {
            // Recycled path: the holder stored in the tag at inflation is reused, with its views
            // already found.
            holder = convertView.tag as ViewHolder
        }
        // Reset on every bind: the more-options controls stay hidden and high five is shown,
        // because the badge parsing below can hide high five on an earlier entry and a recycled
        // row would keep that.
        holder.lay_more!!.visibility = View.GONE
        holder.three_dots!!.visibility = View.GONE
        holder.lay_high_five!!.visibility = View.VISIBLE

        // Button labels are looked up again on each bind; RemoteStringHelper falls back to the
        // bundled resource when it has no remote value.
        holder.cheers_btn_text!!.text = RemoteStringHelper.getString(mAppContext, "str_cheers", R.string.str_cheers)
        holder.comment_btn_text!!.text = RemoteStringHelper.getString(mAppContext, "str_comment", R.string.str_comment)

        // The add-note controls appear only on the signed-in user's own entries, where the entry's
        // Id equals the stored user token.
        if (everyoneList!![p]["Id"] == prefs.userToken) {
            holder.lay_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.setText(
                RemoteStringHelper.getString(
                    mActivity,
                    "str_add_note",
                    R.string.str_add_note
                )
            )
        } else {

            holder.lay_add_notes!!.visibility = View.GONE
            holder.user_add_notes!!.visibility = View.GONE

        }

        // A missing or empty Notes value hides the notes line; any other value is shown as it
        // stands.
        if (everyoneList!![p]["Notes"].isNullOrEmpty()) {
            holder.notes_txt!!.visibility = View.GONE
        } else {
            holder.notes_txt!!.visibility = View.VISIBLE
            holder.notes_txt!!.setText(everyoneList!![p]["Notes"])

        }
        // A missing FriendProfileImage also differs from "", so it takes the image-loading branch
        // as well; only an empty string falls back to the coloured circle and initial.
        if (everyoneList!![p]["FriendProfileImage"] != "") {
            holder.user_profile_txt!!.text = ""
            holder.user_image!!.load(everyoneList!![p]["FriendProfileImage"])

        } else {
            // The fallback circle alternates by position parity: for example position 3 gets the
            // green drawable and position 4 the brown one.
            if (p % 2 == 1) {
                holder.user_image!!.setImageResource(R.drawable.green_profile_round)
            } else {
                holder.user_image!!.setImageResource(R.drawable.brown_profile_round)
            }

            // The circle shows the first character of FriendName, or nothing when the name is
            // missing.
            holder.user_profile_txt!!.text =
                everyoneList!!.get(p).get("FriendName")?.take(1) ?: ""
        }

        // A missing or non-numeric ReplyCount counts as 0; for example "3" gives a visible divider
        // and the count text "3" followed by the comments label.
        val replyCount = everyoneList!![p]["ReplyCount"]?.toIntOrNull() ?: 0
        if (replyCount == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }
        if (replyCount > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            holder.comments_count!!.text =
                replyCount.toString() + " " + RemoteStringHelper.getString(mAppContext, "comments", R.string.comments)
        } else {
            holder.comments_count!!.visibility = View.GONE
        }


        // Only the final row shows view_last; with 5 entries that is position 4.
        if (p == everyoneList!!.size - 1)
            holder.view_last!!.visibility = View.VISIBLE
        else
            holder.view_last!!.visibility = View.GONE

        // A missing or empty Badges value hides the badge strip without parsing anything.
        if (everyoneList!![p]["Badges"] == "" || everyoneList!![p]["Badges"] == null) {
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE
        } else {
            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            // A JSONException anywhere in this block is only logged, and the strip keeps the
            // VISIBLE state set above.
            try {
                val jobjObtained = cachedJsonArray(everyoneList[p], "Badges")
                // An empty array such as "[]" hides both the badge strip and the high five button
                // for this entry.
                if (jobjObtained.length() <= 0) {
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    holder.lay_high_five!!.visibility = View.GONE
                } else {
                    // A new list per bind, so earlier rows' badge adapters are not changed by this
                    // one.
                    badgesList = ArrayList()
                    for (i in 0 until jobjObtained.length()) {
                        val item = HashMap<String, String>()
                        // getString throws if a key is missing, so each badge must carry
                        // BadgeName, Image, Text, BadgeShareImage, EnableFlag, BadgeColorCode,
                        // UnlockTime, ShareSubject and ShareText; one missing key stops the whole
                        // loop at the outer catch.
                        item["BadgeName"] = jobjObtained.getJSONObject(i).getString(
                            "BadgeName"
                        )
                        item["Image"] = jobjObtained.getJSONObject(i).getString("Image")
                        item["Text"] = jobjObtained.getJSONObject(i).getString("Text")
                        item["BadgeShareImage"] = jobjObtained.getJSONObject(i).getString(
                            "BadgeShareImage"
                        )
                        // BadgeType is optional and becomes "" when absent or empty.
                        if (jobjObtained.getJSONObject(i).has("BadgeType")) {
                            if (jobjObtained.getJSONObject(i).getString("BadgeType") == "") {
                                item["BadgeType"] = ""
                            } else {
                                item["BadgeType"] = jobjObtained.getJSONObject(i).getString(
                                    "BadgeType"
                                )
                            }
                        } else {
                            item["BadgeType"] = ""
                        }
                        item["EnableFlag"] = jobjObtained.getJSONObject(i).getString(
                            "EnableFlag"
                        )
                        item["BadgeColorCode"] = jobjObtained.getJSONObject(i).getString(
                            "BadgeColorCode"
                        )
                        item["UnlockTime"] = jobjObtained.getJSONObject(i).getString(
                            "UnlockTime"
                        )
                        item["ShareSubject"] = jobjObtained.getJSONObject(i).getString(
                            "ShareSubject"
                        )
                        item["ShareText"] = jobjObtained.getJSONObject(i).getString(
                            "ShareText"
                        )
                        // Message is optional in the same way as BadgeType and defaults to "".
                        if (jobjObtained.getJSONObject(i).has("Message")) {
                            if (jobjObtained.getJSONObject(i).getString("Message") == "") {
                                item["Message"] = ""
                            } else {
                                item["Message"] = jobjObtained.getJSONObject(i).getString(
                                    "Message"
                                )
                            }
                        } else {
                            item["Message"] = ""
                        }
                        // ShareTitle takes the ShareSubject value, and ShareText is read again
                        // with the same value; a failure here is logged and the badge is still
                        // added.
                        try {
                            item["ShareTitle"] = jobjObtained.getJSONObject(i).getString(
                                "ShareSubject"
                            )
                            item["ShareText"] = jobjObtained.getJSONObject(i).getString(
                                "ShareText"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        badgesList!!.add(item)
                    }
                    if (!badgesList!!.isEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
                        // The entry's Duration is passed as text; a missing value becomes the
                        // string "null" through toString.
                        mBadgeAdapter =
                            EveryOneBadgeAdapter(mActivity, badgesList, everyoneList!![p]["Duration"].toString())
                        holder.badges_horizontal_list!!.adapter = mBadgeAdapter
                        // Nested scrolling is turned off for the horizontal badge list inside this
                        // row.
                        holder.badges_horizontal_list!!.isNestedScrollingEnabled = false
                    } else
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                }

            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }

        // A listener that does nothing still makes the view clickable, so taps on high five are
        // consumed there and do not reach an enclosing view's listener.
        holder.lay_high_five!!.setOnClickListener { }

        // Opens the comments screen with the position and the whole entry map (HashMap is
        // Serializable); the result comes back to the activity under INTENT_EVERYONE_REPLY, and
        // Position lets the caller tell which row it refers to.
        holder.lay_comment!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent: Intent = Intent(
                    mActivity,
                    CommentsDetail::class.java
                )
                intent.putExtra("Position", p)
                intent.putExtra("FEED", everyoneList!![p] as Serializable)
                mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })

        // Tapping the date opens the same comments screen with the same extras.
        holder.time_date_text_view!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent: Intent = Intent(
                    mActivity, CommentsDetail::class.java
                )
                intent.putExtra("Position", p)
                intent.putExtra("FEED", everyoneList!![p] as Serializable)
                mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })

        // Tapping anywhere on the card body also opens the comments screen.
        holder.feeds_holder!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent: Intent = Intent(
                    mActivity,
                    CommentsDetail::class.java
                )
                intent.putExtra("Position", p)
                intent.putExtra("FEED", everyoneList!![p] as Serializable)
                mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })
        // The note screen gets the entry's MusicId as FEEDID and shares the same request code as
        // the comments screen.
        holder.user_add_notes!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(mActivity, NotesSubmitActivity::class.java)
                intent.putExtra("FEEDID", everyoneList!![p]["MusicId"])
                mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)

            }
        })

        // Builds the headline as the friend's name followed by SentencedText; any exception here
        // falls back to showing the name alone.
        try {
            var spanindex = 1
            // A blank or missing SentencedText skips the styling and shows only the name.
            if (!everyoneList[p].get("SentencedText").isNullOrBlank()) {
                // Highlights is parsed only for entries that have a sentence; a missing or invalid
                // value throws and falls to the plain-name fallback.
                val jobjObtained_ = cachedJsonArray(everyoneList[p], "Highlights")
                val newString =
                    everyoneList[p].get("FriendName").toString() + " " + everyoneList[p].get(
                        "SentencedText"
                    )
                // With exactly one highlight, the highlight is taken to be the end of the
                // sentence. Example: name "Ann" (3), sentence "completed Morning Calm" (22),
                // highlight "Morning Calm" (12) give newString "Ann completed Morning Calm" (26),
                // spanindex 22 + 3 - 12 = 13, and the last span covers 14 to 26, which is "Morning
                // Calm".
                if (jobjObtained_.length() == 1) {
                    val keywordlength =
                        jobjObtained_.getJSONObject(0).getString("HighlightTxt").length
                    val mainsentencelength = everyoneList[p].get("SentencedText")!!.length
                    // The space after the name is not counted, which is why the span below starts
                    // at spanindex + 1.
                    spanindex = mainsentencelength +
                            everyoneList[p].get("FriendName")!!.length - keywordlength
                    val spna = SpannableStringBuilder(newString)
                    // The name itself, from 0 up to its length, gets the medium font.
                    spna.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        0,
                        everyoneList[p].get("FriendName")!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Everything after the name and its following space gets the light font.
                    spna.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        everyoneList[p].get("FriendName")!!.length + 1,
                        newString.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // The highlight span overlaps the light span and is set after it, so on that
                    // range the medium font is the one applied.
                    spna.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        spanindex + 1, // always last !
                        newString.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.text = spna
                } else {
                    // With no highlight or with several, only the name is medium and the rest of
                    // the sentence is light.
                    val spna = SpannableStringBuilder(newString)
                    spna.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        0,
                        everyoneList[p].get("FriendName")!!.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spna.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        everyoneList[p].get("FriendName")!!.length + 1,
                        newString.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )

                    holder.feed_username_with_detail!!.text = spna
                }

            } else holder.feed_username_with_detail!!.text =
                everyoneList[p].get("FriendName")
        } catch (e: Exception) {
            // On any failure while building the headline, the unstyled name replaces whatever the
            // recycled row showed before.
            e.printStackTrace()
            holder.feed_username_with_detail!!.text =
                everyoneList[p].get("FriendName")
        }

        // Guided meditations and playlists share one card. PlaylistDetails decides whether it
        // shows the playlist or a single track.
        // Set where a playlist or mantra card sets its own listener, which the category listener
        // below must not replace.
        var ownClick = false
        // Guided meditation and playlist entries show the music card; its contents come from
        // PlaylistDetails when that array has items, and otherwise from the entry's own music
        // fields.
        if (everyoneList[p].get("SentenceType") == "GUIDED_MEDITATION" || everyoneList[p].get("SentenceType") == "PLAYLISTS") {

            // Shown again on every bind because the other entry types hide this card or the
            // duration line.
            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            holder.song_duaration_text_view!!.visibility = View.VISIBLE
            try {
                // A missing MusicColorCode also differs from "", so it gets the rounded background
                // too; the background uses a fixed colour string and radius 6, not the entry's
                // colour code.
                if (everyoneList!![p]["MusicColorCode"] != "") {
                    holder.music_image_name_parent!!.background =
                        setBackgroundRoundCorner(
                            "#1AFFFFFF",
                            6
                        )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


            try {

                // A parse failure here goes to the catch at the end of this branch, leaving the
                // card with the values already set for it in this bind.
                val jobjObtained = cachedJsonArray(everyoneList[p], "PlaylistDetails")
                if (jobjObtained.length() > 0) {
                    // Only the first playlist is used. A non-empty MusicImage array shows its
                    // CoverImage as the banner; otherwise the banner is INVISIBLE, which keeps its
                    // space in the layout, and the multi-image grid is hidden in both cases.
                    if (jobjObtained.getJSONObject(0).getJSONArray("MusicImage").length() > 0) {
                        holder.multiimages!!.visibility = View.GONE

                        holder.song_banner_img!!.visibility = View.VISIBLE
                        holder.song_banner_img!!.load(jobjObtained.getJSONObject(0).getString("CoverImage"))
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }

                    holder.song_name_text_view!!.text =
                        jobjObtained.getJSONObject(0).getString("Name")

                    // Empty TotalDuration gives no text; a value above 1 takes the plural label
                    // and anything else takes the singular one. For example "10" gives "10" plus
                    // the Mins label, while "1", "0.5" and non-numeric text (read as 0) all get
                    // the Min label.
                    if (jobjObtained.getJSONObject(0).getString("TotalDuration").length == 0) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if (jobjObtained.getJSONObject(0).getString("TotalDuration")
                                .toFloatOrNull() ?: 0.0f > 1
                        ) {
                            holder.song_duaration_text_view!!.text = jobjObtained.getJSONObject(0)
                                .getString("TotalDuration") + ' ' + RemoteStringHelper.getString(
                                mAppContext,
                                "str_Mins",
                                R.string.str_Mins
                            )
                        } else {
                            holder.song_duaration_text_view!!.text = jobjObtained.getJSONObject(0)
                                .getString("TotalDuration") + ' ' + RemoteStringHelper.getString(
                                mAppContext,
                                "str_Min",
                                R.string.str_Min
                            )
                        }
                    }
                    // Set before the listener so that the category listener after this block
                    // leaves the playlist listener in place.
                    ownClick = true
                    // The listener keeps the parsed array and reads it only when tapped; a missing
                    // Id, Name, MusicImage or TotalDuration at that point is logged and nothing
                    // opens.
                    holder.meditation_music_holder_parent!!.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View) {
                            try {
                                mActivity.startActivity(
                                    Intent(mAppContext, PlaylistDetailActivity::class.java)
                                        .putExtra(
                                            "PlaylistId",
                                            jobjObtained.getJSONObject(0).getString("Id")
                                        )
                                        .putExtra(
                                            "Name",
                                            jobjObtained.getJSONObject(0).getString("Name")
                                        )
                                        .putExtra("Description", "")
                                        .putExtra("navigate_to", "show_home")
                                        .putExtra(
                                            "MusicImage",
                                            jobjObtained.getJSONObject(0)
                                                .getJSONArray("MusicImage").toString()
                                        )
                                        .putExtra(
                                            "TotalDuration",
                                            jobjObtained.getJSONObject(0)
                                                .getString("TotalDuration")
                                        )
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    })
                } else {
                    holder.meditation_music_holder_parent!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            mActivity.startActivity(
                                Intent(mAppContext, SongDetailsActivity::class.java).putExtra(
                                    "MusicId",
                                    everyoneList[p].get("MusicId")
                                ).putExtra("ISFROM_MEDITATE", true)
                            )
                        }
                    })
                    // Without playlist details, the banner, title and duration come straight from
                    // the entry's MusicImage, MusicType and Duration fields.
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    holder.song_banner_img!!.load(everyoneList!![p]["MusicImage"])
                    holder.song_name_text_view!!.text = everyoneList!!.get(p).get("MusicType")

                    // Same label rule as TotalDuration above: empty gives no text, above 1 takes
                    // Mins, otherwise Min.
                    if (everyoneList!![p]["Duration"].isNullOrEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if (everyoneList!![p]["Duration"]?.toFloatOrNull() ?: 0.0f > 1) {
                            holder.song_duaration_text_view!!.text =
                                everyoneList!![p]["Duration"]
                                    .toString() + ' ' + RemoteStringHelper.getString(
                                    mAppContext,
                                    "str_Mins",
                                    R.string.str_Mins
                                )
                        } else {
                            holder.song_duaration_text_view!!.text =
                                everyoneList!![p]["Duration"]
                                    .toString() + ' ' + RemoteStringHelper.getString(
                                    mAppContext,
                                    "str_Min",
                                    R.string.str_Min
                                )
                        }
                    }
                }
            } catch (e: JSONException) {
                // Only logged; the card stays as far as it had been filled in before the failure.
                e.printStackTrace()
            }
        } else if (everyoneList[p].get("SentenceType") == "JAPA_FEED") {
            // Mantra entries reuse the music card, filled from the first element of MantraDetails;
            // an empty or invalid array throws, is caught below, and leaves ownClick false.
            try {
                holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                holder.multiimages!!.visibility = View.GONE

                holder.song_banner_img!!.visibility = View.VISIBLE
                val jobjObtained = cachedJsonArray(everyoneList[p], "MantraDetails")
                holder.song_banner_img!!.load(
                    jobjObtained.getJSONObject(0).getString("MantraImage")
                )
                holder.song_name_text_view!!.text =
                    jobjObtained.getJSONObject(0)
                        .getString("MantraName")
                // Mantra cards show no duration; the guided branch above sets it visible again for
                // its entries.
                holder.song_duaration_text_view!!.visibility = View.GONE
                // The id is read once at bind time and held by the listener, so a tap does no JSON
                // access.
                val mantraId = jobjObtained.getJSONObject(0).getString("MantraId")
                holder.meditation_music_holder_parent!!.setOnClickListener(clickJapaMantra(mantraId))
                ownClick = true
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // Every other entry type hides the music card; it still gets the category listener
            // below, but a hidden view receives no taps.
            holder.meditation_music_holder_parent!!.visibility = View.GONE
        }
        if (!ownClick)
        // The category listener routes by MusicCategory: Wisdom opens the wisdom detail with
        // song_id, Breathwork and BreathworkVideo open their breathing screens with Id, SPOTIFY
        // and YOUTUBE open nothing, and any other category opens the song details screen.
        holder.meditation_music_holder_parent!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Silence and Bell categories, and the playlist, track, artist, album and YOUTUBE
                // sentence types, open nothing on a tap and are only logged.
                if (everyoneList!!.get(p).get("MusicCategory") != "Silence" && everyoneList!!.get(p)
                        .get("MusicCategory") != "Bell" && everyoneList[p].get("SentenceType") != "playlist" && everyoneList[p].get(
                        "SentenceType"
                    ) != "track" && everyoneList[p].get("SentenceType") != "artist" && everyoneList[p].get(
                        "SentenceType"
                    ) != "album" && everyoneList[p].get("SentenceType") != "YOUTUBE"
                ) {
                    // A missing category compares unequal here and falls through to the later
                    // checks, ending at the song details screen.
                    if (everyoneList!!.get(p).get("MusicCategory").equals("Wisdom")) {

                        val intent =
                            Intent(mAppContext, NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", everyoneList!!.get(p).get("MusicId"))
                        mActivity.startActivity(intent)
                    } else if (everyoneList!!.get(p).get("MusicCategory") == "SPOTIFY" || everyoneList!!.get(p).get("MusicCategory") == "YOUTUBE") {
                        // nothing to open for these categories
                    } else if (everyoneList!!.get(p).get("MusicCategory") == "Breathwork") {
                        val intent = Intent(mActivity, BreathWorkActivity::class.java)
                        intent.putExtra("Id", everyoneList!!.get(p).get("MusicId"))
                        mActivity.startActivity(intent)
                    } else if (everyoneList!!.get(p).get("MusicCategory") == "BreathworkVideo") {
                        val intent = Intent(mActivity, HeartBreathActivity::class.java)
                        intent.putExtra("Id", everyoneList!!.get(p).get("MusicId"))
                        mActivity.startActivity(intent)
                    } else {
                        L.m(
                            "res",
                            "Type click navigation start  " + everyoneList!!.get(p).get("MusicId")
                        )
                        val intent =
                            Intent(mAppContext, SongDetailsActivity::class.java)
                        intent.putExtra("MusicId", everyoneList!!.get(p).get("MusicId"))
                        intent.putExtra("ISFROM_MEDITATE", true)
                        mActivity.startActivity(intent)
                    }
                } else {
                    L.m("res", "equals" + everyoneList!!.get(p).get("MusicId"))
                }
            }
        })

        // Tapping the avatar opens the friend's profile by FriendUserId; the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        holder.user_image!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var intent = Intent(
                    mActivity,
                    FriendsDetail::class.java
                )
                intent.putExtra("userId", everyoneList!![p]["FriendUserId"])
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mActivity.startActivity(intent)
            }
        })
        // The headline opens the same profile screen as the avatar and logs the position with the
        // user id first.
        holder.feed_username_with_detail!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                L.m("Id", p.toString() + "!" + everyoneList!![p]["FriendUserId"])
                var intent = Intent(
                    mActivity,
                    FriendsDetail::class.java
                )
                intent.putExtra("userId", everyoneList!![p]["FriendUserId"])
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mActivity.startActivity(intent)
            }
        })

        // Rebuilt on each bind from the entry's start and end strings; when the start cannot be
        // parsed the text is empty.
        holder.time_date_text_view!!.text =
            convertion_date(
                everyoneList.get(p).get("StartDateTime"),
                everyoneList.get(p).get("EndDateTime")
            )

        // convertView is non-null on both paths here, assigned by inflation or passed in by the
        // list.
        return convertView!!
    }

    private var mLastClickTime: Long = 0

    companion object {
        /**
         * One request code for every result-bearing launch in this adapter (comments and notes),
         * so the receiving activity cannot tell them apart by code alone.
         */
        var INTENT_EVERYONE_REPLY = 101
            private set

        /**
         * Reads both strings as "yyyy-MM-dd HH:mm:ss". If they fall on the same calendar day the
         * result is the start as "MMM dd, hh:mm aa" followed by "to" and only the end time; on
         * different days both sides use the full pattern; with an empty end only the start is
         * shown.
         */
        fun convertion_date(startdate: String?, enddates: String?): String {
            // No locale or time zone is given, so parsing and the month and AM/PM names follow the
            // device defaults.
            val originalFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var targetFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Returned as it is when a ParseException is caught, so an unparseable start or end
            // yields "".
            var formattedDate = ""
            try {
                var date: Date
                // Only an empty end string selects the start-only form; any other value is parsed
                // as an end date.
                if (enddates != "") {
                    date = originalFormat.parse(startdate)
                    val endDate = originalFormat.parse(enddates)
                    // Comparing day-only renderings of start and end decides whether they share a
                    // calendar day, ignoring the time of day.
                    targetFormat = SimpleDateFormat("yyyy-MM-dd")
                    // The full dates are compared. On a match, the end
                    // time is shown without its date, e.g. "Jan 05, 09:00 AM to 09:30 AM".
                    if (targetFormat.format(date) == targetFormat.format(endDate)) {
                        date = originalFormat.parse(startdate)
                        val endDateTime = originalFormat.parse(enddates)
                        targetFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val timeOnlyFormat = SimpleDateFormat("hh:mm aa")
                        formattedDate =
                            targetFormat.format(date) + " to " + timeOnlyFormat.format(endDateTime)
                    } else {
                        // Different days: both sides get month, day and time, for example "MMM dd,
                        // hh:mm aa to MMM dd, hh:mm aa".
                        date = originalFormat.parse(startdate)
                        val endDateTime = originalFormat.parse(enddates)
                        targetFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        targetFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        formattedDate =
                            targetFormat.format(date) + " to " + targetFormat.format(endDateTime)
                    }
                } else {
                    // Start-only form: the result is one "MMM dd, hh:mm aa" stamp with no range.
                    date = originalFormat.parse(startdate)
                    targetFormat =
                        SimpleDateFormat("dd")
                    targetFormat.format(date)
                    targetFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    formattedDate = targetFormat.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return formattedDate!!
        }
    }

    /**
     * A tap opens another app by its package name through the package manager's launch intent;
     * when that app is not installed, it falls back to a view intent for that package's store
     * page, carrying the mantra id as an extra.
     */
    inner class clickJapaMantra(private var mantraId: String) : View.OnClickListener {
        override fun onClick(view: View) {
            var intent: Intent? =
                mActivity.getPackageManager().getLaunchIntentForPackage("com.gman.japa")
            // A null launch intent means no launchable activity was found for the package, so the
            // store-page intent is built in its place.
            if (null == intent) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=com.gman.japa")
            }
            // Added to whichever intent was chosen, so the target starts as a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent)
        }
    }

}
