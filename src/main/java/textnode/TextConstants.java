/*
 * Two static sample strings built once at class load from the letter H and a newline.
 */
package textnode;

import androidx.compose.animation.h0_2;

import kotlin.text.StringsKt;

public final class TextConstants {
    public static final String heightSample = StringsKt.V(10, "H");

    public static final String multiLineSample = h0_2.b('\n', heightSample, heightSample);
}
