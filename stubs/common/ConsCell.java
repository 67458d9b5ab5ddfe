// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A list cell whose head and tail may still be unevaluated; {@link #nil} ends every list. */
public final class ConsCell {
	public static final ConsCell nil = new ConsCell(null, null);
	private final Object head;
	private final Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		return Util.demand(head);
	}

	public ConsCell tail() {
		return (ConsCell) Util.demand(tail);
	}

	/** The elements as {@code [a, b]}. */
	@Override
	public String toString() {
		final StringBuilder result = new StringBuilder("[");
		for (ConsCell cell = this; !cell.nil(); cell = cell.tail()) {
			result.append(cell == this ? "" : ", ").append(cell.head());
		}
		return result.append(']').toString();
	}
}
