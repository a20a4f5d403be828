/*
 * Finds the command controller class by a string it uses. It records as issueAllCommandsLocal a
 * void method of that class that is matched by usingNumbers and calls a method named remove.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public class CommandControllerDexKit extends BaseDexKit {

    public CommandControllerDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();

        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "Command failed prepareAndCheckOnServer()");
        bridge.findMethod(FindMethod.create().searchInClass(List.of(className)).matcher(MethodMatcher.create().usingNumbers(0).usingNumbers(1).usingNumbers(0).returnType("void"))).forEach(
                v -> {
                    // the candidate that calls a "remove" method is issueAllCommandsLocal
                    v.getInvokes().forEach(
                            i -> {
                                if (i.getMethodName().equals("remove")){
                                    // The put repeats for each remove call found and for each
                                    // matching candidate, so the last candidate that calls remove
                                    // is the one kept.
                                    methods.put("issueAllCommandsLocal", v);
                                }
                            }
                    );
                }
        );
    }
}
