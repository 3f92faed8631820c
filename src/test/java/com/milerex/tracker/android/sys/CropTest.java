package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.crop.CropImage;
import com.milerex.tracker.android.start.ScreenDriver;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

/** A photo chosen for the profile is cropped 4:3, as the profile editor asks, and saved over the chosen file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop decodes and draws the photo as the device does
public class CropTest {
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    @Test
    public void chosenPhotoIsCroppedToFourByThree() throws Exception {
        ScreenDriver d = Sys.home();
        File photo = new File(ScreenDriver.app().getCacheDir(), "profile.jpg");
        Bitmap picked = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Settings' edit opens the profile editor; its picture offers the gallery, whose photo is copied and cropped.
        Sys.menu(d, "Settings");
        d.tap("id:settings_edit");
        d.follow(1);
        Activity edit = d.current;
        d.tap("id:image");
        ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        d.run(2);
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        // The editor's copy of the photo is what is cropped and saved over.
        photo = new File(crop.getStringExtra("image-path"));
        d.launch(crop);
        d.tap("id:save");
        d.until(() -> shadowOf(d.current).getResultCode() == Activity.RESULT_OK);
        assertEquals(Activity.RESULT_OK, shadowOf(d.current).getResultCode());
        assertEquals(photo.getPath(), shadowOf(d.current).getResultIntent().getStringExtra("image-path"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), size);
        assertEquals(400, size.outWidth);
        assertEquals(300, size.outHeight);
    }
}
