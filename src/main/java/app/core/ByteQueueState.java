package app.core;

/** State object that ByteQueueUtil's class initializer creates; takeBytes keeps no state in it. */
public final class ByteQueueState {
}
