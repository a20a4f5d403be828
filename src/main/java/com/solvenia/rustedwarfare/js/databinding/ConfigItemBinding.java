package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

/**
 * Binding for one config row: the key text and the three value views (a Switch, an EditText and a
 * TextView), of which the adapter shows the one that fits the value.
 */
public final class ConfigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final EditText valueEditText;

  @NonNull
  public final Switch valueSwitch;

  @NonNull
  public final TextView valueTextView;

  private ConfigItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTextView,
      @NonNull EditText valueEditText, @NonNull Switch valueSwitch,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.valueEditText = valueEditText;
    this.valueSwitch = valueSwitch;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but left detached; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the first view found missing; the lookups run in field order.
    missingId: {
      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      EditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      id = R.id.valueSwitch;
      Switch valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new ConfigItemBinding((LinearLayout) rootView, keyTextView, valueEditText,
          valueSwitch, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
