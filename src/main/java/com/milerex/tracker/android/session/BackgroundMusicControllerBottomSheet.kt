package com.milerex.tracker.android.session

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.milerex.tracker.android.utils.prefs

/**
 * Two sliders for the running session: the guided (vocal) volume and the background (ambient)
 * music volume. Each change is sent to SessionRunningService as a VOLUME_CONTROL broadcast in
 * percent, with TYPE "VOCAL" or "AMBIENT".
 */
class BackgroundMusicControllerBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (24 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        addSlider(root, "Voice", "VOCAL", prefs.vocalVolume)
        addSlider(root, "Background music", "AMBIENT", prefs.ambientVolume)
        return root
    }

    private fun addSlider(root: LinearLayout, label: String, type: String, volume: Float) {
        root.addView(TextView(root.context).apply { text = label })
        root.addView(SeekBar(root.context).apply {
            max = 100
            progress = (volume * 100).toInt().coerceIn(0, 100)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                    if (!fromUser) return
                    LocalBroadcastManager.getInstance(seekBar.context).sendBroadcast(
                        Intent("VOLUME_CONTROL").putExtra("VOLUME_CONTROL", value).putExtra("TYPE", type)
                    )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        })
    }
}
