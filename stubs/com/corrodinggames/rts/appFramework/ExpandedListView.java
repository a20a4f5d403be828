// Stand-in for the host game's list view used in its layouts (multiplayer lobby and battleroom).
package com.corrodinggames.rts.appFramework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExpandedListView extends ListView {

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
