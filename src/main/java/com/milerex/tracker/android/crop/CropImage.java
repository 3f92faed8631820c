package com.milerex.tracker.android.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.databinding.CropimageBinding;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop screen. Reads the image at "image-path", shows it with a crop of aspectX:aspectY and, on
 * save, writes the cropped image back to that path and returns the path in "image-path". With
 * "scale" and both outputX and outputY the crop is scaled to that size; circleCrop "true" makes it
 * round (saved as PNG). Discard returns RESULT_CANCELED.
 */
public class CropImage extends AppCompatActivity {
    private static final String TAG = "CropImage";
    private static final String IMAGE_PATH = "image-path";
    // longest side the image is decoded at
    private static final int MAX_SIDE = 2048;

    private CropimageBinding binding;
    private String imagePath;
    private int aspectX, aspectY, outputX, outputY;
    private boolean scale, circleCrop;
    private Bitmap bitmap;
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLay, new CropImageWindowInsetsListener());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imagePath = extras.getString(IMAGE_PATH);
            aspectX = extras.getInt("aspectX");
            aspectY = extras.getInt("aspectY");
            outputX = extras.getInt("outputX");
            outputY = extras.getInt("outputY");
            scale = extras.getBoolean("scale");
            circleCrop = "true".equals(extras.getString("circleCrop"));
        }
        if (imagePath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.discard.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.rotateLeft.setOnClickListener(v -> rotate(-90));
        binding.rotateRight.setOnClickListener(v -> rotate(90));
        binding.save.setOnClickListener(v -> onSaveClick(this, v));
        new Thread(new CropImageStringRunnable(imagePath, this)).start();
    }

    /** Pads the root by the system bars so the buttons stay clear of them. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /** Decodes the file off the main thread, sampled down to MAX_SIDE, and hands it to setBitmap. */
    public static void loadFromPath(String path, CropImage cropImage) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        cropImage.runOnUiThread(new CropImageSetBitmapTask(cropImage, bitmap));
    }

    /** Shows the loaded bitmap; an unreadable file ends the screen as cancelled. */
    public static void setBitmap(CropImage cropImage, Bitmap bitmap) {
        if (cropImage.isFinishing()) {
            return;
        }
        if (bitmap == null) {
            Log.e(TAG, "cannot read " + cropImage.imagePath);
            cropImage.setResult(RESULT_CANCELED);
            cropImage.finish();
            return;
        }
        cropImage.bitmap = bitmap;
        cropImage.binding.image.setImage(bitmap, cropImage.aspectX, cropImage.aspectY, cropImage.circleCrop);
    }

    private void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        binding.image.setImage(bitmap, aspectX, aspectY, circleCrop);
    }

    /** Cuts the crop out of the bitmap (scaled, round if asked) and saves it off the main thread. */
    public static void onSaveClick(CropImage cropImage, View view) {
        if (cropImage.bitmap == null || cropImage.cropped != null) {
            return;
        }
        Rect r = cropImage.binding.image.getCropRect();
        Bitmap out = Bitmap.createBitmap(cropImage.bitmap, r.left, r.top, r.width(), r.height());
        if (cropImage.scale && cropImage.outputX > 0 && cropImage.outputY > 0) {
            out = Bitmap.createScaledBitmap(out, cropImage.outputX, cropImage.outputY, true);
        }
        if (cropImage.circleCrop) {
            Bitmap round = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(round);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawOval(0, 0, out.getWidth(), out.getHeight(), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(out, 0, 0, paint);
            out = round;
        }
        cropImage.cropped = out;
        view.setEnabled(false);
        new Thread(new CropImageSaveTask(cropImage.imagePath, cropImage)).start();
    }

    /** Writes the cropped bitmap to imagePath and returns the path, or RESULT_CANCELED on failure. */
    public static void saveImage(String imagePath, CropImage cropImage) {
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            saved = cropImage.cropped.compress(cropImage.circleCrop ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot save " + imagePath, e);
            saved = false;
        }
        boolean ok = saved;
        cropImage.runOnUiThread(() -> {
            if (ok) {
                cropImage.setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, imagePath));
            } else {
                cropImage.setResult(RESULT_CANCELED);
            }
            cropImage.finish();
        });
    }
}
