package com.mivorio.dev28736.app267576;

/**
 * Stand-in for an ad network's controller (an ad service, not rebuilt): AdManager only declares
 * it and never creates one, so it is just an AdView with AdView's lifecycle hooks.
 */
abstract class AdRequestSlot extends AdView {}
