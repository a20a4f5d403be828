// Stand-in for Pine's configuration (the Android hooking engine under YukiHookAPI): the module only sets
// the debug flag; the hooks here are made by the YukiHookAPI stand-in on Byte Buddy.
package top.canyie.pine;

public final class PineConfig {
    public static boolean debug;
}
