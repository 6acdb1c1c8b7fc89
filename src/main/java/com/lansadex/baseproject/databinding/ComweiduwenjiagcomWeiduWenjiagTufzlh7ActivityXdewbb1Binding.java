/*
 * Connects code to a layout with a LinearLayout root and a single TextView, replacing manual
 * lookups with one final field. The static inflate methods create the views and delegate to bind;
 * bind finds the text view once and either returns a fully populated holder or stops with an
 * exception that names the missing ID.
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

public final class ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYiefwh;

  private ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYiefwh) {
    this.rootView = rootView;
    this.tvTextYiefwh = tvTextYiefwh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout parameters without adding it yet;
    // adding happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tufzlh7_activity_xdewbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_yiefwh;
      // Only the text view is checked; the root is accepted as passed.
      TextView tvTextYiefwh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYiefwh == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityXdewbb1Binding((LinearLayout) rootView, tvTextYiefwh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
