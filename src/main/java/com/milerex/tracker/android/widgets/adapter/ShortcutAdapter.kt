/*
 * Backs a list-style view with one row per ShortcutModel: the row count is the list size, and each
 * row is inflated fresh from the shortcut item layout with the model's name as its title.
 */
package com.milerex.tracker.android.widgets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.widgets.model.ShortcutModel

import java.util.ArrayList

class ShortcutAdapter(
    applicationContext: Context?,
    shortcutList: ArrayList<ShortcutModel>
) : BaseAdapter() {
    var context: Context? = null
    /**
     * This list is read on every getCount and getView call, so later changes to it show up in rows
     * built afterwards.
     */
    var shortcutList: ArrayList<ShortcutModel> = shortcutList
    /**
     * Built from the constructor's context argument, not from the context field.
     */
    var inflter: LayoutInflater = LayoutInflater.from(applicationContext)

    init {
        this.context = context
    }

    override fun getCount(): Int {
        return shortcutList.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val rowView = inflter.inflate(R.layout.appwidget_shortcut_item, null)
        val textView: TextView =
            rowView.findViewById(R.id.shortcut_title_textview) as TextView
        val imageView: ImageView =
            rowView.findViewById(R.id.show_now_imageview) as ImageView
        // Position i indexes the list directly, so it must be below getCount.
        textView.setText(shortcutList.get(i).name)

        return rowView
    }
}
