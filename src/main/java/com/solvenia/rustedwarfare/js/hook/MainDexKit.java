/*
 * Locates, once per app version, the game classes and methods that the hook layer needs, using
 * DexKit over the app's own code file. init builds one shared DexKitBridge, hands it to ten search
 * helpers and keeps them both in static fields and in allDexKits, whose order is the order every
 * pass runs in. A search pass runs only when the version stored in preferences is missing or
 * differs from RWApplication.version. loadData runs every time, and then the bridge is closed, so
 * all searching must finish inside init.
 */
package com.solvenia.rustedwarfare.js.hook;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.solvenia.rustedwarfare.js.RWApplication;
import com.solvenia.rustedwarfare.js.hook.dexkit.BaseDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.CanvasDrawerDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.CommandControllerDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.ConnectionDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.GameCommandDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.GameEngineDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.InterfaceEngineDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.MapPingDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.NetWorkEngineDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.PlayerDexKit;
import com.solvenia.rustedwarfare.js.hook.dexkit.UnitsDexKit;

import java.util.ArrayList;

import org.luckypray.dexkit.DexKitBridge;

public class MainDexKit {

    /**
     * Shared by every helper and closed at the end of init, so it can be queried only while init
     * is running.
     */
    public static DexKitBridge bridge;

    public static GameCommandDexKit gameCommandDexKit;

    public static NetWorkEngineDexKit netWorkEngineDexKit;

    public static PlayerDexKit playerDexKit;

    public static GameEngineDexKit gameEngineDexKit;

    public static MapPingDexKit mapPingDexKit;

    public static CommandControllerDexKit commandControllerDexKit;

    public static ConnectionDexKit connectionDexKit;

    public static CanvasDrawerDexKit canvasDrawerDexKit;

    public static UnitsDexKit unitsDexKit;

    public static InterfaceEngineDexKit interfaceEngineDexKit;

    public static ArrayList<BaseDexKit> allDexKits = new ArrayList<>();

    public static void displayAllDexKit(){
        for (BaseDexKit dexKit: allDexKits){
            Log.d("alldexkit", dexKit.toString());
        }
    }

    public static void findDeobfuscation(){
        for (BaseDexKit dexKit: allDexKits){
            dexKit.findDeobfuscation();
        }
    }


    public static void init(Context context){
        Log.d("MainDexKit","init");
        Log.e("MainDexKit", context.toString());
        // The native library has to be loaded before DexKitBridge.create is called.
        System.loadLibrary("dexkit");
        bridge = DexKitBridge.create(context.getPackageCodePath());
        gameCommandDexKit = new GameCommandDexKit(bridge);
        netWorkEngineDexKit = new NetWorkEngineDexKit(bridge);
        playerDexKit = new PlayerDexKit(bridge);
        gameEngineDexKit = new GameEngineDexKit(bridge);
        mapPingDexKit = new MapPingDexKit(bridge);
        commandControllerDexKit = new CommandControllerDexKit(bridge);
        connectionDexKit = new ConnectionDexKit(bridge);
        canvasDrawerDexKit = new CanvasDrawerDexKit(bridge);
        unitsDexKit = new UnitsDexKit(bridge);
        interfaceEngineDexKit = new InterfaceEngineDexKit(bridge);

        // The list is cleared first so a second init does not register the helpers twice. The add
        // order sets the search order: ConnectionDexKit reads netWorkEngineDexKit.packet, so
        // netWorkEngineDexKit must be added before it.
        allDexKits.clear();
        allDexKits.add(gameCommandDexKit);
        allDexKits.add(netWorkEngineDexKit);
        allDexKits.add(playerDexKit);
        allDexKits.add(gameEngineDexKit);
        allDexKits.add(mapPingDexKit);
        allDexKits.add(commandControllerDexKit);
        allDexKits.add(connectionDexKit);
        allDexKits.add(canvasDrawerDexKit);
        allDexKits.add(unitsDexKit);
        allDexKits.add(interfaceEngineDexKit);

        for (BaseDexKit dexKit: allDexKits){
            // Each helper receives the context before any search or load runs.
            dexKit.init(context);
        }

        // Re-run the search only when no results are cached for this version
        SharedPreferences sharedPreferences = context.getSharedPreferences("RWCVERSION", Context.MODE_PRIVATE);
        String lastVersion = sharedPreferences.getString("version", null);
        // A missing or different stored version means a new search and save.
        if (lastVersion == null){
            findDeobfuscation();
            allDexKits.forEach(BaseDexKit::saveData);
            // The version is written only after every helper has saved. If a pass throws part way,
            // the old or missing version stays, and the search runs again on the next start.
            sharedPreferences.edit().putString("version", RWApplication.version).apply();
        } else {
            if (!lastVersion.equals(RWApplication.version)){
                findDeobfuscation();
                allDexKits.forEach(BaseDexKit::saveData);
                sharedPreferences.edit().putString("version", RWApplication.version).apply();
            }
        }

        // This runs whether or not a search ran, so after a fresh search each helper's saveData is
        // followed by its loadData.
        allDexKits.forEach(BaseDexKit::loadData);

        displayAllDexKit();
        bridge.close();
    }
}
