/*
 * Wraps one LinearLayout-rooted layout and exposes its only TextView as a public final field.
 * inflate builds the view tree and passes its root to bind; bind checks that the text view exists
 * before constructing the object, so getRoot and the field are always non-null afterward.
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

public final class ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGgoipq;

  private ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGgoipq) {
    this.rootView = rootView;
    this.tvTextGgoipq = tvTextGgoipq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tufzlh7_activity_ceuvtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ggoipq;
      // Looks for the text view under the given root by its ID; null here means the layout lacks
      // that view.
      TextView tvTextGgoipq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGgoipq == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; a root of another type throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityCeuvtc2Binding((LinearLayout) rootView, tvTextGgoipq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
