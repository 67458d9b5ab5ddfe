// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.ConsCell;

/** The Plus instance of lists: an Alt whose empty is the empty list. */
public final class Isilver_core_Plus_List extends Isilver_core_Alt_List {
	public ConsCell getMember_empty() {
		return ConsCell.nil;
	}
}
