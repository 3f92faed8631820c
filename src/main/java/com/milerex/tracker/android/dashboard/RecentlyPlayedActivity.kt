/*
 * Shows the list returned by the recentlyPlayed request for the "type" passed in the intent, and
 * lets the user open an entry or swipe it away to delete it. onCreate reads the extras, sets up
 * the RecyclerView and calls loadShortcutData. That method fetches the user token, installs a new
 * RecyclerAdapter and mirrors each entry's type and id into prefs.shortcutSongValues. A delete
 * goes from the row's delete button through a confirmation dialog to deleteShortcut, which reloads
 * the whole list when the server confirms. Tapping a row goes through openShortcutDetail, which
 * picks the screen to open from the entry's type.
 */
package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.aitsuki.swipe.SwipeItemLayout
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.databinding.ActivityRecentlyPlayedBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentlyPlayedActivity : BaseActivity() {
    /**
     * Filled from the "type" extra, or left empty when the extra is missing. It is sent as the
     * second argument of every recentlyPlayed request, so it must be set before loadShortcutData
     * runs. Other classes can read it, but only this class writes it.
     */
    var type: String = ""
        private set
    /**
     * Shown only until a successful response replaces the header with the server's pageTitle.
     */
    private var title: String = ""
    /**
     * Assigned in onCreate before anything else touches it; the network callbacks also write to
     * its views, so they rely on onCreate having run.
     */
    lateinit var binding: ActivityRecentlyPlayedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityRecentlyPlayedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, Companion::applyWindowInsets)
        type = intent.getStringExtra("type") ?: ""
        title = intent.getStringExtra("title") ?: ""
        binding.txtPageTitle.text = title
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Placed after the extras are read, because the request built in loadShortcutData uses
        // type.
        loadShortcutData()
        binding.back.setOnClickListener(this::onBackPressedClick)
    }

    companion object {
        /**
         * Pads the root view by the system bar heights, top and bottom only. For example, a 24px
         * status bar and a 48px navigation bar give padding (0, 24, 0, 48). The insets are
         * returned unconsumed, so child views still receive them.
         */
        private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            return insets
        }
    }

    /**
     * Going through the dispatcher lets any registered back callbacks run before the default
     * finish.
     */
    private fun onBackPressedClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * One instance is created per bind of the delete button. It carries that row's holder and
     * detail into bindDeleteClick; the clicked view is passed along but not read there.
     */
    private class RecentlyPlayedClickListener(
        private val holder: RecyclerAdapter.ViewHolder,
        private val view: View,
        private val activity: RecentlyPlayedActivity,
        private val detail: Models.UserShortcutDetails.Response.Detail
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.bindDeleteClick(holder, view, activity, detail, v)
        }
    }

    /**
     * The "no" button only closes the dialog; nothing is deleted.
     */
    private class RecentlyPlayedDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The "yes" button keeps the detail of the row that opened the dialog, so the right entry is
     * deleted even if the list has rebinds in between.
     */
    private class RecentlyPlayedDetailDialogListener(
        private val activity: RecentlyPlayedActivity,
        private val detail: Models.UserShortcutDetails.Response.Detail
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            activity.bindDeleteConfirm(activity, detail, dialog, which)
        }
    }

    /**
     * Closes the swiped-open row first so it is not left open behind the dialog. The dialog cannot
     * be cancelled, so it only goes away through yes or no. Each text is looked up through
     * RemoteStringHelper by key, together with a local string resource id.
     */
    private fun bindDeleteClick(
        holder: RecyclerAdapter.ViewHolder,
        view: View,
        activity: RecentlyPlayedActivity,
        detail: Models.UserShortcutDetails.Response.Detail,
        v: View
    ) {
        holder.itemView.findViewById<SwipeItemLayout>(R.id.swipe_layout).close()
        val mainAlertDialog = AlertDialog.Builder(view.context)
        mainAlertDialog.setCancelable(false)
        mainAlertDialog.setTitle("")
        mainAlertDialog.setMessage(RemoteStringHelper.getString(activity, "str_del_shortcut", R.string.str_del_shortcut))
        val yesBtn = RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes)
        mainAlertDialog.setPositiveButton(yesBtn, RecentlyPlayedDetailDialogListener(activity, detail))
        val noBtn = RemoteStringHelper.getString(activity, "str_no", R.string.str_no)
        mainAlertDialog.setNegativeButton(noBtn, RecentlyPlayedDialogClickListener())
        val alertDialog = mainAlertDialog.create()
        alertDialog.show()
    }

    private fun bindDeleteConfirm(
        activity: RecentlyPlayedActivity,
        detail: Models.UserShortcutDetails.Response.Detail,
        dialog: DialogInterface,
        which: Int
    ) {
        // Deletion is keyed by both the entry's id and its type, and the request is sent before
        // the dialog is dismissed.
        activity.deleteShortcut(detail.id, detail.type)
        dialog.dismiss()
    }

    /**
     * Nothing is sent when GetRetrofit.api() or the built call is null. The token comes straight
     * from prefs.userToken, unlike loadShortcutData, which fetches it through UserTokenHelper. A
     * success that is not meta "200" with success "Y" changes nothing on screen; a transport
     * failure shows a retry toast.
     */
    private fun deleteShortcut(Id: String, shortcutfor: String) {
        val service = GetRetrofit.api()
        service?.let {
            val call = it.removeShortcuts(prefs.userToken, Id, shortcutfor)
            call?.enqueue(object : Callback<Models.ShortcutRemoveModel> {
                override fun onResponse(call: Call<Models.ShortcutRemoveModel>, response: Response<Models.ShortcutRemoveModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        L.m("sucess", response.message())
                        val joruJson = response.body()
                        if (joruJson != null && joruJson.meta == "200") {
                            L.m("adapter", " set adapter")
                            // Rather than removing the row locally, the list is fetched again.
                            // This rebuilds the adapter and rewrites the prefs mirror so both
                            // match the server.
                            if (joruJson.response.success == "Y") {
                                // Reload shortcuts
                                loadShortcutData()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Models.ShortcutRemoveModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(RemoteStringHelper.getString(this@RecentlyPlayedActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            })
        }
    }

    /**
     * The progress HUD is shown before any work and hidden in both Retrofit callbacks. The token
     * is fetched on the IO dispatcher and cast to String, so a non-String result throws inside the
     * coroutine. Because the work is launched in lifecycleScope, it is cancelled if the activity
     * is destroyed before the token arrives.
     */
    private fun loadShortcutData() {
        ProgressHUD.show(this@RecentlyPlayedActivity)
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) as String }
            val service = GetRetrofit.api()
            service?.let {
                val call = it.recentlyPlayed(userToken, type)
                call?.enqueue(object : Callback<Models.UserShortcutDetails> {
                    override fun onResponse(call: Call<Models.UserShortcutDetails>, response: Response<Models.UserShortcutDetails>) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            L.m("sucess", response.message())
                            val joruJson = response.body()
                            if (joruJson != null && joruJson.meta == "200") {
                                L.m("adapter", " set adapter")
                                binding.txtPageTitle.text = joruJson.response.pageTitle
                                // A new adapter is created on every load, so any swipe tracking
                                // from the old list is dropped. Row taps go to openShortcutDetail.
                                binding.recyclerView.adapter = RecyclerAdapter(joruJson.response.details) { detail -> openShortcutDetail(this@RecentlyPlayedActivity, detail) }
                                L.m("model size", joruJson.response.details.size.toString())
                                // Builds one object per entry, in list order, with keys "Type" and
                                // "PlaylistId". For example, details (PLAYLISTS, 12) and
                                // (Breathwork, 7) give
                                // [{"Type":"PLAYLISTS","PlaylistId":"12"},{"Type":"Breathwork","PlaylistId":"7"}].
                                // A response that is not meta "200" leaves the stored value
                                // untouched.
                                val dataArray = JSONArray()
                                if (joruJson.response.details.size > 0) {
                                    for (i in 0 until joruJson.response.details.size) {
                                        val jsonObject = JSONObject()
                                        jsonObject.put("Type", joruJson.response.details[i].type)
                                        jsonObject.put("PlaylistId", joruJson.response.details[i].id)
                                        dataArray.put(jsonObject)
                                    }
                                    L.m("clear pref", " cleared")
                                    prefs.shortcutSongValues = ""
                                    prefs.shortcutSongValues = dataArray.toString()
                                    L.m("after pref string ", prefs.shortcutSongValues)
                                } else {
                                    // An empty list clears the stored value instead of storing
                                    // "[]".
                                    prefs.shortcutSongValues = ""
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.UserShortcutDetails>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(RemoteStringHelper.getString(this@RecentlyPlayedActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                })
            }
        }
    }

    /**
     * Type matching ignores case and must be exact, so "BreathworkVideo" never falls into the
     * "Breathwork" branch. Any unrecognised type, empty ones included, opens SongDetailsActivity.
     * Playlists open only when purchaseFlag is set; otherwise the subscription screen opens.
     * Starts made from the application context need FLAG_ACTIVITY_NEW_TASK, while the breathwork
     * branches start from the activity and do not. Any exception while starting is printed and
     * swallowed.
     */
    private fun openShortcutDetail(activity: RecentlyPlayedActivity, detail: Models.UserShortcutDetails.Response.Detail) {
        try {
            if (detail.type.equals("PLAYLISTS", ignoreCase = true)) {
                if (prefs.purchaseFlag) {
                    val intent = Intent(App.APP_CONTEXT, PlaylistDetailActivity::class.java).apply {
                        putExtra("PlaylistId", detail.id)
                        putExtra("Name", detail.name)
                        putExtra("navigate_to", "show_home")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("MusicImage", detail.image)
                    }
                    App.APP_CONTEXT.startActivity(intent)
                } else {
                    val intent = Intent(App.APP_CONTEXT, SubscriptionActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    App.APP_CONTEXT.startActivity(intent)
                }
            } else if (detail.type.equals("Breathwork", ignoreCase = true)) {
                val breathWorkIntent = Intent(activity, BreathWorkActivity::class.java).apply {
                    putExtra("Id", detail.id)
                }
                activity.startActivity(breathWorkIntent)
            } else if (detail.type.equals("BreathworkVideo", ignoreCase = true)) {
                val heartBreathWorkIntent = Intent(activity, HeartBreathActivity::class.java).apply {
                    putExtra("Id", detail.id)
                }
                activity.startActivity(heartBreathWorkIntent)
            } else {
                val intent = Intent(App.APP_CONTEXT, SongDetailsActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("MusicId", detail.id)
                    putExtra("ISFROM_MEDITATE", true)
                }
                App.APP_CONTEXT.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so its holders can reach the activity for dialogs and delete calls.
     */
    inner class RecyclerAdapter(
        private val items: List<Models.UserShortcutDetails.Response.Detail>,
        private val listener: (Models.UserShortcutDetails.Response.Detail) -> Unit
    ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        /**
         * Shared by every row of this adapter and holds the row most recently swiped open, so at
         * most one tracked row stays open at a time.
         */
        var previousSwipeItemLayout: SwipeItemLayout? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.item_shortcut_list, parent, false)
            return ViewHolder(inflatedView)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item, listener)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Tracked per row view, because recycled views would otherwise gain another swipe
             * listener on every bind.
             */
            private var swipeListenerAdded = false

            fun bind(
                item: Models.UserShortcutDetails.Response.Detail,
                listener: (Models.UserShortcutDetails.Response.Detail) -> Unit
            ) {
                val recyclerAdapter = this@RecyclerAdapter
                val activity = this@RecentlyPlayedActivity
                try {
                    // Every view is rewritten on each bind so a recycled row never shows the
                    // previous entry's data. A failure anywhere in here is printed and the row is
                    // left part-filled.
                    itemView.findViewById<TextView>(R.id.txt_shortcut_title).text = item.name
                    try {
                        val imageView = itemView.findViewById<ImageView>(R.id.image_list)
                        // Coil shows the placeholder while loading and also when the image fails.
                        // An exception from the load call is caught separately so the duration
                        // text is still set.
                        imageView.load(item.image) {
                            placeholder(R.drawable.image_placeholder)
                            error(R.drawable.image_placeholder)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    itemView.findViewById<TextView>(R.id.txt_shortcut_duration).text = item.durationTxt
                    // Swipe is enabled again on every bind because row views are recycled; the swipe
                    // listener is added only once per row view.
                    itemView.findViewById<SwipeItemLayout>(R.id.swipe_layout).setSwipeEnable(true)
                    if (!swipeListenerAdded) {
                    swipeListenerAdded = true
                    itemView.findViewById<SwipeItemLayout>(R.id.swipe_layout).addSwipeListener(object : SwipeItemLayout.SwipeListener {
                        // If row A is open and row B is swiped open, A is closed and B becomes the
                        // tracked row. If A had already closed, B simply replaces it. Opening the
                        // tracked row again just stores it once more.
                        override fun onSwipeOpen(item: SwipeItemLayout) {
                            // Close the previously opened item before tracking the new one
                            if (recyclerAdapter.previousSwipeItemLayout != null && item != recyclerAdapter.previousSwipeItemLayout) {
                                if (recyclerAdapter.previousSwipeItemLayout!!.isOpen) {
                                    recyclerAdapter.previousSwipeItemLayout!!.close()
                                    recyclerAdapter.previousSwipeItemLayout = null
                                }
                            }
                            recyclerAdapter.previousSwipeItemLayout = item
                        }

                        override fun onSwipeClose(item: SwipeItemLayout) {
                            // nothing
                        }
                    })
                    }
                    // Recreated on every bind so the delete button acts on the entry now shown,
                    // not the one first bound to this recycled view.
                    itemView.findViewById<LinearLayout>(R.id.layout_delete).setOnClickListener(RecentlyPlayedClickListener(this@ViewHolder, itemView, activity, item))
                    itemView.setOnClickListener { bindItemClick(listener, item, it) }
                } catch (e: Exception) {
                    e.print()
                }
            }

            /**
             * The clicked view is ignored; only the bound entry is passed to the adapter's
             * listener.
             */
            private fun bindItemClick(listener: (Models.UserShortcutDetails.Response.Detail) -> Unit, item: Models.UserShortcutDetails.Response.Detail, it: View) {
                listener(item)
            }
        }
    }
}
