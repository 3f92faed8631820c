/*
 * Shows a popup list of duration options read from preferences, anchored to a given view, and
 * reports the tapped option through a callback. show() must call loadOptions first, because
 * loadOptions builds the content view and fills the shared companion list that the adapter reads;
 * only then is the popup created and shown. All state lives in the companion object, so each call
 * replaces the previous list, views and popup. The Dialog subclass itself adds only constructors.
 */
package com.milerex.tracker.android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CustomPopup
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.prefs

class MudraDurationSelectDialog : Dialog {

    companion object {
        /**
         * Shared with AdapterPersons, which reads it for the row count, items and row text; it is
         * replaced on every loadOptions call.
         */
        private var optionlist = mutableListOf<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel>()
        private lateinit var inflaterprofile: LayoutInflater
        private lateinit var moreProfilePopup_view: View
        private lateinit var optionLst: ListView
        private lateinit var my_popup: CustomPopup

        interface OnOptionSelect {
            /**
             * Has an empty default body, so an implementing object that does not override it
             * ignores selections.
             */
            fun OnOptionSelect(option: String, optionTxt: String, url: String) {}
        }

        fun show(
            activity: Activity?,
            view: View,
            listener: OnOptionSelect
        ) {
            // Returns without showing anything when there is no activity or the activity is
            // finishing.
            if (activity == null || activity.isFinishing) return
            loadOptions(activity, listener)
            my_popup = CustomPopup(view)
            my_popup.setContentView(moreProfilePopup_view)
            my_popup.showAt()
        }

        private fun loadOptions(activity: Activity, listener: OnOptionSelect) {
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            moreProfilePopup_view = inflater.inflate(R.layout.session_dropdown_menu, null)

            optionLst = moreProfilePopup_view.findViewById(R.id.sessionMenuList)
            optionlist = mutableListOf()
            // The !! throws if preferences return no duration list, while an empty list gives an
            // empty popup.
            optionlist.addAll(prefs.getDurationList()!!)

            optionLst.adapter = AdapterPersons()

            optionLst.setOnItemClickListener { _, _, position, _ ->
                my_popup.dismiss()
                listener.OnOptionSelect(
                    optionlist[position].duration,
                    optionlist[position].durationTxt,
                    optionlist[position].url
                )
            }
        }

        class AdapterPersons : BaseAdapter() {
            override fun getCount(): Int = optionlist.size
            override fun getItem(position: Int): Any = optionlist[position]
            override fun getItemId(position: Int): Long = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val holder: ViewHolder
                val view: View
                // Reuses a recycled row and its holder when one is passed in; otherwise it
                // inflates a new row with the shared inflater, which loadOptions must already have
                // set.
                if (convertView == null) {
                    holder = ViewHolder()
                    view = inflaterprofile.inflate(R.layout.intensity_dropdown_list, null)
                    holder.textView = view.findViewById(R.id.intensity)
                    view.tag = holder
                } else {
                    holder = convertView.tag as ViewHolder
                    view = convertView
                }

                // Each row shows only durationTxt; duration and url are read only when an item is
                // tapped.
                holder.textView!!.text = optionlist[position].durationTxt
                return view
            }

            inner class ViewHolder {
                internal var textView: TextView? = null
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
}
