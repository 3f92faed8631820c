/*
 * Holds a day and a time as mutable strings; as a plain class, instances compare by reference.
 */
package com.milerex.tracker.android.aol.courses.model

class TimingListModel(
    var day: String,
    var time: String,
)
