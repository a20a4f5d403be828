// Stand-in for the host game's command controller: the queue b of commands.
package com.corrodinggames.rts.gameFramework;

import android.util.Log;

import java.util.ArrayList;

public class c8 {

    /** The queued commands. */
    public final ArrayList<e10> b = new ArrayList<>();

    /** Queues a command; one that no player gives fails the server's check. */
    public void a(e10 command) {
        if (command.q == null) {
            Log.w("c8", "Command failed prepareAndCheckOnServer()");
            return;
        }
        command.z = this;
        b.add(command);
    }

    /** issueAllCommandsLocal: executes the queued commands in order, taking each off the queue. */
    public void c() {
        while (b.size() >= 1) {
            e10 command = b.remove(0);
            command.a();
        }
    }
}
