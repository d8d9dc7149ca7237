/*
 * Keeps a UserProfileRowBinding whose container is the item view, and draws a list of
 * HighlightMeta entries with Compose. renderRadarList clips a column to rounded corners, paints
 * its background and calls renderRadarRow once per entry, adding a divider between entries. Each
 * row lays out the entry's image, a title and subtitle column and a trailing chevron, and the
 * whole row is clickable through a handler built from the callback and the entry's JSON form. Both
 * methods take the composer and a changedFlags int, and at their end store an object carrying the
 * same arguments on the scope returned by v(), when there is one.
 */
package community;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import g0.k3_2;

import j0.n2_2;
import j0.p1_2;

import java.util.List;

import app.datamodels.HighlightMeta;

import app.ui.handlers.InteropUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class RadarsHolder extends RecyclerView.ViewHolder {

    public final app.binding.UserProfileRowBinding binding;
    public static final int VIEW_TYPE = 0;

    public RadarsHolder(app.binding.UserProfileRowBinding userProfileRowBinding) {
        super(userProfileRowBinding.getContainer());
        this.binding = userProfileRowBinding;
    }

    /**
     * Folds the argument checks into dirty: when changedFlags has no bits in mask 14, the result
     * of f on highlightMeta adds 4 or 2, and when it has none in mask 112, the result of h on
     * function1 adds 32 or 16; bits already in changedFlags are kept.
     */
    public final void renderRadarRow(HighlightMeta highlightMeta, jm.c_2 function1, j0.i_2 composer, int changedFlags) {
        int flag;
        j0.x_2 coordinatesFrom = (j0.x_2) composer;
        coordinatesFrom.c0(549527529);
        int dirty = changedFlags;
        if ((changedFlags & 14) == 0) {
            if (coordinatesFrom.f(highlightMeta)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | dirty;
        }
        if ((changedFlags & 112) == 0) {
            if (coordinatesFrom.h(function1)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty = flag | dirty;
        }
        // Drawing is skipped only when dirty masked by 91 equals 18 and B() returns true. Example:
        // changedFlags 0 with f and h both false gives dirty 2 | 16 = 18, and 18 & 91 = 18; with
        // both true dirty is 36, 36 & 91 = 0, and the row is drawn.
        if ((dirty & 91) == 18 && coordinatesFrom.B()) {
            coordinatesFrom.W();
        } else {
            // The entry is serialized to a JSON string with the shared client serializer; the
            // click handler is built from this string and function1, not from the HighlightMeta
            // object.
            kotlinx.serialization.json.Json companion = app.claims.SerializerHolder.clientSerializer;
            String encodeToString = companion.encodeToString(HighlightMeta.Companion.serializer(), highlightMeta);
            u0.j_2 fillMaxWidth = u0.j_2.a;
            u0.m_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(fillMaxWidth);
            coordinatesFrom.b0(511388516);
            // The stored handler is reused unless either f check returns true or the stored value
            // is the vc.e_2.N marker, in which case a new u.s0_2 is built and stored through o0.
            boolean changed = coordinatesFrom.f(function1) | coordinatesFrom.f(encodeToString);
            Object rememberedValue = coordinatesFrom.E();
            if (changed || rememberedValue == vc.e_2.N) {
                rememberedValue = new u.s0_2(14, function1, encodeToString);
                coordinatesFrom.o0(rememberedValue);
            }
            coordinatesFrom.t(false);
            u0.m_2 noRippleClickable = androidx.compose.foundation.a_2.h(fillMaxWidth2, (jm.a_2) rememberedValue);
            u0.e_2 verticalCenter = xd.b_2.c0;
            coordinatesFrom.b0(693286680);
            m1.h0 roomListCard = x.n0_2.a(x.h_2.a, verticalCenter, coordinatesFrom);
            coordinatesFrom.b0(-1323940314);
            int compositeKeyHash = coordinatesFrom.N;
            p1_2 currentCompositionLocalScope = coordinatesFrom.o();
            o1.z_2 constructor = o1.h_2.b;
            q0.a_2 materializeModifierForTranslator = androidx.compose.ui.layout.a_2.l(noRippleClickable);
            // When the composer's field a is not a j0.c_2, qm.r.g0 runs before any node is made;
            // the inner text column repeats the same guard.
            if (!(coordinatesFrom.a instanceof j0.c_2)) {
                qm.r.g0();
                throw null;
            }
            coordinatesFrom.e0();
            // M chooses between n(constructor) and q0(); the text column below repeats these steps
            // with the same constructor and modifier.
            if (coordinatesFrom.M) {
                coordinatesFrom.n(constructor);
            } else {
                coordinatesFrom.q0();
            }
            com.bumptech.glide.c_2.C0(coordinatesFrom, roomListCard, o1.h_2.f);
            com.bumptech.glide.c_2.C0(coordinatesFrom, currentCompositionLocalScope, o1.h_2.e);
            d1.e0_2 modifier = o1.h_2.i;
            // k9.y_2.x runs when M is true or the stored value differs from compositeKeyHash, so a
            // matching hash skips it.
            if (coordinatesFrom.M || !Intrinsics.areEqual(coordinatesFrom.E(), compositeKeyHash)) {
                k9.y_2.x(compositeKeyHash, coordinatesFrom, compositeKeyHash, modifier);
            }
            n2_2 composableScope = new n2_2(coordinatesFrom);
            ((q0.b_2) materializeModifierForTranslator).z(composableScope, coordinatesFrom, 0);
            coordinatesFrom.b0(2058660585);
            coordinatesFrom.b0(1998134191);
            // The painter for highlightMeta.image is drawn with a modifier built from 52 and the
            // shared spacing of 12; the chevron later reuses spacing with 48.
            s6.l_2 painter = p7.a_2.F(highlightMeta.image, coordinatesFrom);
            coordinatesFrom.t(false);
            u0.m_2 size = androidx.compose.foundation.layout.c_2.g(fillMaxWidth, 52);
            float spacing = 12;
            androidx.compose.foundation.a_2.b(painter, null, androidx.compose.foundation.layout.a_2.h(size, spacing), null, null, 0.0f, null, coordinatesFrom, 432, 120);
            // The text column's modifier starts from InteropUtils.weightedFillDefault, with 0.0f
            // and 10 added through a_2.j.
            u0.m_2 padding = androidx.compose.foundation.layout.a_2.j(InteropUtils.weightedFillDefault(), 0.0f, 10, 1);
            coordinatesFrom.b0(-483455358);
            m1.h0 columnPolicy = x.s_2.a(xd.b_2.d0, coordinatesFrom);
            coordinatesFrom.b0(-1323940314);
            int compositeKeyHash2 = coordinatesFrom.N;
            p1_2 currentCompositionLocalScope2 = coordinatesFrom.o();
            q0.a_2 materializeModifierForTranslator2 = androidx.compose.ui.layout.a_2.l(padding);
            if (!(coordinatesFrom.a instanceof j0.c_2)) {
                qm.r.g0();
                throw null;
            }
            coordinatesFrom.e0();
            if (coordinatesFrom.M) {
                coordinatesFrom.n(constructor);
            } else {
                coordinatesFrom.q0();
            }
            com.bumptech.glide.c_2.C0(coordinatesFrom, columnPolicy, o1.h_2.f);
            com.bumptech.glide.c_2.C0(coordinatesFrom, currentCompositionLocalScope2, o1.h_2.e);
            if (coordinatesFrom.M || !Intrinsics.areEqual(coordinatesFrom.E(), compositeKeyHash2)) {
                k9.y_2.x(compositeKeyHash2, coordinatesFrom, compositeKeyHash2, modifier);
            }
            n2_2 composableScope2 = new n2_2(coordinatesFrom);
            ((q0.b_2) materializeModifierForTranslator2).z(composableScope2, coordinatesFrom, 0);
            coordinatesFrom.b0(2058660585);
            // The title uses the label colour, a size from 16 and one y1.h0 setting built with
            // y1.d0_2.M; the subtitle below uses secondaryLabel and 12.
            String title = highlightMeta.title;
            long sp = s9.a_2.N(16);
            long labelColor = com.bumptech.glide.d_2.r(R.color.label, coordinatesFrom);
            y1.q_2[] settings = new y1.q_2[1];
            y1.d0_2 weight = y1.d0_2.M;
            settings[0] = new y1.h0(weight, 0, new y1.c0_2(), 0);
            k3_2.b(title, null, labelColor, sp, null, null, new y1.v_2(ArraysKt.asList(settings)), 0L, null, null, 0L, 0, false, 0, 0, null, null, coordinatesFrom, 1575936, 0, 130994);
            String subtitle = highlightMeta.subtitle;
            long sp2 = s9.a_2.N(12);
            long color = com.bumptech.glide.d_2.r(R.color.secondaryLabel, coordinatesFrom);
            k3_2.b(subtitle, null, color, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, coordinatesFrom, 3072, 0, 131058);
            // The same call with flags false, true, false, false follows the text column here and
            // the chevron at the end of the row.
            com.google.android.material.datepicker.f_2.A(coordinatesFrom, false, true, false, false);
            c1.b_2 painterResource = s9.a_2.a0(R.drawable.ic_chevron_right_black_24dp, coordinatesFrom);
            u0.m_2 padding2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.g(fillMaxWidth, 48), spacing);
            long tint = com.bumptech.glide.d_2.r(R.color.secondaryLabel, coordinatesFrom);
            // On API 29 and later the tint filter comes from z0.k_2 with 5; older versions build a
            // PorterDuffColorFilter from the converted tint and mode 5.
            ColorFilter porterDuffColorFilter = Build.VERSION.SDK_INT >= 29 ? z0.k_2.a.a(tint, 5) : new PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.l(tint), androidx.compose.ui.graphics.a_2.n(5));
            androidx.compose.foundation.a_2.b(painterResource, null, padding2, null, null, 0.0f, new z0.r(porterDuffColorFilter), coordinatesFrom, 440, 56);
            com.google.android.material.datepicker.f_2.A(coordinatesFrom, false, true, false, false);
        }
        // Runs whether or not drawing was skipped; the stored object carries the original
        // changedFlags, 8, this and both arguments.
        j0.v1 scopeUpdateScope = coordinatesFrom.v();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new z.c0_2(changedFlags, 8, this, highlightMeta, function1);
        }
    }

    /**
     * Draws the whole list as one column and passes renderRadarRow only the callback bits of
     * changedFlags (mask 112) plus 512; with the low bits cleared, each row's mask-14 test always
     * runs.
     */
    public final void renderRadarList(List<HighlightMeta> list, jm.c_2 function1, j0.i_2 composer, int changedFlags) {
        j0.x_2 coordinatesFrom = (j0.x_2) composer;
        coordinatesFrom.c0(-474075989);
        u0.j_2 modifierCompanion = u0.j_2.a;
        int shapeDefaults = c0.f_2.a;
        // All four corners use the same size of 14, and the clip is applied before the background
        // colour.
        c0.c_2 cornerSize = new c0.c_2(14);
        u0.m_2 clipped = androidx.compose.ui.draw.a_2.a(modifierCompanion, new c0.e_2(cornerSize, cornerSize, cornerSize, cornerSize));
        u0.m_2 coordinates = androidx.compose.foundation.a_2.d(clipped, com.bumptech.glide.d_2.r(R.color.systemBackgroundNewStyleForeground, coordinatesFrom));
        coordinatesFrom.b0(-483455358);
        x.e_2 arrangement = x.h_2.a;
        m1.h0 roomListCard = x.s_2.a(xd.b_2.d0, coordinatesFrom);
        coordinatesFrom.b0(-1323940314);
        int compositeKeyHash = coordinatesFrom.N;
        p1_2 currentCompositionLocalScope = coordinatesFrom.o();
        o1.z_2 constructor = o1.h_2.b;
        q0.a_2 materializeModifierForTranslator = androidx.compose.ui.layout.a_2.l(coordinates);
        if (!(coordinatesFrom.a instanceof j0.c_2)) {
            qm.r.g0();
            throw null;
        }
        coordinatesFrom.e0();
        if (coordinatesFrom.M) {
            coordinatesFrom.n(constructor);
        } else {
            coordinatesFrom.q0();
        }
        com.bumptech.glide.c_2.C0(coordinatesFrom, roomListCard, o1.h_2.f);
        com.bumptech.glide.c_2.C0(coordinatesFrom, currentCompositionLocalScope, o1.h_2.e);
        d1.e0_2 modifier = o1.h_2.i;
        if (coordinatesFrom.M || !Intrinsics.areEqual(coordinatesFrom.E(), compositeKeyHash)) {
            k9.y_2.x(compositeKeyHash, coordinatesFrom, compositeKeyHash, modifier);
        }
        n2_2 composableScope = new n2_2(coordinatesFrom);
        ((q0.b_2) materializeModifierForTranslator).z(composableScope, coordinatesFrom, 0);
        coordinatesFrom.b0(2058660585);
        coordinatesFrom.b0(-1768077404);
        // index only serves the divider test; throwIndexOverflow fires if it wraps negative after
        // Integer.MAX_VALUE entries.
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            renderRadarRow((HighlightMeta) obj, function1, coordinatesFrom, (changedFlags & 112) | 512);
            // Divider between rows, not after the last one
            if (index < list.size() - 1) {
                // With 3 entries, indexes 0 and 1 pass this test and index 2 does not, giving 2
                // dividers in systemGray3.
                long dividerColor = com.bumptech.glide.d_2.r(R.color.systemGray3, coordinatesFrom);
                mj.k_2.b(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifierCompanion, (float) 0.5), 52, 0.0f, 0.0f, 14), dividerColor, 0.0f, 0.0f, coordinatesFrom, 6, 12);
            }
            index = nextIndex;
        }
        // Closes the column with flags false, false, true, false before t(false).
        com.google.android.material.datepicker.f_2.A(coordinatesFrom, false, false, true, false);
        coordinatesFrom.t(false);
        j0.v1 scopeUpdateScope = coordinatesFrom.v();
        if (scopeUpdateScope != null) {
            // Same registration as in renderRadarRow, here carrying 9, the list and function1.
            scopeUpdateScope.d = new z.c0_2(changedFlags, 9, this, list, function1);
        }
    }
}
