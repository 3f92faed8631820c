/*
 * Shows a bottom sheet with a circle's header details, a five-column grid of member profiles below
 * a header that scrolls with it, and an optional nudge card. The caller passes the circle id, the
 * profile list JSON, the full circle details JSON and a title through newInstance, and onCreate
 * copies them out of the arguments. onCreateView inflates the binding; onViewCreated creates the
 * view model and then runs loadProfileList, which parses both JSON strings with Gson and fills the
 * views. Most sections sit in their own try block, so an exception is printed and the later
 * sections still run.
 */
package com.milerex.tracker.android.circle.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milerex.tracker.android.R
import com.milerex.tracker.android.circle.members.adapter.CircleProfileListAdapter
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleDetailsModel.Response.Detail.Item as Profile
import com.milerex.tracker.android.circle.ui.SendNudgeActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.BottomSheetProfileListBinding
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSpanWithList
import com.milerex.tracker.android.utils.visible
import androidx.core.content.res.ResourcesCompat

class CircleMembersListBottomSheet :  BottomSheetDialogFragment() {

    companion object {
        private const val ARG_CIRCLE_ID = "circle_id"
        private const val ARG_PROFILE = "profile_list"
        private const val ARG_FULL_CONTENT = "full_content"
        private const val ARG_TITLE = "title"

        /**
         * The values go into the arguments Bundle, not straight into fields, so a fragment the
         * system recreates can read them again in onCreate.
         */
        fun newInstance(circleId: String, profileList: String, fullContent: String, title: String): CircleMembersListBottomSheet {
            val fragment = CircleMembersListBottomSheet()
            val args = Bundle()
            args.putString(ARG_CIRCLE_ID, circleId)
            args.putString(ARG_PROFILE, profileList)
            args.putString(ARG_FULL_CONTENT, fullContent)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These hold empty strings until onCreate copies the arguments in; with no arguments Bundle
     * they stay empty.
     */
    private var circleId: String = ""
    private var profileList: String = ""
    private var fullContent: String = ""
    private var title = ""

    private var _binding: BottomSheetProfileListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel:CircleCreateViewModel

     override fun getTheme(): Int {
         return R.style.CustomCircleBottomSheetDialog
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            circleId = it.getString(ARG_CIRCLE_ID, "")
            profileList = it.getString(ARG_PROFILE, "")
            fullContent = it.getString(ARG_FULL_CONTENT, "")
            title = it.getString(ARG_TITLE, "")
            System.out.javaClass
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetProfileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The view model is scoped to this fragment and handed to the profile adapter. If this
            // line or loadProfileList throws, the exception is only printed and the sheet stays
            // unfilled.
            viewModel = ViewModelProvider(this)[CircleCreateViewModel::class.java]

            loadProfileList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadProfileList() {
        try {
            binding.imgBack.setOnClickListener {
                dismiss()
            }
            val gson = Gson()
            try {
                binding.txtPageTitle.text = title
                // A TypeToken keeps the generic ArrayList<Profile> type for Gson, which a plain
                // class literal would lose to erasure.
                val type = object : TypeToken<ArrayList<Profile?>?>() {}.getType()

                // Deserialize the profile list JSON
                val profileArrayList: ArrayList<Profile> = gson.fromJson(profileList, type)

                var profileAdapter=CircleProfileListAdapter()

                val params =
                    binding.llProfileHeader.layoutParams as ViewGroup.MarginLayoutParams
                // A negative start margin equal to the RecyclerView's start padding pulls the
                // header out to the list's edge. For example, with 16px of padding the margin
                // becomes -16px.
                params.marginStart = -binding.recyclerViewProfile.paddingStart
                val headerReparentedView = (binding.llProfileHeader)
                // Wrapping the existing header layout in its own adapter lets it scroll as the
                // first rows of the grid instead of staying fixed above it.
                val adapter =
                    ReparentedViewAdapter(headerReparentedView)
                val girdLayoutManager = GridLayoutManager(
                    requireActivity(),
                    5,
                    RecyclerView.VERTICAL,
                    false
                )
                // Override the span size lookup
                girdLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Positions below the header adapter's item count take all five spans, and
                    // every later position takes one. If the header reports one item, position 0
                    // fills a row and positions 1 to 5 make the first row of profiles.
                    override fun getSpanSize(position: Int): Int {
                       return if (position < adapter.getItemCount()) {
                           girdLayoutManager.spanCount // Full width for the header
                        } else {
                            1 // Single span size for grid items
                        }
                    }
                }

                binding.recyclerViewProfile.layoutManager = girdLayoutManager
                val tempList = ArrayList<Profile?>()
                tempList.addAll(profileArrayList)
                // The header adapter must come first in the ConcatAdapter, because the span lookup
                // treats the lowest positions as header rows.
                binding.recyclerViewProfile.adapter=ConcatAdapter(adapter,profileAdapter)
                profileAdapter.setData(requireActivity(), tempList as ArrayList<Profile>,viewModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This parse is outside the inner try blocks. If it throws, the outer catch skips both
            // the header and the nudge sections.
            val circleDetailsModel: CircleDetailsModel =gson.fromJson(fullContent, CircleDetailsModel::class.java)
            if (circleDetailsModel.response.is_admin.equals("Y", ignoreCase = true)) {
                binding.imgSettings.gone()
                binding.tvMore.gone()
            } else {
                binding.imgSettings.gone()
                binding.tvMore.gone()
            }


            try {
                //Header
                val headerData = circleDetailsModel.response.details.filter { it.type == "header" }

                // first() throws NoSuchElementException when no detail has type "header". The
                // catch then leaves every header view as it was inflated.
                val detail = headerData.first()

                //Day
                binding.txtDayCount.text = detail.day
                detail.percentage?.let { percentage ->
                    if (percentage.isEmpty().not()) {
                        // toInt throws on any text that is not a whole number, such as "42.5".
                        // That aborts the rest of this block, so the day visibility and the circle
                        // name, code, members and image are not set.
                        binding.circularProgress.setProgress(percentage.toInt())
                    }
                }
                if (detail.day.isNullOrEmpty().not()) {
                    binding.txtDayCount.visible()
                } else {
                    binding.txtDayCount.gone()
                }
                //Circle information
                binding.txtCircleName.text = detail.title
                // The share code and the creator line are each styled through setSpanWithList with
                // their matching highlight field and the Inter semibold font.
                binding.txtCircleCode.text = detail.share_code.setSpanWithList(
                    detail.highlight_share_code,
                    requireActivity(),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.inter_semibold
                    )
                )
                binding.txtMembers.text = detail.members
                binding.txtMembersCount.text = detail.created_by.setSpanWithList(
                    detail.highlight_created_by, requireActivity(),
                    ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.inter_semibold
                    )
                )

                binding.imgProfile.load(detail.profile_image)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val nudgeData =
                    circleDetailsModel.response.details.filter { it.type == "nudge" }

                // This return leaves loadProfileList entirely. That is harmless only because the
                // nudge section is the last step.
                if (nudgeData.isEmpty()) {
                    binding.rlnudge.gone()
                    return
                }

                binding.rlnudge.visible()
                // Only the first detail of type "nudge" is shown, even when the list has several.
                binding.txtNudgeTitle.text = nudgeData[0].title
                binding.txtNudgeDes.text = nudgeData[0].description
                binding.txtNudgeButton.text = nudgeData[0].button_text
                binding.txtNudgeButton.visible()

                binding.rlnudgebutton.setOnClickListener {
                    // The first nudge is serialized back to JSON when tapped and passed with the
                    // circle id under the keys "circleId" and "nudgeData". SendNudgeActivity must
                    // read those exact keys.
                    val nudgeDetailData = Gson().toJson(nudgeData[0])
                    requireActivity().gotoActivity(
                        SendNudgeActivity::class, mapOf(
                            "circleId" to circleId,
                            "nudgeData" to nudgeDetailData
                        )
                    )
                }
               } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
