/*
 * Wraps an inflated multiplayer_battleroom_gameoptions layout so callers reach its root
 * LinearLayout and fourteen child views (six Spinners, three CheckBoxes, three TextViews, two
 * Buttons) through typed final fields instead of repeated id lookups. Both inflate overloads lead
 * into bind, which looks up every child by id, stops at the first one that is absent, and only
 * then calls the private constructor. An instance therefore never holds a partly bound layout, and
 * because the fields are final the references stay fixed for the life of the instance.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

/**
 * Implements ViewBinding so code that handles bindings generically can ask any of them for the
 * root view through getRoot.
 */
public final class MultiplayerBattleroomGameoptionsBinding implements ViewBinding {
  /**
   * Kept private because callers reach the root only through getRoot, which narrows the declared
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the public fields below are non-null because bind never builds an instance unless its
   * lookup found every view.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Spinner fogMode;

  @NonNull
  public final Spinner incomeMultiplier;

  @NonNull
  public final TextView incomeMultiplierText;

  @NonNull
  public final Spinner netgameoptionsAiDifficulty;

  @NonNull
  public final Spinner netgameoptionsSetTeams;

  @NonNull
  public final CheckBox noNukes;

  @NonNull
  public final CheckBox revealedMap;

  @NonNull
  public final CheckBox sharedControl;

  @NonNull
  public final Spinner startingCredits;

  @NonNull
  public final TextView startingCreditsText;

  @NonNull
  public final Spinner startingUnits;

  @NonNull
  public final TextView startingUnitsText;

  /**
   * Private, so only bind can create instances; that guarantees each argument was checked non-null
   * before it gets here, and the constructor only stores the references.
   */
  private MultiplayerBattleroomGameoptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButton, @NonNull Button cancelButton, @NonNull Spinner fogMode,
      @NonNull Spinner incomeMultiplier, @NonNull TextView incomeMultiplierText,
      @NonNull Spinner netgameoptionsAiDifficulty, @NonNull Spinner netgameoptionsSetTeams,
      @NonNull CheckBox noNukes, @NonNull CheckBox revealedMap, @NonNull CheckBox sharedControl,
      @NonNull Spinner startingCredits, @NonNull TextView startingCreditsText,
      @NonNull Spinner startingUnits, @NonNull TextView startingUnitsText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.fogMode = fogMode;
    this.incomeMultiplier = incomeMultiplier;
    this.incomeMultiplierText = incomeMultiplierText;
    this.netgameoptionsAiDifficulty = netgameoptionsAiDifficulty;
    this.netgameoptionsSetTeams = netgameoptionsSetTeams;
    this.noNukes = noNukes;
    this.revealedMap = revealedMap;
    this.sharedControl = sharedControl;
    this.startingCredits = startingCredits;
    this.startingCreditsText = startingCreditsText;
    this.startingUnits = startingUnits;
    this.startingUnitsText = startingUnitsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view handed to bind on every call, not a copy, so changes to it show up in
    // the displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static MultiplayerBattleroomGameoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply and the root is left
    // detached, so the caller must place getRoot() into a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerBattleroomGameoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns the layout's own root rather than parent.
    // Parent is still supplied so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.multiplayer_battleroom_gameoptions, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and all fourteen ids must sit below it with the declared
   * types or subclasses of them. A child of the wrong type fails with ClassCastException where it
   * is assigned, and a root that is not a LinearLayout fails at the cast in the final return.
   */
  @NonNull
  public static MultiplayerBattleroomGameoptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming exactly the
    // view that was not found and jumps straight to the throw after the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both fogMode and noNukes were
      // absent, only fogMode would be reported.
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

      id = R.id.fogMode;
      Spinner fogMode = ViewBindings.findChildViewById(rootView, id);
      if (fogMode == null) {
        break missingId;
      }

      id = R.id.incomeMultiplier;
      Spinner incomeMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (incomeMultiplier == null) {
        break missingId;
      }

      id = R.id.incomeMultiplierText;
      TextView incomeMultiplierText = ViewBindings.findChildViewById(rootView, id);
      if (incomeMultiplierText == null) {
        break missingId;
      }

      id = R.id.netgameoptions_aiDifficulty;
      Spinner netgameoptionsAiDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (netgameoptionsAiDifficulty == null) {
        break missingId;
      }

      id = R.id.netgameoptions_setTeams;
      Spinner netgameoptionsSetTeams = ViewBindings.findChildViewById(rootView, id);
      if (netgameoptionsSetTeams == null) {
        break missingId;
      }

      id = R.id.noNukes;
      CheckBox noNukes = ViewBindings.findChildViewById(rootView, id);
      if (noNukes == null) {
        break missingId;
      }

      id = R.id.revealedMap;
      CheckBox revealedMap = ViewBindings.findChildViewById(rootView, id);
      if (revealedMap == null) {
        break missingId;
      }

      id = R.id.sharedControl;
      CheckBox sharedControl = ViewBindings.findChildViewById(rootView, id);
      if (sharedControl == null) {
        break missingId;
      }

      id = R.id.startingCredits;
      Spinner startingCredits = ViewBindings.findChildViewById(rootView, id);
      if (startingCredits == null) {
        break missingId;
      }

      id = R.id.startingCreditsText;
      TextView startingCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (startingCreditsText == null) {
        break missingId;
      }

      id = R.id.startingUnits;
      Spinner startingUnits = ViewBindings.findChildViewById(rootView, id);
      if (startingUnits == null) {
        break missingId;
      }

      id = R.id.startingUnitsText;
      TextView startingUnitsText = ViewBindings.findChildViewById(rootView, id);
      if (startingUnitsText == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have succeeded.
      return new MultiplayerBattleroomGameoptionsBinding((LinearLayout) rootView, applyButton,
          cancelButton, fogMode, incomeMultiplier, incomeMultiplierText, netgameoptionsAiDifficulty,
          netgameoptionsSetTeams, noNukes, revealedMap, sharedControl, startingCredits,
          startingCreditsText, startingUnits, startingUnitsText);
    }
    // getResourceName turns the int into a package:type/entry name, so a missing fog mode spinner
    // yields a message ending in ":id/fogMode" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
