/*
 * Wraps the add-read activity layout in an object with one typed field per required view. Either
 * inflate overload expands the layout and passes the new root to bind. bind resolves ad,
 * et_author, et_desc, et_title, iv_take_photo and tb in that order and fails fast with a
 * NullPointerException naming the first id it cannot find. Because main is the root cast to
 * LinearLayout, main and getRoot return the same view.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ModuleReadActivityAddReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final EditText etAuthor;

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

  private ModuleReadActivityAddReadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull EditText etAuthor, @NonNull EditText etDesc, @NonNull EditText etTitle,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout main, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.ad = ad;
    this.etAuthor = etAuthor;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivTakePhoto = ivTakePhoto;
    this.main = main;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params while
    // the returned view stays the layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.module_read_activity_add_read, parent, false);
    // A true flag with a null parent throws NullPointerException on addView; callers with no
    // parent use the one-argument overload, which passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityAddReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout lacking both et_author and tb fails on et_author, because it is looked
    // up second and tb last.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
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

      // main needs no lookup because it is the root; a root of another type fails this cast with
      // ClassCastException before tb is looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      return new ModuleReadActivityAddReadBinding((LinearLayout) rootView, ad, etAuthor, etDesc,
          etTitle, ivTakePhoto, main, tb);
    }
    // Each step assigns id before its lookup, so after a break it names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
