// Stand-in for the device's dex loading (a Robolectric shadow of BaseDexClassLoader): a plugin archive holds
// ordinary .class entries here, which are defined with the dex class loader itself as their loader.
package stubs.android.dex;

import dalvik.system.BaseDexClassLoader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(BaseDexClassLoader.class)
public class ShadowBaseDexClassLoader {
    @RealObject
    private BaseDexClassLoader realObject;

    /** Class name to class file, read when the loader is made (the archive may be deleted later). */
    private final Map<String, byte[]> classes = new HashMap<>();

    @Implementation
    protected void __constructor__(String dexPath, String librarySearchPath, ClassLoader parent,
                                   ClassLoader[] sharedLibraryLoaders, ClassLoader[] sharedLibraryLoadersAfter,
                                   boolean isTrusted) throws IOException {
        try (ZipFile zip = new ZipFile(dexPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!name.endsWith(".class")) continue;
                try (InputStream in = zip.getInputStream(entry)) {
                    classes.put(name.substring(0, name.length() - 6).replace('/', '.'), in.readAllBytes());
                }
            }
        }
    }

    @Implementation
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes = classes.get(name);
        if (bytes == null) throw new ClassNotFoundException(name);
        try {
            return (Class<?>) defineClass().invoke(realObject, name, bytes, 0, bytes.length);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ClassLoader.defineClass for the real object. It is protected in java.base, which plain reflection
     * may not open, so it is looked up from the real object's own class (a subclass of ClassLoader).
     */
    private MethodHandle defineClass() throws ReflectiveOperationException {
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(realObject.getClass(), MethodHandles.lookup());
        return lookup.findVirtual(ClassLoader.class, "defineClass",
                MethodType.methodType(Class.class, String.class, byte[].class, int.class, int.class));
    }
}
