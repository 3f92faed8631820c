/*
 * Provides one shared, hard-coded table of countries. Each entry has a display name, a two-letter
 * code, a plus-prefixed dial code and a maximum digit count. The table is exposed as a read-only
 * List, so callers can only search or display it.
 */
package com.milerex.tracker.android.aol.courses.ui.countrycode

/**
 * As a Kotlin object this is a single instance, and the list is built once when CountryList is
 * first accessed, then shared by every caller.
 */
object CountryList {
    /**
     * The 54 entries are ordered alphabetically by name. Each code is unique, but the dial code +1
     * belongs to both Canada and United States, so a first-match search on dial code alone yields
     * Canada, and only code tells them apart. maxDigits ranges from 8 (Denmark, Norway, Singapore)
     * to 11 (Brazil, China, Germany).
     */
    val countries = listOf(
        CountryInfo("Afghanistan", "AF", "+93", 9),
        CountryInfo("Albania", "AL", "+355", 9),
        CountryInfo("Algeria", "DZ", "+213", 9),
        CountryInfo("Argentina", "AR", "+54", 10),
        CountryInfo("Australia", "AU", "+61", 9),
        CountryInfo("Austria", "AT", "+43", 10),
        CountryInfo("Bangladesh", "BD", "+880", 10),
        CountryInfo("Belgium", "BE", "+32", 9),
        CountryInfo("Brazil", "BR", "+55", 11),
        CountryInfo("Canada", "CA", "+1", 10),
        CountryInfo("China", "CN", "+86", 11),
        CountryInfo("Denmark", "DK", "+45", 8),
        CountryInfo("Egypt", "EG", "+20", 10),
        CountryInfo("Finland", "FI", "+358", 10),
        CountryInfo("France", "FR", "+33", 9),
        CountryInfo("Germany", "DE", "+49", 11),
        CountryInfo("Greece", "GR", "+30", 10),
        CountryInfo("India", "IN", "+91", 10),
        CountryInfo("Indonesia", "ID", "+62", 10),
        CountryInfo("Iran", "IR", "+98", 10),
        CountryInfo("Iraq", "IQ", "+964", 10),
        CountryInfo("Ireland", "IE", "+353", 9),
        CountryInfo("Israel", "IL", "+972", 9),
        CountryInfo("Italy", "IT", "+39", 9),
        CountryInfo("Japan", "JP", "+81", 10),
        CountryInfo("Kenya", "KE", "+254", 10),
        CountryInfo("Malaysia", "MY", "+60", 9),
        CountryInfo("Mexico", "MX", "+52", 10),
        CountryInfo("Nepal", "NP", "+977", 10),
        CountryInfo("Netherlands", "NL", "+31", 9),
        CountryInfo("New Zealand", "NZ", "+64", 9),
        CountryInfo("Nigeria", "NG", "+234", 10),
        CountryInfo("Norway", "NO", "+47", 8),
        CountryInfo("Pakistan", "PK", "+92", 10),
        CountryInfo("Philippines", "PH", "+63", 10),
        CountryInfo("Poland", "PL", "+48", 9),
        CountryInfo("Portugal", "PT", "+351", 9),
        CountryInfo("Russia", "RU", "+7", 10),
        CountryInfo("Saudi Arabia", "SA", "+966", 9),
        CountryInfo("Singapore", "SG", "+65", 8),
        CountryInfo("South Africa", "ZA", "+27", 9),
        CountryInfo("South Korea", "KR", "+82", 10),
        CountryInfo("Spain", "ES", "+34", 9),
        CountryInfo("Sri Lanka", "LK", "+94", 9),
        CountryInfo("Sweden", "SE", "+46", 9),
        CountryInfo("Switzerland", "CH", "+41", 9),
        CountryInfo("Thailand", "TH", "+66", 9),
        CountryInfo("Turkey", "TR", "+90", 10),
        CountryInfo("Ukraine", "UA", "+380", 9),
        CountryInfo("United Arab Emirates", "AE", "+971", 9),
        CountryInfo("United Kingdom", "GB", "+44", 10),
        CountryInfo("United States", "US", "+1", 10),
        CountryInfo("Vietnam", "VN", "+84", 10),
        CountryInfo("Zimbabwe", "ZW", "+263", 9)
    )
}
