// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory; plain bodies.
package app.core;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {}
