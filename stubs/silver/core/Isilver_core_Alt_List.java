// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

/** The Alt instance of lists: alt appends two lists. */
public class Isilver_core_Alt_List {
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return append((ConsCell) Util.demandIndex(args, 0), (ConsCell) Util.demandIndex(args, 1));
			}
		};
	}

	private static ConsCell append(final ConsCell front, final ConsCell back) {
		return front.nil() ? back : new ConsCell(front.head(), append(front.tail(), back));
	}
}
