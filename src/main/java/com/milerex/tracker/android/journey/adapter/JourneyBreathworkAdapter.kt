/*
 * Flattens breathwork sections into one RecyclerView list of title, benefit and step rows. The
 * init block walks the sections once and adds a title entry for each section, followed by that
 * section's items tagged with a view type taken from the section's type. getItemViewType reads
 * that tag, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the
 * payload to the holder. Step rows that carry inner steps host a nested list driven by
 * InnerStepsAdapter. The flat list is filled only during construction, and nothing shown rebuilds
 * it afterwards.
 */
package com.milerex.tracker.android.journey.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.databinding.ItemBenefitBinding
import com.milerex.tracker.android.databinding.ItemBreathWorkSectionTitleBinding
import com.milerex.tracker.android.databinding.ItemInnerStepBinding
import com.milerex.tracker.android.databinding.ItemStepBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.utils.load

class JourneyBreathworkAdapter(
    private var sections: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type tags stored with each displayList entry; getItemViewType returns them unchanged,
     * so every tag must have a case in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_SECTION_TITLE = 0
        private const val TYPE_BENEFIT = 1
        private const val TYPE_STEP = 2
    }

    // Flat list containing both titles and items
    private val displayList = mutableListOf<Pair<Int, Any>>()

    /**
     * Each section always adds a title entry, even when its items are null or empty. Items are
     * kept only when the section type is exactly "BENEFITS" or "STEPS". For example, sections A
     * (BENEFITS, 2 items), B (STEPS, 1 item) and C (any other type, 3 items) give six entries:
     * title A, two benefits, title B, one step, title C.
     */
    init {
        sections.forEach { section ->
            displayList.add(TYPE_SECTION_TITLE to section.title)
            section.items?.forEach { item ->
                val type = when (section.type) {
                    "BENEFITS" -> TYPE_BENEFIT
                    "STEPS" -> TYPE_STEP
                    else -> null
                }
                // A null type drops the item, so a section of an unknown type never produces an
                // entry that onCreateViewHolder would reject.
                type?.let {
                    displayList.add(it to item)
                }
            }
        }
    }

    override fun getItemCount(): Int = displayList.size

    override fun getItemViewType(position: Int): Int = displayList[position].first

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayList[position].second

        // The payload's class picks the bind path. A String is a section title. An Item is bound
        // by whichever holder its view type created, because benefits and steps share the same
        // Item class.
        when (item) {
            is String -> (holder as SectionTitleViewHolder).bind(item)
            is JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section.Item -> {
                when (holder) {
                    is BenefitViewHolder -> holder.bind(item)
                    is StepViewHolder -> holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SECTION_TITLE -> {
                val binding = ItemBreathWorkSectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SectionTitleViewHolder(binding)
            }

            TYPE_BENEFIT -> {
                val binding = ItemBenefitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BenefitViewHolder(binding)
            }

            TYPE_STEP -> {
                val binding = ItemStepBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StepViewHolder(binding)
            }

            else -> {
                // Log an error or unexpected view type for debugging
                Log.e("BreathworkAdapter", "Invalid view type encountered: $viewType")
                // Entries built in init use only the three type constants, so this is reached only
                // if a new tag is added without a matching case here.
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    // SectionTitleViewHolder implementation
    class SectionTitleViewHolder(
        private val binding: ItemBreathWorkSectionTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.breathWorkSectionTitle.text = title
        }
    }

    // BenefitViewHolder implementation
    class BenefitViewHolder(
        private val binding: ItemBenefitBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(benefit: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section.Item) {
            // The text is styled by HighliterText from the item's highlightText, and the icon is
            // loaded from iconPath through the project's load extension.
            binding.txtItem.text = HighliterText.highlightText(benefit.text, benefit.highlightText)
            binding.imageItem.load(benefit.iconPath)
        }
    }

    // StepViewHolder implementation with inner steps handling
    class StepViewHolder(
        private val binding: ItemStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(step: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section.Item) {
            binding.stepText.text = HighliterText.highlightText(step.text, step.highlightText)
            binding.stepIcon.load(step.iconPath)

            // Each bind builds a fresh InnerStepsAdapter and layout manager for this step's inner
            // list. The GONE branch is needed because a recycled holder would otherwise keep
            // showing a previous step's inner steps.
            if (!step.innerList.isNullOrEmpty()) {
                val innerAdapter = InnerStepsAdapter(step.innerList)
                binding.innerStepsRecycler.layoutManager =
                    LinearLayoutManager(binding.root.context)
                binding.innerStepsRecycler.adapter = innerAdapter
                binding.innerStepsRecycler.visibility = View.VISIBLE
                // With nested scrolling off, the inner list does not take part in nested
                // scrolling, so scroll gestures are left to the enclosing scrolling parent.
                binding.innerStepsRecycler.isNestedScrollingEnabled = false
            } else {
                binding.innerStepsRecycler.visibility = View.GONE
            }
        }
    }

    // InnerStepsAdapter for nested steps
    class InnerStepsAdapter(
        private val innerItems: List<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section.Item.Inner>
    ) : RecyclerView.Adapter<InnerStepsAdapter.InnerStepViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerStepViewHolder {
            val binding = ItemInnerStepBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return InnerStepViewHolder(binding)
        }

        override fun onBindViewHolder(holder: InnerStepViewHolder, position: Int) {
            holder.bind(innerItems[position])
        }

        override fun getItemCount(): Int = innerItems.size

        inner class InnerStepViewHolder(
            private val binding: ItemInnerStepBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                innerItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel.BreathworkDataModel.Section.Item.Inner
            ) {
                // Inner steps show only highlighted text and, unlike top-level items, bind no
                // icon.
                binding.innerStepText.text = HighliterText.highlightText(
                    innerItem.text,
                    innerItem.highlightText
                )
            }
        }
    }
}
