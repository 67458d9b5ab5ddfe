// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.Lazy;
import common.Node;

/** A pair of two values. */
public abstract class NPair extends Node {
	/** Pair has no attributes here. */
	@Override
	public final Lazy getSynthesized(final int index) {
		return null;
	}
}
