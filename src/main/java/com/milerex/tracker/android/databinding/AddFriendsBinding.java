/*
 * Wraps the add_friends layout so callers reach its views through typed fields instead of repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each child by id, casts it to the expected widget type and passes them all to the
 * private constructor. The object then holds only final references, fixed to the tree as it stood
 * when bound.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and nothing in them changes
 * after construction.
 */
public final class AddFriendsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the same object is also exposed as
     * parentLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView connectWithFbBtnTxt;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout loadingC;

    /**
     * Never looked up by id: bind fills it with the root view itself, so this field and getRoot
     * always refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rltConnect;

    @NonNull
    public final TextView tvAddFriends;

    @NonNull
    public final TextView tvFollowFriends;

    @NonNull
    public final TextView tvLoadings;

    @NonNull
    public final TextView txtConnect;

    /**
     * Called only from bind after every lookup has succeeded, so every field is non-null by the
     * time a caller holds the object.
     */
    private AddFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView connectWithFbBtnTxt, @NonNull EditText edtSearch,
            @NonNull ImageView imgLogo, @NonNull LinearLayout loadingC,
            @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rltConnect, @NonNull TextView tvAddFriends,
            @NonNull TextView tvFollowFriends, @NonNull TextView tvLoadings,
            @NonNull TextView txtConnect) {
        this.rootView = rootView;
        this.back = back;
        this.connectWithFbBtnTxt = connectWithFbBtnTxt;
        this.edtSearch = edtSearch;
        this.imgLogo = imgLogo;
        this.loadingC = loadingC;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.rltConnect = rltConnect;
        this.tvAddFriends = tvAddFriends;
        this.tvFollowFriends = tvFollowFriends;
        this.tvLoadings = tvLoadings;
        this.txtConnect = txtConnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters from, so the root's
     * own layout attributes are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout parameters for the root.
        // Attaching is forced off here and done by hand below, so root is the layout's own top
        // view rather than the parent.
        View root = inflater.inflate(R.layout.add_friends, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view, but its root must be a LinearLayout and each found child
     * must match the cast type, or a ClassCastException is thrown.
     */
    @NonNull
    public static AddFriendsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // Each step stores its id before searching, so when a check breaks out of the labelled
        // block, id still names the view that was not found. For example, if edt_search is absent,
        // the block exits right after the third assignment and the message carries that name.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.connect_with_fb_btn_txt;
            TextView connectWithFbBtnTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.connect_with_fb_btn_txt);
            if (connectWithFbBtnTxt == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_logo);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.loading_c;
            LinearLayout loadingC = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.loading_c);
            if (loadingC == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it cannot be missing and needs no
            // id assignment.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlt_connect;
            RelativeLayout rltConnect = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlt_connect);
            if (rltConnect == null) {
                break missingId;
            }

            id = R.id.tv_add_friends;
            TextView tvAddFriends = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_friends);
            if (tvAddFriends == null) {
                break missingId;
            }

            id = R.id.tvFollowFriends;
            TextView tvFollowFriends = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFollowFriends);
            if (tvFollowFriends == null) {
                break missingId;
            }

            id = R.id.tv_loadings;
            TextView tvLoadings = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loadings);
            if (tvLoadings == null) {
                break missingId;
            }

            id = R.id.txt_connect;
            TextView txtConnect = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_connect);
            if (txtConnect == null) {
                break missingId;
            }

            // Reached only when no check broke out of the block.
            return new AddFriendsBinding((LinearLayout) rootView, back, connectWithFbBtnTxt,
                    edtSearch, imgLogo, loadingC, parentLayout, recyclerView, rltConnect,
                    tvAddFriends, tvFollowFriends, tvLoadings, txtConnect);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
