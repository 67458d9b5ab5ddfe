/*
 * The VertexType for a production's own lhs, a node with no children. Its three equations are
 * constants: no equation vertices, and the lhs syn and inh vertex factories. The static Prodleton
 * rebuilds the node from an AST after checking the type and the child count. The equations exist
 * only after initProductionAttributeDefinitions has run.
 */
package silver.compiler.definition.flow.ast;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.NAST;

/** lhsVertexType(): the vertices of the production's lhs. */
public final class PlhsVertexType extends NVertexType {
	/**
	 * One table shared by every instance, so all lhs vertex types have the same equations; its
	 * slots stay null until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
	public PlhsVertexType(final boolean isUniqueInvocation) {
	}
	@Override
	public Object getChildLazy(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:lhsVertexType";
	}
	static void initProductionAttributeDefinitions() {
		// The lhs has no equation vertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
		};
		// Yields a factory rather than a vertex; callers such as projectTileSyn invoke it with an
		// attribute name, so "pp" gives lhsSynVertex(pp).
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PlhsSynVertex.factory;
			}
		};
		// An lhs inherited vertex needs only the attribute name, so the factory is used unchanged.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PlhsInhVertex.factory;
			}
		};
	}
	public static final RTTIManager.Prodleton<PlhsVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlhsVertexType> {
		@Override
		public PlhsVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:lhsVertexType AST.");
			}
			// Any child AST is an error, since the production takes none.
			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:lhsVertexType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			return new PlhsVertexType(false);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:lhsVertexType";
		}
	}
}
