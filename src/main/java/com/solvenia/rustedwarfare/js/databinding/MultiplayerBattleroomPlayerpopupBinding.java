/*
 * Binds the multiplayer_battleroom_playerpopup layout, a LinearLayout root with fourteen named
 * descendants: four Buttons, five Spinners, two TextViews and three nested LinearLayouts. The
 * inflate overloads produce the view hierarchy, and bind then finds each child by id in a fixed
 * order, throwing on the first that is absent. The private constructor only receives references
 * that bind has already resolved. As a result, any instance callers get has all fields set and
 * never changes them afterwards.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

/**
 * Implements ViewBinding so getRoot can be called through that interface as well as on this
 * concrete type.
 */
public final class MultiplayerBattleroomPlayerpopupBinding implements ViewBinding {
  /**
   * Private and final: callers reach the root only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner aiDifficulty;

  /**
   * The three LinearLayout fields, this one, playerOverridesSection and teamAllyGroupWrap, are
   * looked up and checked by bind exactly like the leaf widgets, so the layout cannot drop any of
   * them.
   */
  @NonNull
  public final LinearLayout aiDifficultyWrap;

  @NonNull
  public final Button battleroomPlayerpopupApply;

  @NonNull
  public final Button battleroomPlayerpopupCancel;

  @NonNull
  public final Button battleroomPlayerpopupGive;

  @NonNull
  public final Button battleroomPlayerpopupKick;

  @NonNull
  public final Spinner playerColor;

  @NonNull
  public final TextView playerColorText;

  @NonNull
  public final LinearLayout playerOverridesSection;

  @NonNull
  public final Spinner startingUnits;

  @NonNull
  public final TextView startingUnitsText;

  @NonNull
  public final Spinner teamAllyGroup;

  @NonNull
  public final LinearLayout teamAllyGroupWrap;

  @NonNull
  public final Spinner teamId;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor trusts its
   * arguments and simply assigns them in declaration order.
   */
  private MultiplayerBattleroomPlayerpopupBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner aiDifficulty, @NonNull LinearLayout aiDifficultyWrap,
      @NonNull Button battleroomPlayerpopupApply, @NonNull Button battleroomPlayerpopupCancel,
      @NonNull Button battleroomPlayerpopupGive, @NonNull Button battleroomPlayerpopupKick,
      @NonNull Spinner playerColor, @NonNull TextView playerColorText,
      @NonNull LinearLayout playerOverridesSection, @NonNull Spinner startingUnits,
      @NonNull TextView startingUnitsText, @NonNull Spinner teamAllyGroup,
      @NonNull LinearLayout teamAllyGroupWrap, @NonNull Spinner teamId) {
    this.rootView = rootView;
    this.aiDifficulty = aiDifficulty;
    this.aiDifficultyWrap = aiDifficultyWrap;
    this.battleroomPlayerpopupApply = battleroomPlayerpopupApply;
    this.battleroomPlayerpopupCancel = battleroomPlayerpopupCancel;
    this.battleroomPlayerpopupGive = battleroomPlayerpopupGive;
    this.battleroomPlayerpopupKick = battleroomPlayerpopupKick;
    this.playerColor = playerColor;
    this.playerColorText = playerColorText;
    this.playerOverridesSection = playerOverridesSection;
    this.startingUnits = startingUnits;
    this.startingUnitsText = startingUnitsText;
    this.teamAllyGroup = teamAllyGroup;
    this.teamAllyGroupWrap = teamAllyGroupWrap;
    this.teamId = teamId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same root instance each time, the view that bind was given.
    return rootView;
  }

  @NonNull
  public static MultiplayerBattleroomPlayerpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerBattleroomPlayerpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the popup's own root view, which bind
    // needs. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.multiplayer_battleroom_playerpopup, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching finds the same views as binding before, since the lookups search
    // below root, not below parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all fourteen ids with matching types or subclasses.
   * A view of the wrong type throws ClassCastException where it is assigned, and a root that is
   * not a LinearLayout throws at the cast in the final return.
   */
  @NonNull
  public static MultiplayerBattleroomPlayerpopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching; breaking out on a null result keeps that id so
    // the throw after the block can name the specific missing view.
    missingId: {
      // Order matters only for the error: with both aiDifficulty and teamId absent, only
      // aiDifficulty is reported because the checks stop at the first miss.
      id = R.id.aiDifficulty;
      Spinner aiDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (aiDifficulty == null) {
        break missingId;
      }

      id = R.id.aiDifficultyWrap;
      LinearLayout aiDifficultyWrap = ViewBindings.findChildViewById(rootView, id);
      if (aiDifficultyWrap == null) {
        break missingId;
      }

      id = R.id.battleroom_playerpopup_apply;
      Button battleroomPlayerpopupApply = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerpopupApply == null) {
        break missingId;
      }

      id = R.id.battleroom_playerpopup_cancel;
      Button battleroomPlayerpopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerpopupCancel == null) {
        break missingId;
      }

      id = R.id.battleroom_playerpopup_give;
      Button battleroomPlayerpopupGive = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerpopupGive == null) {
        break missingId;
      }

      id = R.id.battleroom_playerpopup_kick;
      Button battleroomPlayerpopupKick = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerpopupKick == null) {
        break missingId;
      }

      id = R.id.playerColor;
      Spinner playerColor = ViewBindings.findChildViewById(rootView, id);
      if (playerColor == null) {
        break missingId;
      }

      id = R.id.playerColorText;
      TextView playerColorText = ViewBindings.findChildViewById(rootView, id);
      if (playerColorText == null) {
        break missingId;
      }

      id = R.id.playerOverridesSection;
      LinearLayout playerOverridesSection = ViewBindings.findChildViewById(rootView, id);
      if (playerOverridesSection == null) {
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

      id = R.id.teamAllyGroup;
      Spinner teamAllyGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamAllyGroup == null) {
        break missingId;
      }

      id = R.id.teamAllyGroupWrap;
      LinearLayout teamAllyGroupWrap = ViewBindings.findChildViewById(rootView, id);
      if (teamAllyGroupWrap == null) {
        break missingId;
      }

      id = R.id.teamId;
      Spinner teamId = ViewBindings.findChildViewById(rootView, id);
      if (teamId == null) {
        break missingId;
      }

      // Reached only after all fourteen checks have passed.
      return new MultiplayerBattleroomPlayerpopupBinding((LinearLayout) rootView, aiDifficulty,
          aiDifficultyWrap, battleroomPlayerpopupApply, battleroomPlayerpopupCancel,
          battleroomPlayerpopupGive, battleroomPlayerpopupKick, playerColor, playerColorText,
          playerOverridesSection, startingUnits, startingUnitsText, teamAllyGroup,
          teamAllyGroupWrap, teamId);
    }
    // getResourceName formats the id as package:type/entry, so a missing kick button gives a
    // message ending in ":id/battleroom_playerpopup_kick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
