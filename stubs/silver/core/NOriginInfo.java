// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

/** Where a node comes from; this project passes none. */
public abstract class NOriginInfo {
}
