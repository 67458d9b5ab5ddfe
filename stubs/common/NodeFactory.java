// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** A function value: a production's constructor, a lambda or a library function. */
public abstract class NodeFactory<T> {
	public abstract T invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs);

	/** The function's type; null where nothing asks a function for it. */
	public TypeRep getType() {
		return null;
	}

	/**
	 * Binds {@code args} to the parameters at {@code positions}; the function that results takes
	 * the other parameters, in order.
	 */
	public NodeFactory<T> invokePartial(final int[] positions, final Object[] args) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				final Object[] all = new Object[positions.length + rest.length];
				final boolean[] bound = new boolean[all.length];
				for (int i = 0; i < positions.length; i++) {
					all[positions[i]] = args[i];
					bound[positions[i]] = true;
				}
				int next = 0;
				for (int i = 0; i < all.length; i++) {
					if (!bound[i]) {
						all[i] = rest[next++];
					}
				}
				return whole.invoke(originCtx, all, namedArgs);
			}
		};
	}
}
