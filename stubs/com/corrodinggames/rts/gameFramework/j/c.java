// Stand-in for the host game's network connection to one player: no socket, it keeps the packets
// sent to it.
package com.corrodinggames.rts.gameFramework.j;

import android.util.Log;

import com.corrodinggames.rts.game.p;

import java.util.ArrayList;

public class c {

    /** Player. */
    public p A;

    /** How often it was synced. */
    public int z;

    /** Synced. */
    public boolean w;

    /** The packets sent to it. */
    public final ArrayList<bi> sent = new ArrayList<>();

    /** Closed. */
    public boolean closed;

    /** Sends a packet. */
    public void a(bi packet) {
        sent.add(packet);
    }

    /** Closes it. */
    public void b() {
        closed = true;
    }

    @Override
    protected void finalize() {
        if (!closed) {
            Log.w("c", "Connection::finalize called on unclosed socket (index:".concat(String.valueOf(A != null ? A.l : -1)).concat(")"));
        }
    }
}
