/*
 * On click, calls DashboardFragment.onKriyaCheckinClick with the fragment, the KriyaCheckinModel
 * captured at construction, and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;

public final class DashboardCheckinClickListener implements View.OnClickListener {
        public final DashboardFragment fragment;
        /**
         * Fixed per instance, so each listener carries only the one model it was built with.
         */
        public final KriyaCheckinModel model;

        public DashboardCheckinClickListener(DashboardFragment fragment, KriyaCheckinModel model) {
            this.fragment = fragment;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            DashboardFragment.onKriyaCheckinClick(this.fragment, this.model, v);
        }
    }
