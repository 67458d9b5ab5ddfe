/*
 * Checks subtermDecEq's two FlowDef attributes through the static equation tables, after the
 * driver's start has filled them. The expected strings show one edge for a subterm parent, none
 * for an lhs parent, and the production name paired with the node itself.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static silver.compiler.definition.flow.ast.Trees.s;
import static silver.compiler.definition.flow.ast.Trees.subterm;

import common.ConsCell;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.Ppair;

public class PsubtermDecEqTest {
	/**
	 * Runs once per class; the driver start also starts flow.ast, which fills the tables that
	 * synthesized reads.
	 */
	@BeforeClass
	public static void start() {
		silver.compiler.definition.flow.driver.Init.init();
	}

	/**
	 * Only the parent varies between tests; the production name, types and child name stay p,
	 * Expr, bar, Expr and e.
	 */
	private static PsubtermDecEq decEq(final NVertexType parent) {
		return new PsubtermDecEq(s("p"), s("Expr"), parent, s("bar"), s("Expr"), s("e"));
	}

	private static Object flowEdges(final PsubtermDecEq node) {
		return node.synthesized(Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef);
	}

	@Test
	public void flowEdgesRunFromEachEquationVertexOfTheParent() {
		assertEquals("[pair(subtermEqVertex(lhsVertexType(), foo, a), subtermEqVertex(subtermVertexType(lhsVertexType(), foo, a), bar, e))]",
			flowEdges(decEq(subterm(new PlhsVertexType(false), "foo", "a"))).toString());
	}

	@Test
	public void anLhsParentHasNoFlowEdges() {
		assertEquals("[]", flowEdges(decEq(new PlhsVertexType(false))).toString());
	}

	@Test
	public void prodGraphContribsPairsTheProductionWithTheNode() {
		final PsubtermDecEq node = decEq(subterm(new PlhsVertexType(false), "foo", "a"));
		final ConsCell contribs = (ConsCell) node.synthesized(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		assertEquals("[pair(p, subtermDecEq(p, Expr, subtermVertexType(lhsVertexType(), foo, a), bar, Expr, e))]", contribs.toString());
		// assertSame checks the pair holds this very node, which the string comparison alone would
		// not prove.
		assertSame(node, ((Ppair) contribs.head()).getChild_snd());
	}

	@Test(expected = AssertionError.class)
	public void aUniqueNodeTakesNoAnnotations() {
		new PsubtermDecEq(true, s("p"), s("Expr"), new PlhsVertexType(false), s("bar"), s("Expr"), s("e")).updateAnnos(null);
	}
}
