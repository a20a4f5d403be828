// Stand-in for the host game's multiplayer battleroom screen.
package com.corrodinggames.rts.appFramework;

import android.app.Activity;

import com.corrodinggames.rts.game.p;

import java.util.ArrayList;

public class MultiplayerBattleroomActivity extends Activity {

    /**
     * The lines of the battleroom's player list: each player's name ("unnamed" when it has none),
     * the host (slot 0) marked.
     */
    public ArrayList<String> a() {
        ArrayList<String> lines = new ArrayList<>();
        for (p player : p.d()) {
            String name = player.w != null ? player.w : "unnamed";
            lines.add(player.l == 0 ? name.concat(" (HOST)") : name);
        }
        return lines;
    }
}
