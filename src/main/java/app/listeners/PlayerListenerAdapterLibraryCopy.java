package app.listeners;

import android.os.Handler;

import java.util.List;

import a4.c_2;
import f4.m_2;
import kotlin.jvm.internal.Intrinsics;
import app.player.VideoPlayerHelper;
import app.helpers.a1_2;
import app.helpers.b1_2;
import app.helpers.e_2;
import app.helpers.m0_2;
import app.helpers.m1_2;
import app.helpers.p0_2;
import app.helpers.r0_2;
import app.helpers.s1_2;
import app.helpers.u1_2;
import app.helpers.w0_2;
import app.helpers.x1_2;
import app.helpers.y0_2;
import app.helpers.z0_2;

/**
 * One class serves two owner types. classId picks the behaviour at run time, so each handled
 * callback switches on it and the rest ignore the event.
 */
/**
 * PlayerListenerAdapter as it was decompiled: a media3 Player.Listener under shrunk names, whose classId 0
 * is media3-ui PlayerNotificationManager's own PlayerListener (a copy of library code). The built
 * PlayerListenerAdapter keeps the VideoPlayerHelper listener. Kept out of the build.
 */
public final class PlayerListenerAdapterLibraryCopy implements a1_2 {
    // 0: owner is an f0_2; any other value: owner is a VideoPlayerHelper.
    public int classId;
    public final Object owner;

    /**
     * classId must match the owner's real type, because the casts below are unchecked. A mismatch
     * throws ClassCastException on the first handled event.
     */
    public PlayerListenerAdapterLibraryCopy(Object owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override // y3.a1_2
    public final void A(u1_2 tracks) {
    }

    @Override // y3.a1_2
    public final void C(x1_2 trackSelectionParameters) {
    }

    @Override // y3.a1_2
    public final void D(r0_2 playbackException) {
    }

    @Override // y3.a1_2
    public final void E(int i3, m0_2 deviceInfo) {
    }

    @Override // y3.a1_2
    public final void G(c_2 cueGroup) {
    }

    @Override // y3.a1_2
    public final void H(boolean z3) {
    }

    @Override // y3.a1_2
    public final void I(m1_2 timeline, int i3) {
    }

    @Override // y3.a1_2
    public final void J(int i3, int i4) {
    }

    @Override // y3.a1_2
    public final void N(p0_2 playbackParameters) {
    }

    @Override // y3.a1_2
    public final void O(w0_2 mediaItem) {
    }

    @Override // y3.a1_2
    public final void R(boolean z3) {
    }

    @Override // y3.a1_2
    public final void a(int i3) {
    }

    @Override // y3.a1_2
    public final void b(e_2 audioAttributes) {
    }

    @Override // y3.a1_2
    public final void c(p0_2 playbackParameters) {
    }

    @Override // y3.a1_2
    public final void d(int i3, boolean z3) {
    }

    @Override // y3.a1_2
    public final void e(int i3) {
    }

    @Override // y3.a1_2
    public final void g(boolean z3) {
    }

    @Override // y3.a1_2
    public final void h(int i3) {
    }

    @Override // y3.a1_2
    public final void j(s1_2 mediaMetadata) {
    }

    @Override // y3.a1_2
    public final void k(int i3, b1_2 positionInfo, b1_2 positionInfo2) {
        // Only a VideoPlayerHelper owner reacts to position changes.
        switch (this.classId) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(positionInfo, "oldPosition");
                Intrinsics.checkNotNullParameter(positionInfo2, "newPosition");
                ((VideoPlayerHelper) this.owner).isPlaying.compareAndSet(false, true);
                return;
        }
    }

    @Override // y3.a1_2
    public final void l(m_2 metadata) {
    }

    @Override // y3.a1_2
    public final void m(boolean z3) {
    }

    @Override // y3.a1_2
    public final void n() {
    }

    @Override // y3.a1_2
    public final void o(boolean z3) {
    }

    @Override // y3.a1_2
    public final void q(List list) {
    }

    @Override // y3.a1_2
    public final void r(z0_2 events) {
        switch (this.classId) {
            case 0:
                if (events.a.a(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    Handler handler = ((f0_2) this.owner).e;
                    // The hasMessages check merges a burst of events into one pending message 0,
                    // so at most one update is queued at a time.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // y3.a1_2
    public final void s(m_2 metadata) {
    }

    @Override // y3.a1_2
    public final void u(int i3, boolean z3) {
    }

    @Override // y3.a1_2
    public final void v(int i3, boolean z3) {
    }

    @Override // y3.a1_2
    public final void w(float f3) {
    }

    @Override // y3.a1_2
    public final void x(y0_2 videoSize) {
    }

    @Override // y3.a1_2
    public final void y(int i3) {
        switch (this.classId) {
            case 0:
                return;
            default:
                // Only state 4 leads to teardown; every other state is ignored.
                if (i3 == 4) {
                    VideoPlayerHelper videoPlayerHelper = (VideoPlayerHelper) this.owner;
                    // In fullscreen, isPlaying is cleared and fullscreen is exited without calling
                    // release. Outside fullscreen the helper is released directly.
                    if (videoPlayerHelper.isFullscreen.get()) {
                        videoPlayerHelper.isPlaying.set(false);
                        videoPlayerHelper.exitFullscreen();
                        return;
                    }
                    videoPlayerHelper.release();
                    return;
                }
                return;
        }
    }

    /**
     * Shorthand for an f0_2 owner, which always uses classId 0.
     */
    public PlayerListenerAdapterLibraryCopy(f0_2 owner) {
        this(owner, 0);
    }
}
