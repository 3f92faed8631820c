/*
 * Shows CountryCode entries in a RecyclerView and reports the entry behind a tapped row to the
 * onClick callback. DIFF treats two entries as the same row when name and dial match. It then
 * compares every field to decide whether a row needs rebinding.
 */
package com.milerex.tracker.android.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.databinding.ItemCountryCodeBinding

internal class CountryCodeAdapter(
    private val onClick: (CountryCode) -> Unit
) : ListAdapter<CountryCode, CountryCodeAdapter.VH>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CountryCode>() {
            // Flag is not part of identity, so an entry whose flag changes but whose name and dial
            // stay the same is updated in place rather than replaced.
            override fun areItemsTheSame(old: CountryCode, new: CountryCode) =
                old.name == new.name && old.dial == new.dial

            override fun areContentsTheSame(old: CountryCode, new: CountryCode) =
                old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCountryCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(getItem(position))

    inner class VH(private val binding: ItemCountryCodeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(c: CountryCode) = with(binding) {
            tvFlag.text        = c.flag
            tvCountryName.text = c.name
            tvDialCode.text    = c.dial

            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows.
            root.setOnClickListener { onClick(c) }
        }
    }
}
