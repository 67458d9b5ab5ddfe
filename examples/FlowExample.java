/*
 * Builds a few flow-analysis terms by hand and prints what their attributes compute. First it
 * shows a subterm equation with its flowEdges and prodGraphContribs. Then it builds the graph of
 * production foo, registers it by name, and evaluates a stitch point's stitchEdges against that
 * graph. Last, it builds the same stitch point as a generic AST and reifies it back into a typed
 * node. Init.init() must run first, because it fills the static equation tables and registers the
 * prodletons that the later steps read.
 */
import common.BaseTypeRep;
import common.ConsCell;
import common.NodeFactory;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import java.util.HashMap;
import java.util.Map;

import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PrhsVertex;
import silver.compiler.definition.flow.ast.PsubtermDecEq;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.driver.Init;
import silver.compiler.definition.flow.driver.PproductionGraph;
import silver.compiler.definition.flow.driver.PtileStitchPoint;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PstringAST;

/** Starts the flow analysis, computes the attributes of two productions, and reifies one from an AST. */
public class FlowExample {
	/**
	 * Wraps text in a StringCatter, the type that the nodes' getChild_ getters cast their string
	 * children to.
	 */
	static StringCatter s(final String text) {
		return new StringCatter(text);
	}

	/**
	 * Conses from the last element back to the first so the list keeps argument order: list(a, b)
	 * gives cons(a, cons(b, nil)), and no arguments give nil.
	 */
	static ConsCell list(final Object... elements) {
		ConsCell result = ConsCell.nil;
		for (int i = elements.length - 1; i >= 0; i--) {
			result = new ConsCell(elements[i], result);
		}
		return result;
	}

	public static void main(final String[] args) {
		// Runs before any synthesized or reify call; until then the productions'
		// synthesizedAttributes tables are empty and reify finds no prodletons.
		Init.init();

		// An equation that the subterm e of a bar term declares, the bar term standing at subterm a of a foo term.
		final PsubtermVertexType parent = new PsubtermVertexType(false, new PlhsVertexType(false), s("foo"), s("a"));
		final PsubtermDecEq decEq = new PsubtermDecEq(s("p"), s("Expr"), parent, s("bar"), s("Expr"), s("e"));
		System.out.println(decEq);
		// The parent is subtermVertexType(lhs, foo, a), which has one equation vertex, so one edge
		// is expected here; an lhs parent would give an empty list.
		System.out.println("  flowEdges: " + decEq.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef));
		System.out.println("  prodGraphContribs: " + decEq.synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef));

		// The graph of production foo, and a stitch point for its child e.
		final PproductionGraph graph = new PproductionGraph(false, list(
			new Ppair(false, new PlhsSynVertex(false, s("pp")), new PlhsInhVertex(false, s("env"))),
			new Ppair(false, new PlhsSynVertex(false, s("pp")), new PrhsVertex(false, s("e"), s("pp"))),
			new Ppair(false, new PrhsVertex(false, s("e"), s("env")), new PlhsInhVertex(false, s("env"))),
			new Ppair(false, new PrhsVertex(false, s("e"), s("env")), new PlhsInhVertex(false, s("scope")))));
		// Keyed by plain production name, matching how findProductionGraph looks a graph up with
		// the production's toString.
		final Map<String, Object> prodGraphs = new HashMap<>();
		prodGraphs.put("foo", graph);
		final PlhsVertexType lhs = new PlhsVertexType(false);
		// Built from the same lhs object as its parent, so the subterm type and the parent type
		// share one node.
		final PtileStitchPoint stitchPoint = new PtileStitchPoint(s("foo"), new PsubtermVertexType(false, lhs, s("foo"), s("e")), lhs, s("e"), list(s("pp")), list(s("env")));
		System.out.println(stitchPoint);
		// The attribute's value is a factory, not the edges; the edges come only when it is
		// invoked on the two maps below.
		final NodeFactory<?> stitchEdges = (NodeFactory<?>) stitchPoint.synthesized(Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint);
		// The second argument is the production-graph map; the first is passed empty.
		System.out.println("  stitchEdges: " + stitchEdges.invoke(null, new Object[] { new HashMap<>(), prodGraphs }, null));

		// The same stitch point, reified from its AST.
		final PnonterminalAST lhsAST = new PnonterminalAST(false, s("silver:compiler:definition:flow:ast:lhsVertexType"), ConsCell.nil);
		// The children follow the same order as the constructor arguments at the direct
		// construction above, so the reified node should print the same.
		final PnonterminalAST ast = new PnonterminalAST(false, s("silver:compiler:definition:flow:driver:tileStitchPoint"), list(
			new PstringAST(false, s("foo")),
			new PnonterminalAST(false, s("silver:compiler:definition:flow:ast:subtermVertexType"), list(lhsAST, new PstringAST(false, s("foo")), new PstringAST(false, s("e")))),
			lhsAST,
			new PstringAST(false, s("e")),
			new PlistAST(false, list(new PstringAST(false, s("pp")))),
			new PlistAST(false, list(new PstringAST(false, s("env"))))));
		// Reify unifies this expected type with each production's own nonterminal and fails on a
		// mismatch.
		final TypeRep stitchPointType = new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
		System.out.println("reified: " + Reflection.reify(ConsCell.nil, stitchPointType, ast));
	}
}
