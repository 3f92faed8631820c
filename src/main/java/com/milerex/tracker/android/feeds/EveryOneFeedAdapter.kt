/*
 * Renders the activity feed as list rows, one per string map in everyoneList, and routes taps on a
 * row to other screens. getView creates or reuses a row and its ViewHolder. It then sets each part
 * of the row from the entry: owner-only note button, notes, avatar, reply count and last-row
 * spacer. bindBadges, bindSentence and bindMusic fill the badge strip, the styled headline and the
 * media block, and the time range comes from convertion_date. Those helpers read the companion
 * mAppContext, which init sets, so an adapter must be constructed before they run. Per-row
 * listeners capture the adapter and position, and the companion functions take the adapter as
 * mThis, a position and a view, and start the detail, comments, notes, profile or playlist screens
 * for that entry.
 */
package com.milerex.tracker.android.feeds

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONException

/**
 * Backed directly by the caller's list of string maps, one per feed entry, read by position on
 * every bind, so changes to the list show on the next getView. Keys such as "Notes",
 * "SentencedText", "StartDateTime" and "EndDateTime" are read with !! and must be present in every
 * entry.
 */
class EveryOneFeedAdapter(var mActivity: FragmentActivity, var everyoneList: ArrayList<HashMap<String, String>>) : BaseAdapter() {
    /**
     * Reassigned on every bind of a row that has badges, so it holds the adapter of the most
     * recently bound row, not one per row.
     */
    var mBadgeAdapter: EveryOneBadgeAdapter? = null
    var pd: ProgressDialog? = null
    /**
     * Replaced by a new list at the start of each badge parse, so each badge adapter keeps its own
     * list and a later bind does not change it.
     */
    var badgesList: ArrayList<HashMap<String, String>> = ArrayList()
    var replyDetialsList: ArrayList<HashMap<String, String>> = ArrayList()
    var inflater: LayoutInflater
    /**
     * Both typefaces are loaded once in init and shared by every row's spans in bindSentence.
     */
    var RotoboMedium: Typeface
    var RobotoLight: Typeface
    private var mLastClickTime: Long = 0
    /**
     * Three menu entries, each pairing a label resolved once at construction with an action key
     * ("share_feed", "delete_feed", "cancel_feed").
     */
    var mOptionArray: Array<FeedClickOptionArray>

    override fun getCount(): Int {
        return everyoneList.size
    }

    /**
     * Returns the position itself, not the entry map, so callers of getItem receive an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    /**
     * The id is the position, so ids follow list order and change when entries are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rows are recycled, so every view state set here or in the bind helpers is set in both
     * directions; a branch that only shows a view would leave it shown for the next entry bound
     * into the same row.
     */
    @SuppressLint("NewApi")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder
        val v: View

        // A new row is inflated against the parent but not attached (the list attaches it), every
        // child is looked up once, and the holder is stored in the tag; a recycled row just takes
        // its holder back from the tag.
        if (convertView == null) {
            v = inflater.inflate(R.layout.row_everyone_feed, parent, false)
            holder = ViewHolder()
            holder.view_last = v.findViewById<View>(R.id.view_last)
            holder.user_profile_txt = v.findViewById<View>(R.id.user_profile_txt) as TextView
            holder.user_image =
                    v.findViewById<View>(R.id.user_image) as CircularImageView

            holder.feeds_holder = v.findViewById<View>(R.id.feeds_holder) as LinearLayout

            holder.cheers_btn_text = v.findViewById<View>(R.id.cheers_btn_text) as TextView
            holder.feed_username_with_detail =
                    v.findViewById<View>(R.id.feed_username_with_detail) as TextView
            holder.meditation_music_holder_parent =
                v.findViewById<View>(R.id.meditation_music_holder_parent) as LinearLayout
            holder.music_image_name_parent = v.findViewById<View>(R.id.music_image_name_parent) as RelativeLayout
            holder.song_banner_img = v.findViewById<View>(R.id.song_banner_img) as ImageView
            holder.song_name_duration_holder = v.findViewById<View>(R.id.song_name_duration_holder) as LinearLayout
            holder.song_name_text_view = v.findViewById<View>(R.id.song_name_text_view) as TextView
            holder.song_duaration_text_view = v.findViewById<View>(R.id.song_duaration_text_view) as TextView
            holder.cheers_count = v.findViewById<View>(R.id.cheers_count) as TextView
            holder.comments_count = v.findViewById<View>(R.id.comments_count) as TextView
            holder.unlocked_badges_holder_parent =
                    v.findViewById<View>(R.id.unlocked_badges_holder_parent) as LinearLayout
            holder.unlocked_badges_parent =
                    v.findViewById<View>(R.id.unlocked_badges_parent) as RelativeLayout
            holder.badges_horizontal_list =
                    v.findViewById<View>(R.id.badges_horizontal_list) as HorizontalListView
            holder.image_one = v.findViewById<View>(R.id.image_one) as ImageView
            holder.image_three = v.findViewById<View>(R.id.image_three) as ImageView
            holder.image_two = v.findViewById<View>(R.id.image_two) as ImageView
            holder.image_four = v.findViewById<View>(R.id.image_four) as ImageView
            holder.multiimages = v.findViewById<View>(R.id.multiimages) as RelativeLayout
            holder.user_add_notes = v.findViewById<View>(R.id.user_add_notes) as TextView
            holder.notes_txt = v.findViewById<View>(R.id.notes_txt) as TextView
            holder.time_date_text_view = v.findViewById<View>(R.id.time_date_text_view) as TextView
            // Hidden once when the row is created; nothing in the bind path shows it again.
            holder.cheers_count!!.visibility = View.GONE
            holder.divider = v.findViewById<View>(R.id.divider) as TextView
            holder.three_dots = v.findViewById<View>(R.id.three_dots) as TextView
            // Depends on mAppContext, which init sets before any row can be requested.
            holder.three_dots!!.text = RemoteStringHelper.getString(mAppContext!!,"str_more",R.string.str_more)
            holder.comment_btn_text = v.findViewById<View>(R.id.comment_btn_text) as TextView
            holder.lay_comment = v.findViewById<View>(R.id.lay_comment) as LinearLayout
            holder.lay_add_notes = v.findViewById<View>(R.id.lay_add_notes) as LinearLayout
            holder.lay_more = v.findViewById<View>(R.id.lay_more) as LinearLayout;
            v.tag = holder
        } else {
            v = convertView
            val tag = v.tag
            holder = tag as ViewHolder
        }

        // The more button and its label are hidden on every bind, whatever the entry holds.
        holder.lay_more!!.visibility = View.GONE;
        holder.three_dots!!.visibility = View.GONE
        // Only the signed-in user's own entries, where "Id" equals the stored user token, get the
        // add-note button; the label is re-read on each bind.
        if (everyoneList[position]["Id"].equals(prefs.userToken)) {
            holder.lay_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.setText(RemoteStringHelper.getString(mActivity,"str_add_note",R.string.str_add_note))
        } else {
            holder.lay_add_notes!!.visibility = View.GONE
            holder.user_add_notes!!.visibility = View.GONE
        }
        // An empty "Notes" hides the text; a missing key throws at the !! instead.
        if (everyoneList[position]["Notes"]!!.length > 0) {
            holder.notes_txt!!.visibility = View.VISIBLE
            holder.notes_txt!!.text = everyoneList[position]["Notes"]
        } else {
            holder.notes_txt!!.visibility = View.GONE
        }
        // Only an empty string takes the placeholder path; a missing key is not equal to "" and
        // goes to load instead.
        if (everyoneList[position]["FriendProfileImage"] != "") {
            // Clears the initial so a recycled row that showed a letter does not draw it over the
            // loaded picture.
            holder.user_profile_txt!!.text = ""
            holder.user_image!!.load(everyoneList[position]["FriendProfileImage"])
        } else {
            // The placeholder background alternates by position parity, for example position 3
            // gets profile_bg_1 and position 4 gets profile_bg_2.
            if (position % 2 == 1) {
                holder.user_image!!.setImageResource(R.drawable.profile_bg_1)
            } else {
                holder.user_image!!.setImageResource(R.drawable.profile_bg_2)
            }
            // The initial is the first character of FriendName, or empty when the name is missing
            // or empty.
            val firstLetter = everyoneList[position]["FriendName"]?.take(1) ?: ""
            holder.user_profile_txt!!.text = firstLetter
        }

        // A count that is missing or not an integer counts as 0, for example "3" gives 3 and "abc"
        // gives 0.
        val reply_count = everyoneList[position]["ReplyCount"]
                ?.toIntOrNull() // Convert String → Int safely
                ?: 0   // Fallback to 0 if conversion fails

        // The divider and the count use different tests: a value such as "-2" shows the divider
        // (not 0) but hides the count (not above 0).
        if (reply_count == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }
        if (reply_count > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            // Builds the label from the number and the remote "comments" string, for example 3
            // gives "3 " followed by that string.
            holder.comments_count!!.text = "$reply_count " + RemoteStringHelper.getString(mAppContext!!, "comments", R.string.comments)
        } else {
            holder.comments_count!!.visibility = View.GONE
        }


        // The spacer is shown only under the final row.
        if (position == everyoneList.size - 1) {
            holder.view_last!!.visibility = View.VISIBLE
        } else {
            holder.view_last!!.visibility = View.GONE
        }
        /******* Building list of unlocked badges received from API *********/
        bindBadges(holder, position)

        // Listeners are replaced on every bind so they carry this row's current position rather
        // than the one from the row's previous use.
        holder.lay_comment!!.setOnClickListener(EveryOneFeedCommentsFromFeedClickListener(this, position))
        holder.time_date_text_view!!.setOnClickListener(EveryOneFeedCommentsFromTimeClickListener(this, position))


