// A replacement of the language's runtime class, written from its callers in this project.
package common.exceptions;

/** A child of a production that could not be reified, with the reason. */
public final class ChildReifyTraceException extends SilverError {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + childName + " (" + (childIndex + 1) + " of " + childCount + ") of production " + prodName + ":\n" + cause.getMessage());
		initCause(cause);
	}
}
