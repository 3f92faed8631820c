/*
 * Binds the activity_special_mentions_details layout, whose root is a RelativeLayout, to typed
 * view fields. Both inflate overloads create the tree and end in bind, which finds each child by
 * ID and throws on the first one absent; otherwise it calls the private constructor, and the
 * fields never change afterwards. main and getRoot return the same root object.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialMentionsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAward;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShareIcon;

  @NonNull
  public final Button imgShareIcon2;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Holds the root rather than a looked-up child, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAchievementsDes;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Parameters are copied into the same-named fields; bind must keep this order, since several
   * share a type and a swap would still compile.
   */
  private ActivitySpecialMentionsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAward, @NonNull ImageView imgBack, @NonNull ImageView imgShareIcon,
      @NonNull Button imgShareIcon2, @NonNull RelativeLayout layTop, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAchievementsDes,
      @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.imgAward = imgAward;
    this.imgBack = imgBack;
    this.imgShareIcon = imgShareIcon;
    this.imgShareIcon2 = imgShareIcon2;
    this.layTop = layTop;
    this.main = main;
    this.recyclerView = recyclerView;
    this.txtAchievementsDes = txtAchievementsDes;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialMentionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialMentionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_mentions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because it is cast to that type for main and again for the
   * constructor.
   */
  @NonNull
  public static ActivitySpecialMentionsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgAward;
      ImageView imgAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAward == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShareIcon;
      ImageView imgShareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgShareIcon2;
      Button imgShareIcon2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon2 == null) {
        break missingId;
      }

      // The resource entry is lay_top while the field is layTop, so a missing view here is
      // reported as id/lay_top.
      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup happens, so id still holds R.id.lay_top; only the cast can fail here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAchievementsDes;
      TextView txtAchievementsDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementsDes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      return new ActivitySpecialMentionsDetailsBinding((RelativeLayout) rootView, imgAward, imgBack,
          imgShareIcon, imgShareIcon2, layTop, main, recyclerView, txtAchievementsDes, txtPageTitle);
    }
    // id holds the last ID tried, so the message names the first absent view in the order
    // imgAward, imgBack, imgShareIcon, imgShareIcon2, lay_top, recyclerView, txtAchievementsDes,
    // txtPageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
