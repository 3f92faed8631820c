/*
 * Binds the five required child views of the wisdom_theme_rows layout to final fields beneath a
 * RelativeLayout root. Both inflate overloads inflate that layout without attaching it, optionally
 * add the root to a parent, and hand it to bind. bind looks up imageTheme, imgLay, layBorder,
 * lockimage and quoteTheme in that order. It throws a NullPointerException naming the first ID it
 * cannot find; otherwise it builds the binding through the private constructor.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class WisdomThemeRowsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root element must be a
   * RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the layout must declare that
   * view class for this ID.
   */
  @NonNull
  public final RoundedImageView imageTheme;

  @NonNull
  public final RelativeLayout imgLay;

  @NonNull
  public final LinearLayout layBorder;

  @NonNull
  public final ImageView lockimage;

  @NonNull
  public final TextView quoteTheme;

  private WisdomThemeRowsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageTheme, @NonNull RelativeLayout imgLay,
      @NonNull LinearLayout layBorder, @NonNull ImageView lockimage,
      @NonNull TextView quoteTheme) {
    this.rootView = rootView;
    this.imageTheme = imageTheme;
    this.imgLay = imgLay;
    this.layBorder = layBorder;
    this.lockimage = lockimage;
    this.quoteTheme = quoteTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomThemeRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomThemeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent. The
    // parent only supplies layout parameters, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.wisdom_theme_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomThemeRowsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to that view's ID. Falling through to the
    // return means all five views exist, and later missing views go unreported once an earlier one
    // fails.
    missingId: {
      id = R.id.imageTheme;
      RoundedImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      id = R.id.imgLay;
      RelativeLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.layBorder;
      LinearLayout layBorder = ViewBindings.findChildViewById(rootView, id);
      if (layBorder == null) {
        break missingId;
      }

      id = R.id.lockimage;
      ImageView lockimage = ViewBindings.findChildViewById(rootView, id);
      if (lockimage == null) {
        break missingId;
      }

      id = R.id.quoteTheme;
      TextView quoteTheme = ViewBindings.findChildViewById(rootView, id);
      if (quoteTheme == null) {
        break missingId;
      }

      return new WisdomThemeRowsBinding((RelativeLayout) rootView, imageTheme, imgLay, layBorder,
          lockimage, quoteTheme);
    }
    // getResourceName turns the failing ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
