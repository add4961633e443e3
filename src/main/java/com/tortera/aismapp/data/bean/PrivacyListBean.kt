/*
 * Outer level of a two-deep list: each element is itself a list of privacy items.
 */
package com.tortera.aismapp.data.bean

class PrivacyListBean : ArrayList<PrivacyListBeanSubList>()
