// A replacement of the language's runtime class, written from its callers in this project.
package common;

public final class Util {
	/** The value of a possibly unevaluated object. */
	public static Object demand(final Object value) {
		return value instanceof Thunk ? ((Thunk<?>) value).eval() : value;
	}

	public static Object demandIndex(final Object[] values, final int index) {
		return demand(values[index]);
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object value) {
		return (T) value;
	}

	/** The names joined by ", ", or {@code none} when there are none. */
	public static String namesToString(final String[] names, final String none) {
		return names.length == 0 ? none : String.join(", ", names);
	}
}
