/*
 * Deletes a path depth first: each child of a directory goes before the directory itself, and the
 * walk stops with false at the first child that cannot be removed.
 */
package com.tortera.aismapp.utils;

import java.io.File;

public abstract class DataCleanManager {

  /**
   * Deletes a file, or a directory together with everything inside it.
   **/
  public static boolean deleteRecursive(File filePath) {
    if (filePath != null && filePath.exists()) {
      if (filePath.isDirectory()) {
        String[] children = filePath.list();
        // An unreadable listing counts as success, though the directory stays in place.
        if (children == null) {
          return true;
        }

        for (String child : children) {
          if (!deleteRecursive(new File(filePath, child))) {
            return false;
          }
        }
      }
      return filePath.delete();
    }
    return false;
  }

  public interface IClearCacheListener {
  }

}
