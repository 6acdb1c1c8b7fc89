/*
 * Binds a layout consisting of a LinearLayout root and one TextView, exposing the text view as a
 * final field and the root through getRoot. The path is inflate, optional attach to a parent, then
 * bind; bind finds the text view by ID and constructs the holder, and a missing view leads to an
 * exception that names the ID.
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

public final class ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null once built, since bind refuses to construct without it.
   */
  @NonNull
  public final TextView tvTextRqokek;

  private ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRqokek) {
    this.rootView = rootView;
    this.tvTextRqokek = tvTextRqokek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_vfximz25_activity_ihothc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_rqokek;
      // The lookup runs once at bind time; later reads use this field.
      TextView tvTextRqokek = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRqokek == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagVfximz25ActivityIhothc2Binding((LinearLayout) rootView, tvTextRqokek);
    }
    // Resolves the missing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
