package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.List;

public final class DexKitHelperSingletonListBackport {
    /**
     * One-element list; a null class throws NullPointerException here.
     */
    public static List of(Object object) {
        return ListBackport.of(new Object[] {object});
    }
}
