/*
 * Shows a list of course records as cards, each with its own nested list of session timings. The
 * outer adapter holds two pieces of state: the course list and the set of course ids already added
 * to a calendar. Both are replaced wholesale through updateData and updateCalendarStatus, and each
 * replacement triggers a full rebind. onBindViewHolder fills in each card's text, completed badge
 * and calendar button, then attaches a new TimingAdapter for that course's timings. Taps on the
 * calendar button are passed back to the caller through onAddToCalendarClick, along with the
 * tapped course.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.achievements.RetrofitLogAdapter
import com.milerex.tracker.android.utils.Models.MyCoursesResponse
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class GetMyCoursesAdapter(
    private var courses: List<MyCoursesResponse.ResponseData.CourseDetail>,
    private var eventSlug: String,
    val onAddToCalendarClick: (MyCoursesResponse.ResponseData.CourseDetail) -> Unit
) : RecyclerView.Adapter<GetMyCoursesAdapter.CourseViewHolder>() {
    /**
     * Ids matched against each course's sfid to hide its calendar button. While the set is empty,
     * every card that has course data and is not completed shows the button.
     */
    private var addedToCalendarIds: Set<String> = emptySet()

    private val outlineColorList = listOf(
        "#6E3ADF",
        "#3A8ADF",
        "#DFAB3A",
        "#39AC2C",
        "#D741A3",
        "#AABD2C",
        "#25ABAD",
        "#39AC2C"
    )


    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtPhoneNo = itemView.findViewById<AppCompatTextView>(R.id.txtPhoneNo)
        val txtEmail = itemView.findViewById<AppCompatTextView>(R.id.txtEmail)
        val txtCoruseName = itemView.findViewById<AppCompatTextView>(R.id.txtCoruseName)
        val txtMode = itemView.findViewById<AppCompatTextView>(R.id.txtMode)
        val txtDate = itemView.findViewById<AppCompatTextView>(R.id.txtDate)
        val sharerlDate = itemView.findViewById<RelativeLayout>(R.id.rlDate)
        val txtTiming = itemView.findViewById<AppCompatTextView>(R.id.txtTiming)
        val textCompleted = itemView.findViewById<AppCompatTextView>(R.id.text_completed)
        val txtAddToCalendar = itemView.findViewById<AppCompatTextView>(R.id.txtAddToCalendar)
        val txtCourseTeacherName =
            itemView.findViewById<AppCompatTextView>(R.id.txtCourse_teacher_name)
        val recyclerViewTimings =
            itemView.findViewById<RecyclerView>(R.id.recylerViewTimings)
        val imgThumpNail =
            itemView.findViewById<ShapeableImageView>(R.id.imgThumpNail)
        val txtInitialName =
            itemView.findViewById<AppCompatTextView>(R.id.txtInitial)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view = RetrofitLogAdapter.inflateLayout(
            R.layout.layout_my_course_details,
            parent,
            parent,
            "parent",
            false
        )
        return CourseViewHolder(view)
    }

    /**
     * Recycled holders keep whatever state their last bind left, so every branch below sets
     * visibility explicitly for the views it uses.
     */
    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val courseDetails = courses[position]
        val courseDetailList = courseDetails.jsonData?.data

        // A course without jsonData.data gets placeholder text and hidden date, timing and badge
        // views. It returns before the calendar button and its click listener are touched, so
        // those keep the values from the holder's previous bind.
        if (courseDetailList == null) {
            gone(holder.sharerlDate)
            gone(holder.recyclerViewTimings)
            gone(holder.txtTiming)
            gone(holder.textCompleted)
            holder.txtPhoneNo.text = "-"
            holder.txtEmail.text = "-"
            holder.txtCoruseName.text = ""
            holder.txtMode.text = ""
            holder.txtCourseTeacherName.text = ""
            return
        }

        // add to calendar button state
        if (addedToCalendarIds.contains(courseDetails.sfid)) {
            gone(holder.txtAddToCalendar)
        } else {
            visible(holder.txtAddToCalendar)
        }

        // Missing phone and email show "-", while missing title, mode and teacher name show as
        // blank.
        holder.txtPhoneNo.text = courseDetailList.phone1 ?: "-"
        holder.txtEmail.text = courseDetailList.email ?: "-"
        holder.txtCoruseName.text = courseDetailList.title ?: ""
        holder.txtMode.text = courseDetailList.mode ?: ""
        holder.txtCourseTeacherName.text = courseDetailList.primaryTeacherName ?: ""
        visible(holder.sharerlDate)
        holder.txtDate.text =
            formatCourseRange(
                courseDetailList.formattedStartDateOnly,
                courseDetailList.formattedEndDateOnly
            )

        var drawable: Drawable = holder.itemView.context.getDrawable(R.drawable.image_holder)!!

        val outlineColor = outlineColorList[0]
        drawable.setTint(Color.parseColor(outlineColor))
        holder.imgThumpNail.setImageDrawable(drawable)


        holder.txtInitialName.text = courseDetailList.primaryTeacherName ?: ""

        // The lambda captures this bind's course, so each rebind replaces the listener with one
        // for the course now at this position.
        holder.txtAddToCalendar.setOnClickListener {
            onAddToCalendarClick(
                courseDetails
            )
        }

        // Show/hide completed badge
        if (courseDetails.isCompletedFlag == "Y") {
            gone(holder.recyclerViewTimings)
            gone(holder.txtTiming)
            visible(holder.textCompleted)
            gone(holder.txtAddToCalendar)
            gone(holder.sharerlDate)

            // An absent completedAt gives an empty date. The badge then uses the plain "completed"
            // string instead of "completed_on" filled with the date.
            val date = courseDetails.completedAt?.let {
                it.toFormattedDate()
            } ?: ""

            holder.textCompleted.text =
                if (date.isNotEmpty())
                    RemoteStringHelper.getString(holder.itemView.context, "completed_on", R.string.completed_on, date)
                else
                    RemoteStringHelper.getString(holder.itemView.context, "completed", R.string.completed)
        } else {
            // The calendar button is left as the sfid check above set it.
            visible(holder.recyclerViewTimings)
            visible(holder.txtTiming)
            gone(holder.textCompleted)
            visible(holder.sharerlDate)

        }

        // Populate timings via nested adapter
        val timings = courseDetailList.timings ?: emptyList()
        // A new layout manager and TimingAdapter are created on every bind. A null timings list
        // becomes an empty list and shows zero rows.
        holder.recyclerViewTimings.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TimingAdapter(timings)
        }
    }

    /**
     * Shows one row per Timing. Its list is fixed when it is built, so new timings arrive only
     * through a new adapter from the outer bind.
     */
    inner class TimingAdapter(private val timings: List<MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail.Timing>) :
        RecyclerView.Adapter<TimingAdapter.TimingViewHolder>() {

        inner class TimingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtDay = itemView.findViewById<AppCompatTextView>(R.id.txtDay)
            val txtTime = itemView.findViewById<AppCompatTextView>(R.id.txtTime)
            private val llRoot = itemView.findViewById<RelativeLayout>(R.id.llRoot)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimingViewHolder {
            val view = RetrofitLogAdapter.inflateLayout(R.layout.item_timing, parent, parent, "parent", false)
            return TimingViewHolder(view)
        }

        override fun onBindViewHolder(holder: TimingViewHolder, position: Int) {
            val timing = timings[position]
            holder.txtDay.text = formatDateWithDay(timing.startDate)
            // Built as the time range, a space, then the time zone. A null time zone leaves just a
            // trailing space.
            holder.txtTime.text =
                "${formatTimeRange(timing.startTime, timing.endTime)} ${timing.timeZone ?: ""}"
            // Set background based on odd/even index
            val backgroundResId = if (position % 2 == 0)
                R.color.white_op_50  // light color for even rows
            else
                R.color.transparent_color // transparent color for odd rows
            holder.itemView.setBackgroundColor(holder.itemView.context.getColor(backgroundResId))
        }

        override fun getItemCount(): Int = timings.size
    }

    override fun getItemCount(): Int = courses.size

    /**
     * Replaces the whole id set and redraws every card, since any card's button may change.
     */
    fun updateCalendarStatus(addedIds: Set<String>) {
        addedToCalendarIds = addedIds
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new list without diffing, so every visible card is rebound.
     */
    fun updateData(newCourses: List<MyCoursesResponse.ResponseData.CourseDetail>) {
        courses = newCourses
        notifyDataSetChanged()
    }
}
