// Stand-in for the host game's network engine: no network; it keeps the connections (aO), the chat
// log and the packets it received.
package com.corrodinggames.rts.gameFramework.j;

import android.util.Log;

import com.corrodinggames.rts.game.p;
import com.corrodinggames.rts.gameFramework.e10;
import com.corrodinggames.rts.gameFramework.k5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ae {

    /** In a game. */
    public boolean aY;

    /** This side is the server (admin). */
    public boolean D;

    /** Own player. */
    public p A;

    /** Rules. */
    public as aA = new as();

    /** Connections. */
    public final ArrayList<c> aO = new ArrayList<>();

    /** Chat log: "name: message" for chat, the bare message for system messages. */
    public final ArrayList<String> chatLog = new ArrayList<>();

    /** System packets of the types not handled below. */
    public final ArrayList<bi> received = new ArrayList<>();

    /** Command packets. */
    public final ArrayList<bi> commandPackets = new ArrayList<>();

    /**
     * Handles a system packet: 140 chat (into the chat log); 110 the connection's player joins
     * (payload: writeUTF(name); it gets the first free slot) or, in a game, comes back (to be synced
     * again); 111 the connection's player leaves (its slot is freed outside a game); others are kept
     * in received.
     */
    public void a(bi packet) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.c));
        switch (packet.b) {
            case 140: {
                String message = in.readUTF();
                in.readByte();
                in.readBoolean();
                String from = in.readUTF();
                in.readInt();
                in.readInt();
                chatLog.add(from + ": " + message);
                break;
            }
            case 110: {
                c connection = packet.a;
                if (!aO.contains(connection)) {
                    aO.add(connection);
                }
                if (aY) {
                    connection.w = false;
                } else {
                    int slot = 0;
                    while (p.a[slot] != null) {
                        slot++;
                    }
                    connection.A = new p(slot, in.readUTF(), slot);
                }
                break;
            }
            case 111: {
                c connection = packet.a;
                aO.remove(connection);
                connection.b();
                if (!aY && connection.A != null) {
                    p.a[connection.A.l] = null;
                }
                break;
            }
            case 160:
                Log.d("ae", "got PACKET_GET_SERVER_INFO");
                received.add(packet);
                break;
            default:
                received.add(packet);
        }
    }

    /** Takes a command packet. */
    public void b(bi packet) {
        if (packet.b == 35) {
            Log.d("ae", "PACKET_SYNCCHECKSUM");
        }
        commandPackets.add(packet);
    }

    /** Sends a chat message of the own player to every connection and to the chat log. */
    public void a(String message) throws IOException {
        if (aO.isEmpty()) {
            Log.d("ae", "sendChatMessage: not networked:".concat(message));
        }
        d(e(A.w, message, A.s));
        chatLog.add(A.w + ": " + message);
    }

    /** Sends a system message to every connection and to the chat log. */
    public void b(String message) throws IOException {
        if (aO.isEmpty()) {
            Log.d("ae", "cannot send sendSystemMessage: not networked");
        }
        d(e("", message, -1));
        chatLog.add(message);
    }

    /** Sends the game as a save to every connection (only a server can); each is then synced. */
    public void a(boolean save, boolean reload, boolean resync) throws IOException {
        if (!D) {
            Log.w("ae", "sendResyncSave: reloadCreatedSave: We are not a server");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBoolean(save);
        out.writeBoolean(reload);
        out.writeBoolean(resync);
        bi packet = new bi(30);
        packet.c = bytes.toByteArray();
        for (c connection : aO) {
            connection.a(packet);
            connection.z++;
            connection.w = true;
        }
    }

    /** The game starts. */
    public void c() {
        Log.d("ae", "NetworkCallbacks:startGameEvent()");
        aY = true;
    }

    /** Leaves the game: every connection is closed and dropped. */
    public void c(String reason) {
        Log.i("ae", "Disconnect:".concat(reason));
        aY = false;
        for (c connection : aO) {
            connection.b();
        }
        aO.clear();
    }

    /** Adds a command to the command controller. */
    public void a(e10 command) {
        k5.u().cc.a(command);
    }

    /** Sends the rules to every connection. */
    public void n() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBoolean(aA.i);
        out.writeFloat(aA.h);
        bi packet = new bi(115);
        packet.c = bytes.toByteArray();
        d(packet);
    }

    /** The map path sent to other players: type 0 is the loaded map (the stand-in has no other). */
    public String a(int type) {
        if (type == 0) {
            return k5.u().map;
        }
        throw new IllegalArgumentException("getNetworkMapPath: unhandled type:".concat(String.valueOf(type)));
    }

    private void d(bi packet) {
        for (c connection : aO) {
            connection.a(packet);
        }
    }

    /** A chat packet (type 141, the chat layout). */
    private static bi e(String from, String message, int team) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(message);
        out.writeByte(3);
        out.writeBoolean(true);
        out.writeUTF(from);
        out.writeInt(team);
        out.writeInt(team);
        bi packet = new bi(141);
        packet.c = bytes.toByteArray();
        return packet;
    }
}
