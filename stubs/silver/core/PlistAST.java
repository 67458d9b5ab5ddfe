// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;
import common.Util;

/** The AST of a list: the list of its elements' ASTs. */
public final class PlistAST extends NAST {
	private final Object child_asts;

	public PlistAST(final boolean isUniqueInvocation, final Object c_asts) {
		child_asts = c_asts;
	}

	public ConsCell getChild_asts() {
		return (ConsCell) Util.demand(child_asts);
	}

	@Override
	public String getName() {
		return "silver:core:listAST";
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChildLazy(final int index) {
		return child_asts;
	}
}
