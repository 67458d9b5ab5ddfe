// A replacement of the language's runtime class, written from its callers in this project.
package common;

/**
 * Where a value is made, for origin tracking. This replacement tracks no origins, so a context
 * keeps nothing of what it is given.
 */
public final class OriginContext {
	public OriginContext(final Node lhs, final Object rules) {
	}
}
