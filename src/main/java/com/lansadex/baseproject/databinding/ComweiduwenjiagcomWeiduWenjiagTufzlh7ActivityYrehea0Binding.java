/*
 * Turns a layout with a LinearLayout root and one TextView into a typed holder. Inflation and
 * binding form one path: inflate creates the tree, optionally adds it to a parent, then calls
 * bind, which resolves the text view by ID and constructs the holder; if the view is absent no
 * holder is built and an exception reports the ID.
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

public final class ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVzpxnr;

  private ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVzpxnr) {
    this.rootView = rootView;
    this.tvTextVzpxnr = tvTextVzpxnr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_tufzlh7_activity_yrehea0, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vzpxnr;
      TextView tvTextVzpxnr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVzpxnr == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ComweiduwenjiagcomWeiduWenjiagTufzlh7ActivityYrehea0Binding((LinearLayout) rootView, tvTextVzpxnr);
    }
    // getResourceName maps the failed ID to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
