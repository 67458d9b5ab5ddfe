// A replacement of the language's runtime class, written from its callers in this project.
package common.exceptions;

/** A failure of a program in the language. */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		super(message);
	}
}
