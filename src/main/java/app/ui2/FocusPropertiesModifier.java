/*
 * Interface for modifier elements that write focus properties into a scope.
 */
package app.ui2;

import modifiers.ModifierElement;

public interface FocusPropertiesModifier extends ModifierElement {
    void applyFocusProperties(FocusPropertiesScope scope);
}
