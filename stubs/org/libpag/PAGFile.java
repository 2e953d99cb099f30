// Stand-in for libpag's PAGFile (org.libpag, a native animation renderer, not served by the registry): stands for
// the animation file; nothing is read or decoded.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile extends PAGComposition {
    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }
}
