// A replacement of the language's runtime class, written from its callers in this project.
package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.PlistAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;

public final class Reflection {
	/**
	 * The value of {@code type} that {@code ast} describes: a string, a list of reified elements,
	 * or what the registered prodleton of a nonterminal AST's production builds.
	 */
	public static Object reify(final ConsCell rules, final TypeRep type, final NAST ast) {
		if (ast instanceof PstringAST && TypeRep.unify(type, new BaseTypeRep("String"))) {
			return ((PstringAST) ast).getChild_s();
		}
		if (ast instanceof PlistAST && type instanceof AppTypeRep && TypeRep.unify(((AppTypeRep) type).constructorType, new BaseTypeRep("[]"))) {
			return reifyList(rules, ((AppTypeRep) type).argumentType, ((PlistAST) ast).getChild_asts());
		}
		if (ast instanceof PnonterminalAST) {
			final PnonterminalAST production = (PnonterminalAST) ast;
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(production.getChild_prodName().toString());
			if (prodleton != null) {
				final List<NAST> children = new ArrayList<>();
				for (ConsCell cell = production.getChild_children(); !cell.nil(); cell = cell.tail()) {
					children.add((NAST) cell.head());
				}
				return prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), new String[0], new NAST[0]);
			}
		}
		throw new SilverError("reify is constructing " + type + ", but found " + ast + ", which is not a value of that type or names no known production.");
	}

	private static ConsCell reifyList(final ConsCell rules, final TypeRep elementType, final ConsCell asts) {
		return asts.nil() ? ConsCell.nil : new ConsCell(reify(rules, elementType, (NAST) asts.head()), reifyList(rules, elementType, asts.tail()));
	}
}
