/*
 * Inflates or wraps a layout whose root is a LinearLayout with one required TextView and holds
 * typed references to both. Each inflate path ends in bind, which looks the text view up once by
 * ID, so a returned instance never carries a null view; a missing view ends in an exception naming
 * its ID.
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

public final class ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUgearu;

  private ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUgearu) {
    this.rootView = rootView;
    this.tvTextUgearu = tvTextUgearu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, yet attaching waits for the next step;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tmhuzx23_activity_fvelyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ugearu;
      TextView tvTextUgearu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUgearu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityFvelyb1Binding((LinearLayout) rootView, tvTextUgearu);
    }
    // The numeric ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
