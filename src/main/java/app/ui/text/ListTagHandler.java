/*
 * Html tag handler that writes list markers into the output text: a tab and bullet for items of a
 * ul list, and a tab plus running number for items of an ol list.
 */
package app.ui.text;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ListTagHandler implements Html.TagHandler {
    public boolean firstItem = true;
    public String listType = null;
    public int itemIndex = 1;

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // handleTag is called for both opening and closing tags, and the opening flag is ignored.
        if (tag.equals("ul")) {
            this.listType = "ul";
        } else if (tag.equals("ol")) {
            this.listType = "ol";
            this.itemIndex = 1;
        }
        // firstItem alternates across calls. The first li call of a pair appends the marker and
        // clears it, and the next call only sets it back to true.
        if (tag.equals("li")) {
            if (this.listType.equals("ul")) {
                if (this.firstItem) {
                    output.append("\n\t\u2022    ");
                    this.firstItem = false;
                    return;
                }
            } else if (this.firstItem) {
                output.append("\n\t").append(Integer.toString(this.itemIndex)).append(". ");
                this.firstItem = false;
                // itemIndex restarts at 1 at each ol tag, so every ol list is numbered from 1.
                this.itemIndex++;
                return;
            }
            // Reached on the second li call of a pair, which appends nothing.
            this.firstItem = true;
        }
    }
}
