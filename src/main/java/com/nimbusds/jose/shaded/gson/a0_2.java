/*
 * Strategy that reads the next JSON value from a stream reader as a Number.
 */
package com.nimbusds.jose.shaded.gson;

import stream.JsonStreamReader;

public interface a0_2 {
    Number readNumber(JsonStreamReader reader);
}
