/*
 * Ties one layout to a holder with a final LinearLayout root and a final required TextView. The
 * inflate overloads create the views, attach them when requested, and then defer to bind. bind
 * looks the TextView up by ID under the root; a miss jumps to the error path, and a hit builds the
 * holder through the private constructor.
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

public final class ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZebily;

  private ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZebily) {
    this.rootView = rootView;
    this.tvTextZebily = tvTextZebily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The inflater is told not to attach, and
    // addView below attaches when asked, so bind gets the root.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_naxogl11_activity_ujxola0, parent, false);
    // Setting this with a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_zebily;
      TextView tvTextZebily = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZebily == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another view type throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagNaxogl11ActivityUjxola0Binding((LinearLayout) rootView,
          tvTextZebily);
    }
    // The ID's resource name is fetched so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
