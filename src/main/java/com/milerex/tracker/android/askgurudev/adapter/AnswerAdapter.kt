/*
 * Shows a list of answer items in a RecyclerView, drawing each one as a text row or as a video
 * row. HTML in text rows becomes styled, clickable text, and a video row's thumbnail opens a
 * player screen. setData supplies the items plus the hash, sample, type and listener that every
 * vote is reported with, and it has to run before the list is laid out. getItemViewType picks the
 * row kind from each item's category, and both onCreateViewHolder and onBindViewHolder use that
 * same value, which keeps the holder casts matched to the inflated layouts. Only the final row
 * shows the feedback prompt, and tapping a thumb stores the vote on the item, reports it and
 * rebinds that row so the icons are recolored.
 */
package com.milerex.tracker.android.askgurudev.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.askgurudev.listener.AnswerReactListener
import com.milerex.tracker.android.askgurudev.model.AskQuestionAnswerModel
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.utils.visible
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.ArrayList
import java.util.regex.Pattern

class AnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData runs; getItemCount, getItemViewType and onBindViewHolder all
     * dereference it with !!, so the adapter must not be queried before then.
     */
    private var items: ArrayList<AskQuestionAnswerModel.ItemModel>? = null
    private var selectedPosition: Int=0
    /**
     * View type ids returned by getItemViewType; when no category matches, the base class value 0
     * is used, which onCreateViewHolder treats like any non-video type and inflates the text
     * layout for.
     */
    private  val LAYOUT_TYPE_TEXT=11
    private  val LAYOUT_TYPE_YOUTUBE=12
    private  val LAYOUT_TYPE_TEXT_WEB=13
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var hash: String
    lateinit var sample: String
    lateinit var type: String
    lateinit var listener: AnswerReactListener
    /**
     * Compiled once in init from HTML_PATTERN and reused by hasHTMLTags for every bound row.
     */
    private val pattern: Pattern

    /**
     * Matches one tag: a '<', then any run of double-quoted strings, single-quoted strings or
     * characters other than quotes and '>', then a closing '>'.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    init {
        pattern = Pattern.compile(HTML_PATTERN)
    }

    /**
     * Uses find, so a tag anywhere in the text counts: "Read <b>this</b>" gives true, while "2 <
     * 3" gives false because no '>' follows the '<'. Any exception is printed and treated as plain
     * text.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Stores every value the bind code and the vote callbacks need. The activity supplies colors
     * and remote strings and launches the player, and hash, type and sample are passed back
     * unchanged with each vote.
     */
    fun setData(
        activity: Activity,
        items: ArrayList<AskQuestionAnswerModel.ItemModel>,
        hash: String,
        sample: String,
        type: String,
        listener: AnswerReactListener
    ) {
        this.activity = activity
        this.items = items
        this.hash = hash
        this.sample = sample
        this.type = type
        this.listener = listener
        // Rebinds every row, so a new list fully replaces what was shown.
        this.notifyDataSetChanged()
    }


    /**
     * Category checks are exact and case-sensitive: "text/web" maps to LAYOUT_TYPE_TEXT_WEB and
     * "video/web" to LAYOUT_TYPE_YOUTUBE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        if (item.category == "text/web") {
            return (LAYOUT_TYPE_TEXT_WEB)
        }else if (item.category == "text/web") {
            return (LAYOUT_TYPE_TEXT)
        }else if (item.category == "video/web") {
            return (LAYOUT_TYPE_YOUTUBE)
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept from the parent for later use; the bind code itself resolves colors and strings
        // through activity instead.
        context = parent.context
        return when(viewType){
            LAYOUT_TYPE_TEXT_WEB -> TextTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answer_text, parent, false))
            // Only the video type gets the video layout; every other type, including 0, gets the
            // text layout, so the TextTypeViewHolder casts in onBindViewHolder hold for all
            // non-video rows.
            LAYOUT_TYPE_YOUTUBE -> VideoTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_answer, parent, false))
            else -> TextTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_answer_text, parent, false))
        }
    }

    /**
     * Returns the 11-character id after "v=" or a "/", provided it is followed by '&', '?' or a
     * word boundary; for example "watch?v=" followed by 11 id characters yields those 11
     * characters. With no match the result is null.
     */
    fun extractYoutubeVideoId(url: String): String? {
        val regex = "(?:v=|\\/)([0-9A-Za-z_-]{11})(?:[&?]|\\b)"
        // Retrieve the first capturing group
        return Regex(regex).find(url)?.groupValues?.get(1)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = items!![position]
        when (getItemViewType(position)) {
            LAYOUT_TYPE_TEXT -> {
                val textViewHolder = holder as TextTypeViewHolder
                // This branch parses HTML in compact mode and keeps the default link spans, so a
                // tapped link is handled by the platform rather than by canOpenUrl.
                if(hasHTMLTags(obj.content)){
                    Html.fromHtml(obj.content, FROM_HTML_MODE_COMPACT).also { textViewHolder.tvAnswer.text = it }
                }else{
                    textViewHolder.tvAnswer.text = obj.content
                }
                // The movement method is what lets taps reach the link spans inside the TextView.
                textViewHolder.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
                // Only the last item shows the feedback block; the else branch hides it because a
                // recycled holder may still have it visible from an earlier position.
                if (position == items!!.size-1) {
                    textViewHolder.layFeedBack.visible()
                    textViewHolder.tvFeedback.text = RemoteStringHelper.getString(activity,"str_answer_feedback",R.string.str_answer_feedback)
                } else
                    textViewHolder.layFeedBack.gone()
                // Each branch sets both icons, since a recycled holder keeps the tint from its
                // previous item. "up" (any case) tints up green, "down" tints down red, and
                // anything else, including an empty value, leaves both white_90.
                if (obj.feedback.equals("up", true)) {
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else if (obj.feedback.equals("down", true)) {
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                // Both lambdas capture this bind's obj and position. The vote is stored on the
                // model first, so the rebind triggered by notifyItemChanged reads the new value
                // and applies the matching tint.
                textViewHolder.imgUp.setOnClickListener { v: View ->
                    obj.feedback = "up"
                    listener.feedQuestion(hash, type, sample, "up")
                    this.notifyItemChanged(position)
                }
                textViewHolder.imgDown.setOnClickListener { v: View ->
                    obj.feedback = "down"
                    listener.feedQuestion(hash, type, sample, "down")
                    this.notifyItemChanged(position)
                }
            }
            LAYOUT_TYPE_YOUTUBE -> {
                val videoTypeViewHolder = holder as VideoTypeViewHolder
                val videoId = extractYoutubeVideoId(obj.source)
                videoTypeViewHolder.tvVideoTitle.text = obj.content
                val imageUrl = obj.thumbnail
                // Loads the item's thumbnail into the row's image view through the project helper.
                loadWithCornersNoCache(
                    videoTypeViewHolder.youtubeThumbnailImageView,
                    obj.thumbnail,
                    16,
                    0
                )
                // Removes the listener attached at this holder's previous bind before adding a new
                // one, so a recycled player view never collects more than one listener from this
                // adapter.
                videoTypeViewHolder.playerListener?.let {
                    videoTypeViewHolder.youtubePlayerView.removeYouTubePlayerListener(it)
                }
                videoTypeViewHolder.youtubePlayerView.addYouTubePlayerListener(object :
                    AbstractYouTubePlayerListener() {
                }.also { videoTypeViewHolder.playerListener = it })
                if (position == items!!.size-1) {
                    videoTypeViewHolder.layFeedBack.visible()
                    videoTypeViewHolder.tvFeedback.text = RemoteStringHelper.getString(activity,"str_answer_feedback",R.string.str_answer_feedback)
                } else
                    videoTypeViewHolder.layFeedBack.gone()

                // Tapping the video area records an analytics event and opens
                // YoutubePlayerActivity with the item's source as "Url" plus fixed "from" and
                // "EventName" extras.
                videoTypeViewHolder.layVideo.setOnClickListener {
                    cioEvent("askgurudev_quesanspage_playvideo")
                    val intent = Intent(activity, YoutubePlayerActivity::class.java)
                    intent.putExtra("Url", obj.source).putExtra("from", "ASKGURUDEV")
                        .putExtra("EventName", "ask_gurudev_answer")
                    activity.startActivity(intent)
                }


                // Same tinting rules as the text rows: green up for "up", red down for "down",
                // both white_90 otherwise.
                if (obj.feedback.equals("up", true)) {
                    videoTypeViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    videoTypeViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else if (obj.feedback.equals("down", true)) {
                    videoTypeViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    videoTypeViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    videoTypeViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                    videoTypeViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                // As with text rows, the vote is saved on the item, reported with the stored hash,
                // type and sample, and the row is rebound to recolor the icons.
                videoTypeViewHolder.imgUp.setOnClickListener { v: View ->
                    obj.feedback = "up"
                    listener.feedQuestion(hash, type, sample, "up")
                    this.notifyItemChanged(position)
                }
                videoTypeViewHolder.imgDown.setOnClickListener { v: View ->
                    obj.feedback = "down"
                    listener.feedQuestion(hash, type, sample, "down")
                    this.notifyItemChanged(position)
                }
            }
            else -> {
                // Handles LAYOUT_TYPE_TEXT_WEB and any other non-video type. HTML content goes
                // through setTextViewHTML so that links open through canOpenUrl.
                val textViewHolder = holder as TextTypeViewHolder
                if(hasHTMLTags(obj.content)){
                    setTextViewHTML(textViewHolder.tvAnswer, obj.content)
                }else{
                    // Plain text leaves the movement method untouched, so the holder keeps
                    // whatever it had from an earlier bind.
                    textViewHolder.tvAnswer.text = obj.content
                }
                if (position == items!!.size-1) {
                    textViewHolder.layFeedBack.visible()
                    textViewHolder.tvFeedback.text = RemoteStringHelper.getString(activity,"str_answer_feedback",R.string.str_answer_feedback)
                } else
                    textViewHolder.layFeedBack.gone()
                if (obj.feedback.equals("up", true)) {
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else if (obj.feedback.equals("down", true)) {
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.red
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    textViewHolder.imgUp.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                    textViewHolder.imgDown.setColorFilter(
                        activity.getColor(
                            R.color.white_90
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
                textViewHolder.imgUp.setOnClickListener { v: View ->
                    obj.feedback = "up"
                    listener.feedQuestion(hash, type, sample, "up")
                    this.notifyItemChanged(position)
                }
                textViewHolder.imgDown.setOnClickListener { v: View ->
                    obj.feedback = "down"
                    listener.feedQuestion(hash, type, sample, "down")
                    this.notifyItemChanged(position)
                }
            }
        }
    }


    /**
     * Stops any animation still running on the row view when it leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation();
    }

    /**
     * Parses with the legacy fromHtml overload and copies the result into a mutable builder so its
     * link spans can be swapped. It then sets the movement method so the new spans receive taps.
     */
    fun setTextViewHTML(text: TextView, html: String) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // Collects every URLSpan over the whole text; each one is replaced in turn by
        // makeLinkClickable.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Puts a ClickableSpan over exactly the same start, end and flags as the URLSpan. A tap passes
     * the span's url to canOpenUrl with the activity, or an empty string if span is null.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                canOpenUrl(activity, span?.url ?: "")
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // Removing the URLSpan leaves the new span as the only clickable span on that range, so a
        // tap runs canOpenUrl alone.
        strBuilder.removeSpan(span)
    }


    /**
     * Looks up the views of item_answer_text once per holder; every non-video row type binds
     * through these fields.
     */
    class TextTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAnswer: TextView = itemView.findViewById(R.id.tvAnswer)
        val layFeedBack: RelativeLayout = itemView.findViewById(R.id.layFeedBack)
        val tvFeedback: TextView = itemView.findViewById(R.id.tvFeedback)
        val imgUp: ImageView = itemView.findViewById(R.id.imgUp)
        val imgDown: ImageView = itemView.findViewById(R.id.imgDown)

    }

    /**
     * Looks up the views of item_video_answer, whose ids differ from the text layout's ids.
     */
    class VideoTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvVideoTitle: TextView = itemView.findViewById(R.id.video_title) as TextView
        val layVideo: RelativeLayout = itemView.findViewById(R.id.lay_video)
        val youtubeThumbnailImageView: ImageView =
            itemView.findViewById(R.id.youtube_thumbnail_image_view) as ImageView
        val youtubePlayerView: YouTubePlayerView =
            itemView.findViewById(R.id.youtube_player_view) as YouTubePlayerView
        val layFeedBack: RelativeLayout = itemView.findViewById(R.id.lay_feedBack)
        val tvFeedback: TextView = itemView.findViewById(R.id.tv_feedback)
        val imgUp: ImageView = itemView.findViewById(R.id.img_up)
        val imgDown: ImageView = itemView.findViewById(R.id.img_down)
        /**
         * Holds the listener last added to youtubePlayerView so the next bind can remove it; it is
         * null until the first bind.
         */
        var playerListener: AbstractYouTubePlayerListener? = null
    }
}
