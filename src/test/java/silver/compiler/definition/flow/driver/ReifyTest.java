/*
 * Checks three things: that flow ASTs reify into the same nodes built by hand, that malformed ASTs
 * fail with the expected error class and message, and that both productions can be built
 * generically. Reflection.reify looks up a prodleton by the AST's full production name and hands
 * it the child ASTs. Nodes are compared by printed form, and Init.init must run before any test.
 */
package silver.compiler.definition.flow.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static silver.compiler.definition.flow.ast.Trees.list;
import static silver.compiler.definition.flow.ast.Trees.s;
import static silver.compiler.definition.flow.ast.Trees.subterm;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.Reflection;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermDecEq;
import silver.core.NAST;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;

public class ReifyTest {
	/**
	 * The message of a failed reify prints the target type, so these names appear in the messages
	 * checked at 177.
	 */
	private static final BaseTypeRep flowDef = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	private static final BaseTypeRep stitchPoint = new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
	/**
	 * Index of the flowEdges attribute, used at 152 to compare equations as well as structure.
	 */
	private static final int flowEdges = silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef;

	@BeforeClass
	public static void start() {
		Init.init();
	}

	private static NAST str(final String text) {
		return new PstringAST(false, s(text));
	}

	/**
	 * Prefixes the package path so that a short name such as ast:subtermDecEq becomes the full
	 * name that RTTIManager looks prodletons up by.
	 */
	private static NAST production(final String name, final Object... children) {
		return new PnonterminalAST(false, s("silver:compiler:definition:flow:" + name), list(children));
	}

	/** The AST of subtermVertexType(lhsVertexType(), foo, a). */
	private static NAST parentAST() {
		return production("ast:subtermVertexType", production("ast:lhsVertexType"), str("foo"), str("a"));
	}

	private static NAST decEqAST(final NAST parent) {
		// Six children in the order prod, parentNt, parent, termProd, nt, sigName; the parent slot
		// is a vertex type's AST.
		return production("ast:subtermDecEq", str("p"), str("Expr"), parent, str("bar"), str("Expr"), str("e"));
	}

	@Test
	public void aSubtermDecEqIsReifiedFromItsAST() {
		final Node node = (Node) Reflection.reify(ConsCell.nil, flowDef, decEqAST(parentAST()));
		final PsubtermDecEq byHand = new PsubtermDecEq(s("p"), s("Expr"), subterm(new PlhsVertexType(false), "foo", "a"), s("bar"), s("Expr"), s("e"));
		assertEquals(byHand.toString(), node.toString());
		// Equal printed forms alone would not show the equations match, so the flowEdges values of
		// the two nodes are compared as well.
		assertEquals(byHand.synthesized(flowEdges).toString(), node.synthesized(flowEdges).toString());
	}

	@Test
	public void aTileStitchPointIsReifiedFromItsAST() {
		final NAST ast = production("driver:tileStitchPoint", str("foo"), parentAST(), production("ast:lhsVertexType"), str("a"),
			new PlistAST(false, list(str("pp"), str("errors"))), new PlistAST(false, list(str("env"))));
		assertEquals("tileStitchPoint(foo, subtermVertexType(lhsVertexType(), foo, a), lhsVertexType(), a, [pp, errors], [env])",
			Reflection.reify(ConsCell.nil, stitchPoint, ast).toString());
	}

	/**
	 * Passes only if the exact class in error is raised, since a subclass fails assertSame, and
	 * only if every given part appears in the message. fail's AssertionError is not a SilverError,
	 * so it escapes the catch.
	 */
	private static void assertRefused(final Runnable reify, final Class<? extends SilverError> error, final String... said) {
		try {
			reify.run();
			fail();
		} catch (final SilverError e) {
			assertSame(e.getMessage(), error, e.getClass());
			for (final String part : said) {
				assertTrue(e.getMessage(), e.getMessage().contains(part));
			}
		}
	}

	@Test
	public void mistakenASTsAreRefused() {
		// A subtermDecEq AST reified as a StitchPoint must be refused by naming both the wanted
		// type and the type found.
		assertRefused(() -> Reflection.reify(ConsCell.nil, stitchPoint, decEqAST(parentAST())), SilverError.class, "constructing " + stitchPoint, "found " + flowDef);
		// Five children where six are needed.
		assertRefused(() -> Reflection.reify(ConsCell.nil, flowDef, production("ast:subtermDecEq", str("p"), str("Expr"), parentAST(), str("bar"), str("e"))), SilverError.class,
			"expected 6 child(ren), but got 5");
		// A string AST sits where a vertex type is needed, so the failure is wrapped as a
		// ChildReifyTraceException. Its message names the child, the production and the AST found.
		assertRefused(() -> Reflection.reify(ConsCell.nil, flowDef, decEqAST(str("parent"))), ChildReifyTraceException.class, "parent", "subtermDecEq", "found stringAST(parent)");
		// No prodleton is registered under this name, so Reflection.reify reaches its own
		// SilverError, whose message prints the AST.
		assertRefused(() -> Reflection.reify(ConsCell.nil, flowDef, production("ast:noSuchDecl")), SilverError.class, "flow:ast:noSuchDecl");
		// The six child ASTs are null, so this passes only if the annotation is refused before any
		// child is read.
		assertRefused(() -> PsubtermDecEq.prodleton.reify(null, ConsCell.nil, flowDef, new NAST[6], new String[] { "location" }, new NAST[] { str("here") }), SilverError.class,
			"expected no annotation(s), but got location");
	}

	/**
	 * The copy from updateAnnos with no annotations must be a new node that still holds the same
	 * child objects. Each child is also checked against its expected name by index.
	 */
	private static void assertBuiltFrom(final Node node, final Object[] children, final String... names) {
		assertEquals(children.length, node.getNumberOfChildren());
		final Node copy = node.updateAnnos(new Object[0]);
		assertNotSame(node, copy);
		for (int i = 0; i < children.length; i++) {
			assertSame(children[i], node.getChild(i));
			assertSame(children[i], copy.getChildLazy(i));
			assertEquals(names[i], node.getNameOfChild(i));
		}
	}

	@Test
	public void bothProductionsAreBuiltGenerically() {
		final Object[] decEq = { s("p"), s("Expr"), new PlhsVertexType(false), s("bar"), s("Expr"), s("e") };
		// A null origin context and no named arguments; the expected names give the order of the
		// six children.
		assertBuiltFrom(PsubtermDecEq.factory.invoke(null, decEq, null), decEq, "prod", "parentNt", "parent", "termProd", "nt", "sigName");
		// An empty inhs list checks that nil is kept as a child like any other value.
		final Object[] tile = { s("foo"), subterm(new PlhsVertexType(false), "foo", "e"), new PlhsVertexType(false), s("e"), list(s("pp")), ConsCell.nil };
		assertBuiltFrom(PtileStitchPoint.prodleton.constructDirect(tile, null), tile, "prod", "childType", "parentType", "sigName", "syns", "inhs");
	}
}
