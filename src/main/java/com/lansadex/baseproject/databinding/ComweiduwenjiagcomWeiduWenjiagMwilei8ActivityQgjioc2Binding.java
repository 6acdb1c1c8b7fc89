/*
 * Exposes a LinearLayout root and its single required TextView through final fields. The inflate
 * overloads differ only in whether a parent is given and whether the root is added to it. Both
 * then call bind, which searches the tree by ID and throws if the TextView is absent; otherwise it
 * builds the holder.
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

public final class ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKosajy;

  private ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKosajy) {
    this.rootView = rootView;
    this.tvTextKosajy = tvTextKosajy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and the inflater does not attach. Attachment
    // is done by hand so that bind sees the inflated root.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_mwilei8_activity_qgjioc2, parent, false);
    // This path requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_kosajy;
      TextView tvTextKosajy = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKosajy == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagMwilei8ActivityQgjioc2Binding((LinearLayout) rootView,
          tvTextKosajy);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
