// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A named type, such as {@code String} or a nonterminal. */
public final class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
