// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.StringCatter;
import common.Util;

/** The AST of a string. */
public final class PstringAST extends NAST {
	private final Object child_s;

	public PstringAST(final boolean isUniqueInvocation, final Object c_s) {
		child_s = c_s;
	}

	public StringCatter getChild_s() {
		return (StringCatter) Util.demand(child_s);
	}

	@Override
	public String getName() {
		return "silver:core:stringAST";
	}

	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Index unchecked; Silver returns null otherwise.
		return child_s;
	}
}
