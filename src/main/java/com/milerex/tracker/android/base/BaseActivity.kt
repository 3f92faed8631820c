/*
 * Base activity that gathers the screens' shared plumbing: runtime-permission flows, locale
 * wrapping, back-press routing, a gate that sends basic-mode users away from listed screens, a
 * token refresh on start, and swipe-to-close configs. Each enable method stores its callback in a
 * per-group field, then either calls onDone at once, shows an explanation dialog, or asks the
 * system. The system's answer comes back through onRequestPermissionsResult, which picks the group
 * by request code, checks the grant again and calls onDone or onCancel on the stored callback.
 * onStart runs the basic-mode gate first and only then the expiry check that may call
 * getRefreshToken.
 */
package com.milerex.tracker.android.base

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.Models.SpotifyRefreshTokenModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses get every helper here; overriding onBackPressedCompat and isReachableInBasicMode
 * changes back handling and the basic-mode gate.
 */
abstract class BaseActivity : AppCompatActivity() {


    /**
     * Each code ties one request method to one branch of onRequestPermissionsResult, so the five
     * values must stay distinct; with a duplicate, the earlier else-if branch would take every
     * result. Only the camera code is visible to subclasses.
     */
    private val PERMISSION_CODE_LOCATION = 101
    private val PERMISSION_CODE_STORAGE = 102
    val PERMISSION_CODE_CAMERA = 103
    private val PERMISSION_CODE_STORAGE_CAMERA = 104
    private val PERMISSION_CODE_ALL = 1000

    /**
     * Each field holds the callback from the latest call to its enable method. A second call
     * before the system answers replaces the first, so only the latest caller hears the outcome.
     */
    private var CameraCallBack: CallBack? = null
    private var LocationCallBack: CallBack? = null
    private var StorageCallBack: CallBack? = null
    private var StorageAndCameraCallBack: CallBack? = null
    private var AllCallBack: CallBack? = null

    /**
     * Assigned only in showNoInternetConnectionAlert; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * Holds the config last built by pullDownTopClose or pullDownFullClose; setupSlider leaves it
     * unchanged.
     */
    var config: com.r0adkll.slidr.model.SlidrConfig? = null
    /**
     * Enabled from construction and registered in onCreate, so every back press reaches
     * onBackPressedCompat unless performDefaultBack has switched it off for one dispatch.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressedCompat()
        }
    }


    /**
     * onDone means the whole group is granted. onCancel means at least one permission in the group
     * is still missing after the system answered, or the Cancel button of the updated location
     * dialog was pressed.
     */
    interface CallBack {
        fun onDone()
        fun onCancel()
    }

    /**
     * True only when location, both storage permissions and camera are all held. A single missing
     * one makes the result false, so AllCallBack gets onCancel even though the others were
     * granted.
     */
    private fun checkAllPermission(): Boolean {
        return checkLocationPermission() && checkStoragePermission() && checkCameraPermission()
    }

