package silver.compiler.definition.flow.ast;

import common.Lazy;
import common.Node;

/** FlowVertex: a vertex of a production's flow graph. */
public abstract class NFlowVertex extends Node {
	/** FlowVertex has no attributes in this project. */
	@Override
	public final Lazy getSynthesized(final int index) {
		// No slot exists, so any index gives null rather than an equation.
		return null;
	}
}
