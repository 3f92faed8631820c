/*
 * Holds typed references to the views of the activity_home_new layout, whose root is a
 * DrawerLayout, plus a nested HomeBinding for an included sub-layout. Callers either inflate the
 * layout through one of the inflate overloads or wrap an existing hierarchy with bind; both paths
 * end in bind. It resolves the child IDs in a fixed order, stops at the first absent one and
 * throws a NullPointerException naming it, and otherwise passes every view to the private
 * constructor. All fields are final and set once.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeNewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; drawerLayout refers to the same DrawerLayout object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Filled from the root itself rather than from a child lookup, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout imgHolder;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final CircularImageView imgProfilePic;

  @NonNull
  public final ImageView imgSignout;

  /**
   * A binding object, not a view: it wraps the subtree found under R.id.includedHome, giving
   * access to the included layout's own fields.
   */
  @NonNull
  public final HomeBinding includedHome;

  @NonNull
  public final RelativeLayout navSignout;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final RecyclerView recylerMenuView;

  @NonNull
  public final RelativeLayout rlLiveEvent;

  @NonNull
  public final TextView tvSignout;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout imgHolder,
      @NonNull ImageView imgLive, @NonNull CircularImageView imgProfilePic,
      @NonNull ImageView imgSignout, @NonNull HomeBinding includedHome,
      @NonNull RelativeLayout navSignout, @NonNull LinearLayout navView, @NonNull TextView prfTxt,
      @NonNull RecyclerView recylerMenuView, @NonNull RelativeLayout rlLiveEvent,
      @NonNull TextView tvSignout, @NonNull TextView txtMail, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgHolder = imgHolder;
    this.imgLive = imgLive;
    this.imgProfilePic = imgProfilePic;
    this.imgSignout = imgSignout;
    this.includedHome = includedHome;
    this.navSignout = navSignout;
    this.navView = navView;
    this.prfTxt = prfTxt;
    this.recylerMenuView = recylerMenuView;
    this.rlLiveEvent = rlLiveEvent;
    this.tvSignout = tvSignout;
    this.txtMail = txtMail;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to attach to or size against.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root and not parent;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    // Attaching here instead of in inflate keeps root pointing at the layout root; a null parent
    // with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated hierarchy whose root is a DrawerLayout, e.g. one set up by an
   * activity, without inflating again.
   */
  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this block means the lookup for id returned null; falling off the end never
    // happens because the block ends in a return.
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_holder;
      RelativeLayout imgHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      CircularImageView imgProfilePic = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.img_signout;
      ImageView imgSignout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignout == null) {
        break missingId;
      }

      id = R.id.includedHome;
      // Kept as a plain View because only its subtree matters; the typed wrapper comes from
      // HomeBinding.bind on the next step.
      View includedHome = ViewBindings.findChildViewById(rootView, id);
      if (includedHome == null) {
        break missingId;
      }
      // Built before the remaining lookups, so whatever HomeBinding.bind throws for the included
      // subtree surfaces ahead of a missing nav_signout or later ID.
      HomeBinding binding_includedHome = HomeBinding.bind(includedHome);

      id = R.id.nav_signout;
      RelativeLayout navSignout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (navSignout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.prf_txt;
      TextView prfTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.recyler_menu_View;
      RecyclerView recylerMenuView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerMenuView == null) {
        break missingId;
      }

      id = R.id.rlLiveEvent;
      RelativeLayout rlLiveEvent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLiveEvent == null) {
        break missingId;
      }

      id = R.id.tv_signout;
      TextView tvSignout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignout == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Root is passed twice, once as rootView and once as drawerLayout.
      return new ActivityHomeNewBinding((DrawerLayout) rootView, drawerLayout, imgHolder, imgLive,
          imgProfilePic, imgSignout, binding_includedHome, navSignout, navView, prfTxt,
          recylerMenuView, rlLiveEvent, tvSignout, txtMail, txtName);
    }
    // id holds the last ID tried; e.g. if img_holder and txtName are both absent, img_holder is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
