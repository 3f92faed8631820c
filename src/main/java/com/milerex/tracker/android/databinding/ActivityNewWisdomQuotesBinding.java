/*
 * Holds typed references to the views of the activity_new_wisdom_quotes layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required child by ID, casts it to its declared widget type and
 * hands all of them to the private constructor. Because bind throws as soon as one lookup comes
 * back null, every instance it returns has all fields set. The root must be a RelativeLayout, and
 * it is stored twice: as the private root that getRoot returns and as the public parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import me.grantland.widget.AutofitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewWisdomQuotesBinding implements ViewBinding {
    
    /**
     * Root of the inflated hierarchy, returned by getRoot; bind stores this same object in
     * parentLayout as well, so the two fields are always the same instance.
     */
    private final RelativeLayout rootView;
    
    public final FrameLayout bC;
    
    public final ImageView back;
    
    public final LinearLayout btBar;
    
    public final LinearLayout horizontalContainer;
    
    public final AppCompatImageView imgBackground;
    
    public final AppCompatImageView imgQuotes;
    
    public final AppCompatImageView imgQuotesLink;
    
    public final RoundedImageView imgShare;
    
    public final AppCompatImageView imgShareQuotes;
    
    public final LinearLayoutCompat layShare;
    
    public final RelativeLayout layTop;
    
    public final ImageView logo;
    
    /**
     * Not found by ID like the other fields: bind casts the root itself into it, so changing its
     * layout parameters or children changes the root view.
     */
    public final RelativeLayout parentLayout;
    
    public final TextView quoteAuthor;
    
    public final TextView quoteAuthorShare;
    
    /**
     * AutofitTextView comes from the me.grantland widget library, not the platform; bind casts to
     * it, so the view with this ID must be that class or a subclass, or binding fails with
     * ClassCastException.
     */
    public final AutofitTextView quoteTxt;
    
    public final AutofitTextView quoteTxtShare;
    
    /**
     * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    
    public final RelativeLayout rlShareLayer;
    
    public final TextView share;
    
    public final RelativeLayout shareC;
    
    public final TextView tvBottom;
    
    public final RoundedImageView wisdomBg;
    
    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned non-null; the arguments are stored as given, with no further checks.
     */
    private ActivityNewWisdomQuotesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bC,
            @NonNull ImageView back, @NonNull LinearLayout btBar,
            @NonNull LinearLayout horizontalContainer, @NonNull AppCompatImageView imgBackground,
            @NonNull AppCompatImageView imgQuotes, @NonNull AppCompatImageView imgQuotesLink,
            @NonNull RoundedImageView imgShare, @NonNull AppCompatImageView imgShareQuotes,
            @NonNull LinearLayoutCompat layShare, @NonNull RelativeLayout layTop, @NonNull ImageView logo,
            @NonNull RelativeLayout parentLayout, @NonNull TextView quoteAuthor,
            @NonNull TextView quoteAuthorShare, @NonNull AutofitTextView quoteTxt,
            @NonNull AutofitTextView quoteTxtShare, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlShareLayer, @NonNull TextView share, @NonNull RelativeLayout shareC,
            @NonNull TextView tvBottom, @NonNull RoundedImageView wisdomBg) {
        this.rootView = rootView;
        this.bC = bC;
        this.back = back;
        this.btBar = btBar;
        this.horizontalContainer = horizontalContainer;
        this.imgBackground = imgBackground;
        this.imgQuotes = imgQuotes;
        this.imgQuotesLink = imgQuotesLink;
        this.imgShare = imgShare;
        this.imgShareQuotes = imgShareQuotes;
        this.layShare = layShare;
        this.layTop = layTop;
        this.logo = logo;
        this.parentLayout = parentLayout;
        this.quoteAuthor = quoteAuthor;
        this.quoteAuthorShare = quoteAuthorShare;
        this.quoteTxt = quoteTxt;
        this.quoteTxtShare = quoteTxtShare;
        this.recyclerView = recyclerView;
        this.rlShareLayer = rlShareLayer;
        this.share = share;
        this.shareC = shareC;
        this.tvBottom = tvBottom;
        this.wisdomBg = wisdomBg;
    }
    
    /**
     * Returns the view that bind received, cast to RelativeLayout; it is the same object
     * parentLayout holds.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityNewWisdomQuotesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no LayoutParams for the root from a container
        // and attaches it nowhere, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityNewWisdomQuotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // parameters for the root; any attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_new_wisdom_quotes, parent, false);
        // With attachToParent true and a null parent, parent.addView throws NullPointerException,
        // so callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required child is missing the exception is thrown
        // while the root is already added to parent.
        return bind(root);
    }
    
    @NonNull
    public static ActivityNewWisdomQuotesBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each step writes its ID into id before the lookup, so a break out of this labeled block
        // leaves id naming the lookup that failed; the return at the end is the only way out
        // without a break.
        missingId: {
            id = R.id.b_c;
            // findChildViewById searches the root's descendants; if the view found under this ID
            // has a different type, the cast throws ClassCastException instead of the missing-view
            // error below.
            FrameLayout bC = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.b_c);
            if (bC == null) {
                break missingId;
            }
            
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }
            
            id = R.id.bt_bar;
            LinearLayout btBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bt_bar);
            if (btBar == null) {
                break missingId;
            }
            
            id = R.id.horizontal_container;
            LinearLayout horizontalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.horizontal_container);
            if (horizontalContainer == null) {
                break missingId;
            }
            
            id = R.id.imgBackground;
            AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
            if (imgBackground == null) {
                break missingId;
            }
            
            id = R.id.imgQuotes;
            AppCompatImageView imgQuotes = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgQuotes);
            if (imgQuotes == null) {
                break missingId;
            }
            
            id = R.id.imgQuotesLink;
            AppCompatImageView imgQuotesLink = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgQuotesLink);
            if (imgQuotesLink == null) {
                break missingId;
            }
            
            id = R.id.imgShare;
            RoundedImageView imgShare = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgShare);
            if (imgShare == null) {
                break missingId;
            }
            
            id = R.id.imgShareQuotes;
            AppCompatImageView imgShareQuotes = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgShareQuotes);
            if (imgShareQuotes == null) {
                break missingId;
            }
            
            id = R.id.layShare;
            LinearLayoutCompat layShare = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layShare);
            if (layShare == null) {
                break missingId;
            }
            
            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }
            
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                break missingId;
            }
            
            // The root is cast rather than looked up, and no null check follows because rootView
            // is @NonNull; a root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;
            
            id = R.id.quote_author;
            TextView quoteAuthor = (TextView) ViewBindings.findChildViewById(rootView, R.id.quote_author);
            if (quoteAuthor == null) {
                break missingId;
            }
            
            id = R.id.quote_author_share;
            TextView quoteAuthorShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.quote_author_share);
            if (quoteAuthorShare == null) {
                break missingId;
            }
            
            id = R.id.quote_txt;
            AutofitTextView quoteTxt = (AutofitTextView) ViewBindings.findChildViewById(rootView, R.id.quote_txt);
            if (quoteTxt == null) {
                break missingId;
            }
            
            id = R.id.quote_txt_share;
            AutofitTextView quoteTxtShare = (AutofitTextView) ViewBindings.findChildViewById(rootView, R.id.quote_txt_share);
            if (quoteTxtShare == null) {
                break missingId;
            }
            
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.rlShareLayer;
            RelativeLayout rlShareLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlShareLayer);
            if (rlShareLayer == null) {
                break missingId;
            }
            
            id = R.id.share;
            TextView share = (TextView) ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }
            
            id = R.id.share_c;
            RelativeLayout shareC = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.share_c);
            if (shareC == null) {
                break missingId;
            }
            
            id = R.id.tv_bottom;
            TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bottom);
            if (tvBottom == null) {
                break missingId;
            }
            
            id = R.id.wisdom_bg;
            RoundedImageView wisdomBg = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.wisdom_bg);
            if (wisdomBg == null) {
                break missingId;
            }
            
            // Reached only when all lookups succeeded; rootView is cast again for the root field,
            // which yields the same object as parentLayout.
            return new ActivityNewWisdomQuotesBinding((RelativeLayout) rootView, bC, back, btBar,
                    horizontalContainer, imgBackground, imgQuotes, imgQuotesLink, imgShare, imgShareQuotes, layShare,
                    layTop, logo, parentLayout, quoteAuthor, quoteAuthorShare, quoteTxt, quoteTxtShare,
                    recyclerView, rlShareLayer, share, shareC, tvBottom, wisdomBg);
        }
        // Only reached through a break; getResourceName turns the numeric ID into its
        // package:type/entry name, so if R.id.b_c is absent, id still holds it and the message
        // ends with id/b_c.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException carrying that name, and no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
