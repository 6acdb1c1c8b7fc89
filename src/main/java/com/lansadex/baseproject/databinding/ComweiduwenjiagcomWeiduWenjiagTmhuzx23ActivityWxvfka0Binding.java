/*
 * Holds typed references to a LinearLayout root and the single TextView inside it, taken from a
 * layout that is either inflated here or already on hand. Both inflate overloads route through
 * bind, so the ID lookup and the missing-view check happen in one place and every instance is
 * built with both views present.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCbcqse;

  /**
   * Private, so every instance comes from bind after the text view was found.
   */
  private ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCbcqse) {
    this.rootView = rootView;
    this.tvTextCbcqse = tvTextCbcqse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tmhuzx23_activity_wxvfka0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cbcqse;
      TextView tvTextCbcqse = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCbcqse == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; the root is cast to LinearLayout, so another
      // root type would throw.
      return new ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityWxvfka0Binding((LinearLayout) rootView, tvTextCbcqse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
