package com.solvenia.rustedwarfare.js.hook.dexkit;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.MethodData;

/**
 * One searcher: the class it finds and its methods by key. Results are saved per searcher in the
 * SharedPreferences named after the searcher's class; the class under "ClassName", each method under its
 * key. Keys starting with "Class" hold classes, every other key a method.
 */
public abstract class BaseDexKit {

    protected final DexKitBridge bridge;

    protected Context context;

    public ClassData className;

    public final Map<String, MethodData> methods = new LinkedHashMap<>();

    protected List<MethodData> findGetMethodList1;

    protected List<MethodData> findGetMethodList2;

    protected MethodData temp;

    public BaseDexKit(DexKitBridge bridge) {
        this.bridge = bridge;
    }

    public void init(Context context) {
        this.context = context;
    }

    public MethodData get(String key) {
        return methods.get(key);
    }

    /**
     * Subclasses call this first; it drops the results of an earlier search.
     */
    public void findDeobfuscation() {
        methods.clear();
    }

    /**
     * The methods of list1 that list2 also holds, in list1's order.
     */
    protected List<MethodData> findCommonElements(List<MethodData> list1, List<MethodData> list2) {
        List<MethodData> common = new ArrayList<>(list1);
        common.retainAll(list2);
        return common;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(getClass().toString(), Context.MODE_PRIVATE);
    }

    public void saveData() {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString("ClassName", className.toDexType().serialize());
        methods.forEach((key, value) -> editor.putString(key, value.toDexMethod().serialize()));
        editor.apply();
    }

    public void loadData() {
        methods.clear();
        for (Map.Entry<String, ?> entry : preferences().getAll().entrySet()) {
            if (!entry.getKey().startsWith("Class")) {
                methods.put(entry.getKey(), bridge.getMethodData((String) entry.getValue()));
            }
        }
        className = stringToClassData(preferences().getString("ClassName", null));
    }

    protected ClassData stringToClassData(String serialized) {
        return serialized == null ? null : bridge.getClassData(serialized);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(getClass().getSimpleName())
                .append("\nclass:").append(className.getDescriptor());
        methods.forEach((key, method) -> builder.append("\n").append(key).append(":").append(method));
        return builder.toString();
    }
}
