package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.ContactsContract;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import device.ContactsProvider;
import utils.AdConfig;

/** The device's part for the start command and the tests: network, contacts, process start. */
public final class Device {
    private Device() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The host creates the app's manifest providers at process start; Robolectric does not. */
    public static void startProcess() {
        // ProcessLifecycleOwner outlives a test in Robolectric: a new process has no activity
        // started yet and none of the earlier processes' observers.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        // ProcessLifecycleOwner's internal fields are reset to the state of a process where
        // nothing has started yet.
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        // The initializer hooks ProcessLifecycleOwner to the app again. Its authority is the
        // package name plus ".lifecycle-process".
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                context().getPackageName() + ".lifecycle-process");
    }

    public static void network(boolean connected) {
        // The active network is Wi-Fi, either connected or disconnected.
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Registers the contacts stand-in and adds rows given as name, number, name, number ... */
    public static void contacts(String... namesAndNumbers) {
        // The provider is registered under the standard contacts authority so the app's queries
        // reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // The arguments must come in pairs; a trailing name with no number throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            ContactsProvider.addContact(context(), namesAndNumbers[i], namesAndNumbers[i + 1]);
        }
    }

    /** Stores what the splash stores after a fetch: each local ad-unit key holds "unit:<key>". */
    public static void adUnits() {
        // This writes 18 keys: 3 screens × 3 formats × 2 variants. For example, "second_a_banner"
        // holds "unit:second_a_banner".
        for (String screen : new String[]{"first", "second", "third"}) {
            for (String format : new String[]{"interstitial", "native", "banner"}) {
                AdConfig.putString(context(), screen + "_a_" + format, "unit:" + screen + "_a_" + format);
                AdConfig.putString(context(), screen + "_" + format, "unit:" + screen + "_" + format);
            }
        }
    }
}
