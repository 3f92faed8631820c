package com.milerex.tracker.android.upcomingevents.data.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.milerex.tracker.android.upcomingevents.domain.model.LocationSource
import com.milerex.tracker.android.upcomingevents.domain.model.ResolvedLocation
import com.milerex.tracker.android.upcomingevents.domain.repository.LocationResolver
import com.milerex.tracker.android.upcomingevents.domain.repository.LocationServicesOffException
import java.util.Locale
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.content.ContextCompat

/**
 * [LocationResolver] backed by the GMS fused-location client plus the platform
 * [Geocoder].
 *
 *  - **Fix:** a current-fix request, then the cached last location, then a single
 *    [awaitFirstUpdate] request at [FIRST_FIX_INTERVAL_MS], all sharing one
 *    [FIX_TIMEOUT_MS] budget.
 *  - **Reverse geocode:** bounded by [GEOCODE_TIMEOUT_MS] and skipped outright
 *    where the [Geocoder] is absent; callers treat `null` as "auto-filled nothing".
 */
class DeviceLocationResolver(
    private val context: Context,
) : LocationResolver {

    override suspend fun currentLocation(): Result<ResolvedLocation> {
        if (!hasLocationPermission()) {
            // Permission is checked before the system setting, so a missing grant is reported as a
            // SecurityException even when location is also off.
            return Result.failure(SecurityException("Location permission not granted"))
        }
        // Short-circuit when the system location setting is off.
        if (!isLocationServicesEnabled()) {
            return Result.failure(LocationServicesOffException())
        }

        val client: FusedLocationProviderClient = runCatching {
            LocationServices.getFusedLocationProviderClient(context)
        }.getOrElse { return Result.failure(it) }
        // We only need the one fix below; don't leave a request running.
        val cancellation = CancellationTokenSource()
        // The finally cancels the token on every exit: a fix, a timeout, or a thrown error.
        val location: Location? = try {
            // One shared budget for the whole fix chain.
            withTimeoutOrNull(FIX_TIMEOUT_MS) {
                // Each step runs only when the one before yields null. The timeout covers the
                // whole chain, not each step: if the current fix gives up after 3 s and there is
                // no cached fix, awaitFirstUpdate gets the remaining 9 s.
                awaitCurrentFix(client, cancellation)
                    ?: awaitLastLocation(client)
                    ?: awaitFirstUpdate(client)
            }
        } catch (t: Throwable) {
            // Errors thrown inside the chain are returned as a failed Result instead of
            // propagating.
            return Result.failure(t)
        } finally {
            cancellation.cancel()
        }
        // Null here means either the 12 s budget ran out or every step came back empty.
        if (location == null) {
            return Result.failure(
                IllegalStateException("No location available (timed out or location is off)"),
            )
        }
        // A failed geocode does not fail the result; the city and country are left empty instead.
        val place = reverseGeocode(location.latitude, location.longitude)
        return Result.success(
            ResolvedLocation(
                latitude = location.latitude,
                longitude = location.longitude,
                cityLabel = place?.cityLabel.orEmpty(),
                country = place?.country.orEmpty(),
                postalCode = place?.postalCode,
                source = LocationSource.DEVICE,
            ),
        )
    }

    override suspend fun fromPostalCode(postalCode: String): Result<ResolvedLocation> =
        forwardGeocode(postalCode, LocationSource.POSTAL)

    /**
     * A single current-fix request, which can power on the radios where the cached
     * lookup has nothing to return. Null when the request fails.
     */
    private suspend fun awaitCurrentFix(
        client: FusedLocationProviderClient,
        cancellation: CancellationTokenSource,
    ): Location? = suspendCancellableCoroutine { continuation ->
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, cancellation.token)
            .addOnSuccessListener { location -> if (continuation.isActive) continuation.resume(location) }
            .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
        // The caller's timeout abandons the Task; stop the fix it was tracking.
        continuation.invokeOnCancellation { cancellation.cancel() }
    }

    /** The device's cached last-known fix, or null when there isn't one. */
    private suspend fun awaitLastLocation(client: FusedLocationProviderClient): Location? =
        suspendCancellableCoroutine { continuation ->
            try {
                client.getLastLocation()
                    .addOnSuccessListener { location -> if (continuation.isActive) continuation.resume(location) }
                    .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
            } catch (t: Throwable) {
                // A synchronous throw is handled like a failed Task, so the chain moves on to the
                // next step.
                if (continuation.isActive) continuation.resume(null)
            }
        }

    /**
     * Requests a single fix and resumes with its [Location]. The request is bounded by
     * [withTimeoutOrNull] in [currentLocation], and the callback is removed both on
     * fix and on coroutine cancellation so no updates are left running.
     */
    private suspend fun awaitFirstUpdate(client: FusedLocationProviderClient): Location? =
        suspendCancellableCoroutine { continuation ->
            val request = LocationRequest.Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                FIRST_FIX_INTERVAL_MS,
            ).setMaxUpdates(1)
                .build()

            val callback = object : com.google.android.gms.location.LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    client.removeLocationUpdates(this)
                    if (continuation.isActive) {
                        // Resumes with the newest location in the batch, or null for an empty
                        // batch. The isActive guard stops a result that arrives after the timeout
                        // from resuming a second time.
                        continuation.resume(result.locations.lastOrNull())
                    }
                }
            }

            // The cancellation handler is installed before the request is made, so a timeout at
            // any later point still runs it.
            continuation.invokeOnCancellation { client.removeLocationUpdates(callback) }

            try {
                // Updates are delivered on the main looper.
                client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            } catch (t: Throwable) {
                client.removeLocationUpdates(callback)
                // A synchronous throw resumes with null instead of propagating, which ends the
                // chain with no location.
                if (continuation.isActive) continuation.resume(null)
            }
        }

    /** `false` only when API 33+ reports no [Geocoder] backend (or the check fails). */
    private fun isGeocoderPresent(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // An exception from the check counts as no geocoder.
            runCatching { Geocoder.isPresent() }.getOrDefault(false)
        } else {
            true
        }

    /**
     * Reverse-geocodes [lat]/[lng] into a [Place]. Returns null when geocoding
     * isn't available or fails; the caller then fills in an empty city/country
     * rather than reporting an error.
     */
    private suspend fun reverseGeocode(lat: Double, lng: Double): Place? = firstAddress { geocoder ->
        geocoder.getFromLocation(lat, lng, 1)
    }?.let { address ->
        Place(
            cityLabel = address.toCityLabel(),
            country = address.countryName.orEmpty(),
            postalCode = address.postalCode,
        )
    }

    /**
     * Forward-geocodes [query] into a [ResolvedLocation]; for postal lookups the query
     * stands in for a missing postal code.
     */
    private suspend fun forwardGeocode(query: String, source: LocationSource): Result<ResolvedLocation> {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return Result.failure(IllegalArgumentException("Nothing to look up"))
        // The lookup uses the trimmed text, so " 10115 " and "10115" resolve the same way.
        val address = geocode(trimmed)
            ?: return Result.failure(IllegalStateException("\"$trimmed\" could not be resolved"))
        // The geocoder's postal code is used when it has one. Only POSTAL lookups fall back to the
        // query: looking up "10115" for an address with no postal code stores "10115".
        return Result.success(
            ResolvedLocation(
                latitude = address.latitude,
                longitude = address.longitude,
                cityLabel = address.toCityLabel(),
                country = address.countryName.orEmpty(),
                postalCode = address.postalCode ?: if (source == LocationSource.POSTAL) trimmed else null,
                source = source,
            ),
        )
    }

    /**
     * Runs [lookup] against a real [Geocoder] under [GEOCODE_TIMEOUT_MS] and returns
     * the first match — null when the geocoder is absent, fails, or doesn't
     * answer in time.
     */
    private suspend fun firstAddress(lookup: (Geocoder) -> List<Address>?): Address? =
        withContext(Dispatchers.IO) {
            // When no backend is present, this returns null without ever constructing a Geocoder.
            if (!isGeocoderPresent()) return@withContext null
            // The lookup runs detached so the timeout can stop waiting on a call that doesn't return.
            val pending = CoroutineScope(Dispatchers.IO).async {
                // Both an exception from the lookup and an empty list map to null.
                runCatching { lookup(Geocoder(context, Locale.getDefault())) }.getOrNull()?.firstOrNull()
            }
            withTimeoutOrNull(GEOCODE_TIMEOUT_MS) { pending.await() }
        }

    private suspend fun geocode(query: String): Address? = firstAddress { geocoder ->
        geocoder.getFromLocationName(query, 1)
    }

    /** Locality (or else sub-admin/admin area), qualified by the admin area when it differs. */
    private fun Address.toCityLabel(): String {
        // Blank values are skipped just like null ones.
        val primary = locality?.takeIf { it.isNotBlank() }
            ?: subAdminArea?.takeIf { it.isNotBlank() }
            ?: adminArea?.takeIf { it.isNotBlank() }
        val qualifier = adminArea?.takeIf { it.isNotBlank() && it != primary }
        // locality "Springfield" with admin area "Illinois" gives "Springfield, Illinois". A blank
        // locality and sub-admin area give just "Illinois", because the qualifier is dropped when
        // it equals the primary. If all three are blank, the result is "".
        return listOfNotNull(primary, qualifier).joinToString(", ")
    }

    /**
     * Either a fine or a coarse grant is enough.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * The system-level "Location" setting, as opposed to the app's own permission.
     * `false` when it is off or cannot be read.
     */
    override fun isLocationServicesEnabled(): Boolean =
        runCatching {
            (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
                ?.isLocationEnabled == true
        }.getOrDefault(false)

    private data class Place(
        val cityLabel: String,
        val country: String,
        val postalCode: String?,
    )

    /**
     * The geocode ceiling is applied separately from the fix budget and is not drawn from it.
     */
    private companion object {
        /** How long a full fix attempt may take before giving up. */
        const val FIX_TIMEOUT_MS = 12_000L

        /** Update interval of the single-update fallback request. */
        const val FIRST_FIX_INTERVAL_MS = 1_000L

        /** Ceiling on one geocode; no answer in time yields no address. */
        const val GEOCODE_TIMEOUT_MS = 8_000L
    }
}
