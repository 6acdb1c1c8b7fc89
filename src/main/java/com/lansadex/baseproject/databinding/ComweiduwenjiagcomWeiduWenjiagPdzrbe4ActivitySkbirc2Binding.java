/*
 * Binds one layout's root LinearLayout and its TextView into a small immutable holder. The inflate
 * overloads create the tree and forward it to bind. bind resolves the TextView by id, so the
 * holder never exists with a null field; a missing view ends in an exception instead.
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

public final class ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDppgtj;

  private ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDppgtj) {
    this.rootView = rootView;
    this.tvTextDppgtj = tvTextDppgtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_pdzrbe4_activity_skbirc2, parent, false);
    // A true flag needs a non-null parent; with null here addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dppgtj;
      TextView tvTextDppgtj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDppgtj == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivitySkbirc2Binding((LinearLayout) rootView,
          tvTextDppgtj);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows the missing view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
