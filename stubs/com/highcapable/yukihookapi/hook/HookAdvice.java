// Stand-in for YukiHookAPI's hook engine: the Byte Buddy advice put into each hooked method. It is inlined
// into the hooked class, so it only calls public members (HookDispatcher's static enter/exit).
package com.highcapable.yukihookapi.hook;

import java.lang.reflect.Method;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public class HookAdvice {
    @Advice.OnMethodEnter(skipOn = Replaced.class)
    static Object enter(@Advice.Origin Method method, @Advice.This(optional = true) Object self,
                        @Advice.AllArguments Object[] args) {
        return HookDispatcher.enter(method, self, args);
    }

    @Advice.OnMethodExit
    static void exit(@Advice.Origin Method method, @Advice.This(optional = true) Object self,
                     @Advice.AllArguments Object[] args, @Advice.Enter Object entered,
                     @Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object value) {
        value = HookDispatcher.exit(method, self, args, entered, value);
    }
}
