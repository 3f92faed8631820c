/*
 * Acts as a one-argument Kotlin function. When invoked, it calls
 * DashboardFragment$loadDataForUI$6.onLoadDataResult with the fragment and the five strings
 * captured at construction, plus the incoming argument cast to Boolean, and returns whatever that
 * call returns.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardLoadDataFunction implements Function1 {
        public final DashboardFragment fragment;
        public final String first;
        public final String second;
        public final String third;
        public final String fourth;
        public final String fifth;

        public DashboardLoadDataFunction(
                DashboardFragment fragment,
                String first,
                String second,
                String third,
                String fourth,
                String fifth
        ) {
            this.fragment = fragment;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
        }

        @Override
        public final Object invoke(Object p0) {
            // The cast lets null through, but any argument that is not a Boolean throws
            // ClassCastException. The strings go in constructor order, first to fifth.
            return DashboardFragment$loadDataForUI$6.onLoadDataResult(
                this.fragment,
                this.first,
                this.second,
                this.third,
                this.fourth,
                this.fifth,
                (Boolean) p0
            );
        }
    }
