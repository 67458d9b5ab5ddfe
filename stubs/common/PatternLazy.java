// A replacement of the language's runtime interface, written from its callers in this project.
package common;

/** One arm of a pattern match: its value for a scrutinee in a decorated node. */
public interface PatternLazy<S, R> {
	R eval(final DecoratedNode context, final S scrutinee);
}
