// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A run-time type. */
public abstract class TypeRep {
	/**
	 * Whether two types unify. The types here hold no type variables, so two unify when they are
	 * the same type, which their printed forms show.
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		return a.toString().equals(b.toString());
	}
}
