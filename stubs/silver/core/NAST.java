// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.Lazy;
import common.Node;

/** An abstract syntax tree of a value, to reify. */
public abstract class NAST extends Node {
	/** AST has no attributes here. */
	@Override
	public final Lazy getSynthesized(final int index) {
		return null;
	}
}
