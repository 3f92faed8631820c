/*
 * Copies a JPEG from Download/down on the first storage volume into output2.jpg in a SattvaSongs
 * folder of the app's external files directory, then shows the copy in demoImage. onCreate sets
 * the layout, asks for image-read and external-write permissions, and wires the addcam button to
 * buttonCreateImageFile. The read path runs only on Android 11 (API 30) or later.
 */
package com.milerex.tracker.android;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PermissionDemo extends AppCompatActivity {
    public void buttonCreateImageFile(View v) throws IOException {
        Bitmap picGrey = null;
        StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);

        List<StorageVolume> storageVolumes = null;
        StorageVolume mainVolume = null;
        // StorageVolume.getDirectory exists only from API 30; below that picGrey stays null and
        // nothing is written.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            storageVolumes = storageManager.getStorageVolumes();
            mainVolume = storageVolumes.get(0); // 主储存，多储存的时候，可能需要适配，此处只是一个demo，不再深入介绍
            picGrey = BitmapFactory.decodeFile(new File(mainVolume.getDirectory().getPath() + "/Download/down/vj.jpg").getPath());
        }
        // decodeFile also returns null when the source file is missing or not a decodable image.
        if (picGrey == null) {
            return;
        }
        ByteArrayOutputStream stream_grey = new ByteArrayOutputStream();

        // Quality 100 re-encodes the image, so the copy's bytes generally differ from the source
        // file.
        picGrey.compress(Bitmap.CompressFormat.JPEG, 100, stream_grey);
        byte[] byteArray_grey = stream_grey.toByteArray();

        File externalStorageDir_f = new File(App.Companion.getAPP_CONTEXT().getExternalFilesDir("").getPath() + File.separator + "SattvaSongs" );

        System.out.println(":// externalStorageDir " + externalStorageDir_f.getPath());
        System.out.println(":// externalStorageDir " + externalStorageDir_f.getAbsolutePath());
        System.out.println(":// externalStorageDir " + externalStorageDir_f.isFile());
        System.out.println(":// externalStorageDir " + externalStorageDir_f.isDirectory());

        // If the folder cannot be created, the FileOutputStream below throws
        // FileNotFoundException.
        if (!externalStorageDir_f.isDirectory()) {
            externalStorageDir_f.mkdirs();
        }
        System.out.println(":// externalStorageDir final " + externalStorageDir_f.isDirectory());
        System.out.println(":// externalStorageDir final " + externalStorageDir_f.isDirectory());

        File newimage_file1 = new File(externalStorageDir_f.getPath() + "/output2.jpg");
        // Opening the stream truncates any existing output2.jpg, so each click overwrites the
        // previous copy.
        FileOutputStream out1 = new FileOutputStream(newimage_file1);
        out1.write(byteArray_grey);
        out1.close();
        System.out.println(":// externalStorageDir newfile " + newimage_file1.getPath());
        System.out.println(":// externalStorageDir " + newimage_file1.isFile());
        System.out.println(":// externalStorageDir " + newimage_file1.isDirectory());

        // The view shows the image decoded back from the written file, not picGrey.
        Bitmap picTemp1 = BitmapFactory.decodeFile(newimage_file1.getAbsolutePath());
        AppCompatImageView iv2 = (AppCompatImageView)findViewById(R.id.demoImage);
        iv2.setImageBitmap(picTemp1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_permission);
        // Nothing here reads the grant result; request code 0 would identify it in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        findViewById(R.id.addcam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    buttonCreateImageFile(view);
                } catch (IOException e) {
                    // onClick cannot throw checked exceptions, so an I/O failure surfaces as an
                    // uncaught exception on the UI thread.
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
