/*
 * Recognises WebP files by their RIFF header and hands init, read and seek straight to an O_2
 * created for the image/webp MIME type. sniff looks only at the first twelve bytes.
 */
package webp;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.UnstableApi;

import java.io.EOFException;

import s3.L_2;
import s3.O_2;
import s3.q_2;
import s3.r_2;
import s3.s_2;

/**
 * Extractor for WebP image files.
 */
@UnstableApi
public final class WebpExtractor implements q_2 {

  public final O_2 imageExtractor;
  public final ParsableByteArray headerBuffer;

  public WebpExtractor() {
    imageExtractor = new O_2(-1, -1, "image/webp");
    headerBuffer = new ParsableByteArray(4);
  }

  @Override
  public void init(s_2 output) {
    imageExtractor.init(output);
  }

  @Override
  public boolean sniff(r_2 input) {
    // reset(4) before each peek rewinds the buffer, so readUnsignedInt reads the four bytes just
    // peeked as a big-endian value.
    headerBuffer.reset(4);
    input.peekFully(headerBuffer.getData(), /* offset= */ 0, /* length= */ 4);
    // "RIFF"
    if (headerBuffer.readUnsignedInt() != 1380533830L) {
      return false;
    }
    // Skips the four-byte RIFF size field between the two tags, so the second tag comes from bytes
    // 8 to 11.
    input.advancePeekPosition(4);
    headerBuffer.reset(4);
    input.peekFully(headerBuffer.getData(), /* offset= */ 0, /* length= */ 4);
    // "WEBP"
    return headerBuffer.readUnsignedInt() == 1464156752L;
  }

  @Override
  public int read(r_2 input, L_2 seekPosition) throws EOFException {
    return imageExtractor.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    imageExtractor.seek(position, timeUs);
  }

  /**
   * Does not forward to imageExtractor.
   */
  @Override
  public void release() {
    // Do nothing.
  }
}
