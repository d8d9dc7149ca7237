/*
 * Draws a thin line under each visible RecyclerView row except the last, starting at an inset from
 * the left edge. Its sizes and paint are read from the fragment's context once, at construction,
 * so the fragment must already be attached.
 */
package app.async

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.DialogUtilsKt.dpToPx
import com.vellalix.R
import com.vellalix.ui.fragments.ShanoMyWebsitesFragment

class SeparatorItemDecoration(fragment: ShanoMyWebsitesFragment) : RecyclerView.ItemDecoration() {

    // class that adds separator between list items
    private val dividerHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        0.5f,
        fragment.requireContext().resources.displayMetrics
    ).toInt()
    private val dividerInset: Int = dpToPx(16, fragment.requireContext())
    private val dividerPaint: Paint = Paint()

    init {
        dividerPaint.color =
            ContextCompat.getColor(fragment.requireContext(), R.color.systemGray3)
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val left: Int = parent.paddingLeft + dividerInset
        val right: Int = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        // The loop stops one short of childCount, so the last visible child gets no line, and zero
        // or one child draws nothing.
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child
                .getLayoutParams() as RecyclerView.LayoutParams
            val top: Int = child.getBottom() + params.bottomMargin
            // For example, with dividerHeight at 1 px (0.5 dp at density 2), a child whose bottom
            // is 100 with a 4 px margin gets a line from 104 to 105.
            val bottom: Float = (top + dividerHeight).toFloat()
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom, dividerPaint)
        }
    }

}
