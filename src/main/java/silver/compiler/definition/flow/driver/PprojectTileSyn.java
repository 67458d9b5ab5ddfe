/*
 * Projects the edges of a tile's production graph from one synthesized attribute of the lhs to the
 * lhs's inherited attributes. It forces parentType and syn, then flat-maps the graph's edges in
 * order. Each matching edge gives one pair rebuilt with parentType's syn and inh vertex factories,
 * and every other edge gives nil. The results are concatenated, so the output keeps the graph's
 * edge order.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Ppair;

/**
 * projectTileSyn(childType, parentType, graph, syn): the direct edges of a tile's graph from its
 * lhs's syn to an inherited attribute i of its lhs, with parentType in the lhs's place:
 * pair(parentType.synVertex(syn), parentType.inhVertex(i)), in the graph's order.
 */
public final class PprojectTileSyn {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_childType, final Object c_parentType, final Object c_graph, final Object c_syn) {
		final NVertexType parentType = (NVertexType) Util.demand(c_parentType);
		final String syn = Util.demand(c_syn).toString();
		// The list monoid concatenates the per-edge results, so unmatched edges leave no trace.
		return (ConsCell) PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				final Ppair edge = (Ppair) Util.demandIndex(lambdaArgs, 0);
				// Only lhs-syn-to-lhs-inh edges named syn pass. With syn pp,
				// pair(lhsSynVertex(pp), lhsInhVertex(env)) is kept, while pair(lhsSynVertex(pp),
				// rhsVertex(e, pp)) is dropped because its target is a child vertex.
				if (edge.getChild_fst() instanceof PlhsSynVertex && edge.getChild_snd() instanceof PlhsInhVertex && ((PlhsSynVertex) edge.getChild_fst()).getChild_attr().toString().equals(syn)) {
					// Both ends use parentType. With subtermVertexType(lhs, foo, e), the kept edge
					// becomes pair(subtermVertex(lhs, foo, e, pp), subtermVertex(lhs, foo, e,
					// env)).
					final Object synVertex = ((NodeFactory<?>) parentType.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { c_syn }, null);
					final Object inhVertex = ((NodeFactory<?>) parentType.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { ((PlhsInhVertex) edge.getChild_snd()).getChild_attr() }, null);
					return new ConsCell(new Ppair(false, synVertex, inhVertex), ConsCell.nil);
				}
				return ConsCell.nil;
			}
		}, ((PproductionGraph) Util.demand(c_graph)).getChild_edges());
	}
	/**
	 * Passes the first four args by position; a caller must supply at least four.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PprojectTileSyn.invoke(originCtx, args[0], args[1], args[2], args[3]);
		}
	}
}
