/*
 * Declares two no-argument methods, each returning a boolean.
 */
package com.nimbusds.jose.shaded.gson;

public interface a_2 {
    boolean a();

    boolean b();
}
