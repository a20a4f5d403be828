/*
 * Records as sendPacket the method of the connection class, found by its unclosed-socket message,
 * whose parameter list is the packet type found by NetWorkEngineDexKit.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import com.solvenia.rustedwarfare.js.hook.MainDexKit;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.MethodMatcher;

public class ConnectionDexKit extends BaseDexKit {

    public ConnectionDexKit(DexKitBridge bridge) {
        super(bridge);
    }

    @Override
    public void findDeobfuscation() {
        super.findDeobfuscation();

        className = DexKitHelper.findClass(bridge, "com.corrodinggames.rts.gameFramework", "Connection::finalize called on unclosed socket (index:");

        bridge.findMethod(
                FindMethod.create().searchInClass(List.of(className)).matcher(
                        MethodMatcher.create().paramTypes(MainDexKit.netWorkEngineDexKit.packet.getName())
                )
        ).forEach(
                v -> {
                    methods.put("sendPacket", v);
                }
        );
    }
}
