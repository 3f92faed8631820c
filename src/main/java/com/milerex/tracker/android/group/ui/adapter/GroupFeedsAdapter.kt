/*
 * Binds group timeline entries into feed cards in a RecyclerView. onCreateViewHolder inflates
 * item_group_feed, and FeedViewHolder looks up the row's views once. onBindViewHolder then resets
 * and fills every part of the card for the item at that position, because rows are recycled. Taps
 * on the card, its comment button or its time label open CommentsDetail through the hosting
 * activity, with the item flattened by getItemWithMap, so results return to that activity under
 * INTENT_EVERYONE_REPLY. Profile, music and mantra taps start other screens from the stored
 * context, a nested GroupBadgeAdapter lists the badges, and convertion_date in the companion
 * builds the time label from the start and end strings.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.feeds.CommentsDetail
import com.milerex.tracker.android.feeds.FeedClickOptionArray
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setBackgroundRoundCorner
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Rows are read straight from items on every bind, so the list should only change together with
 * the RecyclerView notify calls. activity launches the screens that return a result, while
 * mAppContext starts the other screens and resolves the fonts and remote labels.
 */
class GroupFeedsAdapter(private val items: ArrayList<GroupFeedModel.TimelineModel>, private val listener: IClickListener,val activity: FragmentActivity,val mAppContext:Context):RecyclerView.Adapter<GroupFeedsAdapter.FeedViewHolder>() {
    private var mLastClickTime: Long = 0
    //Popup to display progress dialog
    private var pd: ProgressDialog? = null
    // Background Async task for adding cheers
    private var asyn_addcheers: AsyncTask<String, Void, Boolean>? = null
    //Adapter for the unlocked badges list
    private var mBadgeAdapter: GroupBadgeAdapter? = null
    //Array variables to store values for badges and replies
    private val badgesList = ArrayList<java.util.HashMap<String, String>>()
    private val replyDetialsList = ArrayList<java.util.HashMap<String, String>>()
    //Private array for storing the feed options.
    private val mOptionArray = arrayOf<FeedClickOptionArray>(
        FeedClickOptionArray(
            RemoteStringHelper.getString(
                mAppContext,
                "str_share",
                R.string.str_share
            ), "share_feed"),
        FeedClickOptionArray(RemoteStringHelper.getString(
            mAppContext,
            "str_delete",
            R.string.str_delete
        ), "delete_feed"),
        FeedClickOptionArray(RemoteStringHelper.getString(
            mAppContext,
            "str_Cancel",
            R.string.str_Cancel
        ), "cancel_feed"))
    //Layout inflator
    private val inflater: LayoutInflater = activity.getLayoutInflater()
    /**
     * getFont may return null, and the !! on both fonts makes construction of the adapter fail at
     * once if either font cannot be loaded, instead of failing later while a span is built.
     */
    private val RotoboMedium: Typeface = ResourcesCompat.getFont(mAppContext, R.font.sfpro_medium)!!
    private val RobotoLight: Typeface = ResourcesCompat.getFont(mAppContext, R.font.sfpro_light)!!

