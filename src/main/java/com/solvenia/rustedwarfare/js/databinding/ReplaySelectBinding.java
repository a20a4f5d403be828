/*
 * Binds the replay_select layout, whose FrameLayout root holds a header TextView, a ScrollView, a
 * back ImageView and a LinearLayout named replayHolder. Construction goes inflate, then bind, then
 * the private constructor. bind can also be used on a tree inflated elsewhere, as long as that
 * tree carries all four ids beneath a FrameLayout root.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class ReplaySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView LevelTextTop;

  @NonNull
  public final ScrollView ScrollView02;

  @NonNull
  public final ImageView levelButtonBack;

  @NonNull
  public final LinearLayout replayHolder;

  private ReplaySelectBinding(@NonNull FrameLayout rootView, @NonNull TextView LevelTextTop,
      @NonNull ScrollView ScrollView02, @NonNull ImageView levelButtonBack,
      @NonNull LinearLayout replayHolder) {
    this.rootView = rootView;
    this.LevelTextTop = LevelTextTop;
    this.ScrollView02 = ScrollView02;
    this.levelButtonBack = levelButtonBack;
    this.replayHolder = replayHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attachToParent is true; attaching inside inflate
    // would make it return the parent. Attaching in the next step means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.replay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaySelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LevelTextTop;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first check
      // already fails and the message reports LevelTextTop.
      TextView LevelTextTop = ViewBindings.findChildViewById(rootView, id);
      if (LevelTextTop == null) {
        break missingId;
      }

      id = R.id.ScrollView02;
      ScrollView ScrollView02 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView02 == null) {
        break missingId;
      }

      id = R.id.levelButtonBack;
      ImageView levelButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (levelButtonBack == null) {
        break missingId;
      }

      id = R.id.replayHolder;
      LinearLayout replayHolder = ViewBindings.findChildViewById(rootView, id);
      if (replayHolder == null) {
        break missingId;
      }

      // The root's type is first checked here: a root of another type passes every lookup and then
      // throws ClassCastException on this cast.
      return new ReplaySelectBinding((FrameLayout) rootView, LevelTextTop, ScrollView02,
          levelButtonBack, replayHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
