/*
 * Declares five abstract operations over string keys and int values, with no default bodies or
 * shared state.
 */
package com.segment.analytics.kotlin.core.utilities;

public interface ConfigValidator {
    boolean isSame(String key1, String key2);

    int indexOfValue(int index, String message);

    boolean hasFlag(int value, String flag);

    String get(String key);

    boolean remove(String key);
}
