/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Callers
 * inflate it, optionally into a parent, or bind an existing view; inflation hands its result to
 * bind, which finds the text view by ID and returns the holder, or throws when the view is absent.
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

public final class ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPiqpuk;

  private ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPiqpuk) {
    this.rootView = rootView;
    this.tvTextPiqpuk = tvTextPiqpuk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tmhuzx23_activity_xfnutc2, parent, false);
    // With attachToParent true the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_piqpuk;
      TextView tvTextPiqpuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPiqpuk == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagTmhuzx23ActivityXfnutc2Binding((LinearLayout) rootView, tvTextPiqpuk);
    }
    // Converts the failing numeric ID into its resource name so the error shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
