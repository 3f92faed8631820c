/*
 * Lists award sections vertically, with each row holding a title, an optional see-all button and a
 * horizontal list of that section's items. Every bind builds a fresh ItemsAdapter for the section
 * and passes along the shared click listener, so item taps from every section reach the same
 * listener. Certificate sections snap one item at a time and show an indicator. See-all opens
 * BadgeDetailsActivity with the section's type and title as extras.
 */
package com.milerex.tracker.android.awards

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.badges.BadgeDetailsActivity
import com.milerex.tracker.android.databinding.ItemAllTrophyBinding
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class SectionsAdapter(private val sections: List<SpecialMentionsModel.Response.Section>, private  val listener: OnItemClickListener) : RecyclerView.Adapter<SectionsAdapter.SectionViewHolder>() {

    inner class SectionViewHolder(private val binding: ItemAllTrophyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has one snap helper, kept across binds so it can be attached or detached as
         * the bound section's type changes.
         */
        private val snapHelper = PagerSnapHelper()

        fun bind(section: SpecialMentionsModel.Response.Section) {
            binding.sectionTitle.text = section.title

            binding.seeAllBtn.text = RemoteStringHelper.getString(
                itemView.context,
                "see_all",
                R.string.see_all)


            binding.itemsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // A null items list becomes an empty list, and a null type becomes an empty string,
            // which ItemsAdapter treats as a non-special section.
            binding.itemsRecyclerView.adapter = ItemsAdapter(section.items ?: emptyList(), listener,section.type ?: "")


            // The check ignores case and is false for a null type. The else branch detaches the
            // snap helper because a recycled holder may still be attached from a certificate
            // section.
            if (section.type.equals("CERTIFICATE", ignoreCase = true)) {
                binding.indicator.visible()
                snapHelper.attachToRecyclerView(binding.itemsRecyclerView)
                binding.indicator.attachToRecyclerView(binding.itemsRecyclerView)
            } else {
                binding.indicator.gone()
                snapHelper.attachToRecyclerView(null)
            }


            // Each bind replaces the click listener, so a tap always opens the section currently
            // bound to this holder.
            binding.seeAllBtn.setOnClickListener {
                if (section.type.equals("CERTIFICATE", ignoreCase = true)) {
                    cioEvent("badgeslanding_certificates_all")
                }

                println("section type....${section.type}")

                println("section title....${section.title}")

                // Create the Intent
                val intent = Intent(itemView.context, BadgeDetailsActivity::class.java)

                // Add data
                intent.putExtra("sectionType", section.type)
                intent.putExtra("sectionTitle", section.title)

                // Start the new Activity
                itemView.context.startActivity(intent)
            }


            // Only a flag of exactly "Y" shows the button, while null or any other value hides it.
            if (section.seeAllFlag == "Y") {
                binding.seeAllBtn.visibility = View.VISIBLE
            }else{
                binding.seeAllBtn.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ItemAllTrophyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }

    override fun getItemCount(): Int = sections.size
}
