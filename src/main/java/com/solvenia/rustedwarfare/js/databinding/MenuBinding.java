/*
 * Gives typed access to the menu layout: a RelativeLayout root with a title image, a title text
 * and eight buttons. inflate builds the views and passes the root to bind. bind looks up the ten
 * children by id in field order and constructs the binding only if every one is found, so no
 * public field of an instance is ever null. A layout that lacks any of these ids fails at bind
 * time, with an exception naming the first absent id.
 */
package com.solvenia.rustedwarfare.js.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenia.rustedwarfare.js.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so each keeps pointing at
   * the same view while the binding exists.
   */
  @NonNull
  public final ImageView TitleImage;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button exitgameButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button menuCustomButton;

  @NonNull
  public final Button modsButton;

  @NonNull
  public final Button multiplayerButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button startgameButton;

  @NonNull
  public final TextView titleInfo;

  /**
   * This constructor is private, so instances come only from bind. Eight of its arguments are
   * Buttons, so swapping two of them in the call at the end of bind would still compile but bind
   * the wrong views.
   */
  private MenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView TitleImage,
      @NonNull Button buyButton, @NonNull Button exitgameButton, @NonNull Button helpButton,
      @NonNull Button menuCustomButton, @NonNull Button modsButton,
      @NonNull Button multiplayerButton, @NonNull Button settingsButton,
      @NonNull Button startgameButton, @NonNull TextView titleInfo) {
    this.rootView = rootView;
    this.TitleImage = TitleImage;
    this.buyButton = buyButton;
    this.exitgameButton = exitgameButton;
    this.helpButton = helpButton;
    this.menuCustomButton = menuCustomButton;
    this.modsButton = modsButton;
    this.multiplayerButton = multiplayerButton;
    this.settingsButton = settingsButton;
    this.startgameButton = startgameButton;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; nothing is attached yet.
    View root = inflater.inflate(R.layout.menu, parent, false);
    // Passing true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this labeled block skips the constructor and lands on the error path
    // after the block.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.TitleImage;
      // The search covers the views under rootView. The result goes into a typed local, so a view
      // with this id but of another class throws ClassCastException instead of counting as
      // missing.
      ImageView TitleImage = ViewBindings.findChildViewById(rootView, id);
      if (TitleImage == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.exitgameButton;
      Button exitgameButton = ViewBindings.findChildViewById(rootView, id);
      if (exitgameButton == null) {
        break missingId;
      }

      id = R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.menuCustomButton;
      Button menuCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomButton == null) {
        break missingId;
      }

      id = R.id.modsButton;
      Button modsButton = ViewBindings.findChildViewById(rootView, id);
      if (modsButton == null) {
        break missingId;
      }

      id = R.id.multiplayerButton;
      Button multiplayerButton = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.startgameButton;
      Button startgameButton = ViewBindings.findChildViewById(rootView, id);
      if (startgameButton == null) {
        break missingId;
      }

      id = R.id.titleInfo;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast requires the layout's
      // root to be a RelativeLayout.
      return new MenuBinding((RelativeLayout) rootView, TitleImage, buyButton, exitgameButton,
          helpButton, menuCustomButton, modsButton, multiplayerButton, settingsButton,
          startgameButton, titleInfo);
    }
    // Example: with TitleImage present but buyButton absent, id is R.id.buyButton and the message
    // ends with that id's full resource name. The eight views after it are never looked up, so
    // only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
