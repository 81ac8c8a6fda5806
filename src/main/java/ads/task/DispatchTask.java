/*
 * Packs one of 29 unrelated actions into a single Runnable: kind (0 to 28) selects the action, and
 * two untyped slots, target and payload, hold its inputs. Each constructor fixes kind and fills
 * the slots. run() switches on kind, casts the slots back and performs the action. Examples
 * include setting a window background, reading a WebView user agent, loading a JavaScript engine,
 * writing a length-prefixed byte stream, completing task continuations and draining a pack
 * extraction loop. All three fields are final, so the thread that runs an instance is decided
 * entirely by whoever posts or executes it.
 */
package ads.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.ExceptionReporter;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.core.AdMessage;
import app.core.AdSignal;
import app.core.CallTask;
import app.core.EmitterListener;
import app.core.EngineCallback;
import app.core.EngineConfig;
import app.core.EngineLoadState;
import app.core.EngineResult;
import app.core.EngineTask;
import app.core.EventPayload;
import app.core.EventSink;
import app.core.ExtractionTask;
import app.core.InfoProvider;
import app.core.JsCommandHandler;
import app.core.PageLoadListener;
import app.core.PlatformInfo;
import app.core.PlaybackFailureException;
import app.core.PlayerInternal;
import app.core.PlayerTaskMessage;
import app.core.QueuedRequest;
import app.core.RemoteAdCallback;
import app.core.RemoteInfoCallback;
import app.core.RequestDispatcher;
import app.core.StringDispatcher;
import app.core.StringForwarder;
import app.core.StringRelay;
import app.core.StringSink;
import app.core.WebPageClient;
import app.core.WebViewOwner;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ResultListener;

import support.AppLogger;

import measurement.AppInfo;
import measurement.ConfigFlags;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.MeasurementSettings;
import measurement.ServiceBinder;
import measurement.ServiceClient;

import logging.PackLogger;

