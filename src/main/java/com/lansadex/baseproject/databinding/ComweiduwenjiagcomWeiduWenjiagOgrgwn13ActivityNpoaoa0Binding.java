/*
 * Gives typed access to one layout's root LinearLayout and its single TextView. Both inflate
 * overloads build the view tree and pass it to bind, which looks the TextView up by id and wraps
 * both views in an immutable holder. If a view is missing, bind throws rather than return a holder
 * with a gap.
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

public final class ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTditjg;

  private ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTditjg) {
    this.rootView = rootView;
    this.tvTextTditjg = tvTextTditjg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give root layout params that fit it, while false
    // leaves attaching to the step below, so the view is added at most once. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_ogrgwn13_activity_npoaoa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tditjg;
      TextView tvTextTditjg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTditjg == null) {
        // Leaving the block keeps id on the view that was not found, so the message below names
        // that id.
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagOgrgwn13ActivityNpoaoa0Binding((LinearLayout) rootView,
          tvTextTditjg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
