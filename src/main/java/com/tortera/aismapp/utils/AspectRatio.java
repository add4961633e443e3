/*
 * Holds a width:height ratio reduced to lowest terms and shares one instance per ratio through a
 * two-level cache keyed by width, then height. obtain reduces by the greatest common divisor
 * before the lookup, so 1920x1080 and 16x9 both yield the same 16:9 object. Parcels are read back
 * through obtain too. Ordering goes by the float ratio, while equality and hashing go by the
 * stored width and height.
 */
package com.tortera.aismapp.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;

/**
 * The Aspect ratio is like 4:3
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

  /**
   * The outer key is the reduced width and the inner key is the reduced height.
   */
  public static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache =
    new SparseArrayCompat<>(16);

  public final int width;
  public final int height;

  public AspectRatio(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Create a AspectRatio instance from width/height, it is cached for later use
   *
   * @param width Width of the ratio, will reduce the fraction
   * @param height Height of the ratio, will reduce the fraction
   *
   * @return a AspectRatio object
   */
  public static AspectRatio obtain(int width, int height) {
    // Example: 1920 and 1080 give a divisor of 120, so the lookup uses 16:9. If both values are
    // zero the divisor is zero and the division throws ArithmeticException.
    int gcd = greatestCommonDivisor(width, height);
    width /= gcd;
    height /= gcd;
    SparseArrayCompat<AspectRatio> arrayWidth = cache.get(width);
    if (arrayWidth == null) {
      AspectRatio ar = new AspectRatio(width, height);
      arrayWidth = new SparseArrayCompat<>();
      arrayWidth.put(height, ar);
      cache.put(width, arrayWidth);
      return ar;
    } else {
      AspectRatio aspectRatio = arrayWidth.get(height);
      if (aspectRatio == null) {
        AspectRatio ar = new AspectRatio(width, height);
        arrayWidth.put(height, ar);
        return ar;
      }

      return aspectRatio;
    }
  }

  private static int greatestCommonDivisor(int width, int height) {
    while (height != 0) {
      int remainder = width % height;
      width = height;
      height = remainder;
    }

    return width;
  }

  public float getRatio() {
    return (float) width / (float) height;
  }

  @Override
  public int compareTo(@NonNull final AspectRatio another) {
    if (equals(another)) {
      return 0;
    } else if (getRatio() - another.getRatio() > 0) {
      return 1;
    }

    return -1;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == null) {
      return false;
    } else if (this == o) {
      return true;
    } else if (o instanceof AspectRatio) {
      final AspectRatio that = (AspectRatio) o;
      return width == that.width && height == that.height;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
    return ((width >>> (Integer.SIZE / 2)) | (width << (Integer.SIZE / 2))) ^ height;
  }

  @Override
  public String toString() {
    return width + ":" + height;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(this.width);
    dest.writeInt(this.height);
  }

  public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
    @Override
    public AspectRatio createFromParcel(final Parcel source) {
      // Arguments are evaluated left to right, so the first int read is the width, matching the
      // write order, and the result comes from the shared cache.
      return AspectRatio.obtain(source.readInt(), source.readInt());
    }

    @Override
    public AspectRatio[] newArray(final int size) {
      return new AspectRatio[size];
    }
  };
}
