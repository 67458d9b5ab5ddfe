package silver.compiler.definition.flow.driver;

import common.Node;
import common.RTTIManager;

/** StitchPoint: where the flow types of a production's graph are stitched into another's. */
public abstract class NStitchPoint extends Node {
	/**
	 * Follows the driver Init count, which is 1 since stitchEdges is slot 0.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_flow_driver_StitchPoint;
	/** StitchPoint has no inherited attributes in this project. */
	public static final String[] occurs_inh = new String[0];
	public static final RTTIManager.Nonterminalton<NStitchPoint> nonterminalton = new RTTIManager.Nonterminalton<NStitchPoint>();

	/**
	 * A unique node takes no annotations.
	 */
	protected NStitchPoint(final boolean isUnique) {
		super(isUnique);
	}
}
