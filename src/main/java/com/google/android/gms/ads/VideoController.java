/*
 * Keeps a video lifecycle callback object and a remote controller, and passes the callbacks to the
 * controller whenever both are present. The two setters can therefore be called in either order.
 * Within this class both fields are read and written only while holding lock.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import internal.RemoteVideoController;
import internal.VideoLifecycleCallbacksWrapper;

import javax.annotation.concurrent.GuardedBy;

import logging.AppLogger;

public final class VideoController {
    public final Object lock = new Object();
    @GuardedBy("lock")
    public VideoLifecycleCallbacks videoLifecycleCallbacks;
    @GuardedBy("lock")
    public RemoteVideoController remoteController;

    /**
     * Re-sending the stored callbacks covers the case where they were set before any controller
     * existed. The nested setter call takes the same monitor again, which Java allows. Passing
     * null here means later callbacks are only stored.
     */
    public final void setRemoteController(RemoteVideoController remoteController) {
        synchronized (this.lock) {
            this.remoteController = remoteController;
            if (this.videoLifecycleCallbacks != null) {
                this.setVideoLifecycleCallbacks(this.videoLifecycleCallbacks);
            }
        }
    }

    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (this.lock) {
            this.videoLifecycleCallbacks = videoLifecycleCallbacks;
            if (this.remoteController != null) {
                try {
                    // A new wrapper is built on each call. A RemoteException is only logged, so
                    // the callbacks stay stored and are sent again when another controller is set.
                    this.remoteController.setCallbacks(new VideoLifecycleCallbacksWrapper(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    AppLogger.log("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public static abstract class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

}
