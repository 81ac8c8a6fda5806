// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import java.io.File;

public interface DirectorySupplier {
    File getDirectory();
}
