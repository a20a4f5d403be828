// Stand-in for the host game's network packet: type b, bytes c, and the connection a it came from.
package com.corrodinggames.rts.gameFramework.j;

public class bi {

    /** The connection it came from. */
    public c a;

    /** Type. */
    public int b;

    /** Bytes (what a DataOutputStream wrote). */
    public byte[] c = new byte[0];

    public bi(int type) {
        b = type;
    }
}
