// Stand-in for the host game: the base class of players. It keeps a player's credits in the
// private field p, so that the player class p itself holds no credits field.
package com.corrodinggames.rts.game;

public class n {

    private double p;
}
