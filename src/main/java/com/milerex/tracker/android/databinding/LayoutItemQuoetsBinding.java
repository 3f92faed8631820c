/*
 * Holds typed references to the root and 21 descendant views of one tree built from the
 * layout_item_quoets layout. The two inflate methods build that tree from the layout resource and
 * pass it to bind. bind can also be called alone on a tree that already exists. bind looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so any binding it returns has every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemQuoetsBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot; bind casts the view it was given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once an instance exists, because the only
   * constructor call comes after every lookup in bind has returned a non-null view.
   */
  @NonNull
  public final FrameLayout flShareSmall;

  @NonNull
  public final AppCompatImageView imgShareBg;

  @NonNull
  public final AppCompatImageView imgSmall;

  @NonNull
  public final AppCompatImageView imgquotes;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayoutCompat layType1;

  @NonNull
  public final LinearLayoutCompat layType2;

  @NonNull
  public final AppCompatTextView tvAuthorSmall;

  @NonNull
  public final AppCompatTextView tvContine;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final AppCompatTextView tvQuotesAuthor;

  @NonNull
  public final AppCompatTextView tvQuotesSmall;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareQuotes;

  @NonNull
  public final AppCompatTextView tvShareQuotes2;

  @NonNull
  public final AppCompatTextView tvShareQuotesAuthor;

  @NonNull
  public final AppCompatTextView tvShareQuotesAuthor2;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  /**
   * Private, so instances come only from bind; the parameter order must match the argument order
   * at the call in bind, since most neighbouring parameters share a type and a swap would still
   * compile.
   */
  private LayoutItemQuoetsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShareSmall, @NonNull AppCompatImageView imgShareBg,
      @NonNull AppCompatImageView imgSmall, @NonNull AppCompatImageView imgquotes,
      @NonNull LinearLayoutCompat layBottom, @NonNull LinearLayoutCompat layHeight,
      @NonNull RelativeLayout layShare, @NonNull LinearLayoutCompat layType1,
      @NonNull LinearLayoutCompat layType2, @NonNull AppCompatTextView tvAuthorSmall,
      @NonNull AppCompatTextView tvContine, @NonNull AppCompatTextView tvQuotes,
      @NonNull AppCompatTextView tvQuotesAuthor, @NonNull AppCompatTextView tvQuotesSmall,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShareQuotes,
      @NonNull AppCompatTextView tvShareQuotes2, @NonNull AppCompatTextView tvShareQuotesAuthor,
      @NonNull AppCompatTextView tvShareQuotesAuthor2, @NonNull LinearLayoutCompat viewNext,
      @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.flShareSmall = flShareSmall;
    this.imgShareBg = imgShareBg;
    this.imgSmall = imgSmall;
    this.imgquotes = imgquotes;
    this.layBottom = layBottom;
    this.layHeight = layHeight;
    this.layShare = layShare;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.tvAuthorSmall = tvAuthorSmall;
    this.tvContine = tvContine;
    this.tvQuotes = tvQuotes;
    this.tvQuotesAuthor = tvQuotesAuthor;
    this.tvQuotesSmall = tvQuotesSmall;
    this.tvShare = tvShare;
    this.tvShareQuotes = tvShareQuotes;
    this.tvShareQuotes2 = tvShareQuotes2;
    this.tvShareQuotesAuthor = tvShareQuotesAuthor;
    this.tvShareQuotesAuthor2 = tvShareQuotesAuthor2;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  /**
   * Returns the same view that was passed to bind, so a caller can put the whole tree on screen.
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
  public static LayoutItemQuoetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutItemQuoetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout parameters for the root; attaching, when asked for, happens on the next lines, before
    // bind runs.
    View root = inflater.inflate(R.layout.layout_item_quoets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuoetsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below. For
    // example, if imgSmall is absent, the flShareSmall and imgShareBg lookups succeed, id is set
    // to R.id.imgSmall, that lookup returns null, and the later lookups are never tried.
    missingId: {
      id = R.id.flShareSmall;
      // The result is cast to the declared variable type on assignment, so a view of another class
      // with this id fails here with a ClassCastException rather than with a null.
      FrameLayout flShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (flShareSmall == null) {
        break missingId;
      }

      id = R.id.imgShareBg;
      AppCompatImageView imgShareBg = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBg == null) {
        break missingId;
      }

      id = R.id.imgSmall;
      AppCompatImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.imgquotes;
      AppCompatImageView imgquotes = ViewBindings.findChildViewById(rootView, id);
      if (imgquotes == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.layShare;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layType1;
      LinearLayoutCompat layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.layType2;
      LinearLayoutCompat layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.tvAuthorSmall;
      AppCompatTextView tvAuthorSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSmall == null) {
        break missingId;
      }

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      AppCompatTextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvQuotesAuthor;
      AppCompatTextView tvQuotesAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesAuthor == null) {
        break missingId;
      }

      id = R.id.tvQuotesSmall;
      AppCompatTextView tvQuotesSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesSmall == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareQuotes;
      AppCompatTextView tvShareQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuotes == null) {
        break missingId;
      }

      id = R.id.tvShareQuotes2;
      AppCompatTextView tvShareQuotes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuotes2 == null) {
        break missingId;
      }

      id = R.id.tvShareQuotesAuthor;
      AppCompatTextView tvShareQuotesAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuotesAuthor == null) {
        break missingId;
      }

      id = R.id.tvShareQuotesAuthor2;
      AppCompatTextView tvShareQuotesAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQuotesAuthor2 == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails even when every child is present.
      return new LayoutItemQuoetsBinding((RelativeLayout) rootView, flShareSmall, imgShareBg,
          imgSmall, imgquotes, layBottom, layHeight, layShare, layType1, layType2, tvAuthorSmall,
          tvContine, tvQuotes, tvQuotesAuthor, tvQuotesSmall, tvShare, tvShareQuotes,
          tvShareQuotes2, tvShareQuotesAuthor, tvShareQuotesAuthor2, viewNext, viewPrev);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
