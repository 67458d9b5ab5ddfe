// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

/**
 * A span of a source file: its name, start and end line and column, and start and end offset.
 * Nothing in this project reads a location, so this replacement keeps none of them.
 */
public final class Ploc extends NLocation {
	public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
	}
}
