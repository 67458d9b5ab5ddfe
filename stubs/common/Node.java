// A replacement of the language's runtime class, written from its callers in this project.
package common;

/**
 * A node of a tree: one production applied to its children. Only what the runtime itself calls
 * is abstract; the other members give what a production with no locals, no decorable children
 * and no annotations has, and a production that is asked for more overrides them.
 */
public abstract class Node {
	/** Whether the node was constructed as a unique invocation. */
	protected final boolean isUnique;

	protected Node() {
		this(false);
	}

	protected Node(final boolean isUnique) {
		this.isUnique = isUnique;
	}

	public abstract String getName();

	public abstract int getNumberOfChildren();

	public abstract Object getChildLazy(final int index);

	public abstract Lazy getSynthesized(final int index);

	public Object getChild(final int index) {
		return Util.demand(getChildLazy(index));
	}

	/** Decorates this node with no inherited attributes and gives the attribute at {@code index}. */
	public Object synthesized(final int index) {
		return new DecoratedNode(this).synthesized(index);
	}

	public Node updateAnnos(final Object[] annos) {
		return this;
	}

	public String getNameOfChild(final int index) {
		return null;
	}

	public boolean isChildDecorable(final int index) {
		return false;
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return null;
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return null;
	}

	public boolean isLocalDecorable(final int key) {
		return false;
	}

	public Lazy getLocal(final int key) {
		return null;
	}

	public Lazy getLocalDecSite(final int key) {
		return null;
	}

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		return null;
	}

	/** The nonterminal type; null where nothing asks a production for it. */
	public TypeRep getType() {
		return null;
	}

	/** The production's prodleton; null where nothing asks a production for it. */
	public RTTIManager.Prodleton<?> getProdleton() {
		return null;
	}

	/** The production's short name and its children, as {@code pair(a, b)}. */
	@Override
	public String toString() {
		final StringBuilder result = new StringBuilder(getName().substring(getName().lastIndexOf(':') + 1)).append('(');
		for (int i = 0; i < getNumberOfChildren(); i++) {
			result.append(i == 0 ? "" : ", ").append(getChild(i));
		}
		return result.append(')').toString();
	}
}
