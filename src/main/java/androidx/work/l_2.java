/*
 * A zero-argument Function0 that returns, by p, Worker.b of a Worker,
 * BoardReorderActivity.lazyViewModel of the activity, or
 * JourneyVideoSessionService.createAudioFocusHandler of the service, each using the captured B.
 */
package androidx.work;

import com.milerex.tracker.android.circle.board.BoardReorderActivity;
import com.milerex.tracker.android.journey.service.JourneyVideoSessionService;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public l_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                return Worker.b((Worker) B);
            case 1:
                return BoardReorderActivity.lazyViewModel((BoardReorderActivity) B);
            // Any p other than 0 and 1 arrives here, so B must be the service.
            default:
                return JourneyVideoSessionService.createAudioFocusHandler((JourneyVideoSessionService) B);
        }
    }
}
