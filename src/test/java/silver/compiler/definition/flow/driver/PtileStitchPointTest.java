/*
 * Tests the stitchEdges attribute of a tile stitch point against one fixed production graph, plus
 * two failure cases. start fills the shared map of graphs once. stitchEdges builds a stitch point
 * for a named production, takes the attribute as a function value and applies it to that map.
 * Results are compared by their printed form.
 */
package silver.compiler.definition.flow.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static silver.compiler.definition.flow.ast.Trees.list;
import static silver.compiler.definition.flow.ast.Trees.s;
import static silver.compiler.definition.flow.ast.Trees.subterm;

import common.NodeFactory;
import common.exceptions.SilverError;
import java.util.HashMap;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PlhsVertexType;
import silver.compiler.definition.flow.ast.PrhsVertex;
import silver.core.Ppair;

public class PtileStitchPointTest {
	/**
	 * Maps a production name to its graph. It is filled once in start and read by every call of
	 * stitchEdges; only foo has a graph.
	 */
	private static final Map<String, Object> prodGraphs = new HashMap<>();

	@BeforeClass
	public static void start() {
		Init.init();
		// Six edges as (source, target) vertex pairs. Only some involve the tile's child e, its
		// syn pp or its inh env, so the test can show which edges are kept.
		prodGraphs.put("foo", new PproductionGraph(false, list(
			new Ppair(false, new PlhsSynVertex(false, s("pp")), new PlhsInhVertex(false, s("env"))),
			new Ppair(false, new PlhsSynVertex(false, s("pp")), new PrhsVertex(false, s("e"), s("pp"))),
			new Ppair(false, new PrhsVertex(false, s("e"), s("env")), new PlhsInhVertex(false, s("env"))),
			new Ppair(false, new PrhsVertex(false, s("e"), s("env")), new PlhsInhVertex(false, s("scope"))),
			new Ppair(false, new PrhsVertex(false, s("f"), s("env")), new PlhsInhVertex(false, s("other"))),
			new Ppair(false, new PlhsSynVertex(false, s("errors")), new PlhsInhVertex(false, s("scope"))))));
	}

	private static Object stitchEdges(final String prod) {
		final PlhsVertexType parent = new PlhsVertexType(false);
		final PtileStitchPoint node = new PtileStitchPoint(s(prod), subterm(parent, "foo", "e"), parent, s("e"), list(s("pp")), list(s("env")));
		// The attribute's value is a function. It is applied to an empty map and the graphs, with
		// no origin context and no named arguments.
		final NodeFactory<?> function = (NodeFactory<?>) node.synthesized(Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint);
		return function.invoke(null, new Object[] { new HashMap<>(), prodGraphs }, null);
	}

	@Test
	public void stitchEdgesProjectTheSynsThenTheInhsOfTheTile() {
		// Of the six edges, the expected result keeps pp to env unchanged and turns the two edges
		// out of e's env into edges from the subterm vertex. The edges into e's pp, out of f's env
		// and out of errors are absent.
		assertEquals("[pair(lhsSynVertex(pp), lhsInhVertex(env)), "
			+ "pair(subtermVertex(lhsVertexType(), foo, e, env), lhsInhVertex(env)), "
			+ "pair(subtermVertex(lhsVertexType(), foo, e, env), lhsInhVertex(scope))]", stitchEdges("foo").toString());
	}

	@Test
	public void aProductionWithNoGraphIsAnError() {
		try {
			// No graph is stored under baz, so the stitch must raise a SilverError whose message
			// names it.
			stitchEdges("baz");
			// fail throws an AssertionError, which is not a SilverError, so the catch below does
			// not swallow it.
			fail();
		} catch (final SilverError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("baz"));
		}
	}

	@Test(expected = AssertionError.class)
	public void aUniqueNodeTakesNoAnnotations() {
		final PlhsVertexType parent = new PlhsVertexType(false);
		// The leading true builds a unique node, and updateAnnos on that node must throw
		// AssertionError.
		new PtileStitchPoint(true, s("foo"), parent, parent, s("e"), list(), list()).updateAnnos(null);
	}
}
