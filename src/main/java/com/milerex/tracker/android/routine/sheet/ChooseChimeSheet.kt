/*
 * A bottom sheet that fetches ending-bell chimes through RoutineViewModel, shows them in a
 * horizontal list and keeps the one the user picks. onActivityCreated wires it up in order: it
 * sets the view model's listener, attaches click handlers, registers observers, then fires the
 * request. routineMusicLiveData fills the list through onMusicChanged, and selectedItemLiveData
 * updates the current pick through onReminderSelected. On "add", the pick is serialised to JSON
 * and posted to the parent fragment manager. The RoutineListener callbacks show and hide a
 * progress indicator while the request runs.
 */
package com.milerex.tracker.android.routine.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ChimeBottomSheetBinding
import com.milerex.tracker.android.routine.adapter.RoutineEndingBellAdapter
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.model.RoutineMusicModel.Response.ReminderModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper

import java.util.HashMap

class ChooseChimeSheet : BottomSheetDialogFragment(), RoutineListener {
    private lateinit var binding: ChimeBottomSheetBinding
    /**
     * Scoped to this sheet with ViewModelProvider(this), so the parent does not share it and the
     * selection has to go back through the fragment result.
     */
    val viewModel: RoutineViewModel by lazy { ViewModelProvider(this)[RoutineViewModel::class.java] }
    /**
     * Holds zero or one reminder, because onReminderSelected clears the list before adding.
     */
    private val selectedMusicList = ArrayList<ReminderModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChimeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers and the listener are in place before getGuidedMusic sends the request, so its
        // callbacks and data reach this sheet. If any step throws, the later steps are skipped and
        // the error is only printed.
        try {
            initViews()
            setAction()
            setObservers()
            getGuidedMusic("EndingBell")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, type "EndingBell" produces the parameters {"Type": "EndingBell", "RoutineFlag":
     * "Y"}.
     */
    private fun getGuidedMusic(type: String) {
        var map = HashMap<String, String>()
        map.put("Type", type)
        map.put("RoutineFlag", "Y")
        viewModel.getRoutineMusic(map)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding is deferred to the show listener because the bottom sheet container is looked
        // up only once the dialog is displayed.
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    // Opens the sheet fully expanded with a transparent background
    private fun onDialogShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?: FrameLayout(requireContext())

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheet.setBackgroundResource(R.color.clr_transparent)
    }

    fun setAction(){
        binding.imgClsoe.setOnClickListener{
            dismiss()
        }

        binding.txtAddChime.setOnClickListener({
            try {
                // The whole list is serialised, so with nothing picked the "data" value is "[]"
                // and with one pick it is a one-element JSON array.
                var jsonString = Gson().toJson(selectedMusicList)

                val bundle = Bundle()
                bundle.putString("data", jsonString)

                // Hands the selected chime back to the parent under the "chime" key
                parentFragmentManager.setFragmentResult("chime", bundle)
                dismiss()
            }catch (e: Exception){
                e.printStackTrace()
            }
        })
    }

    fun setObservers(){
        // Both observers use the fragment itself as lifecycle owner.
        viewModel.routineMusicLiveData.observe(this, Observer {
            onMusicChanged(it)
        })

        viewModel.selectedItemLiveData.observe(this, Observer {
            onReminderSelected(it)
        })
    }

    private fun onMusicChanged(music: RoutineMusicModel) {
        try {
            println(music.toString())
            binding.txtDescriptin.text = music.response.description

            // Each emission builds a new adapter and layout manager, replacing any list shown
            // before. The view model is handed to the adapter through setData.
            val adapter = RoutineEndingBellAdapter()
            val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerview.layoutManager = layoutManager
            binding.recyclerview.adapter = adapter

            adapter.setData(requireActivity(), music.response.reminders, viewModel)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun onReminderSelected(reminder: ReminderModel) {
        try {
            // Clearing first keeps selection single: picking a second chime replaces the first
            // rather than adding to it.
            selectedMusicList.clear()
            selectedMusicList.add(reminder)
            println(selectedMusicList.size)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun initViews() {
        try {
            viewModel.listener = this
            // Each label is fetched by string key, with the matching local resource id also passed
            // in.
            binding.txtRoutine.text = RemoteStringHelper.getString(requireContext(), "str_choose_chime", R.string.str_choose_chime)
            binding.txtAddChime.text = RemoteStringHelper.getString(requireContext(), "str_add_chime", R.string.str_add_chime)

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Shown when the request starts. Both onSuccess and onFailure hide it, and the failure message
     * is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }
}
