/*
 * Builds a one-item list holding a konfetti Party that rains confetti down from the top edge of
 * the view. It uses four fixed colours, three sizes and square and circle shapes, emitted for five
 * seconds at 100 particles per second.
 */
package com.milerex.tracker.android.utils

import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class Presets {
    companion object {
        fun rain(): List<nl.dionsegijn.konfetti.core.Party> {
            val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
            // Five seconds converted to milliseconds, which is 5000, at 1 / 100 = 0.01 per ms.
            val config = Emitter(5L, TimeUnit.SECONDS).perSecond(100)

            // Arguments are positional: angle 90 points downward with a spread of 360, speed runs
            // from 0 to 15 with 0.9 damping, each particle lives 2000 ms and fades out, and
            // spawning is spread between relative points (0.0, 0.0) and (1.0, 0.0), the full top
            // edge.
            return listOf(
                nl.dionsegijn.konfetti.core.Party(
                    90,
                    360,
                    0f,
                    15f,
                    0.9f,
                    listOf(Size.SMALL, Size.MEDIUM, Size.LARGE),
                    colors,
                    listOf(Shape.Square, Shape.Circle),
                    2000L,
                    true,
                    Position.Relative(0.0, 0.0).between(
                        Position.Relative(1.0, 0.0)
                    ),
                    0,
                    Rotation(),
                    config
                )
            )
        }
    }
}
