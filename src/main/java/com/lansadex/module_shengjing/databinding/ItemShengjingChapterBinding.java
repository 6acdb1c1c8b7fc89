/*
 * Holds the inflated item_shengjing_chapter layout, rooted at a ShapeConstraintLayout, with typed
 * references to its image, read, times and title views. inflate builds the tree and passes the
 * root to bind, which looks each child up by id and returns the holder only when all four exist;
 * bind alone serves a view tree that was already inflated. Any missing child ends in a
 * NullPointerException naming its resource.
 */
package com.lansadex.module_shengjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_shengjing.R;

public final class ItemShengjingChapterBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ShapeTextView itemRead;

  @NonNull
  public final TextView itemTimes;

  @NonNull
  public final TextView itemTitle;

  private ItemShengjingChapterBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull ShapeTextView itemRead, @NonNull TextView itemTimes,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemRead = itemRead;
    this.itemTimes = itemTimes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShengjingChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since there is no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShengjingChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step rather than inside the inflater, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shengjing_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShengjingChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to it; e.g. if item_read is absent,
    // item_times and item_title are never looked up and the message names item_read.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_read;
      ShapeTextView itemRead = ViewBindings.findChildViewById(rootView, id);
      if (itemRead == null) {
        break missingId;
      }

      id = R.id.item_times;
      TextView itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout.
      return new ItemShengjingChapterBinding((ShapeConstraintLayout) rootView, itemImage, itemRead,
          itemTimes, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