    private fun checkCameraPermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkLocationPermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Needs all three: write storage, read storage and camera.
     */
    private fun checkStorageAndCameraPermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Needs both write and read storage; either one alone counts as not granted.
     */
    private fun checkStoragePermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Asks for all four permissions in one system prompt; the answer arrives under
     * PERMISSION_CODE_ALL (1000).
     */
    private fun requestAllPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            PERMISSION_CODE_ALL
        )
    }

    /**
     * The answer arrives under PERMISSION_CODE_CAMERA (103).
     */
    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_CODE_CAMERA
        )
    }

    /**
     * The answer arrives under PERMISSION_CODE_LOCATION (101).
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_CODE_LOCATION
        )

    }


    /**
     * The answer arrives under PERMISSION_CODE_STORAGE_CAMERA (104), which is checked against all
     * three permissions.
     */
    private fun requestStorageAndCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            PERMISSION_CODE_STORAGE_CAMERA
        )

    }

    /**
     * The answer arrives under PERMISSION_CODE_STORAGE (102).
     */
    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_CODE_STORAGE
        )

    }

    /**
     * Explanation dialog for the camera, shown before asking again. Yes calls
     * requestCameraPermission. The dialog is cancelable and has no negative button, so dismissing
     * it with back or an outside tap calls neither callback method and the caller hears nothing.
     */
    private fun showCameraPermissionDialog() {
        val alert = AlertDialog.Builder(this)
        alert.apply {
            setCancelable(true)
            setTitle(RemoteStringHelper.getString(this@BaseActivity, "str_gps_permission", R.string.str_gps_permission))
            setMessage(RemoteStringHelper.getString(this@BaseActivity, "str_cam_permission", R.string.str_cam_permission))
            setPositiveButton(
                RemoteStringHelper.getString(this@BaseActivity, "str_yes", R.string.str_yes),
                ::onCameraPermissionDialogConfirm
            )
        }
        alert.create().show()
    }

    /**
     * Same pattern for location; Yes leads to requestLocationPermission, and dismissing the dialog
     * leaves LocationCallBack uncalled.
     */
    private fun showLocationPermissionDialog() {
        val alert = AlertDialog.Builder(this)
        alert.apply {
            setCancelable(true)
            setTitle(RemoteStringHelper.getString(this@BaseActivity, "str_gps_permission", R.string.str_gps_permission))
            setMessage(RemoteStringHelper.getString(this@BaseActivity, "str_loc_permission", R.string.str_loc_permission))
            setPositiveButton(
                RemoteStringHelper.getString(this@BaseActivity, "str_yes", R.string.str_yes),
                ::onLocationPermissionDialogConfirm
            )
        }
        alert.create().show()


    }

    /**
     * Same pattern for storage; Yes leads to requestStoragePermission, which asks for write and
     * read together.
     */
    private fun showStoragePermissionDialog() {
        val alert = AlertDialog.Builder(this)
        alert.apply {
            setCancelable(true)
            setTitle(RemoteStringHelper.getString(this@BaseActivity, "str_gps_permission", R.string.str_gps_permission))
            setMessage(RemoteStringHelper.getString(this@BaseActivity, "str_storage_permission", R.string.str_storage_permission))
            setPositiveButton(
                RemoteStringHelper.getString(this@BaseActivity, "str_yes", R.string.str_yes),
                ::onStoragePermissionDialogConfirm
            )
        }
        alert.create().show()

    }

    /**
     * Generic explanation dialog used by the combined flows. key and resId pick the message, and
     * Yes runs request. The combined flows pass their group request, so Yes asks for the whole
     * group again, not only the permission the message describes.
     */
    private fun showRationaleDialog(key: String, resId: Int, request: () -> Unit) {
        val alert = AlertDialog.Builder(this)
        alert.apply {
            setCancelable(true)
            setTitle(RemoteStringHelper.getString(this@BaseActivity, "str_gps_permission", R.string.str_gps_permission))
            setMessage(RemoteStringHelper.getString(this@BaseActivity, key, resId))
            setPositiveButton(
                RemoteStringHelper.getString(this@BaseActivity, "str_yes", R.string.str_yes)
            ) { _, _ -> request() }
        }
        alert.create().show()
    }

    /**
     * Unlike the other dialogs, this one has a Cancel button that reports onCancel to
     * LocationCallBack. Any exception while building or showing the dialog is printed and
     * swallowed, so neither a dialog nor a callback follows.
     */
    private fun updatedshowLocationPermissionDialog() {
        try {
            val alert = AlertDialog.Builder(this)
            alert.apply {
                setCancelable(true)
                setTitle(RemoteStringHelper.getString(this@BaseActivity, "str_gps_permission", R.string.str_gps_permission))
                setMessage(RemoteStringHelper.getString(this@BaseActivity, "grant_loc_premission", R.string.grant_loc_premission))
                setPositiveButton(
                    RemoteStringHelper.getString(this@BaseActivity, "str_yes", R.string.str_yes),
                    ::onUpdatedLocationDialogConfirm
                )
                setNegativeButton(
                    RemoteStringHelper.getString(this@BaseActivity, "str_Cancel", R.string.str_Cancel),
                    ::onUpdatedLocationDialogCancel
                )
            }
            alert.create().show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Decides between three outcomes. If the permission is already held, onDone runs at once. If
     * Android reports that a rationale should be shown (the user denied before without choosing
     * not to be asked again), the explanation dialog appears. Otherwise the system prompt opens
     * directly, for example on the very first request.
     */
    fun enableLocationPermission(callBack: CallBack?) {

        LocationCallBack = callBack
        if (checkLocationPermission()) {
            // Callers must pass a non-null callBack here: when the permission is already held, !!
            // throws on null.
            LocationCallBack!!.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showLocationPermissionDialog()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Shows the explanation if either storage permission warrants one; both branches open the same
     * dialog, and Yes asks for both permissions.
     */
    fun enableStoragePermission(callBack: CallBack?) {

        StorageCallBack = callBack
        if (checkStoragePermission()) {
            StorageCallBack!!.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showStoragePermissionDialog()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                showStoragePermissionDialog()
            } else {
                requestStoragePermission()
            }
        }


    }

    /**
     * Requests and checks nothing and stores no callback. A non-null callBack gets onDone at once,
     * and onRequestPermissionsResult never involves it.
     */
    fun enableStoragePermissionAndroid13(callBack: CallBack?) {
        if (callBack != null) {
            callBack.onDone()
        }
    }


    /**
     * Checks for a rationale in the order write, read, camera; the first one that applies picks
     * the message. Every dialog's Yes asks for all three permissions again under 104.
     */
    fun enableStorageAndCameraPermissionPermission(callBack: CallBack?) {

        StorageAndCameraCallBack = callBack
        if (checkStorageAndCameraPermission()) {
            StorageAndCameraCallBack!!.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showRationaleDialog("str_storage_permission", R.string.str_storage_permission, ::requestStorageAndCameraPermission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                showRationaleDialog("str_storage_permission", R.string.str_storage_permission, ::requestStorageAndCameraPermission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                showRationaleDialog("str_cam_permission", R.string.str_cam_permission, ::requestStorageAndCameraPermission)

            } else {
                requestStorageAndCameraPermission()
            }
        }
    }


    /**
     * The only enable method whose granted path accepts a null callback without throwing. The
     * denied path still stores the callback for onRequestPermissionsResult.
     */
    fun enableCameraPermission(callBack: CallBack?) {
        CameraCallBack = callBack
        val status = checkCameraPermission()
        System.out.println(CameraCallBack?.javaClass)

        if (checkCameraPermission()) {
            if (CameraCallBack != null) {
                CameraCallBack!!.onDone()
            }


        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                showCameraPermissionDialog()

            } else {
                requestCameraPermission()
            }
        }
    }

    /**
     * Checks for a rationale in the order location, write, read, camera, and the first match picks
     * the message. For example, if only camera was denied before, the first three checks are false
     * and the camera text appears; Yes then asks for all four permissions again.
     */
    fun enableAllPermission(callBack: CallBack?) {

        AllCallBack = callBack
        if (checkAllPermission()) {
            AllCallBack!!.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showRationaleDialog("str_loc_permission", R.string.str_loc_permission, ::requestAllPermission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showRationaleDialog("str_storage_permission", R.string.str_storage_permission, ::requestAllPermission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                showRationaleDialog("str_storage_permission", R.string.str_storage_permission, ::requestAllPermission)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                showRationaleDialog("str_cam_permission", R.string.str_cam_permission, ::requestAllPermission)

            } else {
                requestAllPermission()
            }
        }
    }

    /**
     * The context returned by LocaleManager.setLocale becomes the activity's base context, so this
     * has to happen here, before onCreate inflates any resources. SplitCompat.installActivity runs
     * after super so this activity can use code and resources from installed split modules.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
        com.google.android.play.core.splitcompat.SplitCompat.installActivity(this)
    }


    /**
     * Its signature matches DialogInterface.OnClickListener so it can be passed as a function
     * reference; both arguments are ignored.
     */
    private fun onCameraPermissionDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        requestCameraPermission()

    }

    private fun onLocationPermissionDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        requestLocationPermission()
    }

    private fun onStoragePermissionDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        requestStoragePermission()
    }

    /**
     * Used by the updated location dialog; it does the same as onLocationPermissionDialogConfirm.
     */
    private fun onUpdatedLocationDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        requestLocationPermission()
    }

    /**
     * Runs only from the updated dialog, which is opened after a location request has stored
     * LocationCallBack; a null field here throws.
     */
    private fun onUpdatedLocationDialogCancel(dialogInterface: DialogInterface, i: Int) {
        LocationCallBack!!.onCancel()
    }


    fun getEmailId() {


    }


    /**
     * Offline, it only shows a toast and sends no request. Online, it stamps
     * prefs.sessionStartTime and posts the stored user token, authorize code and refresh token.
     * The progress HUD is shown only when no refresh token is stored yet, and every hide uses the
     * same test. So a background refresh stays silent, while a first connection blocks with the
     * HUD until any outcome.
     */
    fun getRefreshToken() {

        if (isNetworkAvailable(this)) {
            prefs.sessionStartTime = getDeviceTimeStamp()
            if (prefs.spotifyRefreshToken.length == 0) {
                ProgressHUD.show(this)
            }
            Log.e("res", "Session Start Time " + prefs.sessionStartTime)
            val api = GetRetrofit.api()
            // enqueue returns immediately; Retrofit on Android delivers onResponse or onFailure on
            // the main thread, so prefs writes and HUD calls happen there.
            api!!.refreshSpotifyToken(
                prefs.userToken, prefs.spotifyAuthorizeCode,
                prefs.spotifyRefreshToken
            ).enqueue(object :
                Callback<SpotifyRefreshTokenModel> {
                // Transport failure: stored tokens and times stay as they were, so a later onStart
                // past expiry tries again.
                override fun onFailure(call: Call<SpotifyRefreshTokenModel>, t: Throwable) {
                    try {
                        if (prefs.spotifyRefreshToken.length == 0) {
                            ProgressHUD.hide()
                        }
                    } catch (e: Exception) {
                        e.print()
                    }
                }

                override fun onResponse(
                    call: Call<SpotifyRefreshTokenModel>,
                    response: Response<SpotifyRefreshTokenModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val resp = response.body()
                            // A null body or a null response field throws here; the catch below
                            // hides the HUD and changes no prefs.
                            val data = resp?.response!!
                            data.accessToken.also { System.out.println(it?.javaClass) }
                            data.expiresIn.also { System.out.println(it?.javaClass) }
                            data.refreshToken.also { System.out.println(it?.javaClass) }
                            data.scope.also { System.out.println(it?.javaClass) }
                            data.tokenType.also { System.out.println(it?.javaClass) }
                            // Stores the access token, the local receive time in milliseconds and
                            // the lifetime that onStart compares in seconds. For example, with
                            // spotifySessionTime 1,000,000 and now 4,600,000, diff is 3,600 s;
                            // with spotifySessionExprireIn 3600, onStart refreshes.
                            prefs.spotifyAccessToken = data.accessToken
                            prefs.spotifySessionTime = System.currentTimeMillis()
                            prefs.spotifySessionExprireIn = data.expiresIn
                            // Only on a first connection are the returned refresh token and
                            // connected flag stored. The HUD is hidden inside this same branch,
                            // before the token makes the empty-token test false. Later refreshes
                            // keep the original refresh token even if the server returns a
                            // different one.
                            if (prefs.spotifyRefreshToken.length == 0) {
                                ProgressHUD.hide()
                                prefs.spotifyRefreshToken = data.refreshToken
                                prefs.spotifyConnected = "Y"
                            }
                            if (prefs.spotifyEmail.isNullOrBlank()) {
                                getEmailId()
                            }
                        } else {
                            // An HTTP error leaves tokens unchanged; only sessionStartTime from
                            // before the call has been updated.
                            if (prefs.spotifyRefreshToken.length == 0) {
                                ProgressHUD.hide()
                            }
                        }
                    } catch (e: Exception) {
                        e.print()
                        if (prefs.spotifyRefreshToken.length == 0) {
                            ProgressHUD.hide()
                        }
                    }
                }
            })

        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    companion object {
        /**
         * onStart compares these fully qualified names with javaClass.name by exact match. A
         * subclass of a listed activity is not gated unless its own name is listed, and moving or
         * renaming a listed class without updating its string removes the gate from it.
         */
        private val ADVANCED_MODE_CLASSES = setOf(
            "com.milerex.tracker.android.explore.NewGuidedMeditationActivity",
            "com.milerex.tracker.android.statics.StatsActivity",
            "com.milerex.tracker.android.routine.RoutineDetailsActivity",
            "com.milerex.tracker.android.routine.MyRoutinesActivity",
            "com.milerex.tracker.android.tour.TourActivity",
            "com.milerex.tracker.android.session.SetTimerActivity",
            "com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity",
            "com.milerex.tracker.android.profile_friends.FriendsDetail",
            "com.milerex.tracker.android.journey.ui.JourneyLandingActivity",
            "com.milerex.tracker.android.explore.activity.ExploreDetailActivity",
            "com.milerex.tracker.android.breathwork.BreathWorkActivity",
            "com.milerex.tracker.android.milestone.activity.MileStoneViewActivity",
            "com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity",
            "com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity",
            "com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity",
            "com.milerex.tracker.android.askgurudev.ui.AskGurudevLandingActivity",
            "com.milerex.tracker.android.profile.ui.StoryBoardActivity",
            "com.milerex.tracker.android.awards.badges.BadgeDetailsActivity",
            "com.milerex.tracker.android.awards.AwardsActivity",
            "com.milerex.tracker.android.redeem.RedeemActivity",
            "com.milerex.tracker.android.stickers.StickersListActivity",
            "com.milerex.tracker.android.achievements.SpecialMentionsDetailsActivity",
            "com.milerex.tracker.android.group.ui.activity.GroupFeedActivity",
            "com.milerex.tracker.android.group.ui.activity.GroupDetailsActivity",
            "com.milerex.tracker.android.group.ui.activity.GroupActivity",
            "com.milerex.tracker.android.circle.ui.SpecialCircleJoinActivity",
            "com.milerex.tracker.android.circle.ui.CircleDetailsActivity",
            "com.milerex.tracker.android.circle.ui.CircleListActivity",
            "com.milerex.tracker.android.circle.ui.CircleIntroActivity",
            "com.milerex.tracker.android.circle.ui.CircleCreateActivity",
            "com.milerex.tracker.android.circle.ui.CircleSettingsActivity",
            "com.milerex.tracker.android.circle.board.BoardEventActivity",
            "com.milerex.tracker.android.circle.board.CircleAddCollectionActivity",
            "com.milerex.tracker.android.circle.board.CircleCreateBoardActivity",
            "com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity"
        )
    }

    /**
     * With this activity as LifecycleOwner, the dispatcher uses the callback only while the
     * activity is at least started and drops it on destroy. setTheme runs after super.onCreate;
     * any exception from it is printed and ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        try {
            setTheme(R.style.AppCustomDarkTheme)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Override point for back presses; the default behaves as if no callback were registered.
     */
    open fun onBackPressedCompat() {
        performDefaultBack()
    }

    /**
     * The callback is switched off so that the dispatcher's onBackPressed skips it and falls
     * through to other enabled callbacks or the activity's default, usually finishing. Leaving it
     * on would re-enter handleOnBackPressed and recurse. It is switched back on so the next press
     * is routed here again.
     */
    fun performDefaultBack() {
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    /**
     * grantResults is ignored; each branch re-checks the whole group through checkSelfPermission.
     * For example, a storage answer with write granted and read denied gives onCancel. If the
     * prompt was dismissed, nothing is granted, so onCancel follows. Unknown request codes trigger
     * no callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        L.m("loc", "On onRequestPermissionsResult ")

        if (requestCode == PERMISSION_CODE_LOCATION) {

            if (checkLocationPermission()) {
                if (LocationCallBack != null) LocationCallBack!!.onDone()
            } else {
                if (LocationCallBack != null) LocationCallBack!!.onCancel()
            }


        } else if (requestCode == PERMISSION_CODE_STORAGE) {

            if (checkStoragePermission()) {
                if (StorageCallBack != null) StorageCallBack!!.onDone()
            } else {
                if (StorageCallBack != null) StorageCallBack!!.onCancel()
            }


        } else if (requestCode == PERMISSION_CODE_CAMERA) {

            if (checkCameraPermission()) {
                if (CameraCallBack != null) CameraCallBack!!.onDone()
            } else {
                if (CameraCallBack != null) CameraCallBack!!.onCancel()
            }


        } else if (requestCode == PERMISSION_CODE_STORAGE_CAMERA) {

            if (checkStorageAndCameraPermission()) {
                if (StorageAndCameraCallBack != null) StorageAndCameraCallBack!!.onDone()
            } else {
                if (StorageAndCameraCallBack != null) StorageAndCameraCallBack!!.onCancel()
            }


        } else if (requestCode == PERMISSION_CODE_ALL) {
            if (checkAllPermission()) {
                if (AllCallBack != null) AllCallBack!!.onDone()
            } else {
                if (AllCallBack != null) AllCallBack!!.onCancel()
            }
        }
    }

    /**
     * The gate applies when prefs.isAdvanced is not "Y" (case-insensitive, so "y" also counts as
     * advanced), the class is listed and the subclass does not override isReachableInBasicMode.
     * NEW_TASK with CLEAR_TASK empties the task, so back cannot return to the gated screen. The
     * return skips the token check below.
     */
    override fun onStart() {
        super.onStart()

        if (!prefs.isAdvanced.equals("Y", true) &&
            javaClass.name in ADVANCED_MODE_CLASSES &&
            !isReachableInBasicMode()
        ) {
            startActivity(
                Intent(this, LiteDashboardActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
            )
            finish()
            return
        }

        try {

            // diff is whole seconds since the last successful refresh. Refresh happens only when
            // it reaches the stored lifetime and both a user token and an authorize code exist; a
            // failed or offline refresh leaves the time unchanged, so the next start tries again.
            if (prefs.spotifyConnected.equals("Y", ignoreCase = true)) {
                val currentTime: Long = System.currentTimeMillis()
                val sessionStartedTimer: Long = prefs.spotifySessionTime
                val diff: Long = (currentTime - sessionStartedTimer) / 1000
                if (diff >= prefs.spotifySessionExprireIn) {
                    if (prefs.hasUserToken
                        && prefs.spotifyAuthorizeCode.length > 0
                    ) {
                        getRefreshToken()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Listed screens that must stay open in basic mode override this to return true.
     */
    open fun isReachableInBasicMode(): Boolean = false

    /**
     * Later builder calls set the same fields again, so the effective config is blue colors, TOP
     * position, velocity threshold 2400 (10 × 240), distance 0.25, edge mode on with edgeSize
     * 0.50. It stores the config in config and returns it but does not attach it, so the caller
     * passes it to Slidr. Any exception yields null.
     */
    open fun pullDownTopClose(): com.r0adkll.slidr.model.SlidrConfig? {

        try {
            val builder = com.r0adkll.slidr.model.SlidrConfig.Builder()


            builder.primaryColor(Color.WHITE)
            builder.secondaryColor(Color.WHITE)
            builder.sensitivity(1.0f)
            builder.scrimColor(Color.BLACK)
            builder.scrimStartAlpha(0.8f)
            builder.velocityThreshold(5f)
            builder.distanceThreshold(.25f)
            builder.edge(false)
            builder.edgeSize(0.18f)
            builder.position(com.r0adkll.slidr.model.SlidrPosition.LEFT)
            builder.primaryColor(getResources().getColor(R.color.blue))
            builder.secondaryColor(getResources().getColor(R.color.blue))

            builder.position(com.r0adkll.slidr.model.SlidrPosition.TOP)

            builder.sensitivity(1.0f)

            builder.scrimColor(Color.BLACK)

            builder.scrimStartAlpha(0.8f)

            builder.velocityThreshold(10f * 240)

            builder.distanceThreshold(.25f)
            builder.edge(true)
            builder.edgeSize(0.50f)
            // Every listener method is empty; onSlideClosed returns false.
            builder.listener(object : com.r0adkll.slidr.model.SlidrListener {
                override fun onSlideChange(percent: Float) {

                }

                override fun onSlideOpened() {
                }

                override fun onSlideClosed(): Boolean {
                    return false
                }

                override fun onSlideStateChanged(state: Int) {

                }

            })
            val config = builder.build()
            this.config = config
            return config
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()

        }
        return null
    }


    /**
     * Builds a LEFT-edge config with edgeSize 0.18 and the same 2400 velocity threshold, then
     * attaches it to this activity. Unlike the pull-down builders, it neither stores nor returns
     * the config; exceptions, including a null result from attach, are printed.
     */
    open fun setupSlider() {

        try {
            val builder = com.r0adkll.slidr.model.SlidrConfig.Builder()


            builder.primaryColor(Color.WHITE)
            builder.secondaryColor(Color.WHITE)
            builder.sensitivity(1.0f)
            builder.scrimColor(Color.BLACK)
            builder.scrimStartAlpha(0.8f)
            builder.velocityThreshold(5f)
            builder.distanceThreshold(.25f)
            builder.edge(false)
            builder.edgeSize(0.18f)
            builder.position(com.r0adkll.slidr.model.SlidrPosition.LEFT)
            builder.primaryColor(getResources().getColor(R.color.blue))
            builder.secondaryColor(getResources().getColor(R.color.blue))
            builder.position(com.r0adkll.slidr.model.SlidrPosition.LEFT)
            builder.sensitivity(1.0f)
            builder.scrimColor(Color.BLACK)
            builder.scrimStartAlpha(0.8f)
            builder.velocityThreshold(10f * 240)
            builder.distanceThreshold(.25f)
            builder.edge(true)
            builder.edgeSize(0.18f)
            builder.listener(object : com.r0adkll.slidr.model.SlidrListener {
                override fun onSlideChange(percent: Float) {

                }

                override fun onSlideOpened() {

                }

                override fun onSlideClosed(): Boolean {
                    return false
                }

                override fun onSlideStateChanged(state: Int) {

                }

            })
            val config = builder.build()
            com.r0adkll.slidr.Slidr.attach(this, config)!!
        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    /**
     * Same as pullDownTopClose except that edgeSize is 0.20.
     */
    open fun pullDownFullClose(): com.r0adkll.slidr.model.SlidrConfig? {
        try {
            val builder = com.r0adkll.slidr.model.SlidrConfig.Builder()

            builder.primaryColor(Color.WHITE)
            builder.secondaryColor(Color.WHITE)
            builder.sensitivity(1.0f)
            builder.scrimColor(Color.BLACK)
            builder.scrimStartAlpha(0.8f)
            builder.velocityThreshold(5f)
            builder.distanceThreshold(.25f)
            builder.edge(false)
            builder.edgeSize(0.18f)
            builder.position(com.r0adkll.slidr.model.SlidrPosition.LEFT)
            builder.primaryColor(getResources().getColor(R.color.blue))
            builder.secondaryColor(getResources().getColor(R.color.blue))
            builder.position(com.r0adkll.slidr.model.SlidrPosition.TOP)
            builder.sensitivity(1.0f)
            builder.scrimColor(Color.BLACK)
            builder.scrimStartAlpha(0.8f)
            builder.velocityThreshold(10f * 240)
            builder.distanceThreshold(.25f)
            builder.edge(true)
            builder.edgeSize(0.20f)
            builder.listener(object : com.r0adkll.slidr.model.SlidrListener {
                override fun onSlideChange(percent: Float) {

                }

                override fun onSlideOpened() {
                }

                override fun onSlideClosed(): Boolean {
                    return false
                }

                override fun onSlideStateChanged(state: Int) {

                }

            })
            val config = builder.build()
            this.config = config
            return config
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()

        }
        return null
    }

    /**
     * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException for a
     * zero width or height. The white fill in both branches makes transparent parts of the view
     * white in the bitmap.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            canvas.drawColor(Color.WHITE)
            bgDrawable.draw(canvas)
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE)
        }
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }


    /**
     * Both branches request the permission directly, so no explanation dialog is ever shown here.
     * A null callBack is tolerated.
     */
    // The lambda forms callers use: the lambda runs once the permission is granted.
    fun updatedenableLocationPermission(onGranted: () -> Unit) =
        updatedenableLocationPermission(object : CallBack { override fun onDone() = onGranted(); override fun onCancel() {} })

    /**
     * onCancel is empty, so a denial is silent to lambda callers. When the permissions are already
     * held, the lambda runs synchronously inside this call.
     */
    fun enableStoragePermission(onGranted: () -> Unit) =
        enableStoragePermission(object : CallBack { override fun onDone() = onGranted(); override fun onCancel() {} })

    /**
     * Shares LocationCallBack with enableLocationPermission, so whichever ran last gets the answer
     * under PERMISSION_CODE_LOCATION. If the user chose not to be asked again, the system answers
     * denied without showing a prompt, and onCancel follows.
     */
    fun updatedenableLocationPermission(callBack: CallBack?) {

        LocationCallBack = callBack
        System.out.println(LocationCallBack?.javaClass)

        if (checkLocationPermission()) {
            LocationCallBack?.onDone()
        } else {
            System.out.println(LocationCallBack?.javaClass)

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                System.out.println(LocationCallBack?.javaClass)

                requestLocationPermission()
            } else {
                System.out.println(LocationCallBack?.javaClass)
                requestLocationPermission()
            }
        }
    }


    /**
     * Each call inflates a new dialog and assigns it to alertDialog. The OK listener reads
     * alertDialog at click time, after the assignment below, so it dismisses the dialog created by
     * the latest call. A missing view id makes the text assignment throw; the exception is printed
     * and no dialog is shown.
     */
    fun showNoInternetConnectionAlert() {
        try {
            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.alert_no_internet, null)
            builder.setView(view)

            val tvSubmit = view.findViewById<TextView>(R.id.txtOk)
            val txtDesConnection = view.findViewById<TextView>(R.id.txtDesConnection)
            val txtTitleNoConnection = view.findViewById<TextView>(R.id.txtTitleNoConnection)

            txtDesConnection.text = RemoteStringHelper.getString(this, "str_alrt_file_upload", R.string.str_alrt_file_upload)
            txtTitleNoConnection.text = RemoteStringHelper.getString(this, "no_internet", R.string.no_internet)

            tvSubmit.setOnClickListener { if (alertDialog != null) alertDialog.dismiss() }


            alertDialog = builder.create()
            alertDialog.show()


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
