/*
 * Checks that ValueDescriptor.Defaults, given null, reports a value as not nullable, not inline
 * and without annotations.
 */
package descriptor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueDescriptorTest {
    @Test
    public void defaultsAreNotNullableWithoutAnnotationsAndNotInline() {
        assertFalse(ValueDescriptor.Defaults.defaultIsNullable(null));
        // Expects an empty collection rather than null, on which isEmpty would throw.
        assertTrue(ValueDescriptor.Defaults.defaultAnnotations(null).isEmpty());
        assertFalse(ValueDescriptor.Defaults.defaultIsInline(null));
    }
}
