/*
 * Bottom sheet that shows a journey's intro title, description, header image and start button, all
 * read from a JSON string passed in the "data" argument and parsed into JourneyLandingModel.
 * onCreateDialog makes the sheet open expanded, and onViewCreated runs initViews, which fills the
 * views and wires the close and start buttons. The start button hands the same JSON string to
 * JourneyInterSectionActivity and finishes the host activity. The JourneyListener callbacks show
 * or hide ProgressHUD, a failure also shows an internet-error toast, and the item callbacks do
 * nothing.
 */
package com.milerex.tracker.android.journey.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.JourneyStartBottomsheetDialogBinding
import com.milerex.tracker.android.journey.data.JourneyLandingModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class JourneyStartBottomSheetDialog : BottomSheetDialogFragment(), JourneyListener {
    private lateinit var binding: JourneyStartBottomsheetDialogBinding
    /**
     * Raw JSON from the arguments, kept so the start button forwards exactly the string that was
     * parsed; stays empty when there are no arguments or no "data" key.
     */
    private var data:String =""

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState : Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded
        dialog.setOnShowListener { di: DialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
            // Runs when the dialog is shown, once the sheet container exists; the elvis fallback
            // keeps the value non-null for the non-nullable FrameLayout type.
            val bottomSheetInternal: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                ?: FrameLayout(requireContext())
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Both selection callbacks are intentionally empty in this sheet.
     */
    override fun selectedItem(item: Any?) {
    }

    override fun selectedItem(index: Int, item: Any?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JourneyStartBottomsheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Any exception during setup is caught and printed, and every step after the failing one
        // is skipped, including the button listeners.
        try {
            cioEvent("journey_start", true)
            if (arguments != null){
                data= arguments?.getString("data")?:""
            }

            // The model is parsed once here and used only to fill views; the button later sends
            // the raw string rather than this object.
            val selectedJourneyJsonModel = Gson().fromJson(data,
                JourneyLandingModel::class.java)

            binding.txtTitle.text = selectedJourneyJsonModel.response?.items?.introTitle
            binding.txtDescription.text = selectedJourneyJsonModel.response?.items?.introDescription
            binding.txtButton.text = selectedJourneyJsonModel.response?.items?.startButtonText
           binding.llButtonLayer.visible()

            // The load runs only for a non-empty headerIcon, and that check is true only when
            // response and items are non-null, which backs the !! calls.
            if(selectedJourneyJsonModel.response?.items?.headerIcon?.isNotEmpty() == true){
                load(binding.imgTopBanner, selectedJourneyJsonModel.response!!.items!!.headerIcon)

            }

            binding.imgClose.setOnClickListener {
                dismiss()
            }

            binding.txtButton.setOnClickListener {
                try {
                    cioEvent("journey_start_start", true)
                    val intent = Intent(context, JourneyInterSectionActivity::class.java)
                    intent.putExtra("data",data)
                    // NO_HISTORY drops the started activity once the user leaves it, and CLEAR_TOP
                    // with SINGLE_TOP reuses an existing instance at the top instead of stacking a
                    // new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    requireActivity().startActivity(intent)
                    // Finishing the host after starting the next activity keeps back from
                    // returning to it; dismiss then closes this sheet.
                    requireActivity().finish()
                    dismiss()
                } catch (e: Exception) {
                    print(e)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the HUD over the host activity; onSuccess and onFailure both hide it, so each start
     * needs one of them to follow.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
        // The toast text is looked up through RemoteStringHelper under the key str_internet_error,
        // with the bundled string resource passed alongside.
        toast(this,RemoteStringHelper.getString(requireContext(),"str_internet_error",R.string.str_internet_error))

    }

    override fun clickItem(pos: Int) {
        // nothing for this
    }

}
