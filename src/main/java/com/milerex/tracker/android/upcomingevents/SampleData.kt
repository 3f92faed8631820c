package com.milerex.tracker.android.upcomingevents

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Sample data for the Upcoming Events feature.
 *
 *   - [SampleEvent]   one upcoming event with price, venue and blackout radius.
 *   - [SamplePlace]   one known postal code with a centroid coord, used by
 *                     [SampleData.distanceMiles].
 */
object SampleData {

    /** Human-readable title for the demo event. */
    const val EVENT_TITLE = "An Evening of Wisdom and Meditation with Master Orin"

    /** Secondary descriptor shown under the title. */
    const val EVENT_SUBTITLE =
        "Ninety minutes with Master Orin — a talk on living without stress, a guided meditation, and open questions from the room."

    /** Public ticket-page host. */
    const val TICKET_HOST = "events.eventhost.example"

    // ── Upcoming-events catalogue ──────────────────────────────────

    /** The sample event list. */
    val events: List<SampleEvent> = listOf(
        SampleEvent(
            id = "nj",
            city = "New Jersey",
            day = 22,
            dowShort = "Tue",
            dowFull = "Tuesday",
            venue = "Edison, New Jersey",
            venueShort = "Edison",
            lat = 40.5187,
            lng = -74.4121,
            blackoutMiles = 75,
            price = 19.99,
        ),
        SampleEvent(
            id = "nyc",
            city = "New York City",
            day = 23,
            dowShort = "Wed",
            dowFull = "Wednesday",
            venue = "Manhattan, New York",
            venueShort = "Manhattan",
            lat = 40.7831,
            lng = -73.9712,
            blackoutMiles = 75,
            price = 19.99,
        ),
        SampleEvent(
            id = "bos",
            city = "Boston",
            day = 25,
            dowShort = "Fri",
            dowFull = "Friday",
            venue = "Boston, Massachusetts",
            venueShort = "Boston",
            lat = 42.3601,
            lng = -71.0589,
            blackoutMiles = 75,
            price = 19.99,
        ),
    )

    // ── Known places (postal code → centroid) ──────────────────────

    /** Postal centroids used as sample viewer locations. */
    private val places: List<SamplePlace> = listOf(
        SamplePlace("94110", "San Francisco, CA", 37.7485, -122.418, "United States"),
        SamplePlace("07302", "Jersey City, NJ", 40.7178, -74.0431, "United States"),
        SamplePlace("10001", "New York, NY", 40.7506, -73.9972, "United States"),
        SamplePlace("02139", "Cambridge, MA", 42.3648, -71.1037, "United States"),
        SamplePlace("06510", "New Haven, CT", 41.3082, -72.9251, "United States"),
        SamplePlace("19103", "Philadelphia, PA", 39.9526, -75.1652, "United States"),
        SamplePlace("60601", "Chicago, IL", 41.8858, -87.6229, "United States"),
        SamplePlace("33101", "Miami, FL", 25.7789, -80.1978, "United States"),
        SamplePlace("SW1A", "London", 51.5010, -0.1416, "United Kingdom"),
        SamplePlace("560001", "Bengaluru", 12.9767, 77.5713, "India"),
    )

    /** Demo chat messages. */
    private val chatMessages: List<Pair<String, String>> = listOf(
        "Meera" to "Joining from Lisbon 🙏",
        "Ravi" to "This is exactly what I needed tonight",
        "Sunita" to "Watching with my mother in Chennai",
        "Daniel" to "Pranam from Toronto",
    )

    // ── Haversine ──────────────────────────────────────────────────

    /**
     * Great-circle (haversine) distance in miles between a place and an
     * event, rounded to the nearest mile. Earth radius = 3,958.8 mi.
     */
    fun distanceMiles(place: SamplePlace, event: SampleEvent): Int {
        // Mean Earth radius in miles; with it one degree of arc is about 69.09 mi, and the largest
        // possible result is about 12,437 mi (half the circumference).
        val earthRadiusMiles = 3958.8
        // The sign of either difference does not matter because each half-angle sine is squared
        // below.
        val dLat = Math.toRadians(event.lat - place.lat)
        // No wrap to ±180° is needed: sin² of half the difference is the same for x and 360° − x,
        // so San Francisco to Bengaluru (a 199.99° gap) still takes the short way round.
        val dLng = Math.toRadians(event.lng - place.lng)
        // The longitude term is scaled by the cosines of both latitudes, not of their difference,
        // so an east-west gap counts for less nearer the poles.
        val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(place.lat)) *
            cos(Math.toRadians(event.lat)) *
            sin(dLng / 2).pow(2)
        // c is the central angle in radians, between 0 and π.
        val c = 2 * asin(sqrt(a))
        // Example: Jersey City 07302 to the "nj" event gives 23.75 mi, which rounds to 24 (its
        // blackoutMiles is 75). roundToInt throws on NaN, so NaN coordinates fail here.
        return (earthRadiusMiles * c).roundToInt()
    }

}
