/*
 * Bundles many unrelated callbacks into one class: each constructor stores two references in
 * primary and secondary and sets kind, and whichever interface method is called later casts those
 * references back to the types that constructor took. The shared methods onResult, b_4, onError
 * and zza_5 switch on kind to choose a behaviour, while the other methods assume one pairing
 * without checking kind. The behaviours include SQLite argument binding, a cross-process file
 * lock, forwarding signal queries, mediation ad load callbacks, posting touches and a timestamp
 * search over a byte buffer. A caller must use only the methods that match the constructor it
 * used, because the casts are never checked against kind.
 */
package app.signal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.ExceptionReporter;
import com.google.android.gms.internal.ads.c7;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.y2_2;

import app.signal.d_2;

import e.s_2;

import app.core.ab1;
import app.core.al;
import app.core.b7;
import app.core.be0;
import app.core.cx;
import app.core.e20;
import app.core.ed0;
import app.core.et1;
import app.core.fx;
import app.core.fz0;
import app.core.g20;
import app.core.g41;
import app.core.h21;
import app.core.hi0;
import app.core.hq;
import app.core.i70;
import app.core.ib1;
import app.core.jt0;
import app.core.ko;
import app.core.l30;
import app.core.lb1;
import app.core.ls0;
import app.core.lw1;
import app.core.ml0;
import app.core.mw1;
import app.core.n7;
import app.core.n70;
import app.core.nl0;
import app.core.o21;
import app.core.ot;
import app.core.p20;
import app.core.pg;
import app.core.po;
import app.core.qh0;
import app.core.qp;
import app.core.r30;
import app.core.re;
import app.core.rj0;
import app.core.sd0;
import app.core.se;
import app.core.sj0;
import app.core.MediationCallback;
import app.core.ClockAdjuster;
import app.core.ResultCallback;
import app.core.v3_2;
import app.core.v7;
import app.core.w31;
import app.core.ws1;
import app.core.xc0;
import app.core.xs1;
import app.core.y31;
import app.core.za1;
import app.core.ze0;
import app.core.zs1;
import app.core.zt0;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import m2.u0_2;

import n3.n_2;
import n3.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import p3.n5_2;
import p3.p5_2;
import p3.z2_2;

import s1.g_2;

import s2.w_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import w4.a1_2;
import w4.x0_2;
import w4.z0_2;

import z2.k_2;

/**
 * Constructors assign kind values 0 through 24, with 18 used by both the ib1 and lb1 constructors;
 * the switches test only 1, 4, 6, 9, 10 and 11, so every other kind reaches each switch's default
 * branch.
 */
