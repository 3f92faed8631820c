package com.milerex.tracker.android.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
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

/**
 * A photo chosen for the profile is cropped 4:3, as the profile editor asks, and saved over the chosen file; saved
 * with Done, it comes back filling the round profile picture of the reopened editor.
 */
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
        // Back in the editor with the cropped photo, Done saves it and Home opens.
        while (shadowOf(ScreenDriver.app()).getNextStartedActivity() != null) { } // the picker and the crop, handled above
        d.returnIfFinished();
        assertEquals(edit, d.current);
        View picture = edit.findViewById(R.id.image);
        d.until(() -> photoAtTop(picture));
        assertTrue("editor's new picture", photoAtTop(picture));
        d.tap("id:done_txt");
        d.until(() -> shadowOf(ScreenDriver.app()).peekNextStartedActivity() != null);
        d.follow(1);
        View drawer = d.current.findViewById(R.id.imgProfilePic);
        d.until(() -> photoAtTop(drawer));
        assertTrue("drawer's picture", photoAtTop(drawer));
        Sys.menu(d, "Settings");
        d.tap("id:settings_edit");
        d.follow(1);
        View editor = d.current.findViewById(R.id.image);
        d.until(() -> photoAtTop(editor));
        assertTrue("editor's picture", photoAtTop(editor));
    }

    /** Whether the round picture shows the photo's blue near the top of its circle (a 4:3 photo drawn whole leaves it empty). */
    private static boolean photoAtTop(View v) {
        if (v.getWidth() == 0) return false;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int p = b.getPixel(v.getWidth() / 2, v.getHeight() / 16);
        return Color.alpha(p) == 255 && Math.abs(Color.red(p) - 40) < 20 && Math.abs(Color.green(p) - 120) < 20 && Math.abs(Color.blue(p) - 200) < 20;
    }
}