    /**
     * SetTextI18n is suppressed because the comment count label is built by string concatenation
     * rather than from a formatted resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val item = items[position]



        // Every part of the card is set on each bind, including the fixed labels, because a
        // recycled holder still shows whatever the previous item left in it.
        holder.avgStateOfMindText.text=RemoteStringHelper.getString(mAppContext,  "str_avg_steteofmind", R.string.str_avg_steteofmind)
        holder.add_notes_text?.text = RemoteStringHelper.getString(mAppContext,  "str_add_note", R.string.str_add_note)
        holder.cheers_btn_text.text= RemoteStringHelper.getString(mAppContext,  "str_cheers", R.string.str_cheers)
        holder.comment_btn_text.text=RemoteStringHelper.getString(mAppContext,  "str_comment", R.string.str_comment )

        // The more button and its label are always hidden in the group feed, even though the label
        // text is still refreshed.
        holder.lay_more?.visibility=View.GONE
        holder.three_dots?.visibility=View.GONE
        holder.three_dots?.text=RemoteStringHelper.getString(mAppContext,  "str_more", R.string.str_more)

        // The notes controls appear only when the item's id equals the stored userToken, and all
        // other rows hide them.
        if (item.id.equals(prefs.userToken)) {
            holder.lay_notes?.visible()
            holder.add_notes_text?.visible()
        } else {
            holder.lay_notes?.gone()
            holder.add_notes_text?.gone()
        }

        // The notes text is hidden when it is empty, so a recycled row never keeps a previous
        // item's note.
        if (item.notes.length > 0) {
            holder.notes_txt?.visible()
            holder.notes_txt?.text = item.notes
        } else {
            holder.notes_txt?.gone()
        }

        // With no profile image the avatar falls back to a coloured circle picked by row parity
        // (odd positions green, even positions brown), with the first letter of the name on top. A
        // null name gives an empty initial. When there is an image, the initial is cleared so it
        // does not sit over the picture.
        if (item.friendProfileImage.isNullOrEmpty()) {
            if (position % 2 == 1) {
                holder.user_image?.setImageResource(R.drawable.green_profile_round)
            } else {
                holder.user_image?.setImageResource(R.drawable.brown_profile_round)
            }
            holder.user_profile_txt?.text = (item.friendName?:"").take(1)
        } else {
            holder.user_profile_txt?.text = ""
            holder.user_image?.load(item.friendProfileImage)
        }

        // A null or non-numeric reply count is treated as 0, which hides both the divider and the
        // count. A count of 3 shows "3 " followed by the comments label.
        val replyCount = item.replyCount?.toIntOrNull()?: 0
        if (0 ==replyCount) {
            holder.divider?.gone()
        }else{
            holder.divider?.visible()
        }

        if (replyCount > 0) {
            holder.comments_count?.visibility = View.VISIBLE
            holder.comments_count?.text = replyCount.toString() + " " + RemoteStringHelper.getString(mAppContext, "comments", R.string.comments)
        } else {
            holder.comments_count?.visibility = View.GONE
        }

        // The spacer view shows only under the final row, for example at position 9 of a 10-item
        // list.
        if (position == items.size - 1) {
            holder.view_last?.visibility = View.VISIBLE
        } else {
            holder.view_last?.visibility = View.GONE
        }


        /*Display the unlocked badges */

        if (item.badges.size <= 0) {

            holder.unlocked_badges_holder_parent?.visibility = View.GONE
        } else {
            holder.unlocked_badges_holder_parent?.visibility = View.VISIBLE
            try {
                //To get the information for displaying the badges
                if (item.badges.size > 0) {

                    if (!item.badges.isEmpty()) {
                        holder.unlocked_badges_holder_parent?.visibility = View.VISIBLE

                        // A new GroupBadgeAdapter and a new horizontal layout manager are built on
                        // every bind for this row's badges. mBadgeAdapter refers only to the
                        // adapter built last, not to every row's adapter.
                        mBadgeAdapter = GroupBadgeAdapter(item.badges, item.duration)

                        holder.badges_horizontal_list.layoutManager = LinearLayoutManager(mAppContext, LinearLayoutManager.HORIZONTAL, false)
                        holder.badges_horizontal_list.itemAnimator = DefaultItemAnimator()
                        holder.badges_horizontal_list?.adapter = mBadgeAdapter
                        // Nested scrolling is turned off so the horizontal badge strip does not
                        // take vertical scroll from the outer feed list.
                        holder.badges_horizontal_list?.setNestedScrollingEnabled(false)
                    } else {
                        holder.unlocked_badges_holder_parent?.visibility = View.GONE
                    }
                } else {
                    holder.unlocked_badges_holder_parent?.visibility = View.GONE
                    holder.lay_high_five?.visibility = View.GONE
                }

            } catch (je: JSONException) {
                je.printStackTrace()
            }

        }

        // High five has no action in the group feed
        holder.lay_high_five?.setOnClickListener { }

