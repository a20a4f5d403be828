/*
 * Gives typed access to the multiplayer battleroom layout: a LinearLayout root holding
 * twenty-three named children. They include buttons, spinners, a checkbox, a text field, table
 * parts, a scroll view and three view classes from the com.corrodinggames app framework. inflate
 * turns the layout into views and passes the root to bind. bind finds each child by id in
 * declaration order and builds the binding only after all twenty-three are present. Every public
 * field of an instance is therefore non-null, and a single missing child stops the whole bind with
 * an exception.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.corrodinggames.rts.appFramework.DynamicImageView;
import com.corrodinggames.rts.appFramework.ExpandedListView;
import com.corrodinggames.rts.appFramework.FlowLayout;
import com.solvenia.rustedwarfare.js.R;

/**
 * Holds view references only: it adds no listeners and changes no view state, so callers wire up
 * behavior on the fields after binding.
 */
public final class MultiplayerBattleroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and assigned once in the constructor, so it points at the same view for as
   * long as the binding lives.
   */
  @NonNull
  public final Button battleroomAddAI;

  @NonNull
  public final Button battleroomChangeTeam;

  /**
   * FlowLayout, DynamicImageView and ExpandedListView come from the com.corrodinggames app
   * framework package. Each lookup assigns the found view to that exact class, so the layout must
   * use those classes for these ids.
   */
  @NonNull
  public final FlowLayout battleroomFlowlayout;

  @NonNull
  public final TextView battleroomGameSummary;

  @NonNull
  public final Spinner battleroomMap;

  @NonNull
  public final LinearLayout battleroomMapLayout;

  @NonNull
  public final Button battleroomOtherGameOptions;

  @NonNull
  public final TableLayout battleroomPlayerTable;

  @NonNull
  public final TableRow battleroomPlayerTableHeading;

  @NonNull
  public final CheckBox battleroomReady;

  @NonNull
  public final Button battleroomSend;

  @NonNull
  public final Button battleroomStartBluetoothButton;

  @NonNull
  public final Button battleroomStartNetButton;

  @NonNull
  public final TextView battleroomStatusInfo;

  @NonNull
  public final EditText battleroomText;

  @NonNull
  public final DynamicImageView battleroomThumbnail;

  @NonNull
  public final Spinner battleroomType;

  @NonNull
  public final LinearLayout battleroomTypeLayout;

  @NonNull
  public final TextView chatLog;

  @NonNull
  public final LinearLayout chatLogWrap;

  @NonNull
  public final LinearLayout linearLayout63;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ExpandedListView networkPlayerList;

  /**
   * This constructor is private, so bind is the only way to build an instance. Many arguments
   * share a type (six Buttons, four LinearLayouts, three TextViews, two Spinners), so swapping two
   * of them in the call at the end of bind would compile but silently bind the wrong views.
   */
  private MultiplayerBattleroomBinding(@NonNull LinearLayout rootView,
      @NonNull Button battleroomAddAI, @NonNull Button battleroomChangeTeam,
      @NonNull FlowLayout battleroomFlowlayout, @NonNull TextView battleroomGameSummary,
      @NonNull Spinner battleroomMap, @NonNull LinearLayout battleroomMapLayout,
      @NonNull Button battleroomOtherGameOptions, @NonNull TableLayout battleroomPlayerTable,
      @NonNull TableRow battleroomPlayerTableHeading, @NonNull CheckBox battleroomReady,
      @NonNull Button battleroomSend, @NonNull Button battleroomStartBluetoothButton,
      @NonNull Button battleroomStartNetButton, @NonNull TextView battleroomStatusInfo,
      @NonNull EditText battleroomText, @NonNull DynamicImageView battleroomThumbnail,
      @NonNull Spinner battleroomType, @NonNull LinearLayout battleroomTypeLayout,
      @NonNull TextView chatLog, @NonNull LinearLayout chatLogWrap,
      @NonNull LinearLayout linearLayout63, @NonNull ScrollView mainScrollView,
      @NonNull ExpandedListView networkPlayerList) {
    this.rootView = rootView;
    this.battleroomAddAI = battleroomAddAI;
    this.battleroomChangeTeam = battleroomChangeTeam;
    this.battleroomFlowlayout = battleroomFlowlayout;
    this.battleroomGameSummary = battleroomGameSummary;
    this.battleroomMap = battleroomMap;
    this.battleroomMapLayout = battleroomMapLayout;
    this.battleroomOtherGameOptions = battleroomOtherGameOptions;
    this.battleroomPlayerTable = battleroomPlayerTable;
    this.battleroomPlayerTableHeading = battleroomPlayerTableHeading;
    this.battleroomReady = battleroomReady;
    this.battleroomSend = battleroomSend;
    this.battleroomStartBluetoothButton = battleroomStartBluetoothButton;
    this.battleroomStartNetButton = battleroomStartNetButton;
    this.battleroomStatusInfo = battleroomStatusInfo;
    this.battleroomText = battleroomText;
    this.battleroomThumbnail = battleroomThumbnail;
    this.battleroomType = battleroomType;
    this.battleroomTypeLayout = battleroomTypeLayout;
    this.chatLog = chatLog;
    this.chatLogWrap = chatLogWrap;
    this.linearLayout63 = linearLayout63;
    this.mainScrollView = mainScrollView;
    this.networkPlayerList = networkPlayerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplayerBattleroomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerBattleroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params for the root while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.multiplayer_battleroom, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplayerBattleroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labeled block with one break, reaching the error path below
    // without nesting twenty-three checks.
    missingId: {
      // id is written before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.battleroom_addAI;
      // findChildViewById looks only among the views under rootView. The result lands in a typed
      // local, so a view with this id but of another class throws ClassCastException here instead
      // of being reported as missing.
      Button battleroomAddAI = ViewBindings.findChildViewById(rootView, id);
      if (battleroomAddAI == null) {
        break missingId;
      }

      // Ids here use underscores, such as battleroom_changeTeam, while fields drop them, as in
      // battleroomChangeTeam. The error message reports the resource name, so search the layout
      // for the underscored form.
      id = R.id.battleroom_changeTeam;
      Button battleroomChangeTeam = ViewBindings.findChildViewById(rootView, id);
      if (battleroomChangeTeam == null) {
        break missingId;
      }

      id = R.id.battleroom_flowlayout;
      FlowLayout battleroomFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (battleroomFlowlayout == null) {
        break missingId;
      }

      id = R.id.battleroom_game_summary;
      TextView battleroomGameSummary = ViewBindings.findChildViewById(rootView, id);
      if (battleroomGameSummary == null) {
        break missingId;
      }

      id = R.id.battleroom_map;
      Spinner battleroomMap = ViewBindings.findChildViewById(rootView, id);
      if (battleroomMap == null) {
        break missingId;
      }

      id = R.id.battleroom_mapLayout;
      LinearLayout battleroomMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleroomMapLayout == null) {
        break missingId;
      }

      id = R.id.battleroom_otherGameOptions;
      Button battleroomOtherGameOptions = ViewBindings.findChildViewById(rootView, id);
      if (battleroomOtherGameOptions == null) {
        break missingId;
      }

      id = R.id.battleroom_playerTable;
      TableLayout battleroomPlayerTable = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerTable == null) {
        break missingId;
      }

      id = R.id.battleroom_playerTableHeading;
      TableRow battleroomPlayerTableHeading = ViewBindings.findChildViewById(rootView, id);
      if (battleroomPlayerTableHeading == null) {
        break missingId;
      }

      // The ready control must be a CheckBox; presence is the only thing checked, and its checked
      // state is not read here.
      id = R.id.battleroom_ready;
      CheckBox battleroomReady = ViewBindings.findChildViewById(rootView, id);
      if (battleroomReady == null) {
        break missingId;
      }

      id = R.id.battleroom_send;
      Button battleroomSend = ViewBindings.findChildViewById(rootView, id);
      if (battleroomSend == null) {
        break missingId;
      }

      id = R.id.battleroom_startBluetoothButton;
      Button battleroomStartBluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (battleroomStartBluetoothButton == null) {
        break missingId;
      }

      id = R.id.battleroom_startNetButton;
      Button battleroomStartNetButton = ViewBindings.findChildViewById(rootView, id);
      if (battleroomStartNetButton == null) {
        break missingId;
      }

      id = R.id.battleroom_status_info;
      TextView battleroomStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (battleroomStatusInfo == null) {
        break missingId;
      }

      id = R.id.battleroom_text;
      EditText battleroomText = ViewBindings.findChildViewById(rootView, id);
      if (battleroomText == null) {
        break missingId;
      }

      id = R.id.battleroom_thumbnail;
      DynamicImageView battleroomThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (battleroomThumbnail == null) {
        break missingId;
      }

      id = R.id.battleroom_type;
      Spinner battleroomType = ViewBindings.findChildViewById(rootView, id);
      if (battleroomType == null) {
        break missingId;
      }

      id = R.id.battleroom_typeLayout;
      LinearLayout battleroomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleroomTypeLayout == null) {
        break missingId;
      }

      // From here on the ids have no battleroom_ prefix and match their field names exactly.
      id = R.id.chatLog;
      TextView chatLog = ViewBindings.findChildViewById(rootView, id);
      if (chatLog == null) {
        break missingId;
      }

      id = R.id.chatLogWrap;
      LinearLayout chatLogWrap = ViewBindings.findChildViewById(rootView, id);
      if (chatLogWrap == null) {
        break missingId;
      }

      id = R.id.linearLayout63;
      LinearLayout linearLayout63 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout63 == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.networkPlayerList;
      ExpandedListView networkPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (networkPlayerList == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast requires the layout's root
      // to be a LinearLayout, or a ClassCastException is thrown here.
      return new MultiplayerBattleroomBinding((LinearLayout) rootView, battleroomAddAI,
          battleroomChangeTeam, battleroomFlowlayout, battleroomGameSummary, battleroomMap,
          battleroomMapLayout, battleroomOtherGameOptions, battleroomPlayerTable,
          battleroomPlayerTableHeading, battleroomReady, battleroomSend, battleroomStartBluetoothButton,
          battleroomStartNetButton, battleroomStatusInfo, battleroomText, battleroomThumbnail,
          battleroomType, battleroomTypeLayout, chatLog, chatLogWrap, linearLayout63, mainScrollView,
          networkPlayerList);
    }
    // Example: if battleroom_addAI and battleroom_changeTeam are found but battleroom_flowlayout
    // is not, id holds R.id.battleroom_flowlayout and the message ends with its full resource
    // name. The twenty remaining views are never looked up, so only the first absent one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any caller from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
