// Stand-in for the host game's intro screen surface used in its intro layout.
package com.corrodinggames.rts.appFramework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class IntroScreenView extends SurfaceView {

    public IntroScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
