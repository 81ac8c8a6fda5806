/*
 * Packs many small deferred actions into one Runnable class. Each constructor fixes kind and
 * stores its two arguments in first and second, and run() switches on kind, casts the two slots
 * back to the types that constructor took and performs that action. Actions include completing
 * task results and continuations, measurement client connection and default parameters, extractor
 * seek setup and content fetching. Others forward events, errors, intents and asset pack states to
 * listeners. Some cases lock the objects passed in before touching them.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import assetpacks.IntentRelay;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import events.ListenerGroup;
import layout.IntPair;
import measurement.AppMetadata;
import measurement.ConfigKeys;
import measurement.ConnectionHandler;
import measurement.EventFrontend;
import measurement.MeasurementConfig;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.ServiceStub;
import measurement.Setting;
import mediation.CallbackHolder;
import runtime.AdsRuntime;
import support.AdsLog;
import support.QueuedRequestTask;
import support.SetDefaultParamsTask;
import tasks.ContinuationRunner;
import tasks.PendingTask;
import tasks.TaskContinuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import tasks.TaskExecutorsHolder;
import tasks.TaskResult;
import wrapping.WrappedObject;

public final class TaskRunner implements Runnable {
  // Which of the tasks below runs; the two objects are what that task was created with.
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Stores request in first and queue in second, the reverse of the parameter order, and case 9
   * reads them back that way. Several constructors swap slots like this, so check the matching
   * case before reusing a slot.
   */
  public TaskRunner(RequestQueue queue, com.google.android.gms.internal.ads.r1_2 request) {
    this.kind = 9;
    this.second = queue;
    this.first = request;
  }

  public TaskRunner(LoadCoordinator coordinator, AdEvent event) {
    this.kind = 10;
    this.second = coordinator;
    this.first = event;
  }

  public TaskRunner(SignalForwarder forwarder, String str) {
    this.kind = 11;
    this.first = forwarder;
    this.second = str;
  }

  public TaskRunner(com.google.android.gms.internal.ads.z7 target, com.google.android.gms.internal.ads.p6_2 payload) {
    this.kind = 12;
    this.first = target;
    this.second = payload;
  }

  public TaskRunner(ListenerGroup listeners, String str) {
    this.kind = 2;
    this.first = listeners;
    this.second = str;
  }

  public TaskRunner(com.google.android.gms.internal.ads.e9 extractor, SeekIndex seekIndex) {
    this.kind = 13;
    this.second = extractor;
    this.first = seekIndex;
  }

  public TaskRunner(StatsDispatcher dispatcher, DecodeStats stats) {
    this.kind = 14;
    this.second = dispatcher;
    this.first = stats;
  }

  public TaskRunner(ServiceStub stub, AppMetadata metadata) {
    this.kind = 15;
    this.first = stub;
    this.second = metadata;
  }

  public TaskRunner(EventFrontend frontend, Bundle bundle) {
    this.kind = 16;
    this.second = frontend;
    this.first = bundle;
  }

  public TaskRunner(EventFrontend frontend, AtomicReference atomicReference) {
    this.kind = 17;
    this.first = frontend;
    this.second = atomicReference;
  }

  public TaskRunner(ServiceClient client, AppMetadata metadata) {
    this.kind = 18;
    this.first = client;
    this.second = metadata;
  }

  public TaskRunner(ConnectionHandler handler, MeasurementService service) {
    this.kind = 19;
    this.first = handler;
    this.second = service;
  }

  public TaskRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, measurement.MeasurementEventListener listener) {
    this.kind = 20;
    this.first = appMeasurementDynamiteService;
    this.second = listener;
  }

  public TaskRunner(ContinuationRunner runner, PendingTask task) {
    this.kind = 21;
    this.first = runner;
    this.second = task;
  }

  public TaskRunner(TaskResult result, Callable callable) {
    this.kind = 22;
    this.second = result;
    this.first = callable;
  }

  public TaskRunner(CallbackHolder holder, WrappedObject wrapped) {
    this.kind = 5;
    this.first = holder;
    this.second = wrapped;
  }

  public TaskRunner(AssetPackStateUpdateListener listener, AssetPackState assetPackState) {
    this.kind = 23;
    this.second = listener;
    this.first = assetPackState;
  }

  public TaskRunner(IntentRelay relay, Intent intent) {
    this.kind = 24;
    this.second = relay;
    this.first = intent;
  }

  public TaskRunner(RequestRegistry registry, LoadCoordinator coordinator) {
    this.kind = 1;
    this.first = registry;
    this.second = coordinator;
  }

  public TaskRunner(com.google.android.gms.internal.ads.ContentFetchTask fetcher, View view) {
    this.kind = 3;
    this.first = fetcher;
    this.second = view;
  }

  public TaskRunner(com.google.android.gms.internal.ads.q0_2 target, String str) {
    this.kind = 4;
    this.first = target;
    this.second = str;
  }

  public TaskRunner(ErrorDispatcher dispatcher, String str) {
    this.kind = 0;
    this.first = dispatcher;
    this.second = str;
  }

  /**
   * Overloads on the second argument's type: an Exception gives kind 8 with the dispatcher in
   * second, and a String gives kind 0 with the dispatcher in first.
   */
  public TaskRunner(ErrorDispatcher dispatcher, Exception exception) {
    this.kind = 8;
    this.second = dispatcher;
    this.first = exception;
  }

  public TaskRunner(com.google.android.gms.internal.ads.AdWebView target, JSONObject jSONObject) {
    this.kind = 7;
    this.second = target;
    this.first = jSONObject;
  }

  public TaskRunner(com.google.android.gms.internal.ads.e2_2 target, Map map) {
    this.kind = 6;
    this.second = target;
    this.first = map;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Kind 24 lands here, because every other kind set by a constructor has its own case; the
      // intent goes to the relay's receiver along with the relay's context.
      default: {
        IntentRelay relay = (IntentRelay) this.second;
        relay.receiver.onReceive(relay.context, (Intent) this.first);
        return;
      }
      case 23:
        ((AssetPackStateUpdateListener) this.second).onStateUpdate((AssetPackState) this.first);
        return;
      case 22: {
        TaskResult result = (TaskResult) this.second;
        // Any Exception from call() is stored as it is; any other Throwable, such as an Error, is
        // wrapped in a RuntimeException first, so a failing call completes the result instead of
        // throwing out of run().
        try {
          result.setResult(((Callable) this.first).call());
          return;
        } catch (Exception exception) {
          result.setException(exception);
          return;
        } catch (Throwable throwable) {
          result.setException(new RuntimeException(throwable));
          return;
        }
      }
      case 21: {
        ContinuationRunner runner = (ContinuationRunner) this.first;
        PendingTask task;
        try {
          // Applies the continuation to the pending task; the task it returns is the one whose
          // outcome the runner will follow.
          task = (PendingTask) ((TaskContinuation) runner.continuation).then((PendingTask) this.second);
        } catch (RuntimeExecutionException executionException) {
          // A RuntimeExecutionException is unwrapped so the result holds the original Exception; a
          // cause that is not an Exception keeps the wrapper.
          Throwable throwable = executionException.getCause();
          if (throwable instanceof Exception) {
            runner.result.setException((Exception) throwable);
            return;
          }
          runner.result.setException(executionException);
          return;
        } catch (Exception exception) {
          runner.result.setException(exception);
          return;
        }
        // A continuation must not return null; that case goes to onFailure as a
        // NullPointerException instead of to setException.
        if (task == null) {
          runner.onFailure(new NullPointerException("Continuation returned null"));
          return;
        }
        Executor executor = TaskExecutorsHolder.direct;
        // The runner is registered for success, failure and cancellation, so however the returned
        // task ends, the runner is notified.
        task.addSuccessListener(executor, runner);
        task.addFailureListener(executor, runner);
        task.addCancelListener(executor, runner);
        return;
      }
      case 20:
        ((AppMeasurementDynamiteService) this.first).runtime.getFrontend().n((measurement.MeasurementEventListener) this.second);
        return;
      case 19:
        // Locks the handler so that the connecting flag and the service assignment change together
        // with any other block synchronized on the same handler.
        synchronized ((ConnectionHandler) this.first) {
          ConnectionHandler handler = (ConnectionHandler) this.first;
          handler.connecting = false;
          // If the client is already connected, only connecting is cleared and the delivered
          // service is ignored.
          if (!handler.client.isConnected()) {
            handler.client.runtime.f0().n.a("Connected to service");
            ServiceClient client = handler.client;
            MeasurementService service = (MeasurementService) this.second;
            client.checkThread();
            // checkThread runs before the null check, and a null service throws before
            // client.service is assigned.
            if (service == null) {
              throw new NullPointerException("null reference");
            }
            client.service = service;
            // refreshState and drainPending run only after the new service is stored, so both see
            // it.
            client.refreshState();
            client.drainPending();
          }
        }
        return;
      case 18: {
        ServiceClient client = (ServiceClient) this.first;
        MeasurementService service = client.service;
        // Without a service, the failure text goes to f0().f.a and refreshState is skipped; with
        // one, refreshState still runs after a RemoteException, which is caught and not rethrown.
        if (service == null) {
          client.runtime.f0().f.a("Failed to reset data on the service: not connected to service");
        } else {
          try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull((AppMetadata) this.second);
            service.resetData((AppMetadata) this.second);
          } catch (RemoteException remoteException) {
            ((ServiceClient) this.first).runtime.f0().f.b("Failed to reset data on the service: remote exception", remoteException);
          }
          ((ServiceClient) this.first).refreshState();
        }
        return;
      }
      case 17:
        // notify() requires holding this reference's monitor; the finally block wakes a thread
        // waiting on the same reference even if resolving the setting throws.
        synchronized ((AtomicReference) this.second) {
          try {
            AtomicReference atomicReference = (AtomicReference) this.second;
            EventFrontend frontend = (EventFrontend) this.first;
            MeasurementConfig config = frontend.runtime.config;
            String str = frontend.runtime.getIdentity().getAppId();
            Setting setting = ConfigKeys.APP_STRING_SETTING;
            config.getClass();
            // With no app id, resolve receives null instead of a value from config.overrides.
            atomicReference.set((String) setting.resolve(str != null ? config.overrides.b(str, setting.key) : null));
          } finally {
            ((AtomicReference) this.second).notify();
          }
        }
        return;
      case 16: {
        EventFrontend frontend = (EventFrontend) this.second;
        Bundle params = (Bundle) this.first;
        // A null bundle passes a new empty Bundle to o().w.b and returns without queuing anything
        // on the service client.
        if (params == null) {
          frontend.runtime.o().w.b(new Bundle());
          return;
        }
        // Updates start from the bundle returned by o().w.a(), so keys absent from params keep
        // their earlier values.
        Bundle bundle = frontend.runtime.o().w.a();
        for (String str : params.keySet()) {
          Object object = params.get(str);
          // Only String, Long and Double values are accepted; an Integer such as 5 is rejected and
          // its key left unchanged.
          if (object != null && !(object instanceof String) && !(object instanceof Long) && !(object instanceof Double)) {
            if (frontend.runtime.r().p0(object))
              frontend.runtime.r().y(frontend.errorCallback, null, 27, null, null, 0, frontend.runtime.config.getInt(null, ConfigKeys.PARAM_ERROR_SETTING));
            frontend.runtime.f0().k.c("Invalid default event parameter type. Name, value", str, object);
            continue;
          }
          // The name check comes before the null check, so a null value under a rejected name does
          // not remove the key.
          if (com.google.android.gms.measurement.internal.f_2.D(str)) {
            frontend.runtime.f0().k.b("Invalid default event parameter name. Name", str);
            continue;
          }
          // A null value deletes that key from the merged bundle.
          if (object == null) {
            bundle.remove(str);
            continue;
          }
          com.google.android.gms.measurement.internal.f_2 utils = frontend.runtime.r();
          frontend.runtime.getClass();
          // Keys for which q0 returns false are skipped and keep any earlier value.
          if (!utils.q0("param", str, 100, object))
            continue;
          frontend.runtime.r().x(bundle, str, object);
        }
        frontend.runtime.r();
        int limit = frontend.runtime.config.getMaxDefaultParams();
        // Over the limit, keys are kept in sorted string order and the rest removed: with a limit
        // of 2 and keys c, a, b, only a and b remain. Iterating a TreeSet copy gives that order
        // and avoids changing the bundle's key set while walking it.
        if (bundle.size() > limit) {
          int count = 0;
          for (String str : new TreeSet<>(bundle.keySet())) {
            count++;
            if (count > limit)
              bundle.remove(str);
          }
          frontend.runtime.r().y(frontend.errorCallback, null, 26, null, null, 0, frontend.runtime.config.getInt(null, ConfigKeys.PARAM_ERROR_SETTING));
          frontend.runtime.f0().k.a("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        frontend.runtime.o().w.b(bundle);
        ServiceClient client = frontend.runtime.getServiceClient();
        client.checkThread();
        client.checkInitialized();
        AppMetadata metadata = client.buildMetadata(false);
        // The trimmed bundle, with metadata from buildMetadata(false), is queued on the service
        // client only after checkThread and checkInitialized pass.
        client.enqueue(new SetDefaultParamsTask(client, metadata, bundle));
        return;
      }
      case 15:
        ((ServiceStub) this.first).engine.h();
        ((ServiceStub) this.first).engine.i((AppMetadata) this.second);
        return;
      case 14: {
        StatsDispatcher dispatcher = (StatsDispatcher) this.second;
        DecodeStats stats = (DecodeStats) this.first;
        // getClass() serves as a null check on the dispatcher before the stats lock is taken;
        // dispatcher.listener must be a StatsListener.
        dispatcher.getClass();
        // Waits for any update of the stats still in progress.
        synchronized (stats) {}
        StatsListener listener = (StatsListener) dispatcher.listener;
        int sdkInt = Platform.sdkInt;
        listener.onStatsReady(stats);
        return;
      }
      case 13: {
        com.google.android.gms.internal.ads.e9 extractor = (com.google.android.gms.internal.ads.e9) this.second;
        SeekIndex seekIndex = (SeekIndex) this.first;
        extractor.H = (extractor.A == null) ? seekIndex : new FixedSeekIndex(-9223372036854775807L, 0L);
        extractor.I = seekIndex.getDurationUs();
        // J is true only when O is -1 and the duration equals the first FixedSeekIndex constant,
        // and then K is 7, otherwise 1; for example O = 500 gives J false and K 1.
        boolean bool1 = extractor.O == -1L && seekIndex.getDurationUs() == -9223372036854775807L;
        extractor.J = bool1;
        extractor.K = bool1 ? 7 : 1;
        extractor.r.t(extractor.I, seekIndex.isSeekable(), extractor.J);
        // v() runs only while E is false, after r.t has received the duration and both flags.
        if (!extractor.E)
          extractor.v();
        return;
      }
      case 12:
        com.google.android.gms.internal.ads.z7.z((com.google.android.gms.internal.ads.z7) this.first, (com.google.android.gms.internal.ads.p6_2) this.second);
        return;
      case 11:
        ((SignalForwarder) this.first).receiver.q((String) this.second);
        return;
      case 10: {
        LoadCoordinator coordinator = (LoadCoordinator) this.second;
        ((AdEventListener) ((com.google.android.gms.internal.ads.a4_2) coordinator.adHolder).d_4.p).onEvent((AdEvent) this.first);
        return;
      }
      case 9: {
        RequestQueue queue = (RequestQueue) this.second;
        // The request is not handled on this thread's path; it is wrapped in a QueuedRequestTask
        // and handed to the queue's executor.
        queue.executor.execute(new QueuedRequestTask(queue, (com.google.android.gms.internal.ads.r1_2) this.first));
        return;
      }
      case 8: {
        ErrorDispatcher dispatcher = (ErrorDispatcher) this.second;
        // dispatcher.listener must be an ErrorListener; it receives the exception stored in first.
        ErrorListener listener = (ErrorListener) dispatcher.listener;
        int sdkInt = Platform.sdkInt;
        listener.onError((Exception) this.first);
        return;
      }
      case 7:
        ((com.google.android.gms.internal.ads.AdWebView) this.second).u("AFMA_updateActiveView", (JSONObject) this.first);
        return;
      case 6:
        ((com.google.android.gms.internal.ads.e2_2) this.second).m.e("pubVideoCmd", (Map) this.first);
        return;
      case 5:
        try {
          ((RemoteAdCallback) ((CallbackHolder) this.first).callback).deliver(ObjectWrapper.wrap((WrappedObject) this.second));
          return;
        } catch (RemoteException remoteException) {
          AdsLog.logWarning("#007 Could not call remote method.", remoteException);
          return;
        }
      case 4:
        ((com.google.android.gms.internal.ads.q0_2) this.first).m.q((String) this.second);
        return;
      case 3: {
        com.google.android.gms.internal.ads.ContentFetchTask fetcher = (com.google.android.gms.internal.ads.ContentFetchTask) this.first;
        View view = (View) this.second;
        fetcher.getClass();
        try {
          // Any exception in this block is caught below, logged and reported under
          // ContentFetchTask.fetchContent instead of propagating from run().
          com.google.android.gms.internal.ads.i_2 content = new com.google.android.gms.internal.ads.i_2(fetcher.r, fetcher.s, fetcher.t, fetcher.u, fetcher.v, fetcher.w, fetcher.x, fetcher.A);
          Context context = AdsRuntime.INSTANCE.contextSource.getContext();
          // The tag check applies only when a context exists and fetcher.y is non-empty; the tag
          // id is looked up by the name held in CONTENT_TAG_KEY within the app's package.
          if (context != null && !TextUtils.isEmpty(fetcher.y)) {
            Resources resources = context.getResources();
            Flag<String> tagFlag = AdsFlags.CONTENT_TAG_KEY;
            String tag = (String) view.getTag(resources.getIdentifier(FlagStore.instance.c.a(tagFlag), "id", context.getPackageName()));
            // Views already tagged with this id are skipped.
            if (tag != null && tag.equals(fetcher.y))
              return;
          }
          IntPair counts = fetcher.a(view, content);
          content.b();
          // Three early exits: both counts zero; second count zero with content.k zero; or second
          // count zero with an equal content already in fetcher.p. For example, counts (3, 0) with
          // k = 2 reach the contains check.
          if (counts.first == 0 && counts.second == 0)
            return;
          int secondCount = counts.second;
          if (secondCount == 0 && content.k == 0)
            return;
          if (secondCount == 0) {
            com.google.android.gms.internal.ads.j_2 queue = fetcher.p;
            boolean contained;
            synchronized (queue.a) {
              contained = queue.c.contains(content);
            }
            if (contained)
              return;
          }
          fetcher.p.b(content);
        } catch (Exception exception) {
          AdsLog.logError("Exception in fetchContentOnUIThread", exception);
          com.google.android.gms.internal.ads.n1_2 state = AdsRuntime.INSTANCE.sdkState;
          com.google.android.gms.internal.ads.ExceptionReporter.forContext(state.e, state.f).report(exception, "ContentFetchTask.fetchContent");
        }
        return;
      }
      // Kinds 2 and 0 do nothing here, so the objects their constructors store are never read.
      case 2:
        return;
      case 1: {
        ((LoadCoordinator) this.second).begin();
        // Entries are walked by index with the size read once after begin(), so entries added
        // during the loop are not visited.
        int size = ((RequestRegistry) this.first).entries.size();
        for (int i = 0; i < size; i++) {
          ((RequestRegistry) this.first).entries.valueAt(i).f();
        }
        return;
      }
      case 0:
        return;
    }
  }
}
