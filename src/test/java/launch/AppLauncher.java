package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.Device;

/**
 * Starts the app as Android would (not a test; run by the start command, see README): the
 * device's part only. It sets up the device stand-ins, starts the manifest's launcher activity,
 * runs the main looper on simulated time and starts each activity the current one starts, until
 * none comes within five simulated seconds. Every screen reached is printed (activity and visible
 * texts) and drawn to target/screens/. It never taps anything. -Doffline=true turns the network off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads the system property "offline". When it is absent, the value is
        // false and the network is on.
        boolean offline = Boolean.getBoolean("offline");
        Device.network(!offline);
        // The arguments are name and number pairs. The numbers use different formats on purpose.
        Device.contacts("Alice Brown", "555-0101", "Bob Carter", "555 0102", "Carol Diaz", "+1 555 0103");
        // The process must start before the launcher activity, as it does on a device.
        Device.startProcess();

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // This resolves this package's ACTION_MAIN / CATEGORY_LAUNCHER activity from the manifest.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app.getPackageName(), launcher.activityInfo.name);
        System.out.println("network: " + (offline ? "off" : "on"));

        ActivityController<? extends Activity> current = null;
        int screen = 0;
        int shownToasts = 0;
        // Each pass runs one activity. The loop ends once a screen starts nothing within five
        // simulated seconds.
        while (intent != null) {
            // An activity that finished itself is left alone, and none is ever destroyed.
            if (current != null && !current.get().isFinishing()) {
                current.pause().stop();
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, intent).setup();
            // The intent is cleared so the wait below stops only on a newly started activity.
            intent = null;
            for (int second = 0; second < 5 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = nextAppActivity(app);
            }
            // The screen is captured after the wait, so it shows whatever the activity displayed
            // by then.
            show(current.get(), ++screen);
            // Only the latest toast is printed, even if several came during this screen.
            if (shadowOf(app).getShownToasts().size() > shownToasts) {
                shownToasts = shadowOf(app).getShownToasts().size();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** The next activity started in this app, printing any other intent the app sent out. */
    private static Intent nextAppActivity(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents with no component or aimed at another package, such as settings or a
            // browser, are printed and not followed.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                return next;
            }
            System.out.println("  intent to the device: " + next);
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("screen " + screen + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finished)" : ""));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, so no text inside it is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
