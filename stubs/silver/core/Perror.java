// A replacement of the language's standard library, written from its callers in this project.
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

/** error(message): raises a SilverError with the message. */
public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object message) {
		throw new SilverError(Util.demand(message).toString());
	}
}
