/*
 * Base type for a mod, with empty load and init hooks.
 */
package com.solvenia.rustedwarfare.js.mod;

public abstract class Mod {

    public void loadContent(){}

    public void init(Plugin mod){}

}
