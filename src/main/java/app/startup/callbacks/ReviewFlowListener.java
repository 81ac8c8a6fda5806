/*
 * Drives two Play Core results for the start activity. onComplete receives the in-app review
 * request. If that request succeeded, it launches the review flow and attaches a NativeAdListener,
 * whose onComplete closes the app once the flow finishes. If the request failed, nothing happens
 * and the app stays open. onSuccess receives app update info and starts an immediate update flow,
 * with request code 123, when allowed by the conditions below.
 */
package app.startup.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

public final class ReviewFlowListener implements OnCompleteListener, OnSuccessListener {

    public final StartActivity activity;

    public ReviewFlowListener(final StartActivity activity, final int option) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final Task task) {
        final StartActivity activity = this.activity;
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, since calling it on a failed task throws.
            final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            ReviewManager reviewManager = activity.reviewManager;
            Task flow = reviewManager.launchReviewFlow(activity, reviewInfo);

            // The mode value 2 passed here is not read by NativeAdListener. Only its onComplete
            // matters on this path.
            flow.addOnCompleteListener(new NativeAdListener(activity, 2));

        }
    }

    @Override
    public void onSuccess(final Object o) {

        final StartActivity act = activity;
        final AppUpdateInfo updateResult = (AppUpdateInfo) o;

        // An available update needs an intent for the given options before starting; an update
        // already in progress is resumed.
        if ((updateResult.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) ||
                updateResult.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // The activity's result callback sees request code 123. A send failure is only
                // printed, and no update starts.
                act.appUpdateManager.startUpdateFlowForResult(updateResult, AppUpdateType.IMMEDIATE, act, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }
}
