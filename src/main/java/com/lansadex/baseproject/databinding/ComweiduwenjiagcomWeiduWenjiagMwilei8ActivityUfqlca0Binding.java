/*
 * Wraps a layout with a LinearLayout root and one TextView that must be present. Inflation creates
 * the tree, adds it to a parent when asked, and hands the root to bind. bind finds the TextView by
 * ID and returns a new holder, or reports the missing ID by name. The constructor is private, so
 * every instance comes through bind.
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

public final class ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUzbpmv;

  private ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUzbpmv) {
    this.rootView = rootView;
    this.tvTextUzbpmv = tvTextUzbpmv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps resolve the root's layout parameters without attaching it. The separate
    // addView below attaches it, so the root stays the value passed on.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_mwilei8_activity_ufqlca0, parent, false);
    // With the flag true the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_uzbpmv;
      TextView tvTextUzbpmv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUzbpmv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityUfqlca0Binding((LinearLayout) rootView,
          tvTextUzbpmv);
    }
    // The integer ID is resolved to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
