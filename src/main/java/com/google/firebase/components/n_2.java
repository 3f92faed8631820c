/*
 * Runnable that keeps one map entry and one Event fixed at construction and passes both to
 * EventBus.a when run.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;

public final class n_2 implements Runnable {
    public final Map.Entry p;
    public final Event B;

    public n_2(Map.Entry entry, Event event) {
        this.p = entry;
        this.B = event;
    }

    @Override
    public final void run() {
        EventBus.a(this.p, this.B);
    }
}