import packs.CompletePackTask;
import packs.CompletionRelay;
import packs.ExtractChunkTask;
import packs.ExtractionException;
import packs.ExtractorLoop;
import packs.MergeSliceTask;
import packs.PatchSliceTask;
import packs.SessionGuard;
import packs.VerifyChunkTask;
import packs.VerifyPackTask;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Which argument goes into target and which into payload differs by constructor: kind 0 puts
     * the AdTask in payload, while kind 1 puts the holder in target. run() casts each slot back
     * for its own kind, so a constructor and its case must change together.
     */
    public final Object target;
    public final Object payload;

    /**
     * Built by AdTask kind 0 so the Drawable it made is applied to the overlay activity's window
     * on the thread the task is posted to.
     */
    public DispatchTask(AdTask adTask, Drawable drawable) {
        kind = 0;
        payload = adTask;
        target = drawable;
    }

    public DispatchTask(com.google.android.gms.ads.internal.util.g_2 userAgentHolder, Context context) {
        kind = 1;
        target = userAgentHolder;
        payload = context;
    }

    public DispatchTask(PlayerInternal player, PlayerTaskMessage message) {
        kind = 2;
        payload = player;
        target = message;
    }

    public DispatchTask(CallTask callTask, AdMessage message) {
        kind = 3;
        target = callTask;
        payload = message;
    }

    public DispatchTask(handlers.EventHandler eventHandler, AdMessage message) {
        kind = 4;
        target = eventHandler;
        payload = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The AdTask's host must be an AdOverlay, which holds only for AdTask kind 0, the sole
            // caller shown.
            case 0 -> {
                AdTask adTask = (AdTask) this.payload;
                Drawable drawable = (Drawable) this.target;
                Window window = ((AdOverlay) adTask.host).activity.getWindow();
                window.setBackgroundDrawable(drawable);
            }
            // The work runs under the holder's d_4 lock, so a thread waiting on that monitor finds
            // e already set when notifyAll wakes it. Creating a WebView can throw, errors
            // included, so any Throwable falls back to the string from g_2.K().
            case 1 -> {
                com.google.android.gms.ads.internal.util.g_2 g = (com.google.android.gms.ads.internal.util.g_2) this.target;
                String userAgent;
                synchronized (g.d_4) {
                    g = (com.google.android.gms.ads.internal.util.g_2) this.target;
                    Context ctx = (Context) this.payload;
                    try {
                        userAgent = new WebView(ctx).getSettings().getUserAgentString();
                    } catch (Throwable th) {
                        userAgent = com.google.android.gms.ads.internal.util.g_2.K();
                    }
                    g.e = userAgent;
                    ((com.google.android.gms.ads.internal.util.g_2) this.target).d_4.notifyAll();
                }
            }
            // The failure is logged and then rethrown unchecked. It therefore propagates out of
            // run() on whatever thread executes this task rather than being swallowed.
            case 2 -> {
                PlayerTaskMessage message = (PlayerTaskMessage) this.target;
                try {
                    PlayerInternal.deliverMessage(message);
                } catch (PlaybackFailureException failure) {
                    com.google.android.gms.internal.ads.PlayerLog.error(
                            "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    throw new RuntimeException(failure);
                }
            }
            case 3 -> {
                // Nothing to run for this kind.
            }
            case 4 -> {
                // Nothing to run for this kind.
            }
            case 5 -> {
                c0_2 source = (c0_2) this.payload;
                ((ResultListener) this.target).accept(source.g);
            }
            // The engine is created on this thread. If construction throws anything, the error is
            // logged and reported, the result is rejected, and no handlers or loads are set up.
            case 6 -> {
                r0_2 factory = (r0_2) this.payload;
                EngineResult result = (EngineResult) this.target;
                factory.getClass();
                q0_2 engine = null;
                try {
                    Context context = factory.b;
                    EngineConfig config = factory.d;
                    engine = new q0_2(context, config);
                } catch (Throwable th) {
                    AppLogger.error("Error creating webview.", th);
                    n1_2 state = runtime.AdsRuntime.INSTANCE.sdkState;
                    ExceptionReporter.forContext(state.e, state.f).report(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    result.reject();
                    return;
                }
                q0_2 jsEngine = engine;
                // Two command handlers are registered on the engine's web view. "/jsLoaded" gets a
                // callback tied to the result. "/requestReload" gets a callback that reaches
                // itself through the ValueHolder, whose value is filled in only after the callback
                // exists.
                EngineLoadState loadState = new EngineLoadState(factory, result, jsEngine);
                WebPageClient pageClient = jsEngine.m.T();
                PageLoadListener loadListener = new PageLoadListener(loadState);
                AdWebViewClient client = (AdWebViewClient) pageClient;
                client.pageLoadListener = loadListener;
                EngineCallback loadedCallback = new EngineCallback(factory, result, jsEngine);
                jsEngine.m.L0("/jsLoaded", new JsCommandHandler(jsEngine, loadedCallback));
                holders.ValueHolder holder = new holders.ValueHolder(3);
                EngineCallback reloadCallback = new EngineCallback(factory, jsEngine, holder);
                holder.value = reloadCallback;
                jsEngine.m.L0("/requestReload", new JsCommandHandler(jsEngine, reloadCallback));
                String source = factory.c;
                // The source is a script URL, inline HTML, or anything else to load as-is.
                if (source.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", source);
                    q0_2.a(new support.ScriptLoadTask(jsEngine, html));
                } else if (source.startsWith("<html>")) {
                    q0_2.a(new loaders.HtmlLoadTask(jsEngine, source));
                } else {
                    q0_2.a(new support.UrlLoadTask(jsEngine, source));
                }
                // Whatever the load outcome, this schedules an EngineTask for the same factory,
                // result and engine, with argument 1, to run 60000 ms (one minute) after loading
                // is started.
                com.google.android.gms.ads.internal.util.g_2.i.postDelayed(new EngineTask(factory, result, jsEngine, 1), 60000L);
            }
            case 7 -> {
                // The value is wrapped with ObjectWrapper before it is handed to the remote
                // callback. A RemoteException is only logged.
                mediation.CallbackHolder holder = (mediation.CallbackHolder) this.target;
                wrapping.WrappedObject value = (wrapping.WrappedObject) this.payload;
                try {
                    ((RemoteAdCallback) holder.callback).deliver(ObjectWrapper.wrap(value));
                } catch (RemoteException e) {
                    AppLogger.remoteError("#007 Could not call remote method.", e);
                }
            }
            case 8 -> {
                zzbye overlayHost = (zzbye) this.target;
                AdOverlayInfoParcel adOverlayInfoParcel = (AdOverlayInfoParcel) this.payload;
                OverlayLauncher launcher = runtime.AdsRuntime.INSTANCE.overlayLauncher;
                OverlayLauncher.launch(overlayHost.a, adOverlayInfoParcel, true);
            }
            // For example, a 5-byte array puts 9 bytes on the stream: a 4-byte big-endian length
            // of 5, then the 5 bytes. This lets the reader size its buffer before reading the
            // body.
            case 9 -> {
                OutputStream outputStream = (OutputStream) this.payload;
                byte[] data = (byte[]) this.target;
                DataOutputStream dataOutputStream = null;
                try {
                    // Length prefix followed by the raw bytes.
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e4) {
                    // A write failure is logged and reported, not rethrown; the stream is still
                    // closed on the way out.
                    AppLogger.error("Error transporting the ad response", e4);
                    n1_2 state = runtime.AdsRuntime.INSTANCE.sdkState;
                    ExceptionReporter.forContext(state.e, state.f).report(e4, "LargeParcelTeleporter.pipeData.1");
                    if (dataOutputStream == null) {
                        if (outputStream == null) {
                            return;
                        }
                        try {
                            outputStream.close();
                            return;
                        } catch (IOException e2) {
                            return;
                        }
                    }
                } finally {
                    // When the DataOutputStream was created, closing it also closes the wrapped
                    // stream; otherwise the raw stream is closed directly. Errors from close are
                    // ignored.
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e3) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e5) {
                        }
                    }
                }
            }
            // Any Throwable from the listener is reported to sdkState and logged instead of
            // rethrown. A failing listener therefore cannot end the thread that runs this task.
            case 10 -> {
                EmitterListener listener = (EmitterListener) this.payload;
                Object obj = this.target;
                try {
                    listener.onEvent(obj);
                } catch (Throwable th) {
                    runtime.AdsRuntime.INSTANCE.sdkState.e(th, "EventEmitter.notify");
                    AppLogger.reportError("Event emitter exception.", th);
                }
            }
            case 11 -> {
                CallTask callTask = (CallTask) this.payload;
                EventPayload event = (EventPayload) this.target;
                callTask.getClass();
                synchronized (event) {
                }
                // The CallTask's target must be an EventSink; the event is passed to it unchanged.
                EventSink sink = (EventSink) callTask.target;
                int version = PlatformInfo.version;
                sink.handle(event);
            }
            case 12 -> {
                StringForwarder forwarder = (StringForwarder) this.payload;
                String value = (String) this.target;
                forwarder.target.send(value);
            }
            // The info is built on this thread by provider.buildInfo() and then sent to the remote
            // callback. A RemoteException is logged with an empty message and dropped.
            case 13 -> {
                InfoProvider provider = (InfoProvider) this.payload;
                RemoteInfoCallback callback = (RemoteInfoCallback) this.target;
                try {
                    callback.onInfo(provider.buildInfo());
                } catch (RemoteException e3) {
                    AppLogger.error("", e3);
                }
            }
            case 14 -> {
                EngineLoadState loadState = (EngineLoadState) this.payload;
                // The load state's host must be a g4_2; the signal is passed to F on its d_4
                // field.
                AdSignal signal = (AdSignal) this.target;
                ((g4_2) loadState.host).d_4.F(signal);
            }
            case 15 -> {
                StringDispatcher dispatcher = (StringDispatcher) this.payload;
                String value = (String) this.target;
                dispatcher.target.send(value);
            }
            // Destroys the WebView that was read from the owner when the task was built, not
            // whatever owner.webView holds when the task runs.
            case 16 -> ((WebView) this.payload).destroy();
            case 17 -> {
                StringRelay relay = (StringRelay) this.payload;
                String value = (String) this.target;
                StringSink sink = (StringSink) relay.sink;
                int version = PlatformInfo.version;
                sink.onValue(value);
            }
            case 18 -> {
                // put can wait for room in the queue. If the thread is interrupted while waiting,
                // the request is not queued, and the interrupt flag is restored so code further up
                // can see it.
                RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                QueuedRequest request = (QueuedRequest) this.payload;
                try {
                    dispatcher.queue.put(request);
                } catch (InterruptedException e2) {
                    Thread.currentThread().interrupt();
                }
            }
            // The manager is prepared first. A null property value clears the entry and any other
            // value sets it. In both branches nothing happens when no AppInfo exists for the
            // entry's appId, and a null appId throws from checkNotNull.
            case 19 -> {
                ((ServiceBinder) this.target).manager.prepare();
                if (((measurement.UserEntry) this.payload).property.getValue() == null) {
                    MeasurementManager manager = ((ServiceBinder) this.target).manager;
                    measurement.UserEntry entry = (measurement.UserEntry) this.payload;
                    manager.getClass();
                    String appId = entry.appId;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = manager.findAppInfo(appId);
                    if (appInfo != null) {
                        manager.clearEntry(entry, appInfo);
                    }
                } else {
                    MeasurementManager manager = ((ServiceBinder) this.target).manager;
                    measurement.UserEntry entry = (measurement.UserEntry) this.payload;
                    manager.getClass();
                    String appId = entry.appId;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = manager.findAppInfo(appId);
                    if (appInfo != null) {
                        manager.setEntry(entry, appInfo);
                    }
                }
            }
            case 20 -> {
                ((ServiceBinder) this.target).manager.prepare();
                ((ServiceBinder) this.target).manager.handleAppInfo((AppInfo) this.payload);
            }
            case 21 -> {
                // The value is stored and notify is called while holding the reference's own
                // monitor. Because notify sits in finally, a thread waiting on that reference
                // wakes even if reading the setting throws; in that case the reference keeps its
                // previous value.
                AtomicReference atomicReference = (AtomicReference) this.payload;
                synchronized (atomicReference) {
                    try {
                        ((AtomicReference) this.payload).set(((MeasurementSettings) this.target).host.config.getSetting(((MeasurementSettings) this.target).host.getIdentity().getAppId(), ConfigFlags.DEFAULT_FLAG));
                    } finally {
                        // Wakes the thread waiting on the reference.
                        ((AtomicReference) this.payload).notify();
                    }
                }
            }
            case 22 -> ((MeasurementSettings) this.target).setEnabled((Boolean) this.payload, true);
            // With no bound service, the settings are not sent and only an error is logged.
            // Otherwise they are sent and the client is refreshed. A RemoteException from the send
            // skips the refresh and is logged.
            case 23 -> {
                ServiceClient client = (ServiceClient) this.target;
                MeasurementService service = client.service;
                if (service == null) {
                    client.host.getLogger().errorLog.log("Failed to send consent settings to service");
                } else {
                    try {
                        com.google.android.gms.common.internal.Preconditions.checkNotNull((AppInfo) this.payload);
                        service.sendConsentSettings((AppInfo) this.payload);
                        ((ServiceClient) this.target).refresh();
                    } catch (RemoteException e5) {
                        ((ServiceClient) this.target).host.getLogger().errorLog.logWith("Failed to send consent settings to the service", e5);
                    }
                }
            }
            case 24 -> ((AppMeasurementDynamiteService) this.target).runtime.r().R((measurementapi.StringResultCallback) this.payload, ((AppMeasurementDynamiteService) this.target).runtime.g());
            // A cancelled source task only marks the result cancelled, and the mapper is never
            // called. A RuntimeExecutionException from the mapper is unwrapped: its cause becomes
            // the failure when it is an Exception, otherwise the wrapper itself does. Every
            // failure path returns first, so only one of setException or setResult runs.
            case 25 -> {
                tasks.TaskResult task = (tasks.TaskResult) this.payload;
                if (task.isCancelled()) {
                    ((tasks.ContinuationTask) this.target).result.markCancelled();
                } else {
                    Object mapped;
                    try {
                        tasks.ResultMapper mapper = (tasks.ResultMapper) ((tasks.ContinuationTask) this.target).continuation;
                        mapped = mapper.map(task);
                    } catch (com.google.android.gms.tasks.RuntimeExecutionException e6) {
                        if (!(e6.getCause() instanceof Exception)) {
                            ((tasks.ContinuationTask) this.target).result.setException(e6);
                        } else {
                            ((tasks.ContinuationTask) this.target).result.setException((Exception) e6.getCause());
                        }
                        return;
                    } catch (Exception e7) {
                        ((tasks.ContinuationTask) this.target).result.setException(e7);
                        return;
                    }
                    ((tasks.ContinuationTask) this.target).result.setResult(mapped);
                }
            }
            // The mapper receives previous.getResult() and returns the next task. Failures are
            // unwrapped the same way as in kind 25, and a CancellationException marks the result
            // cancelled.
            case 26 -> {
                tasks.ContinuationTask continuationTask = (tasks.ContinuationTask) this.target;
                tasks.TaskResult previous = (tasks.TaskResult) this.payload;
                tasks.TaskResult next;
                try {
                    next = ((tasks.SuccessMapper) continuationTask.continuation).mapResult(previous.getResult());
                } catch (com.google.android.gms.tasks.RuntimeExecutionException e8) {
                    if (!(e8.getCause() instanceof Exception)) {
                        ((tasks.ContinuationTask) this.target).onFailure(e8);
                    } else {
                        ((tasks.ContinuationTask) this.target).onFailure((Exception) e8.getCause());
                    }
                    return;
                } catch (CancellationException e9) {
                    tasks.ContinuationTask cancelled = (tasks.ContinuationTask) this.target;
                    switch (cancelled.mode) {
                        case 1:
                            cancelled.result.markCancelled();
                            break;
                        default:
                            cancelled.result.markCancelled();
                            break;
                    }
                    return;
                } catch (Exception e10) {
                    ((tasks.ContinuationTask) this.target).onFailure(e10);
                    return;
                }
                // A null next task fails the continuation with a NullPointerException. Otherwise
                // the continuation listens on the immediate executor for the success, failure and
                // cancellation of next, so it completes when next does.
                if (next == null) {
                    ((tasks.ContinuationTask) this.target).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = tasks.TaskExecutors.IMMEDIATE;
                    next.addSuccessListener(executor, (tasks.ContinuationTask) this.target);
                    next.addFailureListener(executor, (tasks.ContinuationTask) this.target);
                    next.addCancelListener(executor, (tasks.ContinuationTask) this.target);
                }
            }
            case 27 -> {
                packs.PackSession session = (packs.PackSession) this.payload;
                Bundle bundle = (Bundle) this.target;
                SessionGuard guard = session.guard;
                // The extractor loop is started only when the guard, run with the bundle, returns
                // true.
                if (((Boolean) guard.runChecked(new CallTask(guard, bundle))).booleanValue()) {
                    ExtractorLoop loop = session.extractor;
                    loop.getClass();
                    PackLogger logger = ExtractorLoop.LOG;
                    logger.info("Run extractor loop");
                    // compareAndSet lets only one thread run the loop at a time. A second caller
                    // logs and returns while the first keeps draining tasks.
                    if (!loop.looping.compareAndSet(false, true)) {
                        logger.debug("runLoop already looping; return");
                    } else {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                // If next() throws, task stays null, so the loop ends after the
                                // failure is handled. A negative sessionId means no session is
                                // marked failed or reported.
                                task = loop.taskSource.next();
                            } catch (ExtractionException e11) {
                                ExtractorLoop.LOG.error("Error while getting next extraction task: %s", e11.getMessage());
                                if (e11.sessionId >= 0) {
                                    loop.stateHolder.get().markSessionFailed(e11.sessionId);
                                    loop.reportFailure(e11.sessionId, e11);
                                }
                            }
                            // An exhausted source clears the looping flag before returning, so a
                            // later call can start the loop again.
                            if (task == null) {
                                loop.looping.set(false);
                                return;
                            }
                            try {
                                // Each task type has its own handler, and an unknown type is only
                                // logged. An exception from a handler marks that task's session
                                // failed and reports it, then the loop moves on to the next task.
                                if (task instanceof ExtractChunkTask) {
                                    loop.chunkExtractor.process((ExtractChunkTask) task);
                                } else if (task instanceof VerifyChunkTask) {
                                    loop.chunkVerifier.process((VerifyChunkTask) task);
                                } else if (task instanceof PatchSliceTask) {
                                    loop.slicePatcher.process((PatchSliceTask) task);
                                } else if (task instanceof MergeSliceTask) {
                                    loop.sliceMerger.process((MergeSliceTask) task);
                                } else if (task instanceof VerifyPackTask) {
                                    loop.packVerifier.process((VerifyPackTask) task);
                                } else if (task instanceof CompletePackTask) {
                                    loop.packCompleter.process((CompletePackTask) task);
                                } else {
                                    ExtractorLoop.LOG.error("Unknown task type: %s", task.getClass().getName());
                                }
                            } catch (Exception e12) {
                                ExtractorLoop.LOG.error("Error during extraction task: %s", e12.getMessage());
                                loop.stateHolder.get().markSessionFailed(task.sessionId);
                                loop.reportFailure(task.sessionId, e12);
                            }
                        }
                    }
                }
            }
            // Covers kind 28 and any other value: the completed pack's name, code and data are
            // forwarded to the relay's listener.
            default -> {
                CompletionRelay relay = (CompletionRelay) this.payload;
                CompletePackTask task = (CompletePackTask) this.target;
                relay.listener.onPackCompleted((String) task.name, task.code, task.data);
            }
        }
        return;
    }

    public DispatchTask(c0_2 source, ResultListener listener) {
        kind = 5;
        payload = source;
        target = listener;
    }

    public DispatchTask(r0_2 factory, EngineResult result) {
        kind = 6;
        payload = factory;
        target = result;
    }

    public DispatchTask(mediation.CallbackHolder holder, wrapping.WrappedObject value) {
        kind = 7;
        target = holder;
        payload = value;
    }

    public DispatchTask(zzbye overlayHost, AdOverlayInfoParcel adOverlayInfoParcel) {
        kind = 8;
        target = overlayHost;
        payload = adOverlayInfoParcel;
    }

    public DispatchTask(OutputStream outputStream, byte[] data) {
        kind = 9;
        payload = outputStream;
        target = data;
    }

    public DispatchTask(EmitterListener listener, Object obj) {
        kind = 10;
        payload = listener;
        target = obj;
    }

    public DispatchTask(CallTask callTask, EventPayload event) {
        kind = 11;
        payload = callTask;
        target = event;
    }

    public DispatchTask(StringForwarder forwarder, String str) {
        kind = 12;
        payload = forwarder;
        target = str;
    }

    public DispatchTask(InfoProvider provider, RemoteInfoCallback callback) {
        kind = 13;
        payload = provider;
        target = callback;
    }

    public DispatchTask(EngineLoadState loadState, AdSignal signal) {
        kind = 14;
        payload = loadState;
        target = signal;
    }

    public DispatchTask(StringDispatcher dispatcher, String str) {
        kind = 15;
        payload = dispatcher;
        target = str;
    }

    /**
     * owner.webView is read now, so this task later destroys that particular WebView.
     */
    public DispatchTask(WebViewOwner owner) {
        kind = 16;
        target = owner;
        payload = owner.webView;
    }

    public DispatchTask(StringRelay relay, String str) {
        kind = 17;
        payload = relay;
        target = str;
    }

    public DispatchTask(RequestDispatcher dispatcher, QueuedRequest request) {
        kind = 18;
        target = dispatcher;
        payload = request;
    }

    public DispatchTask(ServiceBinder binder, measurement.UserEntry entry) {
        kind = 19;
        target = binder;
        payload = entry;
    }

    public DispatchTask(ServiceBinder binder, AppInfo appInfo) {
        kind = 20;
        target = binder;
        payload = appInfo;
    }

    public DispatchTask(MeasurementSettings settings, AtomicReference atomicReference) {
        kind = 21;
        target = settings;
        payload = atomicReference;
    }

    public DispatchTask(MeasurementSettings settings, Boolean bool) {
        kind = 22;
        target = settings;
        payload = bool;
    }

    public DispatchTask(ServiceClient client, AppInfo appInfo) {
        kind = 23;
        target = client;
        payload = appInfo;
    }

    public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, measurementapi.StringResultCallback callback) {
        kind = 24;
        target = appMeasurementDynamiteService;
        payload = callback;
    }

    public DispatchTask(tasks.ContinuationTask continuationTask, tasks.TaskResult taskResult) {
        kind = 25;
        target = continuationTask;
        payload = taskResult;
    }

    /**
     * The marker only selects this overload and is not stored; it yields kind 26 instead of 25.
     */
    public DispatchTask(tasks.ContinuationTask continuationTask, tasks.TaskResult taskResult, helpers.OverloadMarker marker) {
        kind = 26;
        target = continuationTask;
        payload = taskResult;
    }

    public DispatchTask(packs.PackSession session, Bundle bundle) {
        kind = 27;
        payload = session;
        target = bundle;
    }

    public DispatchTask(CompletionRelay relay, CompletePackTask task) {
        kind = 28;
        payload = relay;
        target = task;
    }
}
