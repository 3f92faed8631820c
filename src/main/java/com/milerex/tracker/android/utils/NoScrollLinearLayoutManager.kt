/*
 * Horizontal, non-reversed layout manager that reports it cannot scroll horizontally, so user
 * drags do not scroll it.
 */
package com.milerex.tracker.android.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {




    override fun canScrollHorizontally(): Boolean {
        return false
    }


}
