// Stand-in for the host game: the in-game map ping button.
package com.corrodinggames.rts.game;

import com.corrodinggames.rts.gameFramework.k5;

public class g {

    /** Its tooltip. */
    public String a() {
        return "Send a map ping to your allies";
    }

    /** Pressed at (x, y) on the map: sends a ping there. */
    public void a(float x, float y) {
        k5.u().bP.a(x, y);
    }
}
