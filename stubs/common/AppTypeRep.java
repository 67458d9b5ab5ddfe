// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A type constructor applied to one argument, such as {@code [] String}. */
public final class AppTypeRep extends TypeRep {
	public final TypeRep constructorType;
	public final TypeRep argumentType;

	public AppTypeRep(final TypeRep constructorType, final TypeRep argumentType) {
		this.constructorType = constructorType;
		this.argumentType = argumentType;
	}

	@Override
	public String toString() {
		return constructorType + "<" + argumentType + ">";
	}
}
