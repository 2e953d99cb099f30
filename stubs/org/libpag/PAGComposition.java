// Stand-in for libpag (org.libpag, a native animation renderer, not served by the registry): an animation the
// stand-in view never renders.
package org.libpag;

public class PAGComposition {
}
