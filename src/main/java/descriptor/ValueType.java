package descriptor;

/** The kind of value that a {@link ValueDescriptor} describes. */
public interface ValueType {
}
