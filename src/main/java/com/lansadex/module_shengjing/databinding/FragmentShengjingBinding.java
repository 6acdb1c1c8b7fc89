/*
 * Holds the inflated fragment_shengjing layout, whose root is a CoordinatorLayout, with typed
 * references to its five child views: two RecyclerViews, a SuperTextView2, a TextView and a
 * FrameLayout. The inflate overloads produce the view tree and delegate to bind, which resolves
 * each child by id and constructs the holder only once all five are found. Callers reach the
 * children through the final public fields and the root through getRoot.
 */
package com.lansadex.module_shengjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.SuperTextView2;
import com.lansadex.module_shengjing.R;

public final class FragmentShengjingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SuperTextView2 stMore;

  @NonNull
  public final TextView tvTitle;

  private FragmentShengjingBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rvChapter, @NonNull RecyclerView rvHot, @NonNull SuperTextView2 stMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.rvChapter = rvChapter;
    this.rvHot = rvHot;
    this.stMore = stMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShengjingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShengjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent only in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shengjing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShengjingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the fixed order ad, rv_chapter, rv_hot, st_more, tv_title; the variable
    // id always holds the one being checked, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.st_more;
      SuperTextView2 stMore = ViewBindings.findChildViewById(rootView, id);
      if (stMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentShengjingBinding((CoordinatorLayout) rootView, ad, rvChapter, rvHot,
          stMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
