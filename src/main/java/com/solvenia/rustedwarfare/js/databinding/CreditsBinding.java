/*
 * Binds the credits layout's views to typed fields. inflate loads the layout and passes its root
 * to bind. bind finds each required child by ID and hands them to the private constructor. Both
 * entry paths end in bind, so a missing child fails the same way whether the root was inflated
 * here or elsewhere.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class CreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final Button creditsClose;

  @NonNull
  public final TextView creditsText;

  private CreditsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout01,
      @NonNull ScrollView ScrollView01, @NonNull Button creditsClose,
      @NonNull TextView creditsText) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.ScrollView01 = ScrollView01;
    this.creditsClose = creditsClose;
    this.creditsText = creditsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself and parent only
    // lends layout parameters. Adding to parent is done separately below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view; if
    // creditsClose is absent, id is R.id.creditsClose when control leaves the block.
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.ScrollView01;
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.creditsClose;
      Button creditsClose = ViewBindings.findChildViewById(rootView, id);
      if (creditsClose == null) {
        break missingId;
      }

      id = R.id.creditsText;
      TextView creditsText = ViewBindings.findChildViewById(rootView, id);
      if (creditsText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new CreditsBinding((LinearLayout) rootView, LinearLayout01, ScrollView01, creditsClose,
          creditsText);
    }
    // The int ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
