// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.Util;

/** The pair of fst and snd, each possibly unevaluated. */
public final class Ppair extends NPair {
	private final Object child_fst;
	private final Object child_snd;

	public Ppair(final boolean isUniqueInvocation, final Object c_fst, final Object c_snd) {
		child_fst = c_fst;
		child_snd = c_snd;
	}

	public Object getChild_fst() {
		return Util.demand(child_fst);
	}

	public Object getChild_snd() {
		return Util.demand(child_snd);
	}

	@Override
	public String getName() {
		return "silver:core:pair";
	}

	@Override
	public int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Object getChildLazy(final int index) {
		// Out-of-range indexes give snd; Silver returns null.
		return index == 0 ? child_fst : child_snd;
	}
}
