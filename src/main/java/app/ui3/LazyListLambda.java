/*
 * Captures every argument of a lazy-list composable call and, when invoked with a composer,
 * replays them through km.i_2.L. The int passed at invocation is unboxed but not used. The changed
 * values captured at construction are what get forwarded, with bit 0 of the first one set.
 */
package app.ui3;

import app.callbacks.h0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LazyListLambda extends Lambda<Object> implements jm.e_2 {
    public final u0.m_2 modifier;
    public final ListState state;
    public final h0 contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final v.h_2 overscrollEffect;
    public final boolean userScrollEnabled;
    public final u0.a_2 verticalArrangement;
    public final int spacing;
    public final x.g_2 alignment;
    public final u0.b_2 snapPosition;
    public final jm.c_2 listContent;
    public final x.f_2 content;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * The parameter order matches the argument order of the km.i_2.L call in D, so each captured
     * value goes back into the slot it came from.
     */
    public LazyListLambda(
            u0.m_2 modifier,
            ListState state,
            h0 padding,
            boolean reverseLayout,
            boolean isVertical,
            v.h_2 glow,
            boolean userScrollEnabled,
            int spacing,
            u0.a_2 arrangement,
            x.g_2 alignment,
            u0.b_2 snapPosition,
            x.f_2 content,
            jm.c_2 listContent,
            int changed,
            int changed1,
            int defaultFlags)
    {
        // Arity 2 matches D, which takes a composer and a boxed int.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = padding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.overscrollEffect = glow;
        this.userScrollEnabled = userScrollEnabled;
        this.spacing = spacing;
        this.verticalArrangement = arrangement;
        this.alignment = alignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.listContent = listContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object o, Object o1) {
        // The second argument is unboxed only, so a non-Number still fails with
        // ClassCastException.
        j0.i_2 composer = (j0.i_2) o;
        ((Number) o1).intValue();
        // changed | 1 sets bit 0 before l1, changed1 goes through l1 as is, and defaultFlags is
        // passed raw. For example, changed = 6 is sent as 7.
        km.i_2.L(
                modifier,
                state,
                contentPadding,
                reverseLayout,
                isVertical,
                overscrollEffect,
                userScrollEnabled,
                spacing,
                verticalArrangement,
                alignment,
                snapPosition,
                content,
                listContent,
                composer,
                km.i_2.l1(changed | 0x01),
                km.i_2.l1(changed1),
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
