package launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's main(): runs AppLauncher under Robolectric's runner, which hosts the app. */
public class LaunchMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only if AppLauncher passed; every failure trace is printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
