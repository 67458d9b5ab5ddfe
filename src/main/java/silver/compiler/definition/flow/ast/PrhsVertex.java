/*
 * A flow-graph vertex for attribute attr on the production's child sigName. projectTileInh matches
 * edges whose source is this vertex by comparing both names.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

/** rhsVertex(sigName, attr): the attribute attr of the production's child sigName. */
public final class PrhsVertex extends NFlowVertex {
	private Object child_sigName;
	private Object child_attr;
	public PrhsVertex(final boolean isUniqueInvocation, final Object c_sigName, final Object c_attr) {
		child_sigName = c_sigName;
		child_attr = c_attr;
	}
	/**
	 * Caches the demanded value in the field, so later calls skip the demand.
	 */
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter) Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	public final StringCatter getChild_attr() {
		final StringCatter result = (StringCatter) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_sigName;
			case 1:
				return child_attr;
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:rhsVertex";
	}
}
