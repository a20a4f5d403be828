/*
 * Runs a plugin's scripts/main.js in Rhino. The constructor enters one context and sets it to
 * interpreted ES6 mode. Each loadRJSFile call builds a new top-level scope that exposes the plugin
 * config as __config__. It then installs a CommonJS require that maps module ids to files under
 * the plugin temp dir's scripts folder, and evaluates main.js in that scope.
 */
package com.solvenia.rustedwarfare.js.mod.engine;

import com.solvenia.rustedwarfare.js.RWApplication;
import com.solvenia.rustedwarfare.js.mod.Plugin;
import com.solvenia.rustedwarfare.js.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.util.Locale;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.commonjs.module.Require;
import org.mozilla.javascript.commonjs.module.provider.ModuleSource;
import org.mozilla.javascript.commonjs.module.provider.ModuleSourceProvider;
import org.mozilla.javascript.commonjs.module.provider.SoftCachingModuleScriptProvider;

public class RJSEngine {
    /**
     * One context is created per engine and is reused for every plugin loaded through it.
     */
    private Context rhinoContext = AndroidRhinoContext.enter(
            RWApplication.Companion.getContextObject().getCacheDir()
    );

    public RJSEngine() {
        configureRhinoContext();
    }

    private void configureRhinoContext() {
        // Level -1 makes Rhino interpret the scripts instead of generating bytecode.
        rhinoContext.setOptimizationLevel(-1);
        rhinoContext.setLanguageVersion(Context.VERSION_ES6);
        rhinoContext.setLocale(Locale.CHINESE);
    }

    private Scriptable createScriptScope(Plugin plugin) {
        // ImporterTopLevel gives scripts importPackage/importClass. A new scope per call keeps
        // plugins from sharing globals.
        ImporterTopLevel scope = new ImporterTopLevel(rhinoContext);
        ScriptableObject.putProperty(scope, "__config__", plugin.getConfig());
        return scope;
    }

    private void evaluateScript(Scriptable scope, Plugin plugin) throws IOException {
        // The File is concatenated as a string, e.g. temp dir /cache/p gives
        // /cache/p/scripts/main.js.
        String mainScript = FileUtils.INSTANCE.readFileText(plugin.getTempDir() + "/scripts/main.js");
        // Errors report the name script.js with lines counted from 1, whatever the real path.
        rhinoContext.evaluateString(scope, mainScript, "script.js", 1, null);
    }

    private void installRequireJS(Scriptable scope, Plugin plugin) {
        // Not sandboxed and with no pre/post scripts. Compiled modules are softly cached, so they
        // can be dropped under memory pressure.
        Require require = new Require(
                rhinoContext,
                scope,
                new SoftCachingModuleScriptProvider(new RjsSourceProvider(plugin.getTempDir())),
                null,
                null,
                false
        );
        require.install(scope);
    }

    public void loadRJSFile(Plugin plugin) throws IOException {
        // require must be installed before evaluation so that main.js can call it.
        Scriptable scope = createScriptScope(plugin);
        installRequireJS(scope, plugin);
        evaluateScript(scope, plugin);
    }

    private static class RjsSourceProvider implements ModuleSourceProvider {
        private final File tempDir;

        public RjsSourceProvider(File tempDir) {
            this.tempDir = tempDir;
        }

        @Override
        public ModuleSource loadSource(String moduleId, Scriptable paths, Object validator) throws IOException {
            // Module id lib/util resolves to tempDir/scripts/lib/util.js.
            File file = new File(tempDir, "scripts/" + moduleId + ".js");

            // A null return tells Rhino's require that the module was not found.
            if (!file.exists() || !file.isFile()) {
                return null; // 文件不存在或不是文件
            }

            // 读取器由调用方在读取模块后关闭
            BufferedReader reader = new BufferedReader(new FileReader(file));
            URI uri = file.toURI(); // 使用原始文件路径
            // The base URI is the file's folder, with no security domain and no validator.
            return new ModuleSource(reader, null, uri, file.getParentFile().toURI(), null);
        }

        @Override
        public ModuleSource loadSource(URI uri, URI baseURI, Object paths) throws IOException {
            // Only id-based lookup works, because URI requests never resolve.
            return null; // 不支持URI直接加载
        }
    }
}
