/*
 * Binds the plan tab layout: the ad FrameLayout, the add button, the title and show-complete
 * TextViews, and four RecyclerViews rv1 to rv4. Both inflate methods produce the root and hand it
 * to bind, which resolves all eight views in a fixed order and throws on the first that is absent.
 * A returned binding therefore has every field set, and getRoot() is the LinearLayout holding
 * them.
 */
package com.lansadex.module_plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_plan.R;

/**
 * The plan tab from R.layout.fragment_plan: title, showComplete, btnAdd,
     the ad container and one list per level.
 */
public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found by R.id.ad; bind fails if the layout lacks it.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView ivTitle;

  /**
   * rv1 to rv4 are separate RecyclerViews, each found by its own ID and each required.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final TextView showComplete;

  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull Button btnAdd, @NonNull TextView ivTitle, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2, @NonNull RecyclerView rv3, @NonNull RecyclerView rv4,
      @NonNull TextView showComplete) {
    this.rootView = rootView;
    this.ad = ad;
    this.btnAdd = btnAdd;
    this.ivTitle = ivTitle;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.showComplete = showComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when parent is given, so bind always receives it;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is ad, btn_add, iv_title, rv1, rv2, rv3, rv4, show_complete; for example, if rv3
      // and show_complete are both missing, the break at rv3 fires and the message names rv3.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView rv4 = ViewBindings.findChildViewById(rootView, id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.show_complete;
      TextView showComplete = ViewBindings.findChildViewById(rootView, id);
      if (showComplete == null) {
        break missingId;
      }

      // All eight views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentPlanBinding((LinearLayout) rootView, ad, btnAdd, ivTitle, rv1, rv2, rv3,
          rv4, showComplete);
    }
    // getResourceName gives the failed ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
