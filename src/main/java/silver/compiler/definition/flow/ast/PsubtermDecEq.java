/*
 * Defines the subtermDecEq production of the FlowDef nonterminal: a node with six children, where
 * the parent child is a VertexType and the other five are strings. The constructors and Factory
 * store the children without evaluating them, and each getter forces its child the first time it
 * is read. initProductionAttributeDefinitions fills the shared static attribute tables with two
 * equations. One equation registers the node under its prod child in the prodGraphContribs
 * collection. The other computes flowEdges, pairing each of the parent's eqVertex entries with a
 * new subterm equation vertex. Prodleton rebuilds the node from reflected ASTs, and Factory builds
 * it from an argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Its own instance state is just the six child slots; all attribute equations live in static
 * arrays shared by every instance.
 */
public final class PsubtermDecEq extends NFlowDef {
	public static final int i_prod = 0;
	public static final int i_parentNt = 1;
	public static final int i_parent = 2;
	public static final int i_termProd = 3;
	public static final int i_nt = 4;
	public static final int i_sigName = 5;
	/**
	 * childNames and childTypes are parallel to the i_ index constants. A null type entry marks a
	 * String child, and only index 2 (parent) names a nonterminal type.
	 */
	public static final String[] childNames = { "prod", "parentNt", "parent", "termProd", "nt", "sigName" };
	public static final String[] childTypes = { null, null, "silver:compiler:definition:flow:ast:VertexType", null, null, null };
	/**
	 * Sized from Init, so every local-attribute array below has one slot per local attribute of
	 * this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by FlowDef synthesized-attribute numbers from Init;
	 * initProductionAttributeDefinitions fills it. Until that runs, getSynthesized returns null
	 * for this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One row per child. No row is filled here, so none of the six children gets
	 * inherited-attribute equations from this production.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for every child, since none of them needs an inherited context type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each slot holds either a thunk or the value it produced; the getters below replace the thunk
	 * with its value once forced.
	 */
	private Object child_prod;
	private Object child_parentNt;
	private Object child_parent;
	private Object child_termProd;
	private Object child_nt;
	private Object child_sigName;
	/**
	 * Stores the children exactly as given, possibly unevaluated. The origin argument is not kept
	 * in any field here; only isUniqueInvocation reaches the superclass.
	 */
	public PsubtermDecEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		super(isUniqueInvocation);
		child_prod = c_prod;
		child_parentNt = c_parentNt;
		child_parent = c_parent;
		child_termProd = c_termProd;
		child_nt = c_nt;
		child_sigName = c_sigName;
	}
	/**
	 * The remaining constructors fill in defaults: isUniqueInvocation defaults to false and origin
	 * to null.
	 */
	public PsubtermDecEq(final NOriginInfo origin, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(origin, false, c_prod, c_parentNt, c_parent, c_termProd, c_nt, c_sigName);
	}
	public PsubtermDecEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(null, isUniqueInvocation, c_prod, c_parentNt, c_parent, c_termProd, c_nt, c_sigName);
	}
	public PsubtermDecEq(final Object c_prod, final Object c_parentNt, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
		this(null, c_prod, c_parentNt, c_parent, c_termProd, c_nt, c_sigName);
	}
	/**
	 * Util.demand forces a pending thunk, and the result is written back into the field. Later
	 * calls and getChild then return the cached String without evaluating it again. The other
	 * getters follow the same pattern.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter) Util.demand(child_prod);
		child_prod = result;
		return result;
	}
	public final StringCatter getChild_parentNt() {
		final StringCatter result = (StringCatter) Util.demand(child_parentNt);
		child_parentNt = result;
		return result;
	}
	/**
	 * The cast to NVertexType fails if the parent child is not a VertexType node.
	 */
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType) Util.demand(child_parent);
		child_parent = result;
		return result;
	}
	public final StringCatter getChild_termProd() {
		final StringCatter result = (StringCatter) Util.demand(child_termProd);
		child_termProd = result;
		return result;
	}
	public final StringCatter getChild_nt() {
		final StringCatter result = (StringCatter) Util.demand(child_nt);
		child_nt = result;
		return result;
	}
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	/**
	 * The production declares no annotations, so only a null or empty annos array is expected. The
	 * copy reuses the raw child fields, so pending thunks are shared, not forced.
	 */
	@Override
	public final PsubtermDecEq updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		// A non-null empty array always yields a fresh non-unique copy with the same children.
		return new PsubtermDecEq(child_prod, child_parentNt, child_parent, child_termProd, child_nt, child_sigName);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "prod";
			case 1:
				return "parentNt";
			case 2:
				return "parent";
			case 3:
				return "termProd";
			case 4:
				return "nt";
			case 5:
				return "sigName";
		}
		return null;
	}
	/**
	 * Every child is a plain value (Strings plus an already-built VertexType), so the production
	 * never decorates a child. Out-of-range indexes also return false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return false;
			case 3:
				return false;
			case 4:
				return false;
			case 5:
				return false;
		}
		return false;
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy below, which returns the stored
	 * slot untouched. Both return null for an index outside 0 to 5.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_prod();
			case 1:
				return getChild_parentNt();
			case 2:
				return getChild_parent();
			case 3:
				return getChild_termProd();
			case 4:
				return getChild_nt();
			case 5:
				return getChild_sigName();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_prod;
			case 1:
				return child_parentNt;
			case 2:
				return child_parent;
			case 3:
				return child_termProd;
			case 4:
				return child_nt;
			case 5:
				return child_sigName;
		}
		return null;
	}
	/**
	 * The switch has no cases, so this method returns null for every index, which fits no child
	 * being decorable.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * These accessors index the static tables directly, so an index outside the Init-derived range
	 * throws ArrayIndexOutOfBoundsException instead of returning null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermDecEq";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
	}
	/**
	 * Must run before any instance is decorated, or both attribute slots read as null.
	 * prodGraphContribs is created only when the slot is still empty, so a collection object that
	 * already exists is kept. setBase is called every time and replaces the base equation.
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				// The base contribution is a one-element list. It holds a pair of the unforced
				// prod child and this node without its decoration, so the collection attribute
				// gathers this FlowDef under its production name.
				return new ConsCell(new Ppair(false,context.childAsIsLazy(PsubtermDecEq.i_prod),(NFlowDef)context.undecorate()),ConsCell.nil);
				
			}
			
			@Override
			public final NLocation getSourceLocation() {
				// Reports the source span of the prodGraphContribs equation for error traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(446),Integer.valueOf(2),Integer.valueOf(446),Integer.valueOf(41),Integer.valueOf(18117),Integer.valueOf(18156));
			}
		});
		// flowEdges is a pattern match on the parent child. Each Thunk below is built and
		// evaluated at once, so the nesting only sequences the match and does not defer it.
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
			
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					@Override
					public final ConsCell eval() {
						// matchExpr reads the parent child as stored; it is evaluated once, as the
						// scrutinee passed to the PatternLazy at the end.
						final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							@Override
							public final NVertexType eval() {
								return (NVertexType) context.childAsIs(PsubtermDecEq.i_parent);
								
							}
						});
						return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							@Override
							public final ConsCell eval() {
								// matchFail is the fallback for any parent that is not a subterm
								// vertex type. It constructs a thunk wrapping the pattern-failure
								// error without evaluating it, and then returns the empty list.
								final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null),new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:Flow.sv:448:4\n")));
														
													}
												});
												return ConsCell.nil;
											}
										}).eval();
									}
								});
								return new PatternLazy<NVertexType, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, final NVertexType scrutineeNode) {
										// Only the PsubtermVertexType case produces edges. The
										// three thunks that follow bind the pattern variables and
										// are never evaluated, so the matched parent's own
										// children are not forced.
										if (scrutineeNode instanceof PsubtermVertexType) {
											new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
												@Override
												public final NVertexType eval() {
													return ((PsubtermVertexType)scrutineeNode).getChild_parent();
													
												}
											});
											new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return ((PsubtermVertexType)scrutineeNode).getChild_prodName();
													
												}
											});
											new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												@Override
												public final StringCatter eval() {
													return ((PsubtermVertexType)scrutineeNode).getChild_sigName();
													
												}
											});
											return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												@Override
												public final ConsCell eval() {
													// matchFail1 and matchFail2 each delegate to the
													// enclosing failure thunk, so every failure path
													// ends in the same empty-list result.
													final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															return matchFail.eval();
														}
													});
													return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														@Override
														public final ConsCell eval() {
															final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	return matchFail1.eval();
																}
															});
															return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return matchFail2.eval();
																			
																		}
																	});
																	// map applies the lambda to every vertex in the
																	// parent's eqVertex list. For example, if eqVertex
																	// gives [v1, v2], the result is [(v1, e), (v2, e')].
																	// Here e and e' are separately built subtermEqVertex
																	// nodes, each made from the same parent, termProd
																	// and sigName children.
																	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null),new Object[] {new NodeFactory<NPair>() {
																		
																		@Override
																		public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
																			// The pair's first element is a thunk over the
																			// lambda's single argument, so each list element is
																			// read only when the pair's first component is
																			// demanded.
																			return new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return Util.demandIndex(lambdaArgs, 0);
																					
																				}
																			}),new PsubtermEqVertex(false,context.childAsIsLazy(PsubtermDecEq.i_parent),context.childAsIsLazy(PsubtermDecEq.i_termProd),context.childAsIsLazy(PsubtermDecEq.i_sigName)));
																			
																		}
																		
																		@Override
																		public final TypeRep getType() {
																			// Type of the lambda: one FlowVertex argument
																			// returning a Pair of two FlowVertex values.
																			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
																			
																		}
																		
																		@Override
																		public final String toString() {
																			return "lambda at silver:compiler:definition:flow:ast:Flow.sv:448:4";
																			
																		}
																	}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// Second argument to map: the parent child's
																			// eqVertex synthesized attribute, wrapped in a thunk
																			// so it is evaluated only when map needs the list.
																			return ((NVertexType)context.childAsIs(PsubtermDecEq.i_parent)).synthesized(Init.silver_compiler_definition_flow_ast_eqVertex__ON__silver_compiler_definition_flow_ast_VertexType);
																			
																		}
																	})},null);
																	
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										// Reached for every parent that failed the instanceof test
										// above, giving an empty edge list.
										return matchFail.eval();
										
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
				
			}
			
			@Override
			public final NLocation getSourceLocation() {
				// Reports the source span of the flowEdges equation for error traces.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"),Integer.valueOf(447),Integer.valueOf(2),Integer.valueOf(452),Integer.valueOf(8),Integer.valueOf(18159),Integer.valueOf(18337));
			}
		};
	}
	/**
	 * Single shared runtime-type-information descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PsubtermDecEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermDecEq> {
		@Override
		public PsubtermDecEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validation happens in order: the requested result type must unify with FlowDef,
			// there must be exactly six child ASTs, and there must be no annotation names. Each
			// failure throws a SilverError naming the production.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecEq AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified from its AST in order, using the type from getTypeUnparse:
			// String for indexes 0, 1, 3, 4 and 5, VertexType for index 2. A failure is rethrown
			// as ChildReifyTraceException carrying the child name, the total of 6 and the child's
			// index, so the trace shows which child failed.
			Object c_prod = null;
			Object c_parentNt;
			{
				try {
					c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
					c_parentNt = null;
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "prod", 6, 0, e);
				}
			}
			Object c_parent;
			{
				try {
					c_parentNt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
					c_parent = null;
				}  catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parentNt", 6, 1, e);
				}
			}
			Object c_termProd;
			{
				try {
					c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
					c_termProd = null;
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parent", 6, 2, e);
				}
			}
			Object c_nt;
			{
				try {
					c_termProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
					c_nt = null;
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "termProd", 6, 3, e);
				}
			}
			Object c_sigName;
			{
				try {
					c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
					c_sigName = null;
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "nt", 6, 4, e);
				}
			}
			{
				try {
					c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[5]);
				} catch (final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "sigName", 6, 5, e);
				}
			}
			// All six children are fully reified values at this point, and the node is built as
			// non-unique with no origin.
			return new PsubtermDecEq(c_prod, c_parentNt, c_parent, c_termProd, c_nt, c_sigName);
		}
		/**
		 * Reads the first six children positionally and ignores annos, since the production has
		 * none. Fewer than six entries throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PsubtermDecEq constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_parentNt = children[counter];
			counter++;
			final Object c_parent = children[counter];
			counter++;
			final Object c_termProd = children[counter];
			counter++;
			final Object c_nt = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			// Resetting counter has no effect on the result; the children were already read into
			// locals.
			counter = 0;
			return new PsubtermDecEq(c_prod, c_parentNt, c_parent, c_termProd, c_nt, c_sigName);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermDecEq";
		}
		@Override
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
			return NFlowDef.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text listing the child types in index order, matching childTypes and the
			// types used in reify.
			return "(silver:compiler:definition:flow:ast:FlowDef ::= String String silver:compiler:definition:flow:ast:VertexType String String String)";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PsubtermDecEq.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PsubtermDecEq.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PsubtermDecEq.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PsubtermDecEq.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PsubtermDecEq> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowDef> factory = new Factory();
	/**
	 * Constructs the production as a first-class function value; the child order must match the i_
	 * constants.
	 */
	public static final class Factory extends NodeFactory<NFlowDef> {
		@Override
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node, and the originCtx and annotations arguments are not
			// used.
			return new PsubtermDecEq(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type built from the inside out: a six-argument function applied in turn to
			// String, String, VertexType, String, String and String, with FlowDef as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermDecEq";
		}
	}
}
