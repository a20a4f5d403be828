package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.function.Consumer;

/**
 * Calls saveData on each element; each element must be a BaseDexKit.
 */
public final class BaseDexKitSaveDataConsumer implements Consumer {
  @Override
  public final void accept(Object o) {
    ((BaseDexKit) o).saveData();
  }
}
