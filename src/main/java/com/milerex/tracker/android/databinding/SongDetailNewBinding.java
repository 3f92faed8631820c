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

import u6.a_2;
import u6.b_2;

/**
 * Holds the views of R.layout.song_detail_new: 52 public fields plus the root. bind looks up 51 of
 * them by id. The other, songDetailMainLayout, is the root itself.
 */
public final class SongDetailNewBinding implements a_2 {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView authDes;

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
     * Declared as plain View, so bind applies no cast here, and any view class carrying
     * R.id.grd_top binds.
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
     * This is the same object as rootView. bind takes it from the root rather than an id lookup,
     * so it can never be the view reported missing.
     */
    @NonNull
    public final RelativeLayout songDetailMainLayout;

    @NonNull
    public final TextView songDuration;

    @NonNull
    public final ImageView songImage;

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
     * The layout must produce an AppCompatTextView for R.id.tv_quotes. A plain TextView fails the
     * cast in bind with ClassCastException.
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
     * Private, so instances come only from bind, which passes only values it has already
     * null-checked.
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
        // This is the same instance as songDetailMainLayout.
        return rootView;
    }

    @NonNull
    public static SongDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no layout params from a parent and is not attached.
        // The caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than parent, so bind
        // always gets the layout's own root. parent still supplies layout params.
        View root = inflater.inflate(R.layout.song_detail_new, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout that yields a non-null view for each of the 51 ids.
     * A missing id ends binding at the first one, in the order below.
     */
    @NonNull
    public static SongDetailNewBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw. id must be assigned before each lookup, or
        // the message names the previous view instead of the missing one. A new view needs its own
        // assignment, null check and constructor argument inside this block.
        missingId: {
            id = R.id.auth_des;
            // Each cast assumes the view class declared in the layout. A mismatch throws
            // ClassCastException here, not the missing-view exception.
            TextView authDes = (TextView) b_2.a(R.id.auth_des, rootView);
            if (authDes == null) {
                break missingId;
            }

            id = R.id.auth_image;
            // The view must be CircularImageView or a subclass of it.
            CircularImageView authImage = (CircularImageView) b_2.a(R.id.auth_image, rootView);
            if (authImage == null) {
                break missingId;
            }

            id = R.id.auth_name;
            TextView authName = (TextView) b_2.a(R.id.auth_name, rootView);
            if (authName == null) {
                break missingId;
            }

            id = R.id.author_c;
            LinearLayout authorC = (LinearLayout) b_2.a(R.id.author_c, rootView);
            if (authorC == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) b_2.a(R.id.back, rootView);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_holder;
            FrameLayout bottomHolder = (FrameLayout) b_2.a(R.id.bottom_holder, rootView);
            if (bottomHolder == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) b_2.a(R.id.content_layout, rootView);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.download;
            TextView download = (TextView) b_2.a(R.id.download, rootView);
            if (download == null) {
                break missingId;
            }

            id = R.id.grd_top;
            // No cast, matching the View type of the grdTop field.
            View grdTop = b_2.a(R.id.grd_top, rootView);
            if (grdTop == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = (ImageView) b_2.a(R.id.img_bg, rootView);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_download;
            ImageView imgDownload = (ImageView) b_2.a(R.id.img_download, rootView);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.img_fav;
            ImageView imgFav = (ImageView) b_2.a(R.id.img_fav, rootView);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.img_menu;
            ImageView imgMenu = (ImageView) b_2.a(R.id.img_menu, rootView);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.imgMoreIcon;
            ImageView imgMoreIcon = (ImageView) b_2.a(R.id.imgMoreIcon, rootView);
            if (imgMoreIcon == null) {
                break missingId;
            }

            id = R.id.img_play_icon;
            ImageView imgPlayIcon = (ImageView) b_2.a(R.id.img_play_icon, rootView);
            if (imgPlayIcon == null) {
                break missingId;
            }

            id = R.id.lay_bottom;
            LinearLayout layBottom = (LinearLayout) b_2.a(R.id.lay_bottom, rootView);
            if (layBottom == null) {
                break missingId;
            }

            id = R.id.lay_download;
            LinearLayout layDownload = (LinearLayout) b_2.a(R.id.lay_download, rootView);
            if (layDownload == null) {
                break missingId;
            }

            id = R.id.lay_fav;
            LinearLayout layFav = (LinearLayout) b_2.a(R.id.lay_fav, rootView);
            if (layFav == null) {
                break missingId;
            }

            id = R.id.lay_playlist;
            LinearLayout layPlaylist = (LinearLayout) b_2.a(R.id.lay_playlist, rootView);
            if (layPlaylist == null) {
                break missingId;
            }

            id = R.id.lay_share;
            TextView layShare = (TextView) b_2.a(R.id.lay_share, rootView);
            if (layShare == null) {
                break missingId;
            }

            id = R.id.llAddToShortcut;
            LinearLayout llAddToShortcut = (LinearLayout) b_2.a(R.id.llAddToShortcut, rootView);
            if (llAddToShortcut == null) {
                break missingId;
            }

            id = R.id.llBottomLayer;
            LinearLayout llBottomLayer = (LinearLayout) b_2.a(R.id.llBottomLayer, rootView);
            if (llBottomLayer == null) {
                break missingId;
            }

            id = R.id.llCountLayter;
            LinearLayout llCountLayter = (LinearLayout) b_2.a(R.id.llCountLayter, rootView);
            if (llCountLayter == null) {
                break missingId;
            }

            id = R.id.lyrics;
            TextView lyrics = (TextView) b_2.a(R.id.lyrics, rootView);
            if (lyrics == null) {
                break missingId;
            }

            id = R.id.pause;
            TextView pause = (TextView) b_2.a(R.id.pause, rootView);
            if (pause == null) {
                break missingId;
            }

            id = R.id.pause_button;
            ImageView pauseButton = (ImageView) b_2.a(R.id.pause_button, rootView);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.pbDownloadStatus;
            ProgressBar pbDownloadStatus = (ProgressBar) b_2.a(R.id.pbDownloadStatus, rootView);
            if (pbDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = (ImageView) b_2.a(R.id.play_button, rootView);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = (TextView) b_2.a(R.id.preview, rootView);
            if (preview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) b_2.a(R.id.recyclerview, rootView);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.scroll_parent;
            NestedScrollView scrollParent = (NestedScrollView) b_2.a(R.id.scroll_parent, rootView);
            if (scrollParent == null) {
                break missingId;
            }

            // No id is assigned here because the root cannot be missing. A root that is not a
            // RelativeLayout throws ClassCastException only once the 31 lookups above have all
            // succeeded. If one of them is missing, that missing view is reported first.
            RelativeLayout songDetailMainLayout = (RelativeLayout) rootView;

            id = R.id.songDuration;
            TextView songDuration = (TextView) b_2.a(R.id.songDuration, rootView);
            if (songDuration == null) {
                break missingId;
            }

            id = R.id.song_image;
            ImageView songImage = (ImageView) b_2.a(R.id.song_image, rootView);
            if (songImage == null) {
                break missingId;
            }

            id = R.id.song_offline_image;
            // The layout must declare RoundedImageView, or a subclass, for
            // R.id.song_offline_image.
            RoundedImageView songOfflineImage = (RoundedImageView) b_2.a(R.id.song_offline_image, rootView);
            if (songOfflineImage == null) {
                break missingId;
            }

            id = R.id.songOldBg;
            ImageView songOldBg = (ImageView) b_2.a(R.id.songOldBg, rootView);
            if (songOldBg == null) {
                break missingId;
            }

            id = R.id.songdes;
            TextView songdes = (TextView) b_2.a(R.id.songdes, rootView);
            if (songdes == null) {
                break missingId;
            }

            id = R.id.songname;
            TextView songname = (TextView) b_2.a(R.id.songname, rootView);
            if (songname == null) {
                break missingId;
            }

            id = R.id.startsession;
            LinearLayout startsession = (LinearLayout) b_2.a(R.id.startsession, rootView);
            if (startsession == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = (RelativeLayout) b_2.a(R.id.top_layout, rootView);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.total_myplay;
            TextView totalMyplay = (TextView) b_2.a(R.id.total_myplay, rootView);
            if (totalMyplay == null) {
                break missingId;
            }

            id = R.id.total_play;
            TextView totalPlay = (TextView) b_2.a(R.id.total_play, rootView);
            if (totalPlay == null) {
                break missingId;
            }

            id = R.id.tvFav;
            TextView tvFav = (TextView) b_2.a(R.id.tvFav, rootView);
            if (tvFav == null) {
                break missingId;
            }

            id = R.id.tv_playlist;
            TextView tvPlaylist = (TextView) b_2.a(R.id.tv_playlist, rootView);
            if (tvPlaylist == null) {
                break missingId;
            }

            id = R.id.tv_quotes;
            // With an inflater that does not swap TextView tags for AppCompatTextView, a plain
            // TextView comes back and this cast fails.
            AppCompatTextView tvQuotes = (AppCompatTextView) b_2.a(R.id.tv_quotes, rootView);
            if (tvQuotes == null) {
                break missingId;
            }

            id = R.id.tv_special_mentions;
            TextView tvSpecialMentions = (TextView) b_2.a(R.id.tv_special_mentions, rootView);
            if (tvSpecialMentions == null) {
                break missingId;
            }

            id = R.id.tvstartsession;
            TextView tvstartsession = (TextView) b_2.a(R.id.tvstartsession, rootView);
            if (tvstartsession == null) {
                break missingId;
            }

            id = R.id.txtAllPlays;
            TextView txtAllPlays = (TextView) b_2.a(R.id.txtAllPlays, rootView);
            if (txtAllPlays == null) {
                break missingId;
            }

            id = R.id.txtArtistTitle;
            TextView txtArtistTitle = (TextView) b_2.a(R.id.txtArtistTitle, rootView);
            if (txtArtistTitle == null) {
                break missingId;
            }

            id = R.id.txtShortcut;
            TextView txtShortcut = (TextView) b_2.a(R.id.txtShortcut, rootView);
            if (txtShortcut == null) {
                break missingId;
            }

            id = R.id.txtSubcription;
            TextView txtSubcription = (TextView) b_2.a(R.id.txtSubcription, rootView);
            if (txtSubcription == null) {
                break missingId;
            }

            id = R.id.txtYourPlays;
            TextView txtYourPlays = (TextView) b_2.a(R.id.txtYourPlays, rootView);
            if (txtYourPlays == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Most share the
            // types TextView, ImageView or LinearLayout, so two swapped names still compile and
            // bind the wrong views without any error.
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
        // getResourceName returns the form "<package>:id/<entry>", for example ending in
        // ":id/auth_des". It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the resource name. No binding
        // object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
