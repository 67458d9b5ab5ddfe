package silver.compiler.definition.flow.ast;

import common.CollectionAttribute;

/**
 * The collection attribute prodGraphContribs on FlowDef, in slot {@code index}. Nothing in this
 * project contributes beside its base, so its value is the base's.
 */
public final class CAprodGraphContribs extends CollectionAttribute {
	/**
	 * Takes the slot index in Init's FlowDef numbering, 1 for prodGraphContribs.
	 */
	public CAprodGraphContribs(final int index) {
	}
}
