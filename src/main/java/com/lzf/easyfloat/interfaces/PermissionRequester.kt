/*
 * Declares PermissionRequester as an empty public interface with no members.
 */
package com.lzf.easyfloat.interfaces

interface PermissionRequester
