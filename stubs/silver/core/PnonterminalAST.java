// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;
import common.Util;

/** The AST of a production applied to its children: the production's full name and the list of their ASTs. */
public final class PnonterminalAST extends NAST {
	private final Object child_prodName;
	private final Object child_children;

	public PnonterminalAST(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children) {
		child_prodName = c_prodName;
		child_children = c_children;
	}

	public Object getChild_prodName() {
		return Util.demand(child_prodName);
	}

	public ConsCell getChild_children() {
		return (ConsCell) Util.demand(child_children);
	}

	@Override
	public String getName() {
		return "silver:core:nonterminalAST";
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Out-of-range indexes give children; Silver returns null.
		return index == 0 ? child_prodName : child_children;
	}
}
