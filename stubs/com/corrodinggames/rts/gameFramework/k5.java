// Stand-in for the host game's engine: one instance (u()) holding the network engine, the command
// controller and the interface engine, and whether the game runs.
package com.corrodinggames.rts.gameFramework;

import android.util.Log;

import com.corrodinggames.rts.gameFramework.f.i;
import com.corrodinggames.rts.gameFramework.j.ae;

public class k5 {

    private static k5 instance;

    /** Network engine. */
    public ae bU = new ae();

    /** Command controller. */
    public c8 cc = new c8();

    /** Interface engine. */
    public i bP = new i();

    /** Whether the game runs. */
    public boolean running;

    /** The loaded map. */
    public String map;

    public k5() {
        Log.d("k5", "GameEngine:GameEngine()");
    }

    /** The engine (made on first use). */
    public static k5 u() {
        if (instance == null) {
            instance = new k5();
        }
        return instance;
    }

    /** setRunning. */
    public void b() {
        Log.d("k5", "--- setRunning ---");
        running = true;
    }

    /** setStopped. */
    public void c() {
        if (!running) {
            Log.w("k5", "gameThread already null");
        }
        running = false;
    }
}
