/*
 * Holds typed references to one tree built from the layout_item_quotes_story layout: the
 * RelativeLayout root, which is also exposed as layBackground, and 26 descendant views found by
 * id. The two inflate methods build the tree from the layout resource and hand it to bind. bind
 * can also be called alone on a tree that already exists. bind looks up each view in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemQuotesStoryBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot; it is the same object as layBackground,
   * so changes made through either reference affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once an instance exists, because the only
   * constructor call comes after every lookup in bind has returned a view.
   */
  @NonNull
  public final FrameLayout flStoriesLayer;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final AppCompatImageView imgSmall;

  @NonNull
  public final LinearLayoutCompat layAlignBottom;

  /**
   * bind does not find this view by id; it takes the root passed to bind, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout layBackground;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayoutCompat layCenter;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayoutCompat layShare;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final FrameLayout rlShareInsta;

  @NonNull
  public final FrameLayout rlShareSmall;

  @NonNull
  public final TextView share;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthor2;

  @NonNull
  public final AppCompatTextView tvAuthorInsta;

  @NonNull
  public final AppCompatTextView tvAuthorInsta2;

  @NonNull
  public final AppCompatTextView tvAuthorSmall;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final AppCompatTextView tvQuotes2;

  @NonNull
  public final AppCompatTextView tvQuotesInsta;

  @NonNull
  public final AppCompatTextView tvQuotesInsta2;

  @NonNull
  public final AppCompatTextView tvQuotesSmall;

  @NonNull
  public final AppCompatTextView txtRightArrow1;

  @NonNull
  public final AppCompatTextView txtleftArrow1;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the call in bind, since many neighbouring parameters share a type and a swap would still
   * compile. rootView and layBackground receive the same view.
   */
  private LayoutItemQuotesStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flStoriesLayer, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgInsta, @NonNull AppCompatImageView imgSmall,
      @NonNull LinearLayoutCompat layAlignBottom, @NonNull RelativeLayout layBackground,
      @NonNull RelativeLayout layBottom, @NonNull LinearLayoutCompat layCenter,
      @NonNull RelativeLayout layMain, @NonNull LinearLayoutCompat layShare,
      @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull FrameLayout rlShareInsta, @NonNull FrameLayout rlShareSmall, @NonNull TextView share,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvAuthor2,
      @NonNull AppCompatTextView tvAuthorInsta, @NonNull AppCompatTextView tvAuthorInsta2,
      @NonNull AppCompatTextView tvAuthorSmall, @NonNull AppCompatTextView tvQuotes,
      @NonNull AppCompatTextView tvQuotes2, @NonNull AppCompatTextView tvQuotesInsta,
      @NonNull AppCompatTextView tvQuotesInsta2, @NonNull AppCompatTextView tvQuotesSmall,
      @NonNull AppCompatTextView txtRightArrow1, @NonNull AppCompatTextView txtleftArrow1) {
    this.rootView = rootView;
    this.flStoriesLayer = flStoriesLayer;
    this.imgBg = imgBg;
    this.imgInsta = imgInsta;
    this.imgSmall = imgSmall;
    this.layAlignBottom = layAlignBottom;
    this.layBackground = layBackground;
    this.layBottom = layBottom;
    this.layCenter = layCenter;
    this.layMain = layMain;
    this.layShare = layShare;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.rlShareInsta = rlShareInsta;
    this.rlShareSmall = rlShareSmall;
    this.share = share;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvAuthorInsta = tvAuthorInsta;
    this.tvAuthorInsta2 = tvAuthorInsta2;
    this.tvAuthorSmall = tvAuthorSmall;
    this.tvQuotes = tvQuotes;
    this.tvQuotes2 = tvQuotes2;
    this.tvQuotesInsta = tvQuotesInsta;
    this.tvQuotesInsta2 = tvQuotesInsta2;
    this.tvQuotesSmall = tvQuotesSmall;
    this.txtRightArrow1 = txtRightArrow1;
    this.txtleftArrow1 = txtleftArrow1;
  }

  /**
   * Returns the view passed to bind, the same object held in layBackground.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutItemQuotesStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutItemQuotesStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout parameters for the root; attaching, when asked for, happens on the next lines, before
    // bind runs.
    View root = inflater.inflate(R.layout.layout_item_quotes_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself; it works on whatever tree it is given, so that tree must come from
   * this layout or contain the same ids and view classes.
   */
  @NonNull
  public static LayoutItemQuotesStoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below. For
    // example, if tvAuthor2 is absent, every lookup before it succeeds, id is set to
    // R.id.tvAuthor2, that lookup returns null, and the remaining lookups through txtleftArrow1
    // are never tried.
    missingId: {
      id = R.id.flStoriesLayer;
      // The result is cast to the declared variable type on assignment, so a view of another class
      // with this id fails here with a ClassCastException rather than with a null.
      FrameLayout flStoriesLayer = ViewBindings.findChildViewById(rootView, id);
      if (flStoriesLayer == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgInsta;
      AppCompatImageView imgInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.imgSmall;
      AppCompatImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.layAlignBottom;
      LinearLayoutCompat layAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (layAlignBottom == null) {
        break missingId;
      }

      // The root itself stands for layBackground, so no lookup or null check is needed and id is
      // left unchanged. This cast runs after the first five lookups, so a root that is not a
      // RelativeLayout fails here, before layBottom and the later views are searched.
      RelativeLayout layBackground = (RelativeLayout) rootView;

      id = R.id.layBottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layCenter;
      LinearLayoutCompat layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layShare;
      LinearLayoutCompat layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layType1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.layType2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.rlShareInsta;
      FrameLayout rlShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (rlShareInsta == null) {
        break missingId;
      }

      id = R.id.rlShareSmall;
      FrameLayout rlShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSmall == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthor2;
      AppCompatTextView tvAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor2 == null) {
        break missingId;
      }

      id = R.id.tvAuthorInsta;
      AppCompatTextView tvAuthorInsta = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInsta == null) {
        break missingId;
      }

      id = R.id.tvAuthorInsta2;
      AppCompatTextView tvAuthorInsta2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorInsta2 == null) {
        break missingId;
      }

      id = R.id.tvAuthorSmall;
      AppCompatTextView tvAuthorSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSmall == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      AppCompatTextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvQuotes2;
      AppCompatTextView tvQuotes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes2 == null) {
        break missingId;
      }

      id = R.id.tvQuotesInsta;
      AppCompatTextView tvQuotesInsta = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesInsta == null) {
        break missingId;
      }

      id = R.id.tvQuotesInsta2;
      AppCompatTextView tvQuotesInsta2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesInsta2 == null) {
        break missingId;
      }

      id = R.id.tvQuotesSmall;
      AppCompatTextView tvQuotesSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesSmall == null) {
        break missingId;
      }

      id = R.id.txtRightArrow1;
      AppCompatTextView txtRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRightArrow1 == null) {
        break missingId;
      }

      id = R.id.txtleftArrow1;
      AppCompatTextView txtleftArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtleftArrow1 == null) {
        break missingId;
      }

      // The root is cast again here; by this point the earlier cast has already succeeded on the
      // same object, so this cast cannot fail.
      return new LayoutItemQuotesStoryBinding((RelativeLayout) rootView, flStoriesLayer, imgBg,
          imgInsta, imgSmall, layAlignBottom, layBackground, layBottom, layCenter, layMain,
          layShare, layType1, layType2, rlShareInsta, rlShareSmall, share, tvAuthor, tvAuthor2,
          tvAuthorInsta, tvAuthorInsta2, tvAuthorSmall, tvQuotes, tvQuotes2, tvQuotesInsta,
          tvQuotesInsta2, tvQuotesSmall, txtRightArrow1, txtleftArrow1);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
