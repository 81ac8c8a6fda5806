// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package measurement;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.f_2;

// Type of the runtime the measurement classes hold (runtime, host, m).
public abstract class MeasurementRuntime {
    public MeasurementConfig config;

    public abstract Log f0();

    public abstract Log getLogger();

    public abstract Identity getIdentity();

    public abstract f_2 r();

    public abstract Prefs o();

    public abstract ServiceClient getServiceClient();

    public abstract EventFrontend getFrontend();

    public abstract String g();

    public static class Log {
        public Channel n, f, k, errorLog;
    }

    public interface Channel {
        void a(String message);

        void b(String message, Object value);

        void c(String message, Object first, Object second);

        void log(String message);

        void logWith(String message, Throwable error);
    }

    public interface Identity {
        String getAppId();
    }

    public static class Prefs {
        public BundlePref w;
    }

    public interface BundlePref {
        Bundle a();

        void b(Bundle bundle);
    }
}
