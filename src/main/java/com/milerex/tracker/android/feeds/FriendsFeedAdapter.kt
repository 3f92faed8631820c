/*
 * Binds a list of feed entries, each a map of string fields, to recycled list rows. getView fills
 * a cached ViewHolder for each row and sets every view's visibility from the entry's fields. It
 * also parses JSON strings stored in some fields (badges, highlights, mantra and playlist details)
 * and wires click listeners that start other activities. The "more" button opens
 * displayPresetOptions, whose share choice reads the raw response passed to setResponse at the
 * same position. The constructor stores the application context in the companion object, so an
 * adapter must exist before convertion_date or the routine/subscription helpers are used.
 */
package com.milerex.tracker.android.feeds

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import com.revenuecat.purchases.PurchasesError

import androidx.core.content.res.ResourcesCompat
import org.apache.commons.text.StringEscapeUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * everyoneList is held by reference, not copied, so the caller sees row removals made by
 * deleteTimeline. The same list is read again inside click listeners when they fire, not only when
 * the row is bound.
 */
class FriendsFeedAdapter(var mActivity: FragmentActivity, var everyoneList: ArrayList<HashMap<String, String>>) : BaseAdapter() {
    private val inflater: LayoutInflater
    /**
     * The fixed order is share, delete, cancel. displayPresetOptions chooses the action by this
     * index and MenuOptionAdapter picks the text color by it, so reordering must update both.
     */
    private val mOptionArray: Array<FeedClickOptionArray?> = arrayOfNulls(3)
    /**
     * Replaced with a fresh list for each bound row that has badges. The field only holds the
     * badges of the most recently bound row.
     */
    private var badgesList = ArrayList<HashMap<String, String>>()
    private val RotoboMedium: Typeface
    private val RobotoLight: Typeface
    /**
     * Reassigned on every bind that has badges. Each row's horizontal list keeps its own adapter
     * instance; this field points only at the last one created.
     */
    private var mBadgeAdapter: EveryOneBadgeAdapter? = null
    private val replyDetialsList = ArrayList<HashMap<String, String>>()
    private var pd: ProgressDialog? = null
    /**
     * Raw feed response text. It is parsed again each time the share option is picked and indexed
     * by row position, so it must come from the same data as everyoneList, in the same order.
     */
    private var responseFeed: String? = null

    init {
        // Writes the shared companion context, so the most recently built adapter's application
        // context is what every static helper uses.
        mAppContext = mActivity.applicationContext
        inflater = mActivity.layoutInflater
        // getFont can return null when the font cannot be loaded; the non-null assertion turns
        // that into a crash at construction time.
        RotoboMedium = ResourcesCompat.getFont(mActivity, R.font.museosans_500)!!
        RobotoLight = ResourcesCompat.getFont(mActivity, R.font.roboto_light)!!
        // Each label is looked up by a remote key together with a local string resource id. Only
        // the labels vary; the action tags stay fixed.
        mOptionArray[0] = FeedClickOptionArray(RemoteStringHelper.getString(mAppContext!!, "str_share", R.string.str_share), "share_feed")
        mOptionArray[1] = FeedClickOptionArray(RemoteStringHelper.getString(mAppContext!!, "str_delete", R.string.str_delete), "delete_feed")
        mOptionArray[2] = FeedClickOptionArray(RemoteStringHelper.getString(mAppContext!!, "str_Cancel", R.string.str_Cancel), "cancel_feed")
    }

    /**
     * Must be called before the user picks share from the options dialog. Otherwise the share
     * choice parses a null or stale response.
     */
    fun setResponse(response: String?) {
        responseFeed = response
    }

