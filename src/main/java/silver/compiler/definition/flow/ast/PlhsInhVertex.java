/*
 * A flow-graph vertex for one inherited attribute of the production's lhs, holding the attribute
 * name as its only child. Nodes are made directly or through the static factory, which
 * PlhsVertexType hands out as its inhVertex.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

/** lhsInhVertex(attr): the inherited attribute attr of the production's lhs. */
public final class PlhsInhVertex extends NFlowVertex {
	private Object child_attr;
	public PlhsInhVertex(final boolean isUniqueInvocation, final Object c_attr) {
		child_attr = c_attr;
	}
	public final StringCatter getChild_attr() {
		// Stores the demanded value back in the field, so later calls return it without demanding
		// again.
		final StringCatter result = (StringCatter) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_attr;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:lhsInhVertex";
	}
	/**
	 * Takes the attribute name as children[0]; the origin context and annotations are not read.
	 */
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlhsInhVertex(false, children[0]);
		}
	}
}
