/*
 * Finds the player class and its team and player-list methods by matching strings and signatures,
 * then stores them in the inherited methods map. getAllPlayers is found by intersecting the player
 * class's ArrayList-returning methods with the calls made by the battleroom activity's host-naming
 * method. That method's results depend on className, so the class lookup must come first.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import com.corrodinggames.rts.appFramework.MultiplayerBattleroomActivity;

import java.util.List;
import java.util.Objects;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public class PlayerDexKit extends BaseDexKit {

    public PlayerDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();
        className = DexKitHelper.findClass(bridge,"com.corrodinggames.rts.game","Note to modifiers: Changing credits will not allow you to cheat in multiplayer games, but it will only break sync");


        methods.put("setMaxTeamId", DexKitHelper.findMethod(bridge, className, "setMaxTeamId:"));



        // Candidates are ArrayList-returning methods of the player class that use the number 0.
        findGetMethodList1 = bridge.findMethod(FindMethod.create()
                .searchInClass(List.of(className))
                .matcher(MethodMatcher.create()
                        .usingNumbers(0)
                        .returnType("java.util.ArrayList")));


        // requireNonNull stops the search early if the battleroom activity class is not in the
        // dex. If several methods match, the last one's calls are kept.
        bridge.findMethod(FindMethod.create()
                        .searchInClass(List.of(Objects.requireNonNull(bridge.getClassData(MultiplayerBattleroomActivity.class))))
                        .matcher(MethodMatcher.create()
                                .usingStrings(List.of("HOST", "unnamed"))))
                .forEach(data -> findGetMethodList2 = data.getInvokes());


        findCommonElements(findGetMethodList1, findGetMethodList2)
                .forEach(data -> methods.put("getAllPlayers", data));

        // getPlayer is found by its "team index too high" message.
        methods.put("getPlayer", DexKitHelper.findMethod(bridge, className, "team index too high: "));

    }
}
