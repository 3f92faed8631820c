/*
 * Shows a bottom sheet with a title, a summary text and an icon loaded from a string with Coil,
 * all read from the fragment arguments that newInstance fills. The view binding exists only
 * between onCreateView and onDestroyView, and onViewCreated reads the arguments and fills the
 * views within that window.
 */
package com.milerex.tracker.android.wisdomplaylist.aiSummaryBottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.BottomSheetAiSummaryBinding

class AiSummaryBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.AppThemeCommonTranslucent
    }

    private var _binding: BottomSheetAiSummaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAiSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment itself may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, so a sheet built without newInstance shows blank
        // text.
        val summary = arguments?.getString(ARG_SUMMARY).orEmpty()
        val title = arguments?.getString(ARG_SUMMARY_TITLE).orEmpty()
        val icon = arguments?.getString(ARG_ICON).orEmpty()
        binding.tvSummary.text = summary
        binding.tvTitle.text = title
        binding.ivAiIcon.load(icon)
    }

    companion object {
        private const val ARG_SUMMARY = "arg_summary"
        private const val ARG_SUMMARY_TITLE = "arg_summary_title"
        private const val ARG_ICON = "arg_icon"
        fun newInstance(summary: String, title: String, icon: String): AiSummaryBottomSheet {
            val sheet =
                AiSummaryBottomSheet()
            val bundle = Bundle()
            bundle.putString(ARG_SUMMARY, summary)
            bundle.putString(ARG_SUMMARY_TITLE, title)
            bundle.putString(ARG_ICON, icon)
            sheet.arguments = bundle
            return sheet
        }
    }
}
