/*
 * Stateless Predicate that casts its input to DefaultPreloadManager.PreloadStatus and answers with
 * PreloadMediaSourceControl.g of it.
 */
package androidx.media3.exoplayer.source.preload;

import com.google.common.base.Predicate;

public final class x_2 implements Predicate {
    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return DefaultPreloadManager.PreloadMediaSourceControl.g((DefaultPreloadManager.PreloadStatus) obj);
    }
}
