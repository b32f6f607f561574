package com.squareup.picasso.provider;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the Picasso provider module, which no registry serves: get() hands on to the
 * served Picasso's singleton, which needs com.squareup.picasso.PicassoProvider to have been created.
 */
public final class PicassoProvider {

    private PicassoProvider() {
    }

    public static Picasso get() {
        return Picasso.get();
    }
}
