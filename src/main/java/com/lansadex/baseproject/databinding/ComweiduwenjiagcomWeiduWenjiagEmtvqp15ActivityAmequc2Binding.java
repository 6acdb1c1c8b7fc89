/*
 * Binds an inflated layout whose root is a LinearLayout with one required TextView, tvTextCmsaej.
 * The inflate overloads inflate the layout unattached, optionally add the root to a parent and
 * then call bind. bind looks the TextView up by id and stores both views in final fields. When the
 * lookup finds nothing, bind throws a NullPointerException naming the id.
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

public final class ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCmsaej;

  private ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCmsaej) {
    this.rootView = rootView;
    this.tvTextCmsaej = tvTextCmsaej;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and a non-null parent still determines
    // its layout parameters; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_emtvqp15_activity_amequc2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding bind(
      @NonNull View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cmsaej;
      TextView tvTextCmsaej = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCmsaej == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout.
      return new ComweiduwenjiagcomWeiduWenjiagEmtvqp15ActivityAmequc2Binding((LinearLayout) rootView,
          tvTextCmsaej);
    }
    // Turns the id into its package:type/entry name so the exception reports which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
