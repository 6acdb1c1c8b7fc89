/*
 * Binds one layout, whose root must be a LinearLayout, to the single TextView it requires. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the TextView by id
 * and returns an instance holding the root and the TextView, or throws if the TextView is absent,
 * so every instance has a non-null TextView.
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

public final class ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGrnzbf;

  private ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGrnzbf) {
    this.rootView = rootView;
    this.tvTextGrnzbf = tvTextGrnzbf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing attaches the view, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, and bind needs that root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_kpkezr17_activity_vkpnhb1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_grnzbf;
      TextView tvTextGrnzbf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGrnzbf == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComweiduwenjiagcomWeiduWenjiagKpkezr17ActivityVkpnhb1Binding((LinearLayout) rootView,
          tvTextGrnzbf);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
