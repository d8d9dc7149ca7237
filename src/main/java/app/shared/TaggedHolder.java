/*
 * One class serves many unrelated roles, chosen by an int kind and two untyped slots, first and
 * second, that each constructor fills. Each method casts the slots to the types its role expects,
 * so a method only works on a holder built for that role. Player and DRM callbacks map their ids
 * through createPair and post tasks to the handler of the PlayerHolder in second. Other roles
 * cover a bitmap pool strategy keyed by size and config, disk-cache digest keys and per-key locks,
 * a program-stream timestamp search and transport PAT parsing, a per-thread value store, billing
 * logging and receiver registration, node sets and header parsing.
 */
package app.shared;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.widget.TextView;

import asserts.Asserts;

import billing.PurchaseUpdateReceiver;
import billing.PurchasesListener;

import bitmappool.ArrayPool;
import bitmappool.BitmapPool;
import bitmappool.Key;
import bitmappool.KeyPool;
import bitmappool.PoolStrategy;

import bitmaps.AnimatedDrawableResource;
import bitmaps.BitmapResource;
import bitmaps.RecyclableStream;

import cacheutil.BitmapUtil;
import cacheutil.ByteBufferUtil;
import cacheutil.ClassTriple;
import cacheutil.LruCache;

import callbacks.Disposable;

import cards.ClipView;

import kotlin.jvm.internal.Intrinsics;

import collection.ClassKeyMap;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.h0;
import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.x1_2;

import common.EventLogger;
import common.NodeSet;

import compat.ReceiverCompat;

import decoding.HeaderListener;

import disklocks.DigestHolder;
import disklocks.LockEntry;
import disklocks.LockPool;

import drm.DrmEventListener;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.TimestampSeeker;

import factories.PoolFactory;

import fonts.FontResult;
import fonts.SuccessTask;

import handlers.PostTask;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyPoolBase;

import loading.CacheKey;
import loading.HeaderParser;
import loading.Options;
import loading.ResourceEncoder;

import mediaerrors.DataFormatException;
import mediaerrors.EndOfStreamException;
import mediaerrors.MalformedDataException;
import mediaerrors.ParserException;
import mediaerrors.SeekException;
import mediaerrors.UnsupportedContainerException;

import mediautil.ByteArrays;
import mediautil.DefaultHandlerWrapper;
import mediautil.HandlerWrapper;
import mediautil.ParsableBitArray;
import mediautil.ParsableByteArray;
import mediautil.StateEventTask;
import mediautil.TimestampAdjuster;

import player.DecoderCounters;
import player.EventConstants;
import player.LoadErrorTask;
import player.LoadEventTask;
import player.MediaPeriodQueue;
import player.PlayerCallback;
import player.PlayerHolder;
import player.SimpleEventTask;

import pools.ObjectPool;

import refs.ReferenceList;

import release.Releasable;

import resource.Resource;

import results.ResultCallback;

import seeking.SearchResult;

import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;

import tasks.ErrorTask;

import text.StringBuilders;

import threads.EmptyArray;
import threads.ThreadStore;

import tracking.Tracker;

import transport.PmtReader;
import transport.ScrReader;
import transport.SectionPayloadReader;
import transport.SectionReader;
import transport.TrackIdGenerator;
import transport.TsExtractor;

import v4.StartCodes;

