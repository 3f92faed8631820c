/*
 * Factory returning a b0_2 adapter for a type token, given a Gson instance.
 */
package com.nimbusds.jose.shaded.gson;

import reflect.TypeReference;

public interface c0_2 {
    <T> b0_2<T> a(Gson gson, TypeReference<T> type);
}
