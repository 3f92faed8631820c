/*
 * A sized source that feeds byte ranges into several message digests.
 */
package app.splitinstall;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
  long getSize();

  void update(MessageDigest[] digests, long offset, int size) throws IOException;
}
