/*
 * Binds the multiplayer_lobby_hostgame layout, a LinearLayout root holding one EditText, three
 * Buttons and one CheckBox. Both inflate overloads end in bind, which resolves the five children
 * by id in order and throws on the first that is absent, so the constructor only ever receives
 * non-null views.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

/**
 * Implements ViewBinding so getRoot is reachable through that interface.
 */
public final class MultiplayerLobbyHostgameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gamePassword;

  @NonNull
  public final Button hostgameCancel;

  @NonNull
  public final Button hostgameStartPrivate;

  @NonNull
  public final Button hostgameStartPublic;

  @NonNull
  public final CheckBox useMods;

  /**
   * Private, so only bind constructs instances, after all five views have been found.
   */
  private MultiplayerLobbyHostgameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gamePassword, @NonNull Button hostgameCancel,
      @NonNull Button hostgameStartPrivate, @NonNull Button hostgameStartPublic,
      @NonNull CheckBox useMods) {
    this.rootView = rootView;
    this.gamePassword = gamePassword;
    this.hostgameCancel = hostgameCancel;
    this.hostgameStartPrivate = hostgameStartPrivate;
    this.hostgameStartPublic = hostgameStartPublic;
    this.useMods = useMods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplayerLobbyHostgameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerLobbyHostgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. attachToParent then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.multiplayer_lobby_hostgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all five ids with matching types; otherwise the cast
   * or the typed assignment throws ClassCastException.
   */
  @NonNull
  public static MultiplayerLobbyHostgameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so if gamePassword and useMods were both absent,
    // the break at gamePassword makes it the only id reported.
    missingId: {
      id = R.id.gamePassword;
      EditText gamePassword = ViewBindings.findChildViewById(rootView, id);
      if (gamePassword == null) {
        break missingId;
      }

      id = R.id.hostgame_cancel;
      Button hostgameCancel = ViewBindings.findChildViewById(rootView, id);
      if (hostgameCancel == null) {
        break missingId;
      }

      id = R.id.hostgame_startPrivate;
      Button hostgameStartPrivate = ViewBindings.findChildViewById(rootView, id);
      if (hostgameStartPrivate == null) {
        break missingId;
      }

      id = R.id.hostgame_startPublic;
      Button hostgameStartPublic = ViewBindings.findChildViewById(rootView, id);
      if (hostgameStartPublic == null) {
        break missingId;
      }

      id = R.id.useMods;
      CheckBox useMods = ViewBindings.findChildViewById(rootView, id);
      if (useMods == null) {
        break missingId;
      }

      return new MultiplayerLobbyHostgameBinding((LinearLayout) rootView, gamePassword,
          hostgameCancel, hostgameStartPrivate, hostgameStartPublic, useMods);
    }
    // Reports the missing id in package:type/entry form, such as a name ending in ":id/useMods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
