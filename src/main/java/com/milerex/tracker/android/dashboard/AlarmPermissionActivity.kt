/*
 * A bottom sheet that asks the user to allow exact alarms for reminders. Once shown, the sheet is
 * forced open and its container made transparent, and the texts come from RemoteStringHelper with
 * bundled string resources as fallbacks. On Android 12 and later, tapping continue without
 * exact-alarm capability opens the system settings page for this package, and the returned result
 * is logged as allow or deny. Otherwise only the current capability is printed. Not now logs an
 * event and closes the sheet.
 */
package com.milerex.tracker.android.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityAlarmPermissionBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent

class AlarmPermissionActivity : BottomSheetDialogFragment() {

    private lateinit var binding:ActivityAlarmPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {


            // If the standard sheet container is not found, a new detached FrameLayout is used so
            // the code below always has a non-null view.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: FrameLayout(requireContext())

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens fully at once instead of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED



                // Clears the default sheet background so only the inflated layout's own background
                // shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent)

        }

        return dialog
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False because the fragment attaches the returned root itself.
        binding = ActivityAlarmPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Access and modify UI elements using binding
        binding.textContent.text = RemoteStringHelper.getString(requireContext(), "alram_permission", R.string.alram_permission)
        binding.tvTitle.text = RemoteStringHelper.getString(requireContext(), "str_allow_reminder", R.string.str_allow_reminder)
        binding.tvNotifPermission.text = RemoteStringHelper.getString(requireContext(), "str_continue", R.string.str_continue)
        binding.tvNotifPermission.setOnClickListener {
            val alrmManager = requireActivity()?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The exact-alarm check applies only from API 31 (S). On older versions, or when exact
            // alarms are already allowed, the else branch runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !ExactAlarmPermissionChecker.canScheduleExact(alrmManager))
            {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                // The package URI points the settings screen at this app's entry.
                intent.data =  Uri.fromParts( "package", requireActivity().packageName, null )
                alarmPermissionLauncher.launch(intent)

            }else{
                navigateToOtherActivity(ExactAlarmPermissionChecker.canScheduleExact(alrmManager))
            }
        }
        binding.tvNotNow.setOnClickListener{
            cioEvent("alarm_notnow", false)
            dismiss()
        }
    }

    /**
     * Created as a property initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val alarmPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            println(result.resultCode)
            cioEvent("alarm_allow", false)
        } else {
            cioEvent("alarm_deny", false)
        }
    }

    /**
     * Only prints the flag; nothing is navigated.
     */
    private fun navigateToOtherActivity(b: Boolean) {
        println("permission result"+b)
    }

}
