/*
 * Flattens a list of breathwork sections into rows and draws each row with a holder chosen by its
 * view type. The init block builds displayList once, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read it by position. Because of that, a row's stored type decides both
 * which holder is created and which bind runs. Title rows carry a (title, isVisible) pair, item
 * rows carry the section item, and step rows can show a nested list through InnerStepsAdapter.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.databinding.ItemBenefitBinding
import com.milerex.tracker.android.databinding.ItemBreathWorkSectionTitleBinding
import com.milerex.tracker.android.databinding.ItemCautionsBinding
import com.milerex.tracker.android.databinding.ItemInnerStepBinding
import com.milerex.tracker.android.databinding.ItemStepBinding
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.load

class BreathworkAdapter(
    private val sections: List<Models.BreathWorkResponse.Response.BreathworkDetails.Section>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Flattened rows: view type paired with either (title, isVisible) or a section item
    private val displayList: MutableList<Pair<Int, Any>> = mutableListOf()

    /**
     * These are the view-type codes kept as the first half of each displayList entry, and
     * onCreateViewHolder accepts only these four.
     */
    companion object {
        private const val TYPE_SECTION_TITLE = 0
        private const val TYPE_BENEFIT = 1
        private const val TYPE_STEP = 2
        private const val TYPE_CAUTION = 3
    }

    /**
     * Every section adds one title row, then one row per item only when its type is "BENEFITS",
     * "STEPS" or "CAUTION". For example, a "STEPS" section with three items yields four rows,
     * while a section of any other type with two items yields only its title row.
     */
    init {
        sections.forEach { section ->
            val isVisible = section.items.isNotEmpty()
            displayList.add(TYPE_SECTION_TITLE to Pair(section.title, isVisible))
            section.items.forEach { item ->
                val viewType = when (section.type) {
                    "BENEFITS" -> TYPE_BENEFIT
                    "STEPS" -> TYPE_STEP
                    "CAUTION" -> TYPE_CAUTION
                    else -> null
                }
                viewType?.let { displayList.add(it to item) }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = displayList[position].first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SECTION_TITLE -> {
                val binding = ItemBreathWorkSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionTitleViewHolder(binding)
            }
            TYPE_BENEFIT -> {
                val binding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitViewHolder(binding)
            }
            TYPE_STEP -> {
                val binding = ItemStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StepViewHolder(binding)
            }
            TYPE_CAUTION -> {
                val binding = ItemCautionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CautionsViewHolder(binding)
            }
            else -> {
                // The init block stores only the four known codes, so this branch is reached only
                // if some other code gets into displayList.
                Log.e("BreathworkAdapter", "Invalid view type encountered: $viewType")
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The payload class picks the bind path, and it matches the holder because both come from
        // the same displayList entry.
        when (val item = displayList[position].second) {
            is Pair<*, *> -> {
                // This cast follows how init builds title rows, as Pair(section.title, isVisible).
                val (title, isVisible) = @Suppress("UNCHECKED_CAST") (item as Pair<String, Boolean>)
                (holder as SectionTitleViewHolder).bind(title, isVisible)
            }
            is Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item -> {
                // Benefit, step and caution rows share one item class, so the holder created for
                // the row decides how it is drawn.
                when (holder) {
                    is BenefitViewHolder -> holder.bind(item)
                    is StepViewHolder -> holder.bind(item)
                    is CautionsViewHolder -> holder.bind(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = displayList.size


    class BenefitViewHolder(private val binding: ItemBenefitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item) {
            binding.txtItem.text = HighliterText.highlightText(benefit.text, benefit.highlightText)
            binding.imageItem.load(benefit.iconPath)
        }
    }

    class StepViewHolder(private val binding: ItemStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(step: Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item) {
            binding.stepText.text = HighliterText.highlightText(step.text, step.highlightText)
            binding.stepIcon.load(step.iconPath)
            // Visibility is set in both branches because holders are recycled. Without the GONE
            // branch, a step with no inner items could keep showing a nested list from an earlier
            // step. The !! only repeats this null check.
            if (!step.innerList.isNullOrEmpty()) {
                // A new nested adapter and layout manager are made on each bind, so the inner list
                // matches the item being bound.
                val adapter = InnerStepsAdapter(step.innerList!!)
                binding.innerStepsRecycler.apply {
                    layoutManager = LinearLayoutManager(binding.root.context)
                    this.adapter = adapter
                    visibility = View.VISIBLE
                    isNestedScrollingEnabled = false
                }
            } else binding.innerStepsRecycler.visibility = View.GONE
        }
    }

    class SectionTitleViewHolder(private val binding: ItemBreathWorkSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String, isVisible: Boolean) {
            // Visibility is set in both branches so a recycled title holder never keeps a previous
            // section's state. When the title is hidden, the old text stays but is not shown.
            if (isVisible) {
                binding.titleLay.visibility = View.VISIBLE
                binding.breathWorkSectionTitle.text = title
            } else binding.titleLay.visibility = View.GONE
        }
    }

    class CautionsViewHolder(private val binding: ItemCautionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item) {
            binding.cautionText.text = HighliterText.highlightText(benefit.text, benefit.highlightText)
            binding.cautionIcon.load(benefit.iconPath)
        }
    }

    /**
     * Lists a step's inner items in order, one ItemInnerStepBinding row per entry.
     */
    class InnerStepsAdapter(private val innerItems: List<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item.InnerItem>) :
        RecyclerView.Adapter<InnerStepsAdapter.InnerStepViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerStepViewHolder {
            val binding = ItemInnerStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InnerStepViewHolder(binding)
        }

        override fun onBindViewHolder(holder: InnerStepViewHolder, position: Int) {
            holder.bind(innerItems[position])
        }

        override fun getItemCount(): Int = innerItems.size

        inner class InnerStepViewHolder(private val binding: ItemInnerStepBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(innerItem: Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item.InnerItem) {
                binding.innerStepText.text = HighliterText.highlightText(innerItem.text, innerItem.highlightText)
            }
        }
    }
}
