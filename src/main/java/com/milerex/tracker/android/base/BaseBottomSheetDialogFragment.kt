/*
 * Runs runtime permission requests for camera, external storage and fine location from inside a
 * bottom sheet, and shows a no-internet alert. Each enable method stores the caller's CallBack and
 * checks the current grant. It then either calls onDone at once, shows a rationale dialog, or asks
 * the system directly. The system's answer comes back to this sheet's onRequestPermissionsResult,
 * which hands it to the stored callback for that request code. The host Activity is held from
 * onAttach to onDetach, so most methods need the sheet to be attached.
 */
package com.milerex.tracker.android.base

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity.CallBack
import com.milerex.tracker.android.utils.RemoteStringHelper

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Holds the no-internet dialog so its dismiss button can close it; each call to
     * showNoInternetConnectionAlert replaces it.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Set by enableCameraPermission and read when the camera result arrives; a later enable call
     * overwrites it, so only the latest caller is told.
     */
    private var CameraCallBack: CallBack? = null
    var LocationCallBack: CallBack? = null
    private var StorageCallBack: CallBack? = null
    private var StorageAndCameraCallBack: CallBack? = null
    /**
     * Non-null only between onAttach and onDetach; every mActivity!! below throws when the sheet
     * is not attached.
     */
    private var mActivity: Activity? = null
    /**
     * Request codes passed to the sheet's own requestPermissions; the result is delivered to
     * this sheet's onRequestPermissionsResult, which hands it to the stored callback.
     */
    private val PERMISSION_CODE_LOCATION = 101
    private val PERMISSION_CODE_STORAGE = 102
    private val PERMISSION_CODE_CAMERA = 103

    /**
     * True only when both write and read are granted; with one granted and one denied it is false,
     * so the request asks for both again.
     */
    private fun checkStoragePermission(): Boolean {
        val WritePermissionResult =
            ContextCompat.checkSelfPermission(getmActivity(), WRITE_EXTERNAL_STORAGE)

        val ReadPermissionResult =
            ContextCompat.checkSelfPermission(getmActivity(), READ_EXTERNAL_STORAGE)

        return (WritePermissionResult == PackageManager.PERMISSION_GRANTED)
                && (ReadPermissionResult == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Unlike the camera check, this uses mActivity!!, so it needs the sheet to be attached.
     */
    private fun checkLocationPermission(): Boolean {
        val details =
            ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.ACCESS_FINE_LOCATION)
        return details == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Uses the application context, so this check works even before attach.
     */
    private fun checkCameraPermission(): Boolean {
        val details =
            ContextCompat.checkSelfPermission(App.APP_CONTEXT, Manifest.permission.CAMERA)
        return details == PackageManager.PERMISSION_GRANTED
    }
    private fun checkStorageAndCameraPermission(): Boolean {
        val WritePermissionResult =
            ContextCompat.checkSelfPermission(App.APP_CONTEXT, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val ReadPermissionResult =
            ContextCompat.checkSelfPermission(App.APP_CONTEXT, Manifest.permission.READ_EXTERNAL_STORAGE)

        val CameraPermissionResult =
            ContextCompat.checkSelfPermission(App.APP_CONTEXT, Manifest.permission.CAMERA)

        return (CameraPermissionResult == PackageManager.PERMISSION_GRANTED)
                && (WritePermissionResult == PackageManager.PERMISSION_GRANTED)
                && (ReadPermissionResult == PackageManager.PERMISSION_GRANTED)
    }
    private fun requestCameraPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_CODE_CAMERA
        )
    }
    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_CODE_LOCATION
        )
    }

    private fun requestStoragePermission() {
        requestPermissions(
            arrayOf(
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
            ),
            PERMISSION_CODE_STORAGE
        )
    }

    /**
     * Rationale dialog with only a positive button; if the user cancels it, no request is made and
     * CameraCallBack receives neither onDone nor onCancel.
     */
    private fun showCameraPermissionDialog() {

        val builder = AlertDialog.Builder(getmActivity())
        builder.setCancelable(true)
        builder.setTitle(RemoteStringHelper.getString(getmActivity(), "str_gps_permission", R.string.str_gps_permission))
        builder.setMessage(RemoteStringHelper.getString(getmActivity(), "str_cam_permission", R.string.str_cam_permission))
        builder.setPositiveButton(
            RemoteStringHelper.getString(getmActivity(), "str_yes", R.string.str_yes)) { di, i ->
            requestPermissions(arrayOf(
                Manifest.permission.CAMERA),
                PERMISSION_CODE_CAMERA)
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same flow as the camera rationale: cancelling it leaves StorageCallBack without any call.
     */
    private fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(getmActivity())
        builder.setCancelable(true)
        builder.setTitle(RemoteStringHelper.getString(getmActivity(), "str_gps_permission", R.string.str_gps_permission))
        builder.setMessage(
                RemoteStringHelper.getString(getmActivity(), "str_storage_permission", R.string.str_storage_permission))
        builder.setPositiveButton(
                RemoteStringHelper.getString(getmActivity(), "str_yes", R.string.str_yes)) { di, i ->
            requestPermissions(
                arrayOf(
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE
                ), PERMISSION_CODE_STORAGE
            )
        }


        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Already granted means onDone runs synchronously. If the user has denied before,
     * shouldShowRequestPermissionRationale is true and the explanation dialog comes first.
     * Otherwise, for example on first use, the system prompt is shown directly.
     */
    fun enableCameraPermission(callBack: CallBack?) {
        this.CameraCallBack = callBack
        if (checkCameraPermission())
            callBack?.onDone()
        else{
            if (ActivityCompat.shouldShowRequestPermissionRationale(getmActivity(),Manifest.permission.CAMERA))
                    showCameraPermissionDialog()
            else
                    requestCameraPermission()
            }
    }

    /**
     * A rationale for either the write or the read permission is enough to show the explanation
     * dialog; only when neither needs one are both requested at once.
     */
    fun enableStoragePermission(callBack: CallBack?) {
        this.StorageCallBack = callBack
        if (checkStoragePermission())
            callBack!!.onDone()
        else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getmActivity(),
                    WRITE_EXTERNAL_STORAGE
                )
            )
                showStoragePermissionDialog()
            else
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        getmActivity(),
                        READ_EXTERNAL_STORAGE
                    )
                )
                    showStoragePermissionDialog()
                else
                    requestStoragePermission()
        }
    }

    private fun updatedshowLocationPermissionDialog() {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setCancelable(true)
        builder.setTitle(RemoteStringHelper.getString(mActivity!!, "str_gps_permission", R.string.str_gps_permission))
        builder.setMessage(
            RemoteStringHelper.getString(mActivity!!, "grant_loc_premission", R.string.grant_loc_premission))
        builder.setPositiveButton(
            RemoteStringHelper.getString(mActivity!!, "str_yes", R.string.str_yes)) { di, i ->
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_CODE_LOCATION
            )
        }
        // The cancel button reports back to the stored location callback at once; the request's
        // result reaches it through onRequestPermissionsResult.
        builder.setNegativeButton(
            RemoteStringHelper.getString(requireContext(), "str_Cancel", R.string.str_Cancel)
        ) { _, _ ->
            LocationCallBack?.onCancel()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Stores the callback and calls onDone when fine location is already granted; otherwise it
     * sends the fine-location request straight to the system.
     */
    fun updatedenableLocationPermission(callBack: CallBack?) {
        this.LocationCallBack = callBack
        if (checkLocationPermission())
            LocationCallBack?.let { it.onDone() }
        else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
                requestLocationPermission()
            else
                requestLocationPermission()
        }
    }

    /**
     * The grant state is re-checked, as in BaseActivity: onDone when granted, else onCancel.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Request codes other than the three below fall through the when, so they reach no
        // callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Because the grant is re-checked instead of reading grantResults, an interrupted request
        // with an empty grantResults still ends in onCancel when nothing was granted. A storage
        // result counts as done only when read and write are both granted now.
        when (requestCode) {
            PERMISSION_CODE_LOCATION -> if (checkLocationPermission()) LocationCallBack?.onDone() else LocationCallBack?.onCancel()
            PERMISSION_CODE_STORAGE -> if (checkStoragePermission()) StorageCallBack?.onDone() else StorageCallBack?.onCancel()
            PERMISSION_CODE_CAMERA -> if (checkCameraPermission()) CameraCallBack?.onDone() else CameraCallBack?.onCancel()
        }
    }

    /**
     * Prefers the stored Activity and falls back to the fragment's activity; it throws when both
     * are null, for example after onDetach.
     */
    fun getmActivity(): Activity = mActivity ?: activity!!
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = null
        // The context is normally the host Activity; if it is not, the fragment's activity
        // property is used instead.
        this.mActivity = if (context is Activity) context
        else activity
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the field means the sheet does not keep the Activity after it is detached.
        this.mActivity = null
    }

    /**
     * Inflates the no-internet layout into an AlertDialog whose dismiss button closes it. Any
     * exception is caught and printed, so no dialog appears; this includes the null mActivity of a
     * detached sheet.
     */
    fun showNoInternetConnectionAlert() {
        try {
            val builder = AlertDialog.Builder(mActivity!!)
            val inflater = layoutInflater
            val dialogLayout: View = inflater.inflate(R.layout.dialog_no_internet_connection, null)
            builder.setView(dialogLayout)
            val btnDismissBottomSheet: TextView = dialogLayout.findViewById(R.id.dismiss_button)
            btnDismissBottomSheet.setOnClickListener { view: View ->
                if (alertDialog != null) alertDialog!!.dismiss()
            }
            // Assigned before show so that the click listener, set up earlier, finds the dialog
            // when it dismisses.
            alertDialog = builder.create()
            alertDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
