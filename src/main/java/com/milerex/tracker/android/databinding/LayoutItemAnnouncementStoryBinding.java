/*
 * Gives typed access to the layout_item_announcement_story view tree, whose root is a
 * RelativeLayout. bind resolves ten required descendants in a fixed order and records each id
 * before its lookup. If a lookup fails, the labelled block is left early and that id becomes the
 * one named in the exception. The root also fills the layBackground field, so that field needs no
 * lookup and cannot cause a failure. Both inflate overloads end in bind, so every binding that is
 * returned has all fields non-null.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemAnnouncementStoryBinding implements ViewBinding {
  /**
   * The root RelativeLayout. It is the same object as layBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * Set by casting the root inside bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout layBackground;

  @NonNull
  public final RelativeLayout layBottom;

  @NonNull
  public final LinearLayoutCompat layShare;

  /**
   * This field is a plain TextView, while most text fields here are AppCompatTextView. The
   * lookup's target type follows the field type.
   */
  @NonNull
  public final TextView share;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtRightArrow1;

  @NonNull
  public final AppCompatTextView txtleftArrow1;

  private LayoutItemAnnouncementStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull RelativeLayout layBackground,
      @NonNull RelativeLayout layBottom, @NonNull LinearLayoutCompat layShare,
      @NonNull TextView share, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtRightArrow1,
      @NonNull AppCompatTextView txtleftArrow1) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.layBackground = layBackground;
    this.layBottom = layBottom;
    this.layShare = layShare;
    this.share = share;
    this.tvButton = tvButton;
    this.tvSubText = tvSubText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtRightArrow1 = txtRightArrow1;
    this.txtleftArrow1 = txtleftArrow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAnnouncementStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the item is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAnnouncementStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout root, even when a parent is supplied. The
    // parent only affects the layout params.
    View root = inflater.inflate(R.layout.layout_item_announcement_story, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAnnouncementStoryBinding bind(@NonNull View rootView) {
    // The first child that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the order of the fields, and only the first missing view is reported.
      // For example, if both share and tvTitle are absent, the message names share, because share
      // is checked first.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The root needs no search, and this step leaves id unchanged, so a later failure still
      // reports the id of the view that failed.
      RelativeLayout layBackground = (RelativeLayout) rootView;

      id = R.id.layBottom;
      RelativeLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layShare;
      LinearLayoutCompat layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.share;
      // findChildViewById returns the type the variable asks for, so a view of another type under
      // this id throws ClassCastException when it is assigned.
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root is passed twice, once as rootView and once as layBackground.
      return new LayoutItemAnnouncementStoryBinding((RelativeLayout) rootView, imgBg,
          layBackground, layBottom, layShare, share, tvButton, tvSubText, tvSubTitle, tvTitle,
          txtRightArrow1, txtleftArrow1);
    }
    // id is the last value assigned before the break. If txtleftArrow1 alone is missing, the
    // message ends in a name of the form package:id/txtleftArrow1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
