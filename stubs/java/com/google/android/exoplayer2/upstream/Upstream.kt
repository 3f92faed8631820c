// Stand-in for ExoPlayer 2's data source factory (not served by any registry): media3's factory does the work.
package com.google.android.exoplayer2.upstream

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

class DefaultBandwidthMeter

class DefaultHttpDataSourceFactory(userAgent: String) :
    DataSource.Factory by DefaultHttpDataSource.Factory().setUserAgent(userAgent)