        holder.feeds_holder!!.setOnClickListener(EveryOneFeedCommentsFromBodyClickListener(this, position))

        holder.user_add_notes!!.setOnClickListener(EveryOneFeedNotesSubmitClickListener(this, position))


        bindSentence(holder, position)

        // The page listener is set first on meditation_music_holder_parent; bindMusic may then
        // replace it with a row-specific listener.
        holder.meditation_music_holder_parent!!.setOnClickListener(EveryOneFeedPageClickListener(this, position))
        holder.song_duaration_text_view!!.visibility = View.VISIBLE
        bindMusic(holder, position)

        // Avatar and headline taps each get their own listener object built with this adapter and
        // the position.
        holder.user_image!!.setOnClickListener(EveryOneFeedClickListener(this, position))

        holder.feed_username_with_detail!!.setOnClickListener(EveryOneFeedPositionClickListener(position, this))
        // Both keys are required; an empty EndDateTime makes convertion_date return only the
        // start.
        val startDateTime: String = everyoneList[position]["StartDateTime"]!!
        val endDateTime: String = everyoneList[position]["EndDateTime"]!!
        holder.time_date_text_view!!.text = convertion_date(startDateTime, endDateTime)


        return v
    }

    /**
     * Parses the entry's "Badges" JSON text into one map per badge and gives a fresh
     * EveryOneBadgeAdapter to the row's horizontal list, or hides the badge block.
     */
    private fun bindBadges(
        holder: ViewHolder,
        position: Int
    ) {
        // A null value fails the equals("") test, so it reaches the null check and hides the
        // block.
        if (!everyoneList[position]["Badges"].equals("") && everyoneList[position]["Badges"] != null) {
            // Shown before parsing; each failing path below hides it again.
            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            try {
                val badgesJson = JSONArray(everyoneList[position]["Badges"])
                if (badgesJson.length() > 0) {
                    badgesList = ArrayList()
                    // One map is filled per badge, added, then replaced by a new map, so list
                    // entries never share a map.
                    var mBadgesHashMap = HashMap<String, String>()
                    for (i in 0 until badgesJson.length()) {
                        mBadgesHashMap["BadgeName"] =
                                badgesJson.getJSONObject(i).getString("BadgeName")
                        // ShareSubject is stored as "ShareTitle"; both share keys are optional and
                        // sit in one try, so a missing ShareSubject also skips ShareText, but the
                        // badge itself is kept.
                        try {
                            mBadgesHashMap["ShareTitle"] =
                                    badgesJson.getJSONObject(i).getString("ShareSubject")
                            mBadgesHashMap["ShareText"] =
                                    badgesJson.getJSONObject(i).getString("ShareText")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The remaining keys are required. A missing one throws a JSONException,
                        // which drops the rest of the badges and hides the holder.
                        mBadgesHashMap["Image"] = badgesJson.getJSONObject(i).getString("Image")
                        mBadgesHashMap["Text"] = badgesJson.getJSONObject(i).getString("Text")
                        mBadgesHashMap["BadgeShareImage"] =
                                badgesJson.getJSONObject(i).getString("BadgeShareImage")

                        // BadgeType and Message are optional: a missing key stores an empty
                        // string, otherwise the value is copied as given.
                        if (badgesJson.getJSONObject(i).has("BadgeType")) {
                            if (badgesJson.getJSONObject(i).getString("BadgeType") == "") {
                                mBadgesHashMap["BadgeType"] = ""
                            } else {
                                mBadgesHashMap["BadgeType"] =
                                        badgesJson.getJSONObject(i).getString("BadgeType")
                            }
                        } else {
                            mBadgesHashMap["BadgeType"] = ""
                        }

                        mBadgesHashMap["EnableFlag"] =
                                badgesJson.getJSONObject(i).getString("EnableFlag")
                        mBadgesHashMap["BadgeColorCode"] =
                                badgesJson.getJSONObject(i).getString("BadgeColorCode")

                        if (badgesJson.getJSONObject(i).has("Message")) {
                            if (badgesJson.getJSONObject(i).getString("Message") == "") {
                                mBadgesHashMap["Message"] = ""
                            } else {
                                mBadgesHashMap["Message"] =
                                        badgesJson.getJSONObject(i).getString("Message")
                            }
                        } else {
                            mBadgesHashMap["Message"] = ""
                        }

                        badgesList.add(mBadgesHashMap)
                        mBadgesHashMap = HashMap()
                    }
                    if (badgesList.isNotEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
                        // The entry's Duration goes to the badge adapter as text; a missing key
                        // gives the string "null" through toString.
                        mBadgeAdapter = EveryOneBadgeAdapter(
                            mActivity,
                            badgesList,
                            everyoneList[position]["Duration"].toString()
                        )

                        holder.badges_horizontal_list!!.adapter = mBadgeAdapter
                        // Nested scrolling is turned off so the strip does not scroll together
                        // with the enclosing list.
                        holder.badges_horizontal_list!!.isNestedScrollingEnabled = false
                    } else {
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    }
                } else {
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                }
            } catch (e: JSONException) {
                // Any JSONException, from malformed text or a missing required key, hides the
                // whole block; badges parsed before the failure are not shown.
                e.printStackTrace()
                holder.unlocked_badges_holder_parent!!.visibility = View.GONE
            }
        } else {
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE
        }
    }

    /**
     * Builds "FriendName SentencedText" as one span string: the name in the medium face, the rest
     * in the light face, and with exactly one highlight the tail in the medium face again.
     */
    @SuppressLint("ResourceType")
    private fun bindSentence(holder: ViewHolder, position: Int) {

        //Setting font typefaces for the username and the sentence
        if (everyoneList[position]["SentencedText"]!!.trim { it <= ' ' }.isNotEmpty()) {
            // SentencedText is required; when it is only whitespace the headline falls back to the
            // bare name.
            try {
                // A missing or malformed Highlights value throws here and is caught below, leaving
                // the bare name.
                val keywordElmtArray =
                    JSONArray(everyoneList[position]["Highlights"])
                val sentence = everyoneList[position]["FriendName"] + " " + everyoneList[position]["SentencedText"]

                if (keywordElmtArray.length() == 1) {
                    // Only the highlight's length is used, so the highlight is assumed to end the
                    // sentence, for example name "Ann" (3), text "completed Calm" (14), highlight
                    // "Calm" (4): max_len is 13 and the medium span runs from 14 to 18, covering
                    // "Calm".
                    val max_len =
                        (everyoneList[position]["SentencedText"]!!.length + everyoneList[position]["FriendName"]!!.length) - keywordElmtArray.getJSONObject(0)
                            .getString("HighlightTxt").length
                    val styledSentence = SpannableStringBuilder(sentence)
                    // The name span ends before the space that joins name and text; the light span
                    // starts after it.
                    styledSentence.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        0,
                        everyoneList[position]["FriendName"]!!.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    styledSentence.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        everyoneList[position]["FriendName"]!!.length + 1,
                        sentence.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    // Applied after the light span over the same tail, so the highlight range
                    // carries both spans.
                    styledSentence.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        max_len + 1,
                        sentence.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.text = styledSentence
                } else {
                    // With zero or several highlights only the name and the rest are styled.
                    val spanTxt = SpannableStringBuilder(sentence)
                    spanTxt.setSpan(
                        CustomTypefaceSpan("", RotoboMedium),
                        0,
                        everyoneList[position]["FriendName"]!!.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    spanTxt.setSpan(
                        CustomTypefaceSpan("", RobotoLight),
                        everyoneList[position]["FriendName"]!!.length + 1,
                        sentence.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.feed_username_with_detail!!.text = spanTxt
                }
            } catch (e: java.lang.Exception) {
                // Any exception falls back to the bare name, including a highlight longer than
                // name and text together, which gives a negative start that setSpan rejects.
                e.printStackTrace()
                holder.feed_username_with_detail!!.text = everyoneList[position]["FriendName"]
            }
        } else {
            holder.feed_username_with_detail!!.text = everyoneList[position]["FriendName"]
        }
    }

    /**
     * Opens the installed app for the given package when one can be launched; otherwise opens its
     * store listing through a view intent. The MantraId extra is added only to that store intent.
     */
    inner class clickJapaMantra(var mantraId: String) : View.OnClickListener {
        override fun onClick(v: View) {
            var intent =
                mActivity.packageManager.getLaunchIntentForPackage("com.gman.japa")
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=" + "com.gman.japa")
            }
            // NEW_TASK is added to whichever intent was chosen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(intent)
        }

    }

    /**
     * Picks the media block by SentenceType: GUIDED_MEDITATION or PLAYLISTS, ROUTINE, and
     * JAPA_FEED fill it, and any other type hides it. The ROUTINE branch binds the same way as the
     * first one.
     */
    private fun bindMusic(holder: ViewHolder, position: Int) {
        if (everyoneList[position]["SentenceType"].equals("GUIDED_MEDITATION") || everyoneList[position]["SentenceType"].equals("PLAYLISTS")) {
            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            try {
                // The entry's colour code only decides whether a rounded background is set; the
                // colour and radius used are fixed.
                if (everyoneList[position]["MusicColorCode"] != "") {
                    holder.music_image_name_parent!!.background =
                        setBackgroundRoundCorner("#1AFFFFFF", 6)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Only the first element of PlaylistDetails is used; an empty array falls back to
                // the entry's own music fields.
                val mMusicDetailsArray =
                    JSONArray(everyoneList[position]["PlaylistDetails"])
                if (mMusicDetailsArray.length() > 0) {
                    // A non-empty MusicImage array shows CoverImage as the banner; an empty one
                    // makes the banner INVISIBLE, which keeps its space. The multi-image grid is
                    // hidden either way.
                    if (mMusicDetailsArray.getJSONObject(0).getJSONArray("MusicImage").length() > 0) {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.VISIBLE

                        mMusicDetailsArray.getJSONObject(0)
                        holder.song_banner_img!!.load(mMusicDetailsArray.getJSONObject(0).getString("CoverImage"))
                        mMusicDetailsArray.getJSONObject(0).getString("CoverImage")
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }
                    holder.song_name_text_view!!.text =
                        mMusicDetailsArray.getJSONObject(0).getString("Name")


                    // Unit choice: empty gives no text, "12" is above 1.0 and gets str_Mins, "1"
                    // or unparseable text (read as 0) gets str_Min; the original text is shown,
                    // not the parsed number.
                    if (mMusicDetailsArray.getJSONObject(0).getString("TotalDuration").isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if ((mMusicDetailsArray.getJSONObject(0).getString("TotalDuration").toFloatOrNull()
                                ?: 0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = mMusicDetailsArray.getJSONObject(
                                0
                            ).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                mAppContext!!,
                                "str_Mins",
                                R.string.str_Mins
                            )
                        } else {
                            holder.song_duaration_text_view!!.text = mMusicDetailsArray.getJSONObject(
                                0
                            ).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                mAppContext!!,
                                "str_Min",
                                R.string.str_Min
                            )
                        }
                    }
                    // The listener set here replaces the page listener that getView set on the
                    // same view.
                    holder.meditation_music_holder_parent!!.setOnClickListener(
                        EveryOneFeedArrayClickListener(
                            this,
                            position,
                            mMusicDetailsArray
                        )
                    )
                } else {

                    // Without playlist details, the banner, title and duration come from
                    // MusicImage, MusicType and Duration; Duration is required here.
                    holder.meditation_music_holder_parent!!.setOnClickListener(
                        EveryOneFeedIndexClickListener(
                            this,
                            position
                        )
                    )
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    holder.song_banner_img!!.load(everyoneList[position]["MusicImage"])
                    holder.song_name_text_view!!.text = everyoneList[position]["MusicType"]

                    if (everyoneList[position]["Duration"]!!.isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {

                        // Same unit rule as TotalDuration, for example "1.5" gets str_Mins and "1"
                        // gets str_Min.
                        val duration =
                            everyoneList[position]["Duration"]?.toFloatOrNull() ?: 0f   // fallback safety
                        val text = if (duration > 1.0f) {
                            val durationText = everyoneList[position]["Duration"]
                            val unit = RemoteStringHelper.getString(mAppContext!!, "str_Mins", R.string.str_Mins)

                            "$durationText $unit"
                        } else {
                            val durationText = everyoneList[position]["Duration"]
                            val unit = RemoteStringHelper.getString(mAppContext!!, "str_Min", R.string.str_Min)
                            "$durationText $unit"
                        }

                        holder.song_duaration_text_view!!.text = text
                    }
                }


            } catch (e: JSONException) {
                // The block stays visible after a JSONException; fields the bind had not reached
                // keep what the recycled row last held.
                e.printStackTrace()
            }


        } else if (everyoneList[position]["SentenceType"].equals("ROUTINE")) {
            // Same binding as the branch above, for ROUTINE entries.
            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            try {
                if (everyoneList[position]["MusicColorCode"] != "") {
                    holder.music_image_name_parent!!.background =
                        setBackgroundRoundCorner("#1AFFFFFF", 6)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val mMusicDetailsArray =
                    JSONArray(everyoneList[position]["PlaylistDetails"])
                if (mMusicDetailsArray.length() > 0) {
                    if (mMusicDetailsArray.getJSONObject(0).getJSONArray("MusicImage").length() > 0) {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.VISIBLE
                        holder.song_banner_img!!.load(mMusicDetailsArray.getJSONObject(0).getString("CoverImage"))
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }
                    holder.song_name_text_view!!.text =
                        mMusicDetailsArray.getJSONObject(0).getString("Name")


                    if (mMusicDetailsArray.getJSONObject(0).getString("TotalDuration").isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if ((mMusicDetailsArray.getJSONObject(0).getString("TotalDuration").toFloatOrNull()
                                ?: 0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = mMusicDetailsArray.getJSONObject(
                                0
                            ).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                mAppContext!!,
                                "str_Mins",
                                R.string.str_Mins
                            )
                        } else {
                            holder.song_duaration_text_view!!.text =
                                mMusicDetailsArray.getJSONObject(0).getString("TotalDuration") + " " + RemoteStringHelper.getString(
                                    mAppContext!!,
                                    "str_Min",
                                    R.string.str_Min
                                )
                        }
                    }
                    holder.meditation_music_holder_parent!!.setOnClickListener(
                        EveryOneFeedArrayClickListener(
                            this,
                            position,
                            mMusicDetailsArray
                        )
                    )
                } else {

                    holder.meditation_music_holder_parent!!.setOnClickListener(
                        EveryOneFeedIndexClickListener(
                            this,
                            position
                        )
                    )
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    holder.song_banner_img!!.load(everyoneList[position]["MusicImage"])
                    holder.song_name_text_view!!.text = everyoneList[position]["MusicType"]

                    if (everyoneList[position]["Duration"]!!.isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {

                        val duration =
                            everyoneList[position]["Duration"]?.toFloatOrNull() ?: 0f   // fallback safety
                        val text = if (duration > 1.0f) {
                            val durationText = everyoneList[position]["Duration"]
                            val unit =
                                RemoteStringHelper.getString(mAppContext!!, "str_Mins", R.string.str_Mins)
                            "$durationText $unit"
                        } else {
                            val durationText = everyoneList[position]["Duration"]
                            val unit = RemoteStringHelper.getString(mAppContext!!, "str_Min", R.string.str_Min)
                            "$durationText $unit"
                        }

                        holder.song_duaration_text_view!!.text = text
                    }
                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }


        } else if (everyoneList[position]["SentenceType"] == "JAPA_FEED") {
            // Only the first mantra's image, name and MantraId are used.
            try {
                holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                holder.multiimages!!.visibility = View.GONE
                holder.song_banner_img!!.visibility = View.VISIBLE
                // Only the first mantra is used. An empty array throws a JSONException, which is
                // caught, and the block is hidden.
                val MantraDetails = JSONArray(everyoneList[position]["MantraDetails"])

                holder.song_banner_img!!.load(MantraDetails.getJSONObject(0).getString("MantraImage"))


                holder.song_name_text_view!!.text =
                    MantraDetails.getJSONObject(0).getString("MantraName")
                // Duration is hidden for Japa rows. getView makes it visible again before each
                // bind.
                holder.song_duaration_text_view!!.visibility = View.GONE

                holder.meditation_music_holder_parent!!.setOnClickListener(
                    clickJapaMantra(MantraDetails.getJSONObject(0).getString("MantraId"))
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                holder.meditation_music_holder_parent!!.visibility = View.GONE
            }
        } else {
            // Any other SentenceType hides the whole media block.
            holder.meditation_music_holder_parent!!.visibility = View.GONE
        }
    }

    /**
     * Caches the row's child views; every field assigned when getView inflates a row is non-null
     * afterwards, which the !! uses in the bind code rely on.
     */
    inner class ViewHolder {

        var feed_comment_remaining_text: TextView? = null

        var feed_comment_text: TextView? = null

        var view_last: View? = null

        var user_profile_txt: TextView? = null

        var user_image: CircularImageView? = null

        var feed_content_parent: LinearLayout? = null
        var feeds_holder: LinearLayout? = null

        var divider: TextView? = null

        var three_dots: TextView? = null

        var cheers_btn_text: TextView? = null
        var share_container_parent: LinearLayout? = null

        var comment_btn_text: TextView? = null
        var lay_comment: LinearLayout? = null
        var lay_more: LinearLayout? = null //used for more option
        var lay_add_notes: LinearLayout? = null

        var feed_username_with_detail: TextView? = null

        var comments_holder_parent: LinearLayout? = null

        var milestones_holder_parent: LinearLayout? = null

        var milestones_parent: RelativeLayout? = null
        var milestones_horizontal_list: HorizontalListView? = null

        var meditation_music_holder_parent: LinearLayout? = null
        var music_image_name_parent: RelativeLayout? = null
        var song_banner_img: ImageView? = null
        var song_name_duration_holder: LinearLayout? = null
        var song_name_text_view: TextView? = null
        var song_duaration_text_view: TextView? = null

        var cheers_count: TextView? = null
        var comments_count: TextView? = null

        var unlocked_badges_holder_parent: LinearLayout? = null
        var unlocked_badges_parent: RelativeLayout? = null
        var badges_horizontal_list: HorizontalListView? = null



        var notes_holder_parent: LinearLayout? = null
        var multiimages: RelativeLayout? = null
        var image_one: ImageView? = null
        var image_three: ImageView? = null
        var image_two: ImageView? = null
        var image_four: ImageView? = null
        var user_add_notes: TextView? = null
        var notes_text_view: TextView? = null
        var notes_txt: TextView? = null
        var time_date_text_view: TextView? = null
    }

    /**
     * Runs at construction, after the property initializers, and before any bind or companion call
     * that reads mAppContext.
     */
    init {

        // Stored in the companion, so all adapter instances share the context from the most
        // recently constructed one.
        mAppContext = mActivity.applicationContext
        inflater = mActivity.layoutInflater
        // Both faces are read from the app's assets once per adapter.
        RotoboMedium =
            Typeface.createFromAsset(mActivity.assets, "fonts/MS_500.ttf")
        RobotoLight =
            Typeface.createFromAsset(mActivity.assets, "fonts/Roboto-Light.ttf")

        // Labels are resolved here, so they reflect the remote strings at construction time.
        mOptionArray = arrayOf(
            FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext!!, "str_share", R.string.str_share),
                "share_feed"
            ),
            FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext!!, "str_delete", R.string.str_delete),
                "delete_feed"
            ),
            FeedClickOptionArray(
                RemoteStringHelper.getString(mAppContext!!, "str_Cancel", R.string.str_Cancel),
                "cancel_feed"
            )
        )
    }
    /**
     * Shared helpers that take the adapter explicitly so they can read its list and activity.
     */
    companion object{
        /**
         * The comments and notes screens are both started with this request code, so a result
         * cannot tell them apart by code alone.
         */
        var INTENT_EVERYONE_REPLY: Int = 101
        /**
         * Application context used for remote strings and for building some intents.
         */
        var mAppContext: Context? = null
        /**
         * Formats a feed entry's time range from two "yyyy-MM-dd HH:mm:ss" strings. Same calendar
         * date gives a short end, for example "Mar 04, 07:00 AM" + " to " + "07:20 AM". Different
         * days repeat the month and day on both sides. An empty end returns only the formatted
         * start. Any parse failure returns "".
         */
        fun convertion_date(st: String, end: String): String {
            // Parsers use the default locale and time zone and are created per call.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateFormat_start: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateFormat_day: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Only an exactly empty end takes the start-only branch; any other end that fails
                // to parse makes the whole result "".
                if (end != "") {
                    val startDate = dateFormat.parse(st)
                    val endDate = dateFormat.parse(end)

                    // The full date is compared, so only entries that start and end on the same
                    // calendar day take the short form.
                    if (dateFormat_day.format(startDate) == dateFormat_day.format(endDate)) {

                        // The same-day and different-day branches differ only in whether the end
                        // shows month and day.
                        val startDate_new = dateFormat.parse(st)
                        val endDate_new = dateFormat.parse(end)

                        val simple_start_time: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val simple_end_time: DateFormat = SimpleDateFormat("hh:mm aa")
                        val start_date = simple_start_time.format(startDate_new)
                        val end_date = simple_end_time.format(endDate_new)
                        return start_date + " " + RemoteStringHelper.getString(mAppContext!!,"str_to",R.string.str_to) + " " + end_date
                    } else {
                        val startDate_new = dateFormat.parse(st)
                        val endDate_new = dateFormat.parse(end)

                        val simple_start_time: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val simple_end_time: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                        val start_date = simple_start_time.format(startDate_new)
                        val end_date = simple_start_time.format(endDate_new)
                        return start_date + " " + RemoteStringHelper.getString(mAppContext!!,"str_to",R.string.str_to) + " " + end_date
                    }
                } else {
                    // With no end, the start alone is formatted as "MMM dd, hh:mm aa".
                    val date = dateFormat.parse(st)
                    dateFormat_day.format(date) //day


                    val sdf: DateFormat = SimpleDateFormat("MMM dd, hh:mm aa")
                    val finaldate = sdf.format(date)
                    return finaldate
                }
            } catch (e: ParseException) {
                // Only ParseException is caught; afterwards the method returns "".
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Opens the detail screen for an entry's track: Wisdom goes to NewWisdomDetailActivity
         * with song_id, SPOTIFY and YOUTUBE categories do nothing, and other categories go to
         * SongDetailsActivity with MusicId and ISFROM_MEDITATE.
         */
        @JvmStatic
        fun navigateMusicItem(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {
            // Entries in the Silence or Bell categories, or with SentenceType playlist, track,
            // artist, album or YOUTUBE, only log; these comparisons are case-sensitive.
            if (mThis.everyoneList[position]["MusicCategory"]!=("Silence") && mThis.everyoneList[position]["MusicCategory"]!=("Bell") && mThis.everyoneList[position]["SentenceType"]!=("playlist") && mThis.everyoneList[position]["SentenceType"]!=("track") && mThis.everyoneList[position]["SentenceType"]!=("artist") &&
                mThis.everyoneList[position]["SentenceType"]!=("album") && mThis.everyoneList[position]["SentenceType"]!=("YOUTUBE")
            ) {

                if (mThis.everyoneList[position]["MusicCategory"].equals("Wisdom")) {
                    val songDetails = Intent(
                        mAppContext, NewWisdomDetailActivity::class.java
                    )
                    songDetails.putExtra("song_id", mThis.everyoneList[position]["MusicId"])
                    mThis.mActivity.startActivity(songDetails)
                    return
                } else if (mThis.everyoneList[position]["MusicCategory"].equals("SPOTIFY") || mThis.everyoneList[position]["MusicCategory"].equals("YOUTUBE")) {

                } else {
                    // Logs the MusicId before opening the generic song screen.
                    DebugLog.log(
                        "res",
                        "Type click navigation start  " + mThis.everyoneList[position]["MusicId"].toString()
                    )
                    // The intent is built from the application context but started from the
                    // activity.
                    val songDetails = Intent(
                        mAppContext, SongDetailsActivity::class.java
                    )
                    songDetails.putExtra("MusicId", mThis.everyoneList[position]["MusicId"])
                    songDetails.putExtra("ISFROM_MEDITATE", true)
                    mThis.mActivity.startActivity(songDetails)
                    return
                }
            } else {

                // Reached only by the excluded categories and types; nothing is opened.
                DebugLog.log("res", "equals" + mThis.everyoneList[position]["MusicId"].toString())
            }
        }

        /**
         * Every One Comments Click Listener for Naviagtion
         */
        @JvmStatic
        fun openCommentsFromFeed(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {

            // Passes the position and the whole entry map to CommentsDetail and waits for a result
            // under INTENT_EVERYONE_REPLY; openCommentsFromBody and openCommentsFromTime start the
            // same intent.
            val intent = Intent(mThis.mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", position)
            intent.putExtra("FEED", mThis.everyoneList[position])
            mThis.mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        /**
         * Opens the note form for the entry and waits for a result with the shared request code.
         */
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun openNotesSubmit(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {
            // The entry's MusicId is sent as FEEDID.
            val intent = Intent(mThis.mActivity, NotesSubmitActivity::class.java)
            intent.putExtra("FEEDID", mThis.everyoneList[position]["MusicId"])
            mThis.mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        /**
         * Logs the position and FriendUserId, then opens the friend's profile.
         */
        @JvmStatic
        fun openFriendProfileAndLog(
            pos: Int,
            mThis: EveryOneFeedAdapter,
            view: View
        ) {

            DebugLog.log(
                "Id",
                "$pos!" + mThis.everyoneList[pos]["FriendUserId"].toString()
            )
            // FriendUserId is sent as userId, and the profile starts in a new task.
            val profile_page = Intent(mThis.mActivity, FriendsDetail::class.java)
            profile_page.putExtra("userId", mThis.everyoneList[pos]["FriendUserId"])
            profile_page.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mThis.mActivity.startActivity(profile_page)
        }

        /**
         * Opens SongDetailsActivity for the entry's MusicId without the category and type checks
         * of navigateMusicItem.
         */
        @JvmStatic
        fun openSongDetailsFromMeditate(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {
            mThis.mActivity.startActivity(
                Intent(mAppContext, SongDetailsActivity::class.java)
                    .putExtra("MusicId", mThis.everyoneList[position]["MusicId"])
                    .putExtra("ISFROM_MEDITATE", true)
            )
        }

        /**
         * Same intent as openCommentsFromFeed, for taps on the row body.
         */
        @JvmStatic
        fun openCommentsFromBody(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {
            val intent = Intent(mThis.mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", position)
            intent.putExtra("FEED", mThis.everyoneList[position])
            mThis.mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        /**
         * Same intent as openCommentsFromFeed, for taps on the time text.
         */
        @JvmStatic
        fun openCommentsFromTime(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {

            val intent = Intent(mThis.mActivity, CommentsDetail::class.java)
            intent.putExtra("Position", position)
            intent.putExtra("FEED", mThis.everyoneList[position])
            mThis.mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
        }

        /**
         * Same as openFriendProfileAndLog without the log line.
         */
        @JvmStatic
        fun openFriendProfile(
            mThis: EveryOneFeedAdapter,
            position: Int,
            view: View
        ) {
            val intent =
                Intent(mThis.mActivity, FriendsDetail::class.java)
            intent.putExtra("userId", mThis.everyoneList[position]["FriendUserId"])
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mThis.mActivity.startActivity(intent)
        }

        /**
         * Opens the first element of the given details array: a routine screen for ROUTINE
         * entries, otherwise the playlist screen.
         */
        @JvmStatic
        fun openPlaylistOrRoutine(
            mThis: EveryOneFeedAdapter,
            position: Int,
            mMusicDetailsArray: JSONArray,
            view: View
        ) {
            try {
                // The playlist screen gets the first element's Id, Name, MusicImage array as JSON
                // text and TotalDuration, plus an empty Description and navigate_to "show_home".
                if (mThis.everyoneList[position]["SentenceType"] != "ROUTINE") {
                    mThis.mActivity.startActivity(
                        Intent(mAppContext, PlaylistDetailActivity::class.java)
                            .putExtra("PlaylistId", mMusicDetailsArray.getJSONObject(0).getString("Id"))
                            .putExtra("Name", mMusicDetailsArray.getJSONObject(0).getString("Name"))
                            .putExtra("Description", "")
                            .putExtra("navigate_to", "show_home")
                            .putExtra("MusicImage", mMusicDetailsArray.getJSONObject(0).getJSONArray("MusicImage").toString())
                            .putExtra("TotalDuration", mMusicDetailsArray.getJSONObject(0).getString("TotalDuration"))
                    )
                } else {
                    // Starting an activity from the application context needs NEW_TASK, which is
                    // why the flag is added here.
                    val targetIntent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    targetIntent.putExtra("Id", mMusicDetailsArray.getJSONObject(0).getString("Id"))
                    // With no application context set, the safe call does nothing and no screen
                    // opens.
                    mAppContext?.startActivity(targetIntent)
                }
            } catch (e: JSONException) {
                // A missing key in the first element, or an empty array, stops before any screen
                // starts.
                e.printStackTrace()
            }
        }
    }

}
