/*
 * Holds a LinearLayout root and its single TextView from one layout, found once so callers use
 * fields instead of lookups. inflate creates the views, attaches them to a parent only on request,
 * and hands the root to bind, which requires the text view and throws with its resource name when
 * it is not there.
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

public final class ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAqnefy;

  /**
   * Only bind calls this, after confirming the text view was found.
   */
  private ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAqnefy) {
    this.rootView = rootView;
    this.tvTextAqnefy = tvTextAqnefy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is created detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ughqrm12_activity_peadzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_aqnefy;
      // A null result means the layout has no view with this ID beneath the root.
      TextView tvTextAqnefy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAqnefy == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagUghqrm12ActivityPeadzb1Binding((LinearLayout) rootView, tvTextAqnefy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
