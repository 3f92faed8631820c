/*
 * Binds the activity_signup_or_login_new layout. Inflate builds the view tree from the layout
 * resource, and bind finds each required child by ID and hands the views to the private
 * constructor, which stores them in public final fields. The constructor is reached only from
 * bind, so an instance exists only after every lookup has succeeded, and callers can use the
 * fields without null checks. Both inflate overloads end in bind. Bind can also be called directly
 * on a tree that was inflated some other way.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CirclePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySignupOrLoginNewBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. In bind the same view is also passed as parentLayout, so
   * both references point at one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatTextView googleSignin;

  @NonNull
  public final ImageView imgGLogin;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final LinearLayoutCompat llSocialMediaLogin;

  @NonNull
  public final RelativeLayout lltBottom;

  @NonNull
  public final RelativeLayout logins;

  @NonNull
  public final LinearLayout others;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final TextView txtBefore;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSignup;

  /**
   * Copies references without checking them. The non-null guarantee on the fields comes from bind,
   * the only caller, which throws before it gets here if any view is absent.
   */
  private ActivitySignupOrLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView description, @NonNull LoginButton fbLoginButton,
      @NonNull AppCompatTextView googleSignin, @NonNull ImageView imgGLogin,
      @NonNull AppCompatImageView imgNext, @NonNull CirclePageIndicator indicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull RelativeLayout llGoogleSignin,
      @NonNull LinearLayoutCompat llSocialMediaLogin, @NonNull RelativeLayout lltBottom,
      @NonNull RelativeLayout logins, @NonNull LinearLayout others, @NonNull ViewPager pager,
      @NonNull RelativeLayout parentLayout, @NonNull TextView start,
      @NonNull AppCompatTextView title, @NonNull TextView tvHere, @NonNull AppCompatTextView tvSkip,
      @NonNull TextView txtBefore, @NonNull TextView txtLogin, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.description = description;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.imgNext = imgNext;
    this.indicator = indicator;
    this.layoutIndicator = layoutIndicator;
    this.llGoogleSignin = llGoogleSignin;
    this.llSocialMediaLogin = llSocialMediaLogin;
    this.lltBottom = lltBottom;
    this.logins = logins;
    this.others = others;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.start = start;
    this.title = title;
    this.tvHere = tvHere;
    this.tvSkip = tvSkip;
    this.txtBefore = txtBefore;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySignupOrLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupOrLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than the
    // parent, which bind needs. A given parent only supplies layout parameters. Attaching is then
    // done by hand with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_or_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupOrLoginNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // whose view was not found. For example, if description is found but fb_login_button is not,
    // the break at that check leaves id equal to R.id.fb_login_button, and that name goes into the
    // message.
    missingId: {
      id = R.id.description;
      // Each cast assumes the layout declares the view with this class. A view of a different
      // class makes the cast throw ClassCastException instead of the missing-view error.
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) ViewBindings.findChildViewById(rootView, R.id.fb_login_button);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      AppCompatTextView googleSignin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.googleSignin);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGLogin);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgNext);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutIndicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llGoogleSignin);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.id.llSocialMediaLogin;
      LinearLayoutCompat llSocialMediaLogin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llSocialMediaLogin);
      if (llSocialMediaLogin == null) {
        break missingId;
      }

      id = R.id.llt_bottom;
      RelativeLayout lltBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llt_bottom);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.logins;
      RelativeLayout logins = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.logins);
      if (logins == null) {
        break missingId;
      }

      id = R.id.others;
      LinearLayout others = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.others);
      if (others == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // parentLayout is not looked up because it is the root itself. A root of another type
      // therefore fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.start;
      TextView start = (TextView) ViewBindings.findChildViewById(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHere);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txt_before;
      TextView txtBefore = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_before);
      if (txtBefore == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_signup);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views, which is what makes the @NonNull
      // fields hold.
      return new ActivitySignupOrLoginNewBinding((RelativeLayout) rootView, description, fbLoginButton,
          googleSignin, imgGLogin, imgNext, indicator, layoutIndicator, llGoogleSignin,
          llSocialMediaLogin, lltBottom, logins, others, pager, parentLayout, start, title, tvHere,
          tvSkip, txtBefore, txtLogin, txtSignup);
    }
    // Reached only through a break. getResourceName returns the full package:id/entry form, so a
    // layout missing only txt_signup yields a message ending in id/txt_signup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
