/*
 * A list item holding highlight cards, the period choices and the selected period. It reports a
 * fixed type of 3.
 */
package app.activity.item

import app.datamodels.HighlightCards
import app.datamodels.TimePeriod

class HighlightsItem(
    val highlightCards: HighlightCards,
    val timePeriodList: List<TimePeriod>,
    val selectedTimePeriod: TimePeriod
) : DiffItem {

    private val type: Int = 3

    override fun getType(): Int {
        return type
    }

    /**
     * Two items match only when both are this class and the cards, the period list, the selected
     * period and the type are all equal.
     */
    override fun matches(other: Any?): Boolean {
        return when {
            this === other -> true
            // A different class fails here, so the casts in the branches below cannot throw.
            other == null || javaClass != other.javaClass -> false
            highlightCards != (other as HighlightsItem).highlightCards -> false
            timePeriodList != (other as HighlightsItem).timePeriodList -> false
            selectedTimePeriod != (other as HighlightsItem).selectedTimePeriod -> false
            type != (other as HighlightsItem).type -> false
            else -> true
        }
    }
}
