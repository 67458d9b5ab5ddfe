package silver.compiler.definition.flow.driver;

import common.OriginContext;
import common.StringCatter;
import common.Util;

import java.util.Map;

import silver.core.Perror;

/** findProductionGraph(prod, prodGraphs): the graph of production prod in a map from production name to graph. */
public final class PfindProductionGraph {
	public static NProductionGraph invoke(final OriginContext originCtx, final Object c_prod, final Object c_prodGraphs) {
		// Keyed by the toString of the demanded name, so a StringCatter name finds a String key.
		final String prod = Util.demand(c_prod).toString();
		final NProductionGraph graph = (NProductionGraph) ((Map<?, ?>) Util.demand(c_prodGraphs)).get(prod);
		// A missing name, or a key mapped to null, is handed to Perror together with the name.
		if (graph == null) {
			return (NProductionGraph) Perror.invoke(originCtx, new StringCatter("Could not find the flow graph of production " + prod));
		}
		return graph;
	}
}
