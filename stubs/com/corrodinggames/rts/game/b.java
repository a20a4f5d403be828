// Stand-in for the host game: the game loader.
package com.corrodinggames.rts.game;

import android.util.Log;

import com.corrodinggames.rts.game.units.ce;
import com.corrodinggames.rts.gameFramework.k5;

import java.util.Arrays;

public class b {

    /**
     * Loads a game on the given map: two players (slot 0 is the own player, and this side hosts)
     * with two units each.
     */
    public static void a(String map) {
        Log.i("b", "Runtime.getRuntime().maxMemory():".concat(String.valueOf(Runtime.getRuntime().maxMemory())));
        k5 game = k5.u();
        game.map = map;
        Arrays.fill(p.a, null);
        ce.bn().clear();
        p own = new p(0, "Player 1", 0);
        p other = new p(1, "Player 2", 1);
        game.bU.A = own;
        game.bU.D = true;
        a(own, "builder", 100f, 100f);
        a(own, "tank", 140f, 100f);
        a(other, "tank", 900f, 900f);
        a(other, "helicopter", 940f, 900f);
    }

    private static void a(p owner, String type, float x, float y) {
        ce unit = new ce(ce.a(type), owner);
        unit.eq = x;
        unit.er = y;
        ce.bn().add(unit);
    }
}
