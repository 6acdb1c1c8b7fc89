/*
 * Gives typed access to the second reading layout: a FrameLayout ad, the RecyclerViews rvBook and
 * rvQd, and the tvMore text. Inflating always ends in bind, which verifies all four ids before
 * building the binding. The binding sets no adapter or layout manager on either list, so the
 * caller must attach them before anything shows.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

/**
 * Binds the views of module_read_fragment_read2: books, the reading list preview and an ad.
 */
public final class ModuleReadFragmentRead2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvQd;

  @NonNull
  public final TextView tvMore;

  /**
   * Private constructor; bind is the only caller, and it passes only views that it found.
   */
  private ModuleReadFragmentRead2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull RecyclerView rvBook, @NonNull RecyclerView rvQd, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ad = ad;
    this.rvBook = rvBook;
    this.rvQd = rvQd;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree stays detached, and the caller is expected to add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_read_fragment_read2, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadFragmentRead2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup. When a break leaves the block, id identifies the first
    // of ad, rv_book, rv_qd and tv_more that was not found, in that order.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_qd;
      RecyclerView rvQd = ViewBindings.findChildViewById(rootView, id);
      if (rvQd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; otherwise this throws a
      // ClassCastException despite the children being present.
      return new ModuleReadFragmentRead2Binding((LinearLayout) rootView, ad, rvBook, rvQd, tvMore);
    }
    // The readable resource name goes into a NullPointerException, so a layout missing one of
    // these ids fails at bind time rather than later on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
