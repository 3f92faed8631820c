/*
 * Shows the signed-in user's shortcuts from the server in a list, lets them drag rows into a new
 * order while in edit mode, delete a row after a swipe and a confirm dialog, and save the current
 * order back to the server. onCreate wires the views and calls loadShortcutData; a successful load
 * fills shortcutListView and calls setRecyclerAdapter, which builds the adapter and drag helper
 * once and then hands the list to setData. shortcutListView and the adapter's own items are kept
 * in the same order, and saveShortcutList sends that order. isEditable is shared by the whole
 * screen and decides row icons, whether drags move rows, and whether a row tap opens anything.
 */
package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.aitsuki.swipe.SwipeItemLayout
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboardshortcuts.AddSongsShortCut
import com.milerex.tracker.android.databinding.ActivityShortcutViewBinding
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ItemMoveCallback
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.verification.VerificationActivity
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class ShortcutViewActivity : BaseActivity() {


    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; results go to VerificationResultListener.
     */
    private val verificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VerificationResultListener(this)
    )


    private lateinit var binding: ActivityShortcutViewBinding
    private var adapter: RecyclerAdapter? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Display-order copy of the shortcuts, replaced on each successful load and again in setData;
     * onRowMoved swaps it in step with the adapter, so saveShortcutList sends the dragged order.
     * Reading it before the first load would throw, hence the isInitialized check in
     * saveShortcutList.
     */
    lateinit var shortcutListView: java.util.ArrayList<Models.UserShortcutDetails.Response.Detail>
    /**
     * Read by the adapter on every bind, move and row tap; only toggleEditMode and a successful
     * save change it.
     */
    var isEditable = false
    /**
     * The three pending calls are kept in fields only so onDestroy can cancel whichever are still
     * running.
     */
    private var removeShortcutsCall: Call<Models.ShortcutRemoveModel>? = null
    private var getShortCutsCall: Call<Models.UserShortcutDetails>? = null
    var addWidgetValuesCall: Call<Models.CommonModel>? = null


    /**
     * Gson serializes these two properties under their own names, so each element of the saved
     * JSON has the keys PlaylistId and Type.
     */
    class sendDataModel(var PlaylistId: String = "", var Type: String = "")

    /**
     * Needed because enableEdgeToEdge lets content draw under the system bars; the top and bottom
     * insets become padding so the page clears them.
     */
    private class WindowInsetsListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // 519 is the inset type mask applied to the page
            val systemBars = insets.getInsets(519)
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            // The insets are returned unconsumed so child views still receive them.
            return insets
        }
    }

    private class UserBackClickListener(private val activity: ShortcutViewActivity) : android.view.View.OnClickListener {
        /**
         * Goes through the dispatcher so any registered back callbacks run before the default back
         * handling.
         */
        override fun onClick(v: android.view.View) { activity.onBackPressedDispatcher.onBackPressed() }
    }

    private class ShortcutOrReviewClickListener(
        private val activity: ShortcutViewActivity
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            // Started from the application context, which has no task of its own, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            val intent = Intent(App.APP_CONTEXT, AddSongsShortCut::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.APP_CONTEXT.startActivity(intent)
            // This screen is closed; coming back later creates a new instance whose onCreate loads
            // the list again.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the insets listener set just below restores the padding.
        enableEdgeToEdge()
        binding = ActivityShortcutViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, WindowInsetsListener())
        // Each label is looked up by key, with the matching resource id passed as well.
        binding.txtPageTitle.text = RemoteStringHelper.getString(this, "my_shortcuts", R.string.my_shortcuts)
        binding.updateshortcut.text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)
        binding.addShortcut.text = RemoteStringHelper.getString(this, "str_Add", R.string.str_Add)
        binding.txtEdit.text = RemoteStringHelper.getString(this, "edit", R.string.edit)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        // The same button turns edit mode on and off; its text switches between edit and cancel.
        binding.txtEdit.setOnClickListener {
            toggleEditMode(binding.txtEdit)
        }
        // The request is only enqueued here; its callback runs later, after onCreate has returned.
        loadShortcutData()
        binding.back.setOnClickListener(UserBackClickListener(this))


        binding.addShortcut.setSoftTouchButtonEffect(R.drawable.ic_breath_wrk_ripple_effect_complete_button)
        binding.addShortcut.setOnClickListener(ShortcutOrReviewClickListener(this))
        // Sends the current order to the server; the button is only visible while in edit mode.
        binding.updateshortcut.setOnClickListener {
            saveShortcutList()
        }

    }


    /**
     * Shows the progress HUD, reads the token on the IO dispatcher and enqueues the request. On
     * Android, Retrofit runs the callback on the main thread, so it can touch views directly. Only
     * a successful response whose meta is "200" changes anything; other responses leave the list
     * and prefs as they were and show no message.
     */
    private fun loadShortcutData() {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) { prefs.userToken }
            getShortCutsCall = GetRetrofit.api()?.getShortCuts(token)

            getShortCutsCall?.enqueue(object : Callback<Models.UserShortcutDetails> {
                override fun onResponse(call: Call<Models.UserShortcutDetails>, response: Response<Models.UserShortcutDetails>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        L.m("sucess", response.message())
                        // This local shadows the Response parameter and holds the parsed body from
                        // here on.
                        val response = response.body()
                        if (response != null && response.meta == "200") {
                            L.m("adapter", " set adapter")
                            // The list must be assigned before setRecyclerAdapter runs, because
                            // that method reads it.
                            shortcutListView = ArrayList()
                            shortcutListView.addAll(response.response!!.details!!)
                            setRecyclerAdapter()
                            L.m("model size", "" + response.response!!.details!!.size)
                            // Mirrors the list into prefs as a JSON array in server order.
                            // Example: details (type "A", id "12") and (type "B", id "7") give
                            // [{"Type":"A","PlaylistId":"12"},{"Type":"B","PlaylistId":"7"}].
                            val playlistArray = JSONArray()
                            if (response.response!!.details!!.isNotEmpty()) {
                                for (i in 0 until response.response!!.details!!.size) {
                                    val playlistObject = JSONObject()
                                    playlistObject.put("Type", response.response!!.details!![i].type)
                                    playlistObject.put("PlaylistId", response.response!!.details!![i].id)
                                    playlistArray.put(playlistObject)
                                }
                                L.m("clear pref", " cleared")
                                prefs.shortcutSongValues = ""
                                prefs.shortcutSongValues = playlistArray.toString()
                                L.m("after pref string ", prefs.shortcutSongValues)
                            } else {
                                // An empty list is stored as an empty string rather than "[]".
                                prefs.shortcutSongValues = ""
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Models.UserShortcutDetails>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@ShortcutViewActivity, RemoteStringHelper.getString(this@ShortcutViewActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            })
        }
    }

    /**
     * Called only from the delete dialog's confirm button. When the server reports success "Y",
     * the whole list is reloaded with loadShortcutData instead of removing the row locally, so the
     * rows and the prefs copy both follow the server.
     */
    private fun deleteShortcut(id: String, type: String) {
        removeShortcutsCall = GetRetrofit.api()?.removeShortcuts(prefs.userToken, id, type)
        removeShortcutsCall?.enqueue(object : Callback<Models.ShortcutRemoveModel> {
            override fun onResponse(call: Call<Models.ShortcutRemoveModel>, response: Response<Models.ShortcutRemoveModel>) {
                ProgressHUD.hide()
                if (response.isSuccessful) {
                    L.m("sucess", response.message())
                    val model = response.body()
                    if (model != null && model.meta == "200") {
                        L.m("adapter", " set adapter")
                        if (model.response!!.success == "Y") loadShortcutData()
                    }
                }
            }

            override fun onFailure(call: Call<Models.ShortcutRemoveModel>, t: Throwable) {
                ProgressHUD.hide()
                toast(this@ShortcutViewActivity, RemoteStringHelper.getString(this@ShortcutViewActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
            }
        })
    }

    /**
     * Flips isEditable and swaps the Add and Done buttons. Notifying every row makes each one
     * rebind, and on rebind ViewHolder.bind shows the drag handle or the arrow. The order of rows
     * after a drag is not reset when edit mode is cancelled.
     */
    private fun toggleEditMode(imgEdit: View) {
        if (!isEditable) {
            binding.addShortcut.gone()
            isEditable = true
            binding.txtEdit.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
            binding.updateshortcut.visible()
        } else {
            binding.updateshortcut.gone()
            binding.addShortcut.visible()
            isEditable = false
            binding.txtEdit.text = RemoteStringHelper.getString(this, "edit", R.string.edit)
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
        }
    }

    /**
     * Returns at once if no load has succeeded yet. Each shortcut becomes one (id, type) pair in
     * the current display order. Example: after dragging id "7" above id "12", the body is
     * [{"PlaylistId":"7","Type":...},{"PlaylistId":"12","Type":...}]. An empty list is sent as
     * "[]".
     */
    private fun saveShortcutList() {
        if (!::shortcutListView.isInitialized) return
        val values = shortcutListView
        val addValue = ArrayList<sendDataModel>()
        if (values.isNotEmpty()) {
            for (i in values) {
                val sendValues = sendDataModel()
                sendValues.PlaylistId = i.id
                sendValues.Type = i.type
                addValue.add(sendValues)
            }
        }

        val gson = Gson()
        val json = gson.toJson(addValue)

        lifecycleScope.launch {
            // The token is read off the main thread, as in loadShortcutData.
            val token = withContext(Dispatchers.IO) { prefs.userToken }
            addWidgetValuesCall = GetRetrofit.api()?.AddWidgetValuesAPI(json, "PLAYLISTS", token)
            addWidgetValuesCall?.enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        // Once a body arrives, the three stored shortcut values are cleared
                        // whether or not the server reports success. A missing body shows nothing.
                        response.body()?.let {
                            prefs.shortcutGuidedValues = ""
                            prefs.shortcutChantsValues = ""
                            prefs.shortcutPlayListValues = ""
                            // Success leaves edit mode the same way the second branch of
                            // toggleEditMode does.
                            if (it.response!!.success == "Y") {
                                binding.updateshortcut.gone()
                                binding.addShortcut.visible()
                                isEditable = false
                                binding.txtEdit.text = RemoteStringHelper.getString(this@ShortcutViewActivity, "edit", R.string.edit)
                                adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
                            } else {
                                toast(this@ShortcutViewActivity, RemoteStringHelper.getString(this@ShortcutViewActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            }
                        }
                    } else {
                        toast(this@ShortcutViewActivity, RemoteStringHelper.getString(this@ShortcutViewActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@ShortcutViewActivity, RemoteStringHelper.getString(this@ShortcutViewActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            })
        }
    }

    /**
     * Inner so it can read isEditable and shortcutListView directly. It implements
     * ItemTouchHelperContract so ItemMoveCallback can pass drag events to onRowMoved,
     * onRowSelected and onRowClear. listener runs when a row is tapped outside edit mode.
     */
    inner class RecyclerAdapter(
        private val listener: (Models.UserShortcutDetails.Response.Detail) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

        /**
         * The adapter's own list, separate from shortcutListView but always kept in the same
         * order.
         */
        private var items: MutableList<Models.UserShortcutDetails.Response.Detail> = mutableListOf()
        /**
         * The row whose swipe menu was opened last; opening another row closes it, so at most one
         * menu stays open.
         */
        private var previousSwipeItemLayout: SwipeItemLayout? = null


        /**
         * Moves the dragged item one step at a time with adjacent swaps, which shifts the rows in
         * between. Example: moving 1 to 3 in [a,b,c,d] gives swap(1,2) then [a,c,b,d], and
         * swap(2,3) then [a,c,d,b]. The same swaps are applied to shortcutListView so the saved
         * order matches the screen.
         */
        override fun onRowMoved(fromPosition: Int, toPosition: Int) {
            if (isEditable) {
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(items, i, i + 1)
                        Collections.swap(shortcutListView, i, i + 1)
                    }
                } else {
                    // Upward drag, for example 3 to 1 in [a,b,c,d]: swap(3,2) gives [a,b,d,c],
                    // then swap(2,1) gives [a,d,b,c].
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(items, i, i - 1)
                        Collections.swap(shortcutListView, i, i - 1)
                    }
                }
                // Outside edit mode no list changes and no move is reported.
                notifyItemMoved(fromPosition, toPosition)
            }
        }

        override fun onRowSelected(myViewHolder: ViewHolder?) {
            if (isEditable) {
                // Highlights the row being dragged; onRowClear sets the lighter background again.
                myViewHolder!!.itemView.setBackgroundColor(resources.getColor(R.color.white_op_50))
            }
        }

        override fun onRowClear(myViewHolder: ViewHolder?) {
            if (isEditable) {
                myViewHolder?.itemView?.setBackgroundColor(resources.getColor(R.color.white_op_10))
            }
            // Safely notify after touch interaction
            binding.recyclerView.post {
                val currentViewHolder = myViewHolder
                if (currentViewHolder != null) {
                    // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to
                    // an adapter position, for example while an update is still pending, so the
                    // whole list is refreshed instead.
                    val pos = currentViewHolder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) {
                        notifyItemChanged(pos)   // tell ONLY that single row to rebind
                    } else {
                        notifyDataSetChanged()   // fallback if holder is valid but position is unavailable
                    }
                } else {
                    // No holder available → refresh all rows (safe fallback)
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * The diff must be computed before items is replaced, since the callback reads the old
         * items. Rows match by id, and their contents are compared with Detail's equals. Example:
         * old ids [1,2], new ids [2,3] gives the removal of 1 and the insertion of 3, while 2 is
         * compared for content.
         */
        fun setData(newItems: List<Models.UserShortcutDetails.Response.Detail>, startDragListener: ShortcutViewActivity) {
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size
                override fun getNewListSize() = newItems.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition].id == newItems[newItemPosition].id
                }
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return items[oldItemPosition] == newItems[newItemPosition]
                }
            }
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // newItems is often the same object as shortcutListView; it is copied here before that
            // field is replaced, so the copy keeps every element.
            items = newItems.toMutableList()
            // The activity gets its own new list with the same elements, so later swaps on the two
            // lists stay independent but in step.
            shortcutListView = ArrayList()
            this@ShortcutViewActivity.shortcutListView.addAll(items)
            // Sends only the changes found, so unchanged rows are not rebound.
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shortcut_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], listener)
        }

        override fun getItemCount() = items.size

        /**
         * Holders are reused for different rows, so per-holder state such as swipeListenerAdded
         * lasts across binds.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var swipeListenerAdded = false

            fun bind(item: Models.UserShortcutDetails.Response.Detail, listener: (Models.UserShortcutDetails.Response.Detail) -> Unit) {
                try {
                    // Decided again on every bind, which is why toggleEditMode notifies every row.
                    if (isEditable) {
                        itemView.findViewById<View>(R.id.img_rearrange).visible()
                        itemView.findViewById<View>(R.id.img_right_arrow).gone()
                    } else {
                        itemView.findViewById<View>(R.id.img_rearrange).gone()
                        itemView.findViewById<View>(R.id.img_right_arrow).visible()
                    }

                    // Only "Y", in any case, counts as locked; any other value shows the row
                    // unlocked, with no lock icon and full alpha.
                    val isLocked = item.isLocked.equals("Y", ignoreCase = true)
                    itemView.findViewById<ImageView>(R.id.img_lock).visibility =
                        if (isLocked) View.VISIBLE else View.GONE
                    itemView.alpha = if (isLocked) 0.9f else 1.0f

                    itemView.findViewById<TextView>(R.id.txt_shortcut_title).text = item.name

                    // Coil shows the placeholder while loading and on error; the inner try lets
                    // the rest of the row bind even if the image call throws.
                    try {
                        itemView.findViewById<ImageView>(R.id.image_list)
                            .load(item.image) {
                                placeholder(R.drawable.image_placeholder)
                                error(R.drawable.image_placeholder)
                            }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    itemView.findViewById<TextView>(R.id.txt_shortcut_duration).text = item.durationTxt

                    // Swiping is enabled on every bind, but the listener is attached once per
                    // layout so reused holders don't stack duplicate listeners.
                    itemView.findViewById<SwipeItemLayout>(R.id.swipe_layout).apply {
                        this.setSwipeEnable(true)
                        if (swipeListenerAdded) return@apply
                        swipeListenerAdded = true
                        this.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                            override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                                // Closes the row opened earlier only if it is a different row that
                                // is still open, then remembers the newly opened one.
                                previousSwipeItemLayout?.let {
                                    if (swipeItemLayout != it && it.isOpen) {
                                        it.close()
                                        previousSwipeItemLayout = null
                                    }
                                }
                                previousSwipeItemLayout = swipeItemLayout
                            }

                            override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {
                            }
                        })
                    }

                    // Both click listeners are replaced on every bind so they point to the item
                    // now shown in this reused holder.
                    itemView.findViewById<LinearLayout>(R.id.layout_delete).setOnClickListener(
                        DeleteClickListener(itemView, this@ShortcutViewActivity, item))

                    itemView.findViewById<RelativeLayout>(R.id.parent_row).setOnClickListener(
                        ShortcutDetailClickListener(item, this@ShortcutViewActivity, listener))
                } catch (ex: Exception) {
                    ex.print()
                }
            }

        }
    }

    /**
     * Closes the swipe menu first, then asks for confirmation in a dialog that back and outside
     * taps can't dismiss. Only Yes calls deleteShortcut with the item's id and type; the row
     * disappears when the reload that follows finishes.
     */
    private class DeleteClickListener(
        private val itemView: View,
        private val activity: ShortcutViewActivity,
        private val item: Models.UserShortcutDetails.Response.Detail
    ) : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            itemView.findViewById<SwipeItemLayout>(R.id.swipe_layout).close()
            val builder = AlertDialog.Builder(itemView.context)
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(RemoteStringHelper.getString(activity, "str_del_shortcut", R.string.str_del_shortcut))
            builder.setPositiveButton(RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes)) { dialog, _ ->
                activity.deleteShortcut(item.id, item.type)
                dialog.dismiss()
            }
            builder.setNegativeButton(RemoteStringHelper.getString(activity, "str_no", R.string.str_no)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }
    }

    private class ShortcutDetailClickListener(
        private val item: Models.UserShortcutDetails.Response.Detail,
        private val activity: ShortcutViewActivity,
        private val listener: (Models.UserShortcutDetails.Response.Detail) -> Unit
    ) : android.view.View.OnClickListener {
        /**
         * Row taps do nothing in edit mode, so a touch that starts a drag doesn't also open a
         * shortcut.
         */
        override fun onClick(v: android.view.View) {
            if (!activity.isEditable) listener(item)
        }
    }

    /**
     * Hides the HUD and cancels whichever requests are still pending when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        ProgressHUD.hide()
        getShortCutsCall?.cancel()
        addWidgetValuesCall?.cancel()
        removeShortcutsCall?.cancel()
    }

    /**
     * The adapter, layout animation and drag helper are built only on the first call; later calls
     * just pass the new list to setData and set the adapter again.
     */
    fun setRecyclerAdapter(){
        if (adapter == null) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.isNestedScrollingEnabled = false
            val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = llm
            val resId = R.anim.anim_slide_from_bottom
            val animation = AnimationUtils.loadLayoutAnimation(this, resId)
            binding.recyclerView.layoutAnimation = animation
            // On a tap, a non-blank eventName is sent with cioEvent first. The lock check comes
            // before the type check, so a locked playlist goes to verification even if
            // purchaseFlag is set. Unlocked PLAYLISTS items open the playlist screen if
            // purchaseFlag is set and the subscription screen if not. Every other type opens
            // SongDetailsActivity with the id as MusicId.
            adapter = RecyclerAdapter { item ->
                try {
                    val eventName = item.eventName
                    if (!eventName.isNullOrBlank()) {
                        cioEvent(eventName, false)
                    }
                    if (item.isLocked.equals("Y", ignoreCase = true)) {
                        // The result comes back to VerificationResultListener, which reloads the
                        // list on success.
                        verificationLauncher.launch(
                            VerificationActivity.createIntent(this, item.id, source = "shortcut_list")
                        )
                    } else if (item.type.equals("PLAYLISTS", ignoreCase = true)) {
                        if (prefs.purchaseFlag) {
                            // Started from the application context, so each of these intents needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            val intent = Intent(App.APP_CONTEXT, PlaylistDetailActivity::class.java)
                            intent.putExtra("PlaylistId", item.id)
                            intent.putExtra("Name", item.name)
                            intent.putExtra("navigate_to", "show_home")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("MusicImage", item.image)
                            App.APP_CONTEXT.startActivity(intent)
                        } else {
                            val intent = Intent(App.APP_CONTEXT, SubscriptionActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            App.APP_CONTEXT.startActivity(intent)
                        }
                    } else {
                        val intent = Intent(App.APP_CONTEXT, SongDetailsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("MusicId", item.id)
                        intent.putExtra("ISFROM_MEDITATE", true)
                        App.APP_CONTEXT.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Instantiate our ItemTouchHelper.Callback class, passing the adapter
            val callback = ItemMoveCallback(adapter!!)
            touchHelper = ItemTouchHelper(callback)  // Create the ItemTouchHelper with your Callback
            touchHelper?.attachToRecyclerView(binding.recyclerView)  // Attach the ItemTouchHelper to the RecyclerView
        }
        // Runs on every successful load, so reloads after a delete or verification update the
        // existing adapter through the diff.
        adapter!!.setData(shortcutListView, this)
        binding.recyclerView.adapter = adapter
    }


    private class VerificationResultListener(private val activity: ShortcutViewActivity) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // Reloads only when the result is RESULT_OK and VERIFICATION_SUCCESS is true; a
            // missing extra counts as false.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    if (it.getBooleanExtra("VERIFICATION_SUCCESS", false)) {
                        activity.loadShortcutData()
                    }
                }
            }
        }
    }

}
