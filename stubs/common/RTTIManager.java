// A replacement of the language's runtime class, written from its callers in this project.
package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;

/** The run-time record of productions: each prodleton, by its production's name. */
public final class RTTIManager {
	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

	public static void registerProdleton(final Prodleton<?> prodleton) {
		prodletons.put(prodleton.getName(), prodleton);
	}

	/** The prodleton of the production {@code name}, or null when none is registered. */
	public static Prodleton<?> getProdleton(final String name) {
		return prodletons.get(name);
	}

	/**
	 * A production's run-time record. The runtime asks only for its name and for reify; the
	 * other members are for the compiler's own prodletons, which override them.
	 */
	public abstract static class Prodleton<T> {
		public abstract String getName();

		public abstract T reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs);

		public T constructDirect(final Object[] children, final Object[] annos) {
			return null;
		}

		public Nonterminalton<?> getNonterminalton() {
			return null;
		}

		public String getTypeUnparse() {
			return null;
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getChildNames() {
			return null;
		}

		public String[] getChildTypes() {
			return null;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return null;
		}
	}

	/** A nonterminal's run-time record; nothing in this project asks it anything. */
	public static final class Nonterminalton<T> {
	}
}
