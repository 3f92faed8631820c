/*
 * Gives typed access to the leaderboard screen's toolbar, tab row, text labels and view pager, all
 * held under a LinearLayout root. The two inflate overloads lead to bind. bind checks nine
 * children by ID in a fixed order and takes parentLayout from the root itself without any lookup.
 * If any child is not found, bind stops at the first gap and throws a NullPointerException with
 * that ID's resource name. A returned binding therefore always has every field set. The
 * one-argument inflate is a shortcut for inflating with no parent and no attachment.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.NonSwipableViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection ALL
 */
public final class LeaderboardBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object that bind stores in parentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not a separate child: bind assigns the root view here instead of searching beneath it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout tabHead;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCities;

  @NonNull
  public final TextView txtFriends;

  @NonNull
  public final TextView txtUser;

  /**
   * The layout must declare the view under this ID with NonSwipableViewPager or a subclass. A
   * plain pager there makes the cast in bind throw ClassCastException instead of reaching the
   * missing-ID path.
   */
  @NonNull
  public final NonSwipableViewPager viewpagerMain;

  @NonNull
  public final TextView weeklyLeaderboardTitleBarTxt;

  private LeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout tabHead,
      @NonNull TabLayout tabsMain, @NonNull Toolbar toolbar, @NonNull TextView txtCities,
      @NonNull TextView txtFriends, @NonNull TextView txtUser, @NonNull NonSwipableViewPager viewpagerMain,
      @NonNull TextView weeklyLeaderboardTitleBarTxt) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.tabHead = tabHead;
    this.tabsMain = tabsMain;
    this.toolbar = toolbar;
    this.txtCities = txtCities;
    this.txtFriends = txtFriends;
    this.txtUser = txtUser;
    this.viewpagerMain = viewpagerMain;
    this.weeklyLeaderboardTitleBarTxt = weeklyLeaderboardTitleBarTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root, not the parent. That root is
    // what bind needs.
    View root = inflater.inflate(R.layout.leaderboard, parent, false);
    // Requires a non-null parent when true. The one-argument overload never sets it, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardBinding bind(@NonNull View view) {
    // Updated before each search so the failure path can name the ID that was not found.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // Needs no null check, because the root is known to exist. Only a root that is not a
      // LinearLayout fails here, with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) view;

      id = R.id.tabHead;
      LinearLayout tabHead = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabHead);
      if (tabHead == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs_main);
      if (tabsMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cities;
      TextView txtCities = (TextView) ViewBindings.findChildViewById(view, R.id.txt_cities);
      if (txtCities == null) {
        break missingId;
      }

      id = R.id.txt_friends;
      TextView txtFriends = (TextView) ViewBindings.findChildViewById(view, R.id.txt_friends);
      if (txtFriends == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = (TextView) ViewBindings.findChildViewById(view, R.id.txt_user);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      NonSwipableViewPager viewpagerMain = (NonSwipableViewPager) ViewBindings.findChildViewById(view, R.id.viewpager_main);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Final check. Passing it means all nine lookups succeeded and the constructor below
      // receives no nulls.
      id = R.id.weeklyLeaderboardTitleBarTxt;
      TextView weeklyLeaderboardTitleBarTxt = (TextView) ViewBindings.findChildViewById(view, R.id.weeklyLeaderboardTitleBarTxt);
      if (weeklyLeaderboardTitleBarTxt == null) {
        break missingId;
      }

      return new LeaderboardBinding((LinearLayout) view, imgBack, parentLayout, tabHead, tabsMain,
          toolbar, txtCities, txtFriends, txtUser, viewpagerMain, weeklyLeaderboardTitleBarTxt);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
