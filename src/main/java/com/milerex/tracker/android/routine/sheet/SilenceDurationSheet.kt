/*
 * Shows a bottom sheet where the user picks a silence length in minutes with a seek bar, then
 * hands the choice back to the parent fragment. Setup runs from onActivityCreated in a fixed
 * order: initViews fills the labels and wires the seek bar, setAction wires the close and confirm
 * buttons, and setObservers listens to the view model. The shared field mins holds the chosen
 * minutes, and selectedMusicList holds the item most recently received from selectedItemLiveData.
 * On confirm, a silence entry is appended to that list, the list is serialized with Gson, and it
 * is posted as a fragment result.
 */
package com.milerex.tracker.android.routine.sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.SilenceBottomSheetBinding
import com.milerex.tracker.android.routine.listener.RoutineListener
import com.milerex.tracker.android.routine.model.RoutineMusicModel
import com.milerex.tracker.android.routine.viewmodel.RoutineViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper

class SilenceDurationSheet : BottomSheetDialogFragment(), RoutineListener {
    private lateinit var binding: SilenceBottomSheetBinding
    /**
     * Builds the minutes label from the string looked up under "str_mins_value", falling back to
     * R.string.str_mins_value, with the minutes passed as its format argument.
     */
    private fun minsText(value: Int): String =
        RemoteStringHelper.getString(requireContext(), "str_mins_value", R.string.str_mins_value, value)
    /**
     * Created on first access, which is in initViews, and scoped to this sheet because the
     * provider is given the fragment itself.
     */
    val viewModel: RoutineViewModel by lazy { ViewModelProvider(this).get(RoutineViewModel::class.java) }
    /**
     * Starts at 5, so the label reads five minutes before the seek bar is touched. It is converted
     * to seconds on confirm, so 5 becomes "300".
     */
    var mins = 5
    private val selectedMusicList = ArrayList<RoutineMusicModel.Response.ReminderModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SilenceBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An exception escaping one setup call skips the calls after it, and it is only printed.
        try {
            initViews()
            setAction()
            setObservers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once shown, the sheet is forced fully expanded and its container background is made
        // transparent. If the standard sheet container is not found, a new detached FrameLayout
        // keeps these calls from failing, but the changes then affect nothing on screen.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: FrameLayout(requireContext())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(R.color.clr_transparent)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun initViews() {
        try {
            // Makes this sheet the view model's RoutineListener, which drives the progress HUD
            // through onStarted, onFailure and onSuccess.
            viewModel.listener = this
            binding.txtRoutine.text = RemoteStringHelper.getString(requireContext() , "str_silence_duration" , R.string.str_silence_duration)
            binding.txtRoutineName.text =
                RemoteStringHelper.getString(requireContext() , "str_chime_Des" , R.string.str_chime_Des)
                                binding.txtAddChime.text = RemoteStringHelper.getString(requireContext() , "str_set_time" , R.string.str_set_time)
binding.txtMIns.text  = minsText(mins)

            // The seek bar progress is taken directly as minutes. Dragging updates only the label,
            // while starting or stopping a touch also gates the confirm button. For example,
            // progress 0 makes it unclickable at half opacity, and anything above 0 restores it.
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    this@SilenceDurationSheet.mins = progress
                    binding.txtMIns.text  = minsText(mins)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    this@SilenceDurationSheet.mins = seekBar?.progress ?: 0
                    binding.txtMIns.text  = minsText(mins)

                    if (this@SilenceDurationSheet.mins <= 0) {
                        binding.txtAddChime.isClickable = false
                        binding.txtAddChime.alpha = 0.5f
                    } else {
                        binding.txtAddChime.isClickable = true
                        binding.txtAddChime.alpha = 1f

                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    this@SilenceDurationSheet.mins = seekBar?.progress ?: 0
                    binding.txtMIns.text  = minsText(mins)
                    if (this@SilenceDurationSheet.mins <= 0) {
                        binding.txtAddChime.isClickable = false
                        binding.txtAddChime.alpha = 0.5f
                    } else {
                        binding.txtAddChime.isClickable = true
                        binding.txtAddChime.alpha = 1f

                    }


                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setObservers() {

        viewModel.routineMusicLiveData.observe(this) {
        }
        // Clearing before adding keeps only the latest emitted item, so the confirm step sends at
        // most that item followed by the silence entry.
        viewModel.selectedItemLiveData.observe(this) {
            selectedMusicList.clear()
            selectedMusicList.add(it)
            selectedMusicList.size
        }

    }

    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }
    /**
     * Hides the HUD and leaves the failure message unused.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()

    }
    override fun onSuccess() {
        ProgressHUD.hide()
    }

    fun setAction() {
        binding.imgClsoe.setOnClickListener {
            this@SilenceDurationSheet.dismiss()
        }
        binding.txtAddChime.setOnClickListener {

            try {
                // The duration is stored as seconds in text form, so 10 minutes becomes "600".
                val silence = RoutineMusicModel.Response.ReminderModel(
                    duration = (mins * 60).toString(),
                    image = "https://assets.example/HeartRate/images/AlbumCover/GuidedMeditation/silence.jpg",
                    name = "Silence",
                    type = "Silence"
                )
                selectedMusicList.add(silence)


                val json = Gson().toJson(selectedMusicList)

                val bundle = Bundle().apply {
                    putString("data", json)
                }

                // The parent fragment manager delivers the JSON under key "data" to whoever
                // listens for the "silence" result, and the sheet closes right after.
                parentFragmentManager.setFragmentResult("silence", bundle)
                dismiss()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
