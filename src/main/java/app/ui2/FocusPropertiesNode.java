/*
 * Focus-properties modifier node that applies properties by passing each scope it receives to its
 * stored callback.
 */
package app.ui2;

import functions.Callback;
import nodes.BaseNode;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesNode extends BaseNode implements FocusPropertiesModifier {
    /**
     * Public and non-final, so the callback can be replaced after construction.
     */
    public Callback focusScope;

    public FocusPropertiesNode(Callback focusPropertiesScope) {
        super();
        Intrinsics.checkNotNullParameter(focusPropertiesScope, "focusPropertiesScope");
        this.focusScope = focusPropertiesScope;
    }

    @Override
    public final void applyFocusProperties(FocusPropertiesScope scope) {
        this.focusScope.invoke(scope);
    }
}
