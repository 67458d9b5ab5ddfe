package silver.compiler.definition.flow.ast;

import common.Node;
import common.RTTIManager;

/** FlowDef: one fact of a production's flow, such as an equation that a subterm declares. */
public abstract class NFlowDef extends Node {
	/**
	 * Follows Init's count, so a new FlowDef slot added there grows this with it.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_flow_ast_FlowDef;
	/** FlowDef has no inherited attributes in this project. */
	public static final String[] occurs_inh = new String[0];
	public static final RTTIManager.Nonterminalton<NFlowDef> nonterminalton = new RTTIManager.Nonterminalton<NFlowDef>();

	/**
	 * A unique node takes no annotations; the test expects updateAnnos to fail with an
	 * AssertionError.
	 */
	protected NFlowDef(final boolean isUnique) {
		super(isUnique);
	}
}
