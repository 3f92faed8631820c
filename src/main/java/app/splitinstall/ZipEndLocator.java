/*
 * Finds a ZIP file's end of central directory record by reading the file's tail and scanning
 * backwards for its signature. Returns the record as a little-endian slice paired with its file
 * offset, or null.
 */
package app.splitinstall;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipEndLocator {
  public static Pair findCentralDirectory(RandomAccessFile file, int maxCommentLength)
      throws IOException {
    long length = file.length();
    // 22 bytes is an end record with an empty comment, so shorter files cannot hold one.
    if (length < 22) return null;

    // The read covers 22 bytes plus at most the requested comment length, capped by the file size.
    // For example, a 100-byte file with a maximum of 65535 reads all 100 bytes from offset 0.
    int adjustedMaxCommentLength = (int) Math.min(maxCommentLength, length - 22);
    ByteBuffer buffer = ByteBuffer.allocate(22 + adjustedMaxCommentLength);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    long bufferStartFileOffset = length - buffer.capacity();
    file.seek(bufferStartFileOffset);
    file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());

    requireLittleEndian(buffer);

    int indexInBuffer = -1;
    int startIndex = buffer.capacity() - 22;
    if (startIndex >= 0) {
      int maxCommentSize = Math.min(startIndex, 65535);

      // Scan backwards for the end of central directory signature whose comment length fits.
      for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
        int eocdCandidateStartIndex = startIndex - commentSize;
        if (buffer.getInt(eocdCandidateStartIndex) == 0x06054b50) {
          int eocdCandidateEndIndex = eocdCandidateStartIndex + 4 + (20 - 4);
          // The record's comment length must equal the distance scanned, which rejects signature
          // bytes that appear inside a comment.
          int comentSizeAtEnd = buffer.getShort(eocdCandidateEndIndex) & 0xFFFF;
          if (comentSizeAtEnd == commentSize) {
            indexInBuffer = eocdCandidateStartIndex;
            break;
          }
        }
      }
    }
    if (indexInBuffer == -1) return null;

    ((Buffer) buffer).position(indexInBuffer);
    ByteBuffer centralDirectory = buffer.slice();
    centralDirectory.order(ByteOrder.LITTLE_ENDIAN);

    return Pair.create(centralDirectory, bufferStartFileOffset + indexInBuffer);
  }

  public static void requireLittleEndian(ByteBuffer buffer) {
    if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
      throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
    }
  }

}
