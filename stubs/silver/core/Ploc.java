// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

/** A span of a source file: its name, start and end line and column, and start and end offset. */
public final class Ploc extends NLocation {
	public final Object filename;
	public final Object line;
	public final Object column;
	public final Object endLine;
	public final Object endColumn;
	public final Object index;
	public final Object endIndex;

	public Ploc(final Object filename, final Object line, final Object column, final Object endLine, final Object endColumn, final Object index, final Object endIndex) {
		this.filename = filename;
		this.line = line;
		this.column = column;
		this.endLine = endLine;
		this.endColumn = endColumn;
		this.index = index;
		this.endIndex = endIndex;
	}
}
