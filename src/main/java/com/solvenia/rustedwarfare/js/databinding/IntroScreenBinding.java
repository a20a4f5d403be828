/*
 * Holds the intro screen layout's LinearLayout root and the IntroScreenView found under it by ID.
 * inflate loads the layout detached, attaches it only on request, and hands the root to bind,
 * which builds the holder or throws.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.corrodinggames.rts.appFramework.IntroScreenView;
import com.solvenia.rustedwarfare.js.R;

public final class IntroScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IntroScreenView; if the view with this ID has another type, the assignment from
   * findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final IntroScreenView IntroSurfaceView;

  private IntroScreenBinding(@NonNull LinearLayout rootView,
      @NonNull IntroScreenView IntroSurfaceView) {
    this.rootView = rootView;
    this.IntroSurfaceView = IntroSurfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IntroSurfaceView;
      IntroScreenView IntroSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (IntroSurfaceView == null) {
        break missingId;
      }

      return new IntroScreenBinding((LinearLayout) rootView, IntroSurfaceView);
    }
    // Only reached by the break, when id still holds R.id.IntroSurfaceView; the ID becomes a
    // readable resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
