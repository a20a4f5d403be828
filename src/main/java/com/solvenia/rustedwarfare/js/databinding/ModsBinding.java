/*
 * Gives typed access to the mods layout: a LinearLayout root whose ten named children are two
 * inner LinearLayouts, two TextViews and six buttons. inflate builds the views and hands the root
 * to bind. bind finds each child by id in field order and creates the binding only when all ten
 * exist, so every public field of an instance is non-null. An absent id makes bind throw, naming
 * that id.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class ModsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView modExtraTextInfo;

  @NonNull
  public final Button modsClose;

  @NonNull
  public final LinearLayout modsContainer;

  @NonNull
  public final Button modsCreateFolder;

  @NonNull
  public final Button modsImportMod;

  @NonNull
  public final Button modsLinkModFolder;

  @NonNull
  public final Button modsReload;

  @NonNull
  public final Button modsSave;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view. Six
   * arguments are Buttons and two are LinearLayouts, so their order must match the parameter list
   * exactly or views get bound to the wrong fields without any compile error.
   */
  private ModsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout01,
      @NonNull TextView messageInfo, @NonNull TextView modExtraTextInfo, @NonNull Button modsClose,
      @NonNull LinearLayout modsContainer, @NonNull Button modsCreateFolder,
      @NonNull Button modsImportMod, @NonNull Button modsLinkModFolder, @NonNull Button modsReload,
      @NonNull Button modsSave) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.messageInfo = messageInfo;
    this.modExtraTextInfo = modExtraTextInfo;
    this.modsClose = modsClose;
    this.modsContainer = modsContainer;
    this.modsCreateFolder = modsCreateFolder;
    this.modsImportMod = modsImportMod;
    this.modsLinkModFolder = modsLinkModFolder;
    this.modsReload = modsReload;
    this.modsSave = modsSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false lets the parent size the root without adding it. Adding
    // it is left to the next lines.
    View root = inflater.inflate(R.layout.mods, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup a single break to the error path, skipping the
    // constructor call.
    missingId: {
      // id is assigned before each search, so after a break it names the view that was not found.
      id = R.id.LinearLayout01;
      // Only views under rootView are searched. A view with this id but a class other than
      // LinearLayout causes a ClassCastException at this assignment.
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.messageInfo;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.modExtraTextInfo;
      TextView modExtraTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (modExtraTextInfo == null) {
        break missingId;
      }

      id = R.id.modsClose;
      Button modsClose = ViewBindings.findChildViewById(rootView, id);
      if (modsClose == null) {
        break missingId;
      }

      id = R.id.modsContainer;
      LinearLayout modsContainer = ViewBindings.findChildViewById(rootView, id);
      if (modsContainer == null) {
        break missingId;
      }

      id = R.id.modsCreateFolder;
      Button modsCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (modsCreateFolder == null) {
        break missingId;
      }

      id = R.id.modsImportMod;
      Button modsImportMod = ViewBindings.findChildViewById(rootView, id);
      if (modsImportMod == null) {
        break missingId;
      }

      id = R.id.modsLinkModFolder;
      Button modsLinkModFolder = ViewBindings.findChildViewById(rootView, id);
      if (modsLinkModFolder == null) {
        break missingId;
      }

      id = R.id.modsReload;
      Button modsReload = ViewBindings.findChildViewById(rootView, id);
      if (modsReload == null) {
        break missingId;
      }

      id = R.id.modsSave;
      Button modsSave = ViewBindings.findChildViewById(rootView, id);
      if (modsSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root class fails here.
      return new ModsBinding((LinearLayout) rootView, LinearLayout01, messageInfo, modExtraTextInfo,
          modsClose, modsContainer, modsCreateFolder, modsImportMod, modsLinkModFolder, modsReload,
          modsSave);
    }
    // Example: LinearLayout01 is found but messageInfo is not, so id is R.id.messageInfo and the
    // message ends with its resource name. The eight later views are never checked, so a layout
    // missing several ids reports only the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
