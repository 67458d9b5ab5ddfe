package silver.compiler.definition.flow.ast;

/**
 * subtermEqVertex(parent, prodName, sigName): the equations of the subterm sigName of a
 * prodName term that stands at the vertex type parent.
 */
public final class PsubtermEqVertex extends NFlowVertex {
	/**
	 * Children are kept exactly as given, possibly unevaluated. No getter here ever demands them.
	 */
	private final Object child_parent;
	private final Object child_prodName;
	private final Object child_sigName;
	public PsubtermEqVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		child_parent = c_parent;
		child_prodName = c_prodName;
		child_sigName = c_sigName;
	}
	@Override
	public Object getChildLazy(final int index) {
		// Index order is parent, prodName, sigName, matching the constructor. Any other index
		// gives null.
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
	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermEqVertex";
	}
}
