package com.milerex.tracker.android.journey.ui

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.milerex.tracker.android.utils.L

/** Intent extra with the address of the step's audio. */
const val EXTRA_AUDIO_URL = "audio_url"

/**
 * A relaxing pre-session step of a journey: shows the step's text (extra "id") and plays its audio
 * (EXTRA_AUDIO_URL, or else the audio text address in "description"). The screen closes when the
 * audio ends or fails.
 */
class JourneyRelaxActivity : AppCompatActivity() {

    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this).apply {
            text = intent.getStringExtra("id").orEmpty()
            gravity = Gravity.CENTER
            textSize = 20f
        }
        setContentView(text)

        val url = intent.getStringExtra(EXTRA_AUDIO_URL) ?: intent.getStringExtra("description")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        try {
            player = MediaPlayer().also { player = it }.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                setDataSource(url)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { finish() }
                setOnErrorListener { _, what, extra ->
                    L.print(":// relax audio error $what $extra")
                    finish()
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
