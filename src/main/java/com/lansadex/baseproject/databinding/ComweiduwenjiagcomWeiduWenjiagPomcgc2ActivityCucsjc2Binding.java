/*
 * Exposes a layout's root LinearLayout and one TextView through final fields, so callers skip
 * manual id lookups. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind either returns a holder with both views present or throws, and it can be reused on an
 * already inflated root.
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

public final class ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQncbrk;

  private ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQncbrk) {
    this.rootView = rootView;
    this.tvTextQncbrk = tvTextQncbrk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView so
    // the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_pomcgc2_activity_cucsjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_qncbrk;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches, which sends control to the error path.
      TextView tvTextQncbrk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQncbrk == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityCucsjc2Binding((LinearLayout) rootView,
          tvTextQncbrk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
