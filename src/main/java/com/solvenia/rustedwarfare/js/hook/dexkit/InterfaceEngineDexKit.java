/*
 * Finds the in-game interface class and its unit selection and ping methods, mostly by
 * intersecting what a known method calls with what this class declares. Later searches build on
 * earlier ones: selectUnit is found through the addUnitToSelection result, and isUnitSelected
 * reuses the call list taken from the reconnect-message method. Unit parameter types come from
 * MainDexKit.unitsDexKit, so it must be resolved first. The shared temp, findGetMethodList1 and
 * findGetMethodList2 fields are overwritten step by step, so the order of the steps matters.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import com.solvenia.rustedwarfare.js.hook.MainDexKit;

import java.lang.reflect.Modifier;
import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.result.MethodData;

public class InterfaceEngineDexKit extends BaseDexKit {


    public InterfaceEngineDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();


        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "Cannot send map ping, you have disabled both battlefield and minimap pings in your settings");

        // The waypoint-copy method sits outside this class and is searched for across the whole
        // game package. Each match overwrites temp, so the last one is kept; with no match, temp
        // keeps its earlier value.
        bridge.findMethod(FindMethod.create().searchPackages(
                        "com.corrodinggames.rts.game"
                ).matcher(MethodMatcher.create()
                        .usingStrings("copyWaypointsFrom: spawnedUnit!=OrderableUnit is:")))
                .forEach(temp ->
                {
                    this.temp = temp;
                });

        // A method that the waypoint code calls and that this class also declares is taken as
        // addUnitToSelection; if several match, each put replaces the last.
        findGetMethodList1 = temp.getInvokes();
        findGetMethodList2 = className.getMethods();
        findCommonElements(findGetMethodList1, findGetMethodList2)
                .forEach(data -> methods.put("addUnitToSelection", data));

        // selectUnit is whichever method of this class calls addUnitToSelection, matched by its
        // descriptor.
        bridge.findMethod(FindMethod.create()
                        .searchInClass(List.of(className))
                        .matcher(MethodMatcher.create()
                                .addInvoke(methods.get("addUnitToSelection").getDescriptor())))
                .forEach(data -> methods.put("selectUnit", data));

        // Candidates for removeUnitFromSelection are void methods of this class that take one
        // unit.
        findGetMethodList1 = bridge.findMethod(FindMethod.create()
                .searchInClass(List.of(className))
                .matcher(MethodMatcher.create()
                        .returnType("void")
                        .paramTypes(MainDexKit.unitsDexKit.className.getName())));

        bridge.findMethod(FindMethod.create()
                        .searchInClass(List.of(className))
                        .matcher(MethodMatcher.create()
                                .usingStrings("menus.ingame.multiplayerReconnect.message")))
                .forEach(temp ->
                {
                    this.temp = temp;
                });

        // The reconnect-message method's call list stays in findGetMethodList2 and is reused for
        // isUnitSelected below.
        findGetMethodList2 = temp.getInvokes();

        findGetMethodList1 = findCommonElements(findGetMethodList1, findGetMethodList2);

        findGetMethodList1.forEach(data -> methods.put("removeUnitFromSelection", data));

        // Candidates for isUnitSelected are static boolean methods of this class that take one
        // unit.
        findGetMethodList1 = bridge.findMethod(FindMethod.create()
                .searchInClass(List.of(className))
                .matcher(MethodMatcher.create()
                        .returnType("boolean")
                        .paramTypes(MainDexKit.unitsDexKit.className.getName())
                        .modifiers(Modifier.STATIC)
                ));

        findCommonElements(findGetMethodList1, findGetMethodList2)
                .forEach(data -> methods.put("isUnitSelected", data));


        // showPing is found by the warning shown when incoming pings are disabled.
        MethodData data = DexKitHelper.findMethod(bridge,className,"[WARNING: A player send a map ping, but you have disabled both battlefield and minimap pings in your settings]");
        methods.put("showPing", data);



    }
}
