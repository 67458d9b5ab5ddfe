// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

/** The Monoid of a Plus's values: append and empty from the Plus. */
public final class Isilver_core_Monoid_a0_a1 extends Isilver_core_Semigroup_a0_a1 {
	private final Isilver_core_Plus_List plus;

	public Isilver_core_Monoid_a0_a1(final Isilver_core_Plus_List plus) {
		super(plus);
		this.plus = plus;
	}

	public Object getMember_empty() {
		return plus.getMember_empty();
	}
}
