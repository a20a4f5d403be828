/*
 * Binds the widgets of the settings screen layout (R.layout.settings) to typed, final fields so
 * callers can reach them without calling findViewById themselves. Control enters through inflate,
 * which builds the view tree and optionally attaches it to a parent, or through bind, which takes
 * a tree that already exists. bind looks up every required widget by resource id in a fixed order
 * and hands them all to the private constructor. If any widget is absent it throws a
 * NullPointerException naming the id. An instance is therefore only ever fully populated, and its
 * fields never change after construction.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

/**
 * Instances can only come from bind, because the constructor is private; implementing ViewBinding
 * lets generic code reach the root through getRoot without knowing the concrete widget fields.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, narrowed to LinearLayout by the cast in bind; a root of any other
   * type fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field's name matches the resource id bind used to find it, including this one's
   * leading capital, so renaming an id in the layout means renaming the field, the constructor
   * parameter and the lookup together.
   */
  @NonNull
  public final CheckBox SettingsEnableSounds;

  /**
   * Spinners are bound as found; nothing in this class sets an adapter or a selection, so their
   * items are whatever the layout or the caller supplies.
   */
  @NonNull
  public final Spinner aiDifficulty;

  /**
   * Each volume SeekBar has a TextView of the same base name (gameVolume / gameVolumeText); this
   * class only holds both references and does not connect progress changes to the label.
   */
  @NonNull
  public final SeekBar gameVolume;

  /**
   * Label paired with gameVolume; kept as a separate field so callers can update its text
   * independently of the bar.
   */
  @NonNull
  public final TextView gameVolumeText;

  @NonNull
  public final SeekBar interfaceVolume;

  @NonNull
  public final TextView interfaceVolumeText;

  @NonNull
  public final SeekBar musicVolume;

  @NonNull
  public final TextView musicVolumeText;

  @NonNull
  public final SeekBar scrollSpeed;

  @NonNull
  public final TextView scrollSpeedText;

  /**
   * CheckBox fields carry no initial state from this class; their checked value is whatever the
   * layout declares until a caller sets it.
   */
  @NonNull
  public final CheckBox settingsAllowGameRecording;

  @NonNull
  public final CheckBox settingsAutoSaveEnabled;

  @NonNull
  public final CheckBox settingsBatterySaving;

  /**
   * Buttons are bound without listeners; click handling must be attached by the caller after bind
   * returns.
   */
  @NonNull
  public final Button settingsCancel;

  @NonNull
  public final CheckBox settingsClassicInterface;

  @NonNull
  public final Button settingsConfKeys;

  @NonNull
  public final Button settingsCredits;

  @NonNull
  public final Button settingsDebugOptions;

  /**
   * Like settingsCancel, this Button is only referenced here; the binding neither knows nor
   * enforces which of the two closes the screen.
   */
  @NonNull
  public final Button settingsDone;

  @NonNull
  public final CheckBox settingsDoubleClickToAttackMove;

  /**
   * A plain TextView, so unlike the CheckBox and Spinner fields it carries display text only and
   * has no selectable state of its own.
   */
  @NonNull
  public final TextView settingsExternalFolderInfo;

  @NonNull
  public final CheckBox settingsForceEnglish;

  @NonNull
  public final CheckBox settingsGestureZoom;

  @NonNull
  public final CheckBox settingsHighRefreshRate;

  @NonNull
  public final CheckBox settingsImmersiveFullScreen;

  @NonNull
  public final CheckBox settingsKeyboardSupport;

  @NonNull
  public final Button settingsMods;

  @NonNull
  public final CheckBox settingsMouseSupport;

  /**
   * The port field is an EditText whose content is free text; no parsing, range check or input
   * filtering happens in this class.
   */
  @NonNull
  public final EditText settingsNetworkPort;

  @NonNull
  public final CheckBox settingsNewRender;

  @NonNull
  public final CheckBox settingsQuickRally;

  @NonNull
  public final CheckBox settingsRenderBackground;

  @NonNull
  public final CheckBox settingsRenderClouds;

  @NonNull
  public final CheckBox settingsRenderDoubleScale;

  @NonNull
  public final CheckBox settingsRenderExtraLayers;

  @NonNull
  public final CheckBox settingsReplaysShowRecordedChat;

  @NonNull
  public final CheckBox settingsSaveMultiplayerReplays;

  @NonNull
  public final CheckBox settingsSendReports;

  /**
   * Button alongside storageType, settingsStorageLayout and settingsExternalFolderInfo in the
   * binding; this class wires none of them together.
   */
  @NonNull
  public final Button settingsSetupExternalFolder;

  @NonNull
  public final CheckBox settingsShaderEffects;

  @NonNull
  public final CheckBox settingsShowFps;

  @NonNull
  public final CheckBox settingsShowHp;

  @NonNull
  public final CheckBox settingsShowMapPingsOnBattlefield;

  @NonNull
  public final CheckBox settingsShowMapPingsOnMinimap;

  @NonNull
  public final CheckBox settingsShowPlayerChatInGame;

  @NonNull
  public final CheckBox settingsShowUnitGroups;

  @NonNull
  public final CheckBox settingsShowUnitIcons;

  @NonNull
  public final CheckBox settingsShowUnitWaypoints;

  @NonNull
  public final CheckBox settingsShowWarLogOnScreen;

  @NonNull
  public final CheckBox settingsSmartSelection;

  /**
   * A LinearLayout nested below rootView, distinct from it; it is found by id like any other child
   * and is not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout settingsStorageLayout;

  @NonNull
  public final CheckBox settingsTeamShaders;

  @NonNull
  public final CheckBox settingsUdpInMultiplayer;

  @NonNull
  public final CheckBox settingsUnlockedScreenRotation;

  @NonNull
  public final CheckBox settingsUseCircleSelect;

  @NonNull
  public final CheckBox settingsUseMinimapAllyColors;

  @NonNull
  public final CheckBox settingsZoomButton;

  /**
   * Spinner like aiDifficulty and the two unit-cap spinners; bind checks only that a view with
   * this id exists, not its contents.
   */
  @NonNull
  public final Spinner storageType;

  /**
   * One of two unit-cap spinners that differ only by id; swapping their ids in the layout would
   * silently swap which field each caller reads.
   */
  @NonNull
  public final Spinner teamUnitCapHostedGame;

  @NonNull
  public final Spinner teamUnitCapSinglePlayer;

  /**
   * Parameters are positional and many share the type CheckBox, so the argument list in bind must
   * stay in exactly this order; swapping two same-typed names still compiles but makes a field
   * point at the wrong widget.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox SettingsEnableSounds,
      @NonNull Spinner aiDifficulty, @NonNull SeekBar gameVolume, @NonNull TextView gameVolumeText,
      @NonNull SeekBar interfaceVolume, @NonNull TextView interfaceVolumeText,
      @NonNull SeekBar musicVolume, @NonNull TextView musicVolumeText, @NonNull SeekBar scrollSpeed,
      @NonNull TextView scrollSpeedText, @NonNull CheckBox settingsAllowGameRecording,
      @NonNull CheckBox settingsAutoSaveEnabled, @NonNull CheckBox settingsBatterySaving,
      @NonNull Button settingsCancel, @NonNull CheckBox settingsClassicInterface,
      @NonNull Button settingsConfKeys, @NonNull Button settingsCredits,
      @NonNull Button settingsDebugOptions, @NonNull Button settingsDone,
      @NonNull CheckBox settingsDoubleClickToAttackMove, @NonNull TextView settingsExternalFolderInfo,
      @NonNull CheckBox settingsForceEnglish, @NonNull CheckBox settingsGestureZoom,
      @NonNull CheckBox settingsHighRefreshRate, @NonNull CheckBox settingsImmersiveFullScreen,
      @NonNull CheckBox settingsKeyboardSupport, @NonNull Button settingsMods,
      @NonNull CheckBox settingsMouseSupport, @NonNull EditText settingsNetworkPort,
      @NonNull CheckBox settingsNewRender, @NonNull CheckBox settingsQuickRally,
      @NonNull CheckBox settingsRenderBackground, @NonNull CheckBox settingsRenderClouds,
      @NonNull CheckBox settingsRenderDoubleScale, @NonNull CheckBox settingsRenderExtraLayers,
      @NonNull CheckBox settingsReplaysShowRecordedChat,
      @NonNull CheckBox settingsSaveMultiplayerReplays, @NonNull CheckBox settingsSendReports,
      @NonNull Button settingsSetupExternalFolder, @NonNull CheckBox settingsShaderEffects,
      @NonNull CheckBox settingsShowFps, @NonNull CheckBox settingsShowHp,
      @NonNull CheckBox settingsShowMapPingsOnBattlefield,
      @NonNull CheckBox settingsShowMapPingsOnMinimap,
      @NonNull CheckBox settingsShowPlayerChatInGame, @NonNull CheckBox settingsShowUnitGroups,
      @NonNull CheckBox settingsShowUnitIcons, @NonNull CheckBox settingsShowUnitWaypoints,
      @NonNull CheckBox settingsShowWarLogOnScreen, @NonNull CheckBox settingsSmartSelection,
      @NonNull LinearLayout settingsStorageLayout, @NonNull CheckBox settingsTeamShaders,
      @NonNull CheckBox settingsUdpInMultiplayer, @NonNull CheckBox settingsUnlockedScreenRotation,
      @NonNull CheckBox settingsUseCircleSelect, @NonNull CheckBox settingsUseMinimapAllyColors,
      @NonNull CheckBox settingsZoomButton, @NonNull Spinner storageType,
      @NonNull Spinner teamUnitCapHostedGame, @NonNull Spinner teamUnitCapSinglePlayer) {
    // Plain reference copies; the widgets stay owned by the view tree under rootView, and the
    // binding holds them only as long as it is itself referenced.
    this.rootView = rootView;
    this.SettingsEnableSounds = SettingsEnableSounds;
    this.aiDifficulty = aiDifficulty;
    this.gameVolume = gameVolume;
    this.gameVolumeText = gameVolumeText;
    this.interfaceVolume = interfaceVolume;
    this.interfaceVolumeText = interfaceVolumeText;
    this.musicVolume = musicVolume;
    this.musicVolumeText = musicVolumeText;
    this.scrollSpeed = scrollSpeed;
    this.scrollSpeedText = scrollSpeedText;
    this.settingsAllowGameRecording = settingsAllowGameRecording;
    this.settingsAutoSaveEnabled = settingsAutoSaveEnabled;
    this.settingsBatterySaving = settingsBatterySaving;
    this.settingsCancel = settingsCancel;
    this.settingsClassicInterface = settingsClassicInterface;
    this.settingsConfKeys = settingsConfKeys;
    this.settingsCredits = settingsCredits;
    this.settingsDebugOptions = settingsDebugOptions;
    this.settingsDone = settingsDone;
    this.settingsDoubleClickToAttackMove = settingsDoubleClickToAttackMove;
    this.settingsExternalFolderInfo = settingsExternalFolderInfo;
    this.settingsForceEnglish = settingsForceEnglish;
    this.settingsGestureZoom = settingsGestureZoom;
    this.settingsHighRefreshRate = settingsHighRefreshRate;
    this.settingsImmersiveFullScreen = settingsImmersiveFullScreen;
    this.settingsKeyboardSupport = settingsKeyboardSupport;
    this.settingsMods = settingsMods;
    this.settingsMouseSupport = settingsMouseSupport;
    this.settingsNetworkPort = settingsNetworkPort;
    this.settingsNewRender = settingsNewRender;
    this.settingsQuickRally = settingsQuickRally;
    this.settingsRenderBackground = settingsRenderBackground;
    this.settingsRenderClouds = settingsRenderClouds;
    this.settingsRenderDoubleScale = settingsRenderDoubleScale;
    this.settingsRenderExtraLayers = settingsRenderExtraLayers;
    this.settingsReplaysShowRecordedChat = settingsReplaysShowRecordedChat;
    this.settingsSaveMultiplayerReplays = settingsSaveMultiplayerReplays;
    this.settingsSendReports = settingsSendReports;
    this.settingsSetupExternalFolder = settingsSetupExternalFolder;
    this.settingsShaderEffects = settingsShaderEffects;
    this.settingsShowFps = settingsShowFps;
    this.settingsShowHp = settingsShowHp;
    this.settingsShowMapPingsOnBattlefield = settingsShowMapPingsOnBattlefield;
    this.settingsShowMapPingsOnMinimap = settingsShowMapPingsOnMinimap;
    this.settingsShowPlayerChatInGame = settingsShowPlayerChatInGame;
    this.settingsShowUnitGroups = settingsShowUnitGroups;
    this.settingsShowUnitIcons = settingsShowUnitIcons;
    this.settingsShowUnitWaypoints = settingsShowUnitWaypoints;
    this.settingsShowWarLogOnScreen = settingsShowWarLogOnScreen;
    this.settingsSmartSelection = settingsSmartSelection;
    this.settingsStorageLayout = settingsStorageLayout;
    this.settingsTeamShaders = settingsTeamShaders;
    this.settingsUdpInMultiplayer = settingsUdpInMultiplayer;
    this.settingsUnlockedScreenRotation = settingsUnlockedScreenRotation;
    this.settingsUseCircleSelect = settingsUseCircleSelect;
    this.settingsUseMinimapAllyColors = settingsUseMinimapAllyColors;
    this.settingsZoomButton = settingsZoomButton;
    this.storageType = storageType;
    this.teamUnitCapHostedGame = teamUnitCapHostedGame;
    this.teamUnitCapSinglePlayer = teamUnitCapSinglePlayer;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than View through a
   * covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No lookup happens here; the root was fixed at construction, so repeated calls return the
    // identical object.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent; with a null parent the inflater has no
   * LayoutParams to build, so the layout root's layout_* attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attaching is wanted, because LayoutInflater returns
    // the parent instead of the new root when it attaches; passing false keeps root as the
    // settings layout, and parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // Attaching is done by hand after inflation so the effect of attachToParent true still happens
    // without changing what root refers to.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree goes through the same validation as an externally supplied one, so a
    // layout missing a required id fails here rather than later.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the settings widgets, for example a view already set as
   * an activity's content, so inflating through this class is not required before binding.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts binding.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed; reaching the end of the block without a break is impossible, because the
    // block ends in a return.
    missingId: {
      // Lookups run in ASCII order of id name, uppercase first, which is why SettingsEnableSounds
      // precedes aiDifficulty; when several views are missing, only the first in this order is
      // reported.
      id = R.id.SettingsEnableSounds;
      // findChildViewById is generic, so the result is cast to CheckBox without a check here; an
      // id attached to a view of another class yields ClassCastException on this assignment
      // instead of null.
      CheckBox SettingsEnableSounds = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this id; breaking skips every
      // remaining lookup and the constructor call.
      if (SettingsEnableSounds == null) {
        break missingId;
      }

      // id is overwritten before every lookup; this is what lets the error path name the exact
      // view that was missing.
      id = R.id.aiDifficulty;
      Spinner aiDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (aiDifficulty == null) {
        break missingId;
      }

      id = R.id.gameVolume;
      SeekBar gameVolume = ViewBindings.findChildViewById(rootView, id);
      if (gameVolume == null) {
        break missingId;
      }

      id = R.id.gameVolumeText;
      TextView gameVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (gameVolumeText == null) {
        break missingId;
      }

      id = R.id.interfaceVolume;
      SeekBar interfaceVolume = ViewBindings.findChildViewById(rootView, id);
      if (interfaceVolume == null) {
        break missingId;
      }

      id = R.id.interfaceVolumeText;
      TextView interfaceVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (interfaceVolumeText == null) {
        break missingId;
      }

      id = R.id.musicVolume;
      SeekBar musicVolume = ViewBindings.findChildViewById(rootView, id);
      if (musicVolume == null) {
        break missingId;
      }

      id = R.id.musicVolumeText;
      TextView musicVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeText == null) {
        break missingId;
      }

      id = R.id.scrollSpeed;
      SeekBar scrollSpeed = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeed == null) {
        break missingId;
      }

      id = R.id.scrollSpeedText;
      TextView scrollSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeedText == null) {
        break missingId;
      }

      id = R.id.settingsAllowGameRecording;
      CheckBox settingsAllowGameRecording = ViewBindings.findChildViewById(rootView, id);
      if (settingsAllowGameRecording == null) {
        break missingId;
      }

      id = R.id.settingsAutoSaveEnabled;
      CheckBox settingsAutoSaveEnabled = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoSaveEnabled == null) {
        break missingId;
      }

      id = R.id.settingsBatterySaving;
      CheckBox settingsBatterySaving = ViewBindings.findChildViewById(rootView, id);
      if (settingsBatterySaving == null) {
        break missingId;
      }

      // If this lookup failed, id would hold R.id.settingsCancel and none of the later lookups,
      // from settingsClassicInterface on, would run.
      id = R.id.settingsCancel;
      Button settingsCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingsCancel == null) {
        break missingId;
      }

      id = R.id.settingsClassicInterface;
      CheckBox settingsClassicInterface = ViewBindings.findChildViewById(rootView, id);
      if (settingsClassicInterface == null) {
        break missingId;
      }

      id = R.id.settingsConfKeys;
      Button settingsConfKeys = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfKeys == null) {
        break missingId;
      }

      id = R.id.settingsCredits;
      Button settingsCredits = ViewBindings.findChildViewById(rootView, id);
      if (settingsCredits == null) {
        break missingId;
      }

      id = R.id.settingsDebugOptions;
      Button settingsDebugOptions = ViewBindings.findChildViewById(rootView, id);
      if (settingsDebugOptions == null) {
        break missingId;
      }

      // Example of the failure path: if only settingsDone were absent, every earlier lookup would
      // succeed, id would become R.id.settingsDone, the break would jump to the resource-name
      // lookup, and the thrown message would end with that id's entry name.
      id = R.id.settingsDone;
      Button settingsDone = ViewBindings.findChildViewById(rootView, id);
      if (settingsDone == null) {
        break missingId;
      }

      id = R.id.settingsDoubleClickToAttackMove;
      CheckBox settingsDoubleClickToAttackMove = ViewBindings.findChildViewById(rootView, id);
      if (settingsDoubleClickToAttackMove == null) {
        break missingId;
      }

      id = R.id.settingsExternalFolderInfo;
      TextView settingsExternalFolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsExternalFolderInfo == null) {
        break missingId;
      }

      id = R.id.settingsForceEnglish;
      CheckBox settingsForceEnglish = ViewBindings.findChildViewById(rootView, id);
      if (settingsForceEnglish == null) {
        break missingId;
      }

      id = R.id.settingsGestureZoom;
      CheckBox settingsGestureZoom = ViewBindings.findChildViewById(rootView, id);
      if (settingsGestureZoom == null) {
        break missingId;
      }

      id = R.id.settingsHighRefreshRate;
      CheckBox settingsHighRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (settingsHighRefreshRate == null) {
        break missingId;
      }

      id = R.id.settingsImmersiveFullScreen;
      CheckBox settingsImmersiveFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (settingsImmersiveFullScreen == null) {
        break missingId;
      }

      id = R.id.settingsKeyboardSupport;
      CheckBox settingsKeyboardSupport = ViewBindings.findChildViewById(rootView, id);
      if (settingsKeyboardSupport == null) {
        break missingId;
      }

      id = R.id.settingsMods;
      Button settingsMods = ViewBindings.findChildViewById(rootView, id);
      if (settingsMods == null) {
        break missingId;
      }

      id = R.id.settingsMouseSupport;
      CheckBox settingsMouseSupport = ViewBindings.findChildViewById(rootView, id);
      if (settingsMouseSupport == null) {
        break missingId;
      }

      // Typed as EditText; a layout that declared this id on a plain TextView would fail the
      // implicit cast rather than bind.
      id = R.id.settingsNetworkPort;
      EditText settingsNetworkPort = ViewBindings.findChildViewById(rootView, id);
      if (settingsNetworkPort == null) {
        break missingId;
      }

      id = R.id.settingsNewRender;
      CheckBox settingsNewRender = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewRender == null) {
        break missingId;
      }

      id = R.id.settingsQuickRally;
      CheckBox settingsQuickRally = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuickRally == null) {
        break missingId;
      }

      id = R.id.settingsRenderBackground;
      CheckBox settingsRenderBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingsRenderBackground == null) {
        break missingId;
      }

      id = R.id.settingsRenderClouds;
      CheckBox settingsRenderClouds = ViewBindings.findChildViewById(rootView, id);
      if (settingsRenderClouds == null) {
        break missingId;
      }

      id = R.id.settingsRenderDoubleScale;
      CheckBox settingsRenderDoubleScale = ViewBindings.findChildViewById(rootView, id);
      if (settingsRenderDoubleScale == null) {
        break missingId;
      }

      id = R.id.settingsRenderExtraLayers;
      CheckBox settingsRenderExtraLayers = ViewBindings.findChildViewById(rootView, id);
      if (settingsRenderExtraLayers == null) {
        break missingId;
      }

      id = R.id.settingsReplaysShowRecordedChat;
      CheckBox settingsReplaysShowRecordedChat = ViewBindings.findChildViewById(rootView, id);
      if (settingsReplaysShowRecordedChat == null) {
        break missingId;
      }

      id = R.id.settingsSaveMultiplayerReplays;
      CheckBox settingsSaveMultiplayerReplays = ViewBindings.findChildViewById(rootView, id);
      if (settingsSaveMultiplayerReplays == null) {
        break missingId;
      }

      id = R.id.settingsSendReports;
      CheckBox settingsSendReports = ViewBindings.findChildViewById(rootView, id);
      if (settingsSendReports == null) {
        break missingId;
      }

      id = R.id.settingsSetupExternalFolder;
      Button settingsSetupExternalFolder = ViewBindings.findChildViewById(rootView, id);
      if (settingsSetupExternalFolder == null) {
        break missingId;
      }

      id = R.id.settingsShaderEffects;
      CheckBox settingsShaderEffects = ViewBindings.findChildViewById(rootView, id);
      if (settingsShaderEffects == null) {
        break missingId;
      }

      id = R.id.settingsShowFps;
      CheckBox settingsShowFps = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowFps == null) {
        break missingId;
      }

      id = R.id.settingsShowHp;
      CheckBox settingsShowHp = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowHp == null) {
        break missingId;
      }

      id = R.id.settingsShowMapPingsOnBattlefield;
      CheckBox settingsShowMapPingsOnBattlefield = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowMapPingsOnBattlefield == null) {
        break missingId;
      }

      id = R.id.settingsShowMapPingsOnMinimap;
      CheckBox settingsShowMapPingsOnMinimap = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowMapPingsOnMinimap == null) {
        break missingId;
      }

      id = R.id.settingsShowPlayerChatInGame;
      CheckBox settingsShowPlayerChatInGame = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowPlayerChatInGame == null) {
        break missingId;
      }

      id = R.id.settingsShowUnitGroups;
      CheckBox settingsShowUnitGroups = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowUnitGroups == null) {
        break missingId;
      }

      id = R.id.settingsShowUnitIcons;
      CheckBox settingsShowUnitIcons = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowUnitIcons == null) {
        break missingId;
      }

      id = R.id.settingsShowUnitWaypoints;
      CheckBox settingsShowUnitWaypoints = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowUnitWaypoints == null) {
        break missingId;
      }

      id = R.id.settingsShowWarLogOnScreen;
      CheckBox settingsShowWarLogOnScreen = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowWarLogOnScreen == null) {
        break missingId;
      }

      id = R.id.settingsSmartSelection;
      CheckBox settingsSmartSelection = ViewBindings.findChildViewById(rootView, id);
      if (settingsSmartSelection == null) {
        break missingId;
      }

      // A container view bound like a widget; its own children are reached through their own ids
      // in this same flat search, not through this field.
      id = R.id.settingsStorageLayout;
      LinearLayout settingsStorageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsStorageLayout == null) {
        break missingId;
      }

      id = R.id.settingsTeamShaders;
      CheckBox settingsTeamShaders = ViewBindings.findChildViewById(rootView, id);
      if (settingsTeamShaders == null) {
        break missingId;
      }

      id = R.id.settingsUdpInMultiplayer;
      CheckBox settingsUdpInMultiplayer = ViewBindings.findChildViewById(rootView, id);
      if (settingsUdpInMultiplayer == null) {
        break missingId;
      }

      id = R.id.settingsUnlockedScreenRotation;
      CheckBox settingsUnlockedScreenRotation = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnlockedScreenRotation == null) {
        break missingId;
      }

      id = R.id.settingsUseCircleSelect;
      CheckBox settingsUseCircleSelect = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseCircleSelect == null) {
        break missingId;
      }

      id = R.id.settingsUseMinimapAllyColors;
      CheckBox settingsUseMinimapAllyColors = ViewBindings.findChildViewById(rootView, id);
      if (settingsUseMinimapAllyColors == null) {
        break missingId;
      }

      id = R.id.settingsZoomButton;
      CheckBox settingsZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsZoomButton == null) {
        break missingId;
      }

      // Ids sort by name, so the three spinner lookups at the end run after all the
      // settings-prefixed ones.
      id = R.id.storageType;
      Spinner storageType = ViewBindings.findChildViewById(rootView, id);
      if (storageType == null) {
        break missingId;
      }

      id = R.id.teamUnitCapHostedGame;
      Spinner teamUnitCapHostedGame = ViewBindings.findChildViewById(rootView, id);
      if (teamUnitCapHostedGame == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.teamUnitCapSinglePlayer;
      Spinner teamUnitCapSinglePlayer = ViewBindings.findChildViewById(rootView, id);
      if (teamUnitCapSinglePlayer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found, so a layout with a
      // different root type still fails on a missing id first if one is missing.
      return new SettingsBinding((LinearLayout) rootView, SettingsEnableSounds, aiDifficulty,
          gameVolume, gameVolumeText, interfaceVolume, interfaceVolumeText, musicVolume,
          musicVolumeText, scrollSpeed, scrollSpeedText, settingsAllowGameRecording,
          settingsAutoSaveEnabled, settingsBatterySaving, settingsCancel, settingsClassicInterface,
          settingsConfKeys, settingsCredits, settingsDebugOptions, settingsDone,
          settingsDoubleClickToAttackMove, settingsExternalFolderInfo, settingsForceEnglish,
          settingsGestureZoom, settingsHighRefreshRate, settingsImmersiveFullScreen,
          settingsKeyboardSupport, settingsMods, settingsMouseSupport, settingsNetworkPort,
          settingsNewRender, settingsQuickRally, settingsRenderBackground, settingsRenderClouds,
          settingsRenderDoubleScale, settingsRenderExtraLayers, settingsReplaysShowRecordedChat,
          settingsSaveMultiplayerReplays, settingsSendReports, settingsSetupExternalFolder,
          settingsShaderEffects, settingsShowFps, settingsShowHp, settingsShowMapPingsOnBattlefield,
          settingsShowMapPingsOnMinimap, settingsShowPlayerChatInGame, settingsShowUnitGroups,
          settingsShowUnitIcons, settingsShowUnitWaypoints, settingsShowWarLogOnScreen,
          settingsSmartSelection, settingsStorageLayout, settingsTeamShaders,
          settingsUdpInMultiplayer, settingsUnlockedScreenRotation, settingsUseCircleSelect,
          settingsUseMinimapAllyColors, settingsZoomButton, storageType, teamUnitCapHostedGame,
          teamUnitCapSinglePlayer);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/entry form, and an id with no resource name would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer, so a failure log
    // shows which entry, such as id/settingsDone, the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
