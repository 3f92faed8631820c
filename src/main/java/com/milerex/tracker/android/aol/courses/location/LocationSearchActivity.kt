/*
 * Hosts the Places autocomplete search and returns the chosen place to its caller as string
 * extras. onCreate first makes sure the Places SDK is initialized with the key from prefs,
 * cancelling with a toast when that key is blank. It then opens the fullscreen autocomplete only
 * on first creation. The autocomplete result is turned into PLACE, LATITUDE, LONGITUDE and STATE
 * extras, and the activity finishes whatever the outcome.
 */
package com.milerex.tracker.android.aol.courses.location

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityLocationSearchBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed
import java.util.Locale

class LocationSearchActivity : AppCompatActivity() {

    private lateinit var binding : ActivityLocationSearchBinding

    companion object {
        /**
         * Key used by the last Places.initialize call in this process, so the SDK is initialized
         * again only when it is not yet initialized or the key in prefs has changed.
         */
        private var initializedKey: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        if (!setupPlacesAPI()) {
            toastFailed(this@LocationSearchActivity,
                RemoteStringHelper.getString(this@LocationSearchActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // Skipped on recreation, so a rotation does not stack a second autocomplete screen while
        // the first one's result is still pending.
        if (savedInstanceState == null) openLocationSearch()

        binding.btnCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Returns false only for a blank key; because of the trim, a key of only whitespace also
     * counts as blank.
     */
    private fun setupPlacesAPI(): Boolean {
        val googleApiKey = prefs.placesApiKey.trim()
        if (googleApiKey.isEmpty()) {
            return false
        }
        if (!Places.isInitialized() || googleApiKey != initializedKey) {
            googleApiKey.length
            // Locale is fixed to English for autocomplete results.
            Places.initialize(applicationContext, googleApiKey, Locale("en"))
            initializedKey = googleApiKey
        }
        return true
    }

    private fun openLocationSearch() {
        // Only these fields are requested, which covers the name, the coordinates and the state
        // lookup below.
        val fields = listOf(
            Place.Field.DISPLAY_NAME,
            Place.Field.LOCATION,
            Place.Field.ADDRESS_COMPONENTS
        )

        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .build(this)

        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other outcome finishes without setting a result here, so the caller receives
        // RESULT_CANCELED.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            val place = Autocomplete.getPlaceFromIntent(data)
            // The state is the name of the first address component of type
            // administrative_area_level_1, or null when none has that type.
            val foundState: String? = place.addressComponents?.asList()?.firstOrNull { component ->
                component.types.contains("administrative_area_level_1")
            }?.name

              val lat = place.location?.latitude
              val lng = place.location?.longitude
              val placeName = place.displayName ?: ""

              // Every value is sent as a string. A missing location gives empty LATITUDE and
              // LONGITUDE strings rather than omitting the extras, and the calling activity stores
              // those strings as they are.
              val returnIntent = Intent().apply {
                  putExtra("PLACE", placeName)
                  putExtra("LATITUDE", lat?.toString() ?:"")
                  putExtra("LONGITUDE", lng?.toString() ?:"")
                  putExtra("STATE",foundState?:"")
              }
              setResult(RESULT_OK, returnIntent)

        }
        // Finishes on every result, so this screen is never left behind the autocomplete.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the place name stored in prefs whenever this screen is destroyed, including on
        // recreation.
        prefs.placeName = ""
    }
}
