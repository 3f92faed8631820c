/*
 * Shows a single end-of-session confirmation page whose layout is picked by the type string of a
 * ConfirmationList model handed in through setData, together with a click listener, the page's
 * zero-based index and the total page count. getItemViewType turns that string into a view-type
 * constant, onCreateViewHolder inflates the matching layout and stores the parent's context, and
 * onBindViewHolder fills the holder and wires its buttons. Share buttons capture parts of the page
 * as bitmaps with the screenshot helpers and pass them to the listener's shareClick. Continue
 * buttons call doneClick on the last page and tabNext on any other, so setData must supply a
 * listener before the user taps.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.listener.ClickListener
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity
import com.milerex.tracker.android.treeplanting.ui.TreePlantingStreakShareActivity
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.Models.EndSessionResponseModel
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import androidx.core.content.res.ResourcesCompat
import java.util.regex.Pattern
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * RecyclerView adapter that always holds exactly one item, so position is always 0 and everything
 * bound comes from confirmationListModel rather than from a list.
 */
class SessionConfirmationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder. The values
     * only need to differ from each other and from the 0 that the base getItemViewType returns for
     * unmatched types.
     */
    private val LAYOUT_TYPE_SESSION = 11
    private val LAYOUT_TYPE_BADGE = 12
    private val LAYOUT_TYPE_QUOTES = 13
    private val LAYOUT_TYPE_SURPRISE = 14
    private val TREE = 15
    private val LAYOUT_TYPE_CIRCLE_BADGE = 16
    private val TREEREWARD = 17
    /**
     * Starts as a default-constructed model and is replaced as a whole by setData. Each bind
     * copies it into a local, so click lambdas keep the model that was current when they were set.
     */
    private var confirmationListModel = EndSessionResponseModel.ResponseData.ConfirmationList()
    /**
     * Matches one tag-like run from '<' to the first '>' outside single or double quotes; for
     * example <a title='x>y'> is matched whole, because the quoted '>' is consumed by the quote
     * alternative.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)
    /**
     * Assigned from parent.context in onCreateViewHolder, which RecyclerView always calls before
     * binding a new holder. The link handlers cast it to Activity, so the host of the RecyclerView
     * must have an Activity context.
     */
    lateinit var context: Context
    /**
     * Null until setData runs; share taps use a safe call and do nothing without it, while
     * continue taps dereference it with !!.
     */
    private var listener: ClickListener? = null
    /**
     * Zero-based position of this page among totalSize pages; together they decide whether
     * continue finishes the flow or advances it.
     */
    private var currentSet: Int = 0
    private var totalSize: Int = 0

    /**
     * One page per adapter instance; the caller moves between pages by calling setData again
     * rather than by scrolling through items.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Exact, case-sensitive match on the model's type string. For example "TREE" yields 15 and
     * "tree" matches nothing.
     */
    override fun getItemViewType(position: Int): Int {
        when(confirmationListModel.type) {
            "SESSION" -> return LAYOUT_TYPE_SESSION
            "BADGE" -> return LAYOUT_TYPE_BADGE
            "CIRCLE_BADGE" -> return LAYOUT_TYPE_CIRCLE_BADGE
            "QUOTES" -> return LAYOUT_TYPE_QUOTES
            "SURPRISE" -> return LAYOUT_TYPE_SURPRISE
            "TREE" -> return TREE
            "TREEREWARD" -> return TREEREWARD
        }
        // The base adapter returns 0 here, which no branch below expects, so unknown or missing
        // types fall to the else branches and show the empty layout.
        return super.getItemViewType(position)
    }


    /**
     * ScreenShot
     */
    fun getScreenShot(view: View): Bitmap? {
        // Turns on the view's drawing cache, copies the cached bitmap and turns the cache off
        // again. Any exception while building or copying is printed and becomes a null result,
        // which callers hand to shareClick unchanged.
        return try {
            view.isDrawingCacheEnabled = true
            // The copy is needed because switching the cache off on the next line destroys the
            // cached bitmap; returning drawingCache directly would hand out a recycled bitmap.
            val originalBitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            originalBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Same capture as getScreenShot for two views, returned as a pair. If either capture throws,
     * the whole result is null, so callers get both bitmaps or neither.
     */
    fun getScreenShotWithStories(view: View,stories: View): Pair<Bitmap, Bitmap>? {
        return try {
            view.isDrawingCacheEnabled = true
            val originalBitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false


            stories.isDrawingCacheEnabled = true
            val storiesBitamp = Bitmap.createBitmap(stories.drawingCache)
            stories.isDrawingCacheEnabled = false
            Pair(originalBitmap,storiesBitamp)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Draws the scroll view's first child onto a bitmap of the child's full measured size, so
     * content scrolled out of sight is included, unlike the drawing-cache capture, which covers
     * only what the view itself shows. A missing child or a zero width or height throws inside the
     * try and yields null.
     */
    fun captureNestedScrollView(nestedScrollView: NestedScrollView): Bitmap? {
        return try {
            val child = nestedScrollView.getChildAt(0) // Get the child of the NestedScrollView
            // ARGB_8888 keeps an alpha channel, so areas the child leaves undrawn stay transparent
            // unless a background is painted first, as the session share handler does.
            val bitmap = Bitmap.createBitmap(child.width, child.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            child.draw(canvas) // Draw the content into the canvas
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * SPAN GRADIENT TEXTVIEW
     * */
    private fun titleSpanGradientColor(textView: AppCompatTextView, content: String) {
        // Replaces the text view's content with a spannable whose single span paints every glyph
        // with one diagonal three-colour gradient. The colours are evenly spaced because the
        // positions array is null, and CLAMP extends the end colours beyond the gradient line. On
        // any exception the stack trace is printed and the previous text stays.
        try {
            val spannableString = SpannableString(content)

            // Get the dimensions of the text to apply the gradient accurately
            val textPaint = textView.paint
            // The gradient runs from (0,0) to (text width, twice the text size). For example, 200
            // px of text at a 40 px text size gives an end point of (200, 80), so the colours
            // shift both across and down the line.
            val textWidth = textPaint.measureText(spannableString.toString())
            val textHeight = textView.textSize * 2

            // Define your gradient colors
            val color1 = context.getColor(R.color.clr_referal_gradiednt_1)
            val color2 = context.getColor(R.color.clr_referal_gradiednt_2)
            val color3 = context.getColor(R.color.clr_referal_gradiednt_3)

            // Define the gradient
            val gradient = LinearGradient(
                0f, 0f,  // Start point (x, y)
                textWidth, textHeight,  // End point (x, y)
                intArrayOf(color1, color2, color3),
                null,
                Shader.TileMode.CLAMP
            )

            // Apply the gradient to the text
            val span = object : CharacterStyle() {
                // Called whenever the spanned text is drawn; setting a shader on the paint makes
                // the gradient fill the glyphs in place of the solid text colour.
                override fun updateDrawState(tp: TextPaint) {
                    tp.shader = gradient
                }
            }

            spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the view and leaves its old text in place for null or empty content; otherwise shows
     * it and sets the text. Callers that overwrite the text afterwards rely on this only for
     * visibility.
     */
    private fun updateText(textView: TextView, content: String?){
        if (content == null || content.isEmpty()){
            textView.gone()
        }else{
            textView.visible()
            textView.text = content
        }
    }

    /**
     * Binds whichever layout the current model type selected. Every click lambda captures ref, so
     * a tap after a later setData still acts on the model bound here until notifyDataSetChanged
     * causes a rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ref = confirmationListModel
        when (getItemViewType(position)) {
            TREE -> {
                // The cast matches because onCreateViewHolder builds this holder class for the
                // same view type that getItemViewType returns for this model.
                holder as TreeViewHolder
                holder.imgShareIcon.load(ref.treeIcon)
                holder.imgTickIcon.load(ref.greenTickIcon)
                holder.txtTreeCountTop.text = ref.treeCount
                holder.tvShareTitle.text = ref.title
                holder.tvShareDesc.text = ref.subTitle
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
                // Captures only rlTreeShare and passes the same bitmap as both share image and
                // stories image; a null subject or text becomes an empty string.
                holder.tvShare.setOnClickListener {
                    // The store icon is shown only while the screenshot is taken
                    holder.imgPlayStoreIcon.visible()
                    cioEvent("confirmation_tree_share", false)
                    val screenShot = getScreenShot(holder.rlTreeShare)
                    listener?.shareClick(screenShot, ref.shareSubject?:"", ref.shareText?:"", "confirmation_tree", screenShot)
                    holder.imgPlayStoreIcon.gone()
                }
                // Last-page test on the zero-based index. With totalSize 3, currentSet 2 calls
                // doneClick, while currentSet 0 calls tabNext(0) so the listener can move to the
                // next page.
                holder.tvContine.setOnClickListener {
                    if (currentSet == totalSize - 1){
                        cioEvent("confirmation_badge_done", false)
                        listener!!.doneClick()
                    }else{
                        cioEvent("confirmation_badge_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
            }

            LAYOUT_TYPE_SESSION -> {
                holder as SessionViewHolder
                // Event names get a tree prefix when the model carries a tree streak with a
                // non-empty title, so analytics separate tree sessions from plain ones; the
                // navigation rule is the same as on the other pages.
                holder.tvContine.setOnClickListener {
                    if (currentSet == totalSize - 1){
                        if (ref.treeStreak.title.isNotEmpty()) cioEvent("confirmationtree_done", false)
                        else cioEvent("confirmation_done", false)
                        listener!!.doneClick()
                    }else{
                        if (ref.treeStreak.title.isNotEmpty()) cioEvent("confirmationtree_continue", false)
                        else cioEvent("confirmation_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
                holder.tvTitle.text = ref.title
                holder.tvSubTitle.text = ref.subTitle
                // Each of title and subtitle is hidden on its own when empty, while the separator
                // below is hidden only when both are empty.
                if (ref.subTitle.isNullOrEmpty()){
                    holder.tvSubTitle.gone()
                }else{
                    holder.tvSubTitle.visible()
                }
                if (ref.title.isNullOrEmpty()){
                    holder.tvTitle.gone()
                }else{
                    holder.tvTitle.visible()
                }
                if (ref.title.isNullOrEmpty() && ref.subTitle.isNullOrEmpty()){
                    holder.viewSeperator.gone()
                }else{
                    holder.viewSeperator.visible()
                }
                // For each highlight phrase, finds its first case-sensitive occurrence in the
                // subtitle and gives it the semibold font and white colour. For example, subtitle
                // "You did 5 minutes" with highlight "5 minutes" gives start 8 and stop 17.
                // Phrases not found are skipped, and later occurrences of a phrase stay plain.
                val sample = ref.subTitle
                val spannableStringSub = SpannableString(sample)
                for (i in 0 until ref.highlightSubTitle.size){
                    val start: Int = ref.subTitle.indexOf(ref.highlightSubTitle[i], 0, false)
                    if (start < 0) continue
                    val stop: Int = start + ref.highlightSubTitle[i].length
                    val typeface: Typeface = Typeface.create(ResourcesCompat.getFont(context,R.font.inter_semibold), Typeface.NORMAL)
                    val clrWhite = context.getColor(R.color.white)
                    spannableStringSub.setSpan(CustomTypefaceSpan("", typeface), start, stop, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableStringSub.setSpan(ForegroundColorSpan(clrWhite), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Overwrites the plain subtitle set above with the highlighted version; visibility
                // was already decided from the raw string.
                holder.tvSubTitle.text = spannableStringSub

                holder.tvDurationTitle.text = ref.durationTitle
                if (ref.durationTitle.isNullOrEmpty()){
                    holder.tvDurationTitle.gone()
                }else{
                    holder.tvDurationTitle.visible()
                }
                holder.tvMinutesTitle.text = ref.minutesTitle
                if (ref.minutesTitle.isNullOrEmpty()){
                    holder.tvMinutesTitle.gone()
                }else{
                    holder.tvMinutesTitle.visible()
                }
                // Same highlighting as the subtitle, applied to the minutes line with its own
                // phrase list.
                val sampleMinutes = ref.minutesTitle
                val spannableStringMinutesSub = SpannableString(sampleMinutes)
                for (i in 0 until ref.highlightMinutesTitle.size){
                    val start: Int = ref.minutesTitle.indexOf(ref.highlightMinutesTitle[i], 0, false)
                    if (start < 0) continue
                    val stop: Int = start + ref.highlightMinutesTitle[i].length
                    val typeface: Typeface = Typeface.create(ResourcesCompat.getFont(context,R.font.inter_semibold), Typeface.NORMAL)
                    val clrWhite = context.getColor(R.color.white)
                    spannableStringMinutesSub.setSpan(CustomTypefaceSpan("", typeface), start, stop, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableStringMinutesSub.setSpan(ForegroundColorSpan(clrWhite), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.tvMinutesTitle.text = spannableStringMinutesSub

                holder.tvHoursTitle.text = ref.hoursTitle
                if (ref.hoursTitle.isNullOrEmpty()){
                    holder.tvHoursTitle.gone()
                }else{
                    holder.tvHoursTitle.visible()
                }
                // Same highlighting again for the hours line.
                val sampleHours = ref.hoursTitle
                val spannableStringHoursSub = SpannableString(sampleHours)
                for (i in 0 until ref.highlightHoursTitle.size){
                    val start: Int = ref.hoursTitle.indexOf(ref.highlightHoursTitle[i], 0, false)
                    if (start < 0) continue
                    val stop: Int = start + ref.highlightHoursTitle[i].length
                    val typeface: Typeface = Typeface.create(ResourcesCompat.getFont(context,R.font.inter_semibold), Typeface.NORMAL)
                    val clrWhite = context.getColor(R.color.white)
                    spannableStringHoursSub.setSpan(CustomTypefaceSpan("", typeface), start, stop, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableStringHoursSub.setSpan(ForegroundColorSpan(clrWhite), start, stop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.tvHoursTitle.text = spannableStringHoursSub

                holder.tvStreakTitle.text = ref.streakTitle
                holder.tvStreakCount.text = ref.streakDesc
                // The week row appears only when the model has items, and the same items field
                // drives badges and surprises on other page types.
                if (ref.items.isNullOrEmpty()){
                    holder.rlWeekStreak.gone()
                }else{
                    holder.rlWeekStreak.visible()

                    // Item index 0 fills day 1 and so on up to index 6 for day 7; the when has no
                    // branch beyond 6, so extra items are not shown. With fewer than seven items,
                    // the remaining day views keep whatever the layout or an earlier bind set.
                    for (i in 0 until ref.items.size){
                        when(i){
                            0->{
                                holder.tvDay1.text = ref.items[i].day
                                // Only an exact "Y" counts as completed; any other value,
                                // including lowercase "y", shows the uncompleted icon.
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay1.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay1.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            1->{
                                holder.tvDay2.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay2.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay2.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            2->{
                                holder.tvDay3.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay3.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay3.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            3->{
                                holder.tvDay4.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay4.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay4.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            4->{
                                holder.tvDay5.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay5.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay5.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            5->{
                                holder.tvDay6.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay6.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay6.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                            6->{
                                holder.tvDay7.text = ref.items[i].day
                                if (ref.items[i].completedFlag.equals("Y")){
                                    holder.imgDay7.setImageResource(R.drawable.ic_streak_completed)
                                }else{
                                    holder.imgDay7.setImageResource(R.drawable.ic_streak_uncompleted)
                                }
                            }
                        }
                    }
                }
                // Share for the session page: logs the tree or plain event, captures the full
                // scroll content and hands the same bitmap to shareClick as image and stories
                // image, with a source tag that follows the same tree test.
                holder.tvShare.setOnClickListener {
                    try {
                        if (ref.treeStreak.title.isNotEmpty()) cioEvent("confirmationtree_share", false)
                        else cioEvent("confirmation_share", false)
                        // The share area is painted blue only for the capture and cleared right
                        // after, so the image gets a solid backdrop instead of transparent pixels
                        // while the screen keeps its transparent look.
                        holder.layShare.setBackgroundColor(context.getColor(R.color.blue))
                        val bitmap = captureNestedScrollView(holder.nestedScrollView)
                        holder.layShare.setBackgroundColor(context.getColor(android.R.color.transparent))

                        if (ref.treeStreak.title.isNotEmpty()) listener?.shareClick(bitmap, ref.shareSubject?:"", ref.shareText?:"", "confirmationtree",bitmap)
                        else  listener?.shareClick(bitmap, ref.shareSubject?:"", ref.shareText?:"", "confirmation",bitmap)
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }
                // Tree-streak section. Any exception here stops the rest of the section, so views
                // after the failing step keep their inflated or earlier state.
                try {
                    updateText(holder.txtTitle,ref.treeStreak.title)
                    updateText(holder.txtDescription,ref.treeStreak.description)
                    // Replaces the plain description with a highlighted one built from the
                    // highlight list; updateText above only decided visibility, and the text is
                    // set even when the view is hidden.
                    holder.txtDescription.text = ref.treeStreak.description.highLightWithMultiFont(ref.treeStreak.highlightDescription, context)
                    updateText(holder.txtShare,ref.treeStreak.completedShareButtonText)
                    updateText(holder.txtCompleteDescription,ref.treeStreak.completedSubDescription)
                    updateText(holder.txtTreeCountTop,ref.treeStreak.completedTrees)
                    // Counts, labels and icons are filled only when a current streak value exists;
                    // otherwise the whole streak row is hidden.
                    if (ref.treeStreak.currentStreak.isNullOrEmpty()){
                        holder.llStreakLayer.gone()
                    }else{
                        holder.llStreakLayer.visible()
                        holder.txtStreakCount.text = ref.treeStreak.currentStreak
                        holder.txtTreeCount.text = ref.treeStreak.treesPlanted
                        holder.txtCurrentStreak.text = ref.treeStreak.currentStreakText
                        holder.txtTreesPlanted.text = ref.treeStreak.treesPlantedText
                        // Load images
                        holder.imgStrek.load(ref.treeStreak.currentStreakIcon)
                        holder.imgTreePlanted.load(ref.treeStreak.treesPlantedIcon)
                    }

                    // Runs after updateText so the gradient spannable replaces the plain title it
                    // set.
                    titleSpanGradientColor(holder.txtTitle,ref.treeStreak.title)


                    if (ref.treeStreak.days.isNullOrEmpty()){
                        holder.llTreeData.gone()
                    }
                    else{
                        holder.llTreeData.visible()

                    }
                    // With no end icon the image view keeps its previous drawable rather than
                    // being cleared.
                    if (!ref.treeStreak.endTreeIcon.isNullOrEmpty()) holder.imgTree.load(ref.treeStreak.endTreeIcon)
                    if (!ref.treeStreak.completedTreesIcon.isNullOrEmpty()){
                        holder.rlImageLayer.visible()
                        holder.imgTopIcon.visible()
                        holder.imgTopIcon.load(ref.treeStreak.completedTreesIcon)
                    }else{
                        holder.imgTopIcon.gone()
                        holder.rlImageLayer.gone()
                    }
                    // The unlock button appears only for an exact "Y" flag and then shows the
                    // model's unlock text.
                    if (ref.treeStreak.unlockButtonFlag == "Y"){
                        holder.txtUnlock.visible()
                        holder.txtUnlock.text = ref.treeStreak.unlockButtonText
                    }else{
                        holder.txtUnlock.gone()
                    }
                    // Routes the unlock link by type: "deep_link" goes through canOpenUrl on the
                    // Activity, "web" opens a browser view intent, and any other type does
                    // nothing. Failures such as a context that is not an Activity or no app for
                    // the intent are printed and ignored.
                    holder.txtUnlock.setOnClickListener {
                        try {
                            if (ref.treeStreak.unlockLinkType == "deep_link"){
                                (context as Activity).canOpenUrl(ref.treeStreak.unlockLink)
                            }else if (ref.treeStreak.unlockLinkType == "web"){
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ref.treeStreak.unlockLink))
                                (context as Activity).startActivity(intent)
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }

                    }
                    // Opens the tree share screen and passes five share values under fixed string
                    // keys, which the receiving activity must read with the same names.
                    holder.txtShare.setOnClickListener {
                        cioEvent("confirmationtree_share")
                        val intent = Intent(context,
                            TreePlantingStreakShareActivity::class.java)
                        intent.putExtra("ShareTitle", ref.treeStreak.shareTitle)
                        intent.putExtra("ShareDescription", ref.treeStreak.shareDescription)
                        intent.putExtra("ShareButtonText", ref.treeStreak.shareButtonText)
                        intent.putExtra("ShareIcon", ref.treeStreak.shareIcon)
                        intent.putExtra("ShareBackgroundImage", ref.treeStreak.shareBackgroundImage)
                        context.startActivity(intent)
                    }
                    // The days list fills the ten-slot tree row, and each index picks the matching
                    // entry of the three parallel view lists, so a day index must stay below ten;
                    // a larger one throws and is caught by the section's catch.
                    if (ref.treeStreak.days.isNullOrEmpty()) {
                        holder.rlPlantStreakLayer.gone()
                    }else{
                        holder.rlPlantStreakLayer.visible()
                        for ((index, value) in ref.treeStreak.days.withIndex()) {
                            val countTextView = holder.countViews[index]
                            val todayTextView = holder.todayViews[index]
                            val tapTextView = holder.imgViews[index]
                            countTextView.text = value.day
                            todayTextView.text = value.text
                            // A "Y" status (any case) replaces the day number with its icon, drops
                            // the number's background and pads the image 4 px on every side. A
                            // "Today" day gets the icon without the padding, and any other day
                            // keeps its number and leaves the image untouched.
                            if (value.status.equals("Y", ignoreCase = true)){
                                countTextView.text = ""
                                tapTextView.load(value.icon)
                                countTextView.background = null // Remove background if status is Y
                                tapTextView.setPadding(4)
                            }else if (value.text.equals("Today", ignoreCase = true)){
                                countTextView.text = ""
                                tapTextView.load(value.icon)
                                countTextView.background = null
                            }

                        }
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

            // The title and subtitle are copied into the on-screen quote, both share layouts and
            // the small stories frame, so every captured image shows the same quote.
            LAYOUT_TYPE_QUOTES -> {
                holder as QuotesViewHolder

                holder.tvQuotes.text = ref.title
                holder.tvQuotesAuthor.text = ref.subTitle

                if (!ref.shareBackground.isNullOrEmpty()) holder.imgShareBg.load(ref.shareBackground)
                holder.tvShareQuotes.text = ref.title
                holder.tvShareQuotes2.text = ref.title
                holder.tvQuotesSmall.text = ref.title
                holder.tvShareQuotesAuthor.text = ref.subTitle
                holder.tvShareQuotesAuthor2.text = ref.subTitle
                holder.tvAuthorSmall.text = ref.subTitle
                if (!ref.shareImage.isNullOrEmpty()) holder.imgSmall.load(ref.shareImage)
                // A "CENTER" text position shows layType2 and hides layType1; any other value,
                // including null, does the reverse, so exactly one share layout is visible.
                if (ref.textPosition == "CENTER") {
                    holder.layType1.gone()
                    holder.layType2.visible()
                } else {
                    holder.layType1.visible()
                    holder.layType2.gone()
                }
                // Alignment is set on both share layouts whichever one is visible, so switching
                // position later needs no extra work; the small stories text keeps its layout
                // alignment.
                if (ref.textAlignment == "CENTER") {
                    holder.tvShareQuotes.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    holder.tvShareQuotesAuthor.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    holder.tvShareQuotes2.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    holder.tvShareQuotesAuthor2.textAlignment = View.TEXT_ALIGNMENT_CENTER
                } else {
                    holder.tvShareQuotes.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    holder.tvShareQuotesAuthor.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    holder.tvShareQuotes2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    holder.tvShareQuotesAuthor2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                // Clears the share background, then captures the main share layout and the small
                // frame as a pair. If either capture fails, the handler returns without calling
                // shareClick.
                holder.tvShare.setOnClickListener {
                    holder.layShare.setBackgroundColor(context.getColor(android.R.color.transparent))
                    val (bitmap, storiesBitmap) = getScreenShotWithStories(holder.layShare, holder.flShareSmall) ?: return@setOnClickListener
                    listener?.shareClick(bitmap, ref.shareSubject?:"", ref.shareText?:"", "confirmation_quotespage", storiesBitmap)
                }
                holder.tvContine.setOnClickListener{
                    if (currentSet == totalSize - 1){
                        cioEvent("confirmation_quotespage_done", false)
                        listener!!.doneClick()
                    }else{
                        cioEvent("confirmation_quotespage_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
            }

            LAYOUT_TYPE_BADGE -> {
                holder as BadgeViewHolder
                holder.tvContine.setOnClickListener {
                    if (currentSet == totalSize - 1){
                        cioEvent("confirmation_badge_done", false)
                        listener!!.doneClick()
                    }else{
                        cioEvent("confirmation_badge_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
                holder.tvShare.setOnClickListener {
                    // The cast assumes the layout manager set during bind, which is always a
                    // LinearLayoutManager.
                    val layoutManager = holder.recyclerBadge.layoutManager as LinearLayoutManager
                    // Badge currently shown, falling back to the first one
                    val badgePosition = layoutManager.findFirstVisibleItemPosition()
                        .takeIf { it >= 0 && it < ref.items.size } ?: 0
                    cioEvent("confirmation_badge_share", false)
                    // The page indicator is hidden and the list painted blue only for the capture.
                    // Afterwards the indicator returns only with more than one item, the same rule
                    // the bind applies.
                    holder.recyclerIndicator.gone()
                    holder.recyclerBadge.setBackgroundColor(context.getColor(R.color.blue))
                    val screenShot = getScreenShot(holder.recyclerBadge)
                    holder.recyclerBadge.setBackgroundColor(context.getColor(android.R.color.transparent))
                    if (ref.items.size > 1) holder.recyclerIndicator.visible()
                    // With no badges there is nothing to share, so the listener is not called even
                    // though a capture was taken.
                    if (ref.items.isNotEmpty()) {
                        listener?.shareClick(screenShot, ref.shareSubject?:"", ref.items[badgePosition].shareText?:"", "confirmation_badge", screenShot)
                    }
                }
                // A new horizontal layout manager and badge adapter are created on every bind from
                // the current items, so a rebind after setData shows the new badges.
                holder.recyclerBadge.setHasFixedSize(true)
                holder.recyclerBadge.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerBadge.adapter = ConfirmationBadgeAdapter(ref.items)
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
                if (ref.items.size > 1) {
                    holder.recyclerIndicator.visible()
                } else {
                    holder.recyclerIndicator.gone()
                }
                // The indicator follows the list's scroll position to show which badge is on
                // screen; it is attached even when hidden for a single badge.
                holder.recyclerIndicator.attachToRecyclerView(holder.recyclerBadge)
            }

            LAYOUT_TYPE_CIRCLE_BADGE -> {
                holder as CircleBadgeViewHolder
                holder.tvContine.setOnClickListener {
                    if (currentSet == totalSize - 1){
                        cioEvent("circle_confirmation_badge_done", false)
                        listener!!.doneClick()
                    }else{
                        cioEvent("circle_confirmation_badge_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
                // Only the first badge is shown on this page; with an empty list the badge views
                // keep their layout text.
                if (ref.items.size > 0) {
                    val badge = ref.items[0]
                    holder.tvcongrats.text = badge.header
                    holder.badgeName.text = badge.title
                    holder.desc.text = badge.subTitle
                    holder.imgIcon.load(badge.image)
                }
                // Circle details are filled only when the circle has a non-empty id; otherwise
                // those views keep whatever they held.
                if (ref.circleData.id.isNotEmpty()) {
                    holder.imgCollection.load(ref.circleData.profileImage)
                    holder.tvTitle.text = ref.circleData.title
                    holder.tvMemebers.text = ref.circleData.members
                    holder.tvCreatedBy.text = ref.circleData.createdBy
                }
                // Captures the certificate area with a temporary blue backdrop, then restores
                // transparency before handing the bitmap to shareClick.
                holder.tvShare.setOnClickListener {
                    holder.layCertificate.setBackgroundColor(context.getColor(R.color.blue))
                    val screenShot = getScreenShot(holder.layCertificate)
                    holder.layCertificate.setBackgroundColor(context.getColor(android.R.color.transparent))
                    listener?.shareClick(screenShot, ref.shareSubject?:"", ref.shareText?:"", "confirmation_badge", screenShot)
                }
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
            }

            LAYOUT_TYPE_SURPRISE -> {
                holder as SurpriseViewHolder
                holder.tvContine.setOnClickListener{
                    if (currentSet == totalSize - 1){
                        cioEvent("confirmation_surprise_done", false)
                        listener!!.doneClick()
                    }else{
                        cioEvent("confirmation_surprise_continue", false)
                        listener!!.tabNext(currentSet)
                    }
                }
                // On this page the main button opens the unlocked-surprises screen instead of
                // sharing, and logs an open event rather than a share event.
                holder.tvShare.setOnClickListener{
                    cioEvent("confirmation_surprise_open", false)
                    val intent = Intent(context, UnlockedSurprisesActivity::class.java)
                    context.startActivity(intent)
                }
                holder.recyclerBadge.setHasFixedSize(true)
                holder.recyclerBadge.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerBadge.adapter = SurpriseContentAdapter(ref.items)
                holder.tvShare.text = ref.buttonText
                holder.tvContine.text = ref.closeButtonText
                if (ref.items.size > 1) {
                    holder.recyclerIndicator.visible()
                } else {
                    holder.recyclerIndicator.gone()
                }
                holder.recyclerIndicator.attachToRecyclerView(holder.recyclerBadge)
            }

            // Tree-reward page, bound inside one try so a failure at any step leaves the remaining
            // views unbound and is only printed.
            TREEREWARD -> {
                try {
                    holder as TreeRewardViewHolder
                    // Section title and subtitle are run through highLightWithMultiFont with their
                    // own highlight lists and the context.
                    holder.txtTopDes.text = ref.sectionTitle.highLightWithMultiFont(ref.highlightSectionTitle, context)
                    holder.tvShareTitle.text = ref.title
                    holder.imgTickIcon.load(ref.image)
                    holder.tvShareDesc.text = ref.subTitle.highLightWithMultiFont(ref.highlightSubTitle, context)
                    holder.tvUnlock.text = ref.closeButtonText
                    holder.tvShare.text = ref.buttonText
                    // The close button text labels the unlock button here, and it follows the same
                    // link routing as the tree streak unlock: deep link, web, or nothing.
                    holder.tvUnlock.setOnClickListener {
                        try {
                            if (ref.linkType == "deep_link"){
                                (context as Activity).canOpenUrl(ref.link)
                            }else if (ref.linkType == "web"){
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ref.link))
                                (context as Activity).startActivity(intent)
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                    }
                    holder.tvShare.setOnClickListener {
                        holder.rlTreeShare.setBackgroundColor(context.getColor(R.color.blue))
                        // The same view is passed twice, so both bitmaps in the pair are separate
                        // copies of the same pixels.
                        val shot = getScreenShotWithStories(holder.rlTreeShare, holder.rlTreeShare)
                        // The background is restored before the null check so a failed capture
                        // does not leave the view blue.
                        holder.rlTreeShare.setBackgroundColor(context.getColor(android.R.color.transparent))
                        val (bitmap, storiesBitmap) = shot ?: return@setOnClickListener
                        listener?.shareClick(bitmap, ref.shareSubject?:"", ref.shareText?:"", "confirmation_quotespage", storiesBitmap)
                    }
                    // Wired with the same last-page rule as the other pages; this bind does not
                    // set its label, so it keeps the layout text.
                    holder.tvContine.setOnClickListener {
                        if (currentSet == totalSize - 1){
                            cioEvent("confirmation_badge_done", false)
                            listener!!.doneClick()
                        }else{
                            cioEvent("confirmation_badge_continue", false)
                            listener!!.tabNext(currentSet)
                        }
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

            else -> {
                // Unknown types bind nothing; the empty layout is shown as inflated.
                holder as TextViewHolder
            }

        }
    }

    /**
     * Refreshes context from the parent on every creation and inflates without attaching to the
     * parent, since RecyclerView adds item views itself. The else branch serves view type 0 from
     * unmatched model types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TREE -> { TreeViewHolder(inflater.inflate(R.layout.layout_item_tree, parent, false))}
            LAYOUT_TYPE_SESSION -> { SessionViewHolder(inflater.inflate(R.layout.layout_confirmation_streak, parent, false)) }
            LAYOUT_TYPE_BADGE -> { BadgeViewHolder(inflater.inflate(R.layout.layout_item_awards, parent, false)) }
            LAYOUT_TYPE_CIRCLE_BADGE -> { CircleBadgeViewHolder(inflater.inflate(R.layout.layout_circle_badges, parent, false)) }
            LAYOUT_TYPE_QUOTES -> { QuotesViewHolder(inflater.inflate(R.layout.layout_item_quoets, parent, false)) }
            LAYOUT_TYPE_SURPRISE -> { SurpriseViewHolder(inflater.inflate(R.layout.layout_item_surprise, parent, false)) }
            TREEREWARD -> { TreeRewardViewHolder(inflater.inflate(R.layout.layout_item_tree_reward, parent, false)) }
            else -> { TextViewHolder(inflater.inflate(R.layout.layout_session_empty, parent, false)) }
        }
    }

    /**
     * Looks up every view of the session layout once when the holder is built, so binding only
     * sets values.
     */
    class SessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPrev = itemView.findViewById<LinearLayoutCompat>(R.id.viewPrev)
        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvSubTitle = itemView.findViewById<AppCompatTextView>(R.id.tvSubTitle)
        val viewSeperator = itemView.findViewById<View>(R.id.view_)
        val tvDurationTitle = itemView.findViewById<AppCompatTextView>(R.id.tvDurationTitle)
        val tvMinutesTitle = itemView.findViewById<AppCompatTextView>(R.id.tvMinutesTitle)
        val tvHoursTitle = itemView.findViewById<AppCompatTextView>(R.id.tvHoursTitle)
        val tvStreakTitle = itemView.findViewById<AppCompatTextView>(R.id.tvStreakTitle)
        val tvStreakCount = itemView.findViewById<AppCompatTextView>(R.id.tvStreakCount)
        val rlWeekStreak = itemView.findViewById<RelativeLayout>(R.id.rl_week_streak)
        val tvDay1 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_1)
        val tvDay2 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_2)
        val tvDay3 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_3)
        val tvDay4 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_4)
        val tvDay5 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_5)
        val tvDay6 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_6)
        val tvDay7 = itemView.findViewById<AppCompatTextView>(R.id.tv_day_7)
        val imgDay1 = itemView.findViewById<AppCompatImageView>(R.id.img_day_1)
        val imgDay2 = itemView.findViewById<AppCompatImageView>(R.id.img_day_2)
        val imgDay3 = itemView.findViewById<AppCompatImageView>(R.id.img_day_3)
        val imgDay4 = itemView.findViewById<AppCompatImageView>(R.id.img_day_4)
        val imgDay5 = itemView.findViewById<AppCompatImageView>(R.id.img_day_5)
        val imgDay6 = itemView.findViewById<AppCompatImageView>(R.id.img_day_6)
        val imgDay7 = itemView.findViewById<AppCompatImageView>(R.id.img_day_7)
        val layShare = itemView.findViewById<LinearLayoutCompat>(R.id.lay_share)
        val tvShare= itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val txtDescription = itemView.findViewById<AppCompatTextView>(R.id.txtDescription)
        private val recyclerViewPlants: RecyclerView =
            itemView.findViewById(R.id.recyclerViewPlants)
        val llTreeData = itemView.findViewById<LinearLayoutCompat>(R.id.ll_tree_data)
        val txtCurrentStreak = itemView.findViewById<AppCompatTextView>(R.id.txtCurrentStreak)
        val txtStreakCount = itemView.findViewById<AppCompatTextView>(R.id.txtStreakCount)
        val txtTreesPlanted = itemView.findViewById<AppCompatTextView>(R.id.txtTreesPlanted)
        val txtTreeCount = itemView.findViewById<AppCompatTextView>(R.id.txtTreeCount)
        val imgStrek = itemView.findViewById<AppCompatImageView>(R.id.imgStrek)
        val imgTreePlanted = itemView.findViewById<AppCompatImageView>(R.id.imgTreePlanted)
        val nestedScrollView = itemView.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val rlPlantStreakLayer = itemView.findViewById<RelativeLayout>(R.id.rlPlantStreakLayer)
        val rlImageLayer = itemView.findViewById<RelativeLayout>(R.id.rlImageLayer)
        val imgTopIcon = itemView.findViewById<AppCompatImageView>(R.id.imgTopIcon)
        val txtShare = itemView.findViewById<AppCompatTextView>(R.id.txtShare)
        val txtUnlock = itemView.findViewById<AppCompatTextView>(R.id.txtUnlock)
        val txtCompleteDescription = itemView.findViewById<AppCompatTextView>(R.id.txtCompleteDescription)
        val txtTreeCountTop = itemView.findViewById<AppCompatTextView>(R.id.txtTreeCountTop)
        val imgTree = itemView.findViewById<AppCompatImageView>(R.id.imgTree)
        val llStreakLayer = itemView.findViewById<LinearLayout>(R.id.llStreakLayer)
        /**
         * The three id lists are parallel: position k in each names the number, the "today" label
         * and the icon of the same tree day slot, and the view lists below keep that order.
         */
        private val countIdList = listOf(
            R.id.txtTreeOne,
            R.id.txtTreeTwo,
            R.id.txtTreeThree,
            R.id.txtTreeFour,
            R.id.txtTreeFive,
            R.id.txtTreeSix,
            R.id.txtTreeSeven,
            R.id.txtTreeEight,
            R.id.txtTreeNine,
            R.id.txtTreeTen
            )
        private val currentDayId = listOf(
            R.id.txtTreeOneToday,
            R.id.txtTreeTwoToday,
            R.id.txtTreeThreeToday,
            R.id.txtTreeFourToday,
            R.id.txtTreeFiveToday,
            R.id.txtTreeSixToday,
            R.id.txtTreeSevenToday,
            R.id.txtTreeEightToday,
            R.id.txtTreeNineToday,
            R.id.txtTreeTenToday
            )
        private val imgId = listOf(
            R.id.imgTreeOne,
            R.id.imgTreeTwo,
            R.id.imgTreeThree,
            R.id.imgTreeFour,
            R.id.imgTreeFive,
            R.id.imgTreeSix,
            R.id.imgTreeSeven,
            R.id.imgTreeEight,
            R.id.imgTreeNine,
            R.id.imgTreeTen
            )
        /**
         * Built from the id lists in order, so countViews[k], todayViews[k] and imgViews[k] belong
         * to day k in onBindViewHolder.
         */
        val countViews: List<AppCompatTextView> = countIdList.map { itemView.findViewById(it) }
        val todayViews: List<AppCompatTextView> = currentDayId.map { itemView.findViewById(it) }
        val imgViews: List<AppCompatImageView> = imgId.map { itemView.findViewById(it) }
    }
    class QuotesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPrev = itemView.findViewById<LinearLayoutCompat>(R.id.viewPrev)
        val tvQuotes = itemView.findViewById<AppCompatTextView>(R.id.tvQuotes)
        val tvQuotesAuthor = itemView.findViewById<AppCompatTextView>(R.id.tvQuotesAuthor)
        val layType1 = itemView.findViewById<LinearLayoutCompat>(R.id.layType1)
        val layType2 = itemView.findViewById<LinearLayoutCompat>(R.id.layType2)
        val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)
        val layShare = itemView.findViewById<RelativeLayout>(R.id.layShare)
        val tvQuotesSmall = itemView.findViewById<AppCompatTextView>(R.id.tvQuotesSmall)
        val tvAuthorSmall = itemView.findViewById<AppCompatTextView>(R.id.tvAuthorSmall)
        val flShareSmall = itemView.findViewById<FrameLayout>(R.id.flShareSmall)
        val imgSmall = itemView.findViewById<AppCompatImageView>(R.id.imgSmall)
        val tvShareQuotes = itemView.findViewById<AppCompatTextView>(R.id.tvShareQuotes)
        val tvShareQuotesAuthor = itemView.findViewById<AppCompatTextView>(R.id.tvShareQuotesAuthor)
        val tvShareQuotes2 = itemView.findViewById<AppCompatTextView>(R.id.tvShareQuotes2)
        val tvShareQuotesAuthor2 = itemView.findViewById<AppCompatTextView>(R.id.tvShareQuotesAuthor2)
        val imgShareBg = itemView.findViewById<AppCompatImageView>(R.id.imgShareBg)
    }
    /**
     * Holder for the surprise carousel; the pager indicator and snapping list are set up here and
     * in onBindViewHolder.
     */
    class SurpriseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPrev = itemView.findViewById<LinearLayoutCompat>(R.id.viewPrev)
        val recyclerBadge = itemView.findViewById<RecyclerView>(R.id.recyclerBadge)
        val recyclerIndicator =
            itemView.findViewById<ScrollingPagerIndicator>(R.id.indicator)
        val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)

        init {
            // The snap helper is attached once per holder here rather than in bind, because
            // attaching a second fling listener to the same RecyclerView throws
            // IllegalStateException.
            LinearSnapHelper().attachToRecyclerView(recyclerBadge)
        }
    }
    /**
     * Holder for the badge carousel, set up like the surprise holder.
     */
    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewPrev = itemView.findViewById<LinearLayoutCompat>(R.id.viewPrev)
        val recyclerBadge = itemView.findViewById<RecyclerView>(R.id.recyclerBadge)
        val recyclerIndicator =
            itemView.findViewById<ScrollingPagerIndicator>(R.id.indicator)
        val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)
        init {
            // Same once-only snap helper attachment as in SurpriseViewHolder, so swipes settle on
            // one badge.
            LinearSnapHelper().attachToRecyclerView(recyclerBadge)
        }
    }

    /**
     * Holder for the circle badge page; layCertificate is the area captured for sharing.
     */
    class CircleBadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)
        private val layCollection = itemView.findViewById<RelativeLayout>(R.id.layCollection)
        val layCertificate = itemView.findViewById<ConstraintLayout>(R.id.layCertificate)
        val imgCollection = itemView.findViewById<ShapeableImageView>(R.id.imgCollection)
        val imgIcon = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvMemebers = itemView.findViewById<TextView>(R.id.tvMemebers)
        val tvCreatedBy = itemView.findViewById<TextView>(R.id.tvCreatedBy)
        val tvcongrats = itemView.findViewById<TextView>(R.id.congrats)
        val badgeName = itemView.findViewById<TextView>(R.id.badgeName)
        val desc = itemView.findViewById<TextView>(R.id.desc)
    }

    /**
     * Holder for the tree page; rlTreeShare is the captured region and imgPlayStoreIcon is toggled
     * around the capture.
     */
    class TreeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgShareIcon = itemView.findViewById<AppCompatImageView>(R.id.imgShareIcon)
            val imgTickIcon = itemView.findViewById<AppCompatImageView>(R.id.imgTickIcon)
            val tvShareTitle = itemView.findViewById<AppCompatTextView>(R.id.tvShareTitle)
            val tvShareDesc = itemView.findViewById<AppCompatTextView>(R.id.tvShareDesc)
            val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
            val tvContine = itemView.findViewById<AppCompatTextView>(R.id.tvContine)
            val txtTreeCountTop = itemView.findViewById<AppCompatTextView>(R.id.txtTreeCountTop)
            val rlTreeShare = itemView.findViewById<RelativeLayout>(R.id.rlTreeShare)
            val imgPlayStoreIcon = itemView.findViewById<AppCompatImageView>(R.id.imgPlayStoreIcon)
    }

    /**
     * Holder for the tree reward page; rlTreeShare is captured twice to form the image and stories
     * pair.
     */
    class TreeRewardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTopDes = itemView.findViewById<AppCompatTextView>(R.id.txtTopDes)
        val tvShareTitle = itemView.findViewById<AppCompatTextView>(R.id.tvShareTitle)
        val imgTickIcon = itemView.findViewById<AppCompatImageView>(R.id.imgTickIcon)
        val tvShareDesc = itemView.findViewById<AppCompatTextView>(R.id.tvShareDesc)
        val tvUnlock = itemView.findViewById<AppCompatTextView>(R.id.tvUnlock)
        val tvShare = itemView.findViewById<AppCompatTextView>(R.id.tvShare)
        val tvContine= itemView.findViewById<AppCompatTextView>(R.id.tvContine)
        val rlTreeShare = itemView.findViewById<RelativeLayout>(R.id.rlTreeShare)
        private val imgPlayStoreIcon = itemView.findViewById<AppCompatImageView>(R.id.imgPlayStoreIcon)

    }

    /**
     * Holder for the empty layout used for unmatched types; it exposes no views because nothing is
     * bound.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Replaces the model, listener, page index and page count, then notifyDataSetChanged rebinds
     * the single item. The view type is asked for again at that point, so a new model type gets a
     * holder of the matching kind.
     */
    fun setData(updatedItems: EndSessionResponseModel.ResponseData.ConfirmationList, listener: ClickListener, currentSet: Int, size: Int) {
        this.confirmationListModel = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        this.totalSize = size
        notifyDataSetChanged()
    }

    /**
     * Stops any running view animation on the item when it leaves the window, so it does not keep
     * running on a detached view.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }
}
