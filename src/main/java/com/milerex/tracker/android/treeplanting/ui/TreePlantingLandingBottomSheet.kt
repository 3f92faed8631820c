/*
 * Shows a bottom sheet with tree-planting landing content fetched from the server. The view model
 * is created lazily on first use, with a factory that wraps the shared Retrofit API in a
 * repository. Once the view exists, getData wires the two click handlers and observes the loading
 * flag, which drives a progress HUD. It also fetches a user token on the IO dispatcher and
 * observes the response, which fills the title, description, button, images and footer. The
 * binding is lateinit, so getData and every handler run only after onCreateView has assigned it.
 */
package com.milerex.tracker.android.treeplanting.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.databinding.ActivityTreePlantingLandingBinding
import com.milerex.tracker.android.treeplanting.model.TreePlantingLandingModel
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingFactory
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingRepository
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingViewModel
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TreePlantingLandingBottomSheet : BottomSheetDialogFragment() {

    internal lateinit var binding: ActivityTreePlantingLandingBinding
    /**
     * The factory runs on the first access of viewModel, inside getData; the !! throws at that
     * point if GetRetrofit.api() returns null.
     */
    private val viewModel: TreePlantingViewModel by viewModels(
        factoryProducer = {
            val api: API = GetRetrofit.api()!!
            TreePlantingFactory(TreePlantingRepository(api))
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the interstitial event each time the fragment is created, which includes
        // recreation by the system.
        cioEvent("treeinterstitial", true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Expansion waits for the show listener because the sheet's container view inside the
            // dialog is looked up only then.
            setOnShowListener { onDialogShown(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTreePlantingLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    private fun getData() {
        binding.imgClose.setOnClickListener { onCloseClick() }
        binding.txtButton.setOnClickListener { onButtonClick() }
        viewModel.loading.observe(this) { updateLoading(it) }
        lifecycleScope.launch {
            // The token is read off the main thread, then the coroutine resumes on the main
            // dispatcher to call the view model and attach an observer to the LiveData it returns.
            viewModel.getTreePlantingLanding(withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() })
                .observe(this@TreePlantingLandingBottomSheet) { updateTreePlantingLanding(it) }
        }

    }

    /** Expands the bottom sheet fully with a transparent background */
    internal fun onDialogShown(di: DialogInterface) {
        // Looks up the Material bottom-sheet container by its library id so its behavior and
        // background can be changed.
        val bottomSheet: View = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(requireContext())
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // State yang akan ditampilkan ketika dialog di-load
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.setBackgroundResource(R.color.clr_transparent)
    }

    internal fun onButtonClick() {
        // Opens the details screen without dismissing this sheet.
        requireActivity().gotoActivity(TreePlantingDetailsActivity::class)
    }

    private fun updateTreePlantingLanding(di: TreePlantingLandingModel.Response?) {
        Objects.toString(di)
        System.out.javaClass
        try {
            // The campaign preference is cleared on every delivery, including a null response.
            prefs.showTreeCampaign = false
            // The content layer is shown even when the response is null, in which case the views
            // keep their layout defaults.
            binding.llContentLayer.visible()
            if (di != null) {
                with(binding) {
                    txtPageTitle.text = di.details.title
                    txtDescription.text = di.details.description
                    // A null or empty button text hides the button; the text is still assigned
                    // either way.
                    if (!di.details.buttonText.isNullOrEmpty()) {
                        txtButton.visible()
                    } else {
                        txtButton.gone()
                    }
                    txtButton.text = di.details.buttonText
                    imgBackground.load(di.details.image)
                    imgLogo.load(di.details.footerImage)
                    // Builds the footer text, applying the highlight styling to the
                    // highlightFooterText portion.
                    txtFooter.text = highLightWithMultiFont(di.details.footerText, di.details.highlightFooterText, requireActivity())
                }
            }
        } catch (e: Exception) {
            // Any failure while filling the views is printed and swallowed, so the sheet stays
            // open with whatever was set before the error.
            e.printStackTrace()
        }
    }

    internal fun onCloseClick() {
        // Logs the close event before dismissing, so the event is sent even though the fragment is
        // torn down next.
        cioEvent("treeinterstitial_close", false)
        dismiss()
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // The HUD is attached to the hosting activity, not to the sheet's own dialog.
            ProgressHUD.show(requireActivity())
        } else {
            ProgressHUD.hide()
        }
    }
}
