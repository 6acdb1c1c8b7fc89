/*
 * Holds a layout's root LinearLayout and its TextView as immutable fields for typed access. Either
 * inflate overload leads to bind, which is also usable on a tree inflated elsewhere. bind finds
 * the TextView by id and throws with the id's resource name when it is absent, so no partial
 * holder escapes.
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

public final class ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGcmfih;

  private ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGcmfih) {
    this.rootView = rootView;
    this.tvTextGcmfih = tvTextGcmfih;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching even when parent is non-null; the explicit
    // addView below does that only on request.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_rmaoyk10_activity_tmfara0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gcmfih;
      TextView tvTextGcmfih = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGcmfih == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagRmaoyk10ActivityTmfara0Binding((LinearLayout) rootView,
          tvTextGcmfih);
    }
    // The exception carries the full resource name from getResourceName, so a layout missing this
    // view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
