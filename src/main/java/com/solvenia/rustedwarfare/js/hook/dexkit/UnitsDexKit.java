/*
 * Finds the unit class in the game package by a placeholder-error string and stores it in
 * className for other lookups that use unit types.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import org.luckypray.dexkit.DexKitBridge;

public class UnitsDexKit extends BaseDexKit {

    public UnitsDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();
        className = DexKitHelper.findClass(bridge,"com.corrodinggames.rts.game"," and missing place holder could not be found");
    }
}
