/*
 * Binds the dialog_jinianri_add layout to typed fields: a close icon, a title TextView, an add
 * button and four SuperTextView2 rows. inflate creates the view tree and forwards its root to
 * bind. bind resolves each child by ID in a fixed order and either returns a fully populated
 * binding or throws, naming the first absent view. Because the constructor is private and only
 * bind calls it, every field is non-null once a binding exists, and getRoot returns the same
 * LinearLayout that was bound.
 */
package com.lansadex.module_clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.SuperTextView2;
import com.lansadex.module_clock.R;

public final class DialogJinianriAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView2 stv2DateTime;

  @NonNull
  public final SuperTextView2 stv2Notice;

  @NonNull
  public final SuperTextView2 stv2Repeat;

  @NonNull
  public final SuperTextView2 stv2Title;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final TextView tvTitle;

  private DialogJinianriAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SuperTextView2 stv2DateTime, @NonNull SuperTextView2 stv2Notice,
      @NonNull SuperTextView2 stv2Repeat, @NonNull SuperTextView2 stv2Title,
      @NonNull ShapeTextView stvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stv2DateTime = stv2DateTime;
    this.stv2Notice = stv2Notice;
    this.stv2Repeat = stv2Repeat;
    this.stv2Title = stv2Title;
    this.stvAdd = stvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates without a parent, leaving the root detached and without
   * container layout params.
   */
  @NonNull
  public static DialogJinianriAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJinianriAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root. When attachToParent is
    // true, root is added to parent afterward.
    View root = inflater.inflate(R.layout.dialog_jinianri_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJinianriAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so id always names the view being sought. A
      // missing stv2DateTime leaves R.id.stv2DateTime for the message.
      id = R.id.stv2DateTime;
      SuperTextView2 stv2DateTime = ViewBindings.findChildViewById(rootView, id);
      if (stv2DateTime == null) {
        break missingId;
      }

      id = R.id.stv2Notice;
      SuperTextView2 stv2Notice = ViewBindings.findChildViewById(rootView, id);
      if (stv2Notice == null) {
        break missingId;
      }

      id = R.id.stv2Repeat;
      SuperTextView2 stv2Repeat = ViewBindings.findChildViewById(rootView, id);
      if (stv2Repeat == null) {
        break missingId;
      }

      id = R.id.stv2Title;
      SuperTextView2 stv2Title = ViewBindings.findChildViewById(rootView, id);
      if (stv2Title == null) {
        break missingId;
      }

      id = R.id.stvAdd;
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast of rootView requires a
      // LinearLayout root.
      return new DialogJinianriAddBinding((LinearLayout) rootView, ivClose, stv2DateTime, stv2Notice,
          stv2Repeat, stv2Title, stvAdd, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:id/name form, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
