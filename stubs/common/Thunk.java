// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A value computed on first demand, once. */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> computation;
	private T value;

	public Thunk(final Evaluable<T> computation) {
		this.computation = computation;
	}

	public T eval() {
		if (computation != null) {
			value = computation.eval();
			computation = null;
		}
		return value;
	}
}
