/*
 * Copies a bitmap's raw pixel bytes and returns the share of them that are zero.
 */
package app.imaging;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapZeroRatio {
    public static float computeZeroRatio(Bitmap bitmap) {
        // A null bitmap gives 0 rather than an exception.
        if (bitmap == null) return 0f;
        // Sized by height times row bytes, so any row padding is copied and counted too.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] data = buffer.array();
        int zeros = 0;
        for (byte b : data) {
            if (b == 0) {
                zeros++;
            }
        }
        // Float division, giving 0..1; for example 25 zeros in 100 bytes gives 0.25, while a
        // bitmap with no bytes gives 0/0, which is NaN.
        return (float) zeros / data.length;
    }
}
