package silver.compiler.definition.flow.driver;

import common.Lazy;
import common.Node;

/** ProductionGraph: the flow graph of one production. */
public abstract class NProductionGraph extends Node {
	/** ProductionGraph has no attributes in this project. */
	@Override
	public final Lazy getSynthesized(final int index) {
		// No slot exists, so any index gives null.
		return null;
	}
}