public final class TaggedHolder implements MediaSourceEventListener, DrmEventListener, TimestampSeeker,
        SectionPayloadReader, Disposable, PoolStrategy, ResourceEncoder {
    /**
     * Set by every constructor; toString and parseHeader read it to choose their behaviour.
     */
    public int kind;
    /**
     * Its type depends on kind, and methods cast it blindly, so calling a method meant for another
     * kind fails with a ClassCastException or a NullPointerException.
     */
    public Object first;
    public Object second;

    /**
     * Fills the slots for kinds that need no outside objects. Kinds 12, 27 and 28 leave both slots
     * null, and any kind not listed gets a thread-id store in first, with second as the writers'
     * lock.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Kind 5: a reference list starting from an array of 16, paired with the queue
                // that cleanReferenceQueue drains.
                first = new ReferenceList(new Reference[16]);
                second = new ReferenceQueue<>();
                return;
            case 6:
                first = new Tracker();
                second = new ResultCallback();
                return;
            case 12:
            case 27:
            case 28:
                return;
            case 21:
                // Kind 21: a key pool, plus the object in second that get, put and removeLast hand
                // keys and bitmaps to; toString labels this kind.
                first = new KeyPool(0);
                second = new m3_2(22);
                return;
            case 22:
                // Kind 22: a map from safe key to lock entry, plus the pool that releaseLock
                // returns freed entries to.
                first = new HashMap<>();
                second = new LockPool(0);
                return;
            case 23:
                // Kind 23: a key-to-digest cache created with 1000, and in second the object pool
                // that computeDigestKey acquires digest holders from.
                first = new LruCache(1000L);
                second = com.bumptech.glide.c_2.J0(10, new PoolFactory(this, 24));
                return;
            case 26:
                // Kind 26: an atomic reference, plus the class-triple map that cacheList writes
                // while holding the map's monitor.
                first = new AtomicReference<>();
                second = new ClassKeyMap();
                return;
            case 29:
                first = "";
                second = new ArrayList<>();
                return;
            default:
                // Default: a thread-id store published through the atomic reference, starting from
                // the empty instance, with a private monitor in second.
                first = new AtomicReference<>(EmptyArray.INSTANCE);
                second = new Object();
                return;
        }
    }

    /**
     * Decodes with a header listener built from the requested size and options. Any result that is
     * not an animated drawable is rejected with an IOException naming what came back.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height,
            Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawable, 2);
    }

    /**
     * Shared by logSize and logBitmap so both describe a bitmap's size and config in the same
     * format.
     */
    public static String describeSize(int width, int height, Bitmap.Config config) {
        return StringBuilders.of("[", width, "x", height, "], ").append(config).toString();
    }

    /**
     * Returns the cached hex digest for key, computing it outside the lock on a miss. Because the
     * lock is released while hashing, two threads that miss on the same key may both compute a
     * value, and the later put replaces the earlier one.
     */
    public final String getOrCreateKey(CacheKey key) {
        String safeKey;
        synchronized ((LruCache) first) {
            safeKey = (String) ((LruCache) first).get(key);
        }
        if (safeKey == null) {
            safeKey = computeDigestKey(key);
        }
        // The put also runs on a hit, writing the same value back under the lock.
        synchronized ((LruCache) first) {
            ((LruCache) first).put(key, safeKey);
            return safeKey;
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        // Events whose period is not in the queue make createPair return null and are dropped.
        // Otherwise the mapped pair is posted as a task on the player holder's handler, so the
        // event is handled on that handler's thread and not the caller's; the trailing 2 marks
        // canceled.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 2);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    /**
     * Status 0 posts a success task carrying result.value; any other status posts an error task
     * carrying that status. Both go to the handler in second, together with the callback from
     * first.
     */
    public final void deliverResult(FontResult result) {
        int status = result.status;
        if (status == 0) {
            android.support.v4.media.session.k_2 callback = (android.support.v4.media.session.k_2) first;
            ((Handler) second).post(new SuccessTask(this, callback, result.value, 0));
        } else {
            android.support.v4.media.session.k_2 callback = (android.support.v4.media.session.k_2) first;
            ((Handler) second).post(new ErrorTask(this, callback, status, 3));
        }
    }

    /**
     * Keys the list by the triple of model, resource and transcode classes, holding the map's
     * monitor so concurrent writers do not interleave.
     */
    public final void cacheList(Class modelClass, Class resourceClass, Class transcodeClass, List list) {
        synchronized ((ClassKeyMap) second) {
            ((ClassKeyMap) second).put(new ClassTriple(modelClass, resourceClass, transcodeClass), list);
            return;
        }
    }

    /**
     * Drops one holder of the lock for safeKey. The entry must exist and be held, or checkNotNull
     * or the IllegalStateException fails. With 2 holders the count falls to 1 and the entry stays;
     * with 1 it reaches 0, and the entry leaves the map and goes back to the pool.
     */
    public final void releaseLock(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            Object found = ((Map) first).get(safeKey);
            Asserts.checkNotNull(found);
            entry = (LockEntry) found;
            int holders = entry.holders;
            if (holders < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + entry.holders);
            }
            entry.holders = holders - 1;
            if (entry.holders == 0) {
                LockEntry removed = (LockEntry) ((Map) first).remove(safeKey);
                // Checks that the map held this exact entry under safeKey.
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((LockPool) second).offer(removed);
            }
        }
        // The unlock runs after the synchronized block, so the holder's monitor is not held during
        // it; when holders reached 0 the entry is already back in the pool at this point.
        entry.lock.unlock();
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        // Uses the same drop-or-post pattern as the load callbacks and carries the error into the
        // posted task.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            androidx.emoji2.text.n_2 task = new androidx.emoji2.text.n_2(this, pair, error, 8);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    /**
     * The first set's result is taken before the second call, and the second call is the left
     * operand of ||, so both removals always run. The result is true when either set held the
     * node.
     */
    public final boolean removeNode(androidx.compose.ui.node.a_2 node) {
        Intrinsics.checkNotNullParameter(node, "node");
        boolean removedFromFirst = ((NodeSet) first).remove(node);
        return ((NodeSet) second).remove(node) || removedFromFirst;
    }

    public final void setForCurrentThread(Object value) {
        // Writers serialise on second, while getForCurrentThread reads the published store without
        // locking.
        long id = Thread.currentThread().getId();
        synchronized (second) {
            ThreadStore store = (ThreadStore) ((AtomicReference) first).get();
            int index = store.indexOf(id);
            // For an unknown thread, the store returned by with replaces the published one; for a
            // known thread, its value slot is overwritten in place.
            if (index < 0) {
                ((AtomicReference) first).set(store.with(id, value));
            } else {
                store.values[index] = value;
            }
        }
    }

    /**
     * Records the shadow bounds, then sets each padding side to shadow plus content padding; for
     * example, shadow left 4 with content left 8 gives a left padding of 12.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        ((ClipView) second).shadowBounds.set(left, top, right, bottom);
        ClipView view = (ClipView) second;
        ClipView.setPaddingInternal(view, left + view.contentPadding.left, top + view.contentPadding.top,
                right + view.contentPadding.right, bottom + view.contentPadding.bottom);
    }

    /**
     * A null event is ignored. The optional info in first is set before the event, and any
     * throwable from building or logging is caught and reported with one log line, so no failure
     * reaches the caller.
     */
    public final void logBillingEvent(x1_2 event) {
        if (event == null) {
            return;
        }
        try {
            h0 builder = l2_2.m();
            h2_2 info = (h2_2) first;
            if (info != null) {
                builder.c();
                l2_2.p((l2_2) builder.b, info);
            }
            builder.c();
            l2_2.q((l2_2) builder.b, event);
            ((EventLogger) second).log((l2_2) builder.a());
        } catch (Throwable t) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        // The trailing 0 marks started, against 1 for completed and 2 for canceled in the sibling
        // callbacks.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 0);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Also passes the IOException and the wasCanceled flag through to the posted task.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            LoadErrorTask task = new LoadErrorTask(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, MediaPeriodId mediaPeriodId) {
        // The DRM callbacks share SimpleEventTask and tell events apart by the trailing value: 0
        // keys loaded, 1 keys restored, 2 keys removed, 3 session released.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            SimpleEventTask task = new SimpleEventTask(this, pair, 3);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    /**
     * Mirrors logBillingEvent but records a result instead of an event, with the same null skip
     * and catch-all.
     */
    public final void logBillingResult(a2_2 result) {
        if (result == null) {
            return;
        }
        try {
            h0 builder = l2_2.m();
            h2_2 info = (h2_2) first;
            if (info != null) {
                builder.c();
                l2_2.p((l2_2) builder.b, info);
            }
            builder.c();
            l2_2.l((l2_2) builder.b, result);
            ((EventLogger) second).log((l2_2) builder.a());
        } catch (Throwable t) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * The filter listens for both the purchases-updated action and the alternative-billing action.
     */
    public final void registerPurchaseReceiver() {
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) first).getApplicationContext().getPackageName();
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseUpdateReceiver receiver = (PurchaseUpdateReceiver) second;
        Context context = (Context) first;
        // Checking and setting registered under the receiver's monitor means repeated calls
        // register at most once.
        synchronized (receiver) {
            if (!receiver.registered) {
                // On API 33 and above the receiver is registered through ReceiverCompat; earlier
                // versions call Context.registerReceiver directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.registerReceiver(context, (PurchaseUpdateReceiver) receiver.owner.second, filter);
                } else {
                    ((Context) receiver.owner.first).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchaseUpdateReceiver) receiver.owner.second, filter);
                }
                receiver.registered = true;
            }
        }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            SimpleEventTask task = new SimpleEventTask(this, pair, 1);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final void onIdle() {}

    @Override
    public final void consume(ParsableByteArray data) {
        // Handles a program association section. The first byte must be table id 0 and the next
        // must have its top bit set, otherwise the section is ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips to the 4-byte program entries, whose count is the remaining bytes divided by 4;
        // for example, 20 remaining bytes give 5 entries.
        data.skipBytes(6);
        int programCount = (data.limit - data.position) / 4;
        for (int i = 0; i < programCount; i++) {
            // Each entry is copied into the 4-byte bit array and read as a 16-bit program number,
            // 3 skipped bits and a 13-bit PID.
            ParsableBitArray bits = (ParsableBitArray) first;
            data.readBytes(0, bits.data, 4);
            bits.setPosition(0);
            int programNumber = ((ParsableBitArray) first).readBits(16);
            ((ParsableBitArray) first).skipBits(3);
            // For program number 0 the 13-bit field is skipped without registering a reader.
            if (programNumber == 0) {
                ((ParsableBitArray) first).skipBits(13);
            } else {
                int pid = ((ParsableBitArray) first).readBits(13);
                // A PID that already has a reader is left alone, so a repeated entry does not
                // register twice; each new PMT reader raises remainingPmts.
                if (((TsExtractor) second).readers.get(pid) == null) {
                    TsExtractor extractor = (TsExtractor) second;
                    extractor.readers.put(pid, new SectionReader(new PmtReader(extractor, pid)));
                    ((TsExtractor) second).remainingPmts++;
                }
            }
        }
        // Once the table has been processed, the reader registered under PID 0 is removed from the
        // extractor's map.
        TsExtractor extractor = (TsExtractor) second;
        extractor.readers.remove(0);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // A recycled key is filled with the requested size and config and passed to second; the
        // result is cast to Bitmap.
        Key key = (Key) ((KeyPool) first).obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((m3_2) second).n(key);
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Builds the key from the bitmap's own width, height and config, the same way get builds
        // its key.
        KeyPoolBase pool = (KeyPool) first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        Key key = (Key) pool.obtain();
        key.width = width;
        key.height = height;
        key.config = config;
        ((m3_2) second).w(key, bitmap);
    }

    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {}

    @Override
    public final String logSize(int width, int height, Bitmap.Config config) {
        return describeSize(width, height, config);
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            LoadEventTask task = new LoadEventTask(this, pair, loadEventInfo, mediaLoadData, 1);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final int getBitmapSize(Bitmap bitmap) {
        return BitmapUtil.getByteCount(bitmap);
    }

    @Override
    public final String logBitmap(Bitmap bitmap) {
        return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
        // Posts the load data with a trailing 7; onDrmSessionManagerError uses the same task type
        // with 8.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            androidx.emoji2.text.n_2 task = new androidx.emoji2.text.n_2(this, pair, mediaLoadData, 7);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // data must be a resource whose drawable is a BitmapDrawable, or the casts fail. Its
        // bitmap is wrapped with the pool from first and encoded by the encoder in second.
        Resource resource = (Resource) data;
        return ((ResourceEncoder) second).encode(
                new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) first), file, options);
    }

    /**
     * Releases whatever first holds, which must be a Releasable.
     */
    @Override
    public final void dispose() {
        ((Releasable) first).release();
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }

    /**
     * With toFirst the node always goes into first. Otherwise it goes into second only when first
     * lacks it, so this path never places a node that is already in first into second as well.
     */
    public final void addNode(androidx.compose.ui.node.a_2 node, boolean toFirst) {
        Intrinsics.checkNotNullParameter(node, "node");
        Object set;
        if (toFirst) {
            set = first;
        } else {
            if (((NodeSet) first).contains(node)) {
                return;
            }
            set = second;
        }
        ((NodeSet) set).add(node);
    }

    @Override
    public final void onSeekFinished() {
        // Points the search buffer at an empty array so the next search does not start from old
        // data.
        ParsableByteArray buffer = (ParsableByteArray) second;
        byte[] empty = ByteArrays.EMPTY;
        buffer.reset(empty.length, empty);
    }

    @Override
    public final SearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws ParserException,
            EndOfStreamException, DataFormatException, UnsupportedContainerException, MalformedDataException,
            SeekException, EOFException, InterruptedIOException {
        // Reads at most 20000 bytes from the current position, or fewer near the end; with 5000
        // bytes left, bytesToSearch is 5000.
        long startPosition = input.getPosition();
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
        ((ParsableByteArray) second).ensureCapacity(bytesToSearch);
        input.readFully(0, ((ParsableByteArray) second).data, bytesToSearch);
        ParsableByteArray buffer = (ParsableByteArray) second;
        // Sets the limit to the bytes just read, so scanning stops before stale bytes left from an
        // earlier, larger read.
        buffer.reset(bytesToSearch, buffer.data);
        // lastPackEnd and lastPackStart are offsets into the buffer, while the long sentinel in
        // lastTimestamp means no pack timestamp has been seen yet.
        int lastPackEnd = -1;
        long lastTimestamp = -9223372036854775807L;
        int lastPackStart = -1;
        while (true) {
            int limit = buffer.limit;
            int position = buffer.position;
            // With fewer than 4 bytes left no start code fits. The result then carries the last
            // timestamp and the end of the last skipped pack if one was seen, or NO_RESULT if not.
            if (limit - position < 4) {
                return lastTimestamp != -9223372036854775807L
                        ? new SearchResult(-2, lastTimestamp, startPosition + lastPackEnd)
                        : SearchResult.NO_RESULT;
            }
            // 442 is the pack start code
            if (StartCodes.readStartCode(position, buffer.data) != 442) {
                // Not a pack start, so the scan slides forward one byte and tries again.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScr(buffer);
            // A sentinel SCR leaves the timestamps untouched, but the pack is still skipped below.
            if (scr != -9223372036854775807L) {
                long timestamp = ((TimestampAdjuster) first).adjust(scr);
                // The first pack past the target ends the search. With no earlier pack, a type -1
                // result carries this timestamp and the start position; otherwise the earlier
                // pack's start is returned.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SearchResult(-1, timestamp, startPosition);
                    }
                    return SearchResult.found(startPosition + lastPackStart);
                }
                // A pack that ends up within 100000 below the target counts as close enough. With
                // target 500000 and timestamp 450000, 550000 exceeds the target, so the position
                // just after this SCR is returned.
                if (100000L + timestamp > targetTimestamp) {
                    return SearchResult.found(startPosition + buffer.position);
                }
                // Records this pack as the latest one still before the target.
                lastPackStart = buffer.position;
                lastTimestamp = timestamp;
            }
            // Any field below that does not fit jumps to packLimit, the buffer end, so the next
            // loop iteration returns.
            int packLimit = buffer.limit;
            // Skips the rest of the pack: its header, an optional system header and the PES packets.
            skipPack: {
                restoreLimit: {
                    if (packLimit - buffer.position >= 10) {
                        buffer.skipBytes(9);
                        // The low three bits of this byte give the stuffing length, from 0 to 7.
                        int stuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.limit - buffer.position >= stuffingLength) {
                            buffer.skipBytes(stuffingLength);
                            int headerEnd = buffer.limit;
                            int headerPosition = buffer.position;
                            if (headerEnd - headerPosition >= 4) {
                                // Start code 443 is followed by a 16-bit length that is skipped;
                                // if that length runs past the buffer, the scan jumps to the end.
                                if (StartCodes.readStartCode(headerPosition, buffer.data) == 443) {
                                    buffer.skipBytes(4);
                                    int systemHeaderLength = buffer.readUnsignedShort();
                                    if (buffer.limit - buffer.position < systemHeaderLength) {
                                        break restoreLimit;
                                    }
                                    buffer.skipBytes(systemHeaderLength);
                                }
                                while (true) {
                                    int packetLimit = buffer.limit;
                                    int packetPosition = buffer.position;
                                    if (packetLimit - packetPosition < 4) {
                                        break skipPack;
                                    }
                                    int startCode = StartCodes.readStartCode(packetPosition, buffer.data);
                                    // Stops at the next pack start (442), at code 441, or at any
                                    // code whose upper 24 bits are not 1, leaving the position on
                                    // that code for the outer loop.
                                    if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipPack;
                                    }
                                    buffer.skipBytes(4);
                                    // With no room for the length, the inner loop ends and control
                                    // falls through to the jump to the buffer end.
                                    if (buffer.limit - buffer.position < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.readUnsignedShort();
                                    // Skips the packet body, capped at the limit so a length that
                                    // overruns the buffer lands at the end and not beyond it.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                }
                            }
                        }
                    }
                }
                buffer.setPosition(packLimit);
            }
            // Records where this pack ended, so a result at the buffer's end can point just past
            // the last pack that was skipped.
            lastPackEnd = buffer.position;
        }
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            SimpleEventTask task = new SimpleEventTask(this, pair, 0);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    /**
     * Hashes the key with a pooled digest holder and writes each digest byte as two hex digits
     * into the shared char buffer. For example, byte 0xAB (171) becomes HEX_DIGITS[10] followed by
     * HEX_DIGITS[11].
     */
    public final String computeDigestKey(CacheKey key) {
        Object acquired = ((ObjectPool) second).acquire();
        // The pool must yield a holder, and the finally block returns it even if hashing throws.
        Asserts.checkNotNull(acquired);
        DigestHolder holder = (DigestHolder) acquired;
        String result;
        try {
            key.updateDiskCacheKey(holder.digest);
            byte[] bytes = holder.digest.digest();
            char[] buffer = BitmapUtil.SHARED_BUFFER;
            // The char buffer is shared, so both filling it and copying it into a String happen
            // under its monitor.
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    int value = bytes[i] & 0xff;
                    int index = i * 2;
                    char[] digits = BitmapUtil.HEX_DIGITS;
                    buffer[index] = digits[value >>> 4];
                    buffer[index + 1] = digits[value & 0xf];
                }
                result = new String(buffer);
            }
        } finally {
            ((ObjectPool) second).release(holder);
        }
        return result;
    }

    /**
     * Polls until the queue returns null, removing each queued reference from the list; an empty
     * queue does nothing.
     */
    public final void cleanReferenceQueue() {
        Reference reference;
        do {
            reference = ((ReferenceQueue) second).poll();
            if (reference != null) {
                ((ReferenceList) first).remove(reference);
            }
        } while (reference != null);
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((m3_2) second).x();
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId) {
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            SimpleEventTask task = new SimpleEventTask(this, pair, 2);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    @Override
    public final String toString() {
        // Only kind 21 gets a labelled description built from second; every other kind uses the
        // default from Object.
        switch (kind) {
            case 21:
                return "AttributeStrategy:\n  " + (m3_2) second;
            default:
                return super.toString();
        }
    }

    public final void postCounters(DecoderCounters counters) {
        // Synchronizing on the counters publishes their latest values to the handler thread.
        synchronized (counters) {}
        // Without a handler the counters are not posted.
        Handler handler = (Handler) first;
        if (handler != null) {
            handler.post(new PostTask(this, counters, 0));
        }
    }

    /**
     * Reads the current store without locking; a thread that has not stored anything gets null.
     */
    public final Object getForCurrentThread() {
        ThreadStore store = (ThreadStore) ((AtomicReference) first).get();
        int index = store.indexOf(Thread.currentThread().getId());
        return index >= 0 ? store.values[index] : null;
    }

    /**
     * Maps a callback's ids into the queue's space. A null mediaPeriodId stays null, and the
     * window index is shifted by the queue's offset; for example, 2 with offset 5 becomes 7.
     */
    public final Pair createPair(int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId mappedId = null;
        if (mediaPeriodId != null) {
            MediaPeriodQueue queue = (MediaPeriodQueue) first;
            int index = 0;
            while (true) {
                if (index < queue.mediaPeriods.size()) {
                    // The first period with the same windowSequence is the match, and the copied
                    // id pairs the queue's uid with the original period uid. With no match the
                    // method returns null, so the caller drops the event.
                    if (((MediaPeriodId) queue.mediaPeriods.get(index)).windowSequence != mediaPeriodId.windowSequence) {
                        index++;
                        continue;
                    }
                    Object uid = queue.uid;
                    int flag = EventConstants.EVENT_FLAG;
                    mappedId = mediaPeriodId.copyWithPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
                } else {
                    mappedId = null;
                }
                if (mappedId == null) {
                    return null;
                }
                break;
            }
        }
        return Pair.create(windowIndex + ((MediaPeriodQueue) first).windowIndex, mappedId);
    }

    /**
     * Kind 19 parses the ByteBuffer in first and rewinds it in finally, so the buffer is back at
     * its start for the next parser whether this one succeeds or throws.
     */
    public final int parseHeader(HeaderParser parser) throws IOException {
        switch (kind) {
            case 19:
                try {
                    return parser.parseBuffer((ByteBuffer) first, (ArrayPool) second);
                } finally {
                    ByteBufferUtil.rewind((ByteBuffer) first);
                }
            default:
                {
                    // Other kinds open a stream on the file descriptor from first, wrapped with
                    // the array pool from second; the stream is released on both the failure path
                    // and the success path.
                    RecyclableStream stream = null;
                    int result;
                    try {
                        stream = new RecyclableStream(new FileInputStream(((com.bumptech.glide.load.data.n_2) first).a()
                                .getFileDescriptor()), (ArrayPool) second);
                        result = parser.parseStream(stream, (ArrayPool) second);
                    } catch (Throwable t) {
                        if (stream != null) {
                            stream.release();
                        }
                        ((com.bumptech.glide.load.data.n_2) first).a();
                        throw t;
                    }
                    stream.release();
                    ((com.bumptech.glide.load.data.n_2) first).a();
                    return result;
                }
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, int state) {
        // Carries the session state into the posted task.
        Pair pair = createPair(windowIndex, mediaPeriodId);
        if (pair != null) {
            HandlerWrapper handler = ((PlayerHolder) second).handler;
            StateEventTask task = new StateEventTask(this, pair, state, 1);
            ((DefaultHandlerWrapper) handler).post(task);
        }
    }

    /**
     * General constructor taking the role and both slots as given.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17, the billing logger; info may be null, in which case the log methods leave it out.
     */
    public TaggedHolder(Context context, h2_2 info) {
        kind = 17;
        second = new EventLogger(context);
        first = info;
    }

    /**
     * Kind 18: the purchase receiver is built with this holder as its first argument.
     */
    public TaggedHolder(Context context, PurchasesListener listener, TaggedHolder holder) {
        kind = 18;
        first = context;
        second = new PurchaseUpdateReceiver(this, listener, holder);
    }

    /**
     * Kind 10: first holds the handler that postCounters posts to, and a null handler makes
     * postCounters do nothing.
     */
    public TaggedHolder(Handler handler, PlayerCallback callback) {
        kind = 10;
        first = handler;
        second = callback;
    }

    /**
     * Kind 1: a null view fails at once with a NullPointerException.
     */
    public TaggedHolder(TextView textView) {
        kind = 1;
        Objects.requireNonNull(textView);
        first = textView;
    }

    /**
     * Kind 13, the timestamp search, with a fresh buffer that searchForTimestamp fills and
     * onSeekFinished empties.
     */
    public TaggedHolder(TimestampAdjuster timestampAdjuster) {
        kind = 13;
        first = timestampAdjuster;
        second = new ParsableByteArray();
    }

    public TaggedHolder(TimestampAdjuster timestampAdjuster, int unused) {
        this(timestampAdjuster);
    }

    /**
     * Kind 4: two empty node sets for addNode and removeNode.
     */
    public TaggedHolder(com.google.android.material.datepicker.f_2 source) {
        kind = 4;
        first = new NodeSet();
        second = new NodeSet();
    }

    /**
     * Kind 16, with both slots left null.
     */
    public TaggedHolder(Owner owner) {
        kind = 16;
    }

    /**
     * Unlike the constructor that takes kind first, this one takes second before first.
     */
    public TaggedHolder(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 2: the view whose padding setShadowPadding updates, with first left null.
     */
    public TaggedHolder(ClipView view) {
        kind = 2;
        second = view;
    }

    /**
     * Kind 14: PAT parsing for consume, with one 4-byte bit array reused for every program entry.
     */
    public TaggedHolder(TsExtractor extractor) {
        kind = 14;
        second = extractor;
        first = new ParsableBitArray(new byte[4], 0);
    }
}
