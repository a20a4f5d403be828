/*
 * Wraps the two DexKit lookups that the helpers repeat: a class in a package, or a method in one
 * class, that uses a given string, returning the first hit or null.
 */
package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.List;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.query.matchers.ClassMatcher;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.MethodData;

public class DexKitHelper {

    /**
     * path limits the search to that package. With several matches, the one returned is whichever
     * DexKit lists first.
     */
    public static ClassData findClass(DexKitBridge bridge, String path, String searchKey){
        return bridge.findClass(
                FindClass.create().searchPackages(path).matcher(
                        ClassMatcher.create().usingStrings(searchKey)
                )
        ).stream().findFirst().orElse(null);
    }

    /**
     * clazz must not be null, because List.of rejects null elements.
     */
    public static MethodData findMethod(DexKitBridge bridge, ClassData clazz, String searchKey){
        return bridge.findMethod(
                FindMethod.create().searchInClass(List.of(clazz)).matcher(
                        MethodMatcher.create().usingStrings(searchKey)
                )
        ).stream().findFirst().orElse(null);
    }
}
