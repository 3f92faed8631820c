/*
 * Window-insets listener that delegates to TreePlantingDetailsActivity.onApplyWindowInsets and
 * returns its insets. It also provides a static helper that indexes an ArrayList by counting back
 * from its end.
 */
package com.milerex.tracker.android.treeplanting.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public final class TreePlantingInsetsListener implements OnApplyWindowInsetsListener {
    // Returns the element that sits offsetFromEnd places before the end of the list.
    public static Object elementFromEnd(ArrayList list, int offsetFromEnd) {
        // An offset of 1 gives the last element; with size 4 and offset 2 the read is index 2. An
        // offset of 0 or greater than the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offsetFromEnd);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return TreePlantingDetailsActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
