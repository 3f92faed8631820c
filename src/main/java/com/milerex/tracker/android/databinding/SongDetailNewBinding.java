/*
 * Gives typed access to every view the song_detail_new layout needs. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child view by id in a fixed order,
 * casts it to its field's type, and stops at the first one that is absent, throwing an error that
 * names that id. When every view is found, bind passes the views to the private constructor, which
 * stores them in public final fields. The root view serves both as the binding's root and as the
 * songDetailMainLayout field, and it must be a RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SongDetailNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object bind stores in songDetailMainLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set only by the constructor, and bind never passes null,
     * so callers can use any of them without a null check.
     */
    @NonNull
    public final TextView authDes;

    /**
     * Typed as the app's own CircularImageView, so the view under auth_image must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final CircularImageView authImage;

    @NonNull
    public final TextView authName;

    @NonNull
    public final LinearLayout authorC;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout bottomHolder;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView download;

    /**
     * Declared as a plain View, so bind does no cast and the layout may use any view class for
     * grd_top.
     */
    @NonNull
    public final View grdTop;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final ImageView imgMoreIcon;

    @NonNull
    public final ImageView imgPlayIcon;

    @NonNull
    public final LinearLayout layBottom;

    @NonNull
    public final LinearLayout layDownload;

    @NonNull
    public final LinearLayout layFav;

    @NonNull
    public final LinearLayout layPlaylist;

    @NonNull
    public final TextView layShare;

    @NonNull
    public final LinearLayout llAddToShortcut;

    @NonNull
    public final LinearLayout llBottomLayer;

    @NonNull
    public final LinearLayout llCountLayter;

    @NonNull
    public final TextView lyrics;

    @NonNull
    public final TextView pause;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ProgressBar pbDownloadStatus;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView preview;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final NestedScrollView scrollParent;

    /**
     * Not a separate child: bind stores the root itself here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout songDetailMainLayout;

    @NonNull
    public final TextView songDuration;

    @NonNull
    public final ImageView songImage;

    /**
     * Typed as the RoundedImageView library class; the view under song_offline_image must be an
     * instance of it for the cast in bind to succeed.
     */
    @NonNull
    public final RoundedImageView songOfflineImage;

    @NonNull
    public final ImageView songOldBg;

    @NonNull
    public final TextView songdes;

    @NonNull
    public final TextView songname;

    @NonNull
    public final LinearLayout startsession;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView totalMyplay;

    @NonNull
    public final TextView totalPlay;

    @NonNull
    public final TextView tvFav;

    @NonNull
    public final TextView tvPlaylist;

    /**
     * Narrower than the other text fields: it must be an AppCompatTextView, so a plain TextView
     * under tv_quotes makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvQuotes;

    @NonNull
    public final TextView tvSpecialMentions;

    @NonNull
    public final TextView tvstartsession;

    @NonNull
    public final TextView txtAllPlays;

    @NonNull
    public final TextView txtArtistTitle;

    @NonNull
    public final TextView txtShortcut;

    @NonNull
    public final TextView txtSubcription;

    @NonNull
    public final TextView txtYourPlays;

    /**
     * Takes its parameters in the same order as the argument list built in bind. Many of them
     * share a type, so swapping two of them still compiles and quietly binds the wrong view.
     * Adding a view means adding a field, a parameter, an assignment, a lookup and an argument,
     * all in matching positions.
     */
    private SongDetailNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView authDes,
            @NonNull CircularImageView authImage, @NonNull TextView authName,
            @NonNull LinearLayout authorC, @NonNull ImageView back,
            @NonNull FrameLayout bottomHolder, @NonNull LinearLayout contentLayout,
            @NonNull TextView download, @NonNull View grdTop, @NonNull ImageView imgBg,
            @NonNull ImageView imgDownload, @NonNull ImageView imgFav, @NonNull ImageView imgMenu,
            @NonNull ImageView imgMoreIcon, @NonNull ImageView imgPlayIcon,
            @NonNull LinearLayout layBottom, @NonNull LinearLayout layDownload,
            @NonNull LinearLayout layFav, @NonNull LinearLayout layPlaylist,
            @NonNull TextView layShare, @NonNull LinearLayout llAddToShortcut,
            @NonNull LinearLayout llBottomLayer, @NonNull LinearLayout llCountLayter,
            @NonNull TextView lyrics, @NonNull TextView pause, @NonNull ImageView pauseButton,
            @NonNull ProgressBar pbDownloadStatus, @NonNull ImageView playButton,
            @NonNull TextView preview, @NonNull RecyclerView recyclerview,
            @NonNull NestedScrollView scrollParent, @NonNull RelativeLayout songDetailMainLayout,
            @NonNull TextView songDuration, @NonNull ImageView songImage,
            @NonNull RoundedImageView songOfflineImage, @NonNull ImageView songOldBg,
            @NonNull TextView songdes, @NonNull TextView songname,
            @NonNull LinearLayout startsession, @NonNull RelativeLayout topLayout,
            @NonNull TextView totalMyplay, @NonNull TextView totalPlay, @NonNull TextView tvFav,
            @NonNull TextView tvPlaylist, @NonNull AppCompatTextView tvQuotes,
            @NonNull TextView tvSpecialMentions, @NonNull TextView tvstartsession,
            @NonNull TextView txtAllPlays, @NonNull TextView txtArtistTitle,
            @NonNull TextView txtShortcut, @NonNull TextView txtSubcription,
            @NonNull TextView txtYourPlays) {
        this.rootView = rootView;
        this.authDes = authDes;
        this.authImage = authImage;
        this.authName = authName;
        this.authorC = authorC;
        this.back = back;
        this.bottomHolder = bottomHolder;
        this.contentLayout = contentLayout;
        this.download = download;
        this.grdTop = grdTop;
        this.imgBg = imgBg;
        this.imgDownload = imgDownload;
        this.imgFav = imgFav;
        this.imgMenu = imgMenu;
        this.imgMoreIcon = imgMoreIcon;
        this.imgPlayIcon = imgPlayIcon;
        this.layBottom = layBottom;
        this.layDownload = layDownload;
        this.layFav = layFav;
        this.layPlaylist = layPlaylist;
        this.layShare = layShare;
        this.llAddToShortcut = llAddToShortcut;
        this.llBottomLayer = llBottomLayer;
        this.llCountLayter = llCountLayter;
        this.lyrics = lyrics;
        this.pause = pause;
        this.pauseButton = pauseButton;
        this.pbDownloadStatus = pbDownloadStatus;
        this.playButton = playButton;
        this.preview = preview;
        this.recyclerview = recyclerview;
        this.scrollParent = scrollParent;
        this.songDetailMainLayout = songDetailMainLayout;
        this.songDuration = songDuration;
        this.songImage = songImage;
        this.songOfflineImage = songOfflineImage;
        this.songOldBg = songOldBg;
        this.songdes = songdes;
        this.songname = songname;
        this.startsession = startsession;
        this.topLayout = topLayout;
        this.totalMyplay = totalMyplay;
        this.totalPlay = totalPlay;
        this.tvFav = tvFav;
        this.tvPlaylist = tvPlaylist;
        this.tvQuotes = tvQuotes;
        this.tvSpecialMentions = tvSpecialMentions;
        this.tvstartsession = tvstartsession;
        this.txtAllPlays = txtAllPlays;
        this.txtArtistTitle = txtArtistTitle;
        this.txtShortcut = txtShortcut;
        this.txtSubcription = txtSubcription;
        this.txtYourPlays = txtYourPlays;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. The inflater then has no parent to build layout
     * parameters from, and the root is not attached anywhere.
     */
    @NonNull
    public static SongDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static SongDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout parameters; attaching is
        // done on the next lines so the root is known before bind.
        View root = inflater.inflate(R.layout.song_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends here, so a layout missing a required view fails during
        // inflation, not on first use of the field.
        return bind(root);
    }

    @NonNull
    public static SongDetailNewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Each lookup writes its id into id before searching, so a break leaves id
        // holding exactly the id that was not found. Lookups run in field order and stop at the
        // first absent view, so only one missing id is reported even when several are absent. For
        // example, if back and lyrics are both missing, id ends as R.id.back.
        missingId: {
            id = R.id.auth_des;
            // Each cast runs before its null check, so a view that exists under the id but has
            // another class throws ClassCastException, not the missing-view error.
            TextView authDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.auth_des);
            if (authDes == null) {
                break missingId;
            }

            id = R.id.auth_image;
            CircularImageView authImage = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.auth_image);
            if (authImage == null) {
                break missingId;
            }

            id = R.id.auth_name;
            TextView authName = (TextView) ViewBindings.findChildViewById(rootView, R.id.auth_name);
            if (authName == null) {
                break missingId;
            }

            id = R.id.author_c;
            LinearLayout authorC = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.author_c);
            if (authorC == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_holder;
            FrameLayout bottomHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_holder);
            if (bottomHolder == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.download;
            TextView download = (TextView) ViewBindings.findChildViewById(rootView, R.id.download);
            if (download == null) {
                break missingId;
            }

            id = R.id.grd_top;
            // No cast is needed here because the grdTop field is a plain View.
            View grdTop = ViewBindings.findChildViewById(rootView, R.id.grd_top);
            if (grdTop == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_bg);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_download;
            ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_download);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.img_fav;
            ImageView imgFav = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_fav);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.img_menu;
            ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_menu);
            if (imgMenu == null) {
                break missingId;
            }

            // Resource ids here mix snake_case and camelCase; each lookup must use the exact name
            // generated in R, while the field always uses the camel-case form.
            id = R.id.imgMoreIcon;
            ImageView imgMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMoreIcon);
            if (imgMoreIcon == null) {
                break missingId;
            }

            id = R.id.img_play_icon;
            ImageView imgPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_play_icon);
            if (imgPlayIcon == null) {
                break missingId;
            }

            id = R.id.lay_bottom;
            LinearLayout layBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_bottom);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_download;
            LinearLayout layDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_download);
            if (layDownload == null) {
                break missingId;
            }

            id = R.id.lay_fav;
            LinearLayout layFav = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_fav);
            if (layFav == null) {
                break missingId;
            }

            id = R.id.lay_playlist;
            LinearLayout layPlaylist = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_playlist);
            if (layPlaylist == null) {
                break missingId;
            }

            id = R.id.lay_share;
            TextView layShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.lay_share);
            if (layShare == null) {
                break missingId;
            }

            id = R.id.llAddToShortcut;
            LinearLayout llAddToShortcut = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAddToShortcut);
            if (llAddToShortcut == null) {
                break missingId;
            }

            id = R.id.llBottomLayer;
            LinearLayout llBottomLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottomLayer);
            if (llBottomLayer == null) {
                break missingId;
            }

            id = R.id.llCountLayter;
            LinearLayout llCountLayter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCountLayter);
            if (llCountLayter == null) {
                break missingId;
            }

            id = R.id.lyrics;
            TextView lyrics = (TextView) ViewBindings.findChildViewById(rootView, R.id.lyrics);
            if (lyrics == null) {
                break missingId;
            }

            id = R.id.pause;
            TextView pause = (TextView) ViewBindings.findChildViewById(rootView, R.id.pause);
            if (pause == null) {
                break missingId;
            }

            id = R.id.pause_button;
            ImageView pauseButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pause_button);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.pbDownloadStatus;
            ProgressBar pbDownloadStatus = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbDownloadStatus);
            if (pbDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_button);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = (TextView) ViewBindings.findChildViewById(rootView, R.id.preview);
            if (preview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scroll_parent;
            NestedScrollView scrollParent = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_parent);
            if (scrollParent == null) {
                break missingId;
            }

            // The root is used directly, with no lookup and no update to id, so a missing-view
            // error can never name this field. The cast runs here, partway through the lookups: a
            // root that is not a RelativeLayout throws ClassCastException at this point, after the
            // earlier views have passed but before songDuration and the later ones are checked.
            RelativeLayout songDetailMainLayout = (RelativeLayout) rootView;

            id = R.id.songDuration;
            TextView songDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.songDuration);
            if (songDuration == null) {
                break missingId;
            }

            id = R.id.song_image;
            ImageView songImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.song_image);
            if (songImage == null) {
                break missingId;
            }

            id = R.id.song_offline_image;
            // This cast fails if song_offline_image resolves to a view that is not a
            // RoundedImageView.
            RoundedImageView songOfflineImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.song_offline_image);
            if (songOfflineImage == null) {
                break missingId;
            }

            id = R.id.songOldBg;
            ImageView songOldBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.songOldBg);
            if (songOldBg == null) {
                break missingId;
            }

            id = R.id.songdes;
            TextView songdes = (TextView) ViewBindings.findChildViewById(rootView, R.id.songdes);
            if (songdes == null) {
                break missingId;
            }

            id = R.id.songname;
            TextView songname = (TextView) ViewBindings.findChildViewById(rootView, R.id.songname);
            if (songname == null) {
                break missingId;
            }

            id = R.id.startsession;
            LinearLayout startsession = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.startsession);
            if (startsession == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_layout);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.total_myplay;
            TextView totalMyplay = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_myplay);
            if (totalMyplay == null) {
                break missingId;
            }

            id = R.id.total_play;
            TextView totalPlay = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_play);
            if (totalPlay == null) {
                break missingId;
            }

            id = R.id.tvFav;
            TextView tvFav = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFav);
            if (tvFav == null) {
                break missingId;
            }

            id = R.id.tv_playlist;
            TextView tvPlaylist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_playlist);
            if (tvPlaylist == null) {
                break missingId;
            }

            id = R.id.tv_quotes;
            // This cast requires an AppCompatTextView here, a stricter check than the plain
            // TextView casts used for the other text views.
            AppCompatTextView tvQuotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_quotes);
            if (tvQuotes == null) {
                break missingId;
            }

            id = R.id.tv_special_mentions;
            TextView tvSpecialMentions = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_special_mentions);
            if (tvSpecialMentions == null) {
                break missingId;
            }

            id = R.id.tvstartsession;
            TextView tvstartsession = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvstartsession);
            if (tvstartsession == null) {
                break missingId;
            }

            id = R.id.txtAllPlays;
            TextView txtAllPlays = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAllPlays);
            if (txtAllPlays == null) {
                break missingId;
            }

            id = R.id.txtArtistTitle;
            TextView txtArtistTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtArtistTitle);
            if (txtArtistTitle == null) {
                break missingId;
            }

            id = R.id.txtShortcut;
            TextView txtShortcut = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShortcut);
            if (txtShortcut == null) {
                break missingId;
            }

            id = R.id.txtSubcription;
            TextView txtSubcription = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSubcription);
            if (txtSubcription == null) {
                break missingId;
            }

            // This is the last lookup; getting past its check means every looked-up view was found
            // and cast to its field type.
            id = R.id.txtYourPlays;
            TextView txtYourPlays = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtYourPlays);
            if (txtYourPlays == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. rootView and
            // songDetailMainLayout are the same object here, already cast above, so this cast
            // cannot fail.
            return new SongDetailNewBinding((RelativeLayout) rootView, authDes, authImage,
                    authName, authorC, back, bottomHolder, contentLayout, download, grdTop, imgBg,
                    imgDownload, imgFav, imgMenu, imgMoreIcon, imgPlayIcon, layBottom, layDownload,
                    layFav, layPlaylist, layShare, llAddToShortcut, llBottomLayer, llCountLayter,
                    lyrics, pause, pauseButton, pbDownloadStatus, playButton, preview, recyclerview,
                    scrollParent, songDetailMainLayout, songDuration, songImage, songOfflineImage,
                    songOldBg, songdes, songname, startsession, topLayout, totalMyplay, totalPlay,
                    tvFav, tvPlaylist, tvQuotes, tvSpecialMentions, tvstartsession, txtAllPlays,
                    txtArtistTitle, txtShortcut, txtSubcription, txtYourPlays);
        }
        // Reached only by a break, so id holds the one lookup that returned null. getResourceName
        // turns it into the package:id/name form, e.g. lay_fav becomes the package name followed
        // by ":id/lay_fav".
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name, so logs show which view
        // the layout lacks, not just a numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
