package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.CircleRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter
import com.milerex.tracker.android.dashboard.adapter.JourneyAndSuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.MyJourneyRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.ShortCutRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.TrackFriendsRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.prefs
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Receives button events from both Zoom live adapters and popup callbacks. The lateinit fields
 * throw UninitializedPropertyAccessException if read before they are assigned.
 */
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener, DailyYogaZoomLiveAdapter.OnButtonEventClickListener,
    PopupCallback {
    private var myLocation: UpdateLocation? = null
    lateinit var layoutContainer: LinearLayout
    var circlesListMap: HashMap<String, String> = HashMap()

    lateinit var listOfArticles: ArrayList<HashMap<String, String>>
    var localOfflineData: String = ""
    lateinit var jsViewPagerAdapter: JourneyAndSuggestionAdapter
    lateinit var circleRecyclerAdapter: CircleRecyclerAdapter
    lateinit var recyclerviewMotivation: RecyclerView
    lateinit var imgCircle: AppCompatImageView
    lateinit var imgSearch: AppCompatImageView
    lateinit var trackFriendsListMap: HashMap<String, String>
    lateinit var songList: ArrayList<HashMap<String, String>>
    lateinit var todayCollectionListMap: HashMap<String, String>
    lateinit var routineListMap: HashMap<String, String>
    lateinit var shortCutListMap: HashMap<String, String>

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var triggerBlockDetailsItem: ArrayList<JSONObject>
    lateinit var trackFriendsRecyclerAdapter: TrackFriendsRecyclerAdapter
    lateinit var shortCutRecyclerAdapter: ShortCutRecyclerAdapter
    lateinit var myJourneyRecyclerAdapter: MyJourneyRecyclerAdapter
    lateinit var txtGuidedMeditaions: TextView
    lateinit var txtQuickStart: TextView
    lateinit var txtSetTimer: TextView
    lateinit var txtSacredSounds: TextView
    lateinit var txtConfirmTitle: TextView
    lateinit var txtConfirmDes: TextView

    lateinit var layNotificationCount: RelativeLayout
    lateinit var tvNotificationCount: AppCompatTextView
    lateinit var routineAdapter: DashboardRoutineAdapter
    lateinit var imgSettings: ImageView
    lateinit var recyclerViewShortcut: androidx.recyclerview.widget.RecyclerView
    lateinit var imgArticle: ImageView
    lateinit var tv_quotes: TextView
    lateinit var llTriggers: LinearLayout
    lateinit var llAddFriends: RelativeLayout
    lateinit var imgAppHomeBg: ImageView
    lateinit var logoUrl: String

    lateinit var llQuickStartLayer: LinearLayout
    lateinit var llGuidedMeditationsLayer: LinearLayout
    lateinit var llSoundsLayer: LinearLayout
    lateinit var llSetTimerLayer: LinearLayout
    lateinit var imgReminders: ImageView
    lateinit var tvBasicMode: AppCompatTextView
    lateinit var tvAdvancedMode: AppCompatTextView
    lateinit var nested_scroll_view: NestedScrollView
    lateinit var imgCloseIcon: ImageView

    lateinit var txtShortcutsView: TextView
    lateinit var txtJourneyView: TextView
    lateinit var imgDashboardBackground: ImageView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Fetch the location update
     */
    fun setCurrentLocation() {
        // requireActivity and requireContext throw IllegalStateException when the fragment is not
        // attached. The exception is caught and only printed, so no dialog appears.
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            // when the location update receives
            val myLocationResult: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    L.m("spl", "onlocationResult $location : $subcriptionChecked")
                    L.m("loc", "onlocationResult $location : $subcriptionChecked")
                    if (location != null) {

                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)

                        // Coordinates are kept as strings from Double.toString. A null location
                        // keeps the previously saved values.
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                    }
                }

            }

            // This local val shadows the myLocation field, so the field is left untouched by this
            // method.
            val myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            if (!myLocation.getLocation(requireActivity(), myLocationResult)) {
                L.m("loc", "UpdateLocation - getLocation - finished  with no res${prefs.latitude} ${prefs.longitude}")
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var alertDialog: Dialog? = null
                // The prompt appears only when the GPS provider is off. If GPS is on but
                // getLocation returned false, nothing is shown.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false).setPositiveButton(
                            RemoteStringHelper.getString(requireContext(), "str_yes", R.string.str_yes)
                        ) { dialog, _ ->
                            requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11)
                            dialog.dismiss()
                        }.setNegativeButton(
                            RemoteStringHelper.getString(requireContext(), "str_no", R.string.str_no)
                        ) { _, _ ->
                            alertDialog!!.dismiss() // Dismiss the alert dialog

                        }
                    // setCancelable(false) means back or an outside tap cannot dismiss it; the
                    // user must pick one of the two buttons.
                    alertDialog = builder.create()
                    alertDialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetch the location update
     */
    fun setLocationsSessionFlow() {
        // If the fragment is detached, the exception is caught here and quickStart is never
        // called.
        try {
            L.m("loc", "setCurrentLocation")
            L.m("spl", "setCurrentLocation")
            // when the location update receives
            val myLocationResult: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    L.m("spl", "onlocationResult $location : $subcriptionChecked")
                    L.m("loc", "onlocationResult $location : $subcriptionChecked")
                    // A null location leaves the stored coordinates unchanged and starts no
                    // session update.
                    if (location != null) {

                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)

                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()

                        // The coordinates are written to prefs before this launch.
                        // LocationSessionUpdate runs on the IO dispatcher in the fragment's
                        // lifecycleScope, so it is cancelled when the fragment is destroyed.
                        lifecycleScope.launch(Dispatchers.IO) {
                            com.milerex.tracker.android.utils.LocationSessionUpdate(this@DashboardFragment)

                        }
                    }
                }

            }

            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            // This is stored in the field, unlike setCurrentLocation, so the UpdateLocation
            // instance stays referenced after this method returns.
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            // requireNotNull is needed because myLocation is a mutable property and cannot be
            // smart-cast. It always passes here because the field was assigned on the line above.
            if (!requireNotNull(myLocation).getLocation(requireActivity(), myLocationResult)) {
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var alertDialog: Dialog? = null
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(RemoteStringHelper.getString(requireContext(), "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false).setPositiveButton(
                            RemoteStringHelper.getString(requireContext(), "str_yes", R.string.str_yes)
                        ) { dialog, _ ->
                            requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11)
                            dialog.dismiss()
                        }.setNegativeButton(
                            RemoteStringHelper.getString(requireContext(), "str_no", R.string.str_no)
                        ) { _, _ ->
                            alertDialog!!.dismiss() // Dismiss the alert dialog
                            // Declining still continues into quickStart. Only the settings path
                            // leaves this method without calling it.
                            quickStart()
                        }
                    alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    // GPS is on but getLocation returned false, so the flow continues without a
                    // fix.
                    quickStart()
                }
            } else {
                // quickStart runs as soon as getLocation returns true. It does not wait for
                // onlocationResult, so it may run before any new coordinates are stored.
                quickStart()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
