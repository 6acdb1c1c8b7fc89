/*
 * Ties one layout's root LinearLayout and its TextView to typed, immutable fields. Either inflate
 * overload produces the tree and delegates to bind, which makes the single id lookup. A failed
 * lookup throws, so any holder that is returned always has both views set.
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

public final class ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVtivly;

  private ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVtivly) {
    this.rootView = rootView;
    this.tvTextVtivly = tvTextVtivly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false: the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_pomcgc2_activity_dkaaob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_vtivly;
      TextView tvTextVtivly = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVtivly == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ComweiduwenjiagcomWeiduWenjiagPomcgc2ActivityDkaaob1Binding((LinearLayout) rootView,
          tvTextVtivly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
