/*
 * Shows a quote and author passed in through the launching intent over a background image, lets
 * the user pick that background from a server-supplied list of themes, and shares a snapshot of
 * the quote card. Each time the activity starts with a network connection, GetThemes posts the
 * user token, fills the shared list with one map per theme, applies the first image and builds one
 * row per theme whose image click goes to MyClick with that row's index. A locked theme applies
 * only when the purchase flag is set; otherwise the subscription screen opens. Sharing copies the
 * card view into a bitmap, inserts it into the media store and sends it through a chooser,
 * requesting storage permissions first if needed.
 */
package com.milerex.tracker.android.dashboard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.billing.ui.SubscriptionActivity;
import com.milerex.tracker.android.utils.L;
import com.milerex.tracker.android.utils.PostHelper;
import com.milerex.tracker.android.utils.ProgressHUD;
import com.milerex.tracker.android.utils.UtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WisdomQuotes extends BaseActivity {

    /**
     * The card that receives each theme background and is captured as the shared image.
     */
    RelativeLayout share_c;
    ImageView wisdom_bg, logo;
    LinearLayout horizontal_container;
    String quotes, author, logoImage;
    /**
     * Fixed path in the external storage root; saveInToSdcard overwrites it on every call.
     */
    final File file = new File(Environment.getExternalStorageDirectory() + File.separator + "share_summary.png");
    /**
     * One map per theme with keys Title, LockFlag and Image; row i in horizontal_container is
     * built from entry i, so MyClick indices only line up while both are filled together.
     */
    ArrayList<HashMap<String, String>> list = new ArrayList<>();
    AsyncTask<Void, Void, Boolean> getThemes;

    /**
     * Each row gets its own instance holding the index into list that the row was built from.
     */
    public class MyClick implements View.OnClickListener {
        int position;

        public MyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ProgressHUD.Companion.show(WisdomQuotes.this);
            // A map without LockFlag makes equals throw, and the catch just hides the loader.
            try {
                // if Lock flag is N
                if (list.get(position).get("LockFlag").equals("N")) {
                    // The loader is hidden right after the download thread starts, not when the
                    // image arrives, because setBackground returns immediately.
                    setBackground(list.get(position).get("Image"), share_c);
                    // hide loader
                    ProgressHUD.Companion.hide();
                } else if (list.get(position).get("LockFlag").equals("Y")) {
                    ProgressHUD.Companion.hide();
                    // A locked theme with the purchase flag set is applied like an unlocked one;
                    // without it the subscription screen opens with navigate_to set to show_wisdom
                    // and the background is left unchanged.
                    if (UtilsKt.getPrefs().getPurchaseFlag()) {
                        setBackground(list.get(position).get("Image"), share_c);
                    } else {
                        Intent intent = new Intent(WisdomQuotes.this, SubscriptionActivity.class);
                        intent.putExtra("navigate_to", "show_wisdom");
                        startActivity(intent);
                    }
                }
            } catch (Exception ex) {
                ProgressHUD.Companion.hide();
            }
        }
    }

    // writes the bitmap as a PNG file to external storage
    private void saveInToSdcard(Bitmap bmp) {

        // A null bitmap is logged and nothing is written.
        if (bmp == null) {
            UtilsKt.print("xxx","No bitmap return ");
            return;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        UtilsKt.print("qot","file created "+file.getAbsolutePath());
        // The old file is deleted and recreated so the new bytes replace its content rather than
        // add to it.
        if (file.exists())
            file.delete();
        try {
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes.toByteArray());
            out.close();
        } catch (Exception e) {
            // Creation or write errors are only logged; the caller still gets its bitmap back.
            UtilsKt.print("qot","error "+e.getLocalizedMessage());
            e.printStackTrace();
        }
    }


    /**
     * Replaces the background of mLayout with the image downloaded from url.
     */
    private void setBackground(String url, RelativeLayout mLayout) {

        // setBackground is called on the UI thread, both from clicks and from onPostExecute, so the
        // download and decode run on their own thread and only the result is set on the UI thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        new Thread(() -> {
            try {
                L.m("convert bitmap", "started"+"");
                URL newurl = new URL(url);
                L.m("convert bitmap", "url"+"");
                // A failed fetch only logs and leaves the current background in place.
                Bitmap mIcon_val = BitmapFactory.decodeStream(newurl.openConnection().getInputStream());
                BitmapDrawable bmpDrawable = new BitmapDrawable(getResources(),mIcon_val);
                // Views may only be changed on the UI thread, so the drawable is posted there;
                // when several downloads overlap, whichever finishes last sets the background.
                runOnUiThread(() -> mLayout.setBackground(bmpDrawable));
            } catch (Exception e) {
                e.printStackTrace();
                L.m("convert bitmap", "error"+e.toString());
            }
        }).start();

    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    final static int REQUEST_PERRESULT = 100;

    /**
     * Returns the view's own drawing-cache bitmap, not a copy, after writing it to file, and
     * leaves the cache enabled.
     */
    protected Bitmap convertViewToBitmap() {
        share_c.setDrawingCacheEnabled(true);
        Bitmap bmp = share_c.getDrawingCache();
        saveInToSdcard(bmp);
        return bmp;
    }

    public Bitmap getScreenShot(View view) {
        try {
            View screenView = view;
            screenView.setDrawingCacheEnabled(true);
            // createBitmap copies the cache so the result stays valid after the cache is disabled
            // on the next line.
            Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
            screenView.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result makes store show the try-again toast.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.updated_wisdom_quotes);
        // All three extras may be absent; only quotes gets a fallback, and a null author leaves
        // the author text empty.
        quotes = getIntent().getStringExtra("quotes");
        author = getIntent().getStringExtra("author");
        logoImage = getIntent().getStringExtra("logoimage");

        share_c = (RelativeLayout) findViewById(R.id.share_c);

        TextView quotes_txt = (TextView) findViewById(R.id.quote_txt);
        TextView quote_author = (TextView) findViewById(R.id.quote_author);
        horizontal_container = (LinearLayout) findViewById(R.id.horizontal_container);
        wisdom_bg = (ImageView) findViewById(R.id.wisdom_bg);
        logo = findViewById(R.id.logo);

        // A missing, empty or whitespace-only quote is replaced by the default share string.
        if (quotes == null || quotes.trim().length() == 0) {
            quotes = getResources().getString(R.string.str_default_share);
        } else {
            Log.i("quetes", quotes);
        }

        L.m("res", "Quotes from Old wisdom " + quotes);
        quotes_txt.setText(quotes);

        quote_author.setText(author);

        // The logo is only loaded for a non-blank URL; otherwise the layout's default image stays.
        if (logoImage != null && logoImage.trim().length() > 0) {
            UtilsKt.load(logo, logoImage);
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing proceeds at once only when both storage permissions are held; otherwise
                // storage and camera are requested together and sharing resumes in
                // onRequestPermissionsResult.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    store(getScreenShot(share_c), "screen1.jpg");
                } else {

                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERRESULT);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // Only the first result, the write-storage one given the request order, decides whether
        // sharing proceeds; a denial does nothing.
        if (requestCode == REQUEST_PERRESULT && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            UtilsKt.print("loc", "Permission grated for camera ");
            store(getScreenShot(share_c), "screen1.jpg");
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again whenever the activity returns to the foreground, for example after
        // the subscription screen, so themes are refetched and lock icons reflect the current
        // purchase flag; offline, no loader is shown and no themes load.
        if (UtilsKt.isNetworkAvailable(this)) {
            ProgressHUD.Companion.show(this);
            getThemes = new GetThemes().execute();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    public class GetThemes extends AsyncTask<Void, Void, Boolean> implements DialogInterface.OnCancelListener {
        String dataregResponse = "";

        @Override
        protected void onPreExecute() {
            // Clearing both the list and the rows before a refetch keeps row indices matched to
            // list entries and avoids duplicate rows.
            list.clear();
            horizontal_container.removeAllViews();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {

                HashMap<String, String> queryValues = new HashMap<String, String>();

                // The user token is sent as the UserId form value.
                queryValues.put("UserId", UtilsKt.getPrefs().getUserToken());

                PostHelper reg = new PostHelper();
                dataregResponse = reg.performPostCall("https://api.example/v3/public/playlist/getplaylistthemes", queryValues, WisdomQuotes.this);
                L.m("res", "res detail res " + dataregResponse);

                // A cancelled task reports failure instead of a response.
                if (isCancelled()) {
                    return false;
                }

                // Any non-null body counts as success here; its content is checked in
                // onPostExecute.
                if (dataregResponse != null) {
                    return true;
                } else return false;

            } catch (Exception e) {

                return false;
            }

        }

        @Override
        public void onCancel(DialogInterface dialog) {
            ProgressHUD.Companion.hide();
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            try {
                // On failure nothing is parsed and only the loader is hidden.
                if (success) {
                    L.m("result", "res detail res " + dataregResponse);
                    JSONObject mainObject = new JSONObject(dataregResponse);
                    JSONObject response = mainObject.getJSONObject("response");

                    String success_status = response.getString("success");

                    // Items are read only when the success field is exactly "Y"; a missing key
                    // throws, and the catch hides the loader with the list possibly half filled.
                    if (success_status.equals("Y")) {

                        JSONArray items = response.getJSONArray("Items");

                        HashMap<String, String> maplist = new HashMap<String, String>();

                        for (int i = 0; i < items.length(); i++) {

                            HashMap<String, String> map = new HashMap<String, String>();
                            // Titles count from one, so item 0 becomes "Theme 1".
                            map.put("Title", "Theme " + (i + 1));
                            map.put("LockFlag", items.getJSONObject(i).getString("LockFlag"));
                            map.put("Image", items.getJSONObject(i).getString("Image"));
                            list.add(map);
                        }

                        if (list.size() != 0) {

                            L.m("list", "size " + list.size());

                            for (int i = 0; i < list.size(); i++) {
                                    // The first theme is applied as the default background when
                                    // the list loads.
                                    if (i == 0) {
                                        setBackground(list.get(i).get("Image"), share_c);
                                    }

                                View rowView = LayoutInflater.from(WisdomQuotes.this).inflate(
                                        R.layout.wisdom_theme_rows, null);

                                TextView theme_title = (TextView) rowView
                                        .findViewById(R.id.quoteTheme);

                                ImageView theme_image = (ImageView) rowView
                                        .findViewById(R.id.imageTheme);

                                ImageView lockimage = (ImageView) rowView.findViewById(R.id.lockimage);


                                theme_title.setText(list.get(i).get("Title"));

                                UtilsKt.load(theme_image, list.get(i).get("Image"));
                                // The lock icon shows only for a locked theme while the purchase
                                // flag is unset.
                                if(list.get(i).get("LockFlag").equalsIgnoreCase("Y")){
                                    if(UtilsKt.getPrefs().getPurchaseFlag()){
                                        lockimage.setVisibility(View.GONE);
                                    }else{
                                        lockimage.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    lockimage.setVisibility(View.GONE);
                                }
                                // Rows take their height from a dimension resource and a left
                                // margin of 25 pixels separates them.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        (int) getResources().getDimension(R.dimen.default_height_of_dash_box));
                                params.setMargins(25, 0, 0, 0);
                                rowView.setLayoutParams(params);
                                horizontal_container.addView(rowView);

                                // Only the theme image gets the listener, so tapping the title
                                // does nothing.
                                theme_image.setOnClickListener(new MyClick(i));

                            }
                        }
                    }
                }

                // Reached on success and on every non-throwing failure path, so the loader shown
                // in onStart is hidden.
                ProgressHUD.Companion.hide();
            } catch (Exception ex) {
                ex.printStackTrace();
                ProgressHUD.Companion.hide();
            }
        }
    }


    /**
     * Inserts the bitmap into the media store under a title ending in the current milliseconds, so
     * each share gets a distinct title, then shares the returned location as image/jpeg with a
     * subject and text; a null bitmap only shows a toast.
     */
    public void store(Bitmap bm, String fileName) {

        if (bm != null) {
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, "SriSriQuotes_" + System.currentTimeMillis(), null);
            Uri imageUri = Uri.parse(path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.str_share_ijust));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.str_todays_wisdom));
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Share Image"));
        } else {
            Toast.makeText(this, getString(R.string.str_pls_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