        // The comment button, the time label and the whole card (the next two listeners) all open
        // CommentsDetail the same way. startActivityForResult on the host activity sends the
        // result back there under INTENT_EVERYONE_REPLY, and Position names the row that was bound
        // when the listener was set.
        holder.lay_comment?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(mAppContext, CommentsDetail::class.java)
                intent.putExtra("Position", position)
                intent.putExtra("FEED", getItemWithMap(item))
                activity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })

        holder.time_date_text_view?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(mAppContext, CommentsDetail::class.java)
                intent.putExtra("Position", position)
                intent.putExtra("FEED", getItemWithMap(item))
                activity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })

        holder.feeds_holder?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val intent = Intent(mAppContext, CommentsDetail::class.java)
                intent.putExtra("Position", position)
                intent.putExtra("FEED", getItemWithMap(item))
                activity.startActivityForResult(intent, INTENT_EVERYONE_REPLY)
            }
        })

        // The notes screen gets the item's musicId as FEEDID. It returns under the same request
        // code as the comments screen, so the result handler cannot tell the two apart by code
        // alone.
        holder.lay_notes?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val mintent = Intent(mAppContext, NotesSubmitActivity::class.java)
                mintent.putExtra("FEEDID", item.musicId)
                activity.startActivityForResult(mintent, INTENT_EVERYONE_REPLY)
            }
        })


        //Remove space from the string

        var startIndex = 0
        // The loop trims characters with a code of 32 or less from both ends. It first advances
        // startIndex to the first visible character, then moves endIndex back to the last one. For
        // "  hi " it stops with startIndex 2 and endIndex 3. Empty text starts with endIndex -1
        // and never enters the loop.
        var endIndex: Int = item.sentencedText.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val indexed = if (startFound == false) startIndex else endIndex
            val spaceFound: Boolean = item.sentencedText.get(indexed).code <= 32
            if (startFound == false) {
                if (spaceFound == false) startFound = true else startIndex++
            } else {
                if (spaceFound == false) break
                endIndex--
            }
        }

        // endIndex + 1 is needed because the end of subSequence is exclusive. For blank text
        // startIndex runs past endIndex, and the result is empty.
        val newsentence = item.sentencedText.subSequence(startIndex, endIndex + 1).toString()

        // The trimmed text only decides whether a sentence exists. The label itself is built from
        // the untrimmed sentencedText.
        if (newsentence.length != 0) {

            try {
                // bef is the name, one space, then the sentence. The name span ends at the length
                // of the name, and the light span starts one past it, which skips the space.
                val bef = item.friendName + " " + item.sentencedText
                if (item.highlights.size == 1) {
                    // The highlight is taken to be the tail of the label. For name "Ann", sentence
                    // "did Sleep" and highlight "Sleep", bef has length 13, hightlightStart is 13
                    // - 5 - 1 = 7, and the medium span covers 8 to 13, which is "Sleep".
                    val hightlightStart = bef.length - item.highlights[0].highlightTxt.length - 1
                    val hightlightEnd = bef.length
                    val spannable = SpannableStringBuilder(bef)
                    spannable.setSpan(CustomTypefaceSpan("", RotoboMedium), 0, item.friendName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan("", RobotoLight), item.friendName.length+1, bef.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // This span is added after the light span and overlaps its tail, so the
                    // highlighted characters take the medium face.
                    spannable.setSpan(CustomTypefaceSpan("", RotoboMedium), hightlightStart + 1, hightlightEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.feed_username_with_detail?.text =(spannable)
                } else {
                    // With zero highlights, or with two or more, only the name and the rest of the
                    // label get different faces.
                    val spannable = SpannableStringBuilder(bef)
                    spannable.setSpan(CustomTypefaceSpan("", RotoboMedium), 0, item.friendName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan("", RobotoLight), item.friendName.length+1, bef.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.feed_username_with_detail?.text = spannable
                }
            } catch (e: Exception) {
                // Any failure while building the spans falls back to the plain name. One example
                // is a highlight longer than the label, which gives a negative span start.
                e.printStackTrace()
                holder.feed_username_with_detail?.text = item.friendName
            }
        } else {
            holder.feed_username_with_detail?.text = item.friendName
        }

        // The music card shows only for these two sentence types and for JAPA_FEED. Every other
        // type hides it.
        if (item.sentenceType.equals("GUIDED_MEDITATION") || item.sentenceType.equals("PLAYLISTS")) {

            holder.meditation_music_holder_parent?.visibility = View.VISIBLE


            try {

                // Only the presence of a colour code matters here: a non-empty code switches on a
                // rounded background, whose colour and radius are fixed literals.
                if (item.musicColorCode != "") {

                    holder.music_image_name_parent?.background = setBackgroundRoundCorner("#1AFFFFFF", 6)

                }

            } catch (je: Exception) {
                je.printStackTrace()
            }
            //Show the details of the first playlist, or of the single track

            try {
                // With playlist details, the card describes only the first entry. Whether the
                // banner shows depends on that entry's musicImage, but the picture loaded is its
                // coverImage. An empty musicImage makes the banner INVISIBLE rather than GONE, so
                // it keeps its space.
                if (item.playlistDetails.isNotEmpty()) {

                    if (item.playlistDetails[0].musicImage.isNotEmpty()) {

                        holder.multiimages?.gone()
                        holder.song_banner_img?.visible()
                        holder.song_banner_img?.load(item.playlistDetails[0].coverImage)
                    } else {
                        holder.multiimages?.visibility = View.GONE
                        holder.song_banner_img?.visibility = View.INVISIBLE
                    }

                    holder.song_name_text_view?.text=item.playlistDetails[0].name

                    when {
                        // Durations above 1 use the plural minutes label, and any other duration
                        // uses the singular one. So "1" shows as singular, "1.5" as plural, and a
                        // non-numeric value counts as 0 and shows as singular. An empty duration
                        // clears the text.
                        item.playlistDetails[0].totalDuration.isEmpty() -> holder.song_duaration_text_view?.text=""
                        else -> when {
                            (item.playlistDetails[0].totalDuration.toFloatOrNull()?:0f) > 1f -> holder.song_duaration_text_view?.text=item.playlistDetails[0].totalDuration + " "+RemoteStringHelper.getString(mAppContext, "str_Mins",R.string.str_Mins)
                            else -> holder.song_duaration_text_view?.text=item.playlistDetails[0].totalDuration + " "+RemoteStringHelper.getString(mAppContext, "str_Min",R.string.str_Min)
                        }
                    }

                    holder.meditation_music_holder_parent?.setOnClickListener { }



                } else {
                    // Without playlist details, the card shows the single track: musicImage as the
                    // banner, musicType as the title and the item's duration, with the same unit
                    // rule as above.
                    holder.meditation_music_holder_parent?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            mAppContext.startActivity(Intent(mAppContext, SongDetailsActivity::class.java)
                                .putExtra("MusicId", item.musicId)
                                .putExtra("ISFROM_MEDITATE", true))

                        }
                    })

                    holder.song_banner_img?.load(item.musicImage)

                    holder.song_name_text_view?.text=item.musicType

                    when {
                        item.duration.isEmpty() -> holder.song_duaration_text_view?.text=""
                        else -> when {
                            (item.duration.toFloatOrNull()?:0f) > 1f -> holder.song_duaration_text_view?.text=item.duration + " "+RemoteStringHelper.getString(mAppContext, "str_Mins",R.string.str_Mins)
                            else -> holder.song_duaration_text_view?.text=item.duration + " "+RemoteStringHelper.getString(mAppContext, "str_Min",R.string.str_Min)
                        }
                    }
                }
            }catch (je: JSONException){je.printStackTrace()}


        } else if (item.sentenceType.equals("JAPA_FEED")) {

            try {
                holder.meditation_music_holder_parent?.visibility = View.VISIBLE
                holder.multiimages?.visibility = View.GONE
                holder.song_banner_img?.visibility = View.VISIBLE


                // mantraDetails holds a JSON array as text, and only its first object is read. An
                // empty array, malformed text or a missing key throws a JSONException, which is
                // caught below. The card then stays visible with whatever was set before the
                // failure.
                val mantraDetailsList = JSONArray(item.mantraDetails)

                holder.song_banner_img?.load(mantraDetailsList.getJSONObject(0).getString("MantraImage"))
                holder.song_name_text_view?.text=mantraDetailsList.getJSONObject(0).getString("MantraName")

                holder.song_duaration_text_view?.visibility = View.GONE

                // The mantra card gets its own listener here. That is why the general music
                // listener below is skipped for this sentence type.
                holder.meditation_music_holder_parent?.setOnClickListener(clickJapaMantra(mantraDetailsList.getJSONObject(0).getString("MantraId")))
            } catch (je: JSONException){je.printStackTrace()}

        } else {
            holder.meditation_music_holder_parent?.visibility = View.GONE
        }

        // Set after every branch above except the japa one, so this is the click handler that
        // stays on the music card for the other sentence types.
        if (!item.sentenceType.equals("JAPA_FEED"))
        holder.meditation_music_holder_parent?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // Nothing happens for the Silence and Bell categories, or for the sentence types
                // playlist, track, artist, album and YOUTUBE. The Wisdom category opens the wisdom
                // detail screen. Every other category opens song details, except SPOTIFY and
                // YOUTUBE, which do nothing.
                if (!item.musicCategory.equals("Silence") && !item.musicCategory.equals("Bell")
                    && !item.sentenceType.equals("playlist")
                    && !item.sentenceType.equals("track") && !item.sentenceType.equals("artist") && !item.sentenceType.equals("album") && !item.sentenceType.equals("YOUTUBE")
                ) {
                    if (item.musicCategory.equals("Wisdom")) {
                        val intent = Intent(mAppContext, NewWisdomDetailActivity::class.java)
                        intent.putExtra("song_id", item.musicId)
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from mAppContext, which
                        // Android requires when that context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mAppContext.startActivity(intent)
                    } else {

                        if (!item.musicCategory.equals("SPOTIFY") && !item.musicCategory.equals("YOUTUBE") ) {

                            val intent = Intent(mAppContext, SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", item.musicId)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mAppContext.startActivity(intent)
                        }
                    }
                }

            }
        })

        // The avatar and the name label (the next listener) both open the friend's profile, keyed
        // by friendUserId.
        holder.user_image?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mAppContext.startActivity(Intent(mAppContext, FriendsDetail::class.java)
                    .putExtra("userId", item.friendUserId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })


        holder.feed_username_with_detail?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                mAppContext.startActivity(Intent(mAppContext, FriendsDetail::class.java)
                    .putExtra("userId", item.friendUserId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })

        // The time label is set last. A start or end string that cannot be parsed leaves it empty.
        holder.time_date_text_view?.text = convertion_date(item.startDateTime, item.endDateTime)
    }

    /**
     * Each row inflates item_group_feed against the parent without attaching it, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return FeedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_feed, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * If the package named below is installed, its launch intent opens it. Otherwise a market
     * details view for that package is used instead. The MantraId extra is only added to that
     * fallback view intent, not to the launch intent.
     */
    inner class clickJapaMantra(private val mantraId: String) : View.OnClickListener {


        override fun onClick(view: View) {

            var intent: Intent? = mAppContext.packageManager
                .getLaunchIntentForPackage("com.gman.japa")
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.putExtra("MantraId", mantraId)
                intent.data = Uri.parse("market://details?id=com.gman.japa")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mAppContext.startActivity(intent)
        }
    }

    /**
     * Flattens a feed item into string pairs for CommentsDetail by serializing it with Gson and
     * reading the JSON back. Keys must match the serialized names of the model's fields. getString
     * and getJSONArray throw JSONException when a key is absent. Gson leaves out null fields by
     * default, so absent keys are first filled with empty values.
     */
    private fun getItemWithMap(itme: GroupFeedModel.TimelineModel): HashMap<String, String> {
        // The round trip through Gson and JSONObject lets every field be read by its serialized
        // key instead of through each model property.
        val gson =Gson()
        val strObject = gson.toJson(itme)
        val jsonObject= JSONObject(strObject)
        // Missing scalar keys get an empty string and missing array keys get an empty JSONArray,
        // so none of the reads below can fail for a key Gson left out.
        for (key in arrayOf("Id", "StartDateTime", "EndDateTime", "Duration", "Notes", "MusicType", "Quotes", "AuthorName", "MusicCategory", "FriendName", "QuotesBackgroundImage", "FriendProfileImage", "FriendUserId", "MusicImage", "SentencedText", "SentenceType", "ReplyCount", "MusicId", "FeedType", "MusicColorCode", "MusicDuration")) if (!jsonObject.has(key)) jsonObject.put(key, "")
        for (key in arrayOf("PlaylistDetails", "Badges", "Milestones", "MantraDetails", "Highlights")) if (!jsonObject.has(key)) jsonObject.put(key, JSONArray())

        // Ensure the core fields are present
        jsonObject.getString("Id")

        jsonObject.getString("MusicType")

        jsonObject.getJSONArray("PlaylistDetails").toString()

        val feedHashMap = HashMap<String, String>()
        // Every value in the map is a string. getString turns numbers and booleans into text, and
        // the five array fields are stored as their JSON text, so CommentsDetail must parse those
        // back.
        feedHashMap["Id"] = jsonObject.getString("Id")

        feedHashMap["StartDateTime"] = jsonObject.getString("StartDateTime")
        feedHashMap["EndDateTime"] = jsonObject.getString("EndDateTime")
        feedHashMap["Duration"] = jsonObject.getString("Duration")
        feedHashMap["Notes"] = jsonObject.getString("Notes")
        feedHashMap["MusicType"] = jsonObject.getString("MusicType")
        feedHashMap["Quotes"] = jsonObject.getString("Quotes")
        feedHashMap["AuthorName"] = jsonObject.getString("AuthorName")


        feedHashMap["MusicCategory"] = jsonObject.getString("MusicCategory")
        feedHashMap["FriendName"] = jsonObject.getString("FriendName")
        feedHashMap["QuotesBackgroundImage"] = jsonObject.getString("QuotesBackgroundImage")
        feedHashMap["FriendProfileImage"] = jsonObject.getString("FriendProfileImage")
        feedHashMap["FriendUserId"] = jsonObject.getString("FriendUserId")
        feedHashMap["MusicImage"] = jsonObject.getString("MusicImage")
        feedHashMap["SentencedText"] = jsonObject.getString("SentencedText")
        feedHashMap["SentenceType"] = jsonObject.getString("SentenceType")
        feedHashMap["ReplyCount"] = jsonObject.getString("ReplyCount")
        feedHashMap["PlaylistDetails"] = jsonObject.getJSONArray("PlaylistDetails").toString()
        feedHashMap["MusicId"] = jsonObject.getString("MusicId")
        feedHashMap["Badges"] = jsonObject.getJSONArray("Badges").toString()
        feedHashMap["Milestones"] = jsonObject.getJSONArray("Milestones").toString()
        feedHashMap["MantraDetails"] = jsonObject.getJSONArray("MantraDetails").toString()
        feedHashMap["Highlights"] = jsonObject.getJSONArray("Highlights").toString()
        feedHashMap["FeedType"] = jsonObject.getString("FeedType")
        feedHashMap["MusicColorCode"] = jsonObject.getString("MusicColorCode")
        feedHashMap["MusicDuration"] = jsonObject.getString("MusicDuration")


        return feedHashMap
    }

    /**
     * Each view is looked up once per inflated row. findViewById returns null for an id the layout
     * lacks, and the bind code reaches most views through safe calls.
     */
    class FeedViewHolder(view: View):RecyclerView.ViewHolder(view) {
        val view_last = view.findViewById<View>(R.id.viewLast)
        val user_profile_txt=view.findViewById<TextView>(R.id.userProfileTxt)
        val user_image=view.findViewById<CircularImageView>(R.id.userImage)
        val feeds_holder=view.findViewById<LinearLayout>(R.id.feedsHolder)
        val cheers_btn_text= view.findViewById<TextView>(R.id.cheersBtnText)
        val feed_username_with_detail= view.findViewById<TextView>(R.id.feedUsernameWithDetail)
        val meditation_music_holder_parent=view.findViewById<LinearLayout>(R.id.meditationMusicHolderParent)
        val music_image_name_parent=view.findViewById<RelativeLayout>(R.id.musicImageNameParent)
        val song_banner_img=view.findViewById<ImageView>(R.id.songBannerImg)
        val song_name_duration_holder=view.findViewById<LinearLayout>(R.id.songNameDurationHolder)
        val song_name_text_view=view.findViewById<TextView>(R.id.songNameTextView)
        val song_duaration_text_view=view.findViewById<TextView>(R.id.songDuarationTextView)
        val avgStateOfMindText = view.findViewById<TextView>(R.id.avgStateOfMindText)
        val cheers_count = view.findViewById<TextView>(R.id.cheersCount)
        val comments_count = view.findViewById<TextView>(R.id.commentsCount)

        val unlocked_badges_holder_parent = view.findViewById<LinearLayout>(R.id.unlockedBadgesHolderParent)
        val unlocked_badges_parent = view.findViewById<RelativeLayout>(R.id.unlockedBadgesParent)
        val badges_horizontal_list = view.findViewById<RecyclerView>(R.id.badgesHorizontalList)
        val image_one = view.findViewById<ImageView>(R.id.image_one)
        val image_three = view.findViewById<ImageView>(R.id.image_three)
        val image_two = view.findViewById<ImageView>(R.id.image_two)
        val image_four = view.findViewById<ImageView>(R.id.image_four)

        //Relative layout for displaying multiple images
        val multiimages = view.findViewById<RelativeLayout>(R.id.multiimages)

        //Text for adding notes
        val add_notes_text = view.findViewById<TextView>(R.id.add_notes_text)

        //Textview for displaying the notes
        val  notes_txt = view.findViewById<TextView>(R.id.notesTxt)

        val time_date_text_view = view.findViewById<TextView>(R.id.timeDateTextView)
        val divider = view.findViewById<TextView>(R.id.divider)
        val three_dots = view.findViewById<TextView>(R.id.threeDots)
        val comment_btn_text = view.findViewById<TextView>(R.id.commentBtnText)
        val lay_comment = view.findViewById<LinearLayout>(R.id.layComment)
        val lay_notes = view.findViewById<LinearLayout>(R.id.layNotes)
        val lay_high_five = view.findViewById<LinearLayout>(R.id.layHighFive)
        val lay_more = view.findViewById<LinearLayout>(R.id.layMore)
    }

    /**
     * INTENT_EVERYONE_REPLY is a mutable var shared by every adapter instance, so changing it also
     * changes the code that onActivityResult handlers must match.
     */
    companion object {
        //Request code for the comments and notes screens
        var INTENT_EVERYONE_REPLY = 101

                @SuppressLint("SimpleDateFormat")
                fun convertion_date(str_startdate: String, str_enddate: String): String {

                    //Initializing the date format

                    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val formatDate = SimpleDateFormat("dd")

                    //Format the start and end time, showing the end date only when the day differs
                    try
                    {
                        var time_formatted_string = ""

                        // A non-empty end string gives a "start to end" range. Otherwise only the
                        // start time is formatted.
                        if (str_enddate!= "")
                        {
                            val date_startdate = inputFormat.parse(str_startdate)
                            val date_enddate = inputFormat.parse(str_enddate)

                            // Only the two-digit day of month is compared. A start at 09:00 and an
                            // end at 10:30 with the same day give "MMM dd, 09:00 AM to 10:30 AM".
                            // When the days differ, the end repeats the month and day.
                            if (formatDate.format(date_startdate) == formatDate.format(date_enddate))
                            {

                                val date_start = inputFormat.parse(str_startdate)
                                val date_end = inputFormat.parse(str_enddate)

                                val outputFormattime = SimpleDateFormat("MMM dd, hh:mm aa")
                                val outputFormattimeto = SimpleDateFormat("hh:mm aa")

                                val time_start_string = outputFormattime.format(date_start)
                                val time_end_string = outputFormattimeto.format(date_end)


                                time_formatted_string = "$time_start_string to $time_end_string"
                            }
                            else {
                                val date_start = inputFormat.parse(str_startdate)
                                val date_end = inputFormat.parse(str_enddate)

                                val outputFormattime = SimpleDateFormat("MMM dd, hh:mm aa")
                                val outputFormattimeto = SimpleDateFormat("MMM dd, hh:mm aa")

                                val time_start_string = outputFormattime.format(date_start)
                                val time_end_string = outputFormattime.format(date_end)


                                time_formatted_string = "$time_start_string to $time_end_string"
                            }
                        }
                        else
                        {
                            // With no end time the label is just the start, for example "MMM dd,
                            // 09:00 AM".
                            val date_start = inputFormat.parse(str_startdate)
                            formatDate.format(date_start)

                            val outputFormattime = SimpleDateFormat("MMM dd, hh:mm aa")

                            val time_string = outputFormattime.format(date_start)


                            time_formatted_string = time_string
                        }

                        return  time_formatted_string

                    }
                    catch (die: ParseException) {
                        // An unparsable start or end string, including an empty start, makes the
                        // function return an empty string instead of throwing.
                        die.printStackTrace()
                        return  ""
                    }

                }

    }
}
