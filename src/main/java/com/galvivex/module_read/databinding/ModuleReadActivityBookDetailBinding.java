/*
 * Holds typed references to the views of the book-detail activity layout. inflate creates the
 * layout and forwards its root to bind. bind searches the root's descendants for ten ids in turn
 * and returns a binding only when all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first one missing. The root is exposed only through getRoot,
 * with no separate main field, and it is cast to LinearLayout only after every lookup has
 * succeeded.
 */
package com.galvivex.module_read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_read.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ModuleReadActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTitle;

  private ModuleReadActivityBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull CardView cv, @NonNull ImageView ivImg,
      @NonNull TitleBar tb, @NonNull TextView tv1, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvPageNum, @NonNull TextView tvPublishDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.cv = cv;
    this.ivImg = ivImg;
    this.tb = tb;
    this.tv1 = tv1;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPublishDate = tvPublishDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, if given, only shapes the
    // root's layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.module_read_activity_book_detail, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReadActivityBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order; with both tv_title and cv absent, the exception names cv,
    // the second id tried, since the block exits at the first null.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a LinearLayout makes this
      // cast throw ClassCastException rather than the missing-view exception.
      return new ModuleReadActivityBookDetailBinding((LinearLayout) rootView, ad, cv, ivImg, tb,
          tv1, tvAuthor, tvContent, tvPageNum, tvPublishDate, tvTitle);
    }
    // id still holds the value from the failed step, and its resource name becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
