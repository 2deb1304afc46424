/*
 * An empty marker type whose instances only this package can create.
 */
package com.mivorio.dev28736.app267576;

public final class ProviderToken {
	ProviderToken() { /* nothing */ }
}
