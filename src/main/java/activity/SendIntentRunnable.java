/*
 * Runnable that reports a failed IntentSender launch back through a result registry, as a result
 * for the stored request code.
 */
package activity;

import android.content.Intent;
import android.content.IntentSender;

public final class SendIntentRunnable implements Runnable {
    public final ManualLocationClickListener.ResultRegistry launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public SendIntentRunnable(ManualLocationClickListener.ResultRegistry activityResultLauncher, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.launcher = activityResultLauncher;
        this.requestCode = requestCode;
        this.exception = sendIntentException;
    }

    @Override
    public final void run() {
        // Result code 0 matches Activity.RESULT_CANCELED; the intent carries the
        // intent-sender-request action and the SendIntentException as an extra, so the receiver of
        // the result can read the failure.
        this.launcher.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
