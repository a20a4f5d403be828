/*
 * Wraps the new_mission_starter layout so callers get typed references to its text field, two
 * spinners and toggle button instead of repeating id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each required child, fails fast with the resource
 * name of the first missing one, and otherwise hands the views to the private constructor. The
 * resulting object only stores references, and getRoot returns the LinearLayout that must sit at
 * the top of the layout.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class NewMissionStarterBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to LinearLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final Spinner missionstarterMap;

  @NonNull
  public final Spinner missionstarterNumberofplayers;

  @NonNull
  public final ToggleButton toggleButton1;

  private NewMissionStarterBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull Spinner missionstarterMap, @NonNull Spinner missionstarterNumberofplayers,
      @NonNull ToggleButton toggleButton1) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.missionstarterMap = missionstarterMap;
    this.missionstarterNumberofplayers = missionstarterNumberofplayers;
    this.toggleButton1 = toggleButton1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMissionStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent is used only to build layout parameters, then adds
   * the view itself when asked. attachToParent true therefore needs a non-null parent, or the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static NewMissionStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_mission_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMissionStarterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both missionstarter_map and toggleButton1 are absent, the
    // message names missionstarter_map, the first one reached.
    missingId: {
      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.missionstarter_map;
      Spinner missionstarterMap = ViewBindings.findChildViewById(rootView, id);
      if (missionstarterMap == null) {
        break missingId;
      }

      id = R.id.missionstarter_numberofplayers;
      Spinner missionstarterNumberofplayers = ViewBindings.findChildViewById(rootView, id);
      if (missionstarterNumberofplayers == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      return new NewMissionStarterBinding((LinearLayout) rootView, editText1, missionstarterMap,
          missionstarterNumberofplayers, toggleButton1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
