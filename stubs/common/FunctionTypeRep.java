// A replacement of the language's runtime class, written from its callers in this project.
package common;

/** The constructor of a function type with a number of parameters and named parameters. */
public final class FunctionTypeRep extends TypeRep {
	private final int params;
	private final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	public String toString() {
		return "Function(" + params + "; " + Util.namesToString(namedParams, "") + ")";
	}
}