    companion object {
        /**
         * Only code inside this class can assign it, which happens in the constructor. Reading it
         * before any adapter exists yields null, and the non-null assertions in convertion_date
         * would then throw.
         */
        var mAppContext: Context? = null
            private set
        /**
         * Request codes sent with startActivityForResult, so the host activity's onActivityResult
         * receives them. The note button on lay_add_notes sends the first code; the note text and
         * the comment targets send the second.
         */
        private var INTENT_EVERYONE_REPLY = 101
        private var INTENT_FRDS_REPLY = 103
        /**
         * Row layout used by MenuOptionAdapter for each entry in the options dialog.
         */
        private val RESOURCE = R.layout.feed_option_dialog_layout

        /**
         * Formats a start/end timestamp pair, both in "yyyy-MM-dd HH:mm:ss", for the row's time
         * label. With an empty end, it returns only the start as "MMM dd, hh:mm aa". With an end
         * whose two-digit day field matches the start's, it returns the full start, the localized
         * "to" word, then only the end's time. For a start at 09:00 and an end at 09:20 with the
         * same day value, that gives the full start text, "to", then "09:20 AM". Otherwise both
         * ends are shown in full. Any parse failure returns an empty string.
         */
        fun convertion_date(date: String, endDateText: String): String {
            var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dateDate: DateFormat = SimpleDateFormat("dd")
            try {
                // An empty end string means the entry has no end time, so only the start is shown.
                if (endDateText == "") {
                    val sd = dateFormat.parse(date)
                    val datefinal = dateDate.format(sd)
                    val strdates = SimpleDateFormat("MMM dd, hh:mm aa")
                    val dateView = strdates.format(sd)
                    return dateView
                } else {
                    val sd = dateFormat.parse(date)
                    val ed = dateFormat.parse(endDateText)
                    val datefinal = dateDate.format(sd)
                    val datefinaled = dateDate.format(ed)
                    // Same-day is decided by comparing just the formatted "dd" strings of the two
                    // parsed dates.
                    if (datefinal == datefinaled) {
                        val startDate = dateFormat.parse(date)
                        val endDate = dateFormat.parse(endDateText)
                        val strdate = SimpleDateFormat("MMM dd, hh:mm aa")
                        val timeFormat = SimpleDateFormat("hh:mm aa")
                        val start_date_view = strdate.format(startDate)
                        val end_date_view = timeFormat.format(endDate)
                        val finalview = "$start_date_view ${RemoteStringHelper.getString(mAppContext!!, "str_to", R.string.str_to)} $end_date_view"
                        return finalview
                    } else {
                        val startDate = dateFormat.parse(date)
                        val endDate = dateFormat.parse(endDateText)
                        var strdate = SimpleDateFormat("MMM dd, hh:mm aa")
                        strdate = SimpleDateFormat("MMM dd, hh:mm aa")
                        val start_date_view = strdate.format(startDate)
                        val end_date_view = strdate.format(endDate)
                        val finalview = "$start_date_view ${RemoteStringHelper.getString(mAppContext!!, "str_to", R.string.str_to)} $end_date_view"
                        return finalview
                    }
                }
            } catch (ignored: ParseException) {
                ignored.printStackTrace()
            }
            return ""
        }

        const val TAG_RESPONSE = "response"
        const val TAG_SUCCESS = "success"

        /**
         * Called by the entitlement check once it reports a result. true opens the routine using
         * the Id of the first playlist element. false opens the subscription screen with the
         * offering and entitlement ids held in the boxed refs. The application context is not an
         * activity, so FLAG_ACTIVITY_NEW_TASK is needed to start activities from it.
         */
        private fun openRoutineOrSubscription(array: JSONArray, offingID: Ref.ObjectRef<String>, entitlmentID: Ref.ObjectRef<String>, any: Boolean) {
            if (any) {
                val intent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Id", array.getJSONObject(0).getString("Id"))
                mAppContext?.startActivity(intent)
            } else {
                val intent = Intent(mAppContext, RevenueCatSubscriptionActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("offeringId", offingID.element)
                intent.putExtra("entitlementId", entitlmentID.element)

                mAppContext?.startActivity(intent)
            }
        }

        /**
         * Shows the purchase error's message as a short toast. Nothing is shown if no context has
         * been stored yet.
         */
        private fun onPurchaseError(error: PurchasesError) {
            mAppContext?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Builds or rebinds one feed row. Recycled rows carry state from whichever entry they showed
     * last. Each branch below therefore sets visibility in both directions, and any new optional
     * view must be reset the same way or it will show stale content.
     */
    @SuppressLint("NewApi")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val vi: View
        // Views are looked up only once per inflated row and cached in the holder stored as the
        // row's tag.
        if (convertView == null) {
            holder = ViewHolder()
            vi = inflater.inflate(R.layout.everyone_recentfeeds, parent, false)

            holder.view_last = vi.findViewById(R.id.view_last)
            holder.user_profile_txt = vi.findViewById(R.id.user_profile_txt)
            holder.user_image = vi.findViewById(R.id.user_image)
            holder.feeds_holder = vi.findViewById(R.id.feeds_holder)
            holder.cheers_btn_text = vi.findViewById(R.id.cheers_btn_text)
            holder.feed_username_with_detail = vi.findViewById(R.id.feedUsernameWithDetail)

            holder.meditation_music_holder_parent = vi.findViewById(R.id.meditationMusicHolderParent)
            holder.music_image_name_parent = vi.findViewById(R.id.musicImageNameParent)
            holder.song_banner_img = vi.findViewById(R.id.songBannerImg)
            holder.song_name_duration_holder = vi.findViewById(R.id.songNameDurationHolder)

            holder.song_name_text_view = vi.findViewById(R.id.songNameTextView)
            holder.song_duaration_text_view = vi.findViewById(R.id.songDuarationTextView)

            holder.cheers_count = vi.findViewById(R.id.cheersCount)
            holder.comments_count = vi.findViewById(R.id.commentsCount)
            holder.time_date_text_view = vi.findViewById(R.id.time_date_text_view)
            holder.three_dots = vi.findViewById(R.id.threeDots)
            // The label is the same for every row, so it is set only when the row is first
            // created.
            holder.three_dots!!.text = RemoteStringHelper.getString(mAppContext!!, "str_more", R.string.str_more)
            holder.divider = vi.findViewById(R.id.divider)
            holder.lay_comment = vi.findViewById(R.id.lay_comment)
            holder.lay_add_notes = vi.findViewById(R.id.lay_notes)

            holder.lay_more = vi.findViewById(R.id.lay_more)
            holder.lay_high_five = vi.findViewById(R.id.lay_high_five)

            holder.comment_btn_text = vi.findViewById(R.id.comment_btn_text)
            holder.unlocked_badges_holder_parent = vi.findViewById(R.id.unlockedBadgesHolderParent)
            holder.unlocked_badges_parent = vi.findViewById(R.id.unlockedBadgesParent)
            holder.multiimages = vi.findViewById(R.id.multiimages_)
            holder.badges_horizontal_list = vi.findViewById(R.id.badges_horizontal_list)
            holder.image_one = vi.findViewById(R.id.imageOne)
            holder.image_three = vi.findViewById(R.id.imageThree)
            holder.image_two = vi.findViewById(R.id.imageTwo)
            holder.image_four = vi.findViewById(R.id.imageFour)
            holder.user_add_notes = vi.findViewById(R.id.add_notes_text)
            holder.notes_txt = vi.findViewById(R.id.notesTxt)
            vi.tag = holder

        } else {
            // A recycled row reuses the holder created when it was inflated; no findViewById calls
            // are needed.
            holder = convertView.tag as ViewHolder
            vi = convertView
        }

        // Defaults to the non-owner state before the ownership check below overrides it.
        holder.lay_more!!.visibility = View.GONE
        holder.three_dots!!.visibility = View.GONE

        holder.cheers_count!!.visibility = View.GONE
        RemoteStringHelper.getString(mAppContext!!, "str_comment", R.string.str_comment)
        System.out.javaClass
        // An entry whose FriendUserId equals the signed-in user's token belongs to the current
        // user. Only those rows get the add-note controls and the "more" menu.
        if (everyoneList[position]["FriendUserId"] == getPrefs().userToken) {
            holder.lay_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.visibility = View.VISIBLE
            holder.user_add_notes!!.text = RemoteStringHelper.getString(mAppContext!!, "str_add_note", R.string.str_add_note)
            holder.lay_more!!.visibility = View.VISIBLE
            holder.three_dots!!.visibility = View.VISIBLE

        } else {
            holder.lay_add_notes!!.visibility = View.GONE
            holder.user_add_notes!!.visibility = View.GONE
            holder.lay_more!!.visibility = View.GONE
            holder.three_dots!!.visibility = View.GONE

        }
        // Notes are stored with Java-style backslash escapes. unescapeJava turns sequences such as
        // a backslash followed by n back into real characters before display.
        if (everyoneList[position]["Notes"] == null || everyoneList[position]["Notes"]!!.isEmpty()) {
            holder.notes_txt!!.visibility = View.GONE

        } else {
            holder.notes_txt!!.visibility = View.VISIBLE
            holder.notes_txt!!.text = StringEscapeUtils.unescapeJava(everyoneList[position]["Notes"])
        }
        // A missing key gives null, which is also not equal to "", so it is passed to load as
        // well. The initial text is cleared here so a recycled row does not keep the previous
        // entry's letter over the photo.
        if (everyoneList[position]["FriendProfileImage"] != "") {
            holder.user_profile_txt!!.text = ""
            holder.user_image!!.load(everyoneList[position]["FriendProfileImage"])
        } else {
            // Entries without a photo alternate placeholder drawables by row parity (odd positions
            // get the green one) and show the first letter of FriendName on top.
            if (position % 2 == 1) {
                holder.user_image!!.setImageResource(R.drawable.green_profile_round)
            } else {
                holder.user_image!!.setImageResource(R.drawable.brown_profile_round)
            }
            holder.user_profile_txt!!.text = everyoneList[position]["FriendName"]?.take(1) ?: ""
        }
        // Only the final row shows the trailing view_last view.
        if (position == everyoneList.size - 1) {
            holder.view_last!!.visibility = View.VISIBLE
        } else {
            holder.view_last!!.visibility = View.GONE
        }
        // A missing or non-numeric ReplyCount counts as 0. For example, "3" shows the count with
        // the plural label, "1" uses the singular label, and "x" hides both the count and the
        // divider.
        val reply = (everyoneList[position]["ReplyCount"]
                ?: "0").toIntOrNull()?: 0
        if (reply == 0) {
            holder.divider!!.visibility = View.GONE
        } else {
            holder.divider!!.visibility = View.VISIBLE
        }
        if (reply > 0) {
            holder.comments_count!!.visibility = View.VISIBLE
            if (reply == 1) {
                holder.comments_count!!.text = reply.toString() + " " + RemoteStringHelper.getString(mActivity, "str_comment", R.string.str_comment)
            } else {
                holder.comments_count!!.text = reply.toString() + " " + RemoteStringHelper.getString(mActivity, "comments", R.string.comments)
            }
        } else {
            holder.comments_count!!.visibility = View.GONE
        }
        // Badges holds a JSON array string. Every badge needs BadgeName, Image, Text,
        // BadgeShareImage, BadgeColorCode and EnableFlag, or getString throws. The share subject
        // and text are optional and caught separately. BadgeType and Message default to "" when
        // absent.
        if (!(everyoneList[position]["Badges"] == "" || everyoneList[position]["Badges"] == null)) {
            holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE
            var badgesobj: JSONArray? = null
            try {
                badgesobj = JSONArray(everyoneList[position]["Badges"])
                if (badgesobj.length() > 0) {
                    holder.lay_high_five!!.visibility = View.VISIBLE

                    // A new list for each row, so adapters created for earlier rows keep their own
                    // data.
                    badgesList = ArrayList()
                    var map = HashMap<String, String>()
                    for (i in 0 until badgesobj.length()) {
                        map["BadgeName"] = badgesobj.getJSONObject(i).getString("BadgeName")
                        try {
                            map["ShareTitle"] = badgesobj.getJSONObject(i).getString("ShareSubject")
                            map["ShareText"] = badgesobj.getJSONObject(i).getString("ShareText")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        map["Image"] = badgesobj.getJSONObject(i).getString("Image")
                        map["Text"] = badgesobj.getJSONObject(i).getString("Text")
                        map["BadgeShareImage"] = badgesobj.getJSONObject(i).getString("BadgeShareImage")


                        if (badgesobj.getJSONObject(i).has("BadgeType")) {
                            if (badgesobj.getJSONObject(i).getString("BadgeType") == "") {
                                map["BadgeType"] = ""
                            } else {
                                map["BadgeType"] = badgesobj.getJSONObject(i).getString("BadgeType")

                            }
                        } else {
                            map["BadgeType"] = ""

                        }

                        map["BadgeColorCode"] = badgesobj.getJSONObject(i).getString("BadgeColorCode")
                        map["EnableFlag"] = badgesobj.getJSONObject(i).getString("EnableFlag")

                        if (badgesobj.getJSONObject(i).has("Message")) {
                            if (badgesobj.getJSONObject(i).getString("Message") == "") {
                                map["Message"] = ""
                            } else {
                                map["Message"] = badgesobj.getJSONObject(i).getString("Message")

                            }
                        } else {
                            map["Message"] = ""

                        }
                        badgesList.add(map)
                        // A new map after each add, so list entries do not share one map.
                        map = HashMap()
                    }
                    if (badgesList.isNotEmpty()) {
                        holder.unlocked_badges_holder_parent!!.visibility = View.VISIBLE

                        // A missing Duration becomes the literal text "null", because toString is
                        // applied to the nullable value.
                        val duration = everyoneList[position]["Duration"].toString()
                        mBadgeAdapter = EveryOneBadgeAdapter(mActivity, badgesList, duration)
// Badge list horizontal
                        holder.badges_horizontal_list!!.adapter = mBadgeAdapter
                    } else {
                        holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    }
                } else {
                    holder.unlocked_badges_holder_parent!!.visibility = View.GONE
                    holder.lay_high_five!!.visibility = View.GONE

                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }


        } else {
            holder.unlocked_badges_holder_parent!!.visibility = View.GONE
            holder.lay_high_five!!.visibility = View.GONE
        }
        // Opens the note editor for this feed's Id. The result comes back to the host activity
        // under the first request code.
        holder.lay_add_notes!!.setOnClickListener {

            val intent = Intent(mActivity, NotesSubmitActivity::class.java)
            intent.putExtra("FEEDID", everyoneList[position]["Id"])
            mActivity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)

        }
        // Opens the share/delete/cancel dialog. Passing position lets the share choice find the
        // matching element in the raw response, and lets delete remove the matching row.
        holder.lay_more!!.setOnClickListener {
            displayPresetOptions(it, "", everyoneList[position]["Id"], everyoneList[position]["FeedType"], position)


        }
        // The whole entry map goes into the intent as a Serializable extra, together with its
        // position, so CommentsDetail gets the feed without another lookup.
        holder.comment_btn_text!!.setOnClickListener {
            val i = Intent(mActivity, CommentsDetail::class.java)
            i.putExtra("Position", position)
            i.putExtra("FEED", everyoneList[position])
            mActivity.startActivityForResult(i, INTENT_FRDS_REPLY)
        }
        // Same target as the comment button, so tapping the timestamp also opens the comment
        // details.
        holder.time_date_text_view!!.setOnClickListener {
            val i = Intent(mActivity, CommentsDetail::class.java)
            i.putExtra("Position", position)
            i.putExtra("FEED", everyoneList[position])
            mActivity.startActivityForResult(i, INTENT_FRDS_REPLY)
        }
        // The whole row body opens the comment details in the same way.
        holder.feeds_holder!!.setOnClickListener {
            val i = Intent(mActivity, CommentsDetail::class.java)
            i.putExtra("Position", position)
            i.putExtra("FEED", everyoneList[position])
            mActivity.startActivityForResult(i, INTENT_FRDS_REPLY)
        }

        // Same editor as lay_add_notes, but its result returns under the second request code.
        holder.user_add_notes!!.setOnClickListener {
            val intent = Intent(mActivity, NotesSubmitActivity::class.java)
            intent.putExtra("FEEDID", everyoneList[position]["Id"])
            mActivity.startActivityForResult(intent, INTENT_FRDS_REPLY)
        }

        // The headline is the friend's name, a space, then the sentence. The name is set in the
        // medium font and the rest in the light font. With exactly one highlight, its text is
        // assumed to end the sentence. Its start is sentence length plus name length minus
        // highlight length; adding 1 for the space gives the offset in the whole text. Example:
        // name "Ann" (3), sentence "meditated for 10 min" (20), highlight "10 min" (6). That gives
        // 20+3-6=17, so the medium span covers 18 to 24, exactly "10 min".
        if (null != everyoneList[position]["SentencedText"] && !everyoneList[position]["SentencedText"]!!.isBlank()) {
            try {
                // A missing or malformed Highlights value throws. The catch below then falls back
                // to showing the plain name.
                val highlights = JSONArray(everyoneList[position]["Highlights"])
                val wholeText = everyoneList[position]["FriendName"].toString() + " " + everyoneList[position]["SentencedText"].toString()

                if (highlights.length() == 1) {
                    val hightText = highlights.getJSONObject(0).getString("HighlightTxt")

                    val highlightStart = everyoneList[position]["SentencedText"]!!.length + everyoneList[position]["FriendName"]!!.length - hightText.length
                    L.m("hhh", "norm " + highlightStart.toString())


                    val ssBuilder = SpannableStringBuilder(wholeText)
                    val sf = CustomTypefaceSpan("", RotoboMedium)

                    ssBuilder.setSpan(
                            sf, // Span to add
                            0, // Start of the span (inclusive)
                            everyoneList[position]["FriendName"]!!.length, // End of the span (exclusive)
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    val sft = CustomTypefaceSpan("", RobotoLight)

                    ssBuilder.setSpan(
                            sft, // Span to add
                            everyoneList[position]["FriendName"]!!.length + 1, // Start of the span (inclusive)
                            wholeText.length, // End of the span (exclusive)
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    // Added after the light span, over the same trailing range, so the highlighted
                    // suffix carries both typeface spans.
                    ssBuilder.setSpan(

                            CustomTypefaceSpan("", RotoboMedium),
                            highlightStart + 1, // Start of the span (inclusive)
                            wholeText.length, // End of the span (exclusive)
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    holder.feed_username_with_detail!!.text = ssBuilder

                } else {
                    // Zero highlights, or more than one, get only the name and body styling; no
                    // part of the sentence is emphasized.
                    val ssBuilder = SpannableStringBuilder(wholeText)

                    ssBuilder.setSpan(
                            CustomTypefaceSpan("", RotoboMedium), // Span to add
                            0, // Start of the span (inclusive)
                            everyoneList[position]["FriendName"]!!.length, // End of the span (exclusive)
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    ssBuilder.setSpan(
                            CustomTypefaceSpan("", RobotoLight), // Span to add
                            everyoneList[position]["FriendName"]!!.length + 1, // Start of the span (inclusive)
                            wholeText.length, // End of the span (exclusive)
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    holder.feed_username_with_detail!!.text = ssBuilder

                }
            } catch (e: Exception) {

                e.printStackTrace()
                holder.feed_username_with_detail!!.text = everyoneList.get(position).get("FriendName")
            }
        } else {
            holder.feed_username_with_detail!!.text = everyoneList.get(position).get("FriendName")
        }

        // Guided meditation, playlist and routine entries get the media card built from
        // PlaylistDetails or the flat music fields. JAPA_FEED entries get a mantra card. Every
        // other sentence type hides the card.
        if (!(everyoneList[position]["SentenceType"] == "GUIDED_MEDITATION" || everyoneList[position]["SentenceType"] == "PLAYLISTS" || everyoneList[position]["SentenceType"] == "ROUTINE")) {
            if (everyoneList[position]["SentenceType"] == "JAPA_FEED") {
                try {
                    holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
                    holder.multiimages!!.visibility = View.GONE

                    holder.song_banner_img!!.visibility = View.VISIBLE
                    // Only the first mantra in MantraDetails is shown. An empty array throws here
                    // and is caught below, leaving the card visible with whatever a recycled row
                    // showed.
                    val japaarray = JSONArray(everyoneList[position]["MantraDetails"])
                    holder.song_banner_img!!.load(japaarray.getJSONObject(0).getString("MantraImage"))

                    holder.song_name_text_view!!.text = japaarray.getJSONObject(0).getString("MantraName")
                    // The mantra card has no duration. The media branch below sets the duration
                    // view visible again for recycled rows.
                    holder.song_duaration_text_view!!.visibility = View.GONE
                    val mantraId = japaarray.getJSONObject(0).getString("MantraId")
                    // A separate listener object per bind keeps this row's mantra id for the
                    // click.
                    holder.meditation_music_holder_parent!!.setOnClickListener(clickJapaMantra(mantraId))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                holder.meditation_music_holder_parent!!.visibility = View.GONE

            }
        } else {
            holder.meditation_music_holder_parent!!.visibility = View.VISIBLE
            holder.song_duaration_text_view!!.visibility = View.VISIBLE
            try {
                if (everyoneList[position]["MusicColorCode"] != "") {
                    // Any non-empty MusicColorCode gets the same rounded background, built from a
                    // fixed color string and 6. The code's own value is not used.
                    holder.music_image_name_parent!!.background = setBackgroundRoundCorner("#" + "1AFFFFFF", 6)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Boxed so the click lambda and openRoutineOrSubscription share the same holders.
                // They are filled from the first playlist element just below, at bind time.
                val offingID = Ref.ObjectRef<String>()
                offingID.element = ""

                val entitlmentID = Ref.ObjectRef<String>()
                entitlmentID.element = ""
                // A non-empty PlaylistDetails array drives the card from its first element. An
                // empty array falls back to the flat music fields in the else branch.
                val playlistDetails = JSONArray(everyoneList[position]["PlaylistDetails"])
                if (playlistDetails.length() > 0) {
                    val imageArray = playlistDetails.getJSONObject(0).getJSONArray("MusicImage")
                    // Without music images the banner becomes INVISIBLE rather than GONE, so the
                    // card keeps its layout space.
                    if (imageArray.length() > 0) {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.VISIBLE
                        holder.song_banner_img!!.load(playlistDetails.getJSONObject(0).getString("CoverImage"))
                    } else {
                        holder.multiimages!!.visibility = View.GONE
                        holder.song_banner_img!!.visibility = View.INVISIBLE
                    }
                    holder.song_name_text_view!!.text = playlistDetails.getJSONObject(0).getString("Name")
                    // Plural label only when the value parses above 1.0. For example, "10" shows
                    // the plural minutes label, while "1", "0.5" or a non-numeric value use the
                    // singular label.
                    if (playlistDetails.getJSONObject(0).getString("TotalDuration").isEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if ((playlistDetails.getJSONObject(0).getString("TotalDuration").toFloatOrNull() ?: 0.0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = playlistDetails.getJSONObject(0).getString("TotalDuration") + " " + RemoteStringHelper.getString(mAppContext!!, "str_Mins", R.string.str_Mins)
                        } else {
                            holder.song_duaration_text_view!!.text = playlistDetails.getJSONObject(0).getString("TotalDuration") + " " + RemoteStringHelper.getString(mAppContext!!, "str_Min", R.string.str_Min)
                        }
                    }
                    // Both ids are optional and default to "". An empty id means no entitlement
                    // gate is applied.
                    if (playlistDetails.getJSONObject(0).has("OfferingId")) {
                        offingID.element = playlistDetails.getJSONObject(0).getString("OfferingId")
                    } else {
                        offingID.element = ""
                    }
                    if (playlistDetails.getJSONObject(0).has("EntitlementId")) {
                        entitlmentID.element = playlistDetails.getJSONObject(0).getString("EntitlementId")
                    } else {
                        entitlmentID.element = ""
                    }
                    holder.meditation_music_holder_parent!!.setOnClickListener {
                        try {
                            // A routine with both an offering id and an entitlement id is gated.
                            // The entitlement check answers asynchronously and then opens either
                            // the routine or the subscription screen. A routine missing either id
                            // opens directly. Any other type opens the playlist screen with the
                            // first element's details.
                            if (everyoneList[position]["SentenceType"] == "ROUTINE") {
                                if (!offingID.element.isNullOrEmpty() && !entitlmentID.element.isNullOrEmpty()) {
                                    RevenueCatPaywallUtils.getInstance()
                                            .hasEntitlement(
                                                    entitlmentID.element,
                                                    { any -> openRoutineOrSubscription(playlistDetails, offingID, entitlmentID, any) },
                                                    { error -> onPurchaseError(error) })

                                } else {
                                    val intent = Intent(mAppContext, RoutineDetailsActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("Id", playlistDetails.getJSONObject(0).getString("Id"))
                                    mAppContext?.startActivity(intent)

                                }

                            } else {
                                val i = Intent(mAppContext, PlaylistDetailActivity::class.java)
                                i.putExtra("PlaylistId", playlistDetails.getJSONObject(0).getString("Id"))
                                i.putExtra("Name", playlistDetails.getJSONObject(0).getString("Name"))
                                i.putExtra("Description", "")
                                i.putExtra("navigate_to", "show_home")
                                i.putExtra("MusicImage", playlistDetails.getJSONObject(0).getJSONArray("MusicImage").toString())
                                i.putExtra("TotalDuration", playlistDetails.getJSONObject(0).getString("TotalDuration"))
                                mActivity.startActivity(i)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // With no playlist element, the card uses the entry's own MusicImage,
                    // MusicType and Duration fields.
                    holder.multiimages!!.visibility = View.GONE
                    holder.song_banner_img!!.visibility = View.VISIBLE
                    holder.meditation_music_holder_parent!!.setOnClickListener {
                        // These categories and sentence types get no navigation on click, only a
                        // log line.
                        if (everyoneList[position]["MusicCategory"] == "Silence" || everyoneList[position]["MusicCategory"] == "Bell" || everyoneList[position]["SentenceType"] == "playlist" || everyoneList[position]["SentenceType"] == "track" || everyoneList[position]["SentenceType"] == "artist" || everyoneList[position]["SentenceType"] == "album" || everyoneList[position]["SentenceType"] == "YOUTUBE") {
                            L.m("res", "equals" + everyoneList[position]["MusicId"].toString())
                        } else {
                            if (everyoneList[position]["MusicCategory"] == "Wisdom") {
                                val intent = Intent(mAppContext, NewWisdomDetailActivity::class.java)
                                intent.putExtra("song_id", everyoneList[position]["MusicId"])
                                mActivity.startActivity(intent)
                            } else if (everyoneList[position]["MusicCategory"] == "Breathwork") {
                                val intent = Intent(mAppContext, BreathWorkActivity::class.java)
                                intent.putExtra("Id", everyoneList[position]["MusicId"])
                                mActivity.startActivity(intent)
                            } else if (everyoneList[position]["MusicCategory"] == "BreathworkVideo") {
                                val intent = Intent(mAppContext, HeartBreathActivity::class.java)
                                intent.putExtra("Id", everyoneList[position]["MusicId"])
                                mActivity.startActivity(intent)
                            } else if (everyoneList[position]["MusicCategory"] != "SPOTIFY" && everyoneList[position]["MusicCategory"] != "YOUTUBE") {
                                L.m("res", "Type click navigation start  " + everyoneList[position]["MusicId"].toString())
                                val i = Intent(mAppContext, SongDetailsActivity::class.java)
                                i.putExtra("MusicId", everyoneList[position]["MusicId"])
                                i.putExtra("ISFROM_MEDITATE", true)
                                mActivity.startActivity(i)
                            }
                        }
                    }
                    holder.song_banner_img!!.load(everyoneList[position]["MusicImage"])

                    holder.song_name_text_view!!.text = everyoneList[position]["MusicType"]
                    // Same plural rule as the playlist duration: above 1.0 is plural; otherwise,
                    // including non-numeric text, it is singular.
                    if (everyoneList[position]["Duration"].isNullOrEmpty()) {
                        holder.song_duaration_text_view!!.text = ""
                    } else {
                        if ((everyoneList[position]["Duration"]?.toFloatOrNull() ?: 0.0f) > 1.0f) {
                            holder.song_duaration_text_view!!.text = everyoneList[position]["Duration"].toString() + " " + RemoteStringHelper.getString(mAppContext!!, "str_Mins", R.string.str_Mins)
                        } else {
                            holder.song_duaration_text_view!!.text = everyoneList[position]["Duration"].toString() + " " + RemoteStringHelper.getString(mAppContext!!, "str_Min", R.string.str_Min)
                        }
                    }
                }
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
        }
        // Tapping the avatar opens that friend's profile by FriendUserId.
        holder.user_image!!.setOnClickListener {
            val i = Intent(mActivity, FriendsDetail::class.java)
            i.putExtra("userId", everyoneList[position]["FriendUserId"])
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(i)
        }

        // The name headline opens the same profile as the avatar.
        holder.feed_username_with_detail!!.setOnClickListener {
            L.m("Id", position.toString() + "!" + everyoneList[position]["FriendUserId"].toString())
            val i = Intent(mActivity, FriendsDetail::class.java)
            i.putExtra("userId", everyoneList[position]["FriendUserId"])
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mActivity.startActivity(i)
        }

        // Missing times become empty strings. An empty start fails to parse in convertion_date,
        // which leaves the time label blank.
        val startDateTime = everyoneList[position]["StartDateTime"] ?: ""
        val endDateTime = everyoneList[position]["EndDateTime"] ?: ""
        holder.time_date_text_view!!.text = convertion_date(startDateTime, endDateTime)
        return vi
    }


    /**
     * Shows the progress HUD, then runs in the activity's lifecycleScope, which is cancelled when
     * the activity is destroyed. The work inside runs on the IO dispatcher. The HUD is hidden back
     * on the main dispatcher, and the row is removed only when the result flag is true. Removing a
     * row shifts later positions down, so notifyDataSetChanged rebinds them.
     */
    private fun deleteTimeline(userId: String, reminderId: String, position: Int) {
        ProgressHUD.show(mActivity)
        mActivity.lifecycleScope.launch {
            var resultDelete = Ref.BooleanRef()
            resultDelete.element = false
            withContext(Dispatchers.IO) {
            }
            ProgressHUD.hide()
            L.m("res", "res " + resultDelete.element + " position " + position)
            if (resultDelete.element) {
                L.m("res", " Before everyoneList size " + everyoneList.size)
                everyoneList.removeAt(position)
                L.m("res", " After everyoneList size " + everyoneList.size)
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Returns the position itself, not the entry map. Callers needing data must index
     * everyoneList.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    /**
     * Ids are just positions, so they change whenever a row is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Row count follows everyoneList directly. Changes to the list must be followed by
     * notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return everyoneList.size
    }

    /**
     * Shows the options as a single-choice dialog with nothing preselected (-1). Choice 0 shares
     * and choice 1 deletes, each only when a network is available. Otherwise, and for cancel, the
     * dialog just closes.
     */
    fun displayPresetOptions(v: View?, userId: String?, feedId: String?, feedType: String?, position: Int) {

        val alertAdapter = MenuOptionAdapter(mAppContext!!, mOptionArray)
        val builder = AlertDialog.Builder(mActivity)
        builder.setSingleChoiceItems(
                alertAdapter,
                -1
        ) { dialog, which ->
            if (which == 0) {
                if (isNetworkAvailable(mActivity)) {
                    var shareObject: JSONObject? = null
                    try {
                        // Uses the row position as the index into the Timeline array, so that
                        // array must line up with everyoneList.
                        val timelineObject = JSONObject(responseFeed).getJSONArray("Timeline").getJSONObject(position)
                        L.m("xxx", "before $timelineObject")
                        shareObject = JSONObject()
                        shareObject.put("response", timelineObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // A parse failure above still opens the confirmation screen, just without the
                    // shareTimeLine extra.
                    val intent = Intent(mActivity, SessionConfirmationActivity::class.java)
                    if (shareObject != null) {
                        intent.putExtra("shareTimeLine", shareObject.toString())
                    }
                    mActivity.startActivity(intent)
                }
            } else if (which == 1 && isNetworkAvailable(mActivity)) {
                // A feed with no Id makes the non-null assertion throw.
                deleteTimeline(getPrefs().userToken, feedId!!, position)
            }
            dialog.dismiss()
        }
        builder.show()

    }

    /**
     * Caches the views of one inflated feed row. It is stored in the row's tag so recycling skips
     * findViewById.
     */
    inner class ViewHolder {
        var view_last: View? = null
        var user_profile_txt: TextView? = null
        var user_image: CircularImageView? = null
        var feeds_holder: LinearLayout? = null
        var share_container_parent: LinearLayout? = null
        var feed_comment_text: TextView? = null
        var feed_comment_remaining_text: TextView? = null
        var cheers_btn_text: TextView? = null
        var feed_username_with_detail: TextView? = null
        var feed_content_parent: LinearLayout? = null
        var comments_holder_parent: LinearLayout? = null
        var notes_holder_parent: LinearLayout? = null
        var milestones_holder_parent: LinearLayout? = null
        var milestones_parent: RelativeLayout? = null
        var milestones_horizontal_list: HorizontalListView? = null

        var meditation_music_holder_parent: LinearLayout? = null
        var song_name_duration_holder: LinearLayout? = null

        var music_image_name_parent: RelativeLayout? = null
        var song_banner_img: ImageView? = null
        var song_name_text_view: TextView? = null
        var song_duaration_text_view: TextView? = null
        var cheers_count: TextView? = null
        var comments_count: TextView? = null
        var time_date_text_view: TextView? = null
        var three_dots: TextView? = null
        var divider: TextView? = null
        var lay_comment: LinearLayout? = null
        var lay_add_notes: LinearLayout? = null
        var lay_more: LinearLayout? = null
        var lay_high_five: LinearLayout? = null

        var comment_btn_text: TextView? = null

        var unlocked_badges_holder_parent: LinearLayout? = null
        var unlocked_badges_parent: RelativeLayout? = null
        var badges_horizontal_list: HorizontalListView? = null

        var multiimages: RelativeLayout? = null
        var image_one: ImageView? = null
        var image_three: ImageView? = null
        var image_two: ImageView? = null
        var image_four: ImageView? = null

        var user_add_notes: TextView? = null
        var notes_txt: TextView? = null

    }

    /**
     * Supplies rows for the options dialog from mOptionArray. A null array throws at construction
     * because of the non-null assertion passed to the super constructor.
     */
    inner class MenuOptionAdapter(context: Context, objectsVal: Array<FeedClickOptionArray?>?) : ArrayAdapter<FeedClickOptionArray>(context, RESOURCE, objectsVal!!) {
        private val menuInflater: LayoutInflater
        private var objectsVal: Array<FeedClickOptionArray?>?

        init {
            this.objectsVal = objectsVal
            Log.e("OptionObject in Adapter", this.objectsVal.toString() + "")
            menuInflater = LayoutInflater.from(context)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            var rowView = convertView
            // Each dialog row is inflated once. Recycled rows reuse the holder kept in their tag.
            if (convertView == null) {
                rowView = menuInflater.inflate(RESOURCE, null)

                holder = ViewHolder()
                holder.nameTxVw = rowView?.findViewById(R.id.miastorowText)
                rowView?.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            // A null option at this index makes the non-null assertion below throw.
            val optObj = objectsVal!![position]
            // Two leading spaces indent the label inside the row.
            holder.nameTxVw!!.text = "  ${optObj!!.optionName}"
            // Share and delete share one text color; every later option, here cancel, gets the
            // other.
            when (position) {
                0 -> {
                    holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                }
                1 -> {
                    holder.nameTxVw!!.setTextColor(Color.parseColor("#5a4abb"))
                }
                else -> {
                    holder.nameTxVw!!.setTextColor(Color.parseColor("#dc4135"))
                }
            }

            return rowView!!
        }

        inner class ViewHolder {
            var nameTxVw: TextView? = null
        }
    }

    /**
     * Click listener for a mantra card. It keeps the mantra id from bind time so each row opens
     * its own mantra.
     */
    inner class clickJapaMantra : View.OnClickListener {
        private var mantraId = ""

        constructor(mantraId: String) {
            this.mantraId = mantraId
        }

        override fun onClick(view: View) {
            val packageName = "com.gman.japa"
            // Uses the launch intent of the installed package. If none is installed, it falls back
            // to a market details intent for that package. MantraId is attached only to the
            // fallback intent.
            var intent: Intent? = mActivity.packageManager.getLaunchIntentForPackage(packageName)
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=com.gman.japa")
            }
            // Added to both intents before starting either one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mActivity.startActivity(intent)
        }
    }

}
