/*
 * Builds a holder for a layout made of a LinearLayout root and one TextView that must be present.
 * The inflate overloads create the views and pass the root to bind, which checks for the TextView
 * and fails fast with the missing id's name if it is absent.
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

public final class ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind returns only after the lookup finds it.
   */
  @NonNull
  public final TextView tvTextAwkpek;

  private ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAwkpek) {
    this.rootView = rootView;
    this.tvTextAwkpek = tvTextAwkpek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; adding it to the parent as a
    // separate step keeps that root as bind's input.
    View root = inflater.inflate(R.layout.comweiduwenjiagcom_weidu_wenjiag_xksjds18_activity_ogcmob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for the missing-view case: a failed lookup breaks here
    // to the throw below.
    missingId: {
      id = R.id.tv_text_awkpek;
      TextView tvTextAwkpek = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAwkpek == null) {
        break missingId;
      }

      return new ComweiduwenjiagcomWeiduWenjiagXksjds18ActivityOgcmob1Binding((LinearLayout) rootView,
          tvTextAwkpek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
