/*
 * Holds one shared placeholder instance, and its static block reads the UTF-8 charset and the
 * shared pattern, which forces the class holding that pattern to initialize first.
 */
package cast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class CastConstants {
    public static final com.google.android.gms.common.api.a_2.g_2 placeholder = new com.google.android.gms.common.api.a_2.g_2();

    // Touches the shared constants during class initialization
    static {
        Charset charset = StandardCharsets.UTF_8;
        Pattern pattern = CastPatterns.PATTERN;
    }
}
