/*
 * Holds the level select layout's views under a FrameLayout root: a top title text, three
 * spinners, a back image, a LinearLayout holder, a message text and an import button. inflate
 * loads the layout detached, attaches it only when asked, and hands the root to bind. bind looks
 * up all eight children by ID in declaration order. It builds the holder through the private
 * constructor, or throws NullPointerException naming the first absent ID.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class LevelSelectBinding implements ViewBinding {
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
   * A LinearLayout here, while LevelSelectGridBinding binds the same ID as a GridView, so code
   * touching levelHolder depends on which layout was inflated.
   */
  @NonNull
  public final LinearLayout levelHolder;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final Button modsImportMod;

  private LevelSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView LevelTextTop,
      @NonNull Spinner aiCount, @NonNull Spinner aiDifficulty, @NonNull Spinner gameMode,
      @NonNull ImageView levelButtonBack, @NonNull LinearLayout levelHolder,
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
  public static LevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters, and a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at a break it names the missing view; with
    // LevelTextTop present but aiCount absent, the message names aiCount.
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
      // The lookup result is typed by the assignment; a view with this ID that is not a
      // LinearLayout throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout levelHolder = ViewBindings.findChildViewById(rootView, id);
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

      return new LevelSelectBinding((FrameLayout) rootView, LevelTextTop, aiCount, aiDifficulty,
          gameMode, levelButtonBack, levelHolder, messageInfo, modsImportMod);
    }
    // Reached only by a break; the int ID becomes its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
