/*
 * A stateless result callback that forwards each ActivityResult to CircleAddCollectionActivity's
 * static result handler without any activity instance.
 */
package com.milerex.tracker.android.circle.board;

import androidx.activity.result.ActivityResult;

public final class BoardCollectionResultListener implements i.a_2 {
    @Override
    public void onActivityResult(Object p0) {
        CircleAddCollectionActivity.onActivityResult((ActivityResult) p0);
    }
}
