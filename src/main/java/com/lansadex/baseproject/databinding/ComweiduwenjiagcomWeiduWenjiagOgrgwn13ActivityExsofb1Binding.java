/*
 * Wraps a single layout whose LinearLayout root contains one required TextView, exposing both as
 * final fields. Inflation runs through the layout resource, optional attachment to a parent, and
 * then bind. bind resolves the TextView by ID and constructs the holder, or throws an exception
 * naming the missing resource.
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

public final class ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSkwhtj;

  private ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSkwhtj) {
    this.rootView = rootView;
    this.tvTextSkwhtj = tvTextSkwhtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters here, but attaching is deferred to the explicit step
    // below so the root is what flows into bind.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ogrgwn13_activity_exsofb1, parent, false);
    // With attachment requested, the parent has to be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_skwhtj;
      TextView tvTextSkwhtj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSkwhtj == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a LinearLayout.
      return new ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityExsofb1Binding((LinearLayout) rootView,
          tvTextSkwhtj);
    }
    // The integer ID is converted to its resource name so the failure shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
