/*
 * Gives access to a LinearLayout root and its one mandatory TextView. Both inflate methods build
 * the views from the layout resource, add them to a parent only when told to, and return bind's
 * result. bind either finds the TextView and builds the holder or throws naming the missing ID, so
 * no holder exists without that view.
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

public final class ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZlhzyl;

  private ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZlhzyl) {
    this.rootView = rootView;
    this.tvTextZlhzyl = tvTextZlhzyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent resolves the root's layout attributes without attaching it. The root is
    // attached afterwards, so it is still what bind receives.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_naxogl11_activity_ywqhjb1, parent, false);
    // This branch assumes parent is non-null; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_zlhzyl;
      TextView tvTextZlhzyl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZlhzyl == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityYwqhjb1Binding((LinearLayout) rootView,
          tvTextZlhzyl);
    }
    // The readable resource name replaces the raw ID in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
