/*
 * Maps a reflected field to its JSON name; alternate names default to the shared immutable empty
 * list.
 */
package com.nimbusds.jose.shaded.gson;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public interface c {
    default List<String> alternateNames(Field field) {
        return Collections.EMPTY_LIST;
    }

    String translateName(Field field);
}
