/*
 * Holds one list row's views: an icon, name and description texts, a switch, and the row's
 * LinearLayout root. bind looks up four children by ID in order. modLinearlayout is taken from the
 * root itself, so it can never be reported missing. inflate loads the layout detached and passes
 * its root to bind.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final TextView modDescription;

  /**
   * Refers to the same object as getRoot; no lookup is made for it.
   */
  @NonNull
  public final LinearLayout modLinearlayout;

  @NonNull
  public final TextView modNameView;

  @NonNull
  public final Switch modSwitch;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView Icon,
      @NonNull TextView modDescription, @NonNull LinearLayout modLinearlayout,
      @NonNull TextView modNameView, @NonNull Switch modSwitch) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.modDescription = modDescription;
    this.modLinearlayout = modLinearlayout;
    this.modNameView = modNameView;
    this.modSwitch = modSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order, so with both Icon and modSwitch absent the exception names
      // only Icon, the first one reached.
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.modDescription;
      TextView modDescription = ViewBindings.findChildViewById(rootView, id);
      if (modDescription == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, since findChildViewById
      // only searches the root's children.
      LinearLayout modLinearlayout = (LinearLayout) rootView;

      id = R.id.modNameView;
      TextView modNameView = ViewBindings.findChildViewById(rootView, id);
      if (modNameView == null) {
        break missingId;
      }

      id = R.id.modSwitch;
      Switch modSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modSwitch == null) {
        break missingId;
      }

      // Root and modLinearlayout are passed as the same LinearLayout; a root of another type has
      // already failed at the earlier cast.
      return new ItemListBinding((LinearLayout) rootView, Icon, modDescription, modLinearlayout,
          modNameView, modSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
