/*
 * Shows a bottom-sheet list of surprise items that is fetched from the server once, when the
 * screen is created. loadData shows a progress overlay, gets the user token off the main thread,
 * then queues a Retrofit call. SeeAllCallback receives the reply, appends the items to seeAllModel
 * and refreshes seeAllRecyclerAdapter. The adapter reads seeAllModel.response.items directly for
 * both its count and its rows, so the model, adapter and binding are shared state that the
 * callback changes from outside. Tapping a row only opens an OK-only dialog, while the
 * unlocked-surprises link opens a separate screen.
 */
package com.milerex.tracker.android.surprise

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivitySeeAllBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeeAllActivity : BaseActivity() {

    /**
     * SeeAllCallback also reads this to reveal llUnlockSurprise, so it must be assigned in
     * onCreate before loadData queues the request.
     */
    lateinit var binding: ActivitySeeAllBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Starts empty and is never replaced; the callback appends to its items list, so each
     * successful load adds to rows already present rather than resetting them.
     */
    val seeAllModel = Models.SeeAllDataModel()
    /**
     * The callback notifies this field, so it must stay the same instance that onCreate attaches
     * to the RecyclerView.
     */
    var seeAllRecyclerAdapter = SeeAllRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivitySeeAllBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Keep the bottom sheet's content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheet) { insetView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetView.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        binding.tvsurprises.text = RemoteStringHelper.getString(this, "surprises", R.string.surprises)
        binding.unlockedSurprisesText.text = RemoteStringHelper.getString(this, "str_unlocked_surprises", R.string.str_unlocked_surprises)
        linearLayoutManager = LinearLayoutManager(App.APP_CONTEXT, RecyclerView.VERTICAL, false)
        binding.seeAllRecyclerView.layoutManager = linearLayoutManager
        binding.seeAllRecyclerView.adapter = seeAllRecyclerAdapter
        // Runs after the adapter is attached, so the callback's notifyDataSetChanged reaches a
        // list that is already on screen.
        loadData()

        binding.back.setOnClickListener { finish() }
        binding.llUnlockSurprise.setOnClickListener {
            startActivity(Intent(this, UnlockedSurprisesActivity::class.java))
        }
    }

    /**
     * The token fetch runs on the IO dispatcher, and the request itself is enqueued
     * asynchronously. The callback, not this method, hides the overlay and fills the list.
     */
    private fun loadData() {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val api = GetRetrofit.api()
            // "SURPRISE" is passed as the item type for getSeeAllData; when api() returns null the
            // safe call leaves call null and no request is made.
            val call = api?.getSeeAllData(userToken, "SURPRISE")

            if (call != null) {
                call.enqueue(SeeAllCallback(this@SeeAllActivity))
            }
        }
    }

    private class SeeAllDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    inner class SeeAllRecyclerAdapter: RecyclerView.Adapter<SeeAllRecyclerAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
            val imgProfileIcon = view.findViewById<RoundedImageView>(R.id.imgProfileIcon)
            val llRowItemLayer = view.findViewById<LinearLayout>(R.id.llRowItemLayer)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_surprise_row_item, parent, false)
            val viewHolder = ViewHolder(viewItem)
            return viewHolder
        }

        /**
         * Each highlight keyword is wrapped in bold tags and the result is parsed as HTML. For
         * example, the title "Anna sent a gift" with highlightArray ["Anna"] becomes "<b>Anna</b>
         * sent a gift" and shows Anna in bold. replace changes every occurrence, and a null title
         * is shown as empty text.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemModel = seeAllModel.response.items[position]
            var message = itemModel.title
            for (x in 0 until itemModel.highlightArray.size) {
                val highlightKeyword = itemModel.highlightArray[x].toString()
                message = if (message != null && message.contains(highlightKeyword))
                    message.replace(highlightKeyword, "<b>$highlightKeyword</b>")
                else message
                L.print(":// hightlight message $message")
            }
            holder.txtTitle?.text = HtmlCompat.fromHtml(message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            try {
                holder.imgProfileIcon.load(itemModel.profileImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Every row gets the same listener regardless of its item, so any tap shows the same
            // not-yet-unlocked dialog.
            holder.llRowItemLayer.setOnClickListener(SeeAllAdapterClickListener())
        }

        override fun getItemCount(): Int = seeAllModel.response.items.size
    }

    private inner class SeeAllAdapterClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            showAlert()
        }
    }

    /**
     * Show Alert to describe that you haven't unlocked this surprise yet
     */
    private fun showAlert() {
        try {
            // Because it is not cancelable and has an empty title, the dialog closes only through
            // the OK button, whose listener just dismisses it.
            val dialogBuilder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("")
                .setMessage(RemoteStringHelper.getString(this, "you_have_not_unlock_this_surprise_yet", R.string.you_have_not_unlock_this_surprise_yet))
                .setPositiveButton(RemoteStringHelper.getString(this, "ok", R.string.ok), SeeAllDialogClickListener())
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


}
