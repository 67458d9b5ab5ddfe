package silver.compiler.definition.flow.driver;

import common.ConsCell;
import common.Util;

/** productionGraph(edges): a production's flow graph as its list of edges pair(a, b), read "a depends on b". */
public final class PproductionGraph extends NProductionGraph {
	/**
	 * Holds either the unevaluated list or, after the first getter call, the demanded ConsCell.
	 */
	private Object child_edges;
	public PproductionGraph(final boolean isUniqueInvocation, final Object c_edges) {
		child_edges = c_edges;
	}
	/**
	 * The elements are expected to be Ppair edges. Nothing here checks them.
	 */
	public final ConsCell getChild_edges() {
		final ConsCell result = (ConsCell) Util.demand(child_edges);
		child_edges = result;
		return result;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_edges;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:driver:productionGraph";
	}
}
