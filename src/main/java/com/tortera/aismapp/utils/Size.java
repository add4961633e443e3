/*
 * Holds pixel dimensions, ordered by area and equal only when width and height both match. For
 * example 640x480 (307200) sorts before 800x600 (480000), and toString prints it as 640x480.
 */
package com.tortera.aismapp.utils;

import androidx.annotation.NonNull;

public class Size implements Comparable<Size> {
  public final int width;
  public final int height;

  public Size(final int width, final int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public int compareTo(@NonNull final Size another) {
    return width * height - another.width * another.height;
  }


  @Override
  public boolean equals(final Object o) {
    if (o == null) {
      return false;
    } else if (this == o) {
      return true;
    } else if (o instanceof Size) {
      return width == ((Size) o).width && height == ((Size) o).height;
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
    return width + "x" + height;
  }
}
