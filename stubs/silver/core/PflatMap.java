// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/** flatMap(f, list): the monoid's append of f applied to each element, in order; its empty for []. */
public final class PflatMap {
	public static Object invoke(final OriginContext originCtx, final Isilver_core_Monoid_a0_a1 monoid, final Object f, final Object list) {
		final ConsCell cells = (ConsCell) Util.demand(list);
		if (cells.nil()) {
			return monoid.getMember_empty();
		}
		final Object first = ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, new Object[] { cells.head() }, null);
		return monoid.getMember_append().invoke(originCtx, new Object[] { first, invoke(originCtx, monoid, f, cells.tail()) }, null);
	}
}
