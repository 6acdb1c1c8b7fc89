/*
 * Holds a LinearLayout root and the one TextView the layout must contain. Inflation goes from the
 * layout resource through optional attachment into bind. bind finds the TextView by its ID and
 * either builds the holder through the private constructor or throws with the resource name. Both
 * fields are final, so a holder always points at the same two views.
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

public final class ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCijkre;

  private ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCijkre) {
    this.rootView = rootView;
    this.tvTextCijkre = tvTextCijkre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView
    // below, which keeps the return value the root itself.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_lywjdu20_activity_zgfkhc2, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out to the error below, which names its resource.
    int id;
    missingId: {
      id = R.id.tv_text_cijkre;
      TextView tvTextCijkre = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCijkre == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComweiduwenjiagcomWeiduWenjiagLywjdu20ActivityZgfkhc2Binding((LinearLayout) rootView,
          tvTextCijkre);
    }
    // The numeric ID is mapped back to its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
