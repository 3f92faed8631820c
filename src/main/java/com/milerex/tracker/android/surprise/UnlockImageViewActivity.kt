/*
 * Shows a single image whose address arrives in the launching intent's "Image_Url" extra, padding
 * the parent layout so content sits clear of the system bars. Any exception raised while reading
 * or loading the image is logged and the screen stays open.
 */
package com.milerex.tracker.android.surprise

import android.os.Bundle
import android.util.Log
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityUnlockImageViewBinding
import com.milerex.tracker.android.utils.load

class UnlockImageViewActivity : BaseActivity() {
    private lateinit var binding: ActivityUnlockImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnlockImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only top and bottom padding follow the system bar insets; left and right padding are set
        // to zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val batteryInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, batteryInsets.top, 0, batteryInsets.bottom)
            insets
        }

        try {
            intent.getStringExtra("Image_Url")
            binding.imgView.load(intent.getStringExtra("Image_Url"))
        } catch (ex: Exception) {
            Log.e("Error", ex.toString())
        }
    }
}
