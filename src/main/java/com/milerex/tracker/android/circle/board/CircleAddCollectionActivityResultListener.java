/*
 * Stateless result callback that casts the result to ActivityResult and passes it alone, with no
 * activity, to the static CircleAddCollectionActivity.onActivityResult.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CircleAddCollectionActivityResultListener implements ActivityResultCallback {

    public CircleAddCollectionActivityResultListener() { }

    @Override
    public final void onActivityResult(Object p1) {
        CircleAddCollectionActivity.onActivityResult((ActivityResult) p1);
    }
}
