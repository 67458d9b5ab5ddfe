package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.StringCatter;

/** Builds the strings, lists and vertex types that the tests write. */
public final class Trees {
	public static StringCatter s(final String text) {
		return new StringCatter(text);
	}

	public static ConsCell list(final Object... elements) {
		ConsCell result = ConsCell.nil;
		// Walks from the last element so the list keeps argument order; with no elements the
		// result is nil.
		for (int i = elements.length - 1; i >= 0; i--) {
			result = new ConsCell(elements[i], result);
		}
		return result;
	}

	/** subtermVertexType(parent, prodName, sigName). */
	public static PsubtermVertexType subterm(final NVertexType parent, final String prodName, final String sigName) {
		return new PsubtermVertexType(false, parent, s(prodName), s(sigName));
	}
}
