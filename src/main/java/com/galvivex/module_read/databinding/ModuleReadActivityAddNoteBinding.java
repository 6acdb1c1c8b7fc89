/*
 * Binds the add-note activity layout to typed view references. Both inflate overloads expand the
 * layout and hand its root to bind, which looks up each required child by id and either builds the
 * binding or throws naming the first id it could not find. The root LinearLayout is kept privately
 * for getRoot and is also exposed as main, so the two refer to the same object. Instances are only
 * created through bind, so each public field is assigned once and is non-null whenever a binding
 * exists.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ModuleReadActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvDate;

  private ModuleReadActivityAddNoteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivTakePhoto,
      @NonNull LinearLayout main, @NonNull TitleBar tb, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ad = ad;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivTakePhoto = ivTakePhoto;
    this.main = main;
    this.tb = tb;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching waits for addView below, so this call always returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.module_read_activity_add_note, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the one-argument overload passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this fixed order and the block is left at the first null, so a layout
      // lacking both et_desc and tv_date fails naming et_desc, and only one missing id is ever
      // reported.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      // The root itself serves as main without a lookup; if bind is given a view that is not a
      // LinearLayout, this cast throws ClassCastException before tb and tv_date are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ModuleReadActivityAddNoteBinding((LinearLayout) rootView, ad, etDesc, etTitle,
          ivTakePhoto, main, tb, tvDate);
    }
    // Only a break reaches this point, so id still holds the id whose lookup returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
