// Stand-in for afinal's FinalBitmap (net.tsz.afinal is not served by any registry): shows an image from a URL or a
// file path in an ImageView, handing on to the Glide the app already uses. Only the members the app calls.
package net.tsz.afinal;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class FinalBitmap {
    private final Context context;

    private FinalBitmap(Context context) {
        this.context = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(ImageView imageView, String uri) {
        Glide.with(context).load(uri).into(imageView);
    }
}
