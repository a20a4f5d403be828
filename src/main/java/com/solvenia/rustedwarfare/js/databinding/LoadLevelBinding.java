/*
 * Holds the load level layout's LinearLayout root, a LinearLayout holder and a top TextView.
 * inflate loads the layout detached and passes its root to bind. bind looks up both children and
 * builds the holder, or throws NullPointerException naming the first ID missing.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class LoadLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.loadLevelHolder_old; the underscore suffix in the ID appears as Old in the
   * field name.
   */
  @NonNull
  public final LinearLayout loadLevelHolderOld;

  @NonNull
  public final TextView loadLevelTextTopOld;

  private LoadLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadLevelHolderOld, @NonNull TextView loadLevelTextTopOld) {
    this.rootView = rootView;
    this.loadLevelHolderOld = loadLevelHolderOld;
    this.loadLevelTextTopOld = loadLevelTextTopOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.load_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadLevelHolder_old;
      LinearLayout loadLevelHolderOld = ViewBindings.findChildViewById(rootView, id);
      if (loadLevelHolderOld == null) {
        break missingId;
      }

      id = R.id.loadLevelTextTop_old;
      TextView loadLevelTextTopOld = ViewBindings.findChildViewById(rootView, id);
      if (loadLevelTextTopOld == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new LoadLevelBinding((LinearLayout) rootView, loadLevelHolderOld, loadLevelTextTopOld);
    }
    // id still holds the ID of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
