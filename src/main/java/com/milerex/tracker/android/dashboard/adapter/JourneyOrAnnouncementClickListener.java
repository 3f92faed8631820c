/*
 * Type 0 hands a HashMap item and its JourneyAndSuggestionAdapter to
 * JourneyAndSuggestionAdapter.onItemActionClick; any other type hands an announcement detail and
 * its AnnouncementBottomSheet to AnnouncementBottomSheet.onDetailClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.AnnouncementDetailsModel;
import com.milerex.tracker.android.group.ui.sheet.AnnouncementBottomSheet;

import java.util.HashMap;

// Shared click listener; type selects which handler receives the click.
public final class JourneyOrAnnouncementClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Item data: a HashMap for type 0, an AnnouncementDetailsModel detail otherwise.
     */
    public final Object first;
    /**
     * The receiver: the JourneyAndSuggestionAdapter for type 0, the AnnouncementBottomSheet
     * otherwise.
     */
    public final Object second;

    public JourneyOrAnnouncementClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // This handler takes the adapter before the item, so the two fields are passed in
                // swapped order.
                HashMap map = (HashMap) this.first;
                JourneyAndSuggestionAdapter.onItemActionClick((JourneyAndSuggestionAdapter) this.second, map, view);
                return;
            default:
                AnnouncementBottomSheet.onDetailClick((AnnouncementDetailsModel.Response.Detail) this.first, (AnnouncementBottomSheet) this.second, view);
                return;
        }
    }
}
