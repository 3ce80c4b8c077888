// Stand-in for Glide's header-decoded listener: asks the decoder for the requested size (the served
// Glide 4.12.0 has no DefaultOnHeaderDecodedListener; its listener is an anonymous package-private class
// inside ImageDecoderResourceDecoder).
package decode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;

    public DecoderListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Options are ignored here; Glide's own listener also sets the allocator and a size scaled
        // by the downsample strategy.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
