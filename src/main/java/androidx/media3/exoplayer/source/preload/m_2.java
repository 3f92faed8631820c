/*
 * Stateless Guava Predicate that casts each input to DefaultPreloadManager.PreloadStatus and
 * returns DefaultPreloadManager.l of it.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class m_2 implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return DefaultPreloadManager.l((DefaultPreloadManager.PreloadStatus) obj);
    }
}
