package silver.compiler.definition.flow.ast;

import common.Node;

/**
 * VertexType: whose vertices a flow vertex names, the production's lhs or a subterm of it.
 * eqVertex is its equation vertices; synVertex and inhVertex give its vertex of an attribute name.
 */
public abstract class NVertexType extends Node {
	/**
	 * Each VertexType production sizes its shared array by this.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__silver_compiler_definition_flow_ast_VertexType;
}