public class DispatchAdapter
	implements SignalProvider, ResultCallback, com.google.android.gms.tasks.OnCompleteListener, b7, com.google.android.gms.ads.mediation.MediationAdLoadCallback,
	g20, hq, i70, sj0, qh0, xs1, y_2, z0_2 {
	// selects which of the merged behaviours this instance performs
	public int kind;
	/**
	 * Its type depends on the constructor, for example a Handler, a query string, a FileChannel or
	 * a callback; it stays null for the p5_2 constructor.
	 */
	public Object primary;
	/**
	 * Fixed at construction; null for the ib1 constructor and for the single-string query
	 * constructor.
	 */
	public final Object secondary;

    /**
     * Needs the Handler constructor; the four values go into an re task that runs on that
     * Handler's thread rather than on the caller's.
     */
    public void postTouchEvent(final int firstValue, final int secondValue, final int thirdValue, final float scale) {
        ((Handler) this.primary).post(new re(this, firstValue, secondValue, thirdValue, scale));
    }

    /**
     * Shares kind 18 with the lb1 constructor but puts its argument in primary instead of
     * secondary, so only the field that is null tells the two apart.
     */
    public DispatchAdapter(ib1 primary) {
		kind = 18;
		this.primary = primary;
		secondary = null;
	}

    @Override
    public void i(n70 recorder) {
        // Needs the String and Bundle constructor (kind 8); logs under the fixed name "am" with
        // the stored event string and bundle.
        recorder.logEvent("am", (String) this.primary, (Bundle) this.secondary);
    }

    @Override
    public String getKey() {
        // Valid for constructors that store a String in primary, such as the query, event and name
        // ones.
        return (String) this.primary;
    }

    /**
     * Pairs with createLock: the lock is released before its channel is closed, and an IOException
     * from either step is only logged.
     */
    public void closeLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    public DispatchAdapter(String query) {
        // Passes a null argument array, so bindTo binds nothing for this query.
        this(query, (Object[]) null);
    }

    /**
     * Argument i of args is later bound to placeholder i + 1 by bindTo; the array reference is
     * stored as given.
     */
    public DispatchAdapter(String query, Object[] args) {
        kind = 0;
        primary = query;
        this.secondary = args;
    }

    @Override
    public void d(final boolean loaded) {
        // The loaded flag is not read; a single message is always sent, built from the stored
        // request map and dispatched through owner.b as sendMessageToNativeJs.
        final ml0 owner = (ml0) this.primary;
        final Map request = (Map) this.secondary;
        // Dereferences owner so a null ml0 throws NullPointerException before any work is done.
        owner.getClass();
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("messageType", "validatorHtmlLoaded");
        // A request map without an id puts null under "id", since HashMap accepts null values.
        hashMap.put("id", (String) request.get("id"));
        owner.b.d("sendMessageToNativeJs", hashMap);
    }

    public DispatchAdapter(String name, final String[] values) {
        kind = 19;
        primary = name;
        this.secondary = values;
    }

    public DispatchAdapter(Handler handler, se listener) {
        kind = 3;
        // Rejects a null handler here, so postTouchEvent cannot fail on it later.
        handler.getClass();
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * The owner goes into secondary and the delegate into primary; both onResult and onError
     * depend on this order.
     */
    public DispatchAdapter(ed0 owner, ResultCallback delegate) {
        kind = 10;
        this.secondary = owner;
        this.primary = delegate;
    }

    @Override
	public void onResult(Object result) {
		// Kind 1 turns a generated QueryInfo into a signal callback, kind 10 notifies the ed0
		// owner and then forwards, and any other kind treats the result as an AdWebView.
		switch (kind) {
			case 1: {
				final s2.QueryInfo queryInfo = (s2.QueryInfo) result;
				final ko<Boolean> flag = po.T4;
				final al settings = al.d;
				// When flag T4 reads false, generation is refused: the callback receives an error
				// string and the method returns before any sgs or sgf tag is recorded.
				if (!settings.c.a(flag).booleanValue()) {
					try {
						((p20) this.primary).A("QueryInfo generation has been disabled.");
					}
					catch (RemoteException ex) {
						// A RemoteException while reporting is logged with the message prepended,
						// and the method still returns.
						u0_2.f("QueryInfo generation has been disabled.".concat(ex.toString()));
					}
					return;
				}
				try {
					// A null QueryInfo is reported to the callback as three nulls and tagged as
					// success with request id "-1".
					if (queryInfo == null) {
						((p20) this.primary).S1(null, null, null);
						w_2.i4((w_2) this.secondary, "sgs", "rid", "-1");
						return;
					}
					JSONObject jsonObject;
					// Malformed request JSON ends the call: the callback receives the parse error
					// and the failure is tagged request_invalid.
					try {
						jsonObject = new JSONObject(queryInfo.requestJson);
					}
					catch (JSONException ex) {
						u0_2.i("Failed to create JSON object from the request string.");
						final p20 callback = (p20) this.primary;
						final String reason = ex.toString();
						// 33 is the length of the fixed prefix "Internal error for request JSON:
						// ", so the builder holds the whole text without growing.
						callback.A(new StringBuilder(reason.length() + 33).append("Internal error for request JSON: ").append(reason).toString());
						w_2.i4((w_2) this.secondary, "sgf", "sgf_reason", "request_invalid");
						return;
					}
					// A missing request_id yields the "" default, which the next check handles the
					// same way as an empty value.
					final String requestId = jsonObject.optString("request_id", "");
					if (TextUtils.isEmpty(requestId)) {
						u0_2.i("The request ID is empty in request JSON.");
						((p20) this.primary).A("Internal error: request ID is empty in request JSON.");
						w_2.i4((w_2) this.secondary, "sgf", "sgf_reason", "rid_missing");
						return;
					}
					final ko<Boolean> trackingFlag = po.F4;
					if (settings.c.a(trackingFlag).booleanValue()) {
						final s2.k_2 tracker = ((w_2) this.secondary).x;
						final String requestJson = queryInfo.requestJson;
						// Holding the tracker's monitor keeps the put and the call to a() together
						// with respect to other code that locks the same tracker.
						synchronized (tracker) {
							// Maps the request id to a pair of the time from k2.n_2.B.j.a() and
							// the raw request JSON; a repeated id replaces the earlier pair.
							tracker.c.put(requestId, new Pair<>(k2.n_2.B.j.a(), requestJson));
							tracker.a();
						}
					}
					final Bundle extras = queryInfo.extras;
					final w_2 generator = (w_2) this.secondary;
					// The value from H is added under key G only when E is set and the key is
					// absent, with -1 serving as the absent marker; an existing value is kept.
					if (generator.E && extras != null && extras.getInt(generator.G, -1) == -1) {
						extras.putInt(generator.G, generator.H.get());
					}
					// Key F receives J when D is set and F is missing or empty; J is computed on
					// first need and reused by later calls.
					if (generator.D && extras != null && TextUtils.isEmpty(extras.getString(generator.F))) {
						if (TextUtils.isEmpty(generator.J)) {
							generator.J = k2.n_2.B.c.D(generator.o, generator.I.m);
						}
						extras.putString(generator.F, generator.J);
					}
					((p20) this.primary).S1(queryInfo.query, queryInfo.requestJson, extras);
					// Success is tagged only after S1 has returned; a RemoteException from S1
					// skips the tag.
					w_2.i4(generator, "sgs", "rid", requestId);
				}
				catch (RemoteException ex) {
					u0_2.g("", ex);
				}
				return;
			}
			case 10: {
				final xc0 response = (xc0) result;
				// The owner is notified before the delegate, on both the success and the error
				// path.
				ed0.a((ed0) this.secondary);
				((ResultCallback) this.primary).onResult(response);
				return;
			}
			default:
				((AdWebView) result).L0((String) this.primary, (ot) this.secondary);
				return;
		}
	}

    public DispatchAdapter(lb1 source) {
        kind = 18;
        this.primary = null;
        this.secondary = source;
    }

    @Override
    public void b_4(Object result) {
		// Kinds 4, 6 and 9 ignore the result; any other kind needs the y31 and Throwable
		// constructor and hands the stored error to the g41 listener.
		switch (kind) {
			case 4:
				// the result is not used here
				return;
			case 6:
				return;
			case 9:
				return;
			default: {
				final y31 source = (y31) this.primary;
				final Throwable error = (Throwable) this.secondary;
				final g41 listener = (g41) result;
				listener.q((d5_2) source.m, source.n, error);
				return;
			}
		}
	}

    @Override
	public void onError(final Throwable error) {
		// Errors for kinds other than 1 and 10 are dropped without logging.
		switch (kind) {
			default:
				return;
			case 10:
                ed0.a((ed0) this.secondary);
                ((ResultCallback) this.primary).onError(error);
                return;
			case 1:
                // The message may be null; String.valueOf and StringBuilder.append both turn it
                // into the text "null".
                final String message = error.getMessage();
                final n1_2 store = k2.n_2.B.g;
				// The error is reported before the callback runs, so it is recorded even when the
				// callback then throws.
				ExceptionReporter.forContext(store.e, store.f).report(error, "SignalGeneratorImpl.generateSignals");
                w_2.i4((w_2) this.secondary, "sgf", "sgf_reason", message);
				try {
					((p20) this.primary).A(new StringBuilder(String.valueOf(message).length() + 17).append("Internal error. ").append(message).toString());
                    return;
				}
				catch (RemoteException ex) {
					u0_2.g("", ex);
                    return;
				}
		}
	}

    public DispatchAdapter(String event, Bundle bundle) {
        kind = 8;
        primary = event;
        this.secondary = bundle;
    }

    public DispatchAdapter(zt0 primary, jt0 secondary) {
        kind = 15;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Needs the zt0 and jt0 constructor. After setting the enabled flag, the stored version picks
     * the show path: g() without a context or s3 with the wrapped context. Any Throwable from
     * either call is wrapped in h21 and then rethrown as rj0 carrying the original cause.
     */
    @Override
    public void n(boolean enabled, Context context, ze0 callback) throws rj0 {
        final zt0 owner = (zt0) this.primary;
        final jt0 holder = (jt0) this.secondary;
        owner.getClass();
        try {
            ((o21) holder.b).b(enabled);
            final int version = ((l30) owner.d).o_3;
            final ko<Integer> flag = po.q0;
            // For example, version 5 with a q0 threshold of 10 takes the g() path; a version equal
            // to the threshold takes the s3 path.
            if (version < al.d.c.a(flag).intValue()) {
                final o21 adapter = (o21) holder.b;
                adapter.getClass();
                try {
                    adapter.a.g();
                } catch (Throwable ex) {
                    throw new h21(ex);
                }
            } else {
                final o21 adapter = (o21) holder.b;
                adapter.getClass();
                try {
                    adapter.a.s3(ObjectWrapper.wrap(context));
                } catch (Throwable ex) {
                    throw new h21(ex);
                }
            }
        } catch (h21 ex) {
            u0_2.h("Cannot show interstitial.");
            throw new rj0(ex.getCause());
        }
    }

    public DispatchAdapter(String first, String second) {
        kind = 5;
        primary = first;
        this.secondary = second;
    }

    /**
     * Used by onSuccess and onFailure: secondary receives the loaded adapter and primary receives
     * the callbacks.
     */
    public DispatchAdapter(fx secondary, MediationCallback primary) {
        kind = 7;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Used by zza_5 kind 11 and by g, c and e, which all delegate to the nl0 in primary.
     */
    public DispatchAdapter(nl0 primary, ViewGroup secondary) {
        kind = 11;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Needs the k_2 and TaskCompletionSource constructor; removes the source from pendingTasks
     * whatever the task's outcome.
     */
    @Override
    public void onComplete(Task task) {
		((k_2) this.secondary).pendingTasks.remove((TaskCompletionSource) primary);
    }

    /**
     * Opens or creates the named file in the app files directory and blocks in lock() until an
     * exclusive lock on the whole file is held. On IOException, Error or
     * OverlappingFileLockException it logs, undoes whatever was opened and returns null, so
     * callers must check for null; after a success, closeLock releases the lock.
     */
    public static DispatchAdapter createLock(Context context, String name) {
        FileChannel fileChannel = null;
        FileLock lock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            lock = fileChannel.lock();
            return new DispatchAdapter(fileChannel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
            // Released only if it was acquired; a failed release is ignored so that the channel
            // close still runs.
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ignored) {
                    // best effort cleanup
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                }
                catch (IOException ignored) {
                    // best effort cleanup
                }
            }
            return null;
        }
    }

	/**
	 * Needs the Executor and Set constructor. Calls zza() on every fz0 in the set and keeps the
	 * futures in iteration order. Returns a future from j8.l over that list whose be0 step
	 * receives the list and input and runs on the stored executor.
	 */
	public za1 combineSignalFutures(final Object input) {
		final ArrayList<za1> list = new ArrayList<>(((Set) primary).size());
		for (final fz0 source : (Set<fz0>) primary) {
			final za1 future = source.zza();
			// When flag qp.a is on, each future gets an hi0 listener running on r30.f, which
			// captures the time read just after that future was obtained.
			if ((Boolean) qp.a.l()) {
				final long start = k2.n_2.B.j.b();
				future.b(new hi0(source, start), r30.f);
			}
			list.add(future);
		}
		return j8.l(list).c(new be0(list, input), (Executor) secondary);
	}

	@Override
	public g_2 j(n_2 value) {
		// Calls i() on the stored g_2 and changes the object it returns, not the stored one
		// directly: l sets the key to value and d_4 marks the key true.
		final g_2 copy = ((g_2) secondary).i();
		final String key = (String) primary;
		copy.l(key, value);
		((Map) copy.d_4).put(key, Boolean.TRUE);
		return copy;
    }

    /**
     * Needs the ClockAdjuster constructor. Reads up to 20000 bytes from the current position into
     * the stored n7, then scans for four-byte codes equal to 442 and adjusts each timestamp it
     * finds. The first timestamp past the target ends the scan: with no earlier timestamp, that
     * time and the start position are returned; otherwise the previous timestamp's offset is
     * returned. A timestamp within 100000 below the target returns the current offset; if no
     * timestamp qualifies, the last one seen is returned, or ws1.d when none was found.
     */
    @Override
    public ws1 k(final et1 input, final long targetTime) {
		final long startPosition = input.o();
		// Example: position 1000 with u() returning 6000 gives min(20000, 5000) = 5000, so the int
		// cast never overflows.
		final int length = (int) Math.min(20000L, input.u() - startPosition);
        ((n7) this.secondary).i(length);
		((zs1) input).n(((n7) this.secondary).b, 0, length, false);
		final n7 buffer = (n7) this.secondary;
        int lastPackEnd = -1;
        // Long.MIN_VALUE + 1 means no timestamp has been found yet; mw1.b returns the same value
        // when a pack has none.
        long lastTime = -9223372036854775807L;
		int lastPackStart = -1;
		// walk the pack headers in the buffer looking for the timestamp nearest the target
		while (buffer.l() >= 4) {
			// A mismatch advances by a single byte, so codes are found at any alignment.
			if (lw1.k(buffer.b, buffer.o()) != 442) {
				buffer.u(1);
				continue;
			}
			buffer.u(4);
			final long reference = mw1.b(buffer);
			if (reference != -9223372036854775807L) {
				final long time = ((ClockAdjuster) this.primary).adjustTsTimestamp(reference);
				if (time > targetTime) {
					if (lastTime == -9223372036854775807L) {
						return ws1.a(time, startPosition);
					}
					return ws1.c(startPosition + lastPackStart);
				}
				// Example: with target 500000 and time 420000, the first test fails, but 420000 +
				// 100000 = 520000 > 500000, so the offset just past this timestamp is returned.
				if (100000L + time > targetTime) {
					return ws1.c(startPosition + buffer.o());
				}
				// Records the offset after the timestamp has been read, not the offset of the code
				// itself.
				lastPackStart = buffer.o();
				lastTime = time;
			}
			// Any short read falls out to q(limit), which moves to the buffer end and so ends the
			// scan; only packSkipped leaves the position at the next code.
			final int limit = buffer.m();
			packSkipped: {
				toLimit: {
					if (buffer.l() >= 10) {
						buffer.u(9);
						// The low three bits give the stuffing count; for example, a byte of 0xFB
						// gives 3.
						final int stuffing = buffer.A() & 0x7;
						if (buffer.l() >= stuffing) {
							buffer.u(stuffing);
							if (buffer.l() >= 4) {
								// An optional block with code 443 is skipped using the two-byte
								// length from B().
								if (lw1.k(buffer.b, buffer.o()) == 443) {
									buffer.u(4);
									final int headerLength = buffer.B();
									if (buffer.l() < headerLength) {
										break toLimit;
									}
									buffer.u(headerLength);
								}
								while (true) {
									if (buffer.l() < 4) {
										break packSkipped;
									}
									final int code = lw1.k(buffer.b, buffer.o());
									// Stops at the next 442, at 441, or at any code whose top
									// three bytes are not 00 00 01.
									if (code == 442 || code == 441 || code >>> 8 != 1) {
										break packSkipped;
									}
									buffer.u(4);
									if (buffer.l() < 2) {
										break;
									}
									final int packetLength = buffer.B();
									// Each packet is skipped by its length, clamped to the limit
									// so that a length past the data stops at the end.
									buffer.q(Math.min(buffer.m(), buffer.o() + packetLength));
								}
							}
						}
					}
				}
				buffer.q(limit);
			}
			// The next search starts here, and the final result uses it as the position past the
			// last pack scanned.
			lastPackEnd = buffer.o();
		}
		return lastTime != -9223372036854775807L ? ws1.b(lastTime, startPosition + lastPackEnd) : ws1.d;
    }

	/**
	 * Needs the query constructor; program is cast to d1.e_2 and every argument goes to its m.
	 * Float is widened to double; Integer, Short, Byte and Boolean become long, with Boolean as 1
	 * or 0. Any other type throws IllegalArgumentException naming the index, leaving earlier
	 * arguments already bound.
	 */
	@Override
	public void bindTo(final d_2 program) {
		final Object[] args = (Object[]) this.secondary;
		if (args != null) {
			for (int length = args.length, i = 0; i < length; ++i) {
				final Object arg = args[i];
                // SQLite placeholders are numbered from 1, so args[0] binds index 1.
                final int index = i + 1;
                if (arg == null) {
					((d1.e_2) program).m.bindNull(index);
				}
				else if (arg instanceof byte[]) {
					((d1.e_2) program).m.bindBlob(index, (byte[]) arg);
				}
				else if (arg instanceof Float) {
					((d1.e_2) program).m.bindDouble(index, ((Float) arg).floatValue());
				}
				else if (arg instanceof Double) {
					((d1.e_2) program).m.bindDouble(index, (Double) arg);
				}
				else if (arg instanceof Long) {
					((d1.e_2) program).m.bindLong(index, (Long) arg);
				}
				else if (arg instanceof Integer) {
					((d1.e_2) program).m.bindLong(index, (Integer) arg);
				}
				else if (arg instanceof Short) {
					((d1.e_2) program).m.bindLong(index, ((Short) arg).shortValue());
				}
				else if (arg instanceof Byte) {
					((d1.e_2) program).m.bindLong(index, ((Byte) arg).byteValue());
				}
				else if (arg instanceof String) {
					((d1.e_2) program).m.bindString(index, (String) arg);
				}
				else if (arg instanceof Boolean) {
					((d1.e_2) program).m.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
				}
				else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Cannot bind ");
                    sb.append(arg);
                    sb.append(" at index ");
                    sb.append(index);
                    sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
					throw new IllegalArgumentException(sb.toString());
				}
			}
		}
    }

	@Override
	public void zza_5() {
		// Kind 11 clicks the stored view group once if any name in y2_2.z has an entry in the
		// owner's map. Any other kind calls f() on the p5_2, removes the stored n5_2 from c when
		// one is present, and calls b(false) when the z2_2.r0 check passes.
		switch (kind) {
			case 11: {
				final nl0 owner = (nl0) primary;
				final r6_2<String> names = y2_2.z;
				final Map<String, WeakReference<View>> views = owner.j();
				if (views != null) {
                    final c7 list = (c7) names;
					final int size = list.p;
                    for (int i = 0; i < size; ++i) {
						// Only the map entry is checked, so a name whose weak reference has been
						// cleared still counts.
						if (views.get((String) list.get(i)) != null) {
							((nl0) this.primary).onClick((ViewGroup) this.secondary);
							return;
						}
					}
				}
                return;
			}
			default: {
				((p5_2) this.secondary).f();
				final n5_2 pending = (n5_2) this.primary;
				// Null for the p5_2-only constructor, which never sets primary.
				if (pending != null) {
					((p5_2) this.secondary).c.removeCallbacks(pending);
				}
				if (((p5_2) this.secondary).a.g.p(null, z2_2.r0)) {
					((p5_2) this.secondary).a.o().q.b(false);
				}
				return;
			}
		}
	}

	@Override
	public void g(MotionEvent event) {
		((nl0) primary).onTouch(null, event);
	}

	@Override
	public JSONObject c() {
		return ((nl0) primary).p();
	}

	@Override
	public JSONObject e() {
		return ((nl0) primary).n();
	}

	// keeps, per name in the requested list, the entry with the highest version
	@Override
	public Object zza_2() {
		final a1_2 registry = (a1_2) primary;
		final List names = (List) secondary;
		final HashMap<String, x0_2> latest = new HashMap<>();
		// Entries whose name is not in the list are skipped. A missing entry counts as -1, so an
		// entry with a of -1 or less is never kept, and on ties the first entry seen stays;
		// versions 2, 5, 5 keep the first 5.
		for (final x0_2 entry : registry.e.values()) {
			final String name = entry.c.a;
			if (!names.contains(name)) {
				continue;
			}
			final x0_2 current = latest.get(name);
			if ((current == null ? -1 : current.a) < entry.a) {
				latest.put(name, entry);
			}
		}
		return latest;
    }

	public DispatchAdapter(ClockAdjuster primary) {
		kind = 20;
		this.primary = primary;
		// k() reuses this one buffer on every call, so calls on one instance must not overlap.
		secondary = new n7(0);
	}

	public DispatchAdapter(g_2 secondary, String primary) {
		kind = 21;
		this.secondary = secondary;
		this.primary = primary;
	}

	public DispatchAdapter(w_2 secondary, p20 primary) {
		kind = 1;
		this.secondary = secondary;
		this.primary = primary;
	}

	public DispatchAdapter(String name, ot listener) {
		kind = 13;
		primary = name;
		secondary = listener;
	}

	public DispatchAdapter(Executor secondary, Set primary) {
		kind = 16;
		this.secondary = secondary;
		this.primary = primary;
	}

	public DispatchAdapter(p5_2 secondary) {
		kind = 22;
		this.secondary = secondary;
	}

	@Override
	public void a() {
		// Hands the shared n7 v7.f with a length of 0, replacing whatever the last k() call read.
		final byte[] empty = v7.f;
		((n7) secondary).j(empty, 0);
	}

	public DispatchAdapter(a1_2 primary, List secondary) {
		kind = 23;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Built by createLock only after lock() has succeeded.
	 */
	public DispatchAdapter(FileChannel primary, FileLock secondary) {
		kind = 24;
		this.primary = primary;
		this.secondary = secondary;
	}

    @Override
    public Object onSuccess(Object value) {
        // Stores the loaded adapter on the fx before reporting onAdLoaded, and returns a cx
        // wrapping the same callback even if that report threw RemoteException.
        final o2.k_2 adapter = (o2.k_2) value;
        try {
            ((fx) this.secondary).r = adapter;
            ((MediationCallback) this.primary).onAdLoaded();
        } catch (RemoteException ex) {
            u0_2.g("", ex);
        }
        return new cx((MediationCallback) this.primary);
    }

    @Override
    public void onFailure(final ads.AdLoadError error) {
        try {
            final String adapterName = ((fx) this.secondary).m.getClass().getCanonicalName();
            final int code = error.code;
            final String message = error.message;
            final String domain = error.domain;
            // Example: a 20-character adapter name, a 5-character message and a 3-character domain
            // give 20 + 87 + 5 + 3 = 115; String.valueOf counts a null as four characters.
            final int capacity = String.valueOf(adapterName).length() + 87 + String.valueOf(message).length()
                    + String.valueOf(domain).length();
            u0_2.d(new StringBuilder(capacity).append(adapterName).append("failed to loaded mediation ad: ErrorCode = ")
                    .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            ((MediationCallback) this.primary).onFailedWithError(error.toParcel());
            ((MediationCallback) this.primary).onFailedWithMessage(error.code, error.message);
            ((MediationCallback) this.primary).onFailedWithCode(error.code);
		}
		catch (RemoteException ex) {
            u0_2.g("", ex);
        }
	}

    public void runInTransaction(final w31<SQLiteDatabase, Void> action) {
        // Needs the ls0 and ab1 constructor: submits an e20 for the ls0 to the ab1, then, once
        // that future finishes, runs action through s_2 on the same ab1.
        final za1 future = ((ab1) this.secondary).b(new e20((ls0) this.primary));
        final s_2 callback = new s_2(action);
        future.b(new z2.y_2(future, callback), (ab1) this.secondary);
    }

    public DispatchAdapter(k_2 secondary, TaskCompletionSource primary) {
        kind = 2;
        this.secondary = secondary;
        this.primary = primary;
    }

    public DispatchAdapter(ls0 primary, ab1 secondary) {
        kind = 14;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kinds 4, 6 and 9 are consumed only by b_4, which ignores their result.
     */
    public DispatchAdapter(sd0 primary, pg secondary) {
        kind = 4;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Used by d(), which reads the id from this map.
     */
    public DispatchAdapter(ml0 primary, Map secondary) {
        kind = 12;
        this.primary = primary;
        this.secondary = secondary;
    }

    public DispatchAdapter(sd0 primary, Exception error) {
        kind = 6;
        this.primary = primary;
        this.secondary = error;
    }

    public DispatchAdapter(sd0 primary, v3_2 secondary) {
        kind = 9;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Used by the default branch of b_4, which passes this Throwable to the listener.
     */
    public DispatchAdapter(y31 primary, Throwable secondary) {
        kind = 17;
        this.primary = primary;
        this.secondary = secondary;
    }
}
