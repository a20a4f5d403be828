/*
 * Holds typed references to the settings_keyboard layout: eight LinearLayout containers besides
 * the root, a ScrollView, a TextView and eight buttons. inflate produces the tree and delegates to
 * bind, which performs eighteen lookups in a fixed order. bind then either passes every result to
 * the private constructor or throws for the first missing id. Callers read the public fields
 * directly, and nothing is looked up again after construction, so views added or replaced later
 * are not reflected.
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

public final class SettingsKeyboardBinding implements ViewBinding {
  /**
   * Declared as LinearLayout to match the cast in bind; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final LinearLayout LinearLayout04;

  @NonNull
  public final LinearLayout LinearLayout05;

  @NonNull
  public final LinearLayout LinearLayout06;

  @NonNull
  public final LinearLayout LinearLayoutLuke01;

  @NonNull
  public final ScrollView ScrollView01;

  /**
   * A LinearLayout located by the Settings id beneath the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout Settings;

  @NonNull
  public final TextView TextView01;

  /**
   * The eight buttons follow; only their references are bound here, and this class attaches no
   * listeners.
   */
  @NonNull
  public final Button settingKDefaults;

  @NonNull
  public final Button settingsKAction;

  @NonNull
  public final Button settingsKCancel;

  @NonNull
  public final Button settingsKDone;

  @NonNull
  public final Button settingsKDown;

  @NonNull
  public final Button settingsKJump;

  @NonNull
  public final Button settingsKLeft;

  @NonNull
  public final Button settingsKRight;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The parameter order must match the call in bind: many parameters share a type, so a swap would
   * still compile and silently bind the wrong views.
   */
  private SettingsKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout02,
      @NonNull LinearLayout LinearLayout03, @NonNull LinearLayout LinearLayout04,
      @NonNull LinearLayout LinearLayout05, @NonNull LinearLayout LinearLayout06,
      @NonNull LinearLayout LinearLayoutLuke01, @NonNull ScrollView ScrollView01,
      @NonNull LinearLayout Settings, @NonNull TextView TextView01,
      @NonNull Button settingKDefaults, @NonNull Button settingsKAction,
      @NonNull Button settingsKCancel, @NonNull Button settingsKDone, @NonNull Button settingsKDown,
      @NonNull Button settingsKJump, @NonNull Button settingsKLeft, @NonNull Button settingsKRight) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout05 = LinearLayout05;
    this.LinearLayout06 = LinearLayout06;
    this.LinearLayoutLuke01 = LinearLayoutLuke01;
    this.ScrollView01 = ScrollView01;
    this.Settings = Settings;
    this.TextView01 = TextView01;
    this.settingKDefaults = settingKDefaults;
    this.settingsKAction = settingsKAction;
    this.settingsKCancel = settingsKCancel;
    this.settingsKDone = settingsKDone;
    this.settingsKDown = settingsKDown;
    this.settingsKJump = settingsKJump;
    this.settingsKLeft = settingsKLeft;
    this.settingsKRight = settingsKRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then adds getRoot where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout attributes on the root resolve against it, while false keeps
    // the return value the root itself. attachToParent true with a null parent reaches addView on
    // null and throws.
    View root = inflater.inflate(R.layout.settings_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block replaces a chain of nested ifs: any failed lookup jumps past the return
    // to the error code, with id naming the view that was missing.
    missingId: {
      id = R.id.LinearLayout01;
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayout02;
      LinearLayout LinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout02 == null) {
        break missingId;
      }

      id = R.id.LinearLayout03;
      LinearLayout LinearLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout03 == null) {
        break missingId;
      }

      id = R.id.LinearLayout04;
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
        break missingId;
      }

      id = R.id.LinearLayout05;
      LinearLayout LinearLayout05 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout05 == null) {
        break missingId;
      }

      id = R.id.LinearLayout06;
      LinearLayout LinearLayout06 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout06 == null) {
        break missingId;
      }

      // Each step stores the id before searching, and that order matters because the error path
      // reads id to name the failure. For example, a layout lacking only LinearLayoutLuke01 yields
      // a message ending in id/LinearLayoutLuke01.
      id = R.id.LinearLayoutLuke01;
      LinearLayout LinearLayoutLuke01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLuke01 == null) {
        break missingId;
      }

      id = R.id.ScrollView01;
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.Settings;
      LinearLayout Settings = ViewBindings.findChildViewById(rootView, id);
      if (Settings == null) {
        break missingId;
      }

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      // From here on the lookups cover the buttons; if several are missing and settingKDefaults is
      // among them, only settingKDefaults is reported, since it comes first.
      id = R.id.settingKDefaults;
      Button settingKDefaults = ViewBindings.findChildViewById(rootView, id);
      if (settingKDefaults == null) {
        break missingId;
      }

      id = R.id.settingsKAction;
      Button settingsKAction = ViewBindings.findChildViewById(rootView, id);
      if (settingsKAction == null) {
        break missingId;
      }

      id = R.id.settingsKCancel;
      Button settingsKCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingsKCancel == null) {
        break missingId;
      }

      id = R.id.settingsKDone;
      Button settingsKDone = ViewBindings.findChildViewById(rootView, id);
      if (settingsKDone == null) {
        break missingId;
      }

      id = R.id.settingsKDown;
      Button settingsKDown = ViewBindings.findChildViewById(rootView, id);
      if (settingsKDown == null) {
        break missingId;
      }

      id = R.id.settingsKJump;
      Button settingsKJump = ViewBindings.findChildViewById(rootView, id);
      if (settingsKJump == null) {
        break missingId;
      }

      id = R.id.settingsKLeft;
      Button settingsKLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingsKLeft == null) {
        break missingId;
      }

      id = R.id.settingsKRight;
      Button settingsKRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsKRight == null) {
        break missingId;
      }

      // Every local is non-null at this point, and the arguments are passed in constructor order.
      return new SettingsKeyboardBinding((LinearLayout) rootView, LinearLayout01, LinearLayout02,
          LinearLayout03, LinearLayout04, LinearLayout05, LinearLayout06, LinearLayoutLuke01,
          ScrollView01, Settings, TextView01, settingKDefaults, settingsKAction, settingsKCancel,
          settingsKDone, settingsKDown, settingsKJump, settingsKLeft, settingsKRight);
    }
    // The message carries the full resource name, so a missing settingsKRight produces a name
    // ending in id/settingsKRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
