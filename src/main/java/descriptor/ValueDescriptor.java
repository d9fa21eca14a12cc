/*
 * Describes a value for callers: its name, type, annotations, nullability and inline flag, plus
 * indexed element names, annotations, optionality and nested descriptors, with name-to-index
 * lookup.
 */
package descriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ValueDescriptor {

    /**
     * Static fallbacks that ignore the descriptor: not nullable, no annotations, not inline.
     */
    abstract class Defaults {
        public static boolean defaultIsNullable(ValueDescriptor descriptor) {
            return false;
        }

        public static List defaultAnnotations(ValueDescriptor descriptor) {
            return CollectionsKt.emptyList();
        }

        public static boolean defaultIsInline(ValueDescriptor descriptor) {
            return false;
        }
    }

    String getName();

    List getAnnotations();

    ValueDescriptor getElementDescriptor(int index);

    ValueType getType();

    List getAnnotationsAt(int index);

    boolean isInline();

    boolean isNullable();

    String getNameAt(int index);

    boolean isOptionalAt(int index);

    int indexOfName(String name);

    int getSize();
}
