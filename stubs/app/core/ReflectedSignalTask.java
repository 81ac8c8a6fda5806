// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for FlagWriteTask; plain bodies.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectedSignalTask {
    public final CollectorEnvironment environment;
    public final ProtoBuilder builder;
    public Method method;

    public ReflectedSignalTask(CollectorEnvironment environment, String className, String methodName,
            SignalBuilder builder, int flag, int code) {
        this.environment = environment;
        this.builder = builder;
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
