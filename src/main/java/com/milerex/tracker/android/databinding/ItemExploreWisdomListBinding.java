/*
 * Binds the item_explore_wisdom_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up seven child views by id and stores them, with the root,
 * in one holder whose fields never change. The constructor is private, so a holder exists only
 * when every required view was found; otherwise bind throws before one is built.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;

public final class ItemExploreWisdomListBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the layout's RelativeLayout top
   * view as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdImg;

  @NonNull
  public final ImageView imagebg;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvduration;

  @NonNull
  public final TextView tvplay;

  private ItemExploreWisdomListBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdImg,
      @NonNull ImageView imagebg, @NonNull LinearLayout layBottom, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvduration, @NonNull TextView tvplay) {
    this.rootView = rootView;
    this.crdImg = crdImg;
    this.imagebg = imagebg;
    this.layBottom = layBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvduration = tvduration;
    this.tvplay = tvplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreWisdomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the one pairing that needs no parent, because
    // addView is never reached; the row then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreWisdomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is what bind must
    // receive; with true the inflater would return the parent instead. A non-null parent still
    // supplies layout params, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_explore_wisdom_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreWisdomListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order crdImg, imagebg, lay_bottom, tv_content, tvTitle, tvduration,
    // tvplay, so if imagebg and tvplay are both absent, only imagebg is named.
    missingId: {
      id = R.id.crdImg;
      CardView crdImg = ViewBindings.findChildViewById(rootView, id);
      if (crdImg == null) {
        break missingId;
      }

      id = R.id.imagebg;
      ImageView imagebg = ViewBindings.findChildViewById(rootView, id);
      if (imagebg == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvduration;
      TextView tvduration = ViewBindings.findChildViewById(rootView, id);
      if (tvduration == null) {
        break missingId;
      }

      id = R.id.tvplay;
      TextView tvplay = ViewBindings.findChildViewById(rootView, id);
      if (tvplay == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemExploreWisdomListBinding((RelativeLayout) rootView, crdImg, imagebg, layBottom,
          tvContent, tvTitle, tvduration, tvplay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
