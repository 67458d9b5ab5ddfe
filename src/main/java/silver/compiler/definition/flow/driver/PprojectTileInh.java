/*
 * Projects the edges of a tile's production graph from an inherited attribute on one child to the
 * lhs's inherited attributes. It forces the two vertex types and the two names. It then flat-maps
 * the graph's edge list: each edge gives a one-pair list or nil, and the results are concatenated
 * in edge order. A kept edge is rebuilt with the given vertex types' inhVertex factories, so child
 * and lhs vertices move into the caller's context.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsVertex;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.PflatMap;
import silver.core.Ppair;

/**
 * projectTileInh(childType, parentType, graph, sigName, inh): the direct edges of a tile's graph
 * from inh of its child sigName to an inherited attribute i of its lhs, with childType in the
 * child's place and parentType in the lhs's: pair(childType.inhVertex(inh),
 * parentType.inhVertex(i)), in the graph's order.
 */
public final class PprojectTileInh {
	/**
	 * All five arguments may be lazy; the graph is forced only when flatMap receives its edge
	 * list.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_childType, final Object c_parentType, final Object c_graph, final Object c_sigName, final Object c_inh) {
		final NVertexType childType = (NVertexType) Util.demand(c_childType);
		final NVertexType parentType = (NVertexType) Util.demand(c_parentType);
		final String sigName = Util.demand(c_sigName).toString();
		final String inh = Util.demand(c_inh).toString();
		// The list monoid makes flatMap concatenate per-edge lists, so dropped edges vanish and
		// duplicate edges stay duplicated.
		return (ConsCell) PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				final Ppair edge = (Ppair) Util.demandIndex(lambdaArgs, 0);
				// Keeps only edges from a child vertex to an lhs inherited vertex whose child name
				// is sigName and whose attribute is inh. With edges pair(rhsVertex(e, env),
				// lhsInhVertex(env)) and pair(rhsVertex(e, env), lhsInhVertex(scope)), sigName e
				// and inh env keep both.
				if (edge.getChild_fst() instanceof PrhsVertex && edge.getChild_snd() instanceof PlhsInhVertex && ((PrhsVertex) edge.getChild_fst()).getChild_sigName().toString().equals(sigName) && ((PrhsVertex) edge.getChild_fst()).getChild_attr().toString().equals(inh)) {
					// Built from the caller's inh rather than the edge's name; the condition above
					// makes them equal, so subtermVertexType(lhs, foo, e) gives subtermVertex(lhs,
					// foo, e, env).
					final Object childVertex = ((NodeFactory<?>) childType.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { c_inh }, null);
					// Keeps the edge's own target name i, so the example yields parent vertices
					// for env and scope.
					final Object parentVertex = ((NodeFactory<?>) parentType.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(originCtx, new Object[] { ((PlhsInhVertex) edge.getChild_snd()).getChild_attr() }, null);
					return new ConsCell(new Ppair(false, childVertex, parentVertex), ConsCell.nil);
				}
				return ConsCell.nil;
			}
		}, ((PproductionGraph) Util.demand(c_graph)).getChild_edges());
	}
	/**
	 * Passes args by position in invoke's order, so a caller must supply exactly five.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PprojectTileInh.invoke(originCtx, args[0], args[1], args[2], args[3], args[4]);
		}
	}
}
