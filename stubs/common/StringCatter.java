// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A string value of the language. */
public final class StringCatter {
	private final String text;

	public StringCatter(final String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
