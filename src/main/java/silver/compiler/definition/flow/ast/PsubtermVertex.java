/*
 * A flow-graph vertex for attribute attr on the subterm sigName of a prodName term standing at
 * parent. Its children are stored as given and never demanded here. The static factory builds it
 * from four positional children. PsubtermVertexType binds the first three of them, so its syn and
 * inh vertices need only the attribute name.
 */
package silver.compiler.definition.flow.ast;

import common.NodeFactory;
import common.OriginContext;

/**
 * subtermVertex(parent, prodName, sigName, attr): the attribute attr of the subterm sigName of a
 * prodName term that stands at the vertex type parent.
 */
public final class PsubtermVertex extends NFlowVertex {
	private final Object child_parent;
	private final Object child_prodName;
	private final Object child_sigName;
	private final Object child_attr;
	/**
	 * Children are kept as passed, possibly lazy, since nothing in this class forces them.
	 */
	public PsubtermVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attr) {
		child_parent = c_parent;
		child_prodName = c_prodName;
		child_sigName = c_sigName;
		child_attr = c_attr;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_parent;
			case 1:
				return child_prodName;
			case 2:
				return child_sigName;
			case 3:
				return child_attr;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermVertex";
	}
	/**
	 * Takes children in constructor order; a partial call fixing 0–2 leaves index 3, attr, for the
	 * caller.
	 */
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsubtermVertex(false, children[0], children[1], children[2], children[3]);
		}
	}
}
