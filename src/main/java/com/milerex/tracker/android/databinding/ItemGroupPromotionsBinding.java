/*
 * Binds the item_group_promotions layout, whose LinearLayoutCompat root holds a rounded quote
 * image, a rounded image named imgToday, a video LinearLayout, a quotes RelativeLayout and author,
 * quote and video-title texts. inflate builds the tree and passes its root to bind. bind resolves
 * the seven children by id and throws with the first missing one's resource name. llRootLayer is
 * the root itself, the same object getRoot() returns.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGroupPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * imageQuotes and imgToday share the RoundedImageView type, so only their ids tell them apart in
   * the layout.
   */
  @NonNull
  public final RoundedImageView imageQuotes;

  @NonNull
  public final RoundedImageView imgToday;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlQuotes;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtQuote;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * Private, so bind is the sole caller, and it passes the root twice: once as rootView and once
   * as llRootLayer.
   */
  private ItemGroupPromotionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageQuotes, @NonNull RoundedImageView imgToday,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlQuotes, @NonNull TextView txtAuthor, @NonNull TextView txtQuote,
      @NonNull TextView txtVideoTitle) {
    this.rootView = rootView;
    this.imageQuotes = imageQuotes;
    this.imgToday = imgToday;
    this.llRootLayer = llRootLayer;
    this.llVideo = llVideo;
    this.rlQuotes = rlQuotes;
    this.txtAuthor = txtAuthor;
    this.txtQuote = txtQuote;
    this.txtVideoTitle = txtVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent: the root keeps only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed at false so the layout root comes back from inflate. The parent only
    // lends its layout params type.
    View root = inflater.inflate(R.layout.item_group_promotions, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPromotionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, imageQuotes first, so an absent imageQuotes is reported even
      // if later views are missing too.
      id = R.id.imageQuotes;
      RoundedImageView imageQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imageQuotes == null) {
        break missingId;
      }

      id = R.id.imgToday;
      RoundedImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      // The root is reused as llRootLayer. A non-LinearLayoutCompat root throws ClassCastException
      // here, before the later children are checked.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rlQuotes;
      RelativeLayout rlQuotes = ViewBindings.findChildViewById(rootView, id);
      if (rlQuotes == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtQuote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      // txtVideoTitle is the last check. Only after it succeeds does control reach the constructor
      // instead of the error path.
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      return new ItemGroupPromotionsBinding((LinearLayoutCompat) rootView, imageQuotes, imgToday,
          llRootLayer, llVideo, rlQuotes, txtAuthor, txtQuote, txtVideoTitle);
    }
    // id holds the id of the lookup that failed, so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
