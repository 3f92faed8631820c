/*
 * Shows a tree-planting streak card and lets the user share a screenshot of it. onCreate reads the
 * title, description and background image from intent extras, fills defaults for a missing title
 * or description, loads the background, and paints the title with a colour gradient once it is
 * laid out. It then calls initViews. There, the share button captures the root layout through
 * getScreenShot and hands the bitmap to a share sheet, while the close button finishes the
 * activity.
 */
package com.milerex.tracker.android.treeplanting.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityTreePlantingStreakShareBinding
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingFactory
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingRepository
import com.milerex.tracker.android.treeplanting.viewmodel.TreePlantingViewModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import java.net.URL

class TreePlantingStreakShareActivity : BaseActivity() {
    /**
     * Each share field starts empty and stays empty unless its intent extra is present.
     */
    private var shareTitle = ""
    private var shareDescription = ""
    private var shareButtonText = ""
    private var shareIcon = ""
    private var shareBackgroundImage = ""
    private lateinit var binding: ActivityTreePlantingStreakShareBinding

    /**
     * The factory is built lazily on first access of viewModel; GetRetrofit.api() must then be
     * non-null or the !! throws.
     */
    private val viewModel: TreePlantingViewModel by viewModels {
        val repo = TreePlantingRepository(GetRetrofit.api()!!)
        TreePlantingFactory(repo)
    }

    private fun initViews() {
        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.txtShare.setOnClickListener {
            // Hiding the share button before the capture keeps it out of the screenshot; it is
            // shown again at the end of the click, after the dialog is queued.
            gone(binding.txtShare)

            val screenShotBitMap = getScreenShot(binding.main)
            cioEvent("tree_share", false)

            // The same bitmap, null if capture failed, is passed twice.
            val shareSheet = CustomShareSheetDialog.newInstance(
                this,
                shareTitle,
                "",
                screenShotBitMap,
                "tree",
                true,
                screenShotBitMap,
            )
            shareSheet.show(supportFragmentManager, "CustomShareSheet")
            visible(binding.txtShare)
        }
    }

    // Function to take a screenshot of the Layout
    fun getScreenShot(view: View): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            // createBitmap copies the drawing cache so the result stays usable after the cache is
            // turned off; any exception leaves screenshot null.
            view.isDrawingCacheEnabled = true
            screenshot = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return screenshot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityTreePlantingStreakShareBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Edge-to-edge lets content draw under the system bars, so top and bottom padding
            // match their sizes; returning insets passes them on unconsumed.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        try {
            if (intent.getStringExtra("ShareTitle") != null) {
                shareTitle = intent.getStringExtra("ShareTitle") ?: ""
            }
            if (intent.getStringExtra("ShareDescription") != null) {
                shareDescription = intent.getStringExtra("ShareDescription") ?: ""
            }
            if (intent.getStringExtra("ShareButtonText") != null) {
                shareButtonText = intent.getStringExtra("ShareButtonText") ?: ""
            }
            if (intent.getStringExtra("ShareIcon") != null) {
                shareIcon = intent.getStringExtra("ShareIcon") ?: ""
            }
            if (intent.getStringExtra("ShareBackgroundImage") != null) {
                shareBackgroundImage = intent.getStringExtra("ShareBackgroundImage") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A title or description that is missing or empty in the intent falls back to fixed sample
        // text.
        if (shareTitle.isEmpty()) {
            shareTitle = "I’ve meditated for 53 consecutive days and planted 5 trees."
        }
        if (shareDescription.isEmpty()) {
            shareDescription =
                "Join me in turning calm into change - 10 days of meditation, one tree at a time.\u00a0"
        }

        if (shareBackgroundImage.isNotEmpty()) {
            if (shareBackgroundImage.contains("s3-us-west-2.amazonaws.com")) {
                val imageKey = URL(shareBackgroundImage).file
                val img = CreatePreSignedUrl.gets3Imageurl(imageKey)
                load(binding.bgImage, img)
            } else {
                load(binding.bgImage, this@TreePlantingStreakShareActivity.shareBackgroundImage)
            }
        }

        binding.tvShareTitle.text = shareTitle
        // Posting waits until layout so width is measured; read directly in onCreate it would be
        // 0. The gradient runs from (0,0) to (width, textSize), and CLAMP holds the end colours
        // past those points.
        binding.tvShareTitle.post {
            val textWidth = binding.tvShareTitle.width.toFloat()
            val textSize = binding.tvShareTitle.textSize

            val r = LinearGradient(
                0f, 0f, textWidth, textSize,
                intArrayOf(
                    Color.parseColor("#FCD800"), // Color 1
                    Color.parseColor("#FFA050"), // Color 2
                    Color.parseColor("#998CFF"), // Color 3
                ),
                null, // Position of colors (null = spread evenly)
                Shader.TileMode.CLAMP // Repeat mode
            )

            binding.tvShareTitle.paint.shader = r
            binding.tvShareTitle.invalidate() // Refresh the view
        }
        binding.tvShareDesc.text = shareDescription

        // Listeners are attached last, once the binding exists and the share text is filled.
        initViews()
    }
}
