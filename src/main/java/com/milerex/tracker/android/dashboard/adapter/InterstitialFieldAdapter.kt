/*
 * Renders a list of PopupField entries as labelled text inputs and lets the caller read, flag and
 * clear them by field key. Binding registers each holder's EditText under its field's key in the
 * editors map, and every lookup goes through that map, so it reaches only fields whose rows are
 * currently bound. Typed text lives only in the EditText and is never written back to the
 * PopupField list.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.model.PopupField

class InterstitialFieldAdapter(
    private val fields: List<PopupField>
) : RecyclerView.Adapter<InterstitialFieldAdapter.FieldViewHolder>() {

    /**
     * Maps a field key to the EditText bound to it right now; fields with a null key are never
     * entered.
     */
    private val editors = mutableMapOf<String, EditText>()

    inner class FieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        val etValue: EditText = itemView.findViewById(R.id.etValue)

        // Text and icon visibility are set in both branches because a recycled holder may still
        // show the previous field's text or icon. Rebinding also resets any typed text to
        // field.value.
        fun bind(field: PopupField) {
            tvLabel.text = field.label ?: ""
            etValue.hint = field.placeholder ?: ""
            if (!field.value.isNullOrEmpty()) {
                etValue.setText(field.value)
            } else {
                etValue.setText("")
            }
            if (!field.icon.isNullOrEmpty()) {
                ivIcon.visibility = View.VISIBLE
                ivIcon.load(field.icon)
            } else {
                ivIcon.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interstitial_field, parent, false)
        return FieldViewHolder(view)
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val field = fields[position]
        holder.bind(field)
        // Entries are written on bind and dropped when their EditText is rebound to another field,
        // so a field can be read only while it is bound.
        editors.entries.removeAll { it.value === holder.etValue }
        field.key?.let { fieldKey -> editors[fieldKey] = holder.etValue }
    }

    override fun getItemCount(): Int = fields.size

    fun getValue(key: String): String {
        // Returns "" for a key that is unknown or not currently bound.
        return editors[key]?.text?.toString() ?: ""
    }

    fun getValueByTypeOrKey(typeOrKey: String): String {
        // Match the first field by key or type
        val field = fields.find {
            // For example, "email" matches a field with type "EMAIL" and key "user_email", which
            // then reads editors["user_email"]. A match on a field whose key is null returns "".
            it.key.equals(typeOrKey, ignoreCase = true) || it.type.equals(typeOrKey, ignoreCase = true)
        }
        return field?.key?.let { getValue(it) } ?: ""
    }

    fun setError(key: String, message: String?) {
        // Does nothing for a key that is unknown or not currently bound.
        editors[key]?.error = message
    }

    fun clearAllErrors() {
        // Only editors registered at the moment are cleared; rows bound later show whatever error
        // their EditText still holds.
        editors.values.forEach { it.error = null }
    }
}
