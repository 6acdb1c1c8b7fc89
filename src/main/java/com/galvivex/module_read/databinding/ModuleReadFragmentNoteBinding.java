/*
 * Holds typed references to the note fragment layout's root, its FrameLayout ad, two image views
 * and the RecyclerView of notes. Inflating goes through bind, which checks the four ids in a fixed
 * order and throws on the first one absent. The binding only finds views: it sets no adapter,
 * listener or image on them.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;

/**
 * Binds the views of module_read_fragment_note: the banner to all notes, the add button and the notes.
 */
public final class ModuleReadFragmentNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvNote;

  /**
   * All four arguments are already known to be non-null, because bind returns before this call
   * whenever a lookup failed.
   */
  private ModuleReadFragmentNoteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBanner, @NonNull RecyclerView rvNote) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivAdd = ivAdd;
    this.ivBanner = ivBanner;
    this.rvNote = rvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadFragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadFragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params fitting parent without being added to it; attaching is a
    // separate step so that bind always receives the bare root.
    View root = inflater.inflate(R.layout.module_read_fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadFragmentNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order ad, iv_add, iv_banner, rv_note. If only rv_note is missing, the
    // first three pass and the exception names rv_note.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when every child view was found.
      return new ModuleReadFragmentNoteBinding((LinearLayout) rootView, ad, ivAdd, ivBanner,
          rvNote);
    }
    // getResourceName gives the full resource name, so the message names the missing view instead
    // of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
