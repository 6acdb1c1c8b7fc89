/*
 * Presents one layout, a LinearLayout root with one required TextView, as a typed object.
 * Construction always goes through bind, whether the caller inflates through this class or passes
 * an existing view; bind fetches the text view by ID, and a missing view aborts with an exception
 * instead of yielding a partly filled object.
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

public final class ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCefydk;

  /**
   * Private constructor, so every instance has passed the lookup in bind.
   */
  private ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCefydk) {
    this.rootView = rootView;
    this.tvTextCefydk = tvTextCefydk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ughqrm12_activity_ticvgc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cefydk;
      TextView tvTextCefydk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCefydk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityTicvgc2Binding((LinearLayout) rootView, tvTextCefydk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
