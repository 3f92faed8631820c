package com.milerex.tracker.android.statics;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public final class YearStatsThirdClickListener implements View.OnClickListener {
    /**
     * All seven fields are final, so the captured list, rows and fragment stay fixed for the
     * listener's lifetime.
     */
    public final ArrayList items;
    public final YearFragment fragment;
    public final RelativeLayout layoutFive;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutTwo;

    /**
     * Parameter order differs from field declaration order; follow the assignments, which map
     * relativeLayout to layoutOne through relativeLayout5 to layoutFive.
     */
    public YearStatsThirdClickListener(ArrayList arrayList, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, YearFragment yearFragment) {
        this.items = arrayList;
        this.layoutOne = relativeLayout;
        this.layoutTwo = relativeLayout2;
        this.layoutThree = relativeLayout3;
        this.layoutFour = relativeLayout4;
        this.layoutFive = relativeLayout5;
        this.fragment = yearFragment;
    }

    @Override
    public final void onClick(View view) {
        YearFragment$loadUserStats$1.onStreakClick(this.items, this.layoutOne, this.layoutTwo, this.layoutThree, this.layoutFour, this.layoutFive, this.fragment, view);
    }
}
