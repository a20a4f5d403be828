/*
 * Gives typed access to the quick_help layout: a Gallery, an ImageView and an inner LinearLayout,
 * plus the LinearLayout root. The inflate overloads create the tree and defer to bind, which
 * checks each child in turn and throws naming the first absent id, so a constructed binding never
 * holds a null view.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class QuickHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Gallery quickhelpGallery;

  @NonNull
  public final ImageView quickhelpImage;

  @NonNull
  public final LinearLayout quickhelpOuterlayout;

  private QuickHelpBinding(@NonNull LinearLayout rootView, @NonNull Gallery quickhelpGallery,
      @NonNull ImageView quickhelpImage, @NonNull LinearLayout quickhelpOuterlayout) {
    this.rootView = rootView;
    this.quickhelpGallery = quickhelpGallery;
    this.quickhelpImage = quickhelpImage;
    this.quickhelpOuterlayout = quickhelpOuterlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quickhelp_gallery;
      Gallery quickhelpGallery = ViewBindings.findChildViewById(rootView, id);
      if (quickhelpGallery == null) {
        break missingId;
      }

      id = R.id.quickhelp_image;
      ImageView quickhelpImage = ViewBindings.findChildViewById(rootView, id);
      if (quickhelpImage == null) {
        break missingId;
      }

      id = R.id.quickhelp_outerlayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so this inner layout has to sit below the root; the root is reached only through the cast
      // in the return below.
      LinearLayout quickhelpOuterlayout = ViewBindings.findChildViewById(rootView, id);
      if (quickhelpOuterlayout == null) {
        break missingId;
      }

      return new QuickHelpBinding((LinearLayout) rootView, quickhelpGallery, quickhelpImage,
          quickhelpOuterlayout);
    }
    // Reached only by a break; id still holds the failed lookup's id, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
