/*
 * The VertexType for a subterm sigName of a prodName term nested at another vertex type, parent.
 * Its children are forced through caching getters. Its equations read the children lazily from the
 * decorated context and build subterm vertices that carry all three children. eqVertex gives one
 * subtermEqVertex. synVertex and inhVertex give one factory that still needs only the attribute
 * name. The Prodleton rebuilds it from a three-child AST, reifying parent recursively as a
 * VertexType.
 */
package silver.compiler.definition.flow.ast;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;

/**
 * subtermVertexType(parent, prodName, sigName): the vertices of the subterm sigName of a prodName
 * term that stands at the vertex type parent.
 */
public final class PsubtermVertexType extends NVertexType {
	/**
	 * Shared by every instance and filled by initProductionAttributeDefinitions; until then
	 * getSynthesized returns null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NVertexType.num_syn_attrs];
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	public PsubtermVertexType(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		child_parent = c_parent;
		child_prodName = c_prodName;
		child_sigName = c_sigName;
	}
	/**
	 * Caches the demanded parent in the field so it is forced once.
	 */
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType) Util.demand(child_parent);
		child_parent = result;
		return result;
	}
	public final StringCatter getChild_prodName() {
		final StringCatter result = (StringCatter) Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_parent;
			case 1:
				return child_prodName;
			case 2:
				return child_sigName;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermVertexType";
	}
	static void initProductionAttributeDefinitions() {
		// Exactly one equation vertex, built from the unforced children:
		// subtermVertexType(lhsVertexType(), foo, a) gives [subtermEqVertex(lhsVertexType(), foo,
		// a)], as the flowEdges test expects.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new ConsCell(new PsubtermEqVertex(false, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2)), ConsCell.nil);
			}
		};
		// A subterm's synthesized and inherited attributes are both subtermVertex, so the two
		// slots share one equation.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Binds positions 0–2 to parent, prodName and sigName, so the result takes only
				// attr: for (lhs, foo, e), invoking it with env yields subtermVertex(lhs, foo, e,
				// env).
				return PsubtermVertex.factory.invokePartial(new int[] { 0, 1, 2 }, new Object[] { context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2) });
			}
		};
		// The same Lazy object fills both slots, so a change to synVertex also changes inhVertex.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType] = synthesizedAttributes[Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType];
	}
	public static final RTTIManager.Prodleton<PsubtermVertexType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermVertexType> {
		@Override
		public PsubtermVertexType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermVertexType AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermVertexType expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// A child's reify failure is rethrown with the production name, the child's name, the
			// arity 3 and the child's index, so the error shows which child broke.
			Object c_parent = null;
			try {
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "parent", 3, 0, e);
			}
			Object c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "prodName", 3, 1, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermVertexType", "sigName", 3, 2, e);
			}
			return new PsubtermVertexType(false, c_parent, c_prodName, c_sigName);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermVertexType";
		}
	}
}
