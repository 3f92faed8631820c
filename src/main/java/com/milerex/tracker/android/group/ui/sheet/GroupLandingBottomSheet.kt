/*
 * Shows a bottom sheet that opens fully expanded and is filled from a JSON string passed under the
 * "Data" argument, which Gson parses into a GroupAnnouncementsModel. onCreateView inflates the
 * binding, and onViewCreated then fills it from the first motivating item: title, highlighted
 * description, button labels, an optional icon, and a check-in button that opens
 * ManualSessionSubmissionActivity. That item's sub-items are sent by type to quotes or streak, and
 * each of these inflates a row and appends it to llContainer in list order. The sheet also acts as
 * listener for the challenge adapter and for group callbacks, and of those only onFailure does
 * anything.
 */
package com.milerex.tracker.android.group.ui.sheet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.LayoutSheetGroupLandingBinding
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.ui.adapter.GroupChallengeAdapter
import com.milerex.tracker.android.group.viewmodel.GroupLandingViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.toast

class GroupLandingBottomSheet : BottomSheetDialogFragment(), IClickListener, IGroupListener {

    private lateinit var binding: LayoutSheetGroupLandingBinding

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GroupLandingViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The expanded state is applied in the show listener, when the Material container with id
        // design_bottom_sheet is present, so the whole content appears at once instead of the
        // default peek height.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
            )
                    ?: FrameLayout(requireContext())

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = LayoutSheetGroupLandingBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A missing "Data" argument becomes an empty string before parsing.
            val jsonData: String? = arguments?.getString("Data") ?: ""

            val response = Gson().fromJson(jsonData, GroupAnnouncementsModel::class.java)

            val responseData = response.response
            println(responseData?.groupName)

            // Only the first motivating item is shown, and an empty list leaves the layout as
            // inflated. A null response or list throws here and is handled by the catch below.
            if (responseData?.motivatingItems!!.size > 0) {
                val item: GroupAnnouncementsModel.Response.MotivateItemsModel =
                        responseData.motivatingItems!![0]

                binding.includeSession.txtTitle.text = item.popUpTitle

                // The description is styled using the item's highlightArray, and a null
                // description sets the text to null.
                binding.includeSession.txtSubtext.text = if (item.popupDesc != null) {
                    item.popupDesc!!.highLightWithMultiFont(item.highlightArray,requireContext())
                } else null

                binding.includeSession.txtCheckIn.text = item.popupButtonTxt
                binding.includeSession.txtClose.text = item.closeButtonTxt
                binding.includeSession.txtClose.setOnClickListener {
                    dismiss()
                }

                // When the icon URL is null or empty, the image is hidden and the description is
                // centered instead.
                if (item.icon != null && item.icon!!.isNotEmpty()) {

                    binding.includeSession.imgIcon.load(item.icon)
                } else {
                    binding.includeSession.txtSubtext.gravity = Gravity.CENTER
                    gone(binding.includeSession.imgIcon)
                }

                // The extras mark the submission as a group session coming from GroupFeed, and the
                // sheet closes after the activity is started.
                binding.includeSession.txtCheckIn.setOnClickListener {

                    Intent(requireContext(), ManualSessionSubmissionActivity::class.java).apply {
                        putExtra("GROUP_SESSION","Y")
                        putExtra("FromClass","GroupFeed")
                    }.run {
                        startActivity(this)
                    }
                    dismiss()
                }

                // Types are compared ignoring case, and any type other than QUOTES or STREAK is
                // skipped. The order of the items sets the order of the rows in llContainer.
                item.items?.forEach {
                    if (it.type.equals("QUOTES", true)) {
                        quotes(it)
                    } else if (it.type.equals("STREAK", true)) {
                        streak(it)
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception while parsing or binding is printed, and the sheet keeps whatever was
            // bound before the failure.
            e.printStackTrace()
        }
    }


    /**
     * Inflates a quote row with llContainer as the layout parent but without attaching it, puts
     * the item's title in as the quote text, then appends the row.
     */
    private fun quotes(data: GroupAnnouncementsModel.Response.MotivateItemsModel.Item) {
        val inflater = LayoutInflater.from(binding.llContainer.context)

        // Inflate the layout for each item
        val itemView = inflater.inflate(R.layout.layout_group_quote, binding.llContainer, false)

        // Find views within the inflated layout
        val txtQuote: AppCompatTextView = itemView.findViewById(R.id.txtQuote)
        val txtAuthor: AppCompatTextView = itemView.findViewById(R.id.txtAuthor)

        // Update their text content
        txtQuote.text = data.title
        txtAuthor.text = data.author

        // Add the inflated view to main linear layout
        binding.llContainer.addView(itemView)

    }

    /**
     * Inflates a challenge row with an animated progress bar and a horizontal list of the item's
     * sub-items, then appends it to llContainer after any earlier rows.
     */
    private fun streak(data: GroupAnnouncementsModel.Response.MotivateItemsModel.Item) {

        val inflater = LayoutInflater.from(binding.llContainer.context)
        // Inflate the layout for each item
        val itemView = inflater.inflate(R.layout.layout_group_challenge, binding.llContainer, false)

        // Find views within the inflated layout
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        // updatedPercentage is a string, and null counts as "0". A non-numeric value throws, which
        // ends onViewCreated's loop in its catch, so later items are not added.
        var progress = (data.updatedPercentage ?: "0").toInt()

        // With a single value, ofInt animates from the bar's current progress to the target. For
        // example, "65" moves the bar to 65 over two seconds and slows near the end.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress).apply {
            duration = 2000 // Animation duration in milliseconds
            interpolator = DecelerateInterpolator()
        }

        val valueAnimator = ValueAnimator().apply {
            try {
                // Runs from 0 to the remaining share, so 65 gives 100 - 65 = 35, and its update
                // listener has no body.
                setObjectValues(0, 100 - (data.updatedPercentage ?: "0").toInt())
                addUpdateListener { animation ->

                }
                duration = 2000 // Animation duration in milliseconds

            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
        animator.start()
        valueAnimator.start()

        // Orientation 0 is RecyclerView.HORIZONTAL, and this sheet receives the adapter's item
        // clicks.
        val adapter = GroupChallengeAdapter(data.items!!, this)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        recyclerView.adapter = adapter
        // Update their text content
        txtTitle.text = data.title

        // Add the inflated view to the parent linear layout
        binding.llContainer.addView(itemView)
    }




    /**
     * Click callback from the challenge adapter, and it has no body.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(map: HashMap<String, String>) {

    }

    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    /**
     * Hides the shared progress HUD and shows a toast with the string looked up by key
     * str_internet_error, with R.string.str_internet_error passed alongside.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(RemoteStringHelper.getString(requireContext(), "str_internet_error", R.string.str_internet_error))
    }

}
