// Stand-in for Fresco's PipelineDraweeControllerBuilder (com.facebook.drawee.backends.pipeline): builds a controller for one URI.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

public class PipelineDraweeControllerBuilder {
    private Uri uri;

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public DraweeController build() {
        final Uri built = uri;
        return new DraweeController() {
            @Override
            public Uri getUri() {
                return built;
            }
        };
    }
}
