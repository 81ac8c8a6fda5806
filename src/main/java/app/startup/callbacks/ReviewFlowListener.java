package app.startup.callbacks;

import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

import review.ReviewClient;
import review.ReviewResultReceiver;
import tasks.CompleteListener;
import tasks.PlayTask;
import tasks.SuccessListener;
import tasks.TaskSource;
import update.UpdateInfo;
import update.UpdateOptions;

/**
 * Runs the in-app review once the review info task completes, and starts an update flow when an
 * update result arrives.
 */
public final class ReviewFlowListener implements CompleteListener, SuccessListener {

    public final StartActivity activity;

    /**
     * The option argument is ignored.
     */
    public ReviewFlowListener(final StartActivity activity, final int option) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final PlayTask task) {
        final StartActivity activity = this.activity;
        // A failed review info task does nothing, so the app is not finished through this path.
        if (task.isSuccessful()) {
            final ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            ReviewClient reviewManager = activity.reviewManager;
            PlayTask flow;
            // When this flag is set no dialog is shown and a task already completed with null
            // stands in for the flow.
            if (reviewInfo.c()) {
                PlayTask oneShotTaskFlow = new PlayTask<>();
                oneShotTaskFlow.setResult(null);
                flow = oneShotTaskFlow;
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource<Void> resultMediator = new TaskSource<>();
                // The receiver completes resultMediator when the wrapper activity reports back, on
                // the review client's handler.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, resultMediator));
                activity.startActivity(intent);
                flow = resultMediator.task;
            }

            // Mode 2 of NativeAdListener finishes the whole task stack once the review flow
            // completes, whatever its outcome.
            flow.addOnCompleteListener(new NativeAdListener(activity, 2));

        }
    }

    @Override
    public void onSuccess(final Object o) {

        final StartActivity act = activity;
        final UpdateInfo updateResult = (UpdateInfo) o;

        // Availability 2 needs an intent for the given options before starting; 3 resumes an
        // update already in progress.
        if ((updateResult.updateAvailability == 2 && updateResult.getUpdateIntent(UpdateOptions.defaultOptions(1)) != null) ||
                updateResult.updateAvailability == 3) {
            try {
                // Request code 123 is what onActivityResult receives for the update flow.
                act.appUpdateManager.startUpdateFlowForResult(updateResult, 1, act, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }
}
