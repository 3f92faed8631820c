/*
 * Converts an em-valued text unit into a concrete unit by multiplying it with a font size. When
 * the font size has no unit type, it uses a 14 sp default instead.
 */
package textnode;

import androidx.compose.ui.layout.o0_2;

import unit.SpUnitFactory;
import unit.TextUnitValue;

public final class EmUnitConverter {
    public static final long defaultSize = SpUnitFactory.sp(14);

    /**
     * Throws when value is not in em units or when fontSize itself is in em units, because an em
     * size cannot anchor the product.
     */
    public static final long convertEmToPx(long fontSize, long value) {
        if (!TextUnitValue.isEm(value)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + TextUnitValue.describe(value) + '.');
        }
        if (TextUnitValue.isEm(fontSize)) {
            throw new IllegalStateException("Cannot convert Em to Px when style.fontSize is Em (" + TextUnitValue.describe(value) + "). Please declare the style.fontSize with Sp units instead.");
        }
        // Bits 32 to 39 of a packed Compose TextUnit hold its type, and 0 means unspecified, so
        // the default size is used.
        long type = fontSize & 0xFF00000000L;
        if (type == 0) {
            float emValue = TextUnitValue.value(value);
            long defaultSize2 = defaultSize;
            SpUnitFactory.checkArithmetic(defaultSize2);
            return o0_2.b(defaultSize2, emValue, defaultSize2 & 0xFF00000000L);
        }
        SpUnitFactory.checkArithmetic(fontSize);
        // For example, 16 sp times 1.5 em gives 24 sp, which keeps fontSize's unit type.
        return SpUnitFactory.pack(TextUnitValue.value(fontSize) * TextUnitValue.value(value), type);
    }
}
