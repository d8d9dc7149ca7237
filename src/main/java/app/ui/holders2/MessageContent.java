package app.ui.holders2;

import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.widgets.VellalixTextView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageContent implements ItemContent {
    public final VellalixTextView messageText;
    public final View seeMoreButton;

    /**
     * Both ids must resolve in view. The message must be a VellalixTextView, while see_more_button
     * may be any View type.
     */
    public MessageContent(View view) {
        View findViewById = view.findViewById(R.id.txt_message);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.messageText = (VellalixTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.see_more_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.seeMoreButton = findViewById2;
    }
}
