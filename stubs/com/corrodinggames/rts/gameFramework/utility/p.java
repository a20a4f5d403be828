// Stand-in for the host game's list type (a command's controlled units and build orders).
package com.corrodinggames.rts.gameFramework.utility;

import java.util.ArrayList;

public class p extends ArrayList<Object> {
}
