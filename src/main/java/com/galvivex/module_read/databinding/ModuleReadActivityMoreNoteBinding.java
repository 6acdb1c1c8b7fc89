/*
 * Maps the more-note activity layout, whose root is a ConstraintLayout, onto typed fields for the
 * ad container, the note RecyclerView and the title bar. inflate builds the layout and calls bind,
 * which looks up ad, rv_note and tb in that order and throws naming the first one missing. main is
 * simply the root cast, so it is the same object getRoot returns.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ModuleReadActivityMoreNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TitleBar tb;

  private ModuleReadActivityMoreNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ConstraintLayout main, @NonNull RecyclerView rvNote,
      @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.ad = ad;
    this.main = main;
    this.rvNote = rvNote;
    this.tb = tb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityMoreNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and is not attached, so the return
    // value is the root itself; attaching through addView when requested needs a non-null parent.
    View root = inflater.inflate(R.layout.module_read_activity_more_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityMoreNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // The root is reused as main; a root that is not a ConstraintLayout throws
      // ClassCastException here, after ad was found but before rv_note is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      return new ModuleReadActivityMoreNoteBinding((ConstraintLayout) rootView, ad, main, rvNote,
          tb);
    }
    // The break leaves id set to the lookup that failed, so a layout without the RecyclerView
    // produces a message ending in the resource name of rv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
