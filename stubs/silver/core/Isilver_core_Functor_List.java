// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/** The Functor instance of lists. */
public final class Isilver_core_Functor_List {
	/** map(f, list): the list of f applied to each element, in order. */
	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return map(originCtx, (NodeFactory<?>) Util.demandIndex(args, 0), (ConsCell) Util.demandIndex(args, 1));
			}
		};
	}

	private static ConsCell map(final OriginContext originCtx, final NodeFactory<?> f, final ConsCell list) {
		return list.nil() ? ConsCell.nil : new ConsCell(f.invoke(originCtx, new Object[] { list.head() }, null), map(originCtx, f, list.tail()));
	}
}
