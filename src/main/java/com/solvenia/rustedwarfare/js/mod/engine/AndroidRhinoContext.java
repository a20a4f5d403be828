package com.solvenia.rustedwarfare.js.mod.engine;

import java.io.File;

import org.mozilla.javascript.Context;

/**
 * Enters the Rhino context of the current thread. Scripts run interpreted (no generated classes), so
 * nothing is compiled into the cache directory.
 */
public class AndroidRhinoContext {

    public static Context enter(File cacheDir) {
        Context context = Context.enter();
        context.setOptimizationLevel(-1);
        return context;
    }
}
