// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A node decorated with no inherited attributes: the context in which its equations run. */
public final class DecoratedNode {
	public final OriginContext originCtx;
	private final Node node;

	public DecoratedNode(final Node node) {
		this.node = node;
		this.originCtx = new OriginContext(node, null);
	}

	public Object childAsIs(final int index) {
		return node.getChild(index);
	}

	public Object childAsIsLazy(final int index) {
		return node.getChildLazy(index);
	}

	public Node getNode() {
		return node;
	}

	public Node undecorate() {
		return node;
	}

	public Object synthesized(final int index) {
		return node.getSynthesized(index).eval(this);
	}
}
