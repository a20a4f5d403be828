/*
 * Binds the multiplayer_lobby layout: a LinearLayout root and twelve named descendants, among them
 * five Buttons, two EditTexts, a ScrollView, a TableLayout with a TableRow, a TextView and an
 * ExpandedListView. The inflate overloads produce the hierarchy and hand it to bind, which looks
 * each child up by id in a fixed order and throws on the first that is absent. Only after every
 * lookup succeeds does the private constructor store the references, so every public field is set
 * once and never null.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.corrodinggames.rts.appFramework.ExpandedListView;
import com.solvenia.rustedwarfare.js.R;

/**
 * Implements ViewBinding, so getRoot is available through that interface as well.
 */
public final class MultiplayerLobbyBinding implements ViewBinding {
  /**
   * Private because the root is exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button battleroomJoinBluetoothButton;

  /**
   * Declared with the ExpandedListView type, so bind requires the view under that id to be of that
   * class or a subclass of it.
   */
  @NonNull
  public final ExpandedListView foundServersList;

  @NonNull
  public final TableRow gameListHeading;

  @NonNull
  public final TableLayout gameListTable;

  @NonNull
  public final Button hostButton;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final EditText joinIpAddress;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final EditText networkPlayerName;

  @NonNull
  public final Button refreshServersButton;

  @NonNull
  public final Button watchReplayButton;

  /**
   * Only bind calls this, after checking all twelve lookups, so the arguments are stored without
   * further checks.
   */
  private MultiplayerLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull Button battleroomJoinBluetoothButton,
      @NonNull ExpandedListView foundServersList, @NonNull TableRow gameListHeading,
      @NonNull TableLayout gameListTable, @NonNull Button hostButton, @NonNull Button joinButton,
      @NonNull EditText joinIpAddress, @NonNull TextView loadingTextView,
      @NonNull ScrollView mainScrollView, @NonNull EditText networkPlayerName,
      @NonNull Button refreshServersButton, @NonNull Button watchReplayButton) {
    this.rootView = rootView;
    this.battleroomJoinBluetoothButton = battleroomJoinBluetoothButton;
    this.foundServersList = foundServersList;
    this.gameListHeading = gameListHeading;
    this.gameListTable = gameListTable;
    this.hostButton = hostButton;
    this.joinButton = joinButton;
    this.joinIpAddress = joinIpAddress;
    this.loadingTextView = loadingTextView;
    this.mainScrollView = mainScrollView;
    this.networkPlayerName = networkPlayerName;
    this.refreshServersButton = refreshServersButton;
    this.watchReplayButton = watchReplayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the same root instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static MultiplayerLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the lobby's own root, while a non-null
    // parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.multiplayer_lobby, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout with all twelve ids somewhere beneath it. gameListHeading and
   * gameListTable are looked up separately from the root, so each only has to exist in the
   * hierarchy; neither is searched inside the other. A wrong view type throws ClassCastException
   * at its assignment.
   */
  @NonNull
  public static MultiplayerLobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break carries the id of the missing view out
    // to the throw after the block.
    missingId: {
      // Checks stop at the first miss, so with both the bluetooth button and watchReplayButton
      // absent, only battleroom_joinBluetoothButton would be named.
      id = R.id.battleroom_joinBluetoothButton;
      Button battleroomJoinBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (battleroomJoinBluetoothButton == null) {
        break missingId;
      }

      id = R.id.foundServersList;
      ExpandedListView foundServersList = ViewBindings.findChildViewById(rootView, id);
      if (foundServersList == null) {
        break missingId;
      }

      id = R.id.gameListHeading;
      TableRow gameListHeading = ViewBindings.findChildViewById(rootView, id);
      if (gameListHeading == null) {
        break missingId;
      }

      id = R.id.gameListTable;
      TableLayout gameListTable = ViewBindings.findChildViewById(rootView, id);
      if (gameListTable == null) {
        break missingId;
      }

      id = R.id.hostButton;
      Button hostButton = ViewBindings.findChildViewById(rootView, id);
      if (hostButton == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joinIpAddress;
      EditText joinIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (joinIpAddress == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.networkPlayerName;
      EditText networkPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (networkPlayerName == null) {
        break missingId;
      }

      id = R.id.refreshServersButton;
      Button refreshServersButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshServersButton == null) {
        break missingId;
      }

      id = R.id.watchReplayButton;
      Button watchReplayButton = ViewBindings.findChildViewById(rootView, id);
      if (watchReplayButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MultiplayerLobbyBinding((LinearLayout) rootView, battleroomJoinBluetoothButton,
          foundServersList, gameListHeading, gameListTable, hostButton, joinButton, joinIpAddress,
          loadingTextView, mainScrollView, networkPlayerName, refreshServersButton,
          watchReplayButton);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in
    // ":id/joinIpAddress" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
