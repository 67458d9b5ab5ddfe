// A replacement of the language's runtime class, written from its callers in this project.
package common;

import silver.core.NLocation;

/**
 * A collection attribute's equation. Nothing in this project adds contributions beside the
 * base, so its value is the base's.
 */
public class CollectionAttribute implements Lazy {
	private Lazy base;

	public void setBase(final Lazy base) {
		this.base = base;
	}

	@Override
	public Object eval(final DecoratedNode context) {
		return base.eval(context);
	}

	@Override
	public NLocation getSourceLocation() {
		return base.getSourceLocation();
	}
}
