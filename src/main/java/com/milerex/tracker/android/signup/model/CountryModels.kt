package com.milerex.tracker.android.signup.model

import java.util.Locale

/**
 * With a valid two-letter [Iso], returns a non-blank [Flag] if present, else the flag emoji
 * built from [Iso]. Without a valid [Iso], returns [Flag] or an empty string.
 */
fun CountryItem.flagEmoji(): String {
    // "in" and "IN" give the same flag. Codes of any other length skip straight to the Flag
    // fallback.
    val iso = Iso?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 }
    if (iso != null) {
        // A non-blank Flag always wins over the computed emoji.
        if (!Flag.isNullOrBlank()) return Flag
        return isoToFlagEmoji(iso)
    }
    return Flag.orEmpty()
}

/**
 * Converts a 2-letter ISO 3166-1 alpha-2 code to a flag emoji (regional indicator
 * symbols). Returns a globe emoji when [iso] is not exactly 2 characters long.
 */
fun isoToFlagEmoji(iso: String): String {
    // 'A' is 65, and 65 + 127397 = 127462 (0x1F1E6). That is above 0xFFFF, so toChars returns a
    // surrogate pair.
    val code = iso.uppercase(Locale.ROOT).takeIf { it.length == 2 } ?: return "\uD83C\uDF10"
    // Shifts each letter to its regional indicator symbol ('A' becomes U+1F1E6).
    return code.map { it.code + 127397 }.joinToString("") { String(Character.toChars(it)) }
}
