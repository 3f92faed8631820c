/*
 * Turns one string into a list of its comma-delimited pieces, each with surrounding whitespace
 * trimmed.
 */
package com.segment.analytics.kotlin.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/* Splits a comma-separated value into trimmed parts; null or empty input gives an empty list. */
public final class CommaListParser {
    public static final List<String> parse(String value) {
        List<String> list;
        // Null and zero-length input fall through to the empty list below, so a list is returned
        // in every case rather than null.
        if (value != null && value.length() != 0) {
            Iterable parts = StringsKt.d0(value, new String[]{","}, 0, 6);
            ArrayList<String> result = new ArrayList<>(CollectionsKt.o(parts));
            for (String part : (Iterable<String>) parts) {
                // trim returns a CharSequence, hence the toString call.
                result.add(StringsKt.trim(part).toString());
            }
            return result;
        }
        list = CollectionsKt.emptyList();
        return list;
    }
}
