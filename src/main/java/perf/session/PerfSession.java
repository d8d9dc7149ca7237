/*
 * Creates performance sessions, each with a random 32-character id and a sampling decision,
 * converts them to protos and carries them through a Parcel. create resolves a sampling rate from
 * up to three sources in order and compares it with one random draw. toProtoArray uses the
 * resulting sampled flag to choose which proto leads the array. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.y_2;

import java.util.List;
import java.util.UUID;

import app.perf.config.PerfConfig;
import app.perf.config.SessionSamplingRateConfig;
import common.IdGenerator;
import app.tasks.ParcelFactory;
import perf.proto.PerfSessionProto;
import perf.util.OptionalValue;
import perf.util.SessionDetails;

public final class PerfSession implements Parcelable {
    public static final Parcelable.Creator<PerfSession> CREATOR = new ParcelFactory(3);
    public final String sessionId;
    public final SessionDetails details;
    /**
     * Only create sets this from a rate lookup; a session built directly stays false, and one read
     * from a Parcel takes the stored byte.
     */
    public boolean sampled = false;

    public static PerfSession create() {
        // A random UUID string has 36 characters; dropping its four hyphens leaves 32.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        final PerfSession session = new PerfSession(sessionId, new IdGenerator(22));

        PerfConfig configResolver = PerfConfig.getInstance();
        boolean sampled;
        if (configResolver.isEnabled()) {
            double random = Math.random();
            SessionSamplingRateConfig config;
            // The shared rate config is created lazily under the class lock, so concurrent callers
            // get one instance.
            synchronized (SessionSamplingRateConfig.class) {
                if (SessionSamplingRateConfig.instance == null) {
                    SessionSamplingRateConfig.instance = new SessionSamplingRateConfig();
                }
                config = SessionSamplingRateConfig.instance;
            }
            // The rate is looked up in order: metadata (as a percentage), remote config, device cache.
            OptionalValue metadataValue = configResolver.getMetadataFloat(config);
            float samplingRate;
            if (!metadataValue.isPresent()
                    || !PerfConfig.isSamplingRateValid(samplingRate = (Float) metadataValue.get() / 100.0F)) {
                OptionalValue storedValue = configResolver.remoteConfig.getFloat("fpr_vc_session_sampling_rate");
                Float resolvedRate;
                if (storedValue.isPresent() && PerfConfig.isSamplingRateValid((Float) storedValue.get())) {
                    // A valid remote rate is also written to the device cache, which is the next
                    // source this method reads when no valid remote rate exists.
                    configResolver.deviceCache.setValue("com.google.firebase.perf.SessionSamplingRate",
                            (Float) storedValue.get());
                    resolvedRate = (Float) storedValue.get();
                } else {
                    storedValue = configResolver.getDeviceCacheFloat(config);
                    if (!storedValue.isPresent() || !PerfConfig.isSamplingRateValid((Float) storedValue.get())) {
                        // When no source gives a valid value the rate is 0.01, about one session
                        // in a hundred.
                        resolvedRate = 0.01F;
                    } else {
                        resolvedRate = (Float) storedValue.get();
                    }
                }
                samplingRate = resolvedRate;
            }
            // Math.random returns values in [0, 1), so a rate of 0.05 marks roughly five sessions
            // in a hundred as sampled.
            sampled = random < samplingRate;
        } else {
            sampled = false;
        }
        session.sampled = sampled;
        return session;
    }

    /**
     * Builds protos in list order, but moves the first sampled session found after index 0 to the
     * front and puts the old head in its place; an empty list gives null. The check starts at
     * index 1, so the swap happens even when the head itself is sampled.
     */
    public static PerfSessionProto[] toProtoArray(final List<PerfSession> sessionList) {
        if (sessionList.isEmpty()) {
            return null;
        }

        PerfSessionProto[] sessionProtoList = new
                PerfSessionProto[sessionList.size()];

        PerfSessionProto head = sessionList.get(0).toProto();
        boolean hasInsertedHead = false;

        for (int i = 1; i < sessionList.size(); ++i) {
            PerfSessionProto next = sessionList.get(i).toProto();

            // Example: for A, B, C, D with sampled flags no, no, yes, yes the result is C, B, A,
            // D; only the first match swaps.
            if (!hasInsertedHead && sessionList.get(i).sampled) {
                sessionProtoList[0] = next;
                sessionProtoList[i] = head;
                hasInsertedHead = true;
            } else {
                sessionProtoList[i] = next;
            }
        }

        // No later session was sampled, so the head stays first.
        if (!hasInsertedHead) {
            sessionProtoList[0] = head;
        }

        return sessionProtoList;
    }

    public PerfSession(final String sessionId, IdGenerator idGenerator) {
        this.sessionId = sessionId;
        this.details = new SessionDetails();
    }

    public final PerfSessionProto toProto() {
        final y_2 sessionBuilder =
                PerfSessionProto.newBuilder();
        sessionBuilder.i();
        PerfSessionProto.setSessionId((PerfSessionProto) sessionBuilder.b,
                sessionId);

        // An unsampled session carries only its id in the proto.
        if (sampled) {
            sessionBuilder.i();
            PerfSessionProto.setSampled((PerfSessionProto) sessionBuilder.b);
        }

        return (PerfSessionProto) sessionBuilder.g();
    }

    public PerfSession(Parcel in) {
        sessionId = in.readString();
        // Reads in the exact order writeToParcel writes: id, sampled byte, then details.
        sampled = in.readByte() != 0;
        details =
                in.readParcelable(SessionDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeByte((byte) (sampled ? 1 : 0));
        dest.writeParcelable(this.details, 0 /* flags */);
    }
}
