/*
 * Finds the map-ping class in the game package by its prompt string and stores it in className; no
 * methods are looked up.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import org.luckypray.dexkit.DexKitBridge;

public class MapPingDexKit extends BaseDexKit {

    public MapPingDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();
        className = DexKitHelper.findClass(bridge,"com.corrodinggames.rts.game","Send a map ping to your allies");

    }
}
