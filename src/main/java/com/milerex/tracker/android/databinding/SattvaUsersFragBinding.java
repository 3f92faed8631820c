/*
 * Gives typed access to the sattva_users_frag layout, exposing an EditText, a RecyclerView, an
 * ImageView, two RelativeLayouts and three TextViews under a LinearLayout root. Callers obtain it
 * via inflate, which builds the layout and delegates to bind, or via bind on an already inflated
 * tree. bind resolves the eight children one after another and throws a NullPointerException
 * naming the first id it cannot find. A returned instance therefore has every field set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class SattvaUsersFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectWithFbBtnTxt;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rltConnect;

  @NonNull
  public final RelativeLayout searchCon;

  @NonNull
  public final TextView tvAddFriendsFollow;

  @NonNull
  public final TextView txtConnect;

  private SattvaUsersFragBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectWithFbBtnTxt, @NonNull EditText edtSearch,
      @NonNull ImageView imgLogo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rltConnect, @NonNull RelativeLayout searchCon,
      @NonNull TextView tvAddFriendsFollow, @NonNull TextView txtConnect) {
    this.rootView = rootView;
    this.connectWithFbBtnTxt = connectWithFbBtnTxt;
    this.edtSearch = edtSearch;
    this.imgLogo = imgLogo;
    this.recyclerView = recyclerView;
    this.rltConnect = rltConnect;
    this.searchCon = searchCon;
    this.tvAddFriendsFollow = tvAddFriendsFollow;
    this.txtConnect = txtConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    
    return rootView;
  }

  @NonNull
  public static SattvaUsersFragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached, and its layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SattvaUsersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    
    // Always inflated with attachToRoot false, so the call returns this layout's root. When
    // attachToParent is true, addView attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.sattva_users_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SattvaUsersFragBinding bind(@NonNull View rootView) {
    
    
    // Holds the id being checked, so the code after the block can name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.connect_with_fb_btn_txt;
      TextView connectWithFbBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectWithFbBtnTxt == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This id and tvAddFriendsFollow are camelCase in the layout while the others are
      // snake_case; the fields use camelCase for all of them.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlt_connect;
      RelativeLayout rltConnect = ViewBindings.findChildViewById(rootView, id);
      if (rltConnect == null) {
        break missingId;
      }

      id = R.id.search_con;
      RelativeLayout searchCon = ViewBindings.findChildViewById(rootView, id);
      if (searchCon == null) {
        break missingId;
      }

      id = R.id.tvAddFriendsFollow;
      TextView tvAddFriendsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendsFollow == null) {
        break missingId;
      }

      id = R.id.txt_connect;
      TextView txtConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SattvaUsersFragBinding((LinearLayout) rootView, connectWithFbBtnTxt, edtSearch,
          imgLogo, recyclerView, rltConnect, searchCon, tvAddFriendsFollow, txtConnect);
    }
    // For example, a tree lacking search_con breaks with id = R.id.search_con. tvAddFriendsFollow
    // and txt_connect are then not checked, and the message carries search_con's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
