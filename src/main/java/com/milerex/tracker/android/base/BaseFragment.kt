/*
 * Keeps a reference to the host activity from onAttach until onDetach and offers two permission
 * entry points, one for fine location and one for both storage permissions. Each entry point first
 * stores its callback, then either calls onDone at once when the permission is already held or
 * asks the system through the fragment. Storage may first show an explanatory dialog whose
 * positive button makes the request. The result handler re-checks the grant state and calls the
 * stored callback's onDone or onCancel. Each call overwrites the stored callback, so only the
 * latest caller of each kind hears the result.
 */
package com.milerex.tracker.android.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

/**
 * Base fragment with helpers for the location and storage runtime permissions. Requests go through
 * the fragment, so results reach its onRequestPermissionsResult with code 101 or 102, which hands
 * them to the stored callback.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach. The location helpers dereference it with !!, so
     * they must only be called while the fragment is attached.
     */
    var mActivity: Activity? = null

    /**
     * Replaced on every updatedenableLocationPermission call; the result handler reads it with
     * safe calls, so a null callback is just not notified.
     */
    private var LocationCallBack: BaseActivity.CallBack? = null

    private var StorageCallBack: BaseActivity.CallBack? = null

    var alertDialog: AlertDialog? = null

    private val PERMISSION_CODE_LOCATION: Int = 101

    private val PERMISSION_CODE_STORAGE: Int = 102

    /**
     * No explanation dialog is used for location: the rationale check below picks between two
     * identical requests, so the user always goes straight to the system prompt.
     */
    fun updatedenableLocationPermission(callBack: BaseActivity.CallBack?) {
        LocationCallBack = callBack
        if (checkLocationPermission()) {

            LocationCallBack?.onDone()
            return
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestLocationPermission()
        } else {
            requestLocationPermission()
        }

    }

    /**
     * Both storage permissions must already be granted to skip the request. In that case callBack
     * must be non-null, because it is dereferenced with !!.
     */
    // The lambda form callers use: the lambda runs once the permission is granted.
    fun enableStoragePermission(onGranted: () -> Unit) =
        enableStoragePermission(object : BaseActivity.CallBack { override fun onDone() = onGranted(); override fun onCancel() {} })

    /**
     * If either storage permission wants a rationale, the dialog is shown first and the system
     * prompt waits for its positive button. Otherwise the request goes out directly.
     */
    fun enableStoragePermission(callBack: BaseActivity.CallBack?) {
        StorageCallBack = callBack
        if (checkStoragePermission()) {
            StorageCallBack!!.onDone()
            return
        }

        // WRITE is checked before READ, and either one being true leads to the same dialog, so the
        // order only affects which call decides.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                getmActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showStoragePermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                getmActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            showStoragePermissionDialog()
        } else {
            requestStoragePermission()
        }
    }

    /**
     * The grant state is re-checked, as in BaseActivity: onDone when granted, else onCancel.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes other than 101 and 102 match no branch and are ignored. Because the grant
        // state is read again rather than taken from grantResults, granting only one of the two
        // storage permissions ends in onCancel.
        when (requestCode) {
            PERMISSION_CODE_LOCATION -> if (checkLocationPermission()) LocationCallBack?.onDone() else LocationCallBack?.onCancel()
            PERMISSION_CODE_STORAGE -> if (checkStoragePermission()) StorageCallBack?.onDone() else StorageCallBack?.onCancel()
        }
    }

    /**
     * Prefers the field set in onAttach and falls back to Fragment.activity; the !! throws when
     * both are null, as they are once the fragment is detached.
     */
    fun getmActivity(): Activity {
        if (mActivity != null)
            return mActivity as Activity

        return activity!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = null
        // A context that is not an Activity falls back to the fragment's activity property, which
        // can still be null at this point.
        mActivity = if (context is Activity) context else activity
    }

    override fun onDetach() {
        super.onDetach()
        this.mActivity = null
    }

    private fun checkLocationPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            mActivity!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both checks must pass. For example, WRITE granted with READ denied returns false, so the
     * request or dialog path runs again.
     */
    private fun checkStoragePermission(): Boolean {
        val result1 = ContextCompat.checkSelfPermission(
            getmActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val result2 = ContextCompat.checkSelfPermission(
            getmActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED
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
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_CODE_STORAGE
        )
    }


    /**
     * The dialog is cancelable and has only a positive button. Dismissing it makes no request, so
     * the stored callback gets neither onDone nor onCancel.
     */
    private fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(getmActivity())
        builder.setCancelable(true)

        builder.setTitle(
            RemoteStringHelper.getString(
                getmActivity(),
                "str_gps_permission",
                R.string.str_gps_permission
            )
        )
        builder.setMessage(
            RemoteStringHelper.getString(
                getmActivity(),
                "str_storage_permission",
                R.string.str_storage_permission
            )
        )

        builder.setPositiveButton(
            RemoteStringHelper.getString(
                getmActivity(),
                "str_yes",
                R.string.str_yes
            )
        ) { _, _ -> requestStoragePermission() }


        val dialog = builder.create()
        dialog.show()
    }


}
