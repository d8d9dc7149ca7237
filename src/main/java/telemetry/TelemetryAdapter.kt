/*
 * Wraps one delegate object chosen at construction and serves many callback and writer interfaces
 * at once, with the type code picking the behaviour of some methods. Each method casts delegate to
 * the class it needs, so only methods that match the constructor used can run without a
 * ClassCastException. Protobuf field writers forward to a q_2 writer, and analytics callbacks turn
 * Bundles into JSON breadcrumbs or forwarded events. f() flattens a Firebase Performance Trace
 * into a metric, and the other methods tune settings, close idle pooled connections or forward
 * task results.
 */
package telemetry

import app.async.z1_2

import android.os.Bundle
import android.util.Log

import com.google.firebase.perf.metrics.Trace

import java.io.IOException
import java.io.Writer
import java.net.Socket
import java.net.URL
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import lj.e1_2

import net.renvanix.f3_2

import org.json.JSONException
import org.json.JSONObject

class TelemetryAdapter : fc.b_2, gc.a_2, fc.a_2, ga.a_2, al.f_2, ac.b_2, f3_2, el.c_2 {
constructor(type: Int) {
    this.type = type
    // Types 10, 24 and 29 get fixed delegates; any other code gets a fresh cd.i_2, which the set*
    // methods below expect.
    delegate = when (type) {
        10 -> null
        24 -> qk.c_2()
        29 -> pn.l_2(on.f_2.i, TimeUnit.MINUTES)
        else -> cd.i_2()
    }
} constructor(b: com.google.protobuf.q_2?) {
    type = 14
    // Fails fast, before the writer is given a back-reference to this adapter through b.c.
    if (b == null) {
        throw NullPointerException("output")
    }
    this.delegate = b
    b.c = this
} constructor(o: Any?, i: Int) {
    delegate = o
    this.type = i
} constructor(timeUnit: TimeUnit) : this(pn.l_2(on.f_2.i, timeUnit))
constructor(b: pn.l_2) {
    type = 29
    this.delegate = b
} constructor(h: nj.h_2) : this(h, 22)
/**
 * Leaves delegate null, so only methods that read type alone are usable.
 */
constructor(i: Int, @Suppress("UNUSED_PARAMETER") someNumber: Int) {
    this.type = i
}
/**
 * Selects branches in getEntryCount, apply, toString and forwardTaskResult; constructors fix it to
 * 14, 22 or 29 where the delegate implies it.
 */
@JvmField
var type = 0
/**
 * Untyped on purpose: each method casts it, and e() can replace it after construction.
 */
@JvmField
var delegate: Any? = null

@Suppress("UNCHECKED_CAST")
fun getEntryCount(): Int = when (type) {
    // Other types treat delegate as a flat key/value array, so a length of 5 gives 2 entries and
    // the last element is ignored.
    15 -> (delegate as com.google.protobuf.i_2).size()
    else -> (delegate as Array<String>).size / 2
}
@Throws(IOException::class)
fun writeEnumField(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).O(field, value)
@Throws(IOException::class)
fun writeInt32Field(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).O(field, value)
@Throws(IOException::class)
fun writeInt64Field(field: Int, value: Long) = (delegate as com.google.protobuf.q_2).X(field, value)
@Throws(IOException::class)
fun writeUInt32Field(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).O(field, value)
@Throws(IOException::class)
fun writeUInt64Field(field: Int, value: Long) = (delegate as com.google.protobuf.q_2).X(field, value)
/**
 * ZigZag mapping keeps small negatives small: -1 becomes 1, 1 becomes 2, -2 becomes 3.
 */
@Throws(IOException::class)
fun writeSInt32Field(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).V(field, (value shr 31) xor (value shl 1))
@Throws(IOException::class)
fun writeSInt64Field(field: Int, value: Long) = (delegate as com.google.protobuf.q_2).X(field, (value shr 63) xor (value shl 1))
@Throws(IOException::class)
fun writeFixed32Field(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).K(field, value)
@Throws(IOException::class)
fun writeFixed64Field(field: Int, value: Long) = (delegate as com.google.protobuf.q_2).M(field, value)
@Throws(IOException::class)
fun writeRawInt32(field: Int, value: Int) = (delegate as com.google.protobuf.q_2).V(field, value)
@Throws(IOException::class)
fun writeRawInt64(field: Int, value: Long) = (delegate as com.google.protobuf.q_2).X(field, value)
/**
 * Floats and doubles go out as their raw IEEE bit patterns through the fixed-width writers, so NaN
 * payloads are kept.
 */
@Throws(IOException::class)
fun writeFloatField(field: Int, value: Float) =
    (delegate as com.google.protobuf.q_2).K(field, java.lang.Float.floatToRawIntBits(value))
@Throws(IOException::class)
fun writeDoubleField(field: Int, value: Double) =
    (delegate as com.google.protobuf.q_2).M(field, java.lang.Double.doubleToRawLongBits(value))
@Throws(IOException::class)
fun writeBool(field: Int, value: Boolean) = (delegate as com.google.protobuf.q_2).G(field, value)
@Throws(IOException::class)
fun writeBytes(field: Int, value: com.google.protobuf.i_2) = (delegate as com.google.protobuf.q_2).I(field, value)
@Throws(IOException::class)
fun writeMessageField(field: Int, schema: com.google.protobuf.l1_2, message: Any?) =
    (delegate as com.google.protobuf.q_2).Q(field, message as com.google.protobuf.b_2, schema)
@Throws(IOException::class)
fun writeGroupField(field: Int, schema: com.google.protobuf.l1_2, group: Any?) {
    val writer = delegate as com.google.protobuf.q_2
    val message = group as com.google.protobuf.b_2
    writer.U(field, 3)
    schema.b(writer.c, message)
    writer.U(field, 4)
}

/** Sends the request headers; a non-null [payload] is encoded into the path as a query. */
fun sendHeaders(headers: e1_2, payload: ByteArray?) {
    // The closing zk.b_2.f() call is in finally, so it runs even when writing the headers throws.
    zk.b_2.d()
    val stream = delegate as nj.k_2
    var path = "/" + stream.f0.b
    if (payload != null) {
        stream.o0 = true
        // Marks the stream through o0, then appends "?" and the encoded payload to the path.
        path = ae.a_2.n(path, "?").append(qb.e_2.d.c(payload)).toString()
    }
    try {
        // Holding the lock on l0.w keeps the header write from interleaving with other users of
        // that lock.
        synchronized(stream.l0.w) {
            nj.j_2.k(stream.l0, headers, path)
        }
    } finally {
        zk.b_2.f()
    }
}

@Suppress("NestedBlockDepth")
override fun b(bundle: Bundle, eventOrigin: String?) {
    // Null until e() registers a handler, and while it is null analytics events are dropped.
    val event = delegate as hc.m_2?
    event?.let {
        try {
            val jsonEvent = eventToJson(bundle, eventOrigin)
            val breadcrumbMessage = STARTING_MARKER + jsonEvent
            val breadcrumbHandler = it.a
            // Milliseconds since the handler's recorded start time d, passed along with the
            // prefixed JSON message.
            val timeElapsed = System.currentTimeMillis() - breadcrumbHandler.d
            val crashlyticsCore = breadcrumbHandler.g
            val crashlyticsEvent = hc.i_2(crashlyticsCore, timeElapsed, breadcrumbMessage)
            val breadcrumbHandlerAsync = crashlyticsCore.d
            breadcrumbHandlerAsync.N(crashlyticsEvent)
        } catch (exception: JSONException) {
            Log.w(TAG, "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }
}
override fun c(events: Int, payload: Bundle) {
    // Other event kinds are ignored; the "events" string may be null if the bundle lacks it.
    if (events == INAPP) {
        (delegate as al.e_2).f(payload.getString("events"))
    }
}
/**
 * Replaces whatever delegate the constructor set, so later b() calls go to this handler.
 */
override fun e(handler: hc.m_2?) {
    delegate = handler
    if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Registered Firebase Analytics event receiver for breadcrumbs", null)
    }
}

companion object {
    private const val TAG = "FirebaseCrashlytics"
    private const val STARTING_MARKER = "\$A\$:"
    const val INAPP = 2
    /** Origin reported with forwarded analytics events. */
    const val AE_ORIGIN = "clx"

    @JvmStatic
    @Throws(JSONException::class)
    fun eventToJson(bundle: Bundle, eventOrigin: String?): String {
        // For origin "clx" and a bundle holding value=5, the result is
        // {"name":"clx","parameters":{"value":5}}; a null origin leaves "name" out.
        val rootJsonObject = JSONObject()
        val parameterObject = JSONObject()
        for (key in bundle.keySet()) {
            parameterObject.put(key, bundle[key])
        }
        rootJsonObject.put("name", eventOrigin)
        rootJsonObject.put("parameters", parameterObject)
        return rootJsonObject.toString()
    }
}

override fun d(bundle: Bundle) {
    (delegate as ac.d_2).g(AE_ORIGIN, "_ae", bundle)
}
override fun a(): Int {
    val transport = (delegate as nj.h_2).e
    // Only the values 0 and 1 from t.j_2.g map to ports 443 and 80; any other value is an
    // AssertionError naming the transport.
    return when (t.j_2.g(transport)) {
        0 -> 443
        1 -> 80
        else -> throw AssertionError(k9.y_2.F(transport) + " not handled")
    }
}
override fun n(listener: kl.i_2) {
    po.e_2.M("Subscribing to analytics events.")
    val b1 = delegate as id.c_2
    // The listener is wrapped in a type-8 adapter, and the handle returned by f is kept in b1.c.
    b1.c = b1.a.f("fiam", TelemetryAdapter(listener, 8))
}
override fun g(emitter: ga.i_2): Any? {
    when (type) {
        3 -> forwardTaskResult(emitter)
        else -> forwardTaskResult(emitter)
    }
    return null
}

override fun f(): fe.g0_2 {
    val builder = fe.g0_2.M()
    builder.m((delegate as Trace).B)
    builder.k((delegate as Trace).R.a)
    val trace = delegate as Trace
    builder.l(trace.R.c(trace.S))
    // Each counter's current value is read once and stored under its name; builder.i() runs before
    // every change to builder.b.
    for (counter in (delegate as Trace).I.values as Collection<yd.c_2>) {
        val name = counter.a
        val count = counter.b.get()
        builder.i()
        fe.g0_2.u(builder.b as fe.g0_2).put(name, count)
    }
    val subtraces = (delegate as Trace).O
    if (!subtraces.isEmpty()) {
        for (subtrace in subtraces as ArrayList<Trace>) {
            // Subtraces are converted recursively through type-12 adapters, so nested traces
            // become nested metrics.
            val subtraceMetric = TelemetryAdapter(subtrace, 12).f()
            builder.i()
            fe.g0_2.v(builder.b as fe.g0_2, subtraceMetric)
        }
    }
    val attributes: Map<String, String> = (delegate as Trace).getAttributes()
    builder.i()
    fe.g0_2.x(builder.b as fe.g0_2).putAll(attributes)
    val sessionTrace = delegate as Trace
    // Sessions are copied under the lock on N with nulls skipped, so the conversion below runs on
    // a stable snapshot.
    val sessions = synchronized(sessionTrace.N) {
        val copy = ArrayList<be.a_2>()
        for (session in sessionTrace.N as List<be.a_2?>) {
            if (session != null) {
                copy.add(session)
            }
        }
        Collections.unmodifiableList(copy)
    }
    val sessionProtos = be.a_2.c(sessions)
    // When c returns null, no sessions are attached.
    if (sessionProtos != null) {
        val sessionList = Arrays.asList(*sessionProtos)
        builder.i()
        fe.g0_2.z(builder.b as fe.g0_2, sessionList)
    }
    return builder.g() as fe.g0_2
}

/**
 * Each setter writes one nullable field of the cd.i_2 delegate, and null is stored as given.
 */
fun setTimeoutSeconds(timeoutSeconds: Int?) {
    (delegate as cd.i_2).e = timeoutSeconds
}
fun setRetryLimit(retryLimit: Int?) {
    (delegate as cd.i_2).f = retryLimit
}
fun setQueueSize(queueSize: Int?) {
    (delegate as cd.i_2).g = queueSize
}
fun setBatchSize(batchSize: Int?) {
    (delegate as cd.i_2).h = batchSize
}
fun setAnalyticsFlag(analytics: Boolean?) {
    (delegate as cd.i_2).k = analytics
}
fun setUploadFlag(upload: Boolean?) {
    (delegate as cd.i_2).i = upload
}
fun setEnabledFlag(enabled: Boolean?) {
    (delegate as cd.i_2).j = enabled
}
fun setSampleRate(sampleRate: Float?) {
    (delegate as cd.i_2).a = sampleRate
}
fun setBackoffRate(backoffRate: Float?) {
    (delegate as cd.i_2).b = backoffRate
}
fun setMaxCount(maxCount: Int?) {
    (delegate as cd.i_2).c = maxCount
}
fun setMinCount(minCount: Int?) {
    (delegate as cd.i_2).d = minCount
}
@Suppress("UNCHECKED_CAST")
override fun apply(t: Any?): Any? = when(type) {
    25 -> {
        val vararg = t as Array<Any?>
        // Exactly two elements are required: a String and an od.a_2.
        if (vararg.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${vararg.size}")
        }
        delegate as d9.g_2
        val s = id.e_2(vararg[0] as String, vararg[1] as od.a_2)
        s
    }
    26 -> {
            val list = t as MutableList<Any?>
            // Sorts the caller's list in place and returns that same list.
            Collections.sort(list, delegate as Comparator<Any?>)
            list
    }
    else -> {
        // The default case wraps t in a one-element array for the zipper, and a null result fails
        // in G with the given message.
        val zipped = ((delegate as ll.i_2).c as el.c_2).apply(arrayOf<Any?>(t))
        u9.f_2.G(zipped, "The zipper returned a null value")
        zipped
    }
}
@Suppress("UNCHECKED_CAST")
override fun toString() = when{
    type == 13 -> (delegate as URL).toString()
    // With the array ["a","1","b","2"] this builds "a: 1\nb: 2\n"; getOrNull prints "null" for a
    // missing value.
    type == 20 -> with(StringBuilder()) {
        for (i in 0 until getEntryCount()) {
            val arr = delegate as Array<String?>
            append(arr.getOrNull(i * 2)).append(": ")
            append(arr.getOrNull(i * 2 + 1)).append("\n")
        }
        toString()
    }
    else -> super.toString()
}

@Throws(IOException::class)
fun writeJson(writer: Writer?, value: Any?) {
    val config = delegate as sc.d_2
    val context = sc.e_2(writer, config.a, config.b, config.c, config.d)
    // The value is written, i() finishes the output, and flush pushes buffered text through to the
    // writer.
    context.g(value)
    context.i()
    context.b.flush()
}
fun closeConnections() {
    val pool = delegate as pn.l_2
    val iterator = pool.e.iterator()
    while (iterator.hasNext()) {
        val connection = iterator.next() as pn.k_2
        // Only connections with an empty p list are taken; the socket is captured inside the lock
        // and closed after it is released.
        val socketToClose: Socket? = synchronized(connection) {
            if (connection.p.isEmpty()) {
                // Still idle once its lock is held: remove it from the pool and close it.
                iterator.remove()
                connection.j = true
                connection.d!!
            } else {
                null
            }
        }
        if (socketToClose != null) {
            mn.b_2.d(socketToClose)
        }
    }
    // c.a() runs only once no connections are left in the pool.
    if (pool.e.isEmpty()) {
        pool.c.a()
    }
}
fun getFutureResult(): kg.f_2? = getFutureResult(delegate as Future<*>?)

fun unlinkDefinition(definition: z1_2) {
    // A definition with no node in the delegate leaves everything unchanged.
    val node: zm.k_2? = (delegate as qk.c_2).a(definition) as um.q1_2?
    if (node != null) {
        // Walk the node's list until it comes back to the node itself.
        var n = node.i() as zm.k_2
        while (n != node) {
            n = n.j()
        }
    }
}
/**
 * Blocks until the future completes; a null future gives null, and errors from get propagate.
 */
private fun getFutureResult(future: Future<*>?): kg.f_2? = future?.get() as kg.f_2?

fun forwardTaskResult(task: ga.i_2) {
    when (type) {
        // Type 3 forwards nothing, so g() on such an adapter has no effect.
        3 -> return
        else -> {
            // When k() holds, the value from i() goes to b; otherwise the value from h() goes to
            // a.
            if (task.k()) ((delegate as hc.n_2).c as ga.j_2).b(task.i())
            else ((delegate as hc.n_2).c as ga.j_2).a(task.h())
        }
    }
}
}
