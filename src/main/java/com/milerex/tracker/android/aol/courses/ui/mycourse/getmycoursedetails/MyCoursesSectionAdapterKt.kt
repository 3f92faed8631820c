package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails
