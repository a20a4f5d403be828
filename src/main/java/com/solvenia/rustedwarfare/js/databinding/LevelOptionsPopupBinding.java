/*
 * Holds the level options popup's views: three buttons and three spinners under a LinearLayout
 * root. inflate loads the layout without attaching, adds it to parent only when asked, and passes
 * the root to bind. bind looks up the six children by ID in a fixed order. It either builds the
 * holder through the private constructor or throws NullPointerException naming the first ID it
 * could not find.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class LevelOptionsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button advancedButton;

  @NonNull
  public final Spinner aiCount;

  @NonNull
  public final Spinner aiDifficulty;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Spinner gameMode;

  private LevelOptionsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button advancedButton, @NonNull Spinner aiCount, @NonNull Spinner aiDifficulty,
      @NonNull Button applyButton, @NonNull Button cancelButton, @NonNull Spinner gameMode) {
    this.rootView = rootView;
    this.advancedButton = advancedButton;
    this.aiCount = aiCount;
    this.aiDifficulty = aiDifficulty;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.gameMode = gameMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelOptionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelOptionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so root is always the layout root, not the parent. parent
    // only provides layout parameters here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.level_options_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelOptionsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null, so leaving the block early always
    // carries the missing view's ID; if aiCount and gameMode were both absent, only aiCount would
    // be reported.
    missingId: {
      id = R.id.advancedButton;
      Button advancedButton = ViewBindings.findChildViewById(rootView, id);
      if (advancedButton == null) {
        break missingId;
      }

      id = R.id.aiCount;
      Spinner aiCount = ViewBindings.findChildViewById(rootView, id);
      if (aiCount == null) {
        break missingId;
      }

      id = R.id.aiDifficulty;
      Spinner aiDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (aiDifficulty == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gameMode;
      Spinner gameMode = ViewBindings.findChildViewById(rootView, id);
      if (gameMode == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new LevelOptionsPopupBinding((LinearLayout) rootView, advancedButton, aiCount,
          aiDifficulty, applyButton, cancelButton, gameMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
