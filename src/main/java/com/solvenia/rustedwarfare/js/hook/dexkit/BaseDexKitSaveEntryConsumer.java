package com.solvenia.rustedwarfare.js.hook.dexkit;

import android.content.SharedPreferences;

import java.util.function.BiConsumer;

import org.luckypray.dexkit.result.MethodData;

/**
 * Adapts a SharedPreferences editor so a map of String to MethodData can be saved with forEach.
 */
public final class BaseDexKitSaveEntryConsumer implements BiConsumer {
  private final SharedPreferences.Editor editor;

  public BaseDexKitSaveEntryConsumer(SharedPreferences.Editor editor) {
    this.editor = editor;
  }

  @Override
  public final void accept(Object key, Object value) {
    // Any other key or value type throws ClassCastException.
    BaseDexKit._lambda$saveData$0(editor, (String) key, (MethodData) value);
  }
}
