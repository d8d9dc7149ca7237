package com.vellalix.ui.widgets;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.di.Binding;
import app.ui.handlers.LongClickHandler;

/**
 * The message text of the feeds: a tapped link goes to the link click handler (a VaptBinder, which
 * opens company links signed in), a long press offers to copy the text (LongClickHandler), and the
 * "see more" button, when one is set, shows only while the text is cut at its maximum lines.
 */
public class VellalixTextView extends AppCompatTextView {
    public static final int DEFAULT_INDEX = 0;

    private Binding linkClickHandler;
    private View button;

    public VellalixTextView(Context context) {
        super(context);
        setUp();
    }

    public VellalixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public VellalixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        setOnLongClickListener(new LongClickHandler(this, 2));
    }

    public final void setLinkClickHandler(Binding handler) {
        this.linkClickHandler = handler;
    }

    public final Binding getLinkClickHandler() {
        return linkClickHandler;
    }

    public final View getButton() {
        return button;
    }

    public final void setButton(View button) {
        this.button = button;
        updateButton();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Visibility changes wait for the next frame: changing it in the middle of a layout pass is
        // not picked up.
        post(this::updateButton);
    }

    /** Shows the button while the text has more lines than it may show. */
    private void updateButton() {
        View seeMore = button;
        Layout layout = getLayout();
        if (seeMore == null || layout == null) {
            return;
        }
        boolean cut = layout.getLineCount() > getMaxLines();
        seeMore.setVisibility(cut ? View.VISIBLE : View.GONE);
    }

    /**
     * A tap on a link runs the link's action: a web address goes to the link click handler when
     * one is set. Touches outside links behave as on any TextView (the row's own click).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        CharSequence text = getText();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) && text instanceof Spanned) {
            ClickableSpan span = spanAt(event, (Spanned) text);
            if (span != null) {
                if (action == MotionEvent.ACTION_UP) {
                    if (span instanceof URLSpan && linkClickHandler != null) {
                        linkClickHandler.onLinkClicked(this, ((URLSpan) span).getURL());
                    } else {
                        span.onClick(this);
                    }
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan spanAt(MotionEvent event, Spanned text) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
