/*
 * Fills a menu scope with one selectable row for each SortOrder value, in declaration order. Each
 * row shows the sort's label and an h2_2 indicator that is checked when the label equals query.
 * Each row's click handler is a y.p_2 built from onSelect, the sort and selectedState. It is
 * cached through the composer's E and o0 calls and rebuilt only when one of those inputs reports a
 * change. When the masked flags equal 16 and B() returns true, only W() runs and no rows are
 * emitted.
 */
package app.radar;

import com.vellalix.R;

import g0.h2_2;
import g0.k3_2;
import g0.l3_2;
import g0.m3_2;

import j0.e1_2;
import j0.n2_2;
import j0.p1_2;

import m1.h0;

import app.callbacks.n0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTypeMenuContent extends Lambda<Object> implements jm.f_2 {
    public final String query;
    public final jm.c_2 onSelect;
    public final e1_2 selectedState;

    public FilterTypeMenuContent(String query, jm.c_2 onSelect, e1_2 selectedState, int flags) {
        super(3);
        this.query = query;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        x.t_2 scope = (x.t_2) p1;
        j0.i_2 composer = (j0.i_2) p2;
        int dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        j0.x_2 composer3;
        // 0x51 keeps bits 0, 4 and 6 of dirty. Only an exact result of 16, for example from dirty
        // 0x10 or 0x30, goes on to call B().
        if ((dirty & 0x51) == 16 && (composer3 = (j0.x_2) composer).B()) {
            composer3.W();
        } else {
            for (SortOrder sort : SortOrder.values()) {
                u0.j_2 baseModifier = u0.j_2.a;
                u0.m_2 rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(baseModifier), 50);
                String label = sort.label;
                String query = this.query;
                // areEqual accepts nulls, so a null query matches no label. The comparison is
                // exact and case-sensitive.
                boolean isSelected = Intrinsics.areEqual(label, query);
                r1.g_2 role = new r1.g_2(3);
                j0.x_2 composer2 = (j0.x_2) composer;
                composer2.b0(1618982084);
                jm.c_2 onSelect = this.onSelect;
                // The non-short-circuit | calls f on all three inputs every time, even when an
                // earlier one already reports a change.
                boolean changedSelect = composer2.f(onSelect) | composer2.f(sort);
                e1_2 selected = this.selectedState;
                boolean changed = changedSelect | composer2.f(selected);
                Object remembered = composer2.E();
                // A new handler is built and stored when any input changed or the stored value is
                // vc.e_2.N. Otherwise the handler from the previous pass is reused.
                if (changed || remembered == vc.e_2.N) {
                    remembered = new y.p_2(onSelect, sort, selected, 7);
                    composer2.o0(remembered);
                }
                composer2.t(false);
                jm.a_2 onClick = (jm.a_2) remembered;
                Intrinsics.checkNotNullParameter(rowModifier, "$this$selectable");
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                // isSelected, the role and the cached onClick go into the b0.a_2 value combined
                // with the row modifier, and padding of 12 is applied on top of that result.
                u0.m_2 selectableModifier = androidx.compose.foundation.layout.a_2.j(
                        km.i_2.k0(rowModifier, new b0.a_2(isSelected, true, role, onClick)), 12, 0.0F, 2);
                x.e_2 arrangement = x.h_2.b;
                u0.e_2 verticalAlignment = xd.b_2.c0;
                composer2.b0(693286680);
                h0 measurePolicy = n0_2.a(arrangement, verticalAlignment, composer2);
                composer2.b0(-1323940314);
                int keyHash = composer2.N;
                p1_2 localMap = composer2.o();
                o1.i_2.A.getClass();
                o1.z_2 factory = o1.h_2.b;
                q0.a_2 content = androidx.compose.ui.layout.a_2.l(selectableModifier);
                if (!(composer2.a instanceof j0.c_2)) {
                    qm.r.g0();
                    throw null;
                }
                composer2.e0();
                if (composer2.M) {
                    composer2.n(factory);
                } else {
                    composer2.q0();
                }
                com.bumptech.glide.c_2.C0(composer2, measurePolicy, o1.h_2.f);
                com.bumptech.glide.c_2.C0(composer2, localMap, o1.h_2.e);
                d1.e0_2 setKeyHash = o1.h_2.i;
                // k9.y_2.x runs only when M is true or the value the composer returns from E()
                // differs from keyHash.
                if (composer2.M || !Intrinsics.areEqual(composer2.E(), keyHash)) {
                    k9.y_2.x(keyHash, composer2, keyHash, setKeyHash);
                }
                n2_2 skippable = new n2_2(composer2);
                Integer zero = 0;
                ((q0.b_2) content).z(skippable, composer2, zero);
                composer2.b0(2058660585);
                String text = sort.label;
                t1.y_2 textStyle;
                (textStyle = ((l3_2) composer2.l(m3_2.b)).i).getClass();
                long labelColor = com.bumptech.glide.d_2.r(R.color.label, composer2);
                // The label text takes its style through m3_2.b and its colour from R.color.label.
                k3_2.b(text, androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 32, 0.0F, 11), labelColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65528);
                // The indicator repeats the label-to-query comparison, so it matches isSelected.
                // Its colours come from main_brand_color and label.
                h2_2.a(Intrinsics.areEqual(sort.label, query), null, null, false, null,
                        r3.a_2.M(com.bumptech.glide.d_2.r(R.color.main_brand_color, composer2),
                        com.bumptech.glide.d_2.r(R.color.label, composer2), composer2, 4), composer2, 48, 28);
                // These four t calls close the row. They match the three b0 calls and the e0 made
                // for it after the remember block, so add or remove them together.
                composer2.t(false);
                composer2.t(true);
                composer2.t(false);
                composer2.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
