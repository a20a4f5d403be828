/*
 * Holds the grid level select layout's views under a FrameLayout root: a title text, three
 * spinners, a back image, a GridView holder, a message text and an import button. It has the same
 * fields and lookup order as LevelSelectBinding, differing only in levelHolder's type, so a caller
 * can read the same members from either. inflate loads the layout detached and passes its root to
 * bind. bind throws NullPointerException naming the first missing ID.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class LevelSelectGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView LevelTextTop;

  @NonNull
  public final Spinner aiCount;

  @NonNull
  public final Spinner aiDifficulty;

  @NonNull
  public final Spinner gameMode;

  @NonNull
  public final ImageView levelButtonBack;

  /**
   * Typed as GridView, where LevelSelectBinding types the same ID as LinearLayout; bind throws
   * ClassCastException if this layout's view has another type.
   */
  @NonNull
  public final GridView levelHolder;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final Button modsImportMod;

  private LevelSelectGridBinding(@NonNull FrameLayout rootView, @NonNull TextView LevelTextTop,
      @NonNull Spinner aiCount, @NonNull Spinner aiDifficulty, @NonNull Spinner gameMode,
      @NonNull ImageView levelButtonBack, @NonNull GridView levelHolder,
      @NonNull TextView messageInfo, @NonNull Button modsImportMod) {
    this.rootView = rootView;
    this.LevelTextTop = LevelTextTop;
    this.aiCount = aiCount;
    this.aiDifficulty = aiDifficulty;
    this.gameMode = gameMode;
    this.levelButtonBack = levelButtonBack;
    this.levelHolder = levelHolder;
    this.messageInfo = messageInfo;
    this.modsImportMod = modsImportMod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelSelectGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelSelectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout root; adding to parent happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.level_select_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelSelectGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and each sets id first, so a break carries the first
    // missing view's ID. For example, id is R.id.levelButtonBack when the four views before it
    // exist but it does not.
    missingId: {
      id = R.id.LevelTextTop;
      TextView LevelTextTop = ViewBindings.findChildViewById(rootView, id);
      if (LevelTextTop == null) {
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

      id = R.id.gameMode;
      Spinner gameMode = ViewBindings.findChildViewById(rootView, id);
      if (gameMode == null) {
        break missingId;
      }

      id = R.id.levelButtonBack;
      ImageView levelButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (levelButtonBack == null) {
        break missingId;
      }

      id = R.id.levelHolder;
      GridView levelHolder = ViewBindings.findChildViewById(rootView, id);
      if (levelHolder == null) {
        break missingId;
      }

      id = R.id.messageInfo;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.modsImportMod;
      Button modsImportMod = ViewBindings.findChildViewById(rootView, id);
      if (modsImportMod == null) {
        break missingId;
      }

      // The root is cast unchecked to FrameLayout; any other root type throws ClassCastException.
      return new LevelSelectGridBinding((FrameLayout) rootView, LevelTextTop, aiCount, aiDifficulty,
          gameMode, levelButtonBack, levelHolder, messageInfo, modsImportMod);
    }
    // The int ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
