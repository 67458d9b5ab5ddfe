package silver.compiler.definition.flow.driver;

import common.RTTIManager;

/**
 * The attribute slots of the flow.driver grammar, and the start of the flow analysis: init()
 * starts flow.ast, registers the prodletons and defines the productions' equations.
 */
public final class Init {
	public static final int count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint = 0;
	public static final int silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint = 0;
	public static final int count_syn__ON__silver_compiler_definition_flow_driver_StitchPoint = 1;

	/**
	 * flow.ast goes first, so its prodletons and equations are in place before this grammar's.
	 */
	public static void init() {
		silver.compiler.definition.flow.ast.Init.init();
		RTTIManager.registerProdleton(PtileStitchPoint.prodleton);
		PtileStitchPoint.initProductionAttributeDefinitions();
	}
}
