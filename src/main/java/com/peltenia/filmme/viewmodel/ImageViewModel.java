/*
 * Holds one image path and one bitmap in a view model so they survive configuration changes; both
 * are set independently and neither is checked against the other.
 */
package com.peltenia.filmme.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

public class ImageViewModel extends ViewModel{
    public ImageViewModel() {

    }

    public String getImagePath() {
        return imagePath;
    }
    private String imagePath;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
    private Bitmap bitmap;
}
