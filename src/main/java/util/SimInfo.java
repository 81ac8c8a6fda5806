package util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** The device's SIM slots as the telephony service reports them, read at each call. */
public class SimInfo {
    private final TelephonyManager telephonyManager;

    private SimInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static SimInfo getInstance(Context context) {
        // A new instance is made on every call and nothing is cached, so SIM states are always
        // read fresh.
        return new SimInfo(context);
    }

    public boolean isSIM1Ready() {
        return isReady(0);
    }

    public boolean isSIM2Ready() {
        return isReady(1);
    }

    /** Two or more slots; from Android 11 the active modem count counts too. */
    public boolean isDualSIM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getActiveModemCount exists only from Android 11, so the larger of the two counts
            // decides.
            return Math.max(telephonyManager.getPhoneCount(), telephonyManager.getActiveModemCount()) >= 2;
        }
        // getPhoneCount needs Android 6, so an older device always counts as single-SIM.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && telephonyManager.getPhoneCount() >= 2;
    }

    /** Before Android 8 only the default slot (0) can be asked. */
    private boolean isReady(int slot) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return telephonyManager.getSimState(slot) == TelephonyManager.SIM_STATE_READY;
        }
        // Slot 1 always reads as not ready here.
        return slot == 0 && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
