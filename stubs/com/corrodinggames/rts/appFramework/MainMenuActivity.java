// Stand-in for the host game's main menu screen (the module hooks its onCreate).
package com.corrodinggames.rts.appFramework;

import android.app.Activity;
import android.os.Bundle;

public class MainMenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
