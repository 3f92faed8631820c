package com.mux.player;

public final class R {
    private R() {
    }
}
