/*
 * Finds the command class by one string it uses, then finds the method inside it that uses another
 * string, and stores that method as executeCommand.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import android.util.Log;

import org.luckypray.dexkit.DexKitBridge;

public class GameCommandDexKit extends BaseDexKit {

    public GameCommandDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();
        Log.d("GameCommandDexKit", "findDeobfuscation");
        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "gave an order to unit with canNotBeGivenOrdersByPlayer:");
        // This needs className from the line above, since the method search runs inside that
        // class.
        methods.put("executeCommand", DexKitHelper.findMethod(bridge, className, "issueCommand: unknown system action:"));
    }
}
