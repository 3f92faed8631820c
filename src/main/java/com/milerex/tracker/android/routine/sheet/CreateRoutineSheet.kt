/*
 * Shows a bottom sheet where the user names a new routine and creates it with a cover image
 * supplied by the view model. Once the activity is created, the sheet sets its labels, click
 * handlers and LiveData observers, then requests the cover. The cover response is kept in
 * routineCover and shown in the banner. Tapping create checks for a loaded cover and a non-blank
 * name before sending the request, and a created response opens the details screen with the new id
 * and closes the sheet. The fragment registers itself as the view model's listener, so request
 * start and end show and hide the progress HUD.
 */
package com.milerex.tracker.android.routine.sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.CreateRoutineSheetBinding
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.CreateRoutineModel
import com.milerex.tracker.android.routine.model.RoutineCoverModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.showKeyboard
import com.milerex.tracker.android.utils.toast

class CreateRoutineSheet : BottomSheetDialogFragment(), RoutineListener {
    /**
     * Scoped to this fragment and built on first access, which happens in initViews.
     */
    val viewModel by lazy { ViewModelProvider(this)[RoutineViewModel::class.java] }
    /**
     * Stays null until a cover response arrives, and the create button refuses to send while it is
     * null.
     */
    private var routineCover: RoutineCoverModel.Response? = null
    private var _binding: CreateRoutineSheetBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, which is why focusNameField checks
     * _binding directly.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CreateRoutineSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews registers the listener and setObservers attaches the observers before
        // getRoutineCover sends its request, so progress callbacks and the response reach this
        // sheet; an exception skips the remaining steps and is only printed.
        try {
            initViews()
            setAction()
            setObservers()
            getRoutineCover()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        try {
            dialog.setOnShowListener {
                val bsDialog = it as BottomSheetDialog
                // A detached FrameLayout stands in if the standard sheet container is not found,
                // so the next two calls never get null.
                val bottomSheet: FrameLayout = bsDialog.findViewById(R.id.design_bottom_sheet) ?: FrameLayout(requireContext())
                // Opens fully expanded instead of at peek height, so the whole form is visible at
                // once.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.setBackgroundResource(R.color.clr_transparent)
                    // Resizing the window for the keyboard keeps the name field and button on
                    // screen while typing.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ProgressHUD.hide()
        // After this the binding getter throws, so any late callback that touches views must check
        // _binding first.
        _binding = null
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onStarted() {
        // requireActivity throws if the fragment is already detached when a request starts.
        ProgressHUD.show(requireActivity())
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    fun setObservers() {
        // Tied to viewLifecycleOwner, so results stop arriving once the view and its binding are
        // gone.
        viewModel.routineCoverLiveData.observe(viewLifecycleOwner, ::onRoutineCoverLoaded)
        viewModel.createRoutineLiveData.observe(viewLifecycleOwner, ::onRoutineCreated)
    }

    fun setAction() {
        binding.imgClsoe.setOnClickListener{ dismiss() }

        binding.txtCreate.setOnClickListener {
            cioEvent("createroutine_routines", false)
            // A local copy lets the nullable property be smart-cast for the fields read below.
            val cover = routineCover
            if (cover == null) {
                toast(RemoteStringHelper.getString(requireContext(),"something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again))
                // Requests the cover again so a later tap can succeed.
                getRoutineCover()
                return@setOnClickListener
            }
            // A name of only spaces is rejected, but the untrimmed text is what gets sent.
            if (binding.edtRoutineName.text.toString().trim().isEmpty()) {
                toast(RemoteStringHelper.getString(requireContext(),"routine_name_cannot_be_empty",
                        R.string.routine_name_cannot_be_empty))
                return@setOnClickListener
            }
            createRoutine(
                binding.edtRoutineName.text.toString(),
                cover.routineCoverImage,
                cover.routineCoverId
            )
        }
    }

    private fun onRoutineCreated(data: CreateRoutineModel) {
        try {
            // The response's playlistId becomes the "Id" extra that opens the details screen.
            val routineId = data.response.playlistId

            activity?.gotoActivity(
                RoutineDetailsActivity::class,
                mapOf("Id" to routineId)
            )
            dismiss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRoutineCoverLoaded(data: RoutineCoverModel) {
        try {
            routineCover = data.response
            // The banner image is loaded from the cover image value in the response.
            binding.imgBanner.load(data.response.routineCoverImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createRoutine(routineName: String, coverImage: String, coverId: String) {
        val hashMap = HashMap<String, String>()
        // Both this request and the cover request send RoutineFlag set to "Y".
        hashMap["RoutineFlag"] = "Y"
        hashMap["Name"] = routineName
        hashMap["RoutineCoverImage"] = coverImage
        hashMap["RoutineCoverId"] = coverId
        viewModel.createRoutine(hashMap)
    }

    private fun getRoutineCover() {
        val hashMap = HashMap<String, String>()
        hashMap["RoutineFlag"] = "Y"
        viewModel.getRoutineCover(hashMap)
    }

    fun initViews() {
        try {
            viewModel.listener = this
            binding.txtRoutine.text = RemoteStringHelper.getString(requireContext(),"str_my_routine",
                    R.string.str_my_routine)
            binding.txtRoutineName.text = RemoteStringHelper.getString(requireContext(),"str_routine_name",
                    R.string.str_routine_name)
            binding.txtCreate.text = RemoteStringHelper.getString(requireContext(),"create",R.string.create)
            // The 200 ms delay gives the sheet time to show before the keyboard is raised. The
            // runnable can still fire after the view is destroyed.
            binding.edtRoutineName.postDelayed({
                focusNameField()
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun focusNameField() {
        // Guards the delayed call, because the binding getter would throw once the view is gone.
        if (isAdded && _binding != null) {
            binding.edtRoutineName.let {
                it.showKeyboard()
            }
        }
    }
}
