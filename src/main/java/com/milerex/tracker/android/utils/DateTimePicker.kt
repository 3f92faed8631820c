/*
 * Shows a dialog with a date tab and a time tab, preset from a date passed in through the fragment
 * arguments, and reports the chosen moment to a listener. newInstance stores the title and start
 * date in a Bundle. onAttach keeps the context and creates one click listener. onCreateDialog then
 * reads the arguments, adds yes and no buttons that share that listener, and attaches the tabbed
 * picker view. Pressing yes reads both pickers and calls DateTimeSet, and pressing no calls
 * DateTimeCancel, so setOnDateTimeSetListener must be called before either button is pressed.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TabHost
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.milerex.tracker.android.R
import java.util.Date

// date & time picker in 2 tab
class DateTimePicker : DialogFragment {
    companion object {

        const val TAG_FRAG_DATE_TIME = "fragDateTime"

        private const val KEY_DIALOG_TITLE = "dialogTitle"
        private const val TAG_DATE = "date"
        private const val TAG_TIME = "time"
        private const val KEY_INIT_DATE = "initDate"

        /**
         * Both values go into the arguments Bundle so they come back when the fragment is
         * recreated; initDate is later cast back to a non-null Date, so it needs to be non-null by
         * the time the dialog is built.
         */
        fun newInstance(dialogTitle: CharSequence?, initDate: Date?): DateTimePicker {
            val dateTimePicker = DateTimePicker()
            val args = Bundle()
            args.putCharSequence(KEY_DIALOG_TITLE, dialogTitle)
            args.putSerializable(KEY_INIT_DATE, initDate)
            dateTimePicker.arguments = args
            return dateTimePicker
        }
    }

    interface OnDateTimeSetListener {
        fun DateTimeSet(date: Date)
        fun DateTimeCancel()
    }

    private var mDatePicker: DatePicker? = null
    private var mTimePicker: TimePicker? = null

    private var mArgument: Bundle? = null
    private var mButtonClickListener: DateTimePicker.ButtonClickListener? = null
    private var mOnDateTimeSetListener: DateTimePicker.OnDateTimeSetListener? = null

    private var mContext: Context? = null

    constructor() {
    }

    private fun createDateTimeView(layoutInflater: LayoutInflater): View {
        val view = layoutInflater.inflate(R.layout.fullproject_date_time_picker, null)
        val tabHost = view.findViewById<TabHost>(R.id.tabHost)

        // setup() must come before addTab because this TabHost is inflated on its own rather than
        // hosted by a TabActivity.
        tabHost.setup()
        var spec: TabHost.TabSpec = tabHost.newTabSpec("date")
        spec.setIndicator(
            RemoteStringHelper.getString(
                requireContext(),
                "tab_date",
                R.string.tab_date
            )
        )
        spec.setContent(R.id.view1)
        tabHost.addTab(spec)

        spec = tabHost.newTabSpec("time")
        spec.setIndicator(
            RemoteStringHelper.getString(
                requireContext(),
                "tab_time",
                R.string.tab_time
            )
        )
        spec.setContent(R.id.view2)
        tabHost.addTab(spec)

        // mArgument is set only in onCreateDialog, which assigns it before calling this method.
        val initDateTime = DateTime(mArgument!!.getSerializable(KEY_INIT_DATE) as Date)
        mDatePicker = view.findViewById<DatePicker>(R.id.datePicker)
        mTimePicker = view.findViewById<TimePicker>(R.id.timePicker)
        mDatePicker!!.init(initDateTime.getYear(), initDateTime.getMonthOfYear(), initDateTime.getDayOfMonth(), null)
        // Caps the calendar at the current moment, so days after today cannot be picked.
        mDatePicker!!.maxDate = System.currentTimeMillis()
        mTimePicker!!.setCurrentHour(initDateTime.getHourOfDay())
        mTimePicker!!.setCurrentMinute(initDateTime.getMinuteOfHour())

        return view
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity as Context
        // The context and the listener are both set here, before onCreateDialog reads them, and
        // the one listener instance serves both buttons.
        mButtonClickListener = ButtonClickListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mArgument = arguments
        var builder = AlertDialog.Builder(mContext)
        builder.setTitle(mArgument!!.getCharSequence(KEY_DIALOG_TITLE))
        builder.setNegativeButton(
            RemoteStringHelper.getString(mContext!!, "str_no", R.string.str_no),
            mButtonClickListener
        )
        builder.setPositiveButton(
            RemoteStringHelper.getString(mContext!!, "str_yes", R.string.str_yes),
            mButtonClickListener
        )
        val dialog = builder.create()
        val ll = dialog.layoutInflater
        dialog.setView(createDateTimeView(ll))
        return dialog
    }

    fun setOnDateTimeSetListener(onDateTimeSetListener: DateTimePicker.OnDateTimeSetListener?) {
        mOnDateTimeSetListener = onDateTimeSetListener
    }

    internal inner class ButtonClickListener : DialogInterface.OnClickListener {
        /**
         * Only the positive and negative buttons are handled, and any other result is ignored. For
         * example, picking the 5th in the date tab and 14:30 in the time tab gives DateTime(year,
         * month, 5, 14, 30), and its date is passed to DateTimeSet.
         */
        override fun onClick(dialogInterface: DialogInterface, result: Int) {
            if (DialogInterface.BUTTON_POSITIVE == result) {
                val year = mDatePicker!!.year
                val month = mDatePicker!!.month
                val day = mDatePicker!!.dayOfMonth
                val hour = mTimePicker!!.getCurrentHour().toInt()
                val minute = mTimePicker!!.getCurrentMinute().toInt()
                val dateTime = DateTime(year, month, day, hour, minute)
                mOnDateTimeSetListener!!.DateTimeSet(dateTime.date!!)
            } else if (DialogInterface.BUTTON_NEGATIVE == result) {
                mOnDateTimeSetListener!!.DateTimeCancel()
            }
        }
    }
}
