/*
 * Finds the text-drawing class by a string it uses and records its methods that use the number 2F
 * as drawTextWithBackground. It then records as drawText whatever findCommonElements returns for
 * that method's invokes and the class's own methods.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.result.MethodData;

public class CanvasDrawerDexKit extends BaseDexKit {

    public CanvasDrawerDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();


        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "createBitmap returned null, possible out of memory");
        bridge.findMethod(
                FindMethod.create().searchInClass(List.of(className)).matcher(MethodMatcher.create().usingNumbers(2F))
        ).forEach(
                v -> {
                    // Each match overwrites the same key, so with several matches the last one is
                    // kept. With no match, the get below has no entry to read.
                    methods.put("drawTextWithBackground", v);
                }
        );

        // drawText is the method of this class that drawTextWithBackground invokes
        findGetMethodList1 = className.getMethods();
        findGetMethodList2 = methods.get("drawTextWithBackground").getInvokes();
        List<MethodData> commonElements = findCommonElements(findGetMethodList2, findGetMethodList1);
        commonElements.forEach(
                v -> {
                    methods.put("drawText", v);
                }
        );
    }
}
