/*
 * Bundles many small callbacks into one class. Each constructor records a variant number and fills
 * two untyped slots, primary and secondary, and most interface methods cast those slots back to
 * the types their variant stored. Methods shared by several roles, such as onSuccess, onFailure,
 * trigger, provideInstance and toString, switch on variant to pick their behaviour. The key
 * methods, bind, onResult, onComplete, consume and getDirectory assume one fixed slot layout
 * without checking variant. Calling a method on a holder built for a different role can therefore
 * fail with a ClassCastException.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Shared callback holder; {@code variant} selects the role the two object slots play.
 */
public class DispatchHolder implements EventSink, ResultCallback, com.google.android.gms.ads.mediation.MediationAdLoadCallback,
        ComponentSource, InstanceSource, SimpleCallback, DirectorySupplier, SectionPayloadConsumer, KeyHandler,
        registry.EntryBinder, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Set once by the constructor and fixes what both slots hold, for example 8 for rewarded
     * mediation, 9 for banner mediation, 18 for key handling and 21 for table sections.
     */
    public final int variant;
    /**
     * Its type depends on variant, for example a KeyTypeHandler for 18 or the given Context for
     * 22.
     */
    public Object primary;
    /**
     * Not final: getDirectory fills it lazily, and toString for variant 2 sets it to null.
     */
    public Object secondary;

    /**
     * Variant 2 prepares a Base64 encoder whose output collects in primary. Any other variant
     * fills both slots with fixed static values.
     */
    public DispatchHolder(int variant) {
        this.variant = variant;
        if (variant != 2) {
            this.primary = com.google.android.gms.internal.ads.h7.s;
            ImmutableSeq<Object> list = com.google.android.gms.internal.ads.r6_2.n;
            secondary = com.google.android.gms.internal.ads.c7.q;
            return;
        }
        // Collects written bytes as URL-safe Base64 without line breaks.
        this.primary = new ByteArrayOutputStream(4096);
        // Writes to secondary pass through to primary, so toString must close secondary before it
        // reads primary.
        secondary = new Base64OutputStream((ByteArrayOutputStream) this.primary, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Builds a new key message from a serialized key format through keyCreator. A
     * ProtoParseException becomes a GeneralSecurityException naming the handler's key format
     * class. Every throwable then leaves through sneakyThrow unwrapped, so callers can receive a
     * checked GeneralSecurityException although no throws clause declares it.
     */
    public ProtoMessage createKey(BytesValue format) {
        try {
            try {
                return keyCreator().create(format);
            } catch (ProtoParseException e) {
                String name = ((Class) ((KeyTypeHandler) primary).keyFactory().keyFormatClass).getName();
                throw new GeneralSecurityException("Failures parsing proto of type " + name, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handle(Object event) {
        switch (variant) {
            case 4:
                {
                    EventListener listener = (EventListener) event;
                    return;
                }
            case 5:
                {
                    EventListener listener = (EventListener) event;
                    return;
                }
            case 6:
                {
                    EventListener listener = (EventListener) event;
                    return;
                }
            case 10:
                {
                    EventListener listener = (EventListener) event;
                    return;
                }
            default:
                {
                    EventListener listener = (EventListener) event;
                    return;
                }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // Runs for variant 24 and removes the completion source from the queue's pending set
        // whatever the task's outcome, whether success, failure or cancellation.
        service.RequestQueue queue = (service.RequestQueue) this.primary;
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) this.secondary;
        synchronized (queue.lock) {
            queue.pendingTasks.remove(source);
            return;
        }
    }

    /**
     * Handles variant 21 by reading one table section. The section is ignored unless its first
     * byte is 0 and the top bit of its second byte is set. After 6 more bytes are skipped, the
     * rest is read as 4-byte entries, so 12 bytes left give 3 entries and any 1 to 3 trailing
     * bytes are not read.
     */
    @Override
    public void consume(ByteReader data) {
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        data.skipBytes(6);
        int programCount = data.bytesLeft() / 4;
        for (int index = 0; index < programCount; index++) {
            // Copies the next 4 bytes into the scratch BitReader made by the constructor. They are
            // split as a 16-bit programNumber, 3 skipped bits and a 13-bit pid, which makes 16 + 3
            // + 13 = 32 bits.
            data.readInto((BitReader) this.primary, 4);
            int programNumber = ((BitReader) this.primary).readBits(16);
            ((BitReader) this.primary).skipBits(3);
            // An entry whose programNumber is 0 gets no reader, and its 13 bits are skipped.
            if (programNumber == 0) {
                ((BitReader) this.primary).skipBits(13);
            } else {
                int pid = ((BitReader) this.primary).readBits(13);
                // A pid already present in readers is left alone, so a duplicate entry registers
                // only one SectionAssembler and raises pendingTables only once.
                if (((StreamExtractor) this.secondary).readers.get(pid) == null) {
                    StreamExtractor extractor = (StreamExtractor) this.secondary;
                    extractor.readers.put(pid, new SectionAssembler(new ProgramTableReader(extractor, pid)));
                    ((StreamExtractor) this.secondary).pendingTables++;
                }
            }
        }
        ((StreamExtractor) this.secondary).readers.remove(0);
    }

    /**
     * Creates a fresh key as createKey does and wraps it in a KeyRecord that carries the handler's
     * type URL, the key's serialized bytes and its key material type. Only a ProtoParseException
     * is converted, with the message "Unexpected proto"; other exceptions pass through unchanged.
     */
    public KeyRecord createKeyData(BytesValue format) throws GeneralSecurityException {
        try {
            ProtoMessage key = keyCreator().create(format);
            ProtoBuilder builder = KeyRecord.newBuilder();
            String typeUrl = ((KeyTypeHandler) primary).getTypeUrl();
            // This copy-on-write guard copies the instance first if the builder has already
            // produced a message, so that earlier result is not mutated. The same guard runs
            // before each of the three setters.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyRecord.setTypeUrl((KeyRecord) builder.instance, typeUrl);
            BytesValue value = key.toBytesValue();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyRecord.setValue((KeyRecord) builder.instance, value);
            int materialType = ((KeyTypeHandler) primary).getKeyMaterialType();
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            KeyRecord.setKeyMaterialType((KeyRecord) builder.instance, materialType);
            return (KeyRecord) builder.build();
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * For variant 8 (rewarded), the ad is stored on the wrapper before onAdLoaded is reported, so
     * the wrapper already holds the ad when the callback runs, and a RewardedAdBridge over primary
     * is returned. Any other variant is treated as a banner. A null ad is reported as a failure
     * and null is returned. Otherwise the ad's view is wrapped with ObjectWrapper for the remote
     * callback, and a BannerAdBridge over secondary is returned. A RemoteException is only logged,
     * and the bridge is still returned.
     */
    @Override
    public Object onSuccess(Object ad) {
        switch (variant) {
            case 8:
                {
                    adapters.LoadedRewardedAd rewardedAd = (adapters.LoadedRewardedAd) ad;
                    try {
                        ((RewardedAdapterWrapper) this.secondary).loadedAd = rewardedAd;
                        ((MediationCallback) this.primary).onAdLoaded();
                    } catch (RemoteException e) {
                        logging.AdLog.logException("", e);
                    }
                    return new RewardedAdBridge((MediationCallback) this.primary);
                }
            default:
                {
                    adapters.LoadedBannerAd bannerAd = (adapters.LoadedBannerAd) ad;
                    BannerAdBridge bridge = null;
                    if (bannerAd == null) {
                        logging.AdLog.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                        try {
                            ((BannerAdapterCallback) this.primary).onFailedWithReason("Adapter returned null.");
                        } catch (RemoteException e) {
                            logging.AdLog.logException("", e);
                        }
                    } else {
                        try {
                            BannerAdapterCallback callback = (BannerAdapterCallback) this.primary;
                            View view = bannerAd.getView();
                            callback.onViewLoaded(ObjectWrapper.wrap(view));
                        } catch (RemoteException e) {
                            logging.AdLog.logException("", e);
                        }
                        bridge = new BannerAdBridge((MediationCallback) this.secondary);
                    }
                    return bridge;
                }
        }
    }

    /**
     * Variant 8 logs the adapter's class name with the error's code, message and domain. It then
     * reports the failure three ways in order: as a parcel, as code with message, and as the code
     * alone. The three calls share one try block, so a RemoteException from an earlier call skips
     * the later ones and is only logged. Other variants send only the parcel form to the banner
     * callback.
     */
    @Override
    public void onFailure(ads.AdLoadError error) {
        switch (variant) {
            case 8:
                try {
                    String canonicalName = ((RewardedAdapterWrapper) secondary).adapter.getClass().getCanonicalName();
                    int code = error.code;
                    String message = error.message;
                    String domain = error.domain;
                    logging.AdLog.logError(canonicalName + "failed to load mediation ad: ErrorCode = " + code
                            + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
                    ((MediationCallback) primary).onFailedWithError(error.toParcel());
                    ((MediationCallback) primary).onFailedWithMessage(error.code, error.message);
                    ((MediationCallback) primary).onFailedWithCode(error.code);
                } catch (RemoteException e) {
                    logging.AdLog.logException("", e);
                }
                return;
            default:
                try {
                    ((BannerAdapterCallback) primary).onFailedWithError(error.toParcel());
                } catch (RemoteException e) {
                    logging.AdLog.logException("", e);
                }
                return;
        }
    }

    /**
     * For variant 2, returns the Base64 text gathered so far. The Base64 stream is closed first,
     * which flushes the encoder's remaining output into the byte stream before it is read.
     */
    @Override
    public String toString() {
        switch (variant) {
            case 2:
                {
                    try {
                        ((Base64OutputStream) secondary).close();
                    } catch (IOException e) {
                        logging.AdLog.logException("HashManager: Unable to convert to Base64.", e);
                    }
                    String s;
                    try {
                        ((ByteArrayOutputStream) primary).close();
                        s = ((ByteArrayOutputStream) primary).toString();
                    } catch (IOException e) {
                        logging.AdLog.logException("HashManager: Unable to convert to Base64.", e);
                        s = "";
                    } finally {
                        // Both slots are cleared even when a close fails, so the encoded text can
                        // be taken only once per holder.
                        primary = null;
                        secondary = null;
                    }
                    return s;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Variant 12 builds a ServiceBundle from fields of the factory in primary, the instance the
     * InstanceSource in secondary returns on this call, the factory itself and a ServiceFactory
     * over it. Any other variant is treated as a holder from the (Context, int) constructor. It
     * returns a ContextService that pairs the stored context with an instance from its
     * DefaultInstanceSource.
     */
    @Override
    public ProvidedService provideInstance() {
        switch (variant) {
            case 12:
                {
                    com.google.android.gms.internal.ads.z1_2 factory = (com.google.android.gms.internal.ads.z1_2) this.primary;
                    InstanceSource source = (InstanceSource) this.secondary;
                    return new ServiceBundle(factory.o, source.provideInstance(), factory.B, factory.C, factory,
                            new wiring.ServiceFactory(factory));
                }
            default:
                return new ContextService((Context) this.primary, ((DefaultInstanceSource) this.secondary).provideInstance());
        }
    }

    /**
     * This is the variant 11 counterpart of provideInstance. It combines fields of the factory,
     * the component the wrapped ComponentSource yields on this call, the factory itself and a
     * ComponentFactory over it into a ComponentBundle.
     */
    @Override
    public ComponentHandle provideComponent() {
        com.google.android.gms.internal.ads.x1_2 factory = (com.google.android.gms.internal.ads.x1_2) this.primary;
        ComponentSource source = (ComponentSource) this.secondary;
        return new ComponentBundle(factory.o, source.provideComponent(), factory.C, factory.D, factory,
                new bindings.ComponentFactory(factory));
    }

    /**
     * Variant 22 keeps the given context and leaves secondary null, so getDirectory can fill it on
     * first use. Any other variant stores the application context rather than the given one,
     * together with a new DefaultInstanceSource for provideInstance.
     */
    public DispatchHolder(Context context, int variant) {
        this.variant = variant;
        if (variant != 22) {
            DefaultInstanceSource source = new DefaultInstanceSource();
            this.primary = context.getApplicationContext();
            secondary = source;
            return;
        }
        this.primary = context;
        secondary = null;
    }

    /**
     * Variant 7 works under the monitor of the engine state's a field. It sets that state's g
     * field to 1 and then calls onEngineFailed inside the same synchronized block, so the field
     * change always comes before the callback. Any other variant forwards the stored event to the
     * host's listener through ListenerProxy.dispatch.
     */
    @Override
    public void trigger() {
        switch (variant) {
            case 7:
                synchronized (((com.google.android.gms.internal.ads.r0_2) this.secondary).a) {
                    ((com.google.android.gms.internal.ads.r0_2) this.secondary).g = 1;
                    logging.AdLog.logDebug("Failed loading new engine. Marking new engine destroyable.");
                    ((EngineCallback) this.primary).onEngineFailed();
                    return;
                }
            default:
                {
                    ListenerHost host = (ListenerHost) this.primary;
                    com.google.android.gms.internal.ads.j0_2 event = (com.google.android.gms.internal.ads.j0_2) this.secondary;
                    ((ListenerProxy) host.listener).dispatch(event);
                    return;
                }
        }
    }

    /**
     * Variant 0 sets primary before the receiver is constructed with a reference to this holder,
     * so the application context is already in place when the receiver gets that reference.
     */
    public DispatchHolder(Context context, Handler handler, NoisyAudioListener listener) {
        variant = 0;
        primary = context.getApplicationContext();
        secondary = new NoisyAudioReceiver(this, handler, listener);
    }

    /**
     * Variant 24 is the layout onComplete expects: queue in primary, completion source in
     * secondary.
     */
    public DispatchHolder(service.RequestQueue queue, com.google.android.gms.tasks.TaskCompletionSource source) {
        variant = 24;
        this.primary = queue;
        this.secondary = source;
    }

    /**
     * Variant 7 is the layout trigger expects. The slot order is reversed here: the callback goes
     * in primary and the engine state in secondary.
     */
    public DispatchHolder(com.google.android.gms.internal.ads.r0_2 engineState, EngineCallback callback) {
        variant = 7;
        secondary = engineState;
        primary = callback;
    }

    /**
     * Variant 11 is the layout provideComponent expects.
     */
    public DispatchHolder(com.google.android.gms.internal.ads.x1_2 factory, ComponentSource source) {
        variant = 11;
        this.primary = factory;
        this.secondary = source;
    }

    /**
     * Variant 12 is the layout the first branch of provideInstance expects.
     */
    public DispatchHolder(com.google.android.gms.internal.ads.z1_2 factory, InstanceSource source) {
        variant = 12;
        this.primary = factory;
        this.secondary = source;
    }

    /**
     * Variant 8 puts the callback in primary and the wrapper in secondary, as onSuccess and
     * onFailure read them.
     */
    public DispatchHolder(RewardedAdapterWrapper wrapper, MediationCallback callback) {
        variant = 8;
        secondary = wrapper;
        primary = callback;
    }

    /**
     * Variant 9 is the banner layout read by the default branches of onSuccess and onFailure. The
     * banner callback goes in primary, and the mediation callback used for the returned bridge
     * goes in secondary.
     */
    public DispatchHolder(BannerAdapterCallback bannerCallback, MediationCallback callback) {
        variant = 9;
        primary = bannerCallback;
        secondary = callback;
    }

    /**
     * This constructor and the next four each pair an EventSource with one value and differ only
     * in variant: 13, 5, 10, 4 and 6.
     */
    public DispatchHolder(EventSource source, EventPayload payload) {
        variant = 13;
        this.primary = source;
        this.secondary = payload;
    }

    public DispatchHolder(EventSource source, LoadStatus status) {
        variant = 5;
        this.primary = source;
        this.secondary = status;
    }

    public DispatchHolder(EventSource source, MessageFactory factory) {
        variant = 10;
        this.primary = source;
        this.secondary = factory;
    }

    public DispatchHolder(EventSource source, Exception exception) {
        variant = 4;
        this.primary = source;
        this.secondary = exception;
    }

    public DispatchHolder(EventSource source, String text) {
        variant = 6;
        this.primary = source;
        this.secondary = text;
    }

    /**
     * Variant 17 is the layout the default branch of trigger reads.
     */
    public DispatchHolder(ListenerHost host, com.google.android.gms.internal.ads.j0_2 event) {
        variant = 17;
        this.primary = host;
        this.secondary = event;
    }

    /**
     * Variant 18 serves the key methods. The class must be one the handler lists as supported, or
     * Void.class. A Void holder passes this check, but getPrimitive rejects it, so such a holder
     * can only create keys.
     */
    public DispatchHolder(KeyTypeHandler handler, Class primitiveClass) {
        variant = 18;
        if (!handler.supportedPrimitives().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s",
                    handler.toString(), primitiveClass.getName()));
        }
        this.primary = handler;
        this.secondary = primitiveClass;
    }

    /**
     * Variant 21 uses primary as a 4-byte scratch BitReader, which consume reuses for every entry
     * of every section.
     */
    public DispatchHolder(StreamExtractor extractor) {
        variant = 21;
        secondary = extractor;
        primary = new BitReader(new byte[4], 4, 0);
    }

    /**
     * Variant 16 puts in primary the fixed name that onResult passes to the web view along with
     * the map.
     */
    public DispatchHolder(Map map) {
        variant = 16;
        primary = "sendMessageToNativeJs";
        secondary = map;
    }

    public DispatchHolder(Map first, Map second) {
        variant = 14;
        this.primary = first;
        this.secondary = second;
    }

    public DispatchHolder(UUID uuid, byte[] data) {
        variant = 20;
        this.primary = uuid;
        this.secondary = data;
    }

    public DispatchHolder(Executor executor, TaskRunner runner) {
        variant = 15;
        this.primary = executor;
        this.secondary = runner;
    }

    /**
     * Variant 23 is read by bind, which files each entry in the table under this key.
     */
    public DispatchHolder(config.EntryTable table, String key) {
        variant = 23;
        this.primary = table;
        this.secondary = key;
    }

    @Override
    public void init(ClockAdjuster adjuster, ExtractorSink sink, TrackIds trackIds) {}

    /**
     * Rejects Void first, then has the handler validate the key before it asks for a primitive of
     * the stored class, so a key that fails validation never reaches createPrimitive. Any
     * exception is rethrown unwrapped through sneakyThrow.
     */
    public Object getPrimitive(ProtoMessage key) {
        try {
            if (Void.class.equals((Class) secondary)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyTypeHandler) primary).validateKey(key);
            return ((KeyTypeHandler) primary).createPrimitive(key, (Class) secondary);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new MessageFactory over the handler's key factory on each call. createKey and
     * createKeyData each obtain their own.
     */
    public MessageFactory keyCreator() {
        return new MessageFactory(((KeyTypeHandler) primary).keyFactory());
    }

    /**
     * Returns the same table instance it wrote to, so bindings can be chained.
     */
    @Override
    public config.EntryTable bind(registry.Entry entry) {
        ((config.EntryTable) primary).put((String) secondary, entry);
        return (config.EntryTable) primary;
    }

    /**
     * Variant 16 casts the result to AdWebView and passes it the stored name and map through e.
     */
    @Override
    public void onResult(Object result) {
        ((com.google.android.gms.internal.ads.AdWebView) result).e((String) primary, (Map) this.secondary);
    }

    /**
     * Failures are neither logged nor forwarded.
     */
    @Override
    public void onError(Throwable error) {}

    /**
     * Variant 22 builds the File for a "volley" directory under the app's cache directory on the
     * first call and returns that same object afterwards. Only the path is formed here; nothing is
     * created on disk.
     */
    @Override
    public File getDirectory() {
        if (secondary == null) {
            secondary = new File(((Context) primary).getCacheDir(), "volley");
        }
        return (File) secondary;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
