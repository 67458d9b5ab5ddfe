// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

/** A span of a source file. */
public abstract class NLocation {
}
