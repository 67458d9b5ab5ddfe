// A replacement of the language's runtime interface, written from its callers in this project.
package common;

import silver.core.NLocation;

/** An attribute equation: its value in a decorated node, and where the grammar defines it. */
public interface Lazy {
	Object eval(final DecoratedNode context);

	/** Null where the equation records no location. */
	default NLocation getSourceLocation() {
		return null;
	}
}
