/*
 * Renders surprise rows and bolds each substring listed in the row's HighlightArray JSON inside
 * the title. Each row also loads a profile image with Coil, and a tap shows a dialog saying the
 * surprise is still locked. Any exception during binding is caught and printed. An invalid JSON
 * array or a null title therefore leaves the row without its new text or click listener.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import org.json.JSONArray

class BottomSheetSurpriseAdapter(private val items: ArrayList<HashMap<String, String>>,
                                 private val context: Context
) :
    RecyclerView.Adapter<BottomSheetSurpriseViewHolder>() {

    override fun onBindViewHolder(holder: BottomSheetSurpriseViewHolder, position: Int) {
        try {
            val map = items.get(position)
            var name = map["Title"]
            var signByUserFlag: Boolean? = false
            signByUserFlag = map["SeeAllFlag"] != null && map["SeeAllFlag"].equals("Y", true)
            // HighlightArray must be a JSON array of objects that each carry HighlightTxt.
            // Otherwise org.json throws, and the outer catch ends the bind early.
            val array = JSONArray(map["HighlightArray"])
            for (index in 0..array.length() - 1) {

                val strHighlightObj = array.getJSONObject(index)
                val strHighlightTxt = strHighlightObj.getString("HighlightTxt")
                // replace changes every occurrence, so "Run 5 km" with HighlightTxt "5 km" becomes
                // "Run <b>5 km</b>". A null title fails the !! and jumps to the outer catch.
                if (name?.contains(strHighlightTxt)!!) {
                    name =
                        name.replace(
                            strHighlightTxt,
                            "<b>${strHighlightTxt}</b>"
                        )
                }
                L.print(":// hightlight message ${name.toString()}")
            }
            // fromHtml turns the inserted <b> tags into bold spans, and any other markup in the
            // title is parsed as well.
            holder.txtTitle?.setText(Html.fromHtml(name))
            try {
                holder.imgProfileIcon.load(map["ProfileImage"])
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.llRowItemLayer.setOnClickListener {
                showAlert()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetSurpriseViewHolder {
        return BottomSheetSurpriseViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.bottom_sheet_surprise_row_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds the locked-surprise dialog with the adapter's context. Its strings come from
     * App.APP_CONTEXT resources.
     */
    private fun showAlert() {

        try {
            // setup the alert builder
            val builder = AlertDialog.Builder(context)
            // Back press and outside touches do not close the dialog, so only the OK button
            // dismisses it.
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(App.APP_CONTEXT.resources.getString(R.string.you_have_not_unlock_this_surprise_yet))
            builder.setPositiveButton(
                App.APP_CONTEXT.resources.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            var dialog = builder.create()
            dialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
