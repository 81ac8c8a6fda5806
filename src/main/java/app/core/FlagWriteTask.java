/*
 * Invokes a reflected static method with the environment's context and treats its result as a
 * boolean. That result is then written as a flag value into the message of the builder held by the
 * superclass.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FlagWriteTask extends ReflectedSignalTask {
    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
    	Method method = this.method;
    	// The null receiver means the method must be static. The result is unboxed to boolean, so
    	// a null or non-Boolean result throws instead of writing a value.
    	boolean enabled = (boolean) method.invoke(null, environment.context);
		// The flag is stored as 2 when set and 1 otherwise.
		int value;
		if (true == enabled) {
			value = 2;
		} else {
			value = 1;
		}
    	ProtoBuilder builder = this.builder;
    	// This copy-on-write guard keeps a message already built from this builder unchanged by
    	// the setter below.
    	if (builder.isBuilt) {
    		builder.copyOnWrite();
    		builder.isBuilt = false;
    	}
    	SignalMessage.setFlagValue((SignalMessage) builder.instance, value);
    }

    public FlagWriteTask(CollectorEnvironment environment, SignalBuilder signalBuilder, int flag) {
        super(environment, "Mx1UeFqV1fjeaaqnMs31Cpnz92KBTGXH/Fg2ftteXVEThFuI1yrtq0+LdsZyqokl",
        		"Yj2yffKjPUt0Mx1uRMPIz4KPVLEfX/KYQGpvpNjX0eY=", signalBuilder, flag, 76);
    }
}
