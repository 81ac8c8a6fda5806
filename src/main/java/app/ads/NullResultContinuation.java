/*
 * Shared stateless continuation that ignores its input and returns an already-completed task whose
 * result is null.
 */
package app.ads;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NullResultContinuation
        implements SuccessContinuation {

    /**
     * One instance is enough because it holds no state.
     */
    public static final NullResultContinuation INSTANCE =
            new NullResultContinuation();

    @Override
    public final Task then(Object input) {
        return Tasks.forResult(null);
    }
}
