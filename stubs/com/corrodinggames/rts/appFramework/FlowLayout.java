// Stand-in for the host game's flow layout used in its battleroom layout (lays its children out in a row).
package com.corrodinggames.rts.appFramework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlowLayout extends LinearLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
