package com.solvenia.rustedwarfare.js.hook.dexkit;

import java.util.List;

public final class CommandControllerSingletonListBackport {
    /**
     * One-element list; a null class from findClass throws NullPointerException here.
     */
    public static List of(Object object) {
        return ListBackport.of(new Object[] {object});
    }
}
