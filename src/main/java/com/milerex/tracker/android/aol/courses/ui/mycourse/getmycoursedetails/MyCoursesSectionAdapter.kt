/*
 * Shows the user's courses as one scrolling list in which each category header is followed by its
 * course cards. updateSections flattens category and course pairs into header and course rows, and
 * gives each course a thumbnail tint chosen by its position within its section.
 * updateCalendarStatus stores the ids already added to the calendar. Both methods replace adapter
 * state and redraw every row. Each course card shows or hides its date, timings, completion text
 * and add-to-calendar action based on the course data and that id set, and holds a nested list of
 * its session timings.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.MasterCourseCategory
import com.milerex.tracker.android.utils.Models.MyCoursesResponse
import com.milerex.tracker.android.utils.Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

/**
 * onAddToCalendarClick receives the whole course detail when a card's add-to-calendar text is
 * tapped; the adapter does not change addedToCalendarIds itself, since that set changes only
 * through updateCalendarStatus.
 */
class MyCoursesSectionAdapter(
    private val onAddToCalendarClick: (MyCoursesResponse.ResponseData.CourseDetail) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var items: List<ListItem> = emptyList()

    /**
     * Hex strings for Color.parseColor; every colorIndex stored in a Course row is taken modulo
     * this list's size, so it is always a valid index here.
     */
    private val COLORS = listOf("#6E3ADF","#3A8ADF", "#DFAB3A","#39AC2C","#D741A3","#AABD2C","#25ABAD","#39AC2C")

    /**
     * sfid values of courses already on the calendar; a card whose sfid is in this set hides its
     * add-to-calendar action.
     */
    private var addedToCalendarIds: Set<String> = emptySet()

    fun updateCalendarStatus(addedIds: Set<String>) {
        this.addedToCalendarIds = addedIds
        // The whole set is replaced with no diffing, so every visible row is rebound to pick up
        // the new calendar state.
        notifyDataSetChanged()
    }

    fun updateSections(sections: List<Pair<MasterCourseCategory, List<MyCoursesResponse.ResponseData.CourseDetail>>>) {
        val mutableList = mutableListOf<ListItem>()
        sections.forEach { (category, courseList) ->
            mutableList.add(ListItem.Header(category))
            // The index restarts at 0 in each section. With 8 colors, the first course of every
            // section gets #6E3ADF, and the tenth course (index 9) wraps to 9 % 8 = 1, which gives
            // #3A8ADF.
            courseList.forEachIndexed { index, course ->
                mutableList.add(ListItem.Course(course, index % COLORS.size))
            }
        }
        this.items = mutableList
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    /**
     * The view type comes from the row's class; ListItem is sealed, so this when needs no else
     * branch.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.Header -> VIEW_TYPE_HEADER
        is ListItem.Course -> VIEW_TYPE_COURSE
    }
    /**
     * Any view type other than the header type gets a course card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == VIEW_TYPE_HEADER) {
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_course_section_header, parent, false))
    } else {
        CourseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_my_course_details, parent, false))
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder picks the holder class from the same view type
        // that getItemViewType derives from this row.
        when (val item = items[position]) {
            is ListItem.Header -> (holder as HeaderViewHolder).bind(item.category)
            is ListItem.Course -> (holder as CourseViewHolder).bind(item.course, item.colorIndex)
        }
    }

    sealed class ListItem {
        data class Header(val category: MasterCourseCategory) : ListItem()
        data class Course(
            val course: MyCoursesResponse.ResponseData.CourseDetail,
            val colorIndex: Int
        ) : ListItem()
    }
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_COURSE = 1
    }
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtTitle: AppCompatTextView = view.findViewById(R.id.txtSectionTitle)
        fun bind(category: MasterCourseCategory) {
            txtTitle.text = category.title
        }
    }


    inner class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtPhoneNo: AppCompatTextView = view.findViewById(R.id.txtPhoneNo)
        private val txtEmail: AppCompatTextView = view.findViewById(R.id.txtEmail)
        private val txtCoruseName: AppCompatTextView = view.findViewById(R.id.txtCoruseName)
        private val txtMode: AppCompatTextView = view.findViewById(R.id.txtMode)
        private val txtDate: AppCompatTextView = view.findViewById(R.id.txtDate)
        private val rlDate: RelativeLayout = view.findViewById(R.id.rlDate)
        private val txtTiming: AppCompatTextView = view.findViewById(R.id.txtTiming)
        private val textCompleted: AppCompatTextView = view.findViewById(R.id.text_completed)
        private val txtAddToCalendar: AppCompatTextView = view.findViewById(R.id.txtAddToCalendar)
        private val txtCourseTeacherName: AppCompatTextView = view.findViewById(R.id.txtCourse_teacher_name)
        private val recyclerViewTimings: RecyclerView = view.findViewById(R.id.recylerViewTimings)
        private val imgThumpNail: ShapeableImageView = view.findViewById(R.id.imgThumpNail)
        private val txtInitialName: AppCompatTextView = view.findViewById(R.id.txtInitial)

        fun bind(item: MyCoursesResponse.ResponseData.CourseDetail, colorIndex: Int) {
            // With no jsonData, the card is cleared to placeholders and bind returns early, before
            // the click listener and timings adapter are set.
            val detailData = item.jsonData?.data ?: run {
                gone(rlDate)
                gone(recyclerViewTimings)
                gone(txtTiming)
                gone(textCompleted)
                gone(txtAddToCalendar)
                txtPhoneNo.text = "-"
                txtEmail.text = "-"
                txtCoruseName.text = ""
                txtMode.text = ""
                txtCourseTeacherName.text = ""
                return
            }
            // Both branches set visibility because holders are recycled and may still show the
            // state of an earlier course.
            if(addedToCalendarIds.contains(item.sfid)){
                gone(txtAddToCalendar)
            }else{
                visible(txtAddToCalendar)
            }

            txtPhoneNo.text = detailData.phone1?:"-"
            txtEmail.text = detailData.email?:"-"
            txtCoruseName.text = detailData.title?:""
            txtMode.text = detailData.mode?:""
            txtCourseTeacherName.text = detailData.primaryTeacherName?:""


            val dateRange = formatCourseRange(
                detailData.formattedStartDateOnly,
                detailData.formattedEndDateOnly
            )
            visible(rlDate)
            txtDate.text = dateRange
            // mutate() lets this card's tint apply only to this copy, not to the drawable state
            // shared with other cards.
            val drawable = itemView.context.getDrawable(R.drawable.image_holder)?.mutate()
            drawable?.apply {
                setTint(Color.parseColor(COLORS[colorIndex]))
                imgThumpNail.setImageDrawable(this)
            }

            // The initial view receives the full teacher name as given, or empty when it is null.
            txtInitialName.text = detailData.primaryTeacherName ?: ""

            // Handle Completion State
            if (item.IsCompletedFlag == "Y") {
                gone(recyclerViewTimings)
                gone(txtTiming)
                visible(textCompleted)
                // This hides the action even when the calendar check above showed it, so completed
                // courses never offer add-to-calendar.
                gone(txtAddToCalendar)
                gone(rlDate)

                // A null completedAt gives an empty string, which selects the plain completed text
                // instead of completed_on with a date.
                val dateString = item.completedAt?.let { it.toFormattedDate() } ?: ""
                textCompleted.text = if (dateString.isNotEmpty()) {
                        RemoteStringHelper.getString(itemView.context,"completed_on",R.string.completed_on,dateString)
                } else {
                    RemoteStringHelper.getString(itemView.context,"completed",R.string.completed)
                }
            } else {
                // For a course that is not completed, the add-to-calendar visibility chosen from
                // addedToCalendarIds is left as it is.
                visible(recyclerViewTimings)
                visible(txtTiming)
                gone(textCompleted)
                visible(rlDate)
            }

            // The listener is set again on every bind so a recycled card reports the course it
            // currently shows.
            txtAddToCalendar.setOnClickListener { onAddToCalendarClick(item) }
            // Each bind creates a new layout manager and adapter; null timings become an empty
            // list, which shows no rows.
            recyclerViewTimings.layoutManager = LinearLayoutManager(recyclerViewTimings.context)
            recyclerViewTimings.adapter = TimingAdapter(detailData.timings ?: emptyList())
        }


    }

    /**
     * Nested adapter over one course's timings; it holds only the list passed at creation and
     * never updates it.
     */
    inner class TimingAdapter(private val timings: List<JsonDataDetail.Timing>) : RecyclerView.Adapter<TimingAdapter.TimingViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TimingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_timing, parent, false))

        override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
            val item = timings[position]
            with(holder) {
                txtDay.text = formatDateWithDay(item.startDate)
                // The time zone follows the time range after a space; a null zone leaves only the
                // trailing space.
                txtTime.text = "${formatTimeRange(item.startTime, item.endTime)} ${item.timeZone ?: ""}"

                // Rows alternate backgrounds, with even positions white_op_50 and odd positions
                // transparent. Both cases are set so recycled rows don't keep the wrong color.
                val colorRes = if (position % 2 == 0) R.color.white_op_50 else R.color.transparent_color
                itemView.setBackgroundColor(itemView.context.getColor(colorRes))
            }
        }

        override fun getItemCount() = timings.size

        inner class TimingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtDay: AppCompatTextView = view.findViewById(R.id.txtDay)
            val txtTime: AppCompatTextView = view.findViewById(R.id.txtTime)
        }
    }



}
