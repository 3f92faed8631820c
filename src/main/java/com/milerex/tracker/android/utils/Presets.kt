package com.milerex.tracker.android.utils

import java.util.concurrent.TimeUnit

class Presets {
    companion object {
        /**
         * Each call builds fresh instances and returns a one-element list.
         */
        fun rain(): List<nl.dionsegijn.konfetti.core.Party> {
            val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
            val config = gl.c()
            // Five seconds converted to milliseconds, which is 5000.
            config.a = TimeUnit.MILLISECONDS.convert(5L, TimeUnit.SECONDS)
            // Equals 0.01.
            config.b = 1f / 100

            return listOf(
                nl.dionsegijn.konfetti.core.Party(
                    90,
                    360,
                    0f,
                    15f,
                    0.9f,
                    listOf(hl.c.c, hl.c.d, hl.c.e),
                    colors,
                    listOf(hl.b_2.d_2.a, hl.b_2.a_2.a),
                    2000L,
                    true,
                    fl.e_2.b_2(
                        fl.e_2.c(0.0, 0.0),
                        fl.e_2.c(1.0, 0.0)
                    ),
                    0,
                    fl.f_2(0),
                    config
                )
            )
        }
    }
}
