/*
 * Binds a layout for a shareable quote card to typed fields: a logo image and two header TextViews
 * inside a FrameLayout. inflate creates the layout and passes it to bind. bind takes the
 * background frame from the root itself, looks up the other three children, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class ShareQuotesBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This field holds the same object as rootView, because bind assigns the root to both.
   */
  public final FrameLayout fltShareBg;

  public final ImageView swanLogo;

  public final TextView tvHeader;

  public final TextView tvHeaderTxt;

  private ShareQuotesBinding(FrameLayout rootView, FrameLayout fltShareBg,
      ImageView swanLogo, TextView tvHeader, TextView tvHeaderTxt) {
    this.rootView = rootView;
    this.fltShareBg = fltShareBg;
    this.swanLogo = swanLogo;
    this.tvHeader = tvHeader;
    this.tvHeaderTxt = tvHeaderTxt;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShareQuotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareQuotesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareQuotesBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The background frame is the root itself, so it needs no lookup and can never be reported
      // missing. A root that is not a FrameLayout throws ClassCastException here, before any child
      // is checked.
      FrameLayout fltShareBg = (FrameLayout) rootView;

      id = R.id.swan_logo;
      ImageView swanLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swanLogo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_txt;
      TextView tvHeaderTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTxt == null) {
        break missingId;
      }

      return new ShareQuotesBinding((FrameLayout) rootView, fltShareBg, swanLogo, tvHeader,
          tvHeaderTxt);
    }
    // id holds the last value assigned before the break. For example, when swan_logo is missing,
    // the message names swan_logo and never tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
