/*
 * Gives typed access to the reading tab's layout, whose root is a NestedScrollView holding three
 * RecyclerViews and two text views. Either inflate overload creates the tree and passes it to
 * bind. Bind checks five ids in a fixed order and then builds the binding, or throws naming the
 * first absent id. No adapter or listener is set here.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

/**
 * Binds the views of module_read_fragment_read: books, the reading list preview and the note preview.
 */
public final class ModuleReadFragmentReadBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a NestedScrollView, so getRoot returns
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final RecyclerView rvQd;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMore2;

  /**
   * Only bind calls this, and only with five views it has already found.
   */
  private ModuleReadFragmentReadBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvBook, @NonNull RecyclerView rvNote, @NonNull RecyclerView rvQd,
      @NonNull TextView tvMore, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.rvBook = rvBook;
    this.rvNote = rvNote;
    this.rvQd = rvQd;
    this.tvMore = tvMore;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadFragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.module_read_fragment_read, parent, false);
    // Requires a non-null parent when true, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadFragmentReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the order rv_book, rv_note, rv_qd, tv_more, tv_more2. For example, if
    // tv_more2 alone is missing, four lookups pass and the fifth breaks out with id set to
    // tv_more2.
    missingId: {
      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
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

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout whose root is of any other type fails at
      // this cast.
      return new ModuleReadFragmentReadBinding((NestedScrollView) rootView, rvBook, rvNote, rvQd,
          tvMore, tvMore2);
    }
    // Turns the int id into its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
