// A replacement of the language's runtime class, written from its callers in this project.
package common.exceptions;

/** An error that the program raises, such as error() or a failed reify. */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}
}
