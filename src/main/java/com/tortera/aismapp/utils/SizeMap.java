/*
 * Groups sizes by their reduced aspect ratio, each group a set sorted by area. add finds the
 * matching key or creates one through AspectRatio.obtain, and ignores sizes already present.
 * getSizesForRatio returns the exact group or the nearest one.
 */
package com.tortera.aismapp.utils;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public class SizeMap {
  public final ArrayMap<AspectRatio, SortedSet<Size>> ratioToSizes = new ArrayMap<>();

  public final void add(Size size) {
    boolean containsRatio = false;
    Iterator iterator = this.ratioToSizes.keySet().iterator();

    AspectRatio ratio;
    while (iterator.hasNext()) {
      ratio = (AspectRatio) iterator.next();

      // Reduces the size for comparison, so 640x480 has divisor 160 and matches a 4:3 key.
      int gcd = size.width, n = size.height;
      int remainder;

      while (n != 0) {
        remainder = gcd % n;
        gcd = n;
        n = remainder;
      }

      if (ratio.width == size.width / gcd && ratio.height == size.height / gcd) {
        containsRatio = true;
        break;
      }
    }

    if (!containsRatio) {
      // Within one ratio, equal area means equal width and height, so ordering by area never
      // merges distinct sizes.
      SortedSet<Size> sizes = new TreeSet<>();
      sizes.add(size);
      this.ratioToSizes.put(AspectRatio.obtain(size.width, size.height), sizes);
    } else {
      ratio = null;
      iterator = this.ratioToSizes.keySet().iterator();

      while (iterator.hasNext()) {
        AspectRatio ratio1 = (AspectRatio) iterator.next();

        int gcd = size.width, n = size.height;
        int remainder;
        while (n != 0) {
          remainder = gcd % n;
          gcd = n;
          n = remainder;
        }

        if (ratio1.width == size.width / gcd && ratio1.height == size.height / gcd) {
          ratio = ratio1;
          break;
        }
      }

      SortedSet<Size> sizes = this.ratioToSizes.get(ratio);
      if (sizes.contains(size)) {
        return;
      }
      sizes.add(size);
    }

  }


  public final SortedSet getSizesForRatio(AspectRatio ratio) {
    if (ratioToSizes.get(ratio) != null) {
      return ratioToSizes.get(ratio);
    }
    // Only keys whose ratio differs by less than 1.0 qualify. With none, or an empty map,
    // closestRatio stays the missing ratio and the result is null. Example: asking for 3:2 (1.5)
    // with 4:3 and 16:9 present gives deviations 0.167 and 0.278, so the 4:3 set is returned.
    float minDeviation = 1.0f;
    AspectRatio closestRatio = ratio;
    for (AspectRatio r : ratioToSizes.keySet()) {
      if (Math.abs(ratio.getRatio() - r.getRatio()) < minDeviation) {
        minDeviation = Math.abs(ratio.getRatio() - r.getRatio());
        closestRatio = r;
      }
    }
    return ratioToSizes.get(closestRatio);
  }
}
