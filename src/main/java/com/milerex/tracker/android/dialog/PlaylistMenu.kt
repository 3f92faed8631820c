/*
 * Shows a popup menu for a playlist with edit, delete and one shortcut action, and reports the
 * chosen action to an OnMenuSelected listener as a string code. show first calls loadProfiles,
 * which inflates the menu layout into companion fields and wires each row's click. show then wraps
 * that view in a CustomPopup. Every row handler dismisses that popup before calling the listener.
 * All state lives in the companion object, so each show call replaces the views and popup from the
 * previous call.
 */
package com.milerex.tracker.android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CustomPopup
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class PlaylistMenu : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    companion object {
        private var selectedMenu : String = ""
        private lateinit var moreProfilePopup_view: View
        private lateinit var inflaterprofile: LayoutInflater

        private var imageViewAnchor: ImageView? = null
        private lateinit var rlDeletePlaylist: RelativeLayout
        private lateinit var rlEditPlaylist: RelativeLayout
        private lateinit var rlRemoveFromShortcut: RelativeLayout
        private lateinit var rlAddToShortCut: RelativeLayout
        // Assigned in show after loadProfiles, and dismissed by each of the four row handlers.
        private lateinit var my_popup: CustomPopup

        interface OnMenuSelected {
            fun onMenuSelected(selectedMenu : String);
        }

        // A null activity returns without showing anything. shortcut decides which of the two
        // shortcut rows is offered.
        fun show(activity: Activity?, view: View, shortcut : String,  listener : OnMenuSelected) {
            if (activity == null) return
            loadProfiles(activity, shortcut, listener)
            my_popup = CustomPopup(view)
            my_popup.setContentView(moreProfilePopup_view)
            my_popup.showAt()
        }

        private fun loadProfiles(activity: Activity, shortcut: String, listener: OnMenuSelected) {
            inflaterprofile = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated without a parent; the CustomPopup becomes its container through
            // setContentView.
            moreProfilePopup_view = layoutInflater.inflate(R.layout.menu_popup, null)

            rlEditPlaylist = moreProfilePopup_view.findViewById(R.id.rlEditPlaylist)
            rlDeletePlaylist = moreProfilePopup_view.findViewById(R.id.rlDeletePlaylist)
            rlRemoveFromShortcut = moreProfilePopup_view.findViewById(R.id.rlRemoveFromShortcut)
            rlAddToShortCut = moreProfilePopup_view.findViewById(R.id.rlAddToShortCut)

            val tvEditPlaylist: TextView = moreProfilePopup_view.findViewById(R.id.tvEditPlaylist)
            val tvDeletePlaylist: TextView = moreProfilePopup_view.findViewById(R.id.tvDeletePlayList)
            val tvAddToShortCut: TextView = moreProfilePopup_view.findViewById(R.id.tvAddShortcut)
            val tvRemoveFromShortcut: TextView = moreProfilePopup_view.findViewById(R.id.tvRemoveShortcut)
            // Each label is fetched through RemoteStringHelper, which is given both a string key
            // and the matching bundled resource id.
            tvEditPlaylist.text = RemoteStringHelper.getString(activity, "edit_playlist", R.string.edit_playlist)
            tvDeletePlaylist.text = RemoteStringHelper.getString(activity, "delete_playlist", R.string.delete_playlist)
            tvAddToShortCut.text = RemoteStringHelper.getString(activity, "add_shortcut", R.string.add_shortcut)
            tvRemoveFromShortcut.text = RemoteStringHelper.getString(activity, "str_remove_from_shortcut", R.string.str_remove_from_shortcut)

            // "Y" means the playlist is already on a shortcut
            if (shortcut.equals("Y", true)) {
                gone(rlAddToShortCut)
                visible(rlRemoveFromShortcut)
            } else {
                gone(rlRemoveFromShortcut)
                visible(rlAddToShortCut)
            }
            // Each row maps to a fixed code (EDIT, DELETE, ADD_SHORTCUT or REMOVE_SHORTCUT) that
            // the listener has to match exactly.
            rlEditPlaylist.setOnClickListener { view -> selectEdit(listener, view) }
            rlDeletePlaylist.setOnClickListener { view -> selectDelete(listener, view) }
            rlAddToShortCut.setOnClickListener { view -> selectAddShortcut(listener, view) }
            rlRemoveFromShortcut.setOnClickListener { view -> selectRemoveShortcut(listener, view) }
        }

        private fun selectEdit(listener: OnMenuSelected, view: View) {
            // Dismissing first means the menu is already closed when the listener runs, even if
            // the listener then opens another dialog.
            my_popup.dismiss()
            listener.onMenuSelected("EDIT")
        }

        private fun selectDelete(listener: OnMenuSelected, view: View) {
            my_popup.dismiss()
            listener.onMenuSelected("DELETE")
        }

        private fun selectAddShortcut(listener: OnMenuSelected, view: View) {
            my_popup.dismiss()
            listener.onMenuSelected("ADD_SHORTCUT")
        }

        private fun selectRemoveShortcut(listener: OnMenuSelected, view: View) {
            my_popup.dismiss()
            listener.onMenuSelected("REMOVE_SHORTCUT")
        }
    }

}
