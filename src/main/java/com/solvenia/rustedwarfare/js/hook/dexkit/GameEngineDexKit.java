/*
 * Finds the game engine class and some of its methods by matching string literals and signatures
 * in the app's dex, and stores each method in the inherited methods map under a fixed key. The
 * class is found first because later searches are limited to it. getGameEngineInstance also relies
 * on MainDexKit.netWorkEngineDexKit.className, so that lookup must run before this one.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import com.solvenia.rustedwarfare.js.hook.MainDexKit;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public class GameEngineDexKit extends BaseDexKit {

    public GameEngineDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();

        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "GameEngine:GameEngine()");


        bridge.findMethod(FindMethod.create().searchPackages(
                        "com.corrodinggames.rts.game"
                ).matcher(MethodMatcher.create()
                        .usingStrings("Runtime.getRuntime().maxMemory()")))
                .forEach(data -> methods.put("loadGame", data));

        // Candidates for the engine accessor are the engine class's methods that return the engine
        // type itself.
        findGetMethodList1 = bridge.findMethod(FindMethod.create()
                .searchInClass(List.of(className))
                .matcher(MethodMatcher.create()
                        .returnType(className.getName())));

        // The network method with the "unhandled type" message calls the accessor, so its call
        // list is intersected with the candidates. If several methods match, the last one's calls
        // are kept.
        bridge.findMethod(FindMethod.create()
                .searchInClass(List.of(MainDexKit.netWorkEngineDexKit.className))
                .matcher(MethodMatcher.create()
                        .usingStrings(List.of("getNetworkMapPath: unhandled type:"))))
                .forEach(data -> findGetMethodList2 = data.getInvokes());

        findCommonElements(findGetMethodList1, findGetMethodList2)
                .forEach(data -> methods.put("getGameEngineInstance", data));

        // setStopped and setRunning are each found by a log string inside the engine class.
        methods.put("setStopped", DexKitHelper.findMethod(bridge,className,"gameThread already null"));
        methods.put("setRunning", DexKitHelper.findMethod(bridge,className,"--- setRunning ---"));

    }
}
