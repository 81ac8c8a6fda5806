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
    public VideoLifecycleCallbacks c;
    @GuardedBy("lock")
    public RemoteVideoController b;

    public final void b(RemoteVideoController remoteController) {
        Object object = this.lock;
        synchronized (object) {
            this.b = remoteController;
            if (this.c != null) {
                VideoLifecycleCallbacks videoLifecycleCallbacks = this.c;
                this.setVideoLifecycleCallbacks(videoLifecycleCallbacks);
            }
            return;
        }
    }

    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks videoLifecycleCallbacks) {
        Object object = this.lock;
        synchronized (object) {
            this.c = videoLifecycleCallbacks;
            if (this.b != null) {
                try {
                    this.b.setCallbacks(new VideoLifecycleCallbacksWrapper(videoLifecycleCallbacks));
                } catch (RemoteException e) {
                    AppLogger.log("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
            return;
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
