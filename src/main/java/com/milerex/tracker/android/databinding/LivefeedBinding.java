/*
 * Holds typed references to the views of the livefeed layout, so callers reach them without
 * repeated ID lookups. An instance comes either from inflate, which builds R.layout.livefeed and
 * then passes the new root to bind, or from bind directly on a view tree that already exists. bind
 * finds 29 children by ID and uses the root itself as a CoordinatorLayout for one more field. If
 * any child is absent it throws, so no returned binding ever holds a null child reference. Apart
 * from these fixed references the instance keeps no state and never looks views up again.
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class LivefeedBinding implements ViewBinding {
  /**
   * The view given to bind, stored already cast to CoordinatorLayout; getRoot hands back this
   * exact object.
   */
  private final CoordinatorLayout rootView;

  public final ImageView bell;

  public final TextView changePrivacyBt;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and rootView always
   * refer to the same object.
   */
  public final CoordinatorLayout cooridaterLayoutTopLayer;

  public final RelativeLayout emptyContainer;

  public final View everyoneIndication;

  public final View friendsIndication;

  public final ImageView imgAppHomeBg;

  public final ImageView imgBack;

  public final LinearLayout layExplore;

  public final LinearLayout laySelect;

  public final RelativeLayout layoutMenu;

  public final RelativeLayout layoutMenuNew;

  public final LinearLayout llEmptyLayer;

  public final ImageView manuallSession;

  public final View meIndication;

  public final AppBarLayout my;

  public final TextView notificationCount;

  public final TextView privacySC;

  public final RecyclerView recyclerExplore;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvEveyone;

  public final TextView tvFriends;

  public final TextView tvMe;

  public final TextView txtTitle;

  public final TextView txtTitleExplore;

  public final TextView txtTitleOld;

  public final View viewHighlighterLine;

  public final NonSwipableViewPager viewpager;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument for null; the constructor stores them with no checks of its own.
   */
  private LivefeedBinding(CoordinatorLayout rootView, ImageView bell, TextView changePrivacyBt,
      CoordinatorLayout cooridaterLayoutTopLayer, RelativeLayout emptyContainer,
      View everyoneIndication, View friendsIndication, ImageView imgAppHomeBg, ImageView imgBack,
      LinearLayout layExplore, LinearLayout laySelect, RelativeLayout layoutMenu,
      RelativeLayout layoutMenuNew, LinearLayout llEmptyLayer, ImageView manuallSession,
      View meIndication, AppBarLayout my, TextView notificationCount, TextView privacySC,
      RecyclerView recyclerExplore, TabLayout tabs, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvEveyone, TextView tvFriends, TextView tvMe,
      TextView txtTitle, TextView txtTitleExplore, TextView txtTitleOld,
      View viewHighlighterLine, NonSwipableViewPager viewpager) {
    this.rootView = rootView;
    this.bell = bell;
    this.changePrivacyBt = changePrivacyBt;
    this.cooridaterLayoutTopLayer = cooridaterLayoutTopLayer;
    this.emptyContainer = emptyContainer;
    this.everyoneIndication = everyoneIndication;
    this.friendsIndication = friendsIndication;
    this.imgAppHomeBg = imgAppHomeBg;
    this.imgBack = imgBack;
    this.layExplore = layExplore;
    this.laySelect = laySelect;
    this.layoutMenu = layoutMenu;
    this.layoutMenuNew = layoutMenuNew;
    this.llEmptyLayer = llEmptyLayer;
    this.manuallSession = manuallSession;
    this.meIndication = meIndication;
    this.my = my;
    this.notificationCount = notificationCount;
    this.privacySC = privacySC;
    this.recyclerExplore = recyclerExplore;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvEveyone = tvEveyone;
    this.tvFriends = tvFriends;
    this.tvMe = tvMe;
    this.txtTitle = txtTitle;
    this.txtTitleExplore = txtTitleExplore;
    this.txtTitleOld = txtTitleOld;
    this.viewHighlighterLine = viewHighlighterLine;
    this.viewpager = viewpager;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a parent and attaches
   * it nowhere, so the caller must place getRoot() into a view tree itself.
   */
  public static LivefeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * on it.
   */
  public static LivefeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build layout params for the
    // root. With false, the inflater returns the new root instead of parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.livefeed, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation yields the same tree as letting the inflater attach,
      // while root stays the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be a CoordinatorLayout. The root is
   * cast right after the second lookup, so a root of another type throws ClassCastException once
   * bell and change_privacy_bt have been found.
   */
  public static LivefeedBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing ends the block.
    int id;
    // break missingId skips the constructor call and lands on the throw below. The block itself
    // always ends in return, so the code after it runs only on a break.
    missingId: {
      id = R.id.bell;
      ImageView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.change_privacy_bt;
      TextView changePrivacyBt = ViewBindings.findChildViewById(rootView, id);
      if (changePrivacyBt == null) {
        break missingId;
      }

      // The root is used directly rather than searched for by ID, so this entry can never be the
      // one reported as missing.
      CoordinatorLayout cooridaterLayoutTopLayer = (CoordinatorLayout) rootView;

      id = R.id.empty_container;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.everyone_indication;
      View everyoneIndication = ViewBindings.findChildViewById(rootView, id);
      if (everyoneIndication == null) {
        break missingId;
      }

      id = R.id.friends_indication;
      View friendsIndication = ViewBindings.findChildViewById(rootView, id);
      if (friendsIndication == null) {
        break missingId;
      }

      id = R.id.imgAppHomeBg;
      ImageView imgAppHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAppHomeBg == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layExplore;
      LinearLayout layExplore = ViewBindings.findChildViewById(rootView, id);
      if (layExplore == null) {
        break missingId;
      }

      id = R.id.laySelect;
      LinearLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMenuNew;
      RelativeLayout layoutMenuNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuNew == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.manuall_session;
      ImageView manuallSession = ViewBindings.findChildViewById(rootView, id);
      if (manuallSession == null) {
        break missingId;
      }

      id = R.id.me_indication;
      View meIndication = ViewBindings.findChildViewById(rootView, id);
      if (meIndication == null) {
        break missingId;
      }

      id = R.id.my;
      AppBarLayout my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.privacy_s_c;
      TextView privacySC = ViewBindings.findChildViewById(rootView, id);
      if (privacySC == null) {
        break missingId;
      }

      id = R.id.recyclerExplore;
      RecyclerView recyclerExplore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExplore == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvEveyone;
      TextView tvEveyone = ViewBindings.findChildViewById(rootView, id);
      if (tvEveyone == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleExplore;
      TextView txtTitleExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleExplore == null) {
        break missingId;
      }

      id = R.id.txtTitleOld;
      TextView txtTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOld == null) {
        break missingId;
      }

      id = R.id.view_highlighter_line;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views, so every field of the new
      // binding is set.
      return new LivefeedBinding((CoordinatorLayout) rootView, bell, changePrivacyBt,
          cooridaterLayoutTopLayer, emptyContainer, everyoneIndication, friendsIndication,
          imgAppHomeBg, imgBack, layExplore, laySelect, layoutMenu, layoutMenuNew, llEmptyLayer,
          manuallSession, meIndication, my, notificationCount, privacySC, recyclerExplore, tabs,
          toolbar, toolbarLayout, tvEveyone, tvFriends, tvMe, txtTitle, txtTitleExplore,
          txtTitleOld, viewHighlighterLine, viewpager);
    }
    // Turns the numeric ID into its package-qualified resource name for the message. Example: if
    // bell and change_privacy_bt are found but empty_container is not, id still equals
    // R.id.empty_container, and the message ends with a name of the form
    // package:id/empty_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the exception means the inflated tree lacks a view
    // this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
