/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, exposing both as
 * final fields. Control runs from either inflate overload into bind, which performs the only
 * lookup. Callers that already have the tree can call bind directly and get the same checks.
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

public final class ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYwhiwc;

  private ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYwhiwc) {
    this.rootView = rootView;
    this.tvTextYwhiwc = tvTextYwhiwc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent sizes root for that parent without adding it.
    // The add happens only in the branch below, so the tree joins the parent once.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_pdzrbe4_activity_oysqhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a failed lookup: a break skips the constructor
    // and reaches the throw with id still set.
    missingId: {
      id = R.id.tv_text_ywhiwc;
      TextView tvTextYwhiwc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYwhiwc == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagPdzrbe4ActivityOysqhb1Binding((LinearLayout) rootView,
          tvTextYwhiwc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
