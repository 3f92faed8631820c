/*
 * Screen that obtains a location for the course listing, either from the device or from a manual
 * place search, stores it as strings in prefs, then replaces itself with
 * CourseListingMainActivity. The device path runs in order: permission request, then a settings
 * check for high-accuracy location (showing the system dialog when the problem can be fixed), then
 * a last-known-location lookup whose completion opens the listing. The manual path launches
 * LocationSearchActivity for a result and forwards the returned coordinates and place name. sfid,
 * title and masterCourseType from the launching intent reach the listing on both paths; desc is
 * forwarded only on the manual path.
 */
package com.milerex.tracker.android.aol.courses.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.CourseListingMainActivity
import com.milerex.tracker.android.databinding.ActivityAolLocationPermissionBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs

class AolLocationPermissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAolLocationPermissionBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    /**
     * Extras from the launching intent, each defaulting to an empty string when absent, kept so
     * they can be handed on to the listing.
     */
    private var sfId = ""
    private var title = ""
    private var desc = ""
    private var masterCourseType = ""

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the place search result apart from the
         * location settings resolution result.
         */
        private const val LOCATION_SEARCH_REQUEST = 1001
        private const val GPS_ENABLE_REQUEST = 2001
    }

    /**
     * Registered as a field initializer, which meets the rule that result launchers be registered
     * before the activity starts; a denial only shows a toast and leaves the user on this screen.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            checkGPSAndRequestLocation()
        } else {
            Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAolLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sfId = intent.getStringExtra("sfid") ?: ""
        title = intent.getStringExtra("title")?:""
        desc = intent.getStringExtra("desc") ?: ""
        masterCourseType = intent.getStringExtra("masterCourseType") ?: ""

        // Edge-to-edge drawing is enabled, so the root is padded by the system bar insets at top
        // and bottom; horizontal insets are left unpadded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        cioEvent("location_access", true)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        initViews()
        setupListeners()
    }

    private fun initViews() {
        binding.tvTitle.text = RemoteStringHelper.getString(this,
            "str_course_location",
            R.string.str_course_location
        )

        binding.tvDescription.text =  RemoteStringHelper.getString(this,
            "str_course_location_des",
            R.string.str_course_location_des
        )

        binding.btnLocationEnable.text =  RemoteStringHelper.getString(this,
            "str_enable_location",
            R.string.str_enable_location
        )
        binding.btnManualLocationEnable.text =  RemoteStringHelper.getString(this,
            "str_enter_manual_location",
            R.string.str_enter_manual_location
        )
    }

    private fun setupListeners() {
        binding.btnLocationEnable.setOnClickListener {
            checkAndRequestLocationPermission()
        }
        binding.btnManualLocationEnable.setOnClickListener {
            val intent = Intent(this, LocationSearchActivity::class.java)
            // The chosen place comes back in onActivityResult under LOCATION_SEARCH_REQUEST.
            startActivityForResult(intent, LOCATION_SEARCH_REQUEST)
        }
    }

    private fun checkAndRequestLocationPermission() {
        // An existing grant goes straight to the settings check. When the system reports that a
        // rationale should be shown, such as after an earlier denial, a toast explains the need
        // before asking again. Both branches without a grant end in the same launcher, whose
        // callback continues the flow.
        when {
            hasLocationPermission() -> {
                checkGPSAndRequestLocation()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                Toast.makeText(this,
                    "Location access is required to fetch nearby courses",
                    Toast.LENGTH_SHORT).show()
                requestLocationPermission()
            }
            else -> {
                // Request permission
                requestLocationPermission()
            }
        }
    }
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocationPermission() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun checkGPSAndRequestLocation() {
        // The request only serves to ask the settings client whether high-accuracy location is
        // available; nothing in this file subscribes to location updates with it.
        val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000).apply {
            setMinUpdateIntervalMillis(5000)
            setMinUpdateDistanceMeters(0f)
            setWaitForAccurateLocation(true)
        }.build()

        this.locationRequest = locationRequest
        this.locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(locationSettingsRequest)

        // The listing opens once the last-known location lookup has finished, so it starts with
        // the coordinates that lookup saved.
        task.addOnSuccessListener {
            getLastKnownLocation()
        }

        // A resolvable failure opens the system dialog to turn location on, and its outcome
        // returns as GPS_ENABLE_REQUEST. Any other failure, or an error while opening the dialog,
        // only shows a toast and leaves the user on this screen.
        task.addOnFailureListener { exception ->
            when (exception) {
                is com.google.android.gms.common.api.ResolvableApiException -> {
                    try {
                        exception.startResolutionForResult(this, GPS_ENABLE_REQUEST)
                    } catch (sendEx: Exception) {
                        Toast.makeText(this, "Failed to enable GPS", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    Toast.makeText(this, "GPS is not available", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        // Without the permission nothing happens and the screen stays open.
        if (hasLocationPermission()) {
            // The last location may be null, for example when there is no recent fix; then the
            // toast shows and prefs keep whatever coordinates they already held.
            fusedLocationClient.getLastLocation()
                .addOnSuccessListener { location ->
                    location?.let {
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()

                        val lat = location.latitude
                        val longs = location.longitude

                    } ?: run {
                        Toast.makeText(this, "Unable to fetch current location", Toast.LENGTH_SHORT).show()
                    }
                }
                .addOnCompleteListener { goToCourseListing() }

        }
    }

    private fun goToCourseListing() {
        val intent = Intent(this, CourseListingMainActivity::class.java).apply {
            putExtra("sfid", sfId)
            putExtra("title",title)
            putExtra("masterCourseType",masterCourseType)

        }
        startActivity(intent)
        // finish() removes this screen so that pressing back from the listing does not return
        // here.
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled search or a result without data leaves this screen open. Missing coordinate
        // extras are stored in prefs as empty strings, and the coordinates are also passed to the
        // listing as extras.
        if (requestCode == LOCATION_SEARCH_REQUEST && resultCode == RESULT_OK && data != null) {
            val place = data.getStringExtra("PLACE")
            val latitude = data.getStringExtra("LATITUDE")
            val longitude = data.getStringExtra("LONGITUDE")
            prefs.latitude = latitude ?: ""
            prefs.longitude = longitude ?: ""

            val pairs = mapOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "placename" to place,
                "sfid" to sfId,
                "title" to title,
                "desc" to desc,
                "masterCourseType" to masterCourseType
            )

            gotoActivity(
                cls = CourseListingMainActivity::class,
                extras = pairs)
            finish()
        }

        // After the user accepts the settings dialog, the whole check runs again, now succeeding
        // and reaching the last-known lookup; a declined dialog does nothing further.
        if (requestCode == GPS_ENABLE_REQUEST && resultCode == RESULT_OK) {
            checkGPSAndRequestLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
