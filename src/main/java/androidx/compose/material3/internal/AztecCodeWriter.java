/*
 * Encodes a string as an Aztec 2D barcode and returns it as a bit matrix scaled to at least 200 by
 * 200. The bytes are first turned into a bit stream by keeping a list of candidate encoder states
 * that grows and is pruned one byte at a time; the cheapest state is then replayed as tokens.
 * Next, a symbol size is picked, either the smallest that fits or the layer count given in the
 * hints. The stuffed data, a mode message and the fixed center patterns are placed into a square
 * matrix. The class also completes a Play services task and offers two small layout helpers.
 */
package androidx.compose.material3.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

/**
 * There are no instance fields, so the single shared INSTANCE can serve every call.
 */
public final class AztecCodeWriter implements df.r_2, com.google.android.gms.common.api.internal.r_2 {
    public static final AztecCodeWriter INSTANCE = new AztecCodeWriter();

    /**
     * Reads three optional hints, rejects any format but AZTEC, encodes, sizes, draws and finally
     * scales. Every failure surfaces as an exception, never as a partial matrix.
     */
    @Override // df.r_2
    public hf.b_2 b(String str, df.a_2 format, int width, int height, Map map) {
        Charset charset = StandardCharsets.ISO_8859_1;
        df.f_2 characterSetKey = df.f_2.CHARACTER_SET;
        // The hints argument must be an EnumMap; a map of another type fails this cast.
        EnumMap hints = (EnumMap) map;
        if (hints.containsKey(characterSetKey)) {
            // The charset name comes from the hint's toString, so an unknown name throws from
            // Charset.forName.
            charset = Charset.forName(hints.get(characterSetKey).toString());
        }
        df.f_2 errorCorrectionKey = df.f_2.ERROR_CORRECTION;
        // Without a hint the error correction share is 33 percent; a value that is not an integer
        // throws NumberFormatException here.
        int defaultEclPercent = hints.containsKey(errorCorrectionKey)
                ? Integer.parseInt(hints.get(errorCorrectionKey).toString()) : 33;
        df.f_2 layersKey = df.f_2.AZTEC_LAYERS;
        int defaultAztecLayers;
        if (hints.containsKey(layersKey)) {
            defaultAztecLayers = Integer.parseInt(hints.get(layersKey).toString());
        } else {
            // Zero selects automatic sizing below; a negative hint asks for a compact symbol and a
            // positive one for a full symbol.
            defaultAztecLayers = 0;
        }
        // The format is checked only after the hints are parsed, so a bad hint value throws before
        // a wrong format does.
        if (format != df.a_2.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        byte[] bytes = str.getBytes(charset);
        Object obj = ff.d_2.a;
        // The search starts from exactly one candidate state, ff.f_2.e.
        List singletonList = Collections.singletonList(ff.f_2.e);
        int index = 0;
        while (true) {
            if (index >= bytes.length) {
                break;
            }
            int nextIndex = index + 1;
            byte nextByte;
            if (nextIndex < bytes.length) {
                nextByte = bytes[nextIndex];
            } else {
                // The last byte is paired with 0, which matches no second byte below, so it is
                // always handled as a single character.
                nextByte = 0;
            }
            byte currentByte = bytes[index];
            // Two-byte sequences (CR LF, ". ", ", ", ": ") that can be encoded as one punctuation code
            int pairCode = 5;
            // Example: bytes 13 then 10 give pairCode 2, and 46 then 32 give 3. A 58 followed by
            // 32 keeps the initial 5, and 13 followed by anything else gives 0, the single-byte
            // path.
            if (currentByte == 13) {
                if (nextByte != 10) {
                    pairCode = 0;
                } else {
                    pairCode = 2;
                }
            } else if (currentByte != 44) {
                if (currentByte != 46) {
                    if (currentByte != 58) {
                        pairCode = 0;
                    } else if (nextByte != 32) {
                        pairCode = 0;
                    }
                } else if (nextByte != 32) {
                    pairCode = 0;
                } else {
                    pairCode = 3;
                }
            } else if (nextByte != 32) {
                pairCode = 0;
            } else {
                pairCode = 4;
            }
            // A pair consumes two bytes: index is moved to nextIndex here and advanced once more
            // at the end of the loop.
            if (pairCode > 0) {
                LinkedList linkedList = new LinkedList();
                Iterator it = singletonList.iterator();
                while (it.hasNext()) {
                    ff.f_2 state = (ff.f_2) it.next();
                    ff.f_2 afterBinaryShift = state.b(index);
                    linkedList.add(afterBinaryShift.d(4, pairCode));
                    if (state.a != 4) {
                        linkedList.add(afterBinaryShift.e(4, pairCode));
                    }
                    // Codes 3 and 4 get an extra candidate that is encoded in mode 2 as 16 minus
                    // the code followed by 1; for code 3 that is 13 then 1.
                    if (pairCode == 3 || pairCode == 4) {
                        linkedList.add(afterBinaryShift.d(2, 16 - pairCode).d(2, 1));
                    }
                    if (state.c > 0) {
                        linkedList.add(state.a(index).a(nextIndex));
                    }
                }
                // The pruned list built from this byte's candidates replaces the old one and is
                // the only input to the next step.
                singletonList = ff.d_2.a(linkedList);
                index = nextIndex;
            } else {
                LinkedList linkedList2 = new LinkedList();
                Iterator it2 = singletonList.iterator();
                while (it2.hasNext()) {
                    ff.f_2 state = (ff.f_2) it2.next();
                    // Masking with 0xff turns the signed byte into a row index from 0 to 255;
                    // without it bytes above 127 would index negatively.
                    char ch = (char) (bytes[index] & 0xff);
                    int[][] charTable = ff.d_2.c;
                    int mode = state.a;
                    boolean inCurrentMode = charTable[mode][ch] > 0;
                    ff.f_2 afterBinaryShift = null;
                    for (int targetMode = 0; targetMode <= 4; targetMode++) {
                        int code = charTable[targetMode][ch];
                        if (code > 0) {
                            if (afterBinaryShift == null) {
                                afterBinaryShift = state.b(index);
                            }
                            // If the character is already encodable in the current mode, only
                            // candidates that stay in that mode or use mode 2 are added. Otherwise
                            // every mode that can encode it is tried.
                            if (!inCurrentMode || targetMode == mode || targetMode == 2) {
                                linkedList2.add(afterBinaryShift.d(targetMode, code));
                            }
                            if (!inCurrentMode && ff.d_2.d[mode][targetMode] >= 0) {
                                linkedList2.add(afterBinaryShift.e(targetMode, code));
                            }
                        }
                    }
                    // This candidate, built with the state's a(index), is added when the state's c
                    // field is positive or the current mode cannot encode the character. It keeps
                    // a path open for any byte value.
                    if (state.c > 0 || charTable[mode][ch] == 0) {
                        linkedList2.add(state.a(index));
                    }
                }
                singletonList = ff.d_2.a(linkedList2);
            }
            index++;
        }
        // The list is never empty because it starts with one state, so min always finds a winner,
        // even for an empty string.
        ff.f_2 best = (ff.f_2) Collections.min(singletonList, new ff.c());
        LinkedList tokens = new LinkedList();
        // Tokens are linked backwards through field a, and addFirst restores first-to-last order
        // before they write their bits.
        for (ff.g_2 token = best.b(bytes.length).b; token != null; token = token.a) {
            tokens.addFirst(token);
        }
        hf.a_2 bits = new hf.a_2();
        Iterator it3 = tokens.iterator();
        while (it3.hasNext()) {
            ((ff.g_2) it3.next()).a(bits, bytes);
        }
        int dataBits = bits.B;
        // The error correction size is derived from the data bit count and the percentage hint;
        // totalBits is only a first filter in the search.
        int eccBits = androidx.datastore.preferences.protobuf.e_2.a(dataBits, defaultEclPercent, 100, 11);
        int totalBits = dataBits + eccBits;
        int[] wordSizes = ff.b_2.a;
        boolean compact;
        int layers;
        int layerCapacity;
        int wordSize;
        hf.a_2 stuffedBits;
        layerSearch:
        {
            if (defaultAztecLayers == 0) {
                // Pick the smallest symbol that holds the data and its error correction
                wordSize = 0;
                stuffedBits = null;
                // Sizes are tried in order: i from 0 to 3 gives compact symbols with 1 to 4
                // layers, and i from 4 gives full symbols from 4 layers upward. Example: compact
                // with 1 layer holds (88 + 16) * 1 = 104 bits, and full with 4 layers holds (112 +
                // 64) * 4 = 704 bits.
                for (int i = 0; i <= 32; i++) {
                    compact = i <= 3;
                    layers = compact ? i + 1 : i;
                    layerCapacity = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if (totalBits <= layerCapacity) {
                        // Stuffing depends only on the word size, so it is redone only when the
                        // next layer count uses a different size.
                        if (stuffedBits == null || wordSize != wordSizes[layers]) {
                            wordSize = wordSizes[layers];
                            stuffedBits = ff.b_2.c(bits, wordSize);
                        }
                        // Any partial codeword at the end is dropped; a capacity of 104 with a
                        // word size of 10 leaves 100 usable bits.
                        int usableBits = layerCapacity - layerCapacity % wordSize;
                        // Compact symbols also cap the data at 64 words, since the mode message
                        // below stores the word count minus one in 6 bits.
                        if ((!compact || stuffedBits.B <= wordSize << 6) && stuffedBits.B + eccBits <= usableBits) {
                            break layerSearch;
                        }
                    }
                }
                // Reached only if no size up to 32 full layers fits both limits.
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            // Negative layer counts request a compact symbol
            compact = defaultAztecLayers < 0;
            layers = Math.abs(defaultAztecLayers);
            // Compact symbols allow 1 to 4 layers and full ones 1 to 32; for example, a hint of -5
            // throws here.
            if (layers > (compact ? 4 : 32)) {
                throw new IllegalArgumentException(
                        androidx.compose.runtime.s2_2.a(defaultAztecLayers, "Illegal value ", " for layers"));
            }
            layerCapacity = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = wordSizes[layers];
            int usableBits = layerCapacity - layerCapacity % wordSize;
            stuffedBits = ff.b_2.c(bits, wordSize);
            int stuffedSize = stuffedBits.B;
            if (eccBits + stuffedSize > usableBits) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        hf.a_2 layerBits = ff.b_2.b(stuffedBits, layerCapacity, wordSize);
        // Only the data words are counted; the error correction added to layerBits is not part of
        // wordCount.
        int wordCount = stuffedBits.B / wordSize;
        hf.a_2 modeBits = new hf.a_2();
        hf.a_2 modeMessage;
        if (compact) {
            // The mode message stores layers minus one and words minus one: 2 and 6 bits for
            // compact, 5 and 11 bits for full. That is why layers above 4 or 32 cannot be
            // represented.
            modeBits.b(layers - 1, 2);
            wordCount--;
            modeBits.b(wordCount, 6);
            modeMessage = ff.b_2.b(modeBits, 28, 4);
        } else {
            modeBits.b(layers - 1, 5);
            wordCount--;
            modeBits.b(wordCount, 11);
            modeMessage = ff.b_2.b(modeBits, 40, 4);
        }
        // Example: compact with 1 layer gives 11 + 4 = 15, and full with 4 layers gives 14 + 16 =
        // 30.
        int baseSize = (compact ? 11 : 14) + (layers << 2);
        // Maps logical positions to matrix positions, leaving room for the reference grid
        int[] coordinates = new int[baseSize];
        int size;
        if (compact) {
            for (int i = 0; i < baseSize; i++) {
                coordinates[i] = i;
            }
            size = baseSize;
        } else {
            int half = baseSize / 2;
            // Full symbols grow by two modules for each grid line on either side. For baseSize 30,
            // half is 15, (14 / 15) * 2 is 0 and size is 31 with middle 15. For 32 layers,
            // baseSize 142 gives size 8 + 143 = 151.
            size = (half - 1) / 15 * 2 + (baseSize + 1);
            int middle = size / 2;
            for (int i = 0; i < half; i++) {
                // Adding i / 15 skips one physical position after every 15 logical ones, which
                // leaves the center row and column and the grid lines free. With middle 15,
                // logical index 14 maps to 14 and index 15 maps to 16.
                int shifted = i / 15 + i;
                coordinates[half - i - 1] = middle - shifted - 1;
                coordinates[half + i] = shifted + middle + 1;
            }
        }
        hf.b_2 matrix = new hf.b_2(size, size);
        int bitOffset = 0;
        for (int layer = 0; layer < layers; layer++) {
            // Each layer is two modules thick and its sides shrink by 4 per layer inward. The four
            // sides read consecutive blocks of rowLength * 2 bits from layerBits, in the order
            // top, right, bottom, left.
            int rowLength = ((layers - layer) << 2) + (compact ? 9 : 12);
            for (int column = 0; column < rowLength; column++) {
                int columnOffset = column << 1;
                for (int k = 0; k < 2; k++) {
                    if (layerBits.d(bitOffset + columnOffset + k)) {
                        int edge = layer << 1;
                        matrix.c(coordinates[edge + k], coordinates[edge + column]);
                    }
                    if (layerBits.d((rowLength << 1) + bitOffset + columnOffset + k)) {
                        int edge = layer << 1;
                        matrix.c(coordinates[edge + column], coordinates[baseSize - 1 - edge - k]);
                    }
                    if (layerBits.d((rowLength << 2) + bitOffset + columnOffset + k)) {
                        int edge = baseSize - 1 - (layer << 1);
                        matrix.c(coordinates[edge - k], coordinates[edge - column]);
                    }
                    if (layerBits.d(rowLength * 6 + bitOffset + columnOffset + k)) {
                        int edge = layer << 1;
                        matrix.c(coordinates[baseSize - 1 - edge - column], coordinates[edge + k]);
                    }
                }
            }
            // One layer consumes 4 sides * 2 bits * rowLength, that is rowLength * 8 bits, so the
            // next layer starts right after.
            bitOffset += rowLength << 3;
        }
        int center = size / 2;
        if (compact) {
            // The 28 mode bits go around the center at distance 5, 7 per side, with the bottom and
            // left sides read in reverse index order.
            for (int i = 0; i < 7; i++) {
                int offset = center - 3 + i;
                if (modeMessage.d(i)) {
                    matrix.c(offset, center - 5);
                }
                if (modeMessage.d(i + 7)) {
                    matrix.c(center + 5, offset);
                }
                if (modeMessage.d(20 - i)) {
                    matrix.c(offset, center + 5);
                }
                if (modeMessage.d(27 - i)) {
                    matrix.c(center - 5, offset);
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                // Adding i / 5 skips the center module: i = 4 gives center - 1 and i = 5 gives
                // center + 1, so the 40 bits spread 10 per side at distance 7.
                int offset = i / 5 + (center - 5 + i);
                if (modeMessage.d(i)) {
                    matrix.c(offset, center - 7);
                }
                if (modeMessage.d(i + 10)) {
                    matrix.c(center + 7, offset);
                }
                if (modeMessage.d(29 - i)) {
                    matrix.c(offset, center + 7);
                }
                if (modeMessage.d(39 - i)) {
                    matrix.c(center - 7, offset);
                }
            }
        }
        if (compact) {
            ff.b_2.a(matrix, center, 5);
        } else {
            ff.b_2.a(matrix, center, 7);
            // Full symbols get grid lines every 16 physical modules out from the center, matching
            // the 15-to-16 spacing used in coordinates. Each line uses every other module,
            // starting at the parity of center.
            int logical = 0;
            int physical = 0;
            while (logical < baseSize / 2 - 1) {
                for (int k = center & 1; k < size; k += 2) {
                    int low = center - physical;
                    matrix.c(low, k);
                    int high = center + physical;
                    matrix.c(high, k);
                    matrix.c(k, low);
                    matrix.c(k, high);
                }
                logical += 15;
                physical += 16;
            }
        }
        // Scale the symbol up to at least 200x200 and center it
        int inputWidth = matrix.p;
        // Example: a 31 by 31 symbol gets multiple min(200 / 31, 200 / 31) = 6 and padding (200 -
        // 186) / 2 = 7 on each side. A symbol larger than 200 keeps multiple 1 and no padding.
        int outputWidth = Math.max(200, inputWidth);
        int inputHeight = matrix.B;
        int outputHeight = Math.max(200, inputHeight);
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int topPadding = (outputHeight - inputHeight * multiple) / 2;
        hf.b_2 output = new hf.b_2(outputWidth, outputHeight);
        for (int inputY = 0; inputY < inputHeight; inputY++) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < inputWidth; inputX++) {
                if (matrix.b(inputX, inputY)) {
                    // Each set input module becomes a multiple by multiple block at the current
                    // scaled position.
                    output.d(outputX, topPadding, multiple, multiple);
                }
                outputX += multiple;
            }
            topPadding += multiple;
        }
        return output;
    }

    /**
     * Completes the task with true only after the transact call returns; if building or sending
     * the parcel throws, setResult is never reached.
     */
    @Override // com.google.android.gms.common.api.internal.r_2
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        ab.b_2 client = (va.m0_2) obj;
        va.b_2 clientKey = pa.y_2.H;
        com.google.android.gms.internal.cast.a_2 service = (va.g_2) client.w();
        ApiMetadata metadata = androidx.compose.animation.core.e0_2.h();
        Parcel parcel = service.P2();
        com.google.android.gms.internal.cast.d1_2.b(parcel, metadata);
        // Transaction code 19 on the bound service
        service.S2(19, parcel);
        source.setResult(Boolean.TRUE);
    }

    // Integer.MAX_VALUE stands for an unbounded value and is returned unchanged
    public static final int subtractClamped(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        // Otherwise the result never goes below zero: (10, 3) gives 7 and (5, 8) gives 0.
        return RangesKt.coerceAtLeast(value - amount, 0);
    }

    /**
     * Returns the n0() value only when the measurable's c() value is an h0_2; any other value,
     * including null, gives null.
     */
    public static final Object getParentData(androidx.compose.ui.layout.w_2 measurable) {
        androidx.compose.ui.layout.h0_2 parentData;
        Object c = measurable.c();
        if (c instanceof androidx.compose.ui.layout.h0_2) {
            parentData = (androidx.compose.ui.layout.h0_2) c;
        } else {
            parentData = null;
        }
        if (parentData != null) {
            return parentData.n0();
        }
        return null;
    }
}
