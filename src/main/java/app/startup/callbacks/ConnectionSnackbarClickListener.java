package app.startup.callbacks;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;
import com.special.app.collection.voice_call_dialer.R;

import ui.SnackbarActionListener;
import utils.NetworkUtils;

/**
 * Click handler for the start screen; mode 0 closes the exit dialog, and any other mode checks the
 * network, showing the loading dialog or a "No Internet Connection!" snackbar.
 */
public final class ConnectionSnackbarClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final int mode;

    public ConnectionSnackbarClickListener(final StartActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0 -> activity.exitDialog.dismiss();
            default -> {

                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.loadingDialog.show();

                    // Handler() with no looper binds to the calling thread's looper, so this must
                    // run on the UI thread, as click callbacks do.
                    Handler handler = new Handler();
                    // The start runnable fires 1500 ms later while the loading dialog stays up.
                    handler.postDelayed(new DelayedStartRunnable(activity), 1500);
                } else {
                    // Builds and shows the snackbar the way Snackbar.make(...).setAction(...).show() does
                    View target = activity.rootView;

                    String message = "No Internet Connection!";
                    String actionString = "TURN ON";

                    // Mode 2 of SettingsLinkClickListener opens the data roaming settings screen
                    // when the action is tapped.
                    SettingsLinkClickListener action = new SettingsLinkClickListener(activity, 2);

                    String text = message;

                    Context context;
                    ViewGroup targetParent = null;
                    View tempTarget = target;
                    int colorPrimary, colorBlack, colorSurface;

                    // Walk up to a CoordinatorLayout, else use the content view or the last FrameLayout seen
                    while (true) {
                        if (tempTarget instanceof CoordinatorLayout) {
                            targetParent = (ViewGroup) tempTarget;
                            break;
                        }
                        if (tempTarget instanceof FrameLayout) {
                            if (tempTarget.getId() == android.R.id.content) {
                                targetParent = (ViewGroup) tempTarget;
                                break;
                            }
                            targetParent = (ViewGroup) tempTarget;
                        }
                        if (tempTarget != null) {
                            ViewParent parent = tempTarget.getParent();
                            tempTarget = (parent instanceof View) ? (View) parent : null;
                        }
                        if (tempTarget == null) {
                            break;
                        }
                    }

                    // Reached only when no CoordinatorLayout or FrameLayout is an ancestor of
                    // rootView or rootView itself.
                    if (targetParent == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    context = targetParent.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                    // -1 marks an attribute the theme does not define; the Material layout is used
                    // only when both styles resolve.
                    int buttonStyleResId = array.getResourceId(0, -1);
                    int textViewStyleResId = array.getResourceId(1, -1);
                    array.recycle();
                    SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
                            buttonStyleResId != -1 && textViewStyleResId != -1
                                    ? R.layout.mtrl_layout_snackbar_include
                                    : R.layout.design_layout_snackbar_include,
                            targetParent, false);

                    final Snackbar snackbar = new Snackbar(context, targetParent, content, content);

                    final TextView textView =
                            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
                    textView.setText(text);
                    // Duration 0 matches Snackbar.LENGTH_INDEFINITE, so the bar stays until the
                    // action or another snackbar dismisses it.
                    snackbar.duration = 0;

                    TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                    if (TextUtils.isEmpty(actionString)) {
                        actionView.setVisibility(View.GONE);
                        actionView.setOnClickListener(null);
                        // hasAction must agree with the action view's visibility.
                        snackbar.hasAction = false;
                    } else {
                        snackbar.hasAction = true;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText(actionString);
                        actionView.setOnClickListener(
                                new SnackbarActionListener(snackbar, action));
                    }

                    // Colors are set after the action is bound and override the themed text and
                    // background colors.
                    colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);

                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(colorPrimary);

                    colorBlack = ContextCompat.getColor(activity, R.color.black);

                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setTextColor(colorBlack);

                    colorSurface = ContextCompat.getColor(activity, R.color.white);

                    snackbar.view.setBackgroundColor(colorSurface);


                    final SnackbarManager manager = SnackbarManager.getInstance();

                    int durationSnackBar = snackbar.getDuration();

                    SnackbarManager.Callback callback = snackbar.managerCallback;

                    // All queue state is read and written under manager.lock, as the manager's own
                    // show path requires.
                    synchronized (manager.lock) {
                        if (manager.isCurrentSnackbarLocked(callback)) {

                            SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                            // The timeout is rescheduled so the new duration takes effect for the
                            // snackbar already on screen.
                            current.duration = durationSnackBar;

                            // this is the currently shown snackbar, update the duration
                            manager.handler.removeCallbacksAndMessages(current);
                            manager.scheduleTimeoutLocked(manager.currentSnackbar);
                        } else {
                            if (manager.isNextSnackbarLocked(callback)) {
                                // this is the next snackbar, update it
                                manager.nextSnackbar.duration = durationSnackBar;
                            } else {
                                /*
                                 * this is a new snackbar, make it the next one to be shown
                                 */
                                manager.nextSnackbar = new SnackbarManager.SnackbarRecord(durationSnackBar, callback);
                            }
                            // If the current snackbar is being cancelled, its dismissal later
                            // shows nextSnackbar; otherwise it is shown here at once.
                            if (manager.currentSnackbar == null || !manager.cancelSnackbarLocked(manager.currentSnackbar, 4 /* dismiss event: consecutive */)) {
                                // nothing is being dismissed, so show the next snackbar now
                                manager.currentSnackbar = null;
                                manager.showNextSnackbarLocked();
                            }
                        }
                    }
                }
            }
        }

    }
}
