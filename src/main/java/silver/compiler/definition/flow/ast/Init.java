/*
 * Holds the slot numbers of the flow.ast grammar's attributes and starts the grammar. The
 * count_syn constants size the per-production tables, and the other constants index into them.
 * init() registers the reify prodletons and then fills each production's equation table. It must
 * run before any VertexType or FlowDef attribute is demanded.
 */
package silver.compiler.definition.flow.ast;

import common.RTTIManager;

/**
 * The attribute slots of the flow.ast grammar, and its start: init() registers the prodletons and
 * defines the productions' equations.
 */
public final class Init {
	/**
	 * subtermDecEq keeps no locals, so its local table is empty.
	 */
	public static final int count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq = 0;
	public static final int silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef = 0;
	public static final int silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef = 1;
	/**
	 * Two FlowDef attributes take slots 0 and 1; any new one needs the next index and a larger
	 * count.
	 */
	public static final int count_syn__ON__silver_compiler_definition_flow_ast_FlowDef = 2;
	public static final int silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType = 0;
	public static final int silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType = 1;
	public static final int silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType = 2;
	public static final int count_syn__ON__silver_compiler_definition_flow_ast_VertexType = 3;

	/**
	 * flow.driver's Init calls this before its own setup, so one call to the driver start covers
	 * both grammars.
	 */
	public static void init() {
		RTTIManager.registerProdleton(PsubtermDecEq.prodleton);
		RTTIManager.registerProdleton(PlhsVertexType.prodleton);
		RTTIManager.registerProdleton(PsubtermVertexType.prodleton);
		PsubtermDecEq.initProductionAttributeDefinitions();
		PlhsVertexType.initProductionAttributeDefinitions();
		PsubtermVertexType.initProductionAttributeDefinitions();
	}
}
