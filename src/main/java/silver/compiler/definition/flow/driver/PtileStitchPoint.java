/*
 * Builds and describes one kind of stitch point node with six children: a production name, a child
 * and a parent vertex type, a signature name, and lists of synthesized and inherited attribute
 * names. Its single attribute equation is stitchEdges, installed by
 * initProductionAttributeDefinitions. It makes the attribute a two-argument function that finds
 * the production's graph in the second argument's map and joins the edges projected for every
 * listed synthesized and inherited attribute. Children are stored as given, possibly unevaluated,
 * and the getChild_ accessors force and cache them. Prodleton rebuilds the node from a reflected
 * AST after checking its shape, and Factory builds it from a plain argument array.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.definition.flow.ast.NVertexType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PflatMap;
import silver.core.Ploc;

public final class PtileStitchPoint extends NStitchPoint {
	/**
	 * Child positions shared by getChild, getChildLazy and the stitchEdges equation, which reads
	 * children through context.childAsIsLazy with these indices; they must match the order of the
	 * constructor parameters and of childNames.
	 */
	public static final int i_prod = 0;
	public static final int i_childType = 1;
	public static final int i_parentType = 2;
	public static final int i_sigName = 3;
	public static final int i_syns = 4;
	public static final int i_inhs = 5;
	/**
	 * Sizes every local-attribute table below, so all of them share one key space taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_tileStitchPoint;
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * replaced by its forced value the first time its getter runs.
	 */
	private Object child_prod;
	private Object child_childType;
	private Object child_parentType;
	private Object child_sigName;
	private Object child_syns;
	private Object child_inhs;
	/**
	 * The origin argument is accepted so all four constructors share one shape, but only the
	 * uniqueness flag goes to the superclass and the six children are stored unevaluated.
	 */
	public PtileStitchPoint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_childType, final Object c_parentType, final Object c_sigName, final Object c_syns, final Object c_inhs) {
		super(isUniqueInvocation);
		this.child_prod = c_prod;
		this.child_childType = c_childType;
		this.child_parentType = c_parentType;
		this.child_sigName = c_sigName;
		this.child_syns = c_syns;
		this.child_inhs = c_inhs;
	}
	/**
	 * The shorter constructors fill in defaults, a null origin and false for isUniqueInvocation,
	 * and then delegate to the full constructor.
	 */
	public PtileStitchPoint(final NOriginInfo origin, final Object c_prod, final Object c_childType, final Object c_parentType, final Object c_sigName, final Object c_syns, final Object c_inhs) {
		this(origin, false, c_prod, c_childType, c_parentType, c_sigName, c_syns, c_inhs);
	}
	public PtileStitchPoint(final boolean isUniqueInvocation, final Object c_prod, final Object c_childType, final Object c_parentType, final Object c_sigName, final Object c_syns, final Object c_inhs) {
		this(null, isUniqueInvocation, c_prod, c_childType, c_parentType, c_sigName, c_syns, c_inhs);
	}
	public PtileStitchPoint(final Object c_prod, final Object c_childType, final Object c_parentType, final Object c_sigName, final Object c_syns, final Object c_inhs) {
		this(null, c_prod, c_childType, c_parentType, c_sigName, c_syns, c_inhs);
	}
	/**
	 * Util.demand forces the stored value; writing it back means later calls, and getChildLazy,
	 * see the evaluated string instead of re-forcing a thunk.
	 */
	public final StringCatter getChild_prod() {
		final StringCatter result = (StringCatter)Util.demand(child_prod);
		child_prod = result; // cache the demanded value
		return result;
	}
	public final NVertexType getChild_childType() {
		final NVertexType result = (NVertexType)Util.demand(child_childType);
		child_childType = result; // cache the demanded value
		return result;
	}
	public final NVertexType getChild_parentType() {
		final NVertexType result = (NVertexType)Util.demand(child_parentType);
		child_parentType = result; // cache the demanded value
		return result;
	}
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter)Util.demand(child_sigName);
		child_sigName = result; // cache the demanded value
		return result;
	}
	public final ConsCell getChild_syns() {
		final ConsCell result = (ConsCell)Util.demand(child_syns);
		child_syns = result; // cache the demanded value
		return result;
	}
	public final ConsCell getChild_inhs() {
		final ConsCell result = (ConsCell)Util.demand(child_inhs);
		child_inhs = result; // cache the demanded value
		return result;
	}
	/**
	 * The production takes no annotations, so a null array returns this node unchanged and any
	 * other array must be empty. The copy gets the current child fields, so children already
	 * forced by a getter stay forced in it.
	 */
	@Override
	public final PtileStitchPoint updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PtileStitchPoint(child_prod, child_childType, child_parentType, child_sigName, child_syns, child_inhs);
	}
	/**
	 * Names follow the i_ index order; any index outside 0 to 5 yields null rather than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index){
		case 0: return "prod";
		case 1: return "childType";
		case 2: return "parentType";
		case 3: return "sigName";
		case 4: return "syns";
		case 5: return "inhs";
		default: return null;
		}
	}
	/**
	 * None of the six children is a decorable nonterminal, so every index, valid or not, answers
	 * false; this matches getChildDecSite returning null for all indices.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index){
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child through its cached getter, so after this call the field holds the evaluated
	 * value. Out-of-range indices give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index){
		case 0: return getChild_prod();
		case 1: return getChild_childType();
		case 2: return getChild_parentType();
		case 3: return getChild_sigName();
		case 4: return getChild_syns();
		case 5: return getChild_inhs();
		default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, which is a thunk only if no getter or getChild
	 * call has run yet for that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index){
		case 0: return child_prod;
		case 1: return child_childType;
		case 2: return child_parentType;
		case 3: return child_sigName;
		case 4: return child_syns;
		case 5: return child_inhs;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index){
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * Kept in the same order as the i_ constants, and returned to reflection through
	 * Prodleton.getChildNames.
	 */
	public final static String[] childNames = new String[]{
		"prod",
		"childType",
		"parentType",
		"sigName",
		"syns",
		"inhs"
	};
	/**
	 * Only the two VertexType children carry a nonterminal name here; the String and list children
	 * have null entries.
	 */
	public final static String[] childTypes = new String[]{
		null,
		"silver:compiler:definition:flow:ast:VertexType",
		"silver:compiler:definition:flow:ast:VertexType",
		null,
		null,
		null
	};
	/**
	 * Indexed by the StitchPoint synthesized-attribute numbering. The stitchEdges slot stays null
	 * until initProductionAttributeDefinitions runs, so getSynthesized returns null for it before
	 * then.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NStitchPoint.num_syn_attrs];
	/**
	 * One slot per child; every child is undecorated, so no inherited-attribute equations are
	 * stored here.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
	/**
	 * Holds -1 for each of the six children.
	 */
	public final static int[] childInhContextTypeVars = new int[]{
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};
	/**
	 * These local tables are indexed by local attribute key, and the accessor overrides below read
	 * them directly without any bounds check.
	 */
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Returns the equation stored for the attribute index, or null when no equation was installed
	 * for that slot.
	 */
	@Override
	public Lazy getSynthesized(final int index){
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
	public boolean isLocalDecorable(final int key){
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key){
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key){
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
	/**
	 * The full grammar name, also used by Prodleton.getName and Factory.toString, so the three
	 * must stay the same.
	 */
	@Override
	public String getName() { return "silver:compiler:definition:flow:driver:tileStitchPoint"; }
	/**
	 * Every instance reports the StitchPoint nonterminal type, which is the type reify unifies
	 * against.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"); }
	/**
	 * Must run before any stitchEdges is demanded on these nodes, because it is the only place
	 * that fills the synthesized-attribute slot.
	 */
	@SuppressWarnings("all") static void initProductionAttributeDefinitions(){
		// The attribute value is itself a function: evaluating it against a decorated node returns
		// a NodeFactory that captures that node's context and children.
		synthesizedAttributes[silver.compiler.definition.flow.driver.Init.silver_compiler_definition_flow_driver_stitchEdges__ON__silver_compiler_definition_flow_driver_StitchPoint] = new Lazy(){
			@Override
			public final Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
				// Invoked with two lambda arguments: a map to string graphs and a map to
				// production graphs. Only the second one, at index 1, is read by this body.
				return new NodeFactory<ConsCell>(){
					@Override
					public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs){
						return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
							@Override
							public final ConsCell eval(){
								// The production graph lookup is wrapped once and the same thunk
								// is handed to both projections below, so each projection works
								// from the graph for the same production.
								final Thunk<NProductionGraph> prodGraph = (new Thunk<NProductionGraph>(new Thunk.Evaluable<NProductionGraph>(){
									@Override
									public final NProductionGraph eval(){
										// Looks up the graph using the prod child and the
										// production-graph map passed as the second lambda
										// argument.
										return PfindProductionGraph.invoke(originCtx, context.childAsIsLazy(PtileStitchPoint.i_prod), new Thunk<Object>(new Thunk.Evaluable<Object>(){
											@Override
											public final Object eval(){
												return Util.demandIndex(lambdaArgs,1);
											}
										}));
									}
								}));
								// List append from the Alt_List semigroup joins two lists. The
								// first holds edges for the synthesized attributes and the second
								// holds edges for the inherited ones, so all synthesized-attribute
								// pairs come before the inherited ones in the result.
								return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval(){
										// flatMap with the Plus_List monoid applies the partial
										// function to each name in syns and concatenates the
										// resulting edge lists. An empty syns list contributes no
										// edges.
										return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), (new Thunk<Object>(new Thunk.Evaluable<Object>(){
											@Override
											public final Object eval(){
												// Partial application fixes the first three
												// arguments (child type, parent type and production
												// graph), leaving the attribute name as the one
												// argument that flatMap supplies.
												return PprojectTileSyn.factory.invokePartial(new int[]{
													0,
													1,
													2
												}, new Object[]{
													context.childAsIsLazy(PtileStitchPoint.i_childType),
													context.childAsIsLazy(PtileStitchPoint.i_parentType),
													prodGraph
												});
											}
										})), context.childAsIsLazy(PtileStitchPoint.i_syns)));
									}
								})), (new Thunk<Object>(new Thunk.Evaluable<Object>(){
									@Override
									public final Object eval(){
										// Same pattern for the inherited attribute names in inhs,
										// again concatenated into one list.
										return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), (new Thunk<Object>(new Thunk.Evaluable<Object>(){
											@Override
											public final Object eval(){
												// The inherited projection takes one more fixed
												// argument, the signature name, at position 3,
												// before the attribute name supplied per element.
												return PprojectTileInh.factory.invokePartial(new int[]{
													0,
													1,
													2,
													3
												}, new Object[]{
													context.childAsIsLazy(PtileStitchPoint.i_childType),
													context.childAsIsLazy(PtileStitchPoint.i_parentType),
													prodGraph,
													context.childAsIsLazy(PtileStitchPoint.i_sigName)
												});
											}
										})), context.childAsIsLazy(PtileStitchPoint.i_inhs)));
									}
								}))}, null);
							}
						})).eval();
					}
					// Describes the function as taking Map String (Graph String) and Map String
					// ProductionGraph and returning a list of pairs of FlowVertex.
					@Override
					public final TypeRep getType(){
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
					}
					@Override
					public final String toString(){
						return "lambda at silver:compiler:definition:flow:driver:StitchPoint.sv:103:20";
					}
				};
			}
			// Reports the span of this equation in the grammar source so that evaluation errors
			// can point back to it.
			@Override
			public final NLocation getSourceLocation(){
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/flow/driver/StitchPoint.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(107), Integer.valueOf(8), Integer.valueOf(4024), Integer.valueOf(4357));
			}
		};
	}
	// Prodleton
	public final static RTTIManager.Prodleton<PtileStitchPoint> prodleton = new Prodleton();
	/**
	 * The single runtime-type descriptor used for reflection, reification and direct construction
	 * of this production.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<PtileStitchPoint> {
		/**
		 * Checks run in a fixed order: the result type must unify with StitchPoint, there must be
		 * exactly 6 child ASTs, and the annotation list must be empty. Only after all three pass
		 * are the children reified.
		 */
		@Override
		public PtileStitchPoint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:tileStitchPoint AST.");
			}
			// For example, an AST with 5 children fails here with "expected 6 child(ren), but got
			// 5" before any child is converted.
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:tileStitchPoint expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals against an empty array accepts only an empty annotationNames array.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:flow:driver:tileStitchPoint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, child name, child count and index, so the error trace shows which
			// child of the six went wrong.
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "prod", 6, 0, e);
			}
			Object c_childType = null;
			try {
				c_childType = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "childType", 6, 1, e);
			}
			Object c_parentType = null;
			try {
				c_parentType = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "parentType", 6, 2, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "sigName", 6, 3, e);
			}
			Object c_syns = null;
			try {
				// Both list children are reified as lists of strings, matching the [String]
				// entries in getTypeUnparse.
				c_syns = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "syns", 6, 4, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:tileStitchPoint", "inhs", 6, 5, e);
			}
			// The reified children are already values, so the getters have nothing left to force
			// on them.
			return new PtileStitchPoint(c_prod, c_childType, c_parentType, c_sigName, c_syns, c_inhs);
		}
		/**
		 * Reads children positionally in i_ order and ignores annos. The array must hold at least
		 * six entries, or the indexing throws.
		 */
		@Override
		public PtileStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_childType = children[counter];
			counter++;
			final Object c_parentType = children[counter];
			counter++;
			final Object c_sigName = children[counter];
			counter++;
			final Object c_syns = children[counter];
			counter++;
			final Object c_inhs = children[counter];
			counter++;
			counter = 0;
			return new PtileStitchPoint(c_prod, c_childType, c_parentType, c_sigName, c_syns, c_inhs);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:driver:tileStitchPoint";
		}
		@Override
		public RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() {
			return NStitchPoint.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType String [String] [String])";
		}
		@Override
		public int getChildCount() {
			return 6;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		/**
		 * Returns the occurs_inh table that this class inherits, since it declares none of its
		 * own.
		 */
		public String[] getOccursInh() {
			return PtileStitchPoint.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PtileStitchPoint.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PtileStitchPoint.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtileStitchPoint.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PtileStitchPoint> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory that other code invokes to build this production from an argument array.
	 */
	public final static NodeFactory<NStitchPoint> factory = new Factory();
	public final static class Factory extends NodeFactory<NStitchPoint> {
		/**
		 * Ignores originCtx and annotations and always creates a non-unique node. Children are
		 * passed through without being forced.
		 */
		@Override
		public final NStitchPoint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtileStitchPoint(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		/**
		 * Describes a six-argument function from String, two VertexTypes, String and two string
		 * lists to StitchPoint, in the same order as the children.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6,new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"));
		}
		@Override
		public final String toString(){
			return "silver:compiler:definition:flow:driver:tileStitchPoint";
		}
	}
}
