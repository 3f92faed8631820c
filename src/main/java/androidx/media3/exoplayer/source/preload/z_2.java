/*
 * Stateless Predicate that casts its input to DefaultPreloadManager.PreloadStatus and answers with
 * PreloadMediaSourceControl.a of it.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class z_2 implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return DefaultPreloadManager.PreloadMediaSourceControl.a((DefaultPreloadManager.PreloadStatus) obj);
    }
}
