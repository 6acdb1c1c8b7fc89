/*
 * Binds a layout resource to a holder exposing its LinearLayout root and one mandatory TextView.
 * Either inflate overload creates the views and routes the root through bind. bind resolves the
 * TextView by ID before constructing the holder, so an instance never exists with that field
 * unset. A layout lacking the view ends in an exception rather than a partial binding.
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

public final class ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGkqfsn;

  private ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGkqfsn) {
    this.rootView = rootView;
    this.tvTextGkqfsn = tvTextGkqfsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved, while the false flag keeps
    // the inflater from attaching it. The explicit addView below does that, so bind still receives
    // the root.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_mwilei8_activity_kuwtjb1, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_gkqfsn;
      TextView tvTextGkqfsn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGkqfsn == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; anything else throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityKuwtjb1Binding((LinearLayout) rootView,
          tvTextGkqfsn);
    }
    // Converts the integer ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
