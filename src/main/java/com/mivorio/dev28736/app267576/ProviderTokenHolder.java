/*
 * Holds one shared ProviderToken, created when this class is initialized.
 */
package com.mivorio.dev28736.app267576;

/**
 * ProviderToken holder class
 */
final class ProviderTokenHolder { 
	public static final ProviderToken instance = new ProviderToken();
}
