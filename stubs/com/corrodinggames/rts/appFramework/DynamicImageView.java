// Stand-in for the host game's image view used in its battleroom layout (the map thumbnail).
package com.corrodinggames.rts.appFramework;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DynamicImageView extends ImageView {

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
